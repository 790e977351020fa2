package com.xj.anylogic.serialization;

/**
 * Holds fixed XML text pieces. Most pieces close the element of the value before them and open the
 * next one. The output is only well-formed if values go between consecutive pieces in this order.
 * Whitespace, including tabs and spaces inside indentation, is copied into the output exactly.
 */
public class PresentationGenerator {
    /**
     * NL is the line break every fragment below uses. When nl is null, the JVM's line.separator
     * property is used instead ("\r\n" on Windows, "\n" elsewhere). Java initializes instance
     * fields in declaration order, so this field must stay above every TEXT_ field that
     * concatenates it.
     */
    public final String NL = (nl == null) ? System.getProperties().getProperty("line.separator") : nl;
    protected final String TEXT_887 = NL + "\t\t\t\t</RectangleArea>";

    protected final String TEXT_888 = NL + "\t\t\t\t<PolygonArea>";

    protected final String TEXT_889 = NL + "\t\t\t\t</PolygonArea>";

    protected final String TEXT_890 = NL + "\t\t\t\t<TargetLine>";
    protected final String TEXT_891 = NL + "\t\t\t\t\t<Points>";
    /**
     * One Point per coordinate triple. With NL "\n", the point (1, 2, 3) written through
     * TEXT_892..TEXT_895 gives "\n\t\t\t\t\t\t<Point><X>1</X><Y>2</Y><Z>3</Z></Point>". TEXT_891
     * opens the list before the first point, and TEXT_896 closes both Points and TargetLine after
     * the last.
     */
    protected final String TEXT_892 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_893 = "</X><Y>";
    protected final String TEXT_894 = "</Y><Z>";
    protected final String TEXT_895 = "</Z></Point>";
    protected final String TEXT_896 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</TargetLine>";

    protected final String TEXT_897 = NL + "\t\t\t\t<FlowStatistics>";

    protected final String TEXT_898 = NL + "\t\t\t\t\t<Dx>";
    protected final String TEXT_899 = "</Dx>" + NL + "\t\t\t\t\t<Dy>";
    protected final String TEXT_900 = "</Dy>" + NL + "\t\t\t\t\t<Direction>";
    protected final String TEXT_901 = "</Direction>" + NL + "\t\t\t\t</FlowStatistics>";

    protected final String TEXT_902 = NL + "\t\t\t\t<Pathway>";
    protected final String TEXT_903 = NL + "\t\t\t\t\t<Points>";
    /**
     * Same per-point pattern as TargetLine. TEXT_908 closes Pathway together with Points.
     */
    protected final String TEXT_904 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_905 = "</X><Y>";
    protected final String TEXT_906 = "</Y><Z>";
    protected final String TEXT_907 = "</Z></Point>";
    protected final String TEXT_908 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Pathway>";

    protected final String TEXT_909 = NL + "\t\t\t\t<Network>";
    /**
     * A bare line break with no indentation. Whatever goes after it must supply its own tabs.
     */
    protected final String TEXT_910 = NL;
    protected final String TEXT_911 = NL + "\t\t\t\t\t<Z>";
    /**
     * Ends with two line breaks, so a blank line follows each Network.
     */
    protected final String TEXT_912 = "</Z>" + NL + "\t\t\t\t</Network>" + NL + NL;

    protected final String TEXT_913 = NL + "\t\t\t\t<ServicePoint>";
    protected final String TEXT_914 = NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_915 = "</Rotation>" + NL + "\t\t\t\t</ServicePoint>" + NL;

    protected final String TEXT_916 = NL + "\t\t\t\t<ServiceLine>";
    protected final String TEXT_917 = NL + "\t\t\t\t\t<Dx>";
    protected final String TEXT_918 = "</Dx>" + NL + "\t\t\t\t\t<Dy>";
    protected final String TEXT_919 = "</Dy>" + NL + "\t\t\t\t\t<Bidirectional>";
    protected final String TEXT_920 = "</Bidirectional>" + NL + "\t\t\t\t</ServiceLine>" + NL;

    protected final String TEXT_921 = NL + "\t\t\t\t<QueueLine>";
    protected final String TEXT_922 = NL + "\t\t\t\t\t<Reversed>";
    protected final String TEXT_923 = "</Reversed>" + NL + "\t\t\t\t\t<LimitedCapacity>";
    /**
     * Capacity is split into its own opening and closing pieces (TEXT_925/TEXT_926). Unlike the
     * chained elements around it, it can be written or left out without breaking the surrounding
     * tags.
     */
    protected final String TEXT_924 = "</LimitedCapacity>";
    protected final String TEXT_925 = NL + "\t\t\t\t\t<Capacity>";
    protected final String TEXT_926 = "</Capacity>";
    protected final String TEXT_927 = NL + "\t\t\t\t\t<ExceededQueuePolicy>";
    protected final String TEXT_928 = "</ExceededQueuePolicy>" + NL + "\t\t\t\t\t<Points>";
    protected final String TEXT_929 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_930 = "</X><Y>";
    /**
     * QueueLine points have only X and Y; no Z element is written.
     */
    protected final String TEXT_931 = "</Y></Point>";
    protected final String TEXT_932 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</QueueLine>" + NL;

    protected final String TEXT_933 = NL + "\t\t\t\t<ServiceWithArea>";
    protected final String TEXT_934 = NL;
    /**
     * No leading line break here, because TEXT_934 already supplies it.
     */
    protected final String TEXT_935 = "\t\t\t\t\t<ServiceColor>";
    protected final String TEXT_936 = "</ServiceColor>";
    protected final String TEXT_937 = NL;
    protected final String TEXT_938 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_939 = "</Z>" + NL + "\t\t\t\t</ServiceWithArea>" + NL;

    protected final String TEXT_940 = NL + "\t\t\t\t<ServiceWithLine>";
    protected final String TEXT_941 = NL;
    protected final String TEXT_942 = "\t\t\t\t\t<ServiceColor>";
    protected final String TEXT_943 = "</ServiceColor>";
    protected final String TEXT_944 = NL;
    protected final String TEXT_945 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_946 = "</Z>" + NL + "\t\t\t\t\t<Type>";
    protected final String TEXT_947 = "</Type>" + NL + "\t\t\t\t\t<Bidirectional>";
    protected final String TEXT_948 = "</Bidirectional>" + NL + "\t\t\t\t\t<WaitingAreaEnabled>";
    protected final String TEXT_949 = "</WaitingAreaEnabled>" + NL + "\t\t\t\t\t<QueueColor>";
    protected final String TEXT_950 = "</QueueColor>" + NL + "\t\t\t\t\t<ReverseQueueColor>";
    protected final String TEXT_951 = "</ReverseQueueColor>" + NL + "\t\t\t\t\t<GroupBehaviorMode>";
    protected final String TEXT_952 = "</GroupBehaviorMode>" + NL + "\t\t\t\t\t<GroupBehavior>";
    protected final String TEXT_953 = "</GroupBehavior>" + NL + "\t\t\t\t\t<WaitForExit>";
    protected final String TEXT_954 = "</WaitForExit>" + NL + "\t\t\t\t\t<QueueChoicePolicy>";
    protected final String TEXT_955 = "</QueueChoicePolicy>";
    protected final String TEXT_956 = NL + "\t\t\t\t\t<ManualQueueChoice>";
    protected final String TEXT_957 = "</ManualQueueChoice>";
    protected final String TEXT_958 = NL + "\t\t\t\t\t<QueuePriorityChoice>";
    protected final String TEXT_959 = "</QueuePriorityChoice>";
    protected final String TEXT_960 = NL + "\t\t\t\t</ServiceWithLine>" + NL;

    protected final String TEXT_961 = NL + "\t\t\t\t<Ground>";
    protected final String TEXT_962 = NL;
    protected final String TEXT_963 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_964 = "</Z>" + NL + "\t\t\t\t</Ground>" + NL;

    protected final String TEXT_965 = NL + "\t\t\t\t<RailroadSwitch>";
    protected final String TEXT_966 = NL + "\t\t\t\t</RailroadSwitch>" + NL;

    protected final String TEXT_967 = NL + "\t\t\t\t<Railyard>";
    protected final String TEXT_968 = NL;
    protected final String TEXT_969 = NL + "\t\t\t\t\t<Scale>";
    protected final String TEXT_970 = "</Scale>" + NL + "\t\t\t\t</Railyard>" + NL;

    protected final String TEXT_971 = NL + "\t\t\t\t<RailStopline>";
    protected final String TEXT_972 = NL + "\t\t\t\t\t<Offset>";
    /**
     * A literal tab follows </Offset> before the line break and is part of the output.
     */
    protected final String TEXT_973 = "</Offset>\t" + NL + "\t\t\t\t</RailStopline>" + NL;

    protected final String TEXT_974 = NL + "\t\t\t\t<DensityMap>";
    protected final String TEXT_975 = NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_976 = "</Width>" + NL + "\t\t\t\t\t<Height>";
    protected final String TEXT_977 = "</Height>" + NL + "\t\t\t\t\t<EnableAttenuation>";
    protected final String TEXT_978 = "</EnableAttenuation>" + NL + "\t\t\t\t\t<Transparency>";
    protected final String TEXT_979 = "</Transparency>" + NL + "\t\t\t\t\t<CriticalDensity>";
    protected final String TEXT_980 = "</CriticalDensity>" + NL + "\t\t\t\t\t<ColorScheme>";
    protected final String TEXT_981 = "</ColorScheme>";
    protected final String TEXT_982 = NL + "\t\t\t\t\t<CustomColor>";
    protected final String TEXT_983 = "</CustomColor>";
    protected final String TEXT_984 = NL + "\t\t\t\t</DensityMap>" + NL;
    /**
     * Closes the Shapes section; the next piece opens Controls.
     */
    protected final String TEXT_985 = NL + "\t\t\t</Shapes>";
    protected final String TEXT_986 = NL + "\t\t\t<Controls>";
    /**
     * The control type is written inside the attribute quotes. These pieces add no escaping, so
     * the value must not contain a double quote, '<' or '&' in raw form.
     */
    protected final String TEXT_987 = NL + "\t\t\t\t<Control Type=\"";
    protected final String TEXT_988 = "\">";
    protected final String TEXT_989 = NL + "\t\t\t\t\t<X>";
    protected final String TEXT_990 = "</X><Y>";
    protected final String TEXT_991 = "</Y>" + NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_992 = "</Width>" + NL + "\t\t\t\t\t<Height>";
    protected final String TEXT_993 = "</Height>" + NL + "\t\t\t\t\t<MakeDefaultViewArea>";
    protected final String TEXT_994 = "</MakeDefaultViewArea>";
    protected final String TEXT_995 = NL + "\t\t\t\t\t<Label><X>";
    protected final String TEXT_996 = "</X><Y>";
    protected final String TEXT_997 = "</Y></Label>";
    protected final String TEXT_998 = NL + "\t\t\t\t\t<ShowLabel>";
    protected final String TEXT_999 = "</ShowLabel>" + NL + "\t\t\t\t\t<FollowCamera>";
    protected final String TEXT_1000 = "</FollowCamera>" + NL + "\t\t\t\t\t<NavigationType>";
    protected final String TEXT_1001 = "</NavigationType>";
    protected final String TEXT_1002 = NL + "\t\t\t\t\t<Camera>";
    protected final String TEXT_1003 = "</Camera>";
    protected final String TEXT_1004 = NL + "\t\t\t\t \t<EmbeddedIcon>";
    protected final String TEXT_1005 = "</EmbeddedIcon>\t\t\t\t";
    protected final String TEXT_1006 = NL + "\t\t\t\t\t<BasicProperties Width=\"";
    protected final String TEXT_1007 = "\" Height=\"";
    /**
     * Splits the BasicProperties start tag across two lines. XML allows whitespace between
     * attributes, so Width, Height and AsObject still belong to one tag. TEXT_1009 ends the start
     * tag before EmbeddedIcon.
     */
    protected final String TEXT_1008 = "\" " + NL + "\t\t\t\tAsObject=\"";
    protected final String TEXT_1009 = "\">" + NL + "                        <EmbeddedIcon>";
    protected final String TEXT_1010 = "</EmbeddedIcon>\t\t\t\t";
    protected final String TEXT_1011 = NL + "\t\t\t\t\t\t<XCode>";
    protected final String TEXT_1012 = "</XCode>";
    protected final String TEXT_1013 = NL + "\t\t\t\t\t\t<YCode>";
    protected final String TEXT_1014 = "</YCode>";
    protected final String TEXT_1015 = NL + "\t\t\t\t\t\t<WidthCode>";
    protected final String TEXT_1016 = "</WidthCode>";
    protected final String TEXT_1017 = NL + "\t\t\t\t\t\t<HeightCode>";
    protected final String TEXT_1018 = "</HeightCode>";
    protected final String TEXT_1019 = NL + "\t\t\t\t\t\t<FillColorCode>";
    protected final String TEXT_1020 = "</FillColorCode>";
    protected final String TEXT_1021 = NL + "\t\t\t\t\t\t<VisibleCode>";
    protected final String TEXT_1022 = "</VisibleCode>";
    protected final String TEXT_1023 = NL + "\t\t\t\t\t\t<ReplicationCode>";
    protected final String TEXT_1024 = "</ReplicationCode>";
    protected final String TEXT_1025 = NL + "\t\t\t\t\t\t<EnableExpression>";
    protected final String TEXT_1026 = "</EnableExpression>";
    protected final String TEXT_1027 = NL + "\t\t\t\t\t\t<TextColorCode>";
    protected final String TEXT_1028 = "</TextColorCode>";
    protected final String TEXT_1029 = NL + "\t\t\t\t\t\t<ActionCode>";
    protected final String TEXT_1030 = "</ActionCode>";
    protected final String TEXT_1031 = NL + "\t\t\t\t\t</BasicProperties>";
    /**
     * The first ExtendedProperties variant, holding only LabelText and LabelCode.
     */
    protected final String TEXT_1032 = NL + "\t\t\t\t\t<ExtendedProperties>";
    protected final String TEXT_1033 = NL;
    /**
     * LabelText has no indentation of its own after TEXT_1033.
     */
    protected final String TEXT_1034 = "<LabelText>";
    protected final String TEXT_1035 = "</LabelText>";
    protected final String TEXT_1036 = NL + "\t\t\t\t\t\t<LabelCode>";
    protected final String TEXT_1037 = "</LabelCode>";
    protected final String TEXT_1038 = NL + "\t\t\t\t\t</ExtendedProperties>";
    /**
     * The second ExtendedProperties variant adds DefaultValueCode, LinkTo and Link to the label
     * elements.
     */
    protected final String TEXT_1039 = NL + "\t\t\t\t\t<ExtendedProperties>";
    protected final String TEXT_1040 = NL;
    protected final String TEXT_1041 = "<LabelText>";
    protected final String TEXT_1042 = "</LabelText>";
    protected final String TEXT_1043 = NL + "\t\t\t\t\t\t<LabelCode>";
    protected final String TEXT_1044 = "</LabelCode>";
    protected final String TEXT_1045 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
    protected final String TEXT_1046 = "</DefaultValueCode>";
    protected final String TEXT_1047 = NL + "\t\t\t\t\t\t<LinkTo>";
    protected final String TEXT_1048 = "</LinkTo>";
    protected final String TEXT_1049 = NL + "\t\t\t\t\t\t<Link>";
    protected final String TEXT_1050 = "</Link>";
    protected final String TEXT_1051 = NL + "\t \t\t\t\t</ExtendedProperties>";

    /**
     * Opens a further ExtendedProperties; no closing tag for it appears among these pieces.
     */
    protected final String TEXT_1052 = NL + "\t\t\t\t\t<ExtendedProperties>";
}
