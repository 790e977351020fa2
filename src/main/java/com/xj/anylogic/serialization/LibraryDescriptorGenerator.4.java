package com.xj.anylogic.serialization;

/*
 * XML text fragments for writing events, functions, table functions, custom
 * distributions, schedules, analysis data and database connectivity.
 */
public class LibraryDescriptorGenerator {
  /**
   * Line break used at the start of most fragments. When nl is null it falls back to the platform
   * "line.separator" system property. Instance fields initialize in declaration order, so NL must
   * stay above every TEXT_ field. A fragment declared before it would concatenate null and emit
   * the literal text "null".
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * Each fragment ending in an open quote or an open tag is the first half of a pair. The caller
   * writes a value directly after it, then the matching closing fragment. Fragments carry no
   * escaping of their own.
   */
  protected final String TEXT_698 = NL + "\t\t\t\t\t<Properties TriggerType=\"";
  protected final String TEXT_699 = "\" Mode=\"";
  protected final String TEXT_700 = "\">";
  protected final String TEXT_701 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_702 = "</Timeout>";
  protected final String TEXT_703 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_704 = "</Rate>";
  protected final String TEXT_705 = NL + "\t\t\t\t\t\t<OccurrenceAtTime>";
  /**
   * Closing OccurrenceAtTime and opening OccurrenceDate share one constant, so these two elements
   * are always written together and in this order.
   */
  protected final String TEXT_706 = "</OccurrenceAtTime>" + NL + "\t\t\t\t\t\t<OccurrenceDate>";
  protected final String TEXT_707 = "</OccurrenceDate>";
  protected final String TEXT_708 = "\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<OccurrenceTime>";
  protected final String TEXT_709 = "</OccurrenceTime>";
  protected final String TEXT_710 = "\t\t\t\t\t\t";
  /**
   * The leading tabs in these fragments land at the end of the previous line, before the line
   * break. They only add trailing whitespace to the output.
   */
  protected final String TEXT_711 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_712 = "</RecurrenceCode>";
  protected final String TEXT_713 = NL + "\t\t\t\t\t\t<RecurrenceTimeUnit>";
  protected final String TEXT_714 = "</RecurrenceTimeUnit>";
  protected final String TEXT_715 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_716 = "</Condition>";
  protected final String TEXT_717 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_718 = "</Action>";
  /**
   * Closes both Properties and the enclosing Event element. Writing it ends the event, so the
   * Condition and Action elements must come before it.
   */
  protected final String TEXT_719 = NL + "\t\t\t\t\t</Properties>" + NL + "\t\t\t\t</Event>";
  protected final String TEXT_720 = NL + "\t\t\t</Events>";
  protected final String TEXT_721 = NL + "\t\t\t<DynamicEvents>";
  protected final String TEXT_722 = NL + "\t\t\t\t<DynamicEventClass>";
  /**
   * Same text as TEXT_738 to TEXT_740, but held in separate constants. Editing one parameter
   * layout leaves the other unchanged.
   */
  protected final String TEXT_723 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_724 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_725 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_726 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_727 = "</Action>";
  protected final String TEXT_728 = NL + "\t\t\t\t</DynamicEventClass>";
  protected final String TEXT_729 = NL + "\t\t\t</DynamicEvents>";
  protected final String TEXT_730 = NL + "\t\t\t<Functions>";
  protected final String TEXT_731 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_732 = "\" StaticFunction=\"";
  /**
   * Closes the Function start tag and opens ReturnModificator in one step. After the
   * StaticFunction value, a return modifier and a return type are always written.
   */
  protected final String TEXT_733 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_734 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_735 = "</ReturnType>";
  protected final String TEXT_736 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_737 = "</CustomModifierCode>                 \t";
  protected final String TEXT_738 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_739 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_740 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_741 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_742 = "</Body>";
  protected final String TEXT_743 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_744 = NL + "\t\t\t</Functions>";
  protected final String TEXT_745 = NL + "\t\t\t<TableFunctions>";
  protected final String TEXT_746 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_747 = "\" StaticFunction=\"";
  protected final String TEXT_748 = "\">";
  protected final String TEXT_749 = NL + "\t\t\t\t\t<InterpolationMethod>";
  /**
   * InterpolationMethod and OutOfRangeBehaviour are chained, so a table function that writes one
   * writes both. OutOfRangeCustomValue and ApproximationOrder are standalone pairs and can be left
   * out.
   */
  protected final String TEXT_750 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_751 = "</OutOfRangeBehaviour>";
  protected final String TEXT_752 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_753 = "</OutOfRangeCustomValue>";
  protected final String TEXT_754 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_755 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_756 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_757 = "</Argument>";
  protected final String TEXT_758 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_759 = "</Value>";
  protected final String TEXT_760 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_761 = NL + "\t\t\t</TableFunctions>";
  /**
   * Custom distribution elements nest one tab deeper than CustomDistributions. Each entry starts
   * with InterpolationMethod, Type, DefinitionType and Static, in that order and with no way to
   * skip one.
   */
  protected final String TEXT_762 = NL + "\t\t\t<CustomDistributions>";
  protected final String TEXT_763 = NL + "\t\t\t\t<CustomDistribution>";
  protected final String TEXT_764 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_765 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<Type>";
  protected final String TEXT_766 = "</Type>" + NL + "\t\t\t\t\t<DefinitionType>";
  protected final String TEXT_767 = "</DefinitionType>" + NL + "\t\t\t\t\t<Static>";
  protected final String TEXT_768 = "</Static>";
  protected final String TEXT_769 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_770 = "</Argument>";
  protected final String TEXT_771 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_772 = "</Value>";
  protected final String TEXT_773 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<OptionListID>";
  /**
   * Closing OptionListID opens OptionValues, so an option list ID is always followed by an
   * OptionValues block. The block must later be closed with TEXT_779, even when it holds no
   * entries.
   */
  protected final String TEXT_774 = "</OptionListID>" + NL + "\t\t\t\t\t<OptionValues>";
  protected final String TEXT_775 = NL + "\t\t\t\t\t\t<OptionValue>";
  protected final String TEXT_776 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t<OptionID>";
  protected final String TEXT_777 = "</OptionID>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_778 = "</Value>" + NL + "\t\t\t\t\t\t</OptionValue>";
  protected final String TEXT_779 = "\t\t\t\t" + NL + "\t\t\t\t\t</OptionValues>";
  protected final String TEXT_780 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_781 = "</Argument>";
  protected final String TEXT_782 = NL + "\t\t\t\t\t<SampleEntry>";
  protected final String TEXT_783 = "</SampleEntry>";
  protected final String TEXT_784 = "\t\t\t\t" + NL + "\t\t\t\t</CustomDistribution>";
  protected final String TEXT_785 = "\t\t" + NL + "\t\t\t</CustomDistributions>";
  protected final String TEXT_786 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_787 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_788 = NL + "\t\t\t\t\t<ValueType>";
  /**
   * Schedule fields from ValueType through AllDayExceptionMode form one chain. Each fragment
   * closes one element and opens the next, so they must be written in this exact order with a
   * value between each.
   */
  protected final String TEXT_789 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_790 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_791 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_792 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_793 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_794 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_795 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_796 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_797 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_798 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_799 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  protected final String TEXT_800 = "</AllDayExceptionMode>";
  protected final String TEXT_801 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_802 = "</Action>";
  protected final String TEXT_803 = NL + "\t\t\t\t\t<Intervals>";
  protected final String TEXT_804 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_805 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_806 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_807 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * Closing Intervals also opens Exceptions, so every schedule that writes its intervals gets an
   * Exceptions element. With no exceptions, that element is empty.
   */
  protected final String TEXT_808 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  protected final String TEXT_809 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_810 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_811 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_812 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_813 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  /**
   * Closes both Exceptions and Schedule. No schedule element can follow the exception list.
   */
  protected final String TEXT_814 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_815 = NL + "\t\t\t</Schedules>";
  /**
   * Each analysis element (DataSet, Statistics, HistogramData, Histogram2DData) is opened on its
   * own. Its closing tag is folded into the last fragment of its fields.
   */
  protected final String TEXT_816 = NL + "\t\t\t<AnalysisData>";
  protected final String TEXT_817 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_818 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_819 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_820 = NL + "    \t\t\t<Statistics>";
  protected final String TEXT_821 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_822 = "</Discrete>";
  protected final String TEXT_823 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_824 = "</ValueCode>";
  protected final String TEXT_825 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_826 = NL + "    \t\t\t<HistogramData>";
  protected final String TEXT_827 = NL + "\t\t\t\t\t<Value>";
  /**
   * Value, NumberOfIntervals and MinMaxAutodetect are chained. The range and initial-size elements
   * that follow are separate pairs and can be omitted individually.
   */
  protected final String TEXT_828 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_829 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_830 = "</MinMaxAutodetect>";
  protected final String TEXT_831 = NL + "\t\t\t\t\t<RangeMinExpression>";
  protected final String TEXT_832 = "</RangeMinExpression>";
  protected final String TEXT_833 = NL + "\t\t\t\t\t<RangeMaxExpression>";
  protected final String TEXT_834 = "</RangeMaxExpression>";
  protected final String TEXT_835 = NL + "\t\t\t\t\t<InitialIntervalSize>";
  protected final String TEXT_836 = "</InitialIntervalSize>";
  protected final String TEXT_837 = NL + "\t\t\t\t\t<CalculateCDF>";
  /**
   * CalculateCDF through Title are chained, and TEXT_842 also closes HistogramData. The optional
   * range elements must therefore be written before CalculateCDF.
   */
  protected final String TEXT_838 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
  protected final String TEXT_839 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
  protected final String TEXT_840 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
  protected final String TEXT_841 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
  protected final String TEXT_842 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
  protected final String TEXT_843 = NL + "    \t\t\t<Histogram2DData>";
  protected final String TEXT_844 = NL + "\t\t\t\t\t<HorizontalIntervals>";
  protected final String TEXT_845 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
  protected final String TEXT_846 = "</VerticalIntervals>";
  protected final String TEXT_847 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
  protected final String TEXT_848 = "</VerticalRangeFromExpression>";
  protected final String TEXT_849 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
  protected final String TEXT_850 = "</VerticalRangeToExpression>";
  protected final String TEXT_851 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
  protected final String TEXT_852 = "</HorizontalRangeFromExpression>";
  protected final String TEXT_853 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
  protected final String TEXT_854 = "</HorizontalRangeToExpression>";
  protected final String TEXT_855 = NL + "\t\t\t\t\t<Envelope>";
  protected final String TEXT_856 = "</Envelope>";
  protected final String TEXT_857 = NL + "\t\t\t\t</Histogram2DData>";
  protected final String TEXT_858 = NL + "\t\t\t</AnalysisData>";
  protected final String TEXT_859 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_860 = NL + "\t\t\t\t<Database>";
  protected final String TEXT_861 = NL + "\t\t\t\t\t<DatabaseType>";
  /**
   * Database fields are chained in a fixed order from DatabaseType through Password. The last
   * fragment closes only Password, so the Database and Connectivity elements are left open.
   */
  protected final String TEXT_862 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_863 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_864 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_865 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_866 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_867 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_868 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_869 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  protected final String TEXT_870 = "</Password>";

}
