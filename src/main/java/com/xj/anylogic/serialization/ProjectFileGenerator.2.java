package com.xj.anylogic.serialization;

/**
 * Text fragments from which the project file XML is assembled.
 */
public class ProjectFileGenerator
{

    /** Line separator: the class-wide {@code nl} if set, else the system one. */
    public final String NL = ProjectFileGenerator.nl == null ? (System.getProperties().getProperty("line.separator"))
            : (ProjectFileGenerator.nl);

    /**
     * Fragments that start with a closing tag follow a value written after an opening tag from an
     * earlier fragment. Each one reads NL, so it must stay declared after NL because Java runs
     * instance field initializers in textual order.
     */
    protected final String TEXT_250 = "</ColumnsCountCode>";

    /**
     * A fragment that starts with NL and an opening tag, paired with the next closing-tag
     * fragment, forms a self-contained element that can be emitted or skipped on its own.
     */
    protected final String TEXT_251 = NL + "\t\t\t\t\t<RowsCountCode>";

    protected final String TEXT_252 = "</RowsCountCode>";

    /**
     * Tag names are written into the file exactly as spelled here, so changing a name changes the
     * file format.
     */
    protected final String TEXT_253 = NL + "\t\t\t\t\t<NeigborhoodType>";

    /**
     * Chained fragments like this close one element and open the next. Those two elements are
     * therefore always written together and in this order.
     */
    protected final String TEXT_254 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";

    protected final String TEXT_255 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";

    protected final String TEXT_256 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";

    protected final String TEXT_257 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";

    protected final String TEXT_258 = "</NetworkTypeApplyOnStartup>";

    protected final String TEXT_259 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";

    protected final String TEXT_260 = "</ConnectionsPerAgentCode>";

    protected final String TEXT_261 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";

    protected final String TEXT_262 = "</ConnectionsRangeCode>";

    protected final String TEXT_263 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";

    protected final String TEXT_264 = "</NeighborLinkFractionCode>";

    protected final String TEXT_265 = NL + "\t\t\t\t\t<MCode>";

    protected final String TEXT_266 = "</MCode>";

    protected final String TEXT_267 = NL + "\t\t\t\t\t<GisMapCode>";

    protected final String TEXT_268 = "</GisMapCode>";

    /**
     * This closes EnvironmentProperties, so every environment element must be written before it.
     */
    protected final String TEXT_269 = NL + "\t\t\t</EnvironmentProperties>" + NL + "\t\t\t<DatasetsCreationProperties>" + NL + "\t\t\t\t<AutoCreate>";

    protected final String TEXT_270 = "</AutoCreate>" + NL + "\t\t\t\t<RecurrenceCode>";

    protected final String TEXT_271 = "</RecurrenceCode>" + NL + "\t\t\t</DatasetsCreationProperties>";

    /**
     * Only the start tag is opened here. The children begin with the next fragment and TEXT_279
     * closes the element.
     */
    protected final String TEXT_272 = NL + "\t\t\t<ScaleRuler>";

    protected final String TEXT_273 = NL + "\t\t\t\t<Length>";

    protected final String TEXT_274 = "</Length>" + NL + "\t\t\t\t<Rotation>";

    protected final String TEXT_275 = "</Rotation>" + NL + "\t\t\t\t<ScaleType>";

    protected final String TEXT_276 = "</ScaleType>" + NL + "\t\t\t\t<ModelLength>";

    protected final String TEXT_277 = "</ModelLength>" + NL + "\t\t\t\t<LengthUnits>";

    protected final String TEXT_278 = "</LengthUnits>" + NL + "\t\t\t\t<Scale>";

    protected final String TEXT_279 = "</Scale>" + NL + "\t\t\t</ScaleRuler>";

    protected final String TEXT_280 = NL + "\t\t\t<DefaultGround>";

    protected final String TEXT_281 = "</DefaultGround>";

    protected final String TEXT_282 = NL + "\t\t\t<ConnectionsId>";

    protected final String TEXT_283 = "</ConnectionsId>";

    protected final String TEXT_284 = NL + "\t\t\t<Variables>";

    /**
     * The inserted text ends up inside a double-quoted attribute value, so it must not contain an
     * unescaped double quote, ampersand or less-than sign.
     */
    protected final String TEXT_285 = NL + "\t\t\t\t<Variable Class=\"";

    protected final String TEXT_286 = "\">";

    protected final String TEXT_287 = NL + "\t\t\t\t\t<CustomModifierCode>";

    protected final String TEXT_288 = "</CustomModifierCode>                 \t";

    protected final String TEXT_289 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";

    protected final String TEXT_290 = "\" Constant=\"";

    protected final String TEXT_291 = "\" AccessType=\"";

    protected final String TEXT_292 = "\" StaticVariable=\"";

    /**
     * This ends the start tag and opens Type at once, so Type is always the first child of this
     * Properties variant.
     */
    protected final String TEXT_293 = "\">" + NL + "\t\t\t\t\t\t<Type>";

    protected final String TEXT_294 = "</Type>        ";

    protected final String TEXT_295 = NL + "\t\t\t\t\t\t<InitialValue>";

    protected final String TEXT_296 = "</InitialValue>                 \t";

    protected final String TEXT_297 = NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_298 = NL + "\t\t\t\t\t<Properties External=\"";

    protected final String TEXT_299 = "\" Constant=\"";

    protected final String TEXT_300 = "\" Array=\"";

    protected final String TEXT_301 = "\" Flow=\"";

    protected final String TEXT_302 = "\">";

    protected final String TEXT_303 = NL + "\t\t\t\t\t\t<Formula>";

    protected final String TEXT_304 = "</Formula>";

    protected final String TEXT_305 = NL + "\t\t\t\t\t\t<Value>";

    protected final String TEXT_306 = "</Value>";

    protected final String TEXT_307 = NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_308 = NL + "\t\t\t\t\t<Properties Array=\"";

    protected final String TEXT_309 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";

    protected final String TEXT_310 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";

    protected final String TEXT_311 = "</Width>" + NL + "\t\t\t\t\t<Height>";

    protected final String TEXT_312 = "</Height>";

    protected final String TEXT_313 = NL + "\t\t\t\t\t\t<Expression>";

    protected final String TEXT_314 = "</Expression>";

    protected final String TEXT_315 = NL + "\t\t\t\t\t\t<InitialValue>";

    protected final String TEXT_316 = "</InitialValue>";

    protected final String TEXT_317 = NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_318 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";

    protected final String TEXT_319 = "\" AccessType=\"";

    protected final String TEXT_320 = "\" StaticVariable=\"";

    protected final String TEXT_321 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";

    protected final String TEXT_322 = "</CollectionClass>";

    protected final String TEXT_323 = NL + "\t\t\t\t\t\t<ElementClass>";

    protected final String TEXT_324 = "</ElementClass>";

    protected final String TEXT_325 = NL + "\t\t\t\t\t\t<ValueElementClass>";

    protected final String TEXT_326 = "</ValueElementClass>";

    protected final String TEXT_327 = NL + "\t\t\t\t\t\t<CollectionInitializer>";

    protected final String TEXT_328 = "</CollectionInitializer>";

    /**
     * The extra trailing NL means a following fragment that itself starts with NL leaves an empty
     * line.
     */
    protected final String TEXT_329 = NL + "\t\t\t\t\t</Properties>" + NL;

    /**
     * The trailing space lets an attribute follow directly. Each optional attribute fragment below
     * ends with a quote and a space, so SourceId and TargetId can be written or left out
     * independently before External.
     */
    protected final String TEXT_330 = NL + "\t\t\t\t\t<Properties ";

    protected final String TEXT_331 = "SourceId=\"";

    protected final String TEXT_332 = "\" ";

    protected final String TEXT_333 = "TargetId=\"";

    protected final String TEXT_334 = "\" ";

    protected final String TEXT_335 = "External=\"";

    protected final String TEXT_336 = "\" Constant=\"";

    protected final String TEXT_337 = "\" Array=\"";

    protected final String TEXT_338 = "\">";

    protected final String TEXT_339 = NL + "\t\t\t\t\t\t<Formula>";

    protected final String TEXT_340 = "</Formula>";

    protected final String TEXT_341 = NL + "\t\t\t\t\t\t<Value>";

    protected final String TEXT_342 = "</Value>";

    protected final String TEXT_343 = NL + "\t\t\t\t\t\t<ValveIndex>";

    /**
     * This closes ValveIndex and opens Points in one piece, so Points always directly follows
     * ValveIndex.
     */
    protected final String TEXT_344 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";

    /**
     * This is repeated once per point. With two points it gives two Point lines between the Points
     * tags, and with none Points stays empty.
     */
    protected final String TEXT_345 = NL + "\t\t\t\t\t\t\t<Point><X>";

    protected final String TEXT_346 = "</X><Y>";

    protected final String TEXT_347 = "</Y></Point>";

    /**
     * Points and Properties close together, so Points is always the last child of this element.
     */
    protected final String TEXT_348 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_349 = NL + "\t\t\t\t\t<Properties External=\"";

    protected final String TEXT_350 = "\" Constant=\"";

    protected final String TEXT_351 = "\" Array=\"";

    protected final String TEXT_352 = "\">";

    protected final String TEXT_353 = NL + "\t\t\t\t\t\t<Formula>";

    protected final String TEXT_354 = "</Formula>";

    protected final String TEXT_355 = NL + "\t\t\t\t\t\t<Value>";

    protected final String TEXT_356 = "</Value>";

    protected final String TEXT_357 = NL + "\t\t\t\t\t</Properties>" + NL;

    protected final String TEXT_358 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";

    protected final String TEXT_359 = "\" ModificatorType=\"";

    protected final String TEXT_360 = "\">" + NL + "\t\t\t\t\t\t<Type>";

    protected final String TEXT_361 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";

    protected final String TEXT_362 = "</SdArray>";

    protected final String TEXT_363 = NL + "\t\t\t\t\t\t<DefaultValue>";

    protected final String TEXT_364 = "</DefaultValue>";

    protected final String TEXT_365 = NL + "\t\t\t\t\t\t<OnChangeCode>";

    protected final String TEXT_366 = "</OnChangeCode>";

    /**
     * One MethodArgument block is emitted per argument, with Name before Type.
     */
    protected final String TEXT_367 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";

    protected final String TEXT_368 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";

    protected final String TEXT_369 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";

    protected final String TEXT_370 = NL + "\t\t\t\t\t\t<ParameterEditor>";

    protected final String TEXT_371 = NL + "\t\t\t\t\t\t\t<Label>";

    protected final String TEXT_372 = "</Label>";

    protected final String TEXT_373 = NL + "\t\t\t\t\t\t\t<EditorContolType>";

    protected final String TEXT_374 = "</EditorContolType>";

    /**
     * HideCondition is opened here and closed by TEXT_381. ParameterId and Operation are chained,
     * while Value is optional.
     */
    protected final String TEXT_375 = NL + "\t\t\t\t\t\t\t<HideCondition>";

    protected final String TEXT_376 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";

    protected final String TEXT_377 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";

    protected final String TEXT_378 = "</Operation>";

    protected final String TEXT_379 = NL + "\t\t\t\t\t\t\t\t<Value>";

    protected final String TEXT_380 = "</Value>";

    protected final String TEXT_381 = NL + "\t\t\t\t\t\t\t</HideCondition>";

    protected final String TEXT_382 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";

    protected final String TEXT_383 = NL + "\t\t\t\t\t\t\t\t<Value>";

    protected final String TEXT_384 = "</Value>";

    protected final String TEXT_385 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";

    /**
     * Min, max and delimiter values are chained, so all three are written together.
     */
    protected final String TEXT_386 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";

    protected final String TEXT_387 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";

    protected final String TEXT_388 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";

    protected final String TEXT_389 = "</DelimeterType>";

    protected final String TEXT_390 = NL + "\t\t\t\t\t\t\t<StartSection>";

    protected final String TEXT_391 = "</StartSection>";

    protected final String TEXT_392 = NL + "\t\t\t\t\t\t\t<AngleUnits>";

    protected final String TEXT_393 = "</AngleUnits>";

    /**
     * ParameterEditor and Properties close together, so the editor is the last child of this
     * Properties variant.
     */
    protected final String TEXT_394 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";

    protected final String TEXT_395 = NL + "\t\t\t\t</Variable>";

    protected final String TEXT_396 = NL + "\t\t\t</Variables>";

    protected final String TEXT_397 = NL + "\t\t\t<Dependences>";

    protected final String TEXT_398 = NL + "\t\t\t\t<Link ";

    protected final String TEXT_399 = "SourceId=\"";

    protected final String TEXT_400 = "\" ";

    protected final String TEXT_401 = "TargetId=\"";

    protected final String TEXT_402 = "\" ";

    /**
     * Unlike the optional attribute fragments above, Polarity is followed by a fragment that ends
     * the start tag, so it must be the last attribute.
     */
    protected final String TEXT_403 = "Polarity=\"";

    protected final String TEXT_404 = "\">" + NL + "\t\t\t\t\t<Height>";

    protected final String TEXT_405 = "</Height>";

    protected final String TEXT_406 = NL + "\t\t\t\t\t<Polarity>";

    protected final String TEXT_407 = "</Polarity>";

    protected final String TEXT_408 = NL + "\t\t\t\t\t<PolarityPosition>";

    protected final String TEXT_409 = "</PolarityPosition>" + NL + "\t\t\t\t\t<Direction>";

    /**
     * There is no NL here, so the X and Y coordinates stay on the same line as the Direction tag.
     */
    protected final String TEXT_410 = "<X>";

    protected final String TEXT_411 = "</X><Y>";

    protected final String TEXT_412 = "</Y></Direction>";

    protected final String TEXT_413 = NL + "\t\t\t\t\t<LineWidth>";

    protected final String TEXT_414 = "</LineWidth>" + NL + "\t\t\t\t\t<Delay>";

    /**
     * Delay and the Link close together, so Delay is always the final child of a Link.
     */
    protected final String TEXT_415 = "</Delay>" + NL + "\t\t\t\t</Link>";

    protected final String TEXT_416 = NL + "\t\t\t</Dependences>";

    protected final String TEXT_417 = NL + "\t\t\t<CausalLoops>";

    /**
     * Clockwise is the only attribute, and Type always follows it immediately.
     */
    protected final String TEXT_418 = NL + "\t\t\t\t<CausalLoop Clockwise=\"";

    protected final String TEXT_419 = "\">" + NL + "\t\t\t\t\t<Type>";

    protected final String TEXT_420 = "</Type>";

    protected final String TEXT_421 = NL + "\t\t\t\t\t<Text>";

    /**
     * Text closes the CausalLoop, so it must be the last child written.
     */
    protected final String TEXT_422 = "</Text>" + NL + "\t\t\t\t</CausalLoop>";

    protected final String TEXT_423 = NL + "\t\t\t</CausalLoops>";

    protected final String TEXT_424 = NL + "\t\t\t<Ports>";

    protected final String TEXT_425 = NL + "\t\t\t\t<Port>";

    protected final String TEXT_426 = NL + "\t\t\t\t\t<IncomingMessageType>";

    protected final String TEXT_427 = "</IncomingMessageType>";

    protected final String TEXT_428 = NL + "\t\t\t\t\t<OutgoingMessageType>";

    protected final String TEXT_429 = "</OutgoingMessageType>";

    protected final String TEXT_430 = NL + "\t\t\t\t\t<CustomPort>";

    protected final String TEXT_431 = "</CustomPort>";

    protected final String TEXT_432 = NL + "\t\t\t\t\t<ConstructorCode>";

    protected final String TEXT_433 = "</ConstructorCode>";

    protected final String TEXT_434 = NL + "\t\t\t\t\t<OnReceiveAction>";

    protected final String TEXT_435 = "</OnReceiveAction>";

    protected final String TEXT_436 = NL + "\t\t\t\t\t<OnSendAction>";

    protected final String TEXT_437 = "</OnSendAction>";

    protected final String TEXT_438 = NL + "\t\t\t\t</Port>";

    protected final String TEXT_439 = NL + "\t\t\t</Ports>";

    protected final String TEXT_440 = NL + "\t\t\t<Connectors>";

    protected final String TEXT_441 = NL + "\t\t\t\t<Connector>";

    protected final String TEXT_442 = NL + "\t\t\t\t\t<SourceEmbeddedObject>";

    /**
     * SourceEmbeddedObject and SourceConnectableName are chained, so a connector always writes
     * both in this order.
     */
    protected final String TEXT_443 = "</SourceEmbeddedObject>" + NL + "\t\t\t\t\t<SourceConnectableName>";

    protected final String TEXT_444 = "</SourceConnectableName>";

    protected final String TEXT_445 = NL + "\t\t\t\t\t<SourceId>";

    protected final String TEXT_446 = "</SourceId>";

}
