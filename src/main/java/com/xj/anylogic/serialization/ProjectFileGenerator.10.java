package com.xj.anylogic.serialization;

// XML text fragments used when writing experiment settings, such as optimization constraints,
// replication properties, presentation and model time options, and parameter variation
// experiment details.
public class ProjectFileGenerator
{
  /**
   * Forward references to an instance field by simple name do not compile, so NL must stay above
   * every fragment that uses it. When nl is null, output uses the platform line separator, so the
   * same settings produce different bytes on Windows and Unix.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * Each fragment starts after a value and ends where the next value goes. This one closes an
   * element whose start tag and value were written earlier.
   */
  protected final String TEXT_1721 = "</AllowParallelEvaluations>";
  /**
   * A Constraint writes Enabled, Expression, Type and Bound in this fixed order through the next
   * four fragments. The block repeats once per constraint.
   */
  protected final String TEXT_1722 = NL + "\t\t\t<Constraint>" + NL + "\t\t\t\t<Enabled>";
  protected final String TEXT_1723 = "</Enabled>" + NL + "\t\t\t\t<Expression>";
  protected final String TEXT_1724 = "</Expression>" + NL + "\t\t\t\t<Type>";
  protected final String TEXT_1725 = "</Type>" + NL + "\t\t\t\t<Bound>";
  protected final String TEXT_1726 = "</Bound>" + NL + "\t\t\t</Constraint>";
  /**
   * Requirement has the same layout as Constraint but separate fields, so editing one leaves the
   * other unchanged.
   */
  protected final String TEXT_1727 = NL + "\t\t\t<Requirement>" + NL + "\t\t\t\t<Enabled>";
  protected final String TEXT_1728 = "</Enabled>" + NL + "\t\t\t\t<Expression>";
  protected final String TEXT_1729 = "</Expression>" + NL + "\t\t\t\t<Type>";
  protected final String TEXT_1730 = "</Type>" + NL + "\t\t\t\t<Bound>";
  protected final String TEXT_1731 = "</Bound>" + NL + "\t\t\t</Requirement>";
  protected final String TEXT_1732 = NL + "\t\t\t<ReplicationsProperties>" + NL + "\t\t\t\t<UseReplication>";
  protected final String TEXT_1733 = "</UseReplication>" + NL + "\t\t\t\t<FixedReplicationsNumber>";
  protected final String TEXT_1734 = "</FixedReplicationsNumber>" + NL + "\t\t\t\t<ReplicationPerIteration>";
  protected final String TEXT_1735 = "</ReplicationPerIteration>" + NL + "\t\t\t\t<MinimumReplication>";
  protected final String TEXT_1736 = "</MinimumReplication>" + NL + "\t\t\t\t<MaximumReplication>";
  protected final String TEXT_1737 = "</MaximumReplication>" + NL + "\t\t\t\t<ConfidenceLevel>";
  protected final String TEXT_1738 = "</ConfidenceLevel>" + NL + "\t\t\t\t<ErrorPercent>";
  protected final String TEXT_1739 = "</ErrorPercent>" + NL + "\t\t\t</ReplicationsProperties>"; 
  /**
   * The start tag stays open across six attribute values. Each value sits inside double quotes, so
   * a raw quote in a value would end the attribute early.
   */
  protected final String TEXT_1740 = NL + "\t\t\t<PresentationProperties " + NL + "\t\t\t\tEnableAdaptiveFrameManagement=\"";
  protected final String TEXT_1741 = "\" " + NL + "\t\t\t\tEnableAntiAliasing=\"";
  protected final String TEXT_1742 = "\"" + NL + "\t\t\t\tEnableEnhancedModelElementsAnimation=\"";
  protected final String TEXT_1743 = "\"" + NL + "\t\t\t\tEnablePanning=\"";
  protected final String TEXT_1744 = "\"" + NL + "\t\t\t\tToolbarCustomizableAtRuntime=\"";
  protected final String TEXT_1745 = "\"" + NL + "\t\t\t\tEnableZoom=\"";
  /**
   * The quote and angle bracket here end the last attribute and close the start tag. Every
   * attribute must be written before this fragment.
   */
  protected final String TEXT_1746 = "\">" + NL + "\t\t\t\t<CpuRatio>";
  /**
   * The tab and spaces before the line break are written to the file as is.
   */
  protected final String TEXT_1747 = "</CpuRatio>\t        " + NL + "\t\t\t\t<Title>";
  protected final String TEXT_1748 = "</Title>\t" + NL + "\t\t\t\t<FramesPerSecond>";
  protected final String TEXT_1749 = "</FramesPerSecond>"; 
  /**
   * Name and value are quoted attributes of a self-closing element. It can repeat any number of
   * times, but only before the closing fragment below.
   */
  protected final String TEXT_1750 = NL + "\t\t\t\t<UIProperty Name=\"";
  protected final String TEXT_1751 = "\" Value=\"";
  protected final String TEXT_1752 = "\"/>";
  protected final String TEXT_1753 = NL + "\t\t\t</PresentationProperties>"; 
  /**
   * UseCalendar is the only attribute, and the next fragment closes the start tag.
   */
  protected final String TEXT_1754 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
  protected final String TEXT_1755 = "\">" + NL + "\t\t\t\t<StopOption>";
  protected final String TEXT_1756 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
  protected final String TEXT_1757 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
  protected final String TEXT_1758 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
  protected final String TEXT_1759 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
  protected final String TEXT_1760 = "</FinalTime>\t" + NL + "\t\t\t\t<StopAfterIterationCount>";
  protected final String TEXT_1761 = "</StopAfterIterationCount>" + NL + "\t\t\t\t<IterationCount>";
  protected final String TEXT_1762 = "</IterationCount>" + NL + "\t\t\t\t<AutomaticStop>";
  protected final String TEXT_1763 = "</AutomaticStop>"; 
  /**
   * This block is one level deeper than its neighbours. It must come after AutomaticStop and
   * before the closing fragment below, or it lands outside ModelTimeProperties.
   */
  protected final String TEXT_1764 = NL + "\t\t\t\t<AdditionalStopCondition>" + NL + "\t\t\t\t\t<Enabled>";
  protected final String TEXT_1765 = "</Enabled>" + NL + "\t\t\t\t\t<Expression>";
  protected final String TEXT_1766 = "</Expression>" + NL + "\t\t\t\t</AdditionalStopCondition>"; 
  /**
   * This closes ModelTimeProperties and the enclosing OptimizationExperiment together, so nothing
   * can follow model time inside that experiment.
   */
  protected final String TEXT_1767 = NL + "\t\t\t</ModelTimeProperties>" + NL + "\t\t</OptimizationExperiment>"; 
  /**
   * The start tag is left open. An optional ActiveObjectClassId attribute goes between this
   * fragment and the bare ">" below. Skipping the attribute still needs the ">".
   */
  protected final String TEXT_1768 = NL + "\t\t<!--   =========  Parameter Variation Experiment   ========  -->" + NL + "\t\t<ParamVariationExperiment";
  protected final String TEXT_1769 = " ActiveObjectClassId=\"";
  protected final String TEXT_1770 = "\"";
  protected final String TEXT_1771 = ">"; 
  protected final String TEXT_1772 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
  protected final String TEXT_1773 = "</X>" + NL + "\t\t\t\t<Y>";
  protected final String TEXT_1774 = "</Y>" + NL + "\t\t\t\t<Width>";
  protected final String TEXT_1775 = "</Width>" + NL + "\t\t\t\t<Height>";
  protected final String TEXT_1776 = "</Height>" + NL + "\t\t\t\t<Maximized>";
  protected final String TEXT_1777 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
  protected final String TEXT_1778 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
  protected final String TEXT_1779 = NL + "\t\t\t<Import>";
  protected final String TEXT_1780 = "</Import>";
  protected final String TEXT_1781 = NL + "\t\t\t<CommandLineArguments>";
  protected final String TEXT_1782 = "</CommandLineArguments>";
  protected final String TEXT_1783 = NL + "\t\t\t<InitialSetupCode>";
  protected final String TEXT_1784 = "</InitialSetupCode>";
  protected final String TEXT_1785 = NL + "\t\t\t<MaximumMemory>";
  protected final String TEXT_1786 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
  protected final String TEXT_1787 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
  protected final String TEXT_1788 = "</CustomGeneratorCode>";
  protected final String TEXT_1789 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
  protected final String TEXT_1790 = "</BeforeEachExperimentRunCode>";
  protected final String TEXT_1791 = NL + "\t\t\t<BeforeSimulationRunCode>";
  protected final String TEXT_1792 = "</BeforeSimulationRunCode>";
  protected final String TEXT_1793 = NL + "\t\t\t<AfterSimulationRunCode>";
  protected final String TEXT_1794 = "</AfterSimulationRunCode>";
  protected final String TEXT_1795 = NL + "\t\t\t<SeedValue>";
  protected final String TEXT_1796 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1797 = "</SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1798 = NL + "\t\t\t<VmArgs>";
  protected final String TEXT_1799 = "</VmArgs>";
  protected final String TEXT_1800 = NL + "\t\t\t<LoadRootFromSnapshot>";
  protected final String TEXT_1801 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
  protected final String TEXT_1802 = "</SnapshotFile>";
  protected final String TEXT_1803 = NL + "\t\t\t<Variables>";
  protected final String TEXT_1804 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_1805 = "\">";
  protected final String TEXT_1806 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab are part of the output.
   */
  protected final String TEXT_1807 = "</CustomModifierCode>                 \t";
  protected final String TEXT_1808 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1809 = "\" Constant=\"";
  protected final String TEXT_1810 = "\" AccessType=\"";
  protected final String TEXT_1811 = "\" StaticVariable=\"";
  protected final String TEXT_1812 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1813 = "</Type>        ";
  protected final String TEXT_1814 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1815 = "</InitialValue>                 \t";
  protected final String TEXT_1816 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1817 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_1818 = "\" Constant=\"";
  protected final String TEXT_1819 = "\" Array=\"";
  protected final String TEXT_1820 = "\" Flow=\"";
  protected final String TEXT_1821 = "\">";
  protected final String TEXT_1822 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1823 = "</Formula>";
  protected final String TEXT_1824 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1825 = "</Value>";
  protected final String TEXT_1826 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1827 = NL + "\t\t\t\t\t<Properties Array=\"";
  protected final String TEXT_1828 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_1829 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_1830 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_1831 = "</Height>";
  protected final String TEXT_1832 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_1833 = "</Expression>";
  protected final String TEXT_1834 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1835 = "</InitialValue>";
  protected final String TEXT_1836 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1837 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1838 = "\" AccessType=\"";
  protected final String TEXT_1839 = "\" StaticVariable=\"";
  protected final String TEXT_1840 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_1841 = "</CollectionClass>";
  protected final String TEXT_1842 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_1843 = "</ElementClass>";
  protected final String TEXT_1844 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_1845 = "</ValueElementClass>";
  protected final String TEXT_1846 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_1847 = "</CollectionInitializer>";
  /**
   * Unlike the other Properties closers, this one also ends the line.
   */
  protected final String TEXT_1848 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * The Properties start tag is built from optional pieces. SourceId and TargetId each end with a
   * quote and a space so the next attribute can follow. External must come last because its closer
   * is what ends the start tag.
   */
  protected final String TEXT_1849 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_1850 = "SourceId=\"";
  protected final String TEXT_1851 = "\" ";
  protected final String TEXT_1852 = "TargetId=\"";
  protected final String TEXT_1853 = "\" ";
  protected final String TEXT_1854 = "External=\"";
  protected final String TEXT_1855 = "\" Constant=\"";
  protected final String TEXT_1856 = "\" Array=\"";
  protected final String TEXT_1857 = "\">";
  protected final String TEXT_1858 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1859 = "</Formula>";
  protected final String TEXT_1860 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1861 = "</Value>";
  /**
   * The ValveIndex closer also opens Points. The Point fragments below repeat once per coordinate
   * pair, and the last fragment closes both Points and Properties. With zero points, Points is
   * written empty.
   */
  protected final String TEXT_1862 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_1863 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  protected final String TEXT_1864 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_1865 = "</X><Y>";
  protected final String TEXT_1866 = "</Y></Point>";
  protected final String TEXT_1867 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1868 = NL + "\t\t\t\t\t<Properties External=\"";
  /**
   * The text matches the earlier External/Constant/Array run, but these are separate fields, so
   * editing one does not change the others.
   */
  protected final String TEXT_1869 = "\" Constant=\"";
  protected final String TEXT_1870 = "\" Array=\"";
  protected final String TEXT_1871 = "\">";
  protected final String TEXT_1872 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1873 = "</Formula>";
  protected final String TEXT_1874 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1875 = "</Value>";
  protected final String TEXT_1876 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * ModificatorType sits between SaveInSnapshot and the Type element. The three values must be
   * supplied in this order.
   */
  protected final String TEXT_1877 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1878 = "\" ModificatorType=\"";
  protected final String TEXT_1879 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1880 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_1881 = "</SdArray>";
  protected final String TEXT_1882 = NL + "\t\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1883 = "</DefaultValue>";
  protected final String TEXT_1884 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_1885 = "</OnChangeCode>";
  /**
   * Name and Type are written as one unit per argument, and the block can repeat.
   */
  protected final String TEXT_1886 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_1887 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_1888 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_1889 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_1890 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_1891 = "</Label>";
  protected final String TEXT_1892 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_1893 = "</EditorContolType>";
  /**
   * HideCondition wraps ParameterId and Operation, with an optional Value. It must be closed by
   * its own fragment before the next editor element starts.
   */
  protected final String TEXT_1894 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_1895 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_1896 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_1897 = "</Operation>";
  protected final String TEXT_1898 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1899 = "</Value>";
  protected final String TEXT_1900 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  protected final String TEXT_1901 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_1902 = NL + "\t\t\t\t\t\t\t\t<Value>";
}
