package com.xj.anylogic.serialization;

/**
 * Holds the literal XML fragments for an AnyLogic project file. Values are placed between
 * consecutive fragments, and none of the fragments escape anything, so a value containing '<' or
 * '&' has to be escaped before it is inserted or the file stops being well-formed XML.
 */
public class ProjectFileGenerator {

	/**
	 * Shared by all instances and read only while one is being constructed, so changing it later
	 * does not touch NL in instances that already exist.
	 */
	protected static String nl;

	/**
	 * Instance fields initialize in declaration order, so NL must stay above every TEXT_n that
	 * concatenates it. nl is read once per construction: assigning nl before creating an instance
	 * fixes that instance's line ending, and leaving it null falls back to the platform's
	 * line.separator, such as "\r\n" on Windows.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator"))
			: nl;

	/**
	 * Empty, so writing it adds nothing to the output.
	 */
	protected final String TEXT_1 = "";

	protected final String TEXT_2 = NL;

	protected final String TEXT_3 = "<Id>";

	protected final String TEXT_4 = "</Id>";

	protected final String TEXT_5 = NL;

	protected final String TEXT_6 = "<Name>";

	protected final String TEXT_7 = "</Name>";

	protected final String TEXT_8 = NL;

	protected final String TEXT_9 = "<Description>";

	/**
	 * The trailing space after the closing tag is part of the emitted text.
	 */
	protected final String TEXT_10 = "</Description> ";

	protected final String TEXT_11 = NL;

	protected final String TEXT_12 = "<ExcludeFromBuild>";

	protected final String TEXT_13 = "</ExcludeFromBuild>";

	protected final String TEXT_14 = NL;

	protected final String TEXT_15 = "<AdditionalClassCode>";

	protected final String TEXT_16 = "</AdditionalClassCode>";

	protected final String TEXT_17 = NL;

	/**
	 * The X value goes before TEXT_19 and the Y value before TEXT_20. Swapping them would swap the
	 * coordinates.
	 */
	protected final String TEXT_18 = "<ClientAreaTopLeft><X>";

	protected final String TEXT_19 = "</X><Y>";

	protected final String TEXT_20 = "</Y></ClientAreaTopLeft>";

	protected final String TEXT_21 = NL;

	protected final String TEXT_22 = "<PresentationTopGroupPersistent>";

	protected final String TEXT_23 = "</PresentationTopGroupPersistent>";

	protected final String TEXT_24 = NL;

	protected final String TEXT_25 = "<IconTopGroupPersistent>";

	protected final String TEXT_26 = "</IconTopGroupPersistent>";

	protected final String TEXT_27 = NL;

	protected final String TEXT_28 = "<X>";

	protected final String TEXT_29 = "</X><Y>";

	protected final String TEXT_30 = "</Y>";

	protected final String TEXT_31 = NL;

	protected final String TEXT_32 = "<Label><X>";

	protected final String TEXT_33 = "</X><Y>";

	protected final String TEXT_34 = "</Y></Label>";

	protected final String TEXT_35 = NL;

	protected final String TEXT_36 = "<PublicFlag>";

	protected final String TEXT_37 = "</PublicFlag>";

	protected final String TEXT_38 = NL;

	protected final String TEXT_39 = "<PresentationFlag>";

	protected final String TEXT_40 = "</PresentationFlag>";

	protected final String TEXT_41 = NL;

	protected final String TEXT_42 = "<ShowLabel>";

	protected final String TEXT_43 = "</ShowLabel>";

	protected final String TEXT_44 = NL;

	protected final String TEXT_45 = "<Lock>";

	protected final String TEXT_46 = "</Lock>";

	protected final String TEXT_47 = NL;

	protected final String TEXT_48 = "<DrawMode>";

	protected final String TEXT_49 = "</DrawMode>";

	protected final String TEXT_50 = NL;

	protected final String TEXT_51 = "<Unit>";

	/**
	 * The trailing space after the closing tag is part of the emitted text.
	 */
	protected final String TEXT_52 = "</Unit> ";

	protected final String TEXT_53 = NL;

	protected final String TEXT_54 = "<Array>";

	protected final String TEXT_55 = NL;

	/**
	 * The leading tab is written out as indentation. TEXT_62 and later constants use two tabs for
	 * the next level of nesting.
	 */
	protected final String TEXT_56 = "	<Dimension>";

	protected final String TEXT_57 = NL;

	protected final String TEXT_58 = "	</Dimension>";

	protected final String TEXT_59 = NL;

	protected final String TEXT_60 = "	<CustomExpression>";

	protected final String TEXT_61 = NL;

	protected final String TEXT_62 = "		<Coordinate>";

	protected final String TEXT_63 = NL;

	protected final String TEXT_64 = "		</Coordinate>";

	protected final String TEXT_65 = NL;

	protected final String TEXT_66 = "		<Expression>";

	protected final String TEXT_67 = "</Expression>";

	protected final String TEXT_68 = NL;

	protected final String TEXT_69 = "	</CustomExpression>";

	protected final String TEXT_70 = NL;

	protected final String TEXT_71 = "</Array>";

	protected final String TEXT_72 = NL;

	protected final String TEXT_73 = "	<Dimension>";

	protected final String TEXT_74 = NL;

	protected final String TEXT_75 = "	</Dimension>";

	protected final String TEXT_76 = NL;

	protected final String TEXT_77 = "<Shadow>";

	protected final String TEXT_78 = NL;

	protected final String TEXT_79 = "</Shadow>";

	protected final String TEXT_80 = NL;

	protected final String TEXT_81 = "<Points>";

	protected final String TEXT_82 = NL;

	protected final String TEXT_83 = "	<Point><X>";

	protected final String TEXT_84 = "</X><Y>";

	protected final String TEXT_85 = "</Y></Point>";

	protected final String TEXT_86 = NL;

	protected final String TEXT_87 = "</Points>";

	/**
	 * Opens AutoUpdate and then, through TEXT_89, RecurrenceCode. The two values have to be
	 * inserted in that order.
	 */
	protected final String TEXT_88 = NL + "					<AutoUpdate>";

	protected final String TEXT_89 = "</AutoUpdate>" + NL
			+ "					<RecurrenceCode>";

	protected final String TEXT_90 = "</RecurrenceCode>";

	/**
	 * TEXT_91 to TEXT_97 wrap a block whose element name is supplied at run time. The same name
	 * has to be written after TEXT_91 and again after TEXT_96, otherwise the start and end tags do
	 * not match.
	 */
	protected final String TEXT_91 = NL + "					<";

	protected final String TEXT_92 = ">" + NL + "						<Name>";

	protected final String TEXT_93 = "</Name>" + NL + "						<Type>";

	protected final String TEXT_94 = "</Type>" + NL
			+ "						<Expression>";

	protected final String TEXT_95 = "</Expression>" + NL
			+ "						<Condition>";

	protected final String TEXT_96 = "</Condition>" + NL + "					</";

	protected final String TEXT_97 = ">";

	protected final String TEXT_98 = NL;

	protected final String TEXT_99 = "<PackageName>";

	protected final String TEXT_100 = "</PackageName>";

	protected final String TEXT_101 = NL;

	protected final String TEXT_102 = "<ClassName>";

	protected final String TEXT_103 = "</ClassName>";

	protected final String TEXT_104 = NL;

	protected final String TEXT_105 = "<ItemName>";

	protected final String TEXT_106 = "</ItemName>";

	protected final String TEXT_107 = NL;

	protected final String TEXT_108 = "<DatabaseCode>";

	protected final String TEXT_109 = "</DatabaseCode>";

	protected final String TEXT_110 = NL;

	protected final String TEXT_111 = "<TableName>";

	protected final String TEXT_112 = "</TableName>";

	protected final String TEXT_113 = NL;

	/**
	 * TEXT_114 to TEXT_117 form a generic element. The tag name goes after TEXT_114 and again
	 * after TEXT_116, with the content placed between TEXT_115 and TEXT_116.
	 */
	protected final String TEXT_114 = "<";

	protected final String TEXT_115 = ">";

	protected final String TEXT_116 = "</";

	protected final String TEXT_117 = ">";

	protected final String TEXT_118 = NL;

	/**
	 * A self-closing element, for example "<" + "Foo" + "/>" gives "<Foo/>".
	 */
	protected final String TEXT_119 = "<";

	protected final String TEXT_120 = "/>";

	protected final String TEXT_121 = NL + "					<FreezeXAxis>";

	protected final String TEXT_122 = "</FreezeXAxis>";

	protected final String TEXT_123 = NL + "					<HorizontalAxisExpression>";

	protected final String TEXT_124 = "</HorizontalAxisExpression>";

	protected final String TEXT_125 = NL + "					<VerticalAxisExpression>";

	protected final String TEXT_126 = "</VerticalAxisExpression>";

	/**
	 * The declaration promises UTF-8, so the finished text has to be written with that encoding.
	 * The fragment ends inside an open AnyLogicVersion attribute quote, so the next text written
	 * becomes that attribute's value.
	 */
	protected final String TEXT_127 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ NL
			+ "<!--"
			+ NL
			+ "*************************************************"
			+ NL
			+ "	         AnyLogic Project File "
			+ NL
			+ "*************************************************	         "
			+ NL + "-->" + NL
			+ "<AnyLogicWorkspace WorkspaceVersion=\"1.9\" AnyLogicVersion=\"";

	/**
	 * Closes the AnyLogicVersion quote and opens the AlpVersion quote. The value written between
	 * this and TEXT_129 must not contain a double quote.
	 */
	protected final String TEXT_128 = "\" AlpVersion=\"";

	/**
	 * Ends the root start tag and opens Model. The Model element stays open for everything that
	 * follows.
	 */
	protected final String TEXT_129 = "\">" + NL + "<Model>";

	/**
	 * TEXT_130 to TEXT_134 form a chain where each piece closes the previous element and opens the
	 * next. Values must go in this order: engine version, Java package name, model time unit,
	 * system of measurement.
	 */
	protected final String TEXT_130 = NL + "	<EngineVersion>";

	protected final String TEXT_131 = "</EngineVersion>" + NL
			+ "	<JavaPackageName>";

	protected final String TEXT_132 = "</JavaPackageName>" + NL
			+ "	<ModelTimeUnit>";

	protected final String TEXT_133 = "</ModelTimeUnit>" + NL
			+ "	<SystemOfMeasurement>";

	protected final String TEXT_134 = "</SystemOfMeasurement>";

	protected final String TEXT_135 = NL + "	<Dimensions>";

	/**
	 * The XML comment is written out before every Dimension element.
	 */
	protected final String TEXT_136 = NL
			+ "		<!--   =========   Dimension   ========  -->" + NL
			+ "		<Dimension>";

	protected final String TEXT_137 = NL + "			<Type>";

	protected final String TEXT_138 = "</Type>" + NL + "			<Range>";

	protected final String TEXT_139 = "</Range>";

	protected final String TEXT_140 = NL + "			<SuperDimension>";

	protected final String TEXT_141 = NL + "			</SuperDimension>";

	/**
	 * The same text as TEXT_144. Each constant has its own slot in the output sequence, so editing
	 * one changes only the position it is used at.
	 */
	protected final String TEXT_142 = NL + "			<Element>";

	protected final String TEXT_143 = NL + "			</Element>";

	protected final String TEXT_144 = NL + "			<Element>";

	/**
	 * Value is closed by TEXT_146 together with the enclosing Element, so this form of Element
	 * always holds a single value.
	 */
	protected final String TEXT_145 = NL + "				<Value>";

	protected final String TEXT_146 = "</Value>" + NL + "			</Element>";

	protected final String TEXT_147 = NL + "		</Dimension>";

	protected final String TEXT_148 = NL + "	</Dimensions>";

	protected final String TEXT_149 = NL + "	<OptionLists>";

	protected final String TEXT_150 = NL + "		<OptionList>";

	protected final String TEXT_151 = NL + "			<Option>";

	protected final String TEXT_152 = NL + "			</Option>";

	protected final String TEXT_153 = NL + "		</OptionList>";

	protected final String TEXT_154 = NL + "	</OptionLists>";

	protected final String TEXT_155 = NL + "	<ActiveObjectClasses>";

	protected final String TEXT_156 = NL
			+ "		<!--   =========   Active Object Class   ========  -->";

	protected final String TEXT_157 = NL + "		<ActiveObjectClass>";

	protected final String TEXT_158 = NL + "			<ForceAnimationInSpace>";

	protected final String TEXT_159 = "</ForceAnimationInSpace>";

	protected final String TEXT_160 = NL + "			<Import>";

	protected final String TEXT_161 = "</Import>";

	protected final String TEXT_162 = NL + "			<Extends>";

	protected final String TEXT_163 = "</Extends>";

	protected final String TEXT_164 = NL + "			<ExtendsReference>";

	protected final String TEXT_165 = NL + "			</ExtendsReference>";

	protected final String TEXT_166 = NL + "			<Parameters>";

	/**
	 * Opens a Parameter and its Name. TEXT_168 switches to Value and TEXT_169 closes both, so each
	 * parameter needs exactly one name and one value.
	 */
	protected final String TEXT_167 = NL
			+ "				<Parameter>"
			+ NL
			+ "					<Name>";

	protected final String TEXT_168 = "</Name>" + NL + "					<Value>";

	protected final String TEXT_169 = "</Value>	" + NL
			+ "				</Parameter>";

	protected final String TEXT_170 = NL + "			</Parameters>";

	protected final String TEXT_171 = NL + "			<Implements>";

	protected final String TEXT_172 = "</Implements>";

	protected final String TEXT_173 = NL + "			<StartupCode>";

	protected final String TEXT_174 = "</StartupCode>";

	protected final String TEXT_175 = NL + "			<DestroyCode>";

	protected final String TEXT_176 = "</DestroyCode>";

	protected final String TEXT_177 = NL + "			<Generic>";

	protected final String TEXT_178 = "</Generic>";

	protected final String TEXT_179 = NL + "			<GenericParameters>";

	protected final String TEXT_180 = "</GenericParameters>";

	protected final String TEXT_181 = NL + "			<GenericParametersLabel>";

	protected final String TEXT_182 = "</GenericParametersLabel>";

	protected final String TEXT_183 = NL + "			<FlowchartBlock>";

	protected final String TEXT_184 = "</FlowchartBlock>";

	protected final String TEXT_185 = NL + "			<FlowChartsUsage>";

	/**
	 * Continues the chain begun at TEXT_185. The inserted values are, in order, flowchart usage,
	 * samples to keep, the array-limit flag and the limit value, with MakeDefaultViewArea last.
	 */
	protected final String TEXT_186 = "</FlowChartsUsage>" + NL
			+ "			<SamplesToKeep>";

	protected final String TEXT_187 = "</SamplesToKeep>" + NL
			+ "			<LimitNumberOfArrayElements>";

	protected final String TEXT_188 = "</LimitNumberOfArrayElements>" + NL
			+ "			<ElementsLimitValue>";

	protected final String TEXT_189 = "</ElementsLimitValue>" + NL
			+ "			<MakeDefaultViewArea>";

	protected final String TEXT_190 = "</MakeDefaultViewArea>";

	/**
	 * Opens AgentProperties and SpaceType together, so a space type value has to follow right
	 * away. The indent mixes tabs and a space, and it appears in the output unchanged.
	 */
	protected final String TEXT_191 = NL + "			<AgentProperties>" + NL
			+ "\t \t\t\t<SpaceType>";

	protected final String TEXT_192 = "</SpaceType>			" + NL
			+ "				<EnvironmentDefinesInitialLocation>";

	protected final String TEXT_193 = "</EnvironmentDefinesInitialLocation>" + NL
			+ "				<RotateAnimationTowardsMovement>";

	protected final String TEXT_194 = "</RotateAnimationTowardsMovement>" + NL
			+ "				<RotateAnimationVertically>";

	protected final String TEXT_195 = "</RotateAnimationVertically>";

	protected final String TEXT_196 = NL + "				<XCode>";

	protected final String TEXT_197 = "</XCode>";

	protected final String TEXT_198 = NL + "				<YCode>";

	protected final String TEXT_199 = "</YCode>";

	protected final String TEXT_200 = NL + "				<ZCode>";

	protected final String TEXT_201 = "</ZCode>";

	protected final String TEXT_202 = NL + "				<ColumnCode>";

	protected final String TEXT_203 = "</ColumnCode>";

	protected final String TEXT_204 = NL + "				<RowCode>";

	protected final String TEXT_205 = "</RowCode>";

	protected final String TEXT_206 = NL + "				<VelocityCode>";

	protected final String TEXT_207 = "</VelocityCode>";

	protected final String TEXT_208 = NL + "				<OnArrival>";

	protected final String TEXT_209 = "</OnArrival>";

	protected final String TEXT_210 = NL + "				<OnEnterFlowchartBlock>";

	protected final String TEXT_211 = "</OnEnterFlowchartBlock>";

	protected final String TEXT_212 = NL + "				<OnExitFlowchartBlock>";

	protected final String TEXT_213 = "</OnExitFlowchartBlock>";

	protected final String TEXT_214 = NL + "				<OnSeizeResource>";

	protected final String TEXT_215 = "</OnSeizeResource>";

	protected final String TEXT_216 = NL + "				<OnReleaseResource>";

	protected final String TEXT_217 = "</OnReleaseResource>";

	protected final String TEXT_218 = NL + "				<AfterStepCode>";

	protected final String TEXT_219 = "</AfterStepCode>";

	protected final String TEXT_220 = NL + "				<BeforeStepCode>";

	protected final String TEXT_221 = "</BeforeStepCode>";

	protected final String TEXT_222 = NL + "				<LatitudeCode>";

	protected final String TEXT_223 = "</LatitudeCode>";

	protected final String TEXT_224 = NL + "				<LongitudeCode>";

	protected final String TEXT_225 = "</LongitudeCode>";

	protected final String TEXT_226 = NL + "				<VelocityGISCode>";

	protected final String TEXT_227 = "</VelocityGISCode>";

	protected final String TEXT_228 = NL + "				<StatechartNames>";

	protected final String TEXT_229 = NL
			+ "					<Name>";

	protected final String TEXT_230 = "</Name>";

	protected final String TEXT_231 = NL + "				</StatechartNames>";

	protected final String TEXT_232 = NL + "			</AgentProperties>";

	/**
	 * Opens EnvironmentProperties together with EnableSteps, so the first value written inside it
	 * is always the enable-steps value.
	 */
	protected final String TEXT_233 = NL + "			<EnvironmentProperties>"
			+ NL + "					<EnableSteps>";

	protected final String TEXT_234 = "</EnableSteps>";

	protected final String TEXT_235 = NL
			+ "					<StepDurationCode>";

	protected final String TEXT_236 = "</StepDurationCode>";

	protected final String TEXT_237 = NL
			+ "					<BeforeStepCode>";

	protected final String TEXT_238 = "</BeforeStepCode>";

	protected final String TEXT_239 = NL
			+ "					<AfterStepCode>";

	protected final String TEXT_240 = "</AfterStepCode>";

	protected final String TEXT_241 = NL
			+ "					<SpaceType>";

	protected final String TEXT_242 = "</SpaceType>";

	protected final String TEXT_243 = NL
			+ "					<WidthCode>";

	protected final String TEXT_244 = "</WidthCode>";

	protected final String TEXT_245 = NL
			+ "					<HeightCode>";

	protected final String TEXT_246 = "</HeightCode>";

	protected final String TEXT_247 = NL
			+ "					<ZHeightCode>";

	protected final String TEXT_248 = "</ZHeightCode>";

	protected final String TEXT_249 = NL
			+ "					<ColumnsCountCode>";

}
