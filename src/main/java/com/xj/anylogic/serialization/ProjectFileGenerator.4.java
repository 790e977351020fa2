package com.xj.anylogic.serialization;

// XML text constants used when writing events, functions, table functions, custom
// distributions, schedules and analysis data.
// Member used here, declared elsewhere in the class:
//   protected static String nl
public class ProjectFileGenerator
{

  /**
   * Instance fields initialize in textual order, and every TEXT_ constant below reads NL, so NL
   * must stay above them; referring to it before its declaration is an illegal forward reference.
   * The static nl is read once per instance, so it must be set before construction to take effect;
   * when it is null the platform line separator is used.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : (nl);
  /**
   * Opening-tag constants begin with NL so each element starts on its own line, while closing-tag
   * constants carry no NL, so the value written between them stays on the same line as its tags.
   */
  protected final String TEXT_690 = NL + "\t\t\t\t\t\t<Initializer>";
  protected final String TEXT_691 = "</Initializer>";
  protected final String TEXT_692 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_693 = "</Condition>";
  protected final String TEXT_694 = NL + "\t\t\t\t\t\t<Counting>";
  protected final String TEXT_695 = "</Counting>";
  protected final String TEXT_696 = NL + "\t\t\t\t\t\t<Item>";
  protected final String TEXT_697 = "</Item>";
  protected final String TEXT_698 = NL + "\t\t\t\t\t\t<Collection>";
  protected final String TEXT_699 = "</Collection>";
  protected final String TEXT_700 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_701 = NL + "\t\t\t\t</ActionChartElement>";
  protected final String TEXT_702 = NL + "\t\t\t</ActionChartElements>";
  protected final String TEXT_703 = NL + "\t\t\t<Events>";
  protected final String TEXT_704 = NL + "\t\t\t\t<Event>";
  /**
   * The TriggerType value is written between this constant and TEXT_706, and the Mode value
   * between TEXT_706 and TEXT_707; the three must be emitted in that order to form a well-formed
   * tag.
   */
  protected final String TEXT_705 = NL + "\t\t\t\t\t<Properties TriggerType=\"";
  protected final String TEXT_706 = "\" Mode=\"";
  protected final String TEXT_707 = "\">";
  protected final String TEXT_708 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_709 = "</Timeout>";
  protected final String TEXT_710 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_711 = "</Rate>";
  protected final String TEXT_712 = NL + "\t\t\t\t\t\t<OccurrenceAtTime>";
  /**
   * This one string closes OccurrenceAtTime and opens OccurrenceDate, so a writer using it cannot
   * emit one element without the other.
   */
  protected final String TEXT_713 = "</OccurrenceAtTime>" + NL + "\t\t\t\t\t\t<OccurrenceDate>";
  protected final String TEXT_714 = "</OccurrenceDate>";
  /**
   * The tabs before NL end up as trailing whitespace on the previous output line. Removing them
   * changes the bytes written, which any exact textual comparison of generated files would notice.
   */
  protected final String TEXT_715 = "\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<OccurrenceTime>";
  protected final String TEXT_716 = "</OccurrenceTime>";
  protected final String TEXT_717 = "\t\t\t\t\t\t";
  protected final String TEXT_718 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_719 = "</RecurrenceCode>";
  protected final String TEXT_720 = NL + "\t\t\t\t\t\t<RecurrenceTimeUnit>";
  protected final String TEXT_721 = "</RecurrenceTimeUnit>";
  protected final String TEXT_722 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_723 = "</Condition>";
  protected final String TEXT_724 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_725 = "</Action>";
  /**
   * This closes both Properties and Event, so nothing can be written after Properties inside an
   * Event.
   */
  protected final String TEXT_726 = NL + "\t\t\t\t\t</Properties>" + NL + "\t\t\t\t</Event>";
  protected final String TEXT_727 = NL + "\t\t\t</Events>";
  protected final String TEXT_728 = NL + "\t\t\t<DynamicEvents>";
  protected final String TEXT_729 = NL + "\t\t\t\t<DynamicEventClass>";
  protected final String TEXT_730 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_731 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_732 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_733 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_734 = "</Action>";
  protected final String TEXT_735 = NL + "\t\t\t\t</DynamicEventClass>";
  protected final String TEXT_736 = NL + "\t\t\t</DynamicEvents>";
  protected final String TEXT_737 = NL + "\t\t\t<Functions>";
  protected final String TEXT_738 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_739 = "\" StaticFunction=\"";
  /**
   * This closes the StaticFunction attribute and opens ReturnModificator in one step, so every
   * Function written this way carries ReturnModificator followed by ReturnType.
   */
  protected final String TEXT_740 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_741 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_742 = "</ReturnType>";
  protected final String TEXT_743 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The spaces and tab after the closing tag become trailing whitespace on that output line.
   */
  protected final String TEXT_744 = "</CustomModifierCode>                 \t";
  protected final String TEXT_745 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_746 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_747 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_748 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_749 = "</Body>";
  protected final String TEXT_750 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_751 = NL + "\t\t\t</Functions>";
  protected final String TEXT_752 = NL + "\t\t\t<TableFunctions>";
  protected final String TEXT_753 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_754 = "\" StaticFunction=\"";
  protected final String TEXT_755 = "\">";
  protected final String TEXT_756 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_757 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_758 = "</OutOfRangeBehaviour>";
  protected final String TEXT_759 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_760 = "</OutOfRangeCustomValue>";
  protected final String TEXT_761 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_762 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_763 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_764 = "</Argument>";
  protected final String TEXT_765 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_766 = "</Value>";
  protected final String TEXT_767 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_768 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_769 = NL + "\t\t\t<CustomDistributions>";
  protected final String TEXT_770 = NL + "\t\t\t\t<CustomDistribution>";
  protected final String TEXT_771 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_772 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<Type>";
  protected final String TEXT_773 = "</Type>" + NL + "\t\t\t\t\t<DefinitionType>";
  /**
   * DefinitionType is closed and Static opened together, fixing the order InterpolationMethod,
   * Type, DefinitionType, Static.
   */
  protected final String TEXT_774 = "</DefinitionType>" + NL + "\t\t\t\t\t<Static>";
  protected final String TEXT_775 = "</Static>";
  protected final String TEXT_776 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_777 = "</Argument>";
  protected final String TEXT_778 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_779 = "</Value>";
  protected final String TEXT_780 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<OptionListID>";
  protected final String TEXT_781 = "</OptionListID>" + NL + "\t\t\t\t\t<OptionValues>";
  protected final String TEXT_782 = NL + "\t\t\t\t\t\t<OptionValue>";
  protected final String TEXT_783 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t<OptionID>";
  protected final String TEXT_784 = "</OptionID>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_785 = "</Value>" + NL + "\t\t\t\t\t\t</OptionValue>";
  protected final String TEXT_786 = "\t\t\t\t" + NL + "\t\t\t\t\t</OptionValues>";
  protected final String TEXT_787 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_788 = "</Argument>";
  protected final String TEXT_789 = NL + "\t\t\t\t\t<SampleEntry>";
  protected final String TEXT_790 = "</SampleEntry>";
  protected final String TEXT_791 = "\t\t\t\t" + NL + "\t\t\t\t</CustomDistribution>";
  protected final String TEXT_792 = "\t\t" + NL + "\t\t\t</CustomDistributions>";
  protected final String TEXT_793 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_794 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_795 = NL + "\t\t\t\t\t<ValueType>";
  /**
   * From here to TEXT_807 each constant closes one schedule element and opens the next, so all
   * these elements are written in this fixed order and none can be left out while the chain is
   * used.
   */
  protected final String TEXT_796 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_797 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_798 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_799 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_800 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_801 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_802 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_803 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_804 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_805 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_806 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  protected final String TEXT_807 = "</AllDayExceptionMode>";
  protected final String TEXT_808 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_809 = "</Action>";
  protected final String TEXT_810 = NL + "\t\t\t\t\t<Intervals>";
  protected final String TEXT_811 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_812 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_813 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_814 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * Intervals is closed and Exceptions opened together, so Exceptions is always present. With no
   * exceptions the output is an opening tag, a line break and a closing tag, because TEXT_821
   * begins with NL.
   */
  protected final String TEXT_815 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  protected final String TEXT_816 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_817 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_818 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_819 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_820 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  protected final String TEXT_821 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_822 = NL + "\t\t\t</Schedules>";
  protected final String TEXT_823 = NL + "\t\t\t<AnalysisData>";
  /**
   * Indented with four spaces plus three tabs, unlike the child elements, which use five tabs.
   * DataSet, Statistics, HistogramData and Histogram2DData all share this form.
   */
  protected final String TEXT_824 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_825 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_826 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_827 = NL + "    \t\t\t<Statistics>";
  protected final String TEXT_828 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_829 = "</Discrete>";
  protected final String TEXT_830 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_831 = "</ValueCode>";
  protected final String TEXT_832 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_833 = NL + "    \t\t\t<HistogramData>";
  protected final String TEXT_834 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_835 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_836 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_837 = "</MinMaxAutodetect>";
  protected final String TEXT_838 = NL + "\t\t\t\t\t<RangeMinExpression>";
  protected final String TEXT_839 = "</RangeMinExpression>";
  protected final String TEXT_840 = NL + "\t\t\t\t\t<RangeMaxExpression>";
  protected final String TEXT_841 = "</RangeMaxExpression>";
  protected final String TEXT_842 = NL + "\t\t\t\t\t<InitialIntervalSize>";
  protected final String TEXT_843 = "</InitialIntervalSize>";
  protected final String TEXT_844 = NL + "\t\t\t\t\t<CalculateCDF>";
  protected final String TEXT_845 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
  protected final String TEXT_846 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
  protected final String TEXT_847 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
  protected final String TEXT_848 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
  /**
   * This closes Title and HistogramData together, so Title is always the last child of
   * HistogramData.
   */
  protected final String TEXT_849 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
  protected final String TEXT_850 = NL + "    \t\t\t<Histogram2DData>";
  protected final String TEXT_851 = NL + "\t\t\t\t\t<HorizontalIntervals>";
  protected final String TEXT_852 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
  protected final String TEXT_853 = "</VerticalIntervals>";
  protected final String TEXT_854 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
  protected final String TEXT_855 = "</VerticalRangeFromExpression>";
  protected final String TEXT_856 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
  protected final String TEXT_857 = "</VerticalRangeToExpression>";
  protected final String TEXT_858 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
  protected final String TEXT_859 = "</HorizontalRangeFromExpression>";
  protected final String TEXT_860 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
  protected final String TEXT_861 = "</HorizontalRangeToExpression>";
  protected final String TEXT_862 = NL + "\t\t\t\t\t<Envelope>";
  protected final String TEXT_863 = "</Envelope>";
}
