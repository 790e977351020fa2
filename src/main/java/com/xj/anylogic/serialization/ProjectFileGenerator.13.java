package com.xj.anylogic.serialization;

public class ProjectFileGenerator {
    /**
     * Uses nl when it is non-null, otherwise the platform line separator. Instance fields are set
     * in textual order, so this field must stay above every fragment that reads NL; below them,
     * those fragments would start with the text "null".
     */
    public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : (nl);
    /**
     * Each fragment that opens an element begins with NL and one tab per nesting level. Each
     * fragment that closes an element has no NL, so the value written before it sits on the same
     * line as its tags. With NL "\n", writing TEXT_2247, 3, TEXT_2248, 4, TEXT_2249 gives "\n" +
     * seven tabs + "<Point><X>3</X><Y>4</Y></Point>".
     */
    protected final String TEXT_2247 = NL + "\t\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_2248 = "</X><Y>";
    protected final String TEXT_2249 = "</Y></Point>";
    /**
     * Closes both Points and the enclosing Properties, so it belongs only after the last Point.
     */
    protected final String TEXT_2250 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
    /**
     * External, Constant and Array values go between the quotes that these three fragments leave
     * open. TEXT_2254 then closes the start tag, so the write order is fixed.
     */
    protected final String TEXT_2251 = NL + "\t\t\t\t\t<Properties External=\"";
    protected final String TEXT_2252 = "\" Constant=\"";
    protected final String TEXT_2253 = "\" Array=\"";
    protected final String TEXT_2254 = "\">";
    protected final String TEXT_2255 = NL + "\t\t\t\t\t\t<Formula>";
    protected final String TEXT_2256 = "</Formula>";
    protected final String TEXT_2257 = NL + "\t\t\t\t\t\t<Value>";
    protected final String TEXT_2258 = "</Value>";
    protected final String TEXT_2259 = NL + "\t\t\t\t\t</Properties>" + NL;
    protected final String TEXT_2260 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
    protected final String TEXT_2261 = "\" ModificatorType=\"";
    /**
     * Closes the Properties start tag and opens Type in one string. A value must be written
     * between this and TEXT_2263.
     */
    protected final String TEXT_2262 = "\">" + NL + "\t\t\t\t\t\t<Type>";
    protected final String TEXT_2263 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
    protected final String TEXT_2264 = "</SdArray>";
    protected final String TEXT_2265 = NL + "\t\t\t\t\t\t<DefaultValue>";
    protected final String TEXT_2266 = "</DefaultValue>";
    protected final String TEXT_2267 = NL + "\t\t\t\t\t\t<OnChangeCode>";
    protected final String TEXT_2268 = "</OnChangeCode>";
    /**
     * Opens MethodArgument and its Name together. TEXT_2270 and TEXT_2271 must follow in that
     * order to close the element.
     */
    protected final String TEXT_2269 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
    protected final String TEXT_2270 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
    protected final String TEXT_2271 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
    protected final String TEXT_2272 = NL + "\t\t\t\t\t\t<ParameterEditor>";
    protected final String TEXT_2273 = NL + "\t\t\t\t\t\t\t<Label>";
    protected final String TEXT_2274 = "</Label>";
    protected final String TEXT_2275 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
    protected final String TEXT_2276 = "</EditorContolType>";
    protected final String TEXT_2277 = NL + "\t\t\t\t\t\t\t<HideCondition>";
    protected final String TEXT_2278 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
    protected final String TEXT_2279 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
    protected final String TEXT_2280 = "</Operation>";
    protected final String TEXT_2281 = NL + "\t\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2282 = "</Value>";
    protected final String TEXT_2283 = NL + "\t\t\t\t\t\t\t</HideCondition>";
    protected final String TEXT_2284 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
    protected final String TEXT_2285 = NL + "\t\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2286 = "</Value>";
    protected final String TEXT_2287 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
    protected final String TEXT_2288 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
    protected final String TEXT_2289 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
    protected final String TEXT_2290 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
    protected final String TEXT_2291 = "</DelimeterType>";
    protected final String TEXT_2292 = NL + "\t\t\t\t\t\t\t<StartSection>";
    protected final String TEXT_2293 = "</StartSection>";
    protected final String TEXT_2294 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
    protected final String TEXT_2295 = "</AngleUnits>";
    /**
     * The trailing spaces after the closing Properties tag are part of the output.
     */
    protected final String TEXT_2296 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
    protected final String TEXT_2297 = NL + "\t\t\t\t</Variable>";
    protected final String TEXT_2298 = NL + "\t\t\t</Variables>";
    protected final String TEXT_2299 = NL + "\t\t\t<Functions>";
    protected final String TEXT_2300 = NL + "\t\t\t\t<Function AccessType=\"";
    protected final String TEXT_2301 = "\" StaticFunction=\"";
    /**
     * Closes the Function start tag and opens ReturnModificator. TEXT_2303 then moves straight on
     * to ReturnType, so the return modifier and return type are always written as a pair.
     */
    protected final String TEXT_2302 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
    protected final String TEXT_2303 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
    protected final String TEXT_2304 = "</ReturnType>";
    protected final String TEXT_2305 = NL + "\t\t\t\t\t<CustomModifierCode>";
    protected final String TEXT_2306 = "</CustomModifierCode>                 \t";
    protected final String TEXT_2307 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
    protected final String TEXT_2308 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
    protected final String TEXT_2309 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
    protected final String TEXT_2310 = NL + "\t\t\t\t\t<Body>";
    protected final String TEXT_2311 = "</Body>";
    protected final String TEXT_2312 = NL + "\t\t\t\t</Function>";
    protected final String TEXT_2313 = NL + "\t\t\t</Functions>";
    protected final String TEXT_2314 = NL + "\t\t\t<TableFunctions>";
    protected final String TEXT_2315 = NL + "\t\t\t\t<TableFunction AccessType=\"";
    protected final String TEXT_2316 = "\" StaticFunction=\"";
    protected final String TEXT_2317 = "\">";
    protected final String TEXT_2318 = NL + "\t\t\t\t\t<InterpolationMethod>";
    protected final String TEXT_2319 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
    protected final String TEXT_2320 = "</OutOfRangeBehaviour>";
    protected final String TEXT_2321 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
    protected final String TEXT_2322 = "</OutOfRangeCustomValue>";
    protected final String TEXT_2323 = NL + "\t\t\t\t\t<ApproximationOrder>";
    /**
     * The text after the closing ApproximationOrder tag is emitted literally into the output on
     * its own line.
     */
    protected final String TEXT_2324 = "</ApproximationOrder>" + NL + "// arguments and values";
    protected final String TEXT_2325 = NL + "\t\t\t\t\t<Argument>";
    protected final String TEXT_2326 = "</Argument>";
    protected final String TEXT_2327 = NL + "\t\t\t\t\t<Value>";
    protected final String TEXT_2328 = "</Value>";
    protected final String TEXT_2329 = NL + "\t\t\t\t</TableFunction>";
    protected final String TEXT_2330 = NL + "\t\t\t</TableFunctions>";
    protected final String TEXT_2331 = NL + "\t\t\t<Schedules>";
    protected final String TEXT_2332 = NL + "\t\t\t\t<Schedule>";
    protected final String TEXT_2333 = NL + "\t\t\t\t\t<ValueType>";
    protected final String TEXT_2334 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
    protected final String TEXT_2335 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
    protected final String TEXT_2336 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
    protected final String TEXT_2337 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
    protected final String TEXT_2338 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
    protected final String TEXT_2339 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
    protected final String TEXT_2340 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
    protected final String TEXT_2341 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
    protected final String TEXT_2342 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
    protected final String TEXT_2343 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
    protected final String TEXT_2344 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
    protected final String TEXT_2345 = "</AllDayExceptionMode>";
    protected final String TEXT_2346 = NL + "\t\t\t\t\t<Action>";
    protected final String TEXT_2347 = "</Action>";
    protected final String TEXT_2348 = NL + "\t\t\t\t\t<Intervals>";
    protected final String TEXT_2349 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
    protected final String TEXT_2350 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
    protected final String TEXT_2351 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2352 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
    /**
     * Closes Intervals and opens Exceptions in one string. An Exceptions element is therefore
     * written whenever the Intervals block is closed, even if no Exception follows.
     */
    protected final String TEXT_2353 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
    protected final String TEXT_2354 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
    protected final String TEXT_2355 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
    protected final String TEXT_2356 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
    protected final String TEXT_2357 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2358 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
    /**
     * Closes Exceptions and Schedule together, matching the Exceptions element opened by
     * TEXT_2353.
     */
    protected final String TEXT_2359 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
    protected final String TEXT_2360 = NL + "\t\t\t</Schedules>";
    protected final String TEXT_2361 = NL + "\t\t\t<Connectivity>";
    protected final String TEXT_2362 = NL + "\t\t\t\t<Database>";
    protected final String TEXT_2363 = NL + "\t\t\t\t\t<DatabaseType>";
    protected final String TEXT_2364 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
    protected final String TEXT_2365 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
    protected final String TEXT_2366 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
    protected final String TEXT_2367 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
    protected final String TEXT_2368 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
    protected final String TEXT_2369 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
    protected final String TEXT_2370 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
    protected final String TEXT_2371 = "</Login>" + NL + "\t\t\t\t\t<Password>";
    protected final String TEXT_2372 = "</Password>";
    /**
     * The leading tabs come before NL, so they end the previous line rather than indent TestDate.
     */
    protected final String TEXT_2373 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
    protected final String TEXT_2374 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
    protected final String TEXT_2375 = "</TestStatus>";
    protected final String TEXT_2376 = NL + "\t\t\t\t</Database>";
    protected final String TEXT_2377 = NL + "\t\t\t\t<Query>";
    protected final String TEXT_2378 = NL + "\t\t\t\t\t<QueryType>";
    protected final String TEXT_2379 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
    protected final String TEXT_2380 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
    protected final String TEXT_2381 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
    protected final String TEXT_2382 = "</MappingType>";
    protected final String TEXT_2383 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
    protected final String TEXT_2384 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
    protected final String TEXT_2385 = NL + "\t\t\t\t\t<CollectionReference>";
    protected final String TEXT_2386 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
    /**
     * This MapPair sits at five tabs inside Query. TEXT_2400 through TEXT_2402 are the same shape
     * for Insert.
     */
    protected final String TEXT_2387 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
    protected final String TEXT_2388 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
    protected final String TEXT_2389 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
    protected final String TEXT_2390 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
    protected final String TEXT_2391 = "</ExecuteOnStartup>";
    protected final String TEXT_2392 = NL + "\t\t\t\t</Query>";
    protected final String TEXT_2393 = NL + "\t\t\t\t<KeyValueTable>";
    protected final String TEXT_2394 = NL + "\t\t\t\t\t<KeyColumnType>";
    protected final String TEXT_2395 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
    protected final String TEXT_2396 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
    protected final String TEXT_2397 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
    protected final String TEXT_2398 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
    protected final String TEXT_2399 = NL + "\t\t\t\t<Insert>";
    protected final String TEXT_2400 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
    protected final String TEXT_2401 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
    protected final String TEXT_2402 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
    protected final String TEXT_2403 = NL + "\t\t\t\t</Insert>";
    protected final String TEXT_2404 = NL + "\t\t\t\t<Update>";
    protected final String TEXT_2405 = NL + "\t\t\t\t\t<KeyColumnName>";
    protected final String TEXT_2406 = "</KeyColumnName>";
    /**
     * Opens MappingTable and its KeyValue child together. The MapPair entries that follow are
     * indented one level deeper, at six tabs, than the MapPair entries inside Query and Insert.
     */
    protected final String TEXT_2407 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
    protected final String TEXT_2408 = "</KeyValue>";
    protected final String TEXT_2409 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
}
