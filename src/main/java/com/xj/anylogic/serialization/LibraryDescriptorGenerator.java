package com.xj.anylogic.serialization;

/**
 * Holds the fixed text pieces of the library descriptor XML. Values are written between
 * consecutive pieces, so the pieces only form well-formed XML when they are emitted in their
 * listed order.
 */
public class LibraryDescriptorGenerator
{
  // Line separator override; when null, the system line separator is used.
  protected static String nl;
  /**
   * NL is an instance field read from the static nl when each object is built, so setting nl later
   * only affects objects created afterwards. Every NL-based fragment below refers to it, and Java
   * rejects a forward reference in a field initializer, so NL must stay declared above them.
   */
  public final String NL = nl == null ? System.getProperties().getProperty( "line.separator" ) : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = "<Id>";
  protected final String TEXT_4 = "</Id>";
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = "<Name>";
  protected final String TEXT_7 = "</Name>";
  protected final String TEXT_8 = NL;
  protected final String TEXT_9 = "<Description>";
  protected final String TEXT_10 = "</Description> ";
  protected final String TEXT_11 = NL;
  protected final String TEXT_12 = "<ExcludeFromBuild>";
  protected final String TEXT_13 = "</ExcludeFromBuild>";
  protected final String TEXT_14 = NL;
  protected final String TEXT_15 = "<AdditionalClassCode>";
  protected final String TEXT_16 = "</AdditionalClassCode>";
  protected final String TEXT_17 = NL;
  /**
   * X goes between TEXT_18 and TEXT_19 and Y between TEXT_19 and TEXT_20. Swapping the values
   * swaps the coordinates without any error.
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
  /**
   * Bare X/Y pair with no wrapping element, so the surrounding element must come from the pieces
   * written before and after it.
   */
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
  protected final String TEXT_52 = "</Unit> ";
  protected final String TEXT_53 = NL;
  /**
   * Coordinate sits one tab deeper than CustomExpression, so it is written inside a
   * CustomExpression block.
   */
  protected final String TEXT_54 = "<Array>";
  protected final String TEXT_55 = NL;
  protected final String TEXT_56 = "\t<Dimension>";
  protected final String TEXT_57 = NL;
  protected final String TEXT_58 = "\t</Dimension>";
  protected final String TEXT_59 = NL;
  protected final String TEXT_60 = "\t<CustomExpression>";
  protected final String TEXT_61 = NL;
  protected final String TEXT_62 = "\t\t<Coordinate>";
  protected final String TEXT_63 = NL;
  protected final String TEXT_64 = "\t\t</Coordinate>";
  protected final String TEXT_65 = NL;
  protected final String TEXT_66 = "\t\t<Expression>";
  protected final String TEXT_67 = "</Expression>";
  protected final String TEXT_68 = NL;
  protected final String TEXT_69 = "\t</CustomExpression>";
  protected final String TEXT_70 = NL;
  protected final String TEXT_71 = "</Array>";
  protected final String TEXT_72 = NL;
  protected final String TEXT_73 = "\t<Dimension>";
  protected final String TEXT_74 = NL;
  protected final String TEXT_75 = "\t</Dimension>";
  protected final String TEXT_76 = NL;
  protected final String TEXT_77 = "<Shadow>";
  protected final String TEXT_78 = NL;
  protected final String TEXT_79 = "</Shadow>";
  protected final String TEXT_80 = NL;
  protected final String TEXT_81 = "<Points>";
  protected final String TEXT_82 = NL;
  /**
   * Emitted once per point between TEXT_81 and TEXT_87; each point needs an X value then a Y
   * value.
   */
  protected final String TEXT_83 = "\t<Point><X>";
  protected final String TEXT_84 = "</X><Y>";
  protected final String TEXT_85 = "</Y></Point>";
  protected final String TEXT_86 = NL;
  protected final String TEXT_87 = "</Points>";
  /**
   * AutoUpdate and RecurrenceCode are chained the same way, so the first value must be followed by
   * the second.
   */
  protected final String TEXT_88 = NL + "\t\t\t\t\t<AutoUpdate>";
  protected final String TEXT_89 = "</AutoUpdate>" + NL + "\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_90 = "</RecurrenceCode>";
  /**
   * This piece and TEXT_96 both take the same element name, one for the opening tag and one for
   * the closing tag. If the two values differ, the tags do not match and the XML is malformed.
   */
  protected final String TEXT_91 = NL + "\t\t\t\t\t<";
  protected final String TEXT_92 = ">" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_93 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_94 = "</Type>" + NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_95 = "</Expression>" + NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_96 = "</Condition>" + NL + "\t\t\t\t\t</";
  protected final String TEXT_97 = ">";
  protected final String TEXT_98 = NL;
  protected final String TEXT_99 = "<PackageName>";
  protected final String TEXT_100 = "</PackageName>";
  protected final String TEXT_101 = NL;
  protected final String TEXT_102 = "<ClassName>";
  protected final String TEXT_103 = "</ClassName>";
  protected final String TEXT_104 = NL;
  protected final String TEXT_105 = "<ItemName>";
  /**
   * A named element with a body needs one name written after TEXT_114 and the same name again
   * after TEXT_116.
   */
  protected final String TEXT_106 = "</ItemName>";
  protected final String TEXT_107 = NL;
  protected final String TEXT_108 = "<DatabaseCode>";
  protected final String TEXT_109 = "</DatabaseCode>";
  protected final String TEXT_110 = NL;
  /**
   * A self-closing element with only a name, used where the element has no content.
   */
  protected final String TEXT_111 = "<TableName>";
  protected final String TEXT_112 = "</TableName>";
  protected final String TEXT_113 = NL;
  protected final String TEXT_114 = "<";
  protected final String TEXT_115 = ">";
  protected final String TEXT_116 = "</";
  protected final String TEXT_117 = ">";
  protected final String TEXT_118 = NL;
  protected final String TEXT_119 = "<";
  protected final String TEXT_120 = "/>";
  protected final String TEXT_121 = NL + "\t\t\t\t\t<FreezeXAxis>";
  protected final String TEXT_122 = "</FreezeXAxis>";
  protected final String TEXT_123 = NL + "\t\t\t\t\t<HorizontalAxisExpression>";
  protected final String TEXT_124 = "</HorizontalAxisExpression>";
  protected final String TEXT_125 = NL + "\t\t\t\t\t<VerticalAxisExpression>";
  protected final String TEXT_126 = "</VerticalAxisExpression>";
  /**
   * The declaration promises UTF-8, so the text must be written out with UTF-8 encoding. The piece
   * ends inside the Version attribute's quotes, so the version value goes next and TEXT_128 closes
   * the quote and the tag.
   */
  protected final String TEXT_127 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
          + "<!--" + NL
          + "*************************************************" + NL
          + "\t         Library Descriptor File " + NL
          + "*************************************************\t         " + NL
          + "-->" + NL
          + "<LibraryDescriptor Version=\"";
  protected final String TEXT_128 = "\">";
  /**
   * Pieces from here on start with NL, so the line break comes before each element rather than
   * after the previous one.
   */
  protected final String TEXT_129 = NL + "\t<EngineVersion>";
  protected final String TEXT_130 = "</EngineVersion>";
  protected final String TEXT_131 = NL + "\t<IconFile>";
  protected final String TEXT_132 = "</IconFile>";
  protected final String TEXT_133 = NL + "\t<VersionMajor>";
  protected final String TEXT_134 = "</VersionMajor>" + NL
          + "\t<VersionMinor>";
  protected final String TEXT_135 = "</VersionMinor>" + NL
          + "\t<VersionBuild>";
  protected final String TEXT_136 = "</VersionBuild>" + NL
          + "\t<Provider>";
  protected final String TEXT_137 = "</Provider>" + NL
          + "\t<JavaPackageName>";
  /**
   * Ends with a tab so the next element starts on the same indented line as the package name
   * block.
   */
  protected final String TEXT_138 = "</JavaPackageName>" + NL
          + "\t";
  /**
   * Emitted once per required library, giving name, major, minor and build in this fixed order.
   */
  protected final String TEXT_139 = NL + "    <RequiredLibraryReference>" + NL + "        <LibraryName>";
  protected final String TEXT_140 = "</LibraryName>" + NL + "        <VersionMajor>";
  protected final String TEXT_141 = "</VersionMajor>" + NL + "        <VersionMinor>";
  protected final String TEXT_142 = "</VersionMinor>" + NL + "        <VersionBuild>";
  protected final String TEXT_143 = "</VersionBuild>" + NL + "    </RequiredLibraryReference>";
  protected final String TEXT_144 = NL + "\t<ActiveObjectClassEntries>";
  /**
   * The XML comment is written before each class entry as a visual separator. XML forbids "--"
   * inside a comment, so the banner text must not contain it.
   */
  protected final String TEXT_145 = NL + "\t<!--   =========   Active Object Class   ========  -->" + NL + "\t\t<ActiveObjectClassEntry>";
  protected final String TEXT_146 = NL + "\t\t\t<IconFile16>";
  protected final String TEXT_147 = "</IconFile16>";
  protected final String TEXT_148 = NL + "\t\t\t<IconFile32>";
  protected final String TEXT_149 = "</IconFile32>";
  protected final String TEXT_150 = NL + "\t\t<ActiveObjectClass>";
  protected final String TEXT_151 = NL + "\t\t\t<ForceAnimationInSpace>";
  protected final String TEXT_152 = "</ForceAnimationInSpace>";
  protected final String TEXT_153 = NL + "\t\t\t<Import>";
  protected final String TEXT_154 = "</Import>";
  protected final String TEXT_155 = NL + "\t\t\t<Extends>";
  protected final String TEXT_156 = "</Extends>";
  protected final String TEXT_157 = NL + "\t\t\t<ExtendsReference>";
  protected final String TEXT_158 = NL + "\t\t\t</ExtendsReference>";
  protected final String TEXT_159 = NL + "\t\t\t<Parameters>";
  /**
   * One Name/Value pair per parameter, repeated between TEXT_159 and TEXT_163.
   */
  protected final String TEXT_160 = NL + "\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t<Name>";
  protected final String TEXT_161 = "</Name>" + NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_162 = "</Value>\t" + NL + "\t\t\t\t</Parameter>";
  protected final String TEXT_163 = NL + "\t\t\t</Parameters>";
  protected final String TEXT_164 = NL + "\t\t\t<Implements>";
  /**
   * AgentProperties is opened together with its first child, so a SpaceType value must always
   * follow this piece.
   */
  protected final String TEXT_165 = "</Implements>";
  protected final String TEXT_166 = NL + "\t\t\t<StartupCode>";
  protected final String TEXT_167 = "</StartupCode>";
  protected final String TEXT_168 = NL + "\t\t\t<DestroyCode>";
  protected final String TEXT_169 = "</DestroyCode>";
  protected final String TEXT_170 = NL + "\t\t\t<Generic>";
  protected final String TEXT_171 = "</Generic>";
  protected final String TEXT_172 = NL + "\t\t\t<GenericParameters>";
  protected final String TEXT_173 = "</GenericParameters>";
  protected final String TEXT_174 = NL + "\t\t\t<GenericParametersLabel>";
  protected final String TEXT_175 = "</GenericParametersLabel>";
  protected final String TEXT_176 = NL + "\t\t\t<FlowchartBlock>";
  protected final String TEXT_177 = "</FlowchartBlock>";
  protected final String TEXT_178 = NL + "\t\t\t<FlowChartsUsage>";
  /**
   * TEXT_178 through TEXT_183 chain together: each piece closes one element and opens the next.
   * All five values must be written, in this order, or the tags are left unbalanced.
   */
  protected final String TEXT_179 = "</FlowChartsUsage>" + NL + "\t\t\t<SamplesToKeep>";
  protected final String TEXT_180 = "</SamplesToKeep>" + NL + "\t\t\t<LimitNumberOfArrayElements>";
  protected final String TEXT_181 = "</LimitNumberOfArrayElements>" + NL + "\t\t\t<ElementsLimitValue>";
  protected final String TEXT_182 = "</ElementsLimitValue>" + NL + "\t\t\t<MakeDefaultViewArea>";
  protected final String TEXT_183 = "</MakeDefaultViewArea>";
  protected final String TEXT_184 = NL + "\t\t\t<AgentProperties>" + NL + "\t \t\t\t<SpaceType>";
  protected final String TEXT_185 = "</SpaceType>\t\t\t" + NL + "\t\t\t\t<EnvironmentDefinesInitialLocation>";
  protected final String TEXT_186 = "</EnvironmentDefinesInitialLocation>" + NL + "\t\t\t\t<RotateAnimationTowardsMovement>";
  protected final String TEXT_187 = "</RotateAnimationTowardsMovement>" + NL + "\t\t\t\t<RotateAnimationVertically>";
  protected final String TEXT_188 = "</RotateAnimationVertically>";
  protected final String TEXT_189 = NL + "\t\t\t\t<XCode>";
  protected final String TEXT_190 = "</XCode>";
  protected final String TEXT_191 = NL + "\t\t\t\t<YCode>";
  protected final String TEXT_192 = "</YCode>";
  protected final String TEXT_193 = NL + "\t\t\t\t<ZCode>";
  protected final String TEXT_194 = "</ZCode>";
  protected final String TEXT_195 = NL + "\t\t\t\t<ColumnCode>";
  protected final String TEXT_196 = "</ColumnCode>";
  protected final String TEXT_197 = NL + "\t\t\t\t<RowCode>";
  protected final String TEXT_198 = "</RowCode>";
  protected final String TEXT_199 = NL + "\t\t\t\t<VelocityCode>";
  protected final String TEXT_200 = "</VelocityCode>";
  protected final String TEXT_201 = NL + "\t\t\t\t<OnArrival>";
  /**
   * Each statechart name uses TEXT_222 and TEXT_223 and is written between this opening piece and
   * TEXT_224.
   */
  protected final String TEXT_202 = "</OnArrival>";
  protected final String TEXT_203 = NL + "\t\t\t\t<OnEnterFlowchartBlock>";
  protected final String TEXT_204 = "</OnEnterFlowchartBlock>";
  protected final String TEXT_205 = NL + "\t\t\t\t<OnExitFlowchartBlock>";
  protected final String TEXT_206 = "</OnExitFlowchartBlock>";
  protected final String TEXT_207 = NL + "\t\t\t\t<OnSeizeResource>";
  protected final String TEXT_208 = "</OnSeizeResource>";
  protected final String TEXT_209 = NL + "\t\t\t\t<OnReleaseResource>";
  protected final String TEXT_210 = "</OnReleaseResource>";
  protected final String TEXT_211 = NL + "\t\t\t\t<AfterStepCode>";
  protected final String TEXT_212 = "</AfterStepCode>";
  protected final String TEXT_213 = NL + "\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_214 = "</BeforeStepCode>";
  protected final String TEXT_215 = NL + "\t\t\t\t<LatitudeCode>";
  protected final String TEXT_216 = "</LatitudeCode>";
  protected final String TEXT_217 = NL + "\t\t\t\t<LongitudeCode>";
  protected final String TEXT_218 = "</LongitudeCode>";
  protected final String TEXT_219 = NL + "\t\t\t\t<VelocityGISCode>";
  protected final String TEXT_220 = "</VelocityGISCode>";
  protected final String TEXT_221 = NL + "\t\t\t\t<StatechartNames>";
  protected final String TEXT_222 = NL + "\t\t\t\t\t<Name>";
  protected final String TEXT_223 = "</Name>";
  protected final String TEXT_224 = NL + "\t\t\t\t</StatechartNames>";
  protected final String TEXT_225 = NL + "\t\t\t</AgentProperties>";
  /**
   * EnvironmentProperties is opened together with EnableSteps, so an EnableSteps value must always
   * follow this piece.
   */
  protected final String TEXT_226 = NL + "\t\t\t<EnvironmentProperties>" + NL + "\t\t\t\t\t<EnableSteps>";
  protected final String TEXT_227 = "</EnableSteps>";
  protected final String TEXT_228 = NL + "\t\t\t\t\t<StepDurationCode>";
  protected final String TEXT_229 = "</StepDurationCode>";
  protected final String TEXT_230 = NL + "\t\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_231 = "</BeforeStepCode>";
  protected final String TEXT_232 = NL + "\t\t\t\t\t<AfterStepCode>";
  protected final String TEXT_233 = "</AfterStepCode>";
  protected final String TEXT_234 = NL + "\t\t\t\t\t<SpaceType>";
  protected final String TEXT_235 = "</SpaceType>";
  protected final String TEXT_236 = NL + "\t\t\t\t\t<WidthCode>";
  protected final String TEXT_237 = "</WidthCode>";
  protected final String TEXT_238 = NL + "\t\t\t\t\t<HeightCode>";
  protected final String TEXT_239 = "</HeightCode>";
  protected final String TEXT_240 = NL + "\t\t\t\t\t<ZHeightCode>";
  protected final String TEXT_241 = "</ZHeightCode>";
  protected final String TEXT_242 = NL + "\t\t\t\t\t<ColumnsCountCode>";
  protected final String TEXT_243 = "</ColumnsCountCode>";
  protected final String TEXT_244 = NL + "\t\t\t\t\t<RowsCountCode>";
  protected final String TEXT_245 = "</RowsCountCode>";
  protected final String TEXT_246 = NL + "\t\t\t\t\t<NeigborhoodType>";
  /**
   * These chained pieces require all four values, NeigborhoodType through
   * NetworkTypeApplyOnStartup, to be written in order. Tag names are compared exactly by XML
   * parsers, so the spelling here defines the element name.
   */
  protected final String TEXT_247 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";
  protected final String TEXT_248 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";
  protected final String TEXT_249 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";
  protected final String TEXT_250 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";
  protected final String TEXT_251 = "</NetworkTypeApplyOnStartup>";
}
