package com.xj.anylogic.serialization;

// XML text fragments written between model elements, a factory method, and small indentation helpers.
public class LibraryDescriptorGenerator
{

  /**
   * Line separator handed from create to the constructor. It is non-null only while create is
   * building an instance and is null at all other times.
   */
  protected static String nl;

  /**
   * Read once per instance while fields are initialized, so it must stay declared above every TEXT
   * field that concatenates it. When nl is null, as with a plain constructor call or create(null),
   * the platform line.separator property is used instead.
   */
  public final String NL = (nl == null) ? System.getProperties().getProperty("line.separator") : nl;

  /**
   * Fragments are written between values, so each one begins with the separator plus the tab depth
   * of the element it opens. For example, children of Query get five tabs.
   */
  protected final String TEXT_871 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_872 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_873 = "</TestStatus>";
  protected final String TEXT_874 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_875 = NL + "\t\t\t\t<Query>";
  protected final String TEXT_876 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_877 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_878 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_879 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_880 = "</MappingType>";
  protected final String TEXT_881 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_882 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_883 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_884 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  protected final String TEXT_885 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_886 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_887 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_888 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_889 = "</ExecuteOnStartup>";
  protected final String TEXT_890 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_891 = NL + "\t\t\t\t<KeyValueTable>";
  protected final String TEXT_892 = NL + "\t\t\t\t\t<KeyColumnType>";
  protected final String TEXT_893 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_894 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_895 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_896 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_897 = NL + "\t\t\t\t<Insert>";
  protected final String TEXT_898 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_899 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_900 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_901 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_902 = NL + "\t\t\t\t<Update>";
  protected final String TEXT_903 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_904 = "</KeyColumnName>";
  protected final String TEXT_905 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_906 = "</KeyValue>";
  /**
   * Unlike the MapPair fragments used under Query and Insert, pairs inside a MappingTable sit one
   * tab deeper, under MappingTable itself.
   */
  protected final String TEXT_907 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_908 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_909 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_910 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_911 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_912 = NL + "\t\t\t\t<TextFile>";
  protected final String TEXT_913 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_914 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_915 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_916 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_917 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_918 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_919 = NL + "\t\t\t\t<ExcelFile>";
  protected final String TEXT_920 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_921 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_922 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_923 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_924 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  protected final String TEXT_925 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_926 = NL + "\t\t\t<AgentLinks>";
  protected final String TEXT_927 = NL + "\t\t\t\t<AgentLink>";
  protected final String TEXT_928 = NL + "\t\t\t\t\t<OnReceive>";
  protected final String TEXT_929 = "</OnReceive>";
  protected final String TEXT_930 = NL + "\t\t\t\t\t<HandleReceiveInConnections>";
  protected final String TEXT_931 = "</HandleReceiveInConnections>" + NL + "\t\t\t\t\t<AgentLinkType>";
  protected final String TEXT_932 = "</AgentLinkType>";
  protected final String TEXT_933 = NL + "\t\t\t\t\t<AgentReferenceId>";
  protected final String TEXT_934 = "</AgentReferenceId>";
  protected final String TEXT_935 = NL + "\t\t\t\t\t<AgentLinkBidirectional>";
  protected final String TEXT_936 = "</AgentLinkBidirectional>";
  protected final String TEXT_937 = NL + "\t\t\t\t\t<BidirectionalPeerId>";
  protected final String TEXT_938 = "</BidirectionalPeerId>";
  protected final String TEXT_939 = NL + "\t\t\t\t\t<MessageType>";
  protected final String TEXT_940 = "</MessageType>";
  protected final String TEXT_941 = NL + "\t\t\t\t\t<StatechartNames>" + NL + "\t";
  protected final String TEXT_942 = NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_943 = "</Name>" + NL + "\t";
  protected final String TEXT_944 = NL + "\t\t\t\t\t</StatechartNames>";
  protected final String TEXT_945 = NL + "\t\t\t\t\t<DrawLine>true</DrawLine>";
  protected final String TEXT_946 = NL + "\t\t\t\t\t<LineStyle>";
  protected final String TEXT_947 = "</LineStyle>" + NL + "\t\t\t\t\t<LineWidth>";
  protected final String TEXT_948 = "</LineWidth>";
  protected final String TEXT_949 = NL + "\t\t\t\t\t<LineColor>";
  protected final String TEXT_950 = "</LineColor>";
  protected final String TEXT_951 = NL + "\t\t\t\t\t<LineZOrder>";
  protected final String TEXT_952 = "</LineZOrder>" + NL + "\t\t\t\t\t<LineArrow>";
  protected final String TEXT_953 = "</LineArrow>" + NL + "\t\t\t\t\t<LineArrowPosition>";
  protected final String TEXT_954 = "</LineArrowPosition>" + NL + "\t\t\t\t</AgentLink>";
  protected final String TEXT_955 = NL + "\t\t\t</AgentLinks>";
  protected final String TEXT_956 = NL;
  protected final String TEXT_957 = NL + "\t\t\t<ContainerLinks>";
  protected final String TEXT_958 = NL + "\t\t\t\t<ContainerLink>";
  protected final String TEXT_959 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_960 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_961 = NL + "\t\t\t\t</ContainerLink>";
  protected final String TEXT_962 = NL + "\t\t\t</ContainerLinks>";
  protected final String TEXT_963 = NL + "\t\t\t<EmbeddedObjects>";
  protected final String TEXT_964 = NL + "\t\t\t\t<EmbeddedObject>";
  protected final String TEXT_965 = NL + "\t\t\t\t\t<PresentationId>";
  protected final String TEXT_966 = "</PresentationId>";
  protected final String TEXT_967 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_968 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_969 = NL + "\t\t\t\t\t<GenericParametersSubstitute>";
  protected final String TEXT_970 = "</GenericParametersSubstitute>";
  protected final String TEXT_971 = NL + "\t\t\t\t\t<Parameters>";
  protected final String TEXT_972 = NL + "\t\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_973 = "</Name>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_974 = "</Value>";
  protected final String TEXT_975 = NL + "\t\t\t\t\t\t\t<Properties>";
  protected final String TEXT_976 = NL + "\t\t\t\t\t\t\t\t<Property>" + NL + "\t\t\t\t\t\t\t\t\t<Key>";
  protected final String TEXT_977 = "</Key>" + NL + "\t\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_978 = "</Value>" + NL + "\t\t\t\t\t\t\t\t</Property>";
  protected final String TEXT_979 = NL + "\t\t\t\t\t\t\t</Properties>";
  protected final String TEXT_980 = NL + "\t\t\t\t\t\t</Parameter>";
  protected final String TEXT_981 = NL + "\t\t\t\t\t</Parameters>";
  protected final String TEXT_982 = NL + "\t\t\t\t\t<ReplicationFlag>";
  protected final String TEXT_983 = "</ReplicationFlag>" + NL + "\t\t\t\t\t";
  protected final String TEXT_984 = NL + "\t\t\t\t\t<Replication>";
  protected final String TEXT_985 = "</Replication>" + NL + "\t\t\t\t\t";
  protected final String TEXT_986 = NL + "\t\t\t\t\t<EnvironmentCode>";
  protected final String TEXT_987 = "</EnvironmentCode>";
  protected final String TEXT_988 = NL + "\t\t\t\t\t<CollectionType>";
  protected final String TEXT_989 = "</CollectionType>";
  protected final String TEXT_990 = NL + "\t\t\t\t\t<InEnvironment>true</InEnvironment>\t";
  protected final String TEXT_991 = NL + "\t\t\t\t\t<XCode>";
  protected final String TEXT_992 = "</XCode>";
  protected final String TEXT_993 = NL + "\t\t\t\t\t<YCode>";
  protected final String TEXT_994 = "</YCode>";
  protected final String TEXT_995 = NL + "\t\t\t\t\t<ZCode>";
  protected final String TEXT_996 = "</ZCode>";
  protected final String TEXT_997 = NL + "\t\t\t\t\t<ColumnCode>";
  protected final String TEXT_998 = "</ColumnCode>";
  protected final String TEXT_999 = NL + "\t\t\t\t\t<RowCode>";
  protected final String TEXT_1000 = "</RowCode>";
  protected final String TEXT_1001 = NL + "\t\t\t\t\t<LatitudeCode>";
  protected final String TEXT_1002 = "</LatitudeCode>";
  protected final String TEXT_1003 = NL + "\t\t\t\t\t<LongitudeCode>";
  protected final String TEXT_1004 = "</LongitudeCode>";
  protected final String TEXT_1005 = NL + "\t\t\t\t</EmbeddedObject>";
  protected final String TEXT_1006 = NL + "\t\t\t</EmbeddedObjects>";
  protected final String TEXT_1007 = NL;
  protected final String TEXT_1008 = NL + "\t\t</ActiveObjectClass>" + NL + "\t\t</ActiveObjectClassEntry>";
  protected final String TEXT_1009 = NL + "\t</ActiveObjectClassEntries>";
  protected final String TEXT_1010 = NL + "\t<JavaClasses>";
  protected final String TEXT_1011 = NL + "\t\t<!--   =========   Java Class   ========  -->" + NL + "\t\t<JavaClass>";
  protected final String TEXT_1012 = NL + "\t\t\t<Text>";
  protected final String TEXT_1013 = "</Text>";
  protected final String TEXT_1014 = NL + "\t\t</JavaClass>";
  protected final String TEXT_1015 = NL + "\t</JavaClasses>";
  protected final String TEXT_1016 = NL;
  /**
   * Leaves the start tag open so the optional Edition attribute from TEXT_1018 and TEXT_1019 can
   * follow. TEXT_1020 must always be written after it to close the tag, whether or not the
   * attribute is present.
   */
  protected final String TEXT_1017 = NL + "\t\t\t<LibraryPolicy ";
  protected final String TEXT_1018 = "Edition=\"";
  protected final String TEXT_1019 = "\"";
  protected final String TEXT_1020 = ">";
  protected final String TEXT_1021 = NL + "\t\t\t\t<Restriction>" + NL + "\t\t\t\t\t<Regex>";
  protected final String TEXT_1022 = "</Regex>" + NL + "\t\t\t\t\t<MaxCount>";
  protected final String TEXT_1023 = "</MaxCount>" + NL + "\t\t\t\t</Restriction>\t\t\t";
  protected final String TEXT_1024 = NL + "\t\t\t</LibraryPolicy>";
  protected final String TEXT_1025 = "    ";
  protected final String TEXT_1026 = NL + "\t\t\t<Palette>";
  protected final String TEXT_1027 = NL + "\t\t\t\t<Category>" + NL + "\t\t\t\t\t<Id>";
  protected final String TEXT_1028 = "</Id>";
  protected final String TEXT_1029 = NL + "\t\t\t\t\t<Element>";
  protected final String TEXT_1030 = "</Element>";
  protected final String TEXT_1031 = " " + NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_1032 = "</ActiveObjectClass>";
  protected final String TEXT_1033 = NL + "\t\t\t\t</Category>";
  protected final String TEXT_1034 = NL + "\t\t\t</Palette>";
  protected final String TEXT_1035 = NL + NL + "</LibraryDescriptor>";
  protected final String TEXT_1036 = NL;

  private static boolean flag = false;

  private static String indentTabs = "\t\t\t\t\t\t\t\t\t";

  /**
   * Synchronized because the separator travels through the static nl field. Two unsynchronized
   * calls could let one instance pick up the other's separator.
   */
  public static synchronized LibraryDescriptorGenerator create(String lineSeparatorParameter) 
  {
    // Must be set before construction, since NL and all TEXT fields are fixed by the field
    // initializers that run inside the constructor.
    nl = lineSeparatorParameter;
    LibraryDescriptorGenerator result = new LibraryDescriptorGenerator();
    // Reset so that later direct constructions fall back to the system separator instead of
    // reusing this one.
    nl = null;
    return result;
  }

  // -------------------------------------------------------------------------
  // Auxiliary methods
  // -------------------------------------------------------------------------
  private static boolean isUnset(String s)
  {
    return false;
  }

  /**
   * Both null and "" count as empty, while a string of only whitespace does not. Length is never
   * negative, so this check amounts to length == 0.
   */
  private static boolean isNotEmpty(String s)
  {
    if (s == null || s.length() <= 0) return false;
    return true;
  }

  // Returns n tabs, doubling the cached tab string until it is long enough
  private static String getIndent(int n)
  {
    // The cached string is shared by all instances and only grows. Starting from 9 tabs, n = 20
    // doubles it to 18 and then 36, and the first 20 tabs are returned.
    while (n > indentTabs.length()) {
      indentTabs += indentTabs;
    }
    // n = 0 gives an empty string. A negative n makes substring throw
    // StringIndexOutOfBoundsException.
    return indentTabs.substring(0, n);
  }
}
