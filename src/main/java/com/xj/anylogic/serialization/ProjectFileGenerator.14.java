package com.xj.anylogic.serialization;

// String constants for the XML sections from the connectivity and analysis data through the
// libraries and class path entries, plus helpers for checking strings and building indentation.
public class ProjectFileGenerator {
	/**
	 * Null except while create is running, so a plain constructor call falls back to the system
	 * line separator.
	 */
	protected static String nl;
	/**
	 * This must stay above the TEXT constants, because their initializers read NL while the
	 * instance is constructed. Passing null to create also gives the system separator.
	 */
	public final String NL = ProjectFileGenerator.nl == null ? System.getProperties().getProperty("line.separator")
			: ProjectFileGenerator.nl;
	/**
	 * Each fragment picks up right after an inserted value. It closes that value's tag and opens
	 * the next one, so the tabs written here set the nesting in the output file.
	 */
	protected final String TEXT_2410 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
	protected final String TEXT_2411 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
	protected final String TEXT_2412 = NL + "\t\t\t\t\t</MappingTable>";
	protected final String TEXT_2413 = NL + "\t\t\t\t</Update>";
	protected final String TEXT_2414 = NL + "\t\t\t\t<TextFile>";
	protected final String TEXT_2415 = NL + "\t\t\t\t\t<FileType>";
	protected final String TEXT_2416 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
	protected final String TEXT_2417 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
	protected final String TEXT_2418 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
	protected final String TEXT_2419 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
	protected final String TEXT_2420 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
	protected final String TEXT_2421 = NL + "\t\t\t\t<ExcelFile>";
	protected final String TEXT_2422 = NL + "\t\t\t\t\t<FileName>";
	protected final String TEXT_2423 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
	protected final String TEXT_2424 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
	protected final String TEXT_2425 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
	protected final String TEXT_2426 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
	/**
	 * This closes the section that holds the TextFile and ExcelFile blocks above.
	 */
	protected final String TEXT_2427 = NL + "\t\t\t</Connectivity>";
	protected final String TEXT_2428 = NL + "\t\t\t<AnalysisData>";
	protected final String TEXT_2429 = NL + "    \t\t\t<DataSet>";
	protected final String TEXT_2430 = NL + "\t\t\t\t\t<SamplesToKeep>";
	protected final String TEXT_2431 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
	protected final String TEXT_2432 = NL + "    \t\t\t<Statistics>";
	protected final String TEXT_2433 = NL + "\t\t\t\t\t<Discrete>";
	protected final String TEXT_2434 = "</Discrete>";
	protected final String TEXT_2435 = NL + "\t\t\t\t\t<ValueCode>";
	protected final String TEXT_2436 = "</ValueCode>";
	protected final String TEXT_2437 = NL + "\t\t\t\t</Statistics>";
	protected final String TEXT_2438 = NL + "    \t\t\t<HistogramData>";
	protected final String TEXT_2439 = NL + "\t\t\t\t\t<Value>";
	protected final String TEXT_2440 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
	protected final String TEXT_2441 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
	/**
	 * A fragment that ends on a closing tag with no newline is followed by optional elements, and
	 * each of those brings its own leading NL. The output therefore has no blank line when an
	 * optional element is left out.
	 */
	protected final String TEXT_2442 = "</MinMaxAutodetect>";
	protected final String TEXT_2443 = NL + "\t\t\t\t\t<RangeMinExpression>";
	protected final String TEXT_2444 = "</RangeMinExpression>";
	protected final String TEXT_2445 = NL + "\t\t\t\t\t<RangeMaxExpression>";
	protected final String TEXT_2446 = "</RangeMaxExpression>";
	protected final String TEXT_2447 = NL + "\t\t\t\t\t<InitialIntervalSize>";
	protected final String TEXT_2448 = "</InitialIntervalSize>";
	protected final String TEXT_2449 = NL + "\t\t\t\t\t<CalculateCDF>";
	protected final String TEXT_2450 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
	protected final String TEXT_2451 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
	protected final String TEXT_2452 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
	protected final String TEXT_2453 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
	protected final String TEXT_2454 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
	protected final String TEXT_2455 = NL + "    \t\t\t<Histogram2DData>";
	protected final String TEXT_2456 = NL + "\t\t\t\t\t<HorizontalIntervals>";
	protected final String TEXT_2457 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
	protected final String TEXT_2458 = "</VerticalIntervals>";
	protected final String TEXT_2459 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
	protected final String TEXT_2460 = "</VerticalRangeFromExpression>";
	protected final String TEXT_2461 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
	protected final String TEXT_2462 = "</VerticalRangeToExpression>";
	protected final String TEXT_2463 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
	protected final String TEXT_2464 = "</HorizontalRangeFromExpression>";
	protected final String TEXT_2465 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
	protected final String TEXT_2466 = "</HorizontalRangeToExpression>";
	protected final String TEXT_2467 = NL + "\t\t\t\t\t<Envelope>";
	protected final String TEXT_2468 = "</Envelope>";
	protected final String TEXT_2469 = NL + "\t\t\t\t</Histogram2DData>";
	protected final String TEXT_2470 = NL + "\t\t\t</AnalysisData>";
	/**
	 * These bare newline, tab and space fragments carry only layout between sections.
	 */
	protected final String TEXT_2471 = NL;
	protected final String TEXT_2472 = NL + "\t\t\t<Parameters>";
	protected final String TEXT_2473 = "\t\t\t";
	protected final String TEXT_2474 = NL + "\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t<ParameterName>";
	protected final String TEXT_2475 = "</ParameterName>" + NL + "\t\t\t\t\t<ParameterValue>";
	protected final String TEXT_2476 = "</ParameterValue>";
	protected final String TEXT_2477 = NL + "\t\t\t\t\t<Properties>";
	protected final String TEXT_2478 = NL + "\t\t\t\t\t\t<Property>" + NL + "\t\t\t\t\t\t\t<Key>";
	protected final String TEXT_2479 = "</Key>" + NL + "\t\t\t\t\t\t\t<Value>";
	protected final String TEXT_2480 = "</Value>" + NL + "\t\t\t\t\t\t</Property>";
	protected final String TEXT_2481 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2482 = NL + "\t\t\t\t</Parameter>";
	protected final String TEXT_2483 = NL + "\t\t\t</Parameters>";
	protected final String TEXT_2484 = "\t\t\t";
	/**
	 * Values inserted between these fragments land inside double-quoted attributes, so a raw
	 * double quote in a value would end the attribute early.
	 */
	protected final String TEXT_2485 = NL + "\t\t\t<PresentationProperties " + NL + "\t\t\t\tEnableAdaptiveFrameManagement=\"";
	protected final String TEXT_2486 = "\" " + NL + "\t\t\t\tEnableAntiAliasing=\"";
	protected final String TEXT_2487 = "\"" + NL + "\t\t\t\tEnableEnhancedModelElementsAnimation=\"";
	protected final String TEXT_2488 = "\"" + NL + "\t\t\t\tEnablePanning=\"";
	protected final String TEXT_2489 = "\"" + NL + "\t\t\t\tToolbarCustomizableAtRuntime=\"";
	protected final String TEXT_2490 = "\"" + NL + "\t\t\t\tEnableZoom=\"";
	/**
	 * This closes the PresentationProperties start tag; the CpuRatio, Title and FramesPerSecond
	 * elements follow as children.
	 */
	protected final String TEXT_2491 = "\">" + NL + "\t\t\t\t<CpuRatio>";
	protected final String TEXT_2492 = "</CpuRatio>\t        " + NL + "\t\t\t\t<Title>";
	protected final String TEXT_2493 = "</Title>\t" + NL + "\t\t\t\t<FramesPerSecond>";
	protected final String TEXT_2494 = "</FramesPerSecond>";
	protected final String TEXT_2495 = NL + "\t\t\t\t<UIProperty Name=\"";
	protected final String TEXT_2496 = "\" Value=\"";
	protected final String TEXT_2497 = "\"/>";
	protected final String TEXT_2498 = NL + "\t\t\t</PresentationProperties>";
	protected final String TEXT_2499 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
	protected final String TEXT_2500 = "\">" + NL + "\t\t\t\t<StopOption>";
	protected final String TEXT_2501 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
	protected final String TEXT_2502 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
	protected final String TEXT_2503 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
	protected final String TEXT_2504 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
	/**
	 * One fragment closes both ModelTimeProperties and the enclosing CompareRunsExperiment, so the
	 * model time block has to be the last thing written in that experiment.
	 */
	protected final String TEXT_2505 = "</FinalTime>\t" + NL + "\t\t\t</ModelTimeProperties>" + NL + "\t\t</CompareRunsExperiment>";
	protected final String TEXT_2506 = NL + "\t\t<!--   =========  Custom Experiment   ========  -->" + NL + "\t\t<CustomExperiment>";
	protected final String TEXT_2507 = NL + "\t\t\t<MaximumMemory>";
	protected final String TEXT_2508 = "</MaximumMemory>";
	protected final String TEXT_2509 = NL + "\t\t\t<CommandLineArguments>";
	protected final String TEXT_2510 = "</CommandLineArguments>";
	protected final String TEXT_2511 = NL + "\t\t\t<VmArgs>";
	protected final String TEXT_2512 = "</VmArgs>";
	protected final String TEXT_2513 = NL + "\t\t\t<Import>";
	protected final String TEXT_2514 = "</Import>";
	protected final String TEXT_2515 = NL + "\t\t\t<Code>";
	protected final String TEXT_2516 = "</Code>";
	protected final String TEXT_2517 = NL + "\t\t\t<AdditionalClassCode>";
	protected final String TEXT_2518 = "</AdditionalClassCode>";
	protected final String TEXT_2519 = NL + "\t\t</CustomExperiment>";
	protected final String TEXT_2520 = NL + "\t</Experiments>";
	protected final String TEXT_2521 = NL + "\t<JavaClasses>";
	protected final String TEXT_2522 = NL + "\t\t<!--   =========   Java Class   ========  -->" + NL + "\t\t<JavaClass>";
	protected final String TEXT_2523 = NL + "\t\t\t<Text>";
	protected final String TEXT_2524 = "</Text>";
	protected final String TEXT_2525 = NL + "\t\t</JavaClass>";
	protected final String TEXT_2526 = NL + "\t</JavaClasses>";
	protected final String TEXT_2527 = NL + "\t<Libraries>";
	protected final String TEXT_2528 = NL + "\t\t<!--   =========   Library   ========  -->" + NL + "\t\t<Library>";
	protected final String TEXT_2529 = NL + "\t\t\t<AOCEntry>" + NL + "\t\t\t\t<ActiveObjectClassId>";
	protected final String TEXT_2530 = "</ActiveObjectClassId>";
	protected final String TEXT_2531 = NL + "\t\t\t\t<IconFile16>";
	protected final String TEXT_2532 = "</IconFile16>";
	protected final String TEXT_2533 = NL + "\t\t\t\t<IconFile32>";
	protected final String TEXT_2534 = "</IconFile32>";
	protected final String TEXT_2535 = NL + "\t\t\t</AOCEntry>";
	protected final String TEXT_2536 = NL + "\t\t\t<JavaClassId>";
	protected final String TEXT_2537 = "</JavaClassId>";
	protected final String TEXT_2538 = NL + "\t\t\t<IconFile>";
	protected final String TEXT_2539 = "</IconFile>";
	protected final String TEXT_2540 = NL + "\t\t\t<VersionMajor>";
	protected final String TEXT_2541 = "</VersionMajor>" + NL + "\t\t\t<VersionMinor>";
	protected final String TEXT_2542 = "</VersionMinor>" + NL + "\t\t\t<VersionBuild>";
	protected final String TEXT_2543 = "</VersionBuild>" + NL + "\t\t\t<Provider>";
	protected final String TEXT_2544 = "</Provider>";
	/**
	 * The start tag is left open so the Edition attribute can be written or skipped. TEXT_2548
	 * always has to follow to close the tag.
	 */
	protected final String TEXT_2545 = NL + "\t\t\t<LibraryPolicy ";
	protected final String TEXT_2546 = "Edition=\"";
	protected final String TEXT_2547 = "\"";
	protected final String TEXT_2548 = ">";
	protected final String TEXT_2549 = NL + "\t\t\t\t<Restriction>" + NL + "\t\t\t\t\t<Regex>";
	protected final String TEXT_2550 = "</Regex>" + NL + "\t\t\t\t\t<MaxCount>";
	protected final String TEXT_2551 = "</MaxCount>" + NL + "\t\t\t\t</Restriction>\t\t\t";
	protected final String TEXT_2552 = NL + "\t\t\t</LibraryPolicy>";
	protected final String TEXT_2553 = "    ";
	protected final String TEXT_2554 = NL + "\t\t\t<Palette>";
	protected final String TEXT_2555 = NL + "\t\t\t\t<Category>" + NL + "\t\t\t\t\t<Id>";
	protected final String TEXT_2556 = "</Id>";
	protected final String TEXT_2557 = NL + "\t\t\t\t\t<Element>";
	protected final String TEXT_2558 = "</Element>";
	/**
	 * The leading space leaves a trailing space on the line before ActiveObjectClass.
	 */
	protected final String TEXT_2559 = " " + NL + "\t\t\t\t\t<ActiveObjectClass>";
	protected final String TEXT_2560 = "</ActiveObjectClass>";
	protected final String TEXT_2561 = NL + "\t\t\t\t</Category>";
	protected final String TEXT_2562 = NL + "\t\t\t</Palette>";
	protected final String TEXT_2563 = NL + "\t\t</Library>";
	protected final String TEXT_2564 = NL + "\t</Libraries>";
	protected final String TEXT_2565 = NL + "    <RequiredLibraryReference>" + NL + "\t\t<LibraryName>";
	protected final String TEXT_2566 = "</LibraryName>" + NL + "\t\t<VersionMajor>";
	protected final String TEXT_2567 = "</VersionMajor>" + NL + "\t\t<VersionMinor>";
	protected final String TEXT_2568 = "</VersionMinor>" + NL + "\t\t<VersionBuild>";
	protected final String TEXT_2569 = "</VersionBuild>" + NL + "    </RequiredLibraryReference>";
	protected final String TEXT_2570 = NL + "\t<ClassPathEntry>";
	protected final String TEXT_2571 = NL + "\t\t<Location>";
	protected final String TEXT_2572 = "</Location>";
	protected final String TEXT_2573 = NL + "\t\t<Imported>";
	protected final String TEXT_2574 = "</Imported>" + NL + "\t\t<Folder>";
	protected final String TEXT_2575 = "</Folder>" + NL + "\t</ClassPathEntry>";
	/**
	 * This closes both Model and the AnyLogicWorkspace root, so nothing may be written after it.
	 */
	protected final String TEXT_2576 = NL + "</Model>" + NL + "</AnyLogicWorkspace>";

	// The static nl is set only while the instance is built, so its NL picks up the given separator.
	public static synchronized com.xj.anylogic.serialization.ProjectFileGenerator create(String lineSeparator)
	{
		// The static is set only for the length of one constructor call. The method is
		// synchronized so two concurrent create calls cannot swap separators.
		ProjectFileGenerator.nl = lineSeparator;
		com.xj.anylogic.serialization.ProjectFileGenerator result = new com.xj.anylogic.serialization.ProjectFileGenerator();
		// Resetting nl to null keeps a later plain constructor from inheriting this separator.
		ProjectFileGenerator.nl = null;
		return result;
	}
	
	private static boolean isNotEmpty(String text)
	{
		// Null and "" both count as empty; a string of only spaces counts as not empty.
		return (text != null && text.length() > 0);
	}
	
	private static boolean hasContent(String text)
	{
		// This is the same test as isNotEmpty, so whitespace-only text counts as content.
		return isNotEmpty(text);
	}
    
	
	private static boolean indentEnabled = true;
	/**
	 * The buffer is shared by every caller and grows in place; it never shrinks.
	 */
	private static String indentBuffer = "\t\t\t\t\t\t\t\t\t";
	
	// Doubles the tab buffer until it is long enough, then cuts the requested indent from it.
	private static String buildIndent(int count)
	{
		while (count > indentBuffer.length()) indentBuffer += indentBuffer;
		// For example, count 20 grows the buffer from 9 tabs to 18 and then 36, and returns the
		// first 20. A count of 0 returns "", while a negative count makes substring throw
		// StringIndexOutOfBoundsException.
		return indentBuffer.substring(0, count);
	}

}
