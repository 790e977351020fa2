package com.xj.anylogic.serialization;

/*
 * Used to generate XML to be saved according to the AnyLogic-specific model format
 */
@SuppressWarnings("all")
public class ProjectFileGenerator {
	/**
	 * Every fragment is built from NL, so the written file uses the platform line separator
	 * whenever nl is null; files saved on different systems then differ only in line endings. NL
	 * has to stay above all the fragments, since they name it directly and Java rejects a forward
	 * reference to it.
	 */
	public final String NL = nl == null
			? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * The fragments are emitted in field order, with one value written between each pair. Each
	 * fragment closes the previous element and opens the next, and none of them escapes anything,
	 * so inserted text must already be valid XML character data.
	 */
	protected final String TEXT_1217 = new StringBuilder("</RepeatTimeInterval>").append(NL)
			.append("\t\t\t\t\t<IsSnapTo>").toString();
	protected final String TEXT_1218 = new StringBuilder("</IsSnapTo>").append(NL)
			.append("\t\t\t\t\t<SnapTo>").toString();
	protected final String TEXT_1219 = new StringBuilder("</SnapTo>").append(NL)
			.append("\t\t\t\t\t<AllDayExceptionMode>").toString();
	/**
	 * This ends right after the closing tag with no line break. The next element's fragment begins
	 * with NL, so optional elements can be skipped without leaving blank lines.
	 */
	protected final String TEXT_1220 = "</AllDayExceptionMode>";

	protected final String TEXT_1221 = new StringBuilder(NL).append("\t\t\t\t")
			.append("\t<Action>").toString();
	protected final String TEXT_1222 = "</Action>";
	protected final String TEXT_1223 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Intervals>").toString();
		/**
		 * This fragment and the next three form the body written once per interval, in the fixed
		 * order Start, End, Value. Zero intervals leave an empty Intervals element.
		 */
		protected final String TEXT_1224 = new StringBuilder(NL)
			.append("\t\t\t\t\t\t<Interval>").append(NL)
			.append("\t\t\t\t\t\t\t<Start>").toString();
		protected final String TEXT_1225 = new StringBuilder("</Start>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<End>").toString();
		protected final String TEXT_1226 = new StringBuilder("</End>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Value>").toString();
		protected final String TEXT_1227 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t\t</Interval>").toString();
	/**
	 * One fragment closes Intervals and opens Exceptions, so Exceptions is written whenever
	 * Intervals is closed, even when it stays empty.
	 */
	protected final String TEXT_1228 = new StringBuilder(NL)
			.append("\t\t\t\t\t</Intervals>")
			.append(NL)
			.append("\t\t\t\t\t<Exceptions>").toString();
		/**
		 * This is the per-exception body, in the order Annually, Start, End, Value, and it mirrors
		 * the interval body above with Annually added first.
		 */
		protected final String TEXT_1229 = new StringBuilder(NL)
			.append("\t\t\t\t\t\t<Exception>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Annually>").toString();
		protected final String TEXT_1230 = new StringBuilder("</Annually>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Start>").toString();
		protected final String TEXT_1231 = new StringBuilder("</Start>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<End>").toString();
		protected final String TEXT_1232 = new StringBuilder("</End>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Value>").toString();
		protected final String TEXT_1233 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t\t</Exception>").toString();
	/**
	 * This closes both Exceptions and the Schedule element that was opened before these fragments.
	 */
	protected final String TEXT_1234 = new StringBuilder(NL)
			.append("\t\t\t\t\t</Exceptions>")
			.append(NL)
			.append("\t\t\t\t</Schedule>").toString();
protected final String TEXT_1235 = new StringBuilder(NL)
			.append("\t\t\t</Schedules>").toString();

protected final String TEXT_1236 = new StringBuilder(NL)
			.append("\t\t\t<Connectivity>").toString();
	protected final String TEXT_1237 = new StringBuilder(NL)
			.append("\t\t\t\t<Database>").toString();
	protected final String TEXT_1238 = new StringBuilder(NL)
			.append("\t\t\t\t\t<DatabaseType>").toString();
	protected final String TEXT_1239 = new StringBuilder("</DatabaseType>")
			.append(NL)
			.append("\t\t\t\t\t<ConnectionURL>").toString();
	protected final String TEXT_1240 = new StringBuilder("</ConnectionURL>")
			.append(NL)
			.append("\t\t\t\t\t<ConnectOnStartup>").toString();
	protected final String TEXT_1241 = new StringBuilder("</ConnectOnStartup>")
			.append(NL)
			.append("\t\t\t\t\t<DatabaseName>").toString();
	protected final String TEXT_1242 = new StringBuilder("</DatabaseName>")
			.append(NL)
			.append("\t\t\t\t\t<DbFileName>").toString();
	protected final String TEXT_1243 = new StringBuilder("</DbFileName>")
			.append(NL)
			.append("\t\t\t\t\t<Host>").toString();
	protected final String TEXT_1244 = new StringBuilder("</Host>")
			.append(NL)
			.append("\t\t\t\t\t<JdbcDriverClassName>").toString();
	protected final String TEXT_1245 = new StringBuilder("</JdbcDriverClassName>")
			.append(NL)
			.append("\t\t\t\t\t<Login>").toString();
	protected final String TEXT_1246 = new StringBuilder("</Login>")
			.append(NL)
			.append("\t\t\t\t\t<Password>").toString();
	protected final String TEXT_1247 = "</Password>";
	/**
	 * The leading tabs come before the line break, so they end up as trailing whitespace on the
	 * Password line rather than as indentation for TestDate.
	 */
	protected final String TEXT_1248 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t<TestDate>").toString();
	protected final String TEXT_1249 = new StringBuilder("</TestDate>")
			.append(NL)
			.append("\t\t\t\t\t<TestStatus>").toString();
	protected final String TEXT_1250 = "</TestStatus>";
protected final String TEXT_1251 = new StringBuilder(NL)
			.append("\t\t\t\t</Database>").toString();

protected final String TEXT_1252 = new StringBuilder(NL)
			.append("\t\t\t\t<Query>").toString();
	protected final String TEXT_1253 = new StringBuilder(NL)
			.append("\t\t\t\t\t<QueryType>").toString();
	protected final String TEXT_1254 = new StringBuilder("</QueryType>")
			.append(NL)
			.append("\t\t\t\t\t<SqlStatement>").toString();
	protected final String TEXT_1255 = new StringBuilder("</SqlStatement>")
			.append(NL)
			.append("\t\t\t\t\t<IsMapping>").toString();
	protected final String TEXT_1256 = new StringBuilder("</IsMapping>")
			.append(NL)
			.append("\t\t\t\t\t<MappingType>").toString();
	protected final String TEXT_1257 = "</MappingType>";
	protected final String TEXT_1258 = new StringBuilder(NL)
			.append("\t\t\t\t\t<EmbeddedObjectReference>").toString();
	/**
	 * Here too the tabs land after the embedded text on the same line, and the closing tag starts
	 * on a fresh line.
	 */
	protected final String TEXT_1259 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t</EmbeddedObjectReference>").toString();
	protected final String TEXT_1260 = new StringBuilder(NL)
			.append("\t\t\t\t\t<CollectionReference>").toString();
	protected final String TEXT_1261 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t</CollectionReference>").toString();
	/**
	 * The MapPair body is written once per mapping entry, inside Query at five tabs.
	 */
	protected final String TEXT_1262 = new StringBuilder(NL)
			.append("\t\t\t\t\t<MapPair>")
			.append(NL)
			.append("\t\t\t\t\t\t<First>").toString();
	protected final String TEXT_1263 = new StringBuilder("</First>")
			.append(NL)
			.append("\t\t\t\t\t\t<Second>").toString();
	protected final String TEXT_1264 = new StringBuilder("</Second>")
			.append(NL)
			.append("\t\t\t\t\t</MapPair>").toString();
	protected final String TEXT_1265 = new StringBuilder(NL)
			.append("\t\t\t\t\t<ExecuteOnStartup>").toString();
	protected final String TEXT_1266 = "</ExecuteOnStartup>";
protected final String TEXT_1267 = new StringBuilder(NL)
			.append("\t\t\t\t</Query>").toString();

protected final String TEXT_1268 = new StringBuilder(NL)
			.append("\t\t\t\t<KeyValueTable>").toString();
	protected final String TEXT_1269 = new StringBuilder(NL)
			.append("\t\t\t\t\t<KeyColumnType>").toString();
	/**
	 * Each of these fragments puts five tabs between a closing tag and the line break, so every
	 * KeyValueTable line except the last carries trailing whitespace.
	 */
	protected final String TEXT_1270 = new StringBuilder("</KeyColumnType>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t\t<KeyColumnName>").toString();
	protected final String TEXT_1271 = new StringBuilder("</KeyColumnName>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t\t<ValueColumnType>").toString();
	protected final String TEXT_1272 = new StringBuilder("</ValueColumnType>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t\t<ValueColumnName>").toString();
	protected final String TEXT_1273 = new StringBuilder("</ValueColumnName>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t</KeyValueTable>").toString();
protected final String TEXT_1274 = new StringBuilder(NL)
			.append("\t\t\t\t<Insert>").toString();
	/**
	 * This is the same text as the Query MapPair, kept as a separate field because it is emitted
	 * inside Insert.
	 */
	protected final String TEXT_1275 = new StringBuilder(NL)
			.append("\t\t\t\t\t<MapPair>")
			.append(NL)
			.append("\t\t\t\t\t\t<First>").toString();
	protected final String TEXT_1276 = new StringBuilder("</First>")
			.append(NL)
			.append("\t\t\t\t\t\t<Second>").toString();
	protected final String TEXT_1277 = new StringBuilder("</Second>")
			.append(NL)
			.append("\t\t\t\t\t</MapPair>").toString();
protected final String TEXT_1278 = new StringBuilder(NL)
			.append("\t\t\t\t</Insert>").toString();

protected final String TEXT_1279 = new StringBuilder(NL)
			.append("\t\t\t\t<Update>").toString();
	protected final String TEXT_1280 = new StringBuilder(NL)
			.append("\t\t\t\t\t<KeyColumnName>").toString();
	protected final String TEXT_1281 = "</KeyColumnName>";
	/**
	 * Inside Update the MapPair entries sit one level deeper than in Query or Insert, at six and
	 * seven tabs, because they are nested in MappingTable after KeyValue.
	 */
	protected final String TEXT_1282 = new StringBuilder(NL)
			.append("\t\t\t\t\t<MappingTable>")
			.append(NL)
			.append("\t\t\t\t\t\t<KeyValue>").toString();
	protected final String TEXT_1283 = "</KeyValue>";
	protected final String TEXT_1284 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t\t<MapPair>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<First>").toString();
	protected final String TEXT_1285 = new StringBuilder("</First>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Second>").toString();
	protected final String TEXT_1286 = new StringBuilder("</Second>")
			.append(NL)
			.append("\t\t\t\t\t\t</MapPair>").toString();
	protected final String TEXT_1287 = new StringBuilder(NL)
			.append("\t\t\t\t\t</MappingTable>").toString();
protected final String TEXT_1288 = new StringBuilder(NL)
			.append("\t\t\t\t</Update>").toString();

protected final String TEXT_1289 = new StringBuilder(NL)
			.append("\t\t\t\t<TextFile>").toString();
	protected final String TEXT_1290 = new StringBuilder(NL)
			.append("\t\t\t\t\t<FileType>").toString();
	protected final String TEXT_1291 = new StringBuilder("</FileType>")
			.append(NL)
			.append("\t\t\t\t\t<FileName>").toString();
	protected final String TEXT_1292 = new StringBuilder("</FileName>")
			.append(NL)
			.append("\t\t\t\t\t<FileMode>").toString();
	protected final String TEXT_1293 = new StringBuilder("</FileMode>")
			.append(NL)
			.append("\t\t\t\t\t<CharsetName>").toString();
	protected final String TEXT_1294 = new StringBuilder("</CharsetName>")
			.append(NL)
			.append("\t\t\t\t\t<Separators>").toString();
	protected final String TEXT_1295 = new StringBuilder("</Separators>")
			.append(NL)
			.append("\t\t\t\t</TextFile>").toString();

protected final String TEXT_1296 = new StringBuilder(NL)
			.append("\t\t\t\t<ExcelFile>").toString();
	protected final String TEXT_1297 = new StringBuilder(NL)
			.append("\t\t\t\t\t<FileName>").toString();
	protected final String TEXT_1298 = new StringBuilder("</FileName>")
			.append(NL)
			.append("\t\t\t\t\t<SaveInSnapshot>").toString();
	protected final String TEXT_1299 = new StringBuilder("</SaveInSnapshot>")
			.append(NL)
			.append("\t\t\t\t\t<LoadOnStartup>").toString();
	protected final String TEXT_1300 = new StringBuilder("</LoadOnStartup>")
			.append(NL)
			.append("\t\t\t\t\t<SaveOnDispose>").toString();
	protected final String TEXT_1301 = new StringBuilder("</SaveOnDispose>")
			.append(NL)
			.append("\t\t\t\t</ExcelFile>").toString();

protected final String TEXT_1302 = new StringBuilder(NL)
			.append("\t\t\t</Connectivity>").toString();

protected final String TEXT_1303 = new StringBuilder(NL)
			.append("\t\t\t<AnalysisData>").toString();
/**
 * Four spaces plus three tabs line up with the four-tab siblings only at a tab width of 4 (4 + 3×4
 * = 16 columns). At width 8 this reaches column 24 instead of 32.
 */
protected final String TEXT_1304 = new StringBuilder(NL)
			.append("    \t\t\t<DataSet>").toString();
	protected final String TEXT_1305 = new StringBuilder(NL)
			.append("\t\t\t\t\t<SamplesToKeep>").toString();
	protected final String TEXT_1306 = new StringBuilder("</SamplesToKeep>")
			.append(NL)
			.append("\t\t\t\t</DataSet>").toString();
protected final String TEXT_1307 = new StringBuilder(NL)
			.append("    \t\t\t<Statistics>").toString();
	protected final String TEXT_1308 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Discrete>").toString();
	protected final String TEXT_1309 = "</Discrete>";
	protected final String TEXT_1310 = new StringBuilder(NL)
			.append("\t\t\t\t\t<ValueCode>").toString();
	protected final String TEXT_1311 = "</ValueCode>";
protected final String TEXT_1312 = new StringBuilder(NL)
			.append("\t\t\t\t</Statistics>").toString();
protected final String TEXT_1313 = new StringBuilder(NL)
			.append("    \t\t\t<HistogramData>").toString();
	protected final String TEXT_1314 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Value>").toString();
	protected final String TEXT_1315 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t<NumberOfIntervals>").toString();
	protected final String TEXT_1316 = new StringBuilder("</NumberOfIntervals>")
			.append(NL)
			.append("\t\t\t\t\t<MinMaxAutodetect>").toString();
	protected final String TEXT_1317 = "</MinMaxAutodetect>";
	protected final String TEXT_1318 = new StringBuilder(NL)
			.append("\t\t\t\t\t<RangeMinExpression>").toString();
	protected final String TEXT_1319 = "</RangeMinExpression>";
	protected final String TEXT_1320 = new StringBuilder(NL)
			.append("\t\t\t\t\t<RangeMaxExpression>").toString();
	protected final String TEXT_1321 = "</RangeMaxExpression>";
	protected final String TEXT_1322 = new StringBuilder(NL)
			.append("\t\t\t\t\t<InitialIntervalSize>").toString();
	protected final String TEXT_1323 = "</InitialIntervalSize>";
	protected final String TEXT_1324 = new StringBuilder(NL)
			.append("\t\t\t\t\t<CalculateCDF>").toString();
	protected final String TEXT_1325 = new StringBuilder("</CalculateCDF>")
			.append(NL)
			.append("\t\t\t\t\t<CalculatePercentiles>").toString();
	protected final String TEXT_1326 = new StringBuilder("</CalculatePercentiles>")
			.append(NL)
			.append("\t\t\t\t\t<LowPercent>").toString();
	protected final String TEXT_1327 = new StringBuilder("</LowPercent>")
			.append(NL)
			.append("\t\t\t\t\t<HighPercent>").toString();
	protected final String TEXT_1328 = new StringBuilder("</HighPercent>")
			.append(NL)
			.append("\t\t\t\t\t<Title>").toString();
	protected final String TEXT_1329 = new StringBuilder("</Title>")
			.append(NL)
			.append("\t\t\t\t</HistogramData>").toString();
protected final String TEXT_1330 = new StringBuilder(NL)
			.append("    \t\t\t<Histogram2DData>").toString();
	protected final String TEXT_1331 = new StringBuilder(NL)
			.append("\t\t\t\t\t<HorizontalIntervals>").toString();
	protected final String TEXT_1332 = new StringBuilder("</HorizontalIntervals>")
			.append(NL)
			.append("\t\t\t\t\t<VerticalIntervals>").toString();
	protected final String TEXT_1333 = "</VerticalIntervals>";
	protected final String TEXT_1334 = new StringBuilder(NL)
			.append("\t\t\t\t\t<VerticalRangeFromExpression>").toString();
	protected final String TEXT_1335 = "</VerticalRangeFromExpression>";
	protected final String TEXT_1336 = new StringBuilder(NL)
			.append("\t\t\t\t\t<VerticalRangeToExpression>").toString();
	protected final String TEXT_1337 = "</VerticalRangeToExpression>";
	protected final String TEXT_1338 = new StringBuilder(NL)
			.append("\t\t\t\t\t<HorizontalRangeFromExpression>").toString();
	protected final String TEXT_1339 = "</HorizontalRangeFromExpression>";
	protected final String TEXT_1340 = new StringBuilder(NL)
			.append("\t\t\t\t\t<HorizontalRangeToExpression>").toString();
	protected final String TEXT_1341 = "</HorizontalRangeToExpression>";
	protected final String TEXT_1342 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Envelope>").toString();
	protected final String TEXT_1343 = "</Envelope>";
protected final String TEXT_1344 = new StringBuilder(NL)
			.append("\t\t\t\t</Histogram2DData>").toString();
protected final String TEXT_1345 = new StringBuilder(NL)
			.append("\t\t\t</AnalysisData>").toString();

/**
 * This is a bare line break used as a separator between sections.
 */
protected final String TEXT_1346 = NL;
protected final String TEXT_1347 = new StringBuilder(NL)
			.append("\t\t\t<Parameters>").toString();
	/**
	 * This is indentation only, with no line break, so whatever is written after it starts on the
	 * current line at three tabs.
	 */
	protected final String TEXT_1348 = "\t\t\t";
	protected final String TEXT_1349 = new StringBuilder(NL)
			.append("\t\t\t\t<Parameter>").append(NL)
			.append("\t\t\t\t\t<ParameterName>").toString();
	protected final String TEXT_1350 = new StringBuilder("</ParameterName>")
			.append(NL)
			.append("\t\t\t\t\t<ParameterValue>").toString();
	protected final String TEXT_1351 = "</ParameterValue>";
	protected final String TEXT_1352 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Properties>").toString();
		/**
		 * This is the per-property body, written once per key/value pair of a parameter in the
		 * order Key, Value.
		 */
		protected final String TEXT_1353 = new StringBuilder(NL)
			.append("\t\t\t\t\t\t<Property>").append(NL)
			.append("\t\t\t\t\t\t\t<Key>").toString();
		protected final String TEXT_1354 = new StringBuilder("</Key>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Value>").toString();
		protected final String TEXT_1355 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t\t</Property>").toString();
	protected final String TEXT_1356 = new StringBuilder(NL)
			.append("\t\t\t\t\t</Properties>").toString();
protected final String TEXT_1357 = new StringBuilder(NL)
			.append("\t\t\t\t</Parameter>").toString();
protected final String TEXT_1358 = new StringBuilder(NL)
			.append("\t\t\t</Parameters>").toString();

	protected final String TEXT_1359 = "\t\t\t";
	/**
	 * PresentationProperties puts its attributes one per line; XML allows a line break as
	 * whitespace between attributes. Each value is written between a pair of quotes from these
	 * fragments, so a quote or ampersand in a value would break the document unless it is escaped
	 * first.
	 */
	protected final String TEXT_1360 = new StringBuilder(NL)
			.append("\t\t\t<PresentationProperties ").append(NL)
			.append("\t\t\t\tEnableAdaptiveFrameManagement=\"").toString();
	protected final String TEXT_1361 = new StringBuilder("\" ").append(NL)
			.append("\t\t\t\tEnableAntiAliasing=\"").toString();
	protected final String TEXT_1362 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tEnableEnhancedModelElementsAnimation=\"").toString();
	protected final String TEXT_1363 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tEnablePanning=\"").toString();
	protected final String TEXT_1364 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tToolbarCustomizableAtRuntime=\"").toString();
	/**
	 * The start tag closes here, so all attributes must come before this fragment. The child
	 * elements follow at four tabs.
	 */
	protected final String TEXT_1365 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tEnableZoom=\"").toString();
	protected final String TEXT_1366 = new StringBuilder("\">").append(NL)
			.append("\t\t\t\t<ExecutionMode>").toString();
	protected final String TEXT_1367 = new StringBuilder("</ExecutionMode>").append(NL)
			.append("\t\t\t\t<CpuRatio>").toString();
	/**
	 * The tabs and spaces after the closing tag become trailing whitespace on the CpuRatio line.
	 * The same applies to the tab after Title below.
	 */
	protected final String TEXT_1368 = new StringBuilder("</CpuRatio>\t        ").append(NL)
			.append("\t\t\t\t<Title>").toString();
	protected final String TEXT_1369 = new StringBuilder("</Title>\t").append(NL)
			.append("\t\t\t\t<FramesPerSecond>").toString();
	protected final String TEXT_1370 = new StringBuilder("</FramesPerSecond>").append(NL)
			.append("\t\t\t\t<RealTimeScale>").toString();
	/**
	 * There is no line break after RealTimeScale, so each UIProperty fragment supplies its own
	 * leading NL. Zero properties leave RealTimeScale as the last child written.
	 */
	protected final String TEXT_1371 = "</RealTimeScale>";
	/**
	 * A UIProperty is written as this fragment, the name, the next fragment, the value and the
	 * closing fragment. It repeats once per property as a self-closing element, and the name and
	 * value are attribute text.
	 */
	protected final String TEXT_1372 = new StringBuilder(NL)
			.append("\t\t\t\t<UIProperty Name=\"").toString();
	protected final String TEXT_1373 = "\" Value=\"";
	protected final String TEXT_1374 = "\"/>";
}
