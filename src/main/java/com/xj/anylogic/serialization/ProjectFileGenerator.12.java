package com.xj.anylogic.serialization;

// Constant XML text fragments used when writing the project file.
public class ProjectFileGenerator {

	/**
	 * Line separator for every fragment below. It uses the class-level nl when that is set, else
	 * the platform's line.separator, so output line endings can differ by platform. It must stay
	 * declared first: the fragments below read NL in their initializers, and Java rejects a
	 * forward reference to it.
	 */
	public final String NL = (ProjectFileGenerator.nl == null) ? (System.getProperties().getProperty("line.separator"))
			: (ProjectFileGenerator.nl);
	/**
	 * Convention for the fragments: an opening tag starts with NL and a closing tag does not. The
	 * caller writes a value between an opening fragment and its closing fragment, so the value
	 * sits on the same line as its tags.
	 */
	protected final String TEXT_2061 = "</RangeMinExpression>";
	/**
	 * Min and max are split into separate open and close fragments, so the caller can leave out
	 * either element. Pairs merged into one fragment, like CDF and percentiles below, are always
	 * written together.
	 */
	protected final String TEXT_2062 = NL + "\t\t\t\t\t<RangeMaxExpression>";
	protected final String TEXT_2063 = "</RangeMaxExpression>";
	protected final String TEXT_2064 = NL + "\t\t\t\t\t<InitialIntervalSize>";
	protected final String TEXT_2065 = "</InitialIntervalSize>";
	protected final String TEXT_2066 = NL + "\t\t\t\t\t<CalculateCDF>";
	protected final String TEXT_2067 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
	protected final String TEXT_2068 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
	protected final String TEXT_2069 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
	protected final String TEXT_2070 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
	protected final String TEXT_2071 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
	protected final String TEXT_2072 = NL + "    \t\t\t<Histogram2DData>";
	protected final String TEXT_2073 = NL + "\t\t\t\t\t<HorizontalIntervals>";
	protected final String TEXT_2074 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
	protected final String TEXT_2075 = "</VerticalIntervals>";
	protected final String TEXT_2076 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
	protected final String TEXT_2077 = "</VerticalRangeFromExpression>";
	protected final String TEXT_2078 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
	protected final String TEXT_2079 = "</VerticalRangeToExpression>";
	protected final String TEXT_2080 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
	protected final String TEXT_2081 = "</HorizontalRangeFromExpression>";
	protected final String TEXT_2082 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
	protected final String TEXT_2083 = "</HorizontalRangeToExpression>";
	protected final String TEXT_2084 = NL + "\t\t\t\t\t<Envelope>";
	protected final String TEXT_2085 = "</Envelope>";
	protected final String TEXT_2086 = NL + "\t\t\t\t</Histogram2DData>";
	protected final String TEXT_2087 = NL + "\t\t\t</AnalysisData>";
	/**
	 * A bare line break, written between larger blocks.
	 */
	protected final String TEXT_2088 = NL;
	protected final String TEXT_2089 = NL + "\t\t\t<AfterIterationCode>";
	protected final String TEXT_2090 = "</AfterIterationCode>";
	protected final String TEXT_2091 = NL + "\t\t\t<AfterExperimentCode>";
	protected final String TEXT_2092 = "</AfterExperimentCode>";
	protected final String TEXT_2093 = NL + "\t\t\t<AllowParallelEvaluations>";
	protected final String TEXT_2094 = "</AllowParallelEvaluations>" + NL + "\t\t\t<UseFreeformParameters>";
	protected final String TEXT_2095 = "</UseFreeformParameters>" + NL + "\t\t\t<NumberOfRuns>";
	protected final String TEXT_2096 = "</NumberOfRuns>";
	/**
	 * The tab after the opening tag ends up as trailing whitespace on that output line.
	 */
	protected final String TEXT_2097 = NL + "\t\t\t<FreeformParamValue>\t" + NL + "\t\t\t\t<Id>";
	protected final String TEXT_2098 = "</Id>";
	protected final String TEXT_2099 = NL + "\t\t\t\t<Expression>";
	protected final String TEXT_2100 = "</Expression>";
	protected final String TEXT_2101 = NL + "\t\t\t</FreeformParamValue>";
	protected final String TEXT_2102 = NL + "\t\t\t<RangeVariationParamValue>\t" + NL + "\t\t\t\t<Id>";
	protected final String TEXT_2103 = "</Id>" + NL + "\t\t\t\t<Type>";
	protected final String TEXT_2104 = "</Type>";
	protected final String TEXT_2105 = NL + "\t\t\t\t<Expression>";
	protected final String TEXT_2106 = "</Expression>";
	protected final String TEXT_2107 = NL + "\t\t\t\t<From>";
	protected final String TEXT_2108 = "</From>";
	protected final String TEXT_2109 = NL + "\t\t\t\t<To>";
	protected final String TEXT_2110 = "</To>";
	protected final String TEXT_2111 = NL + "\t\t\t\t<Step>";
	protected final String TEXT_2112 = "</Step>";
	protected final String TEXT_2113 = NL + "\t\t\t</RangeVariationParamValue>";
	/**
	 * The value written between this fragment and the next lands inside a double-quoted attribute.
	 * It must not contain an unescaped double quote or the XML breaks.
	 */
	protected final String TEXT_2114 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
	protected final String TEXT_2115 = "\">" + NL + "\t\t\t\t<StopOption>";
	protected final String TEXT_2116 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
	protected final String TEXT_2117 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
	protected final String TEXT_2118 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
	protected final String TEXT_2119 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
	protected final String TEXT_2120 = "</FinalTime>\t";
	protected final String TEXT_2121 = NL + "\t\t\t\t<AdditionalStopCondition>" + NL + "\t\t\t\t\t<Enabled>";
	protected final String TEXT_2122 = "</Enabled>" + NL + "\t\t\t\t\t<Expression>";
	protected final String TEXT_2123 = "</Expression>" + NL + "\t\t\t\t</AdditionalStopCondition>";
	protected final String TEXT_2124 = NL + "\t\t\t</ModelTimeProperties>";
	/**
	 * Each attribute value is closed by the next fragment. TEXT_2131 ends the start tag, so all
	 * six attributes must be written, in this order.
	 */
	protected final String TEXT_2125 = NL + "\t\t\t<PresentationProperties " + NL + "\t\t\t\tEnableAdaptiveFrameManagement=\"";
	protected final String TEXT_2126 = "\" " + NL + "\t\t\t\tEnableAntiAliasing=\"";
	protected final String TEXT_2127 = "\"" + NL + "\t\t\t\tEnableEnhancedModelElementsAnimation=\"";
	protected final String TEXT_2128 = "\"" + NL + "\t\t\t\tEnablePanning=\"";
	protected final String TEXT_2129 = "\"" + NL + "\t\t\t\tToolbarCustomizableAtRuntime=\"";
	protected final String TEXT_2130 = "\"" + NL + "\t\t\t\tEnableZoom=\"";
	protected final String TEXT_2131 = "\">" + NL + "\t\t\t\t<CpuRatio>";
	protected final String TEXT_2132 = "</CpuRatio>\t        " + NL + "\t\t\t\t<Title>";
	protected final String TEXT_2133 = "</Title>\t" + NL + "\t\t\t\t<FramesPerSecond>";
	protected final String TEXT_2134 = "</FramesPerSecond>";
	/**
	 * Written once per UI property, as the self-closing tag name, then TEXT_2136, value,
	 * TEXT_2137. Zero properties simply writes nothing here.
	 */
	protected final String TEXT_2135 = NL + "\t\t\t\t<UIProperty Name=\"";
	protected final String TEXT_2136 = "\" Value=\"";
	protected final String TEXT_2137 = "\"/>";
	protected final String TEXT_2138 = NL + "\t\t\t</PresentationProperties>";
	protected final String TEXT_2139 = NL + "\t\t\t<ReplicationsProperties>" + NL + "\t\t\t\t<UseReplication>";
	protected final String TEXT_2140 = "</UseReplication>" + NL + "\t\t\t\t<FixedReplicationsNumber>";
	protected final String TEXT_2141 = "</FixedReplicationsNumber>" + NL + "\t\t\t\t<ReplicationPerIteration>";
	protected final String TEXT_2142 = "</ReplicationPerIteration>" + NL + "\t\t\t\t<MinimumReplication>";
	protected final String TEXT_2143 = "</MinimumReplication>" + NL + "\t\t\t\t<MaximumReplication>";
	protected final String TEXT_2144 = "</MaximumReplication>" + NL + "\t\t\t\t<ConfidenceLevel>";
	protected final String TEXT_2145 = "</ConfidenceLevel>" + NL + "\t\t\t\t<ErrorPercent>";
	protected final String TEXT_2146 = "</ErrorPercent>";
	protected final String TEXT_2147 = NL + "\t\t\t\t<ExpressionForConfidenceComputation>";
	protected final String TEXT_2148 = "</ExpressionForConfidenceComputation>";
	/**
	 * Closes both the replications block and the whole ParamVariationExperiment. The replications
	 * block is therefore the last child of that experiment.
	 */
	protected final String TEXT_2149 = NL + "\t\t\t</ReplicationsProperties>" + NL + "\t\t</ParamVariationExperiment>";
	protected final String TEXT_2150 = "\t";
	/**
	 * The start tag is left open so that the optional ActiveObjectClassId attribute (TEXT_2152,
	 * value, TEXT_2153) can be inserted. TEXT_2154 must always follow to close the start tag.
	 */
	protected final String TEXT_2151 = NL + "\t\t<!--   =========   Compare Runs Experiment   ========  -->" + NL + "\t\t<CompareRunsExperiment";
	protected final String TEXT_2152 = " ActiveObjectClassId=\"";
	protected final String TEXT_2153 = "\"";
	protected final String TEXT_2154 = ">";
	protected final String TEXT_2155 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
	protected final String TEXT_2156 = "</X>" + NL + "\t\t\t\t<Y>";
	protected final String TEXT_2157 = "</Y>" + NL + "\t\t\t\t<Width>";
	protected final String TEXT_2158 = "</Width>" + NL + "\t\t\t\t<Height>";
	protected final String TEXT_2159 = "</Height>" + NL + "\t\t\t\t<Maximized>";
	protected final String TEXT_2160 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
	protected final String TEXT_2161 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
	protected final String TEXT_2162 = NL + "\t\t\t<Import>";
	protected final String TEXT_2163 = "</Import>";
	protected final String TEXT_2164 = NL + "\t\t\t<CommandLineArguments>";
	protected final String TEXT_2165 = "</CommandLineArguments>";
	protected final String TEXT_2166 = NL + "\t\t\t<InitialSetupCode>";
	protected final String TEXT_2167 = "</InitialSetupCode>";
	protected final String TEXT_2168 = NL + "\t\t\t<MaximumMemory>";
	protected final String TEXT_2169 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
	protected final String TEXT_2170 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
	protected final String TEXT_2171 = "</CustomGeneratorCode>";
	protected final String TEXT_2172 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
	protected final String TEXT_2173 = "</BeforeEachExperimentRunCode>";
	protected final String TEXT_2174 = NL + "\t\t\t<BeforeSimulationRunCode>";
	protected final String TEXT_2175 = "</BeforeSimulationRunCode>";
	protected final String TEXT_2176 = NL + "\t\t\t<AfterSimulationRunCode>";
	protected final String TEXT_2177 = "</AfterSimulationRunCode>";
	protected final String TEXT_2178 = NL + "\t\t\t<SeedValue>";
	protected final String TEXT_2179 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
	protected final String TEXT_2180 = "</SelectionModeForSimultaneousEvents>";
	protected final String TEXT_2181 = NL + "\t\t\t<VmArgs>";
	protected final String TEXT_2182 = "</VmArgs>";
	protected final String TEXT_2183 = NL + "\t\t\t<LoadRootFromSnapshot>";
	protected final String TEXT_2184 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
	protected final String TEXT_2185 = "</SnapshotFile>";
	protected final String TEXT_2186 = NL + "\t\t\t<Variables>";
	/**
	 * Opens a Variable element with its Class attribute. TEXT_2188 closes the start tag; one of
	 * the Properties variants below then follows.
	 */
	protected final String TEXT_2187 = NL + "\t\t\t\t<Variable Class=\"";
	protected final String TEXT_2188 = "\">";
	protected final String TEXT_2189 = NL + "\t\t\t\t\t<CustomModifierCode>";
	protected final String TEXT_2190 = "</CustomModifierCode>                 \t";
	protected final String TEXT_2191 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
	protected final String TEXT_2192 = "\" Constant=\"";
	protected final String TEXT_2193 = "\" AccessType=\"";
	protected final String TEXT_2194 = "\" StaticVariable=\"";
	protected final String TEXT_2195 = "\">" + NL + "\t\t\t\t\t\t<Type>";
	protected final String TEXT_2196 = "</Type>        ";
	protected final String TEXT_2197 = NL + "\t\t\t\t\t\t<InitialValue>";
	protected final String TEXT_2198 = "</InitialValue>                 \t";
	protected final String TEXT_2199 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2200 = NL + "\t\t\t\t\t<Properties External=\"";
	protected final String TEXT_2201 = "\" Constant=\"";
	protected final String TEXT_2202 = "\" Array=\"";
	protected final String TEXT_2203 = "\" Flow=\"";
	protected final String TEXT_2204 = "\">";
	protected final String TEXT_2205 = NL + "\t\t\t\t\t\t<Formula>";
	protected final String TEXT_2206 = "</Formula>";
	protected final String TEXT_2207 = NL + "\t\t\t\t\t\t<Value>";
	protected final String TEXT_2208 = "</Value>";
	protected final String TEXT_2209 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2210 = NL + "\t\t\t\t\t<Properties Array=\"";
	protected final String TEXT_2211 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
	protected final String TEXT_2212 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
	protected final String TEXT_2213 = "</Width>" + NL + "\t\t\t\t\t<Height>";
	protected final String TEXT_2214 = "</Height>";
	protected final String TEXT_2215 = NL + "\t\t\t\t\t\t<Expression>";
	protected final String TEXT_2216 = "</Expression>";
	protected final String TEXT_2217 = NL + "\t\t\t\t\t\t<InitialValue>";
	protected final String TEXT_2218 = "</InitialValue>";
	protected final String TEXT_2219 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2220 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
	protected final String TEXT_2221 = "\" AccessType=\"";
	protected final String TEXT_2222 = "\" StaticVariable=\"";
	protected final String TEXT_2223 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
	protected final String TEXT_2224 = "</CollectionClass>";
	protected final String TEXT_2225 = NL + "\t\t\t\t\t\t<ElementClass>";
	protected final String TEXT_2226 = "</ElementClass>";
	protected final String TEXT_2227 = NL + "\t\t\t\t\t\t<ValueElementClass>";
	protected final String TEXT_2228 = "</ValueElementClass>";
	protected final String TEXT_2229 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
	protected final String TEXT_2230 = "</CollectionInitializer>";
	/**
	 * Unlike the other Properties closers, this one also ends with a line break, which leaves an
	 * extra line break in the output.
	 */
	protected final String TEXT_2231 = NL + "\t\t\t\t\t</Properties>" + NL;
	/**
	 * Ends with a space so the first attribute can follow directly. SourceId and TargetId each
	 * have their own fragments ending in a quote and a space, so either can be omitted while
	 * External still follows correctly.
	 */
	protected final String TEXT_2232 = NL + "\t\t\t\t\t<Properties ";
	protected final String TEXT_2233 = "SourceId=\"";
	protected final String TEXT_2234 = "\" ";
	protected final String TEXT_2235 = "TargetId=\"";
	protected final String TEXT_2236 = "\" ";
	protected final String TEXT_2237 = "External=\"";
	protected final String TEXT_2238 = "\" Constant=\"";
	protected final String TEXT_2239 = "\" Array=\"";
	protected final String TEXT_2240 = "\">";
	protected final String TEXT_2241 = NL + "\t\t\t\t\t\t<Formula>";
	protected final String TEXT_2242 = "</Formula>";
	protected final String TEXT_2243 = NL + "\t\t\t\t\t\t<Value>";
	protected final String TEXT_2244 = "</Value>";
	protected final String TEXT_2245 = NL + "\t\t\t\t\t\t<ValveIndex>";
	/**
	 * Closes ValveIndex and leaves Points open. Whatever is written next becomes the content of
	 * Points, until a closing tag for it is written.
	 */
	protected final String TEXT_2246 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";

}
