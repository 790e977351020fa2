package com.xj.anylogic.serialization;

// Constant XML text fragments used when writing library descriptors.
public class LibraryDescriptorGenerator
{
  /**
   * Every fragment below starts with or embeds NL, so one setting here controls all line breaks:
   * nl when it is non-null, otherwise the JVM's line.separator property. Java rejects the field
   * initializers below if they read NL by its simple name before this declaration, so it must stay
   * above them.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * Fragments come in open/close pairs, and the caller writes a value between them. With NL as
   * "\n", TEXT_252 + "3" + TEXT_253 gives
   * "\n\t\t\t\t\t<ConnectionsPerAgentCode>3</ConnectionsPerAgentCode>". The count of leading tabs
   * is the element's nesting depth.
   */
  protected final String TEXT_252 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";
  protected final String TEXT_253 = "</ConnectionsPerAgentCode>";
  protected final String TEXT_254 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";
  protected final String TEXT_255 = "</ConnectionsRangeCode>";
  protected final String TEXT_256 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";
  protected final String TEXT_257 = "</NeighborLinkFractionCode>";
  protected final String TEXT_258 = NL + "\t\t\t\t\t<MCode>";
  protected final String TEXT_259 = "</MCode>";
  protected final String TEXT_260 = NL + "\t\t\t\t\t<GisMapCode>";
  protected final String TEXT_261 = "</GisMapCode>";
  /**
   * This fragment closes EnvironmentProperties and opens DatasetsCreationProperties in one piece.
   * The AutoCreate value goes after it, then TEXT_263, then the RecurrenceCode value, then
   * TEXT_264, in that order.
   */
  protected final String TEXT_262 = NL + "\t\t\t</EnvironmentProperties>" + NL + "\t\t\t<DatasetsCreationProperties>" + NL + "\t\t\t\t<AutoCreate>";
  protected final String TEXT_263 = "</AutoCreate>" + NL + "\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_264 = "</RecurrenceCode>" + NL + "\t\t\t</DatasetsCreationProperties>";
  protected final String TEXT_265 = NL + "\t\t\t<ScaleRuler>";
  /**
   * TEXT_266 through TEXT_272 form one chain that takes six values in fixed order: Length,
   * Rotation, ScaleType, ModelLength, LengthUnits and Scale. Each fragment closes the previous
   * element and opens the next, so skipping a value leaves two tags run together.
   */
  protected final String TEXT_266 = NL + "\t\t\t\t<Length>";
  protected final String TEXT_267 = "</Length>" + NL + "\t\t\t\t<Rotation>";
  protected final String TEXT_268 = "</Rotation>" + NL + "\t\t\t\t<ScaleType>";
  protected final String TEXT_269 = "</ScaleType>" + NL + "\t\t\t\t<ModelLength>";
  protected final String TEXT_270 = "</ModelLength>" + NL + "\t\t\t\t<LengthUnits>";
  protected final String TEXT_271 = "</LengthUnits>" + NL + "\t\t\t\t<Scale>";
  protected final String TEXT_272 = "</Scale>" + NL + "\t\t\t</ScaleRuler>";
  protected final String TEXT_273 = NL + "\t\t\t<DefaultGround>";
  protected final String TEXT_274 = "</DefaultGround>";
  protected final String TEXT_275 = NL + "\t\t\t<ConnectionsId>";
  protected final String TEXT_276 = "</ConnectionsId>";
  protected final String TEXT_277 = NL + "\t\t\t<Variables>";
  /**
   * The class value is written inside the double quotes that this fragment and TEXT_279 supply. It
   * therefore lands in an attribute rather than in element text.
   */
  protected final String TEXT_278 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_279 = "\">";
  protected final String TEXT_280 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab are written to the output as they stand. Trimming them changes the
   * produced text. The same holds for TEXT_287, TEXT_289 and TEXT_387.
   */
  protected final String TEXT_281 = "</CustomModifierCode>                 \t";
  protected final String TEXT_282 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_283 = "\" Constant=\"";
  protected final String TEXT_284 = "\" AccessType=\"";
  protected final String TEXT_285 = "\" StaticVariable=\"";
  protected final String TEXT_286 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_287 = "</Type>        ";
  protected final String TEXT_288 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_289 = "</InitialValue>                 \t";
  protected final String TEXT_290 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_291 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_292 = "\" Constant=\"";
  protected final String TEXT_293 = "\" Array=\"";
  protected final String TEXT_294 = "\" Flow=\"";
  protected final String TEXT_295 = "\">";
  protected final String TEXT_296 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_297 = "</Formula>";
  protected final String TEXT_298 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_299 = "</Value>";
  protected final String TEXT_300 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_301 = NL + "\t\t\t\t\t<Properties Array=\"";
  protected final String TEXT_302 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_303 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_304 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_305 = "</Height>";
  protected final String TEXT_306 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_307 = "</Expression>";
  protected final String TEXT_308 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_309 = "</InitialValue>";
  protected final String TEXT_310 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_311 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_312 = "\" AccessType=\"";
  protected final String TEXT_313 = "\" StaticVariable=\"";
  protected final String TEXT_314 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_315 = "</CollectionClass>";
  protected final String TEXT_316 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_317 = "</ElementClass>";
  protected final String TEXT_318 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_319 = "</ValueElementClass>";
  protected final String TEXT_320 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_321 = "</CollectionInitializer>";
  /**
   * This fragment ends with NL while the next fragments begin with NL, so the output gets an empty
   * line here. TEXT_350 behaves the same way.
   */
  protected final String TEXT_322 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * The open tag ends in a space, and TEXT_325 and TEXT_327 each end in a quote and a space.
   * SourceId and TargetId can thus be written or left out independently, and the tag still keeps
   * exactly one space before External, which has no leading space of its own.
   */
  protected final String TEXT_323 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_324 = "SourceId=\"";
  protected final String TEXT_325 = "\" ";
  protected final String TEXT_326 = "TargetId=\"";
  protected final String TEXT_327 = "\" ";
  protected final String TEXT_328 = "External=\"";
  protected final String TEXT_329 = "\" Constant=\"";
  protected final String TEXT_330 = "\" Array=\"";
  protected final String TEXT_331 = "\">";
  protected final String TEXT_332 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_333 = "</Formula>";
  protected final String TEXT_334 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_335 = "</Value>";
  protected final String TEXT_336 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_337 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  /**
   * The caller writes TEXT_338, X, TEXT_339, Y and TEXT_340 once per point, between TEXT_337 and
   * TEXT_341. With no points, Points is opened and closed with nothing in between.
   */
  protected final String TEXT_338 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_339 = "</X><Y>";
  protected final String TEXT_340 = "</Y></Point>";
  protected final String TEXT_341 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_342 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_343 = "\" Constant=\"";
  protected final String TEXT_344 = "\" Array=\"";
  protected final String TEXT_345 = "\">";
  protected final String TEXT_346 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_347 = "</Formula>";
  protected final String TEXT_348 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_349 = "</Value>";
  protected final String TEXT_350 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_351 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_352 = "\" ModificatorType=\"";
  protected final String TEXT_353 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_354 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_355 = "</SdArray>";
  protected final String TEXT_356 = NL + "\t\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_357 = "</DefaultValue>";
  protected final String TEXT_358 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_359 = "</OnChangeCode>";
  protected final String TEXT_360 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_361 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_362 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_363 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_364 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_365 = "</Label>";
  protected final String TEXT_366 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_367 = "</EditorContolType>";
  protected final String TEXT_368 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_369 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_370 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_371 = "</Operation>";
  protected final String TEXT_372 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_373 = "</Value>";
  protected final String TEXT_374 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  protected final String TEXT_375 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_376 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_377 = "</Value>";
  protected final String TEXT_378 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  protected final String TEXT_379 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_380 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_381 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_382 = "</DelimeterType>";
  protected final String TEXT_383 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_384 = "</StartSection>";
  protected final String TEXT_385 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_386 = "</AngleUnits>";
  /**
   * This fragment closes both ParameterEditor and the enclosing Properties element. No separate
   * Properties close is needed after the editor.
   */
  protected final String TEXT_387 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_388 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_389 = NL + "\t\t\t</Variables>";
  protected final String TEXT_390 = NL + "\t\t\t<Dependences>";
  /**
   * The Polarity attribute is written only through TEXT_396 and then TEXT_397. The optional
   * SourceId and TargetId pieces before it each end in a space, in the same way as TEXT_323 to
   * TEXT_327.
   */
  protected final String TEXT_391 = NL + "\t\t\t\t<Link ";
  protected final String TEXT_392 = "SourceId=\"";
  protected final String TEXT_393 = "\" ";
  protected final String TEXT_394 = "TargetId=\"";
  protected final String TEXT_395 = "\" ";
  protected final String TEXT_396 = "Polarity=\"";
  protected final String TEXT_397 = "\">" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_398 = "</Height>";
  protected final String TEXT_399 = NL + "\t\t\t\t\t<Polarity>";
  protected final String TEXT_400 = "</Polarity>";
  protected final String TEXT_401 = NL + "\t\t\t\t\t<PolarityPosition>";
  /**
   * This fragment closes PolarityPosition and opens Direction. The X/Y pieces that follow carry no
   * NL, so the whole Direction element stays on one line.
   */
  protected final String TEXT_402 = "</PolarityPosition>" + NL + "\t\t\t\t\t<Direction>";
  protected final String TEXT_403 = "<X>";
  protected final String TEXT_404 = "</X><Y>";
  protected final String TEXT_405 = "</Y></Direction>";
  protected final String TEXT_406 = NL + "\t\t\t\t\t<LineWidth>";
  protected final String TEXT_407 = "</LineWidth>" + NL + "\t\t\t\t\t<Delay>";
  protected final String TEXT_408 = "</Delay>" + NL + "\t\t\t\t</Link>";
  protected final String TEXT_409 = NL + "\t\t\t</Dependences>";
  protected final String TEXT_410 = NL + "\t\t\t<CausalLoops>";
  protected final String TEXT_411 = NL + "\t\t\t\t<CausalLoop Clockwise=\"";
  protected final String TEXT_412 = "\">" + NL + "\t\t\t\t\t<Type>";
  protected final String TEXT_413 = "</Type>";
  protected final String TEXT_414 = NL + "\t\t\t\t\t<Text>";
  protected final String TEXT_415 = "</Text>" + NL + "\t\t\t\t</CausalLoop>";
  protected final String TEXT_416 = NL + "\t\t\t</CausalLoops>";
  protected final String TEXT_417 = NL + "\t\t\t<Ports>";
  protected final String TEXT_418 = NL + "\t\t\t\t<Port>";
  protected final String TEXT_419 = NL + "\t\t\t\t\t<IncomingMessageType>";
  protected final String TEXT_420 = "</IncomingMessageType>";
  protected final String TEXT_421 = NL + "\t\t\t\t\t<OutgoingMessageType>";
  protected final String TEXT_422 = "</OutgoingMessageType>";
  protected final String TEXT_423 = NL + "\t\t\t\t\t<CustomPort>";
  protected final String TEXT_424 = "</CustomPort>";
  protected final String TEXT_425 = NL + "\t\t\t\t\t<ConstructorCode>";
  protected final String TEXT_426 = "</ConstructorCode>";
  protected final String TEXT_427 = NL + "\t\t\t\t\t<OnReceiveAction>";
  protected final String TEXT_428 = "</OnReceiveAction>";
  protected final String TEXT_429 = NL + "\t\t\t\t\t<OnSendAction>";
  protected final String TEXT_430 = "</OnSendAction>";
  protected final String TEXT_431 = NL + "\t\t\t\t</Port>";
  protected final String TEXT_432 = NL + "\t\t\t</Ports>";
  protected final String TEXT_433 = NL + "\t\t\t<Connectors>";
  protected final String TEXT_434 = NL + "\t\t\t\t<Connector>";
  protected final String TEXT_435 = NL + "\t\t\t\t\t<SourceEmbeddedObject>";
  protected final String TEXT_436 = "</SourceEmbeddedObject>" + NL + "\t\t\t\t\t<SourceConnectableName>";
  protected final String TEXT_437 = "</SourceConnectableName>";
  protected final String TEXT_438 = NL + "\t\t\t\t\t<SourceId>";
  protected final String TEXT_439 = "</SourceId>";
  protected final String TEXT_440 = NL + "\t\t\t\t\t<TargetEmbeddedObject>";
  protected final String TEXT_441 = "</TargetEmbeddedObject>" + NL + "\t\t\t\t\t<TargetConnectableName>";
  protected final String TEXT_442 = "</TargetConnectableName>";
  protected final String TEXT_443 = NL + "\t\t\t\t\t<TargetId>";
  protected final String TEXT_444 = "</TargetId>";
  protected final String TEXT_445 = NL + "\t\t\t\t\t<Points>";
  /**
   * Connector points use one more tab than Points. They follow the same per-point order as
   * TEXT_338 to TEXT_340.
   */
  protected final String TEXT_446 = NL + "\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_447 = "</X><Y>";
  protected final String TEXT_448 = "</Y></Point>";
  protected final String TEXT_449 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Connector>";
  protected final String TEXT_450 = NL + "\t\t\t</Connectors>";
  protected final String TEXT_451 = NL + "\t\t\t<Environments>";
}
