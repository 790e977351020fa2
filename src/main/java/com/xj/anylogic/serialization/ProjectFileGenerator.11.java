package com.xj.anylogic.serialization;

// Fixed text fragments written around parameters, functions, table functions, schedules,
// connectivity and analysis data of the generated project file.
public class ProjectFileGenerator
{
  /**
   * Falls back to the platform line separator when nl is null. It is declared before every
   * fragment because the fragments concatenate NL while being initialized, and instance
   * initializers run in textual order.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
 /**
  * Each fragment ends right after an opening tag or an opening attribute quote, so the value
  * written next lands inside that element. The following fragment then begins by closing it.
  */
 protected final String TEXT_1903 = "</Value>";
  protected final String TEXT_1904 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  /**
   * The pattern below: 1905, then the value, then 1906, then the value, then 1907. With NL as
   * "\n", the values 0 and 10 give
   * "<MinSliderValue>0</MinSliderValue>\n\t\t\t\t\t\t\t<MaxSliderValue>10</MaxSliderValue>\n\t\t\t\t\t\t\t<DelimeterType>".
   * Fragments like these must be written in exactly this order.
   */
  protected final String TEXT_1905 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_1906 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_1907 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_1908 = "</DelimeterType>";
  protected final String TEXT_1909 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_1910 = "</StartSection>";
  protected final String TEXT_1911 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_1912 = "</AngleUnits>";
  /**
   * Closes two nesting levels in one fragment. The trailing spaces are written into the file
   * verbatim, as is all whitespace in these strings.
   */
  protected final String TEXT_1913 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_1914 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_1915 = NL + "\t\t\t</Variables>";
  protected final String TEXT_1916 = NL + "\t\t\t<Functions>";
  /**
   * The access type and the static flag are written between this fragment and the next two. They
   * end up as attribute values inside the quotes, so they must not contain an unescaped double
   * quote.
   */
  protected final String TEXT_1917 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_1918 = "\" StaticFunction=\"";
  protected final String TEXT_1919 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_1920 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_1921 = "</ReturnType>";
  protected final String TEXT_1922 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab are part of the output text.
   */
  protected final String TEXT_1923 = "</CustomModifierCode>                 \t";
  /**
   * Written once per function parameter, so the parameter list repeats this through TEXT_1926.
   */
  protected final String TEXT_1924 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_1925 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  /**
   * The tab count after NL tracks nesting depth: three for section containers, four for items,
   * five for item children.
   */
  protected final String TEXT_1926 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_1927 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_1928 = "</Body>";
  protected final String TEXT_1929 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_1930 = NL + "\t\t\t</Functions>";
  protected final String TEXT_1931 = NL + "\t\t\t<TableFunctions>";
  protected final String TEXT_1932 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_1933 = "\" StaticFunction=\"";
  /**
   * Closes only the start tag. Optional children such as the custom out-of-range value follow
   * before TEXT_1946.
   */
  protected final String TEXT_1934 = "\">";
  protected final String TEXT_1935 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_1936 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_1937 = "</OutOfRangeBehaviour>";
  protected final String TEXT_1938 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_1939 = "</OutOfRangeCustomValue>";
  protected final String TEXT_1940 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_1941 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_1942 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_1943 = "</Argument>";
  protected final String TEXT_1944 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1945 = "</Value>";
  protected final String TEXT_1946 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_1947 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_1948 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_1949 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_1950 = NL + "\t\t\t\t\t<ValueType>";
  protected final String TEXT_1951 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1952 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_1953 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_1954 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_1955 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_1956 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_1957 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_1958 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_1959 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_1960 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_1961 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  protected final String TEXT_1962 = "</AllDayExceptionMode>";
  protected final String TEXT_1963 = NL + "\t\t\t\t\t<Action>";
  /**
   * Nothing here opens a surrounding element for the intervals, so TEXT_1965 must precede the
   * first TEXT_1966.
   */
  protected final String TEXT_1964 = "</Action>";
  protected final String TEXT_1965 = NL + "\t\t\t\t\t<Intervals>";
  protected final String TEXT_1966 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_1967 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_1968 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1969 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * Closing the intervals also opens the exceptions in the same fragment. Whenever the intervals
   * are closed, an exceptions element follows, even if no exception is written before TEXT_1976.
   */
  protected final String TEXT_1970 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  protected final String TEXT_1971 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_1972 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_1973 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_1974 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1975 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  /**
   * Closes both the exceptions and the whole schedule, so nothing else can be added to the
   * schedule after its exceptions.
   */
  protected final String TEXT_1976 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_1977 = NL + "\t\t\t</Schedules>";
  protected final String TEXT_1978 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_1979 = NL + "\t\t\t\t<Database>";
  protected final String TEXT_1980 = NL + "\t\t\t\t\t<DatabaseType>";
  protected final String TEXT_1981 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_1982 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_1983 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_1984 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_1985 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_1986 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_1987 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_1988 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  protected final String TEXT_1989 = "</Password>";
  /**
   * Leading tabs precede NL here, so they trail the previous line in the output.
   */
  protected final String TEXT_1990 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_1991 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_1992 = "</TestStatus>";
  protected final String TEXT_1993 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_1994 = NL + "\t\t\t\t<Query>";
  protected final String TEXT_1995 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_1996 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_1997 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_1998 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_1999 = "</MappingType>";
  protected final String TEXT_2000 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_2001 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_2002 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_2003 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  /**
   * Same text as TEXT_2017 but a separate field. Editing one does not change the other section.
   */
  protected final String TEXT_2004 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_2005 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  /**
   * Closes the key-value table element together with its last column name, so all four column
   * fragments must be written.
   */
  protected final String TEXT_2006 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_2007 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_2008 = "</ExecuteOnStartup>";
  protected final String TEXT_2009 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_2010 = NL + "\t\t\t\t<KeyValueTable>";
  protected final String TEXT_2011 = NL + "\t\t\t\t\t<KeyColumnType>";
  protected final String TEXT_2012 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_2013 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_2014 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_2015 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_2016 = NL + "\t\t\t\t<Insert>";
  protected final String TEXT_2017 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_2018 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_2019 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_2020 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_2021 = NL + "\t\t\t\t<Update>";
  protected final String TEXT_2022 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_2023 = "</KeyColumnName>";
  protected final String TEXT_2024 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_2025 = "</KeyValue>";
  /**
   * One level deeper than the other map pairs because these sit inside the mapping table.
   */
  protected final String TEXT_2026 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_2027 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_2028 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_2029 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_2030 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_2031 = NL + "\t\t\t\t<TextFile>";
  protected final String TEXT_2032 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_2033 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_2034 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_2035 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_2036 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_2037 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_2038 = NL + "\t\t\t\t<ExcelFile>";
  protected final String TEXT_2039 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_2040 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_2041 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_2042 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_2043 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  protected final String TEXT_2044 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_2045 = NL + "\t\t\t<AnalysisData>";
  /**
   * The four leading spaces before the tabs are written as they stand. The same applies to
   * TEXT_2049 and TEXT_2055.
   */
  protected final String TEXT_2046 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_2047 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_2048 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_2049 = NL + "    \t\t\t<Statistics>";
  protected final String TEXT_2050 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_2051 = "</Discrete>";
  protected final String TEXT_2052 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_2053 = "</ValueCode>";
  protected final String TEXT_2054 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_2055 = NL + "    \t\t\t<HistogramData>";
  protected final String TEXT_2056 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_2057 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_2058 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_2059 = "</MinMaxAutodetect>";
  /**
   * Opens the range minimum expression; the expression text written next becomes its content.
   */
  protected final String TEXT_2060 = NL + "\t\t\t\t\t<RangeMinExpression>";

}
