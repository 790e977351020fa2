package com.xj.anylogic.serialization;

/**
 * Fixed text fragments for an XML-like output. A value goes between an opening fragment and the
 * closing fragment that follows it, and most elements are preceded by a line-separator fragment.
 * The fields are protected instance finals, so subclasses read them after construction. Each
 * fragment belongs to one position in the output, so equal tags such as LineWidth keep separate
 * fields, and editing one leaves the others unchanged.
 */
public class PresentationGenerator {

  /**
   * Read once per instance when NL is initialised. When it is null, the platform line separator is
   * used. Setting it afterwards does not change fragments already built, because every fragment
   * that contains NL is fixed at construction.
   */
  protected static String nl;

  /**
   * This must stay declared above every TEXT_ field that uses it. Instance initialisers run in
   * textual order, and fragments built from NL copy its value at that moment. NL is computed at
   * run time, so those fragments are not compile-time constants.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl; //$NON-NLS-1$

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
   * The trailing space after the closing tag is written into the output. It must be kept wherever
   * the output is compared byte for byte.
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
   * The X value goes between this fragment and TEXT_19, and the Y value goes between TEXT_19 and
   * TEXT_20. For example, x=10 and y=20 give
   * "<ClientAreaTopLeft><X>10</X><Y>20</Y></ClientAreaTopLeft>".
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
  /**
   * As with Description, the closing tag carries a trailing space into the output.
   */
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
  protected final String TEXT_54 = "<Array>";
  protected final String TEXT_55 = NL;
  /**
   * The leading tabs indent nested elements inside Array. Opening and closing tags are separated
   * by NL fragments, so each child element sits on its own line.
   */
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
   * One fragment sequence is emitted per point, from this fragment to TEXT_86. The Points element
   * itself is opened and closed only once, by TEXT_81 and TEXT_87.
   */
  protected final String TEXT_83 = "\t<Point><X>";
  protected final String TEXT_84 = "</X><Y>";
  protected final String TEXT_85 = "</Y></Point>";
  protected final String TEXT_86 = NL;
  protected final String TEXT_87 = "</Points>";

  /**
   * These fragments carry their own NL and five or six tabs of indentation. A caller must not add
   * another separator between them.
   */
  protected final String TEXT_88 = NL + "\t\t\t\t\t<AutoUpdate>";
  protected final String TEXT_89 = "</AutoUpdate>" + NL + "\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_90 = "</RecurrenceCode>";
  /**
   * The element name is written after this fragment and again between TEXT_96 and TEXT_97, so the
   * same name must be supplied twice. For example, "Foo" gives NL + five tabs + "<Foo>" ...
   * "</Foo>".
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
  /**
   * The tag name is written between TEXT_114 and TEXT_115, and the content follows. The same name
   * then goes between TEXT_116 and TEXT_117 to close the element.
   */
  protected final String TEXT_103 = "</ClassName>";
  protected final String TEXT_104 = NL;
  protected final String TEXT_105 = "<ItemName>";
  protected final String TEXT_106 = "</ItemName>";

  /**
   * This is the self-closing form. A name written between TEXT_119 and TEXT_120 yields "<name/>",
   * with no content and no closing tag.
   */
  protected final String TEXT_107 = NL;
  protected final String TEXT_108 = "<DatabaseCode>";
  protected final String TEXT_109 = "</DatabaseCode>";
  protected final String TEXT_110 = NL;
  protected final String TEXT_111 = "<TableName>";
  protected final String TEXT_112 = "</TableName>";
  protected final String TEXT_113 = NL;
  protected final String TEXT_114 = "<";
  protected final String TEXT_115 = ">";
  /**
   * The tag name is supplied twice, as with TEXT_114 to TEXT_117.
   */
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

  protected final String TEXT_127 = NL;
  protected final String TEXT_128 = "<";
  protected final String TEXT_129 = ">";
  protected final String TEXT_130 = "</";
  protected final String TEXT_131 = ">";
  protected final String TEXT_132 = NL;
  protected final String TEXT_133 = "<";
  protected final String TEXT_134 = "/>";
  protected final String TEXT_135 = NL;
  protected final String TEXT_136 = "<XCode>";
  protected final String TEXT_137 = "</XCode>";
  protected final String TEXT_138 = NL;
  protected final String TEXT_139 = "<YCode>";
  protected final String TEXT_140 = "</YCode>";
  protected final String TEXT_141 = NL;
  protected final String TEXT_142 = "<VisibleCode>";
  protected final String TEXT_143 = "</VisibleCode>";
  protected final String TEXT_144 = NL;
  protected final String TEXT_145 = "<ReplicationCode>";
  protected final String TEXT_146 = "</ReplicationCode>";
  protected final String TEXT_147 = NL;
  protected final String TEXT_148 = "<OnClickCode>";
  protected final String TEXT_149 = "</OnClickCode>";
  protected final String TEXT_150 = NL;
  protected final String TEXT_151 = "<AsObject>";
  protected final String TEXT_152 = "</AsObject>";
  protected final String TEXT_153 = NL;
  protected final String TEXT_154 = "<EmbeddedIcon>";
  protected final String TEXT_155 = "</EmbeddedIcon>";
  protected final String TEXT_156 = NL;
  protected final String TEXT_157 = "<Z>";
  protected final String TEXT_158 = "</Z>";
  protected final String TEXT_159 = NL;
  protected final String TEXT_160 = "<ZCode>";
  protected final String TEXT_161 = "</ZCode>";
  protected final String TEXT_162 = NL;
  protected final String TEXT_163 = "<ZHeight>";
  protected final String TEXT_164 = "</ZHeight>";
  protected final String TEXT_165 = NL;
  protected final String TEXT_166 = "<ScaleXCode>";
  protected final String TEXT_167 = "</ScaleXCode>";
  protected final String TEXT_168 = NL;
  protected final String TEXT_169 = "<ScaleYCode>";
  protected final String TEXT_170 = "</ScaleYCode>";
  protected final String TEXT_171 = NL;
  protected final String TEXT_172 = "<ScaleZCode>";
  protected final String TEXT_173 = "</ScaleZCode>";
  protected final String TEXT_174 = NL;
  protected final String TEXT_175 = "<ZHeightCode>";
  protected final String TEXT_176 = "</ZHeightCode>";
  protected final String TEXT_177 = NL;
  protected final String TEXT_178 = "<LineWidth>";
  protected final String TEXT_179 = "</LineWidth>";
  protected final String TEXT_180 = NL;
  protected final String TEXT_181 = "<LineWidthCode>";
  protected final String TEXT_182 = "</LineWidthCode>";
  protected final String TEXT_183 = NL;
  protected final String TEXT_184 = "<LineColorCode>";
  protected final String TEXT_185 = "</LineColorCode>";
  protected final String TEXT_186 = NL;
  protected final String TEXT_187 = "<LineMaterial>";
  protected final String TEXT_188 = "</LineMaterial>";
  protected final String TEXT_189 = NL;
  protected final String TEXT_190 = "<LineStyle>";
  protected final String TEXT_191 = "</LineStyle>";
  protected final String TEXT_192 = NL;
  protected final String TEXT_193 = "<LineStyleCode>";
  protected final String TEXT_194 = "</LineStyleCode>";
  protected final String TEXT_195 = NL;
  protected final String TEXT_196 = "<BeginArrowSize>";
  protected final String TEXT_197 = "</BeginArrowSize>";
  protected final String TEXT_198 = NL;
  protected final String TEXT_199 = "<BeginArrowStyle>";
  protected final String TEXT_200 = "</BeginArrowStyle>";
  protected final String TEXT_201 = NL;
  protected final String TEXT_202 = "<EndArrowSize>";
  protected final String TEXT_203 = "</EndArrowSize>";
  protected final String TEXT_204 = NL;
  protected final String TEXT_205 = "<EndArrowStyle>";
  protected final String TEXT_206 = "</EndArrowStyle>";
  protected final String TEXT_207 = NL;
  protected final String TEXT_208 = "<RotationCode>";
  protected final String TEXT_209 = "</RotationCode>";
  protected final String TEXT_210 = NL;
  protected final String TEXT_211 = "<DxCode>";
  protected final String TEXT_212 = "</DxCode>";
  protected final String TEXT_213 = NL;
  protected final String TEXT_214 = "<DyCode>";
  protected final String TEXT_215 = "</DyCode>";
  protected final String TEXT_216 = NL;
  protected final String TEXT_217 = "<DzCode>";
  protected final String TEXT_218 = "</DzCode>";
  protected final String TEXT_219 = NL;
  protected final String TEXT_220 = "<FillColorCode>";
  protected final String TEXT_221 = "</FillColorCode>";
  protected final String TEXT_222 = NL;
  protected final String TEXT_223 = "<FillMaterial>";
  protected final String TEXT_224 = "</FillMaterial>";
  protected final String TEXT_225 = NL;
  protected final String TEXT_226 = "<PointsCode>";
  protected final String TEXT_227 = "</PointsCode>";
  protected final String TEXT_228 = NL;
  protected final String TEXT_229 = "<Points>";
  protected final String TEXT_230 = NL;
  /**
   * These points are indented with three spaces, not a tab, and each one carries X, Y and Z. This
   * differs from the two-coordinate points at TEXT_83.
   */
  protected final String TEXT_231 = "   <Point><X>";
  protected final String TEXT_232 = "</X><Y>";
  protected final String TEXT_233 = "</Y><Z>";
  protected final String TEXT_234 = "</Z></Point>";
  protected final String TEXT_235 = NL;
  protected final String TEXT_236 = "</Points>";
  protected final String TEXT_237 = NL;
  protected final String TEXT_238 = "<Closed>";
  protected final String TEXT_239 = "</Closed>";
  protected final String TEXT_240 = NL;
  protected final String TEXT_241 = "<Z>";
  protected final String TEXT_242 = "</Z>";
  protected final String TEXT_243 = NL;
  protected final String TEXT_244 = "<LineColorCode>";
  protected final String TEXT_245 = "</LineColorCode>";
  protected final String TEXT_246 = NL;
  protected final String TEXT_247 = "<LineWidth>";
  protected final String TEXT_248 = "</LineWidth>";
  protected final String TEXT_249 = NL;
  protected final String TEXT_250 = "<LineWidthCode>";
  protected final String TEXT_251 = "</LineWidthCode>";
  protected final String TEXT_252 = NL;
  protected final String TEXT_253 = "<LineMaterial>";
  protected final String TEXT_254 = "</LineMaterial>";
  protected final String TEXT_255 = NL;
  protected final String TEXT_256 = "<FillingType>";
  protected final String TEXT_257 = "</FillingType>";
  protected final String TEXT_258 = NL;
  protected final String TEXT_259 = "<ZHeight>";
  protected final String TEXT_260 = "</ZHeight>";
  protected final String TEXT_261 = NL;
  protected final String TEXT_262 = "<Rotation>";
  protected final String TEXT_263 = "</Rotation>";
  protected final String TEXT_264 = NL;
  protected final String TEXT_265 = "<LineColorCode>";
  protected final String TEXT_266 = "</LineColorCode>";
  protected final String TEXT_267 = NL;
  protected final String TEXT_268 = "<FillColorCode>";
  protected final String TEXT_269 = "</FillColorCode>";
  protected final String TEXT_270 = NL;
  protected final String TEXT_271 = "<LineWidth>";
  protected final String TEXT_272 = "</LineWidth>";
  protected final String TEXT_273 = NL;
  protected final String TEXT_274 = "<LineWidthCode>";
  protected final String TEXT_275 = "</LineWidthCode>";
  protected final String TEXT_276 = NL;
  protected final String TEXT_277 = "<LineMaterial>";
  protected final String TEXT_278 = "</LineMaterial>";
  protected final String TEXT_279 = NL;
  protected final String TEXT_280 = "<FillMaterial>";
  /**
   * The Slope block carries its own separators and indentation. Dx, Dy, Dz, AngleX, AngleZ and
   * SlopeType are written in this fixed order, each one just after the fragment that opens it.
   */
  protected final String TEXT_281 = "</FillMaterial>";
  protected final String TEXT_282 = NL;
  protected final String TEXT_283 = "<LineStyle>";
  protected final String TEXT_284 = "</LineStyle>";
  protected final String TEXT_285 = NL;
  protected final String TEXT_286 = "<LineStyleCode>";
  protected final String TEXT_287 = "</LineStyleCode>";
  protected final String TEXT_288 = NL;
  protected final String TEXT_289 = "<AttractorsLayout>";
  protected final String TEXT_290 = "</AttractorsLayout>";
  protected final String TEXT_291 = NL;
  /**
   * This separator is written before each point. Together with TEXT_311, it puts the first point
   * and the closing tag on lines of their own.
   */
  protected final String TEXT_292 = NL;
  /**
   * Each point carries X, Y and Z with no indentation.
   */
  protected final String TEXT_293 = "<Sloped>";
  protected final String TEXT_294 = "</Sloped>";
  protected final String TEXT_295 = NL + "\t\t\t\t\t<Slope>";
  protected final String TEXT_296 = NL + "\t\t\t\t\t\t<Dx>";
  protected final String TEXT_297 = "</Dx>" + NL + "\t\t\t\t\t\t<Dy>";
  protected final String TEXT_298 = "</Dy>" + NL + "\t\t\t\t\t\t<Dz>";
  protected final String TEXT_299 = "</Dz>" + NL + "\t\t\t\t\t\t<AngleX>";
  protected final String TEXT_300 = "</AngleX>" + NL + "\t\t\t\t\t\t<AngleZ>";
  protected final String TEXT_301 = "</AngleZ>" + NL + "\t\t\t\t\t\t<SlopeType>";
  /**
   * The tab after the closing SlopeType tag comes before the line separator and is part of the
   * output.
   */
  protected final String TEXT_302 = "</SlopeType>\t" + NL + "\t\t\t\t\t</Slope>";
  protected final String TEXT_303 = NL;
  protected final String TEXT_304 = NL;
  protected final String TEXT_305 = "<Points>";  // without new line at the end
  protected final String TEXT_306 = NL;
  protected final String TEXT_307 = "<Point><X>";
  protected final String TEXT_308 = "</X><Y>";
  protected final String TEXT_309 = "</Y><Z>";
  protected final String TEXT_310 = "</Z></Point>";
  protected final String TEXT_311 = NL;
  protected final String TEXT_312 = "</Points>";
  protected final String TEXT_313 = NL;
  protected final String TEXT_314 = "<Width>";
  protected final String TEXT_315 = "</Width>";
  protected final String TEXT_316 = NL;
  protected final String TEXT_317 = "<Height>";
  protected final String TEXT_318 = "</Height>";
  protected final String TEXT_319 = NL;
  protected final String TEXT_320 = "<Rotation>";
  protected final String TEXT_321 = "</Rotation>";

  protected final String TEXT_322 = NL;
  protected final String TEXT_323 = "<OverrideQueueChoicePolicy>";
  protected final String TEXT_324 = "</OverrideQueueChoicePolicy>";
  protected final String TEXT_325 = NL;
  protected final String TEXT_326 = "<QueueChoicePolicy>";
  protected final String TEXT_327 = "</QueueChoicePolicy>";
  protected final String TEXT_328 = NL;
  protected final String TEXT_329 = "<ManualQueueChoice>";
  protected final String TEXT_330 = "</ManualQueueChoice>";
  protected final String TEXT_331 = NL;
  protected final String TEXT_332 = "<QueuePriorityChoice>";
  protected final String TEXT_333 = "</QueuePriorityChoice>";

  protected final String TEXT_334 = NL;
  protected final String TEXT_335 = "<Width>";
  protected final String TEXT_336 = "</Width>";
  protected final String TEXT_337 = NL;
  protected final String TEXT_338 = "<Height>";
  protected final String TEXT_339 = "</Height>";

}
