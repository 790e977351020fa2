package com.xj.anylogic.serialization;

// Text constants used when writing the XML sections of a project file.
public class ProjectFileGenerator {
  /**
   * Falls back to the system line separator when nl is null. Instance field initializers run in
   * textual order, so this must stay the first field: a constant declared above it would read NL
   * as null and concatenation would embed the literal text "null".
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Each constant is a fragment of one XML stream. A value is written between two consecutive
   * fragments, and the number of leading tabs matches nesting depth, so four tabs here closes a
   * child of AnalysisData.
   */
  protected final String TEXT_864 = NL + "\t\t\t\t</Histogram2DData>";
  protected final String TEXT_865 = NL + "\t\t\t</AnalysisData>";
  protected final String TEXT_866 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_867 = NL + "\t\t\t\t<Database>";
  /**
   * The constants from here to TEXT_876 form a chain: each closes the previous element and opens
   * the next. The database fields therefore have to be written in exactly this order, one value
   * between each pair.
   */
  protected final String TEXT_868 = NL + "\t\t\t\t\t<DatabaseType>";
  protected final String TEXT_869 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_870 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_871 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_872 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_873 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_874 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_875 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_876 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  /**
   * Closes Password without opening another element, so the TestDate and TestStatus pair below is
   * emitted by a separate fragment rather than continuing this chain.
   */
  protected final String TEXT_877 = "</Password>";
  /**
   * Starts with five tabs before the line break, so the Password line ends in trailing whitespace
   * ahead of the TestDate line.
   */
  protected final String TEXT_878 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_879 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_880 = "</TestStatus>";
  protected final String TEXT_881 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_882 = NL + "\t\t\t\t<Query>";
  protected final String TEXT_883 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_884 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_885 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_886 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_887 = "</MappingType>";
  protected final String TEXT_888 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_889 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_890 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_891 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  /**
   * Opens a MapPair and its First element in one fragment. TEXT_893 and TEXT_894 must follow in
   * order, with the key and then the value between them.
   */
  protected final String TEXT_892 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_893 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_894 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_895 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_896 = "</ExecuteOnStartup>";
  protected final String TEXT_897 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_898 = NL + "\t\t\t\t<KeyValueTable>";
  protected final String TEXT_899 = NL + "\t\t\t\t\t<KeyColumnType>";
  /**
   * The tabs sit before the line break, so each of these column lines ends in trailing whitespace
   * rather than gaining extra indentation.
   */
  protected final String TEXT_900 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_901 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_902 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_903 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_904 = NL + "\t\t\t\t<Insert>";
  /**
   * Same text as the MapPair fragments for Query, kept as separate constants for the Insert
   * section.
   */
  protected final String TEXT_905 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_906 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_907 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_908 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_909 = NL + "\t\t\t\t<Update>";
  protected final String TEXT_910 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_911 = "</KeyColumnName>";
  protected final String TEXT_912 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_913 = "</KeyValue>";
  /**
   * One tab deeper than the other MapPair fragments because these pairs nest inside MappingTable.
   */
  protected final String TEXT_914 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_915 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_916 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_917 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_918 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_919 = NL + "\t\t\t\t<TextFile>";
  protected final String TEXT_920 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_921 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_922 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_923 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_924 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_925 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_926 = NL + "\t\t\t\t<ExcelFile>";
  protected final String TEXT_927 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_928 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_929 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_930 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_931 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  protected final String TEXT_932 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_933 = NL + "\t\t\t<AgentLinks>";
  protected final String TEXT_934 = NL + "\t\t\t\t<AgentLink>";
  protected final String TEXT_935 = NL + "\t\t\t\t\t<OnReceive>";
  protected final String TEXT_936 = "</OnReceive>";
  protected final String TEXT_937 = NL + "\t\t\t\t\t<HandleReceiveInConnections>";
  protected final String TEXT_938 = "</HandleReceiveInConnections>" + NL + "\t\t\t\t\t<AgentLinkType>";
  protected final String TEXT_939 = "</AgentLinkType>";
  protected final String TEXT_940 = NL + "\t\t\t\t\t<AgentReferenceId>";
  protected final String TEXT_941 = "</AgentReferenceId>";
  protected final String TEXT_942 = NL + "\t\t\t\t\t<AgentLinkBidirectional>";
  protected final String TEXT_943 = "</AgentLinkBidirectional>";
  protected final String TEXT_944 = NL + "\t\t\t\t\t<BidirectionalPeerId>";
  protected final String TEXT_945 = "</BidirectionalPeerId>";
  protected final String TEXT_946 = NL + "\t\t\t\t\t<MessageType>";
  protected final String TEXT_947 = "</MessageType>";
  /**
   * Ends with a line break and one tab. Since each Name fragment starts with its own line break,
   * every name is followed by a line holding a single tab.
   */
  protected final String TEXT_948 = NL + "\t\t\t\t\t<StatechartNames>" + NL + "\t";
  protected final String TEXT_949 = NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_950 = "</Name>" + NL + "\t";
  protected final String TEXT_951 = NL + "\t\t\t\t\t</StatechartNames>";
  /**
   * Written as a fixed true value; no DrawLine element with another value is built here.
   */
  protected final String TEXT_952 = NL + "\t\t\t\t\t<DrawLine>true</DrawLine>";
  protected final String TEXT_953 = NL + "\t\t\t\t\t<LineStyle>";
  protected final String TEXT_954 = "</LineStyle>" + NL + "\t\t\t\t\t<LineWidth>";
  protected final String TEXT_955 = "</LineWidth>";
  protected final String TEXT_956 = NL + "\t\t\t\t\t<LineColor>";
  protected final String TEXT_957 = "</LineColor>";
  protected final String TEXT_958 = NL + "\t\t\t\t\t<LineZOrder>";
  protected final String TEXT_959 = "</LineZOrder>" + NL + "\t\t\t\t\t<LineArrow>";
  protected final String TEXT_960 = "</LineArrow>" + NL + "\t\t\t\t\t<LineArrowPosition>";
  protected final String TEXT_961 = "</LineArrowPosition>" + NL + "\t\t\t\t</AgentLink>";
  protected final String TEXT_962 = NL + "\t\t\t</AgentLinks>";
  /**
   * A bare line separator, used as a spacer between sections.
   */
  protected final String TEXT_963 = NL;
  protected final String TEXT_964 = NL + "\t\t\t<ContainerLinks>";
  protected final String TEXT_965 = NL + "\t\t\t\t<ContainerLink>";
  protected final String TEXT_966 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_967 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_968 = NL + "\t\t\t\t</ContainerLink>";
  protected final String TEXT_969 = NL + "\t\t\t</ContainerLinks>";
  protected final String TEXT_970 = NL + "\t\t\t<EmbeddedObjects>";
  protected final String TEXT_971 = NL + "\t\t\t\t<EmbeddedObject>";
  protected final String TEXT_972 = NL + "\t\t\t\t\t<PresentationId>";
  protected final String TEXT_973 = "</PresentationId>";
  protected final String TEXT_974 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_975 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_976 = NL + "\t\t\t\t\t<GenericParametersSubstitute>";
  protected final String TEXT_977 = "</GenericParametersSubstitute>";
  protected final String TEXT_978 = NL + "\t\t\t\t\t<Parameters>";
  protected final String TEXT_979 = NL + "\t\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_980 = "</Name>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_981 = "</Value>";
  protected final String TEXT_982 = NL + "\t\t\t\t\t\t\t<Properties>";
  protected final String TEXT_983 = NL + "\t\t\t\t\t\t\t\t<Property>" + NL + "\t\t\t\t\t\t\t\t\t<Key>";
  protected final String TEXT_984 = "</Key>" + NL + "\t\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_985 = "</Value>" + NL + "\t\t\t\t\t\t\t\t</Property>";
  protected final String TEXT_986 = NL + "\t\t\t\t\t\t\t</Properties>";
  protected final String TEXT_987 = NL + "\t\t\t\t\t\t</Parameter>";
  protected final String TEXT_988 = NL + "\t\t\t\t\t</Parameters>";
  protected final String TEXT_989 = NL + "\t\t\t\t\t<ReplicationFlag>";
  /**
   * The trailing line break and tabs leave the cursor indented, so whatever follows continues at
   * the same depth without adding its own indentation.
   */
  protected final String TEXT_990 = "</ReplicationFlag>" + NL + "\t\t\t\t\t";
  protected final String TEXT_991 = NL + "\t\t\t\t\t<Replication>";
  protected final String TEXT_992 = "</Replication>" + NL + "\t\t\t\t\t";
  protected final String TEXT_993 = NL + "\t\t\t\t\t<EnvironmentCode>";
  protected final String TEXT_994 = "</EnvironmentCode>";
  protected final String TEXT_995 = NL + "\t\t\t\t\t<CollectionType>";
  protected final String TEXT_996 = "</CollectionType>";
  protected final String TEXT_997 = NL + "\t\t\t\t\t<InEnvironment>true</InEnvironment>\t";
  protected final String TEXT_998 = NL + "\t\t\t\t\t<XCode>";
  protected final String TEXT_999 = "</XCode>";
  protected final String TEXT_1000 = NL + "\t\t\t\t\t<YCode>";
  protected final String TEXT_1001 = "</YCode>";
  protected final String TEXT_1002 = NL + "\t\t\t\t\t<ZCode>";
  protected final String TEXT_1003 = "</ZCode>";
  protected final String TEXT_1004 = NL + "\t\t\t\t\t<ColumnCode>";
  protected final String TEXT_1005 = "</ColumnCode>";
  protected final String TEXT_1006 = NL + "\t\t\t\t\t<RowCode>";
  protected final String TEXT_1007 = "</RowCode>";
  protected final String TEXT_1008 = NL + "\t\t\t\t\t<LatitudeCode>";
  protected final String TEXT_1009 = "</LatitudeCode>";
  protected final String TEXT_1010 = NL + "\t\t\t\t\t<LongitudeCode>";
  protected final String TEXT_1011 = "</LongitudeCode>";
  protected final String TEXT_1012 = NL + "\t\t\t\t</EmbeddedObject>";
  protected final String TEXT_1013 = NL + "\t\t\t</EmbeddedObjects>";
  protected final String TEXT_1014 = NL;
  protected final String TEXT_1015 = NL + "\t\t</ActiveObjectClass>";
  /**
   * Closes the class list and returns to one-tab depth for the model-wide equation settings. From
   * here to TEXT_1023 each setting closes the previous one, so their order is fixed.
   */
  protected final String TEXT_1016 = NL + "\t</ActiveObjectClasses>\t" + NL + "\t<DifferentialEquationsMethod>";
  protected final String TEXT_1017 = "</DifferentialEquationsMethod>" + NL + "\t<MixedEquationsMethod>";
  protected final String TEXT_1018 = "</MixedEquationsMethod>" + NL + "\t<AlgebraicEquationsMethod>";
  protected final String TEXT_1019 = "</AlgebraicEquationsMethod>" + NL + "\t<AbsoluteAccuracy>";
  protected final String TEXT_1020 = "</AbsoluteAccuracy>" + NL + "\t<FixedTimeStep>";
  protected final String TEXT_1021 = "</FixedTimeStep>" + NL + "\t<RelativeAccuracy>";
  protected final String TEXT_1022 = "</RelativeAccuracy>" + NL + "\t<TimeAccuracy>";
  protected final String TEXT_1023 = "</TimeAccuracy>\t";
  protected final String TEXT_1024 = NL + "\t<Experiments>";
  protected final String TEXT_1025 = "\t";
  /**
   * Leaves the SimulationExperiment start tag open so that attributes can be appended. TEXT_1027
   * and TEXT_1028 wrap the class id value in quotes, and TEXT_1029 closes the start tag.
   */
  protected final String TEXT_1026 = NL + "\t\t<!--   =========   Simulation Experiment   ========  -->" + NL + "\t\t<SimulationExperiment";
  protected final String TEXT_1027 = " ActiveObjectClassId=\"";
  protected final String TEXT_1028 = "\"";
  protected final String TEXT_1029 = ">";
}
