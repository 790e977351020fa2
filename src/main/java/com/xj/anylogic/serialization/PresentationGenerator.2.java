package com.xj.anylogic.serialization;

/**
 * Generates XML presentation elements.
 * Holds the text fragments (opening/closing tag sequences) that the
 * generator writes out around element values.
 */
public class PresentationGenerator {
    //Newline
    public final String NL = (nl == null)?System.getProperties().getProperty("line.separator"):nl;

    //WidthCode
    protected final String TEXT_340 = NL;
    /**
     * Unlike the tab-indented fragments further down, the tags in this first group carry no
     * indentation of their own. Each pair follows only the bare NL fragment declared just before
     * it.
     */
    protected final String TEXT_341 = "<WidthCode>";
    protected final String TEXT_342 = "</WidthCode>";

    //HeightCode
    protected final String TEXT_343 = NL;
    protected final String TEXT_344 = "<HeightCode>";
    protected final String TEXT_345 = "</HeightCode>";

    //Rotation
    protected final String TEXT_346 = NL;
    protected final String TEXT_347 = "<Rotation>";
    protected final String TEXT_348 = "</Rotation>";

    //RotationCode
    protected final String TEXT_349 = NL;
    protected final String TEXT_350 = "<RotationCode>";
    protected final String TEXT_351 = "</RotationCode>";

    //FillColorCode
    protected final String TEXT_352 = NL;
    protected final String TEXT_353 = "<FillColorCode>";
    protected final String TEXT_354 = "</FillColorCode>";

    //FillMaterial
    protected final String TEXT_355 = NL;
    protected final String TEXT_356 = "<FillMaterial>";
    protected final String TEXT_357 = "</FillMaterial>";

    //Font, written with Name/Size/Style attributes
    protected final String TEXT_358 = NL;
    /**
     * Font is a single self-closing element. Name, Size and Style go inside double-quoted
     * attributes in that order, so a value containing a double quote ends its attribute early.
     */
    protected final String TEXT_359 = "<Font Name=\"";
    protected final String TEXT_360 = "\" Size=\"";
    protected final String TEXT_361 = "\" Style=\"";
    protected final String TEXT_362 = "\"/>";

    //FontCode
    protected final String TEXT_363 = NL;
    protected final String TEXT_364 = "<FontCode>";
    protected final String TEXT_365 = "</FontCode>";

    /**
     * Each fragment in this run closes one element and opens the next, so exactly one value is
     * written between two consecutive fragments, and TEXT_372 ends the run. With title "Chart" and
     * width "200", the output starts with NL, five tabs, "<Title>Chart</Title>", NL, five tabs,
     * "<Width>200". Leaving out a fragment leaves a tag open.
     */
    protected final String TEXT_366 = NL+"\t\t\t\t\t<Title>";
    protected final String TEXT_367 = "</Title>"+NL+"\t\t\t\t\t<Width>";

    protected final String TEXT_368 = "</Width>"+NL+"\t\t\t\t\t<Height>";
    protected final String TEXT_369 = "</Height>"+NL+"\t\t\t\t\t<AlignTo>";

    //AlignTo/Scaling pair
    protected final String TEXT_370 = "</AlignTo>"+NL+"\t\t\t\t\t<Scaling>";

    //Scaling/Zoom pair
    protected final String TEXT_371 = "</Scaling>"+NL+"\t\t\t\t\t<Zoom>";

    //Zoom closing tag
    protected final String TEXT_372 = "</Zoom>";

    /**
     * This run chains the same way as the Title run: TEXT_374 and TEXT_375 each close one element
     * and open the next, and TEXT_376 closes the last one.
     */
    protected final String TEXT_373 = NL+"\t\t\t\t\t<EmbeddedIcon>";
    protected final String TEXT_374 = "</EmbeddedIcon>"+NL+"\t\t\t\t\t<Width>";

    protected final String TEXT_375 = "</Width>"+NL+"\t\t\t\t\t<Height>";
    protected final String TEXT_376 = "</Height>";

    /**
     * HeightCode and WidthCode also appear without indentation in the first group. These are
     * separate fields that add NL and five tabs, so editing one copy does not change the other.
     */
    protected final String TEXT_377 = NL+"\t\t\t\t\t<HeightCode>";
    protected final String TEXT_378 = "</HeightCode>";

    protected final String TEXT_379 = NL+"\t\t\t\t\t<WidthCode>";
    protected final String TEXT_380 = "</WidthCode>";

    protected final String TEXT_381 = NL+"\t\t\t\t\t<XCode>";
    protected final String TEXT_382 = "</XCode>";

    protected final String TEXT_383 = NL+"\t\t\t\t\t<YCode>";
    protected final String TEXT_384 = "</YCode>";

    protected final String TEXT_385 = NL+"\t\t\t\t\t<OnSelectionChangeCode>";
    protected final String TEXT_386 = "</OnSelectionChangeCode>";

    protected final String TEXT_387 = NL+"\t\t\t\t\t<OnItemRemoveCode>";
    protected final String TEXT_388 = "</OnItemRemoveCode>";

    protected final String TEXT_389 = NL+"\t\t\t\t\t<VisibleCode>";
    protected final String TEXT_390 = "</VisibleCode>";

    protected final String TEXT_391 = NL+"\t\t\t\t\t<ReplicationCode>";
    protected final String TEXT_392 = "</ReplicationCode>";

    protected final String TEXT_393 = NL+"\t\t\t\t\t<Persistent>";

    protected final String TEXT_394 = "</Persistent>"+NL+"\t\t\t\t\t<ShowLegend>";

    protected final String TEXT_395 = "</ShowLegend>";

    protected final String TEXT_396 = NL+"\t\t\t\t\t<TimeWindowsMovementType>";
    protected final String TEXT_397
                = "</TimeWindowsMovementType>\t\t"+NL+"\t\t\t\t\t<TimeWindowUnits>";

    protected final String TEXT_398   = "</TimeWindowUnits>";

    protected final String TEXT_399
                = NL+"\t\t\t\t\t<VerScaleFromExpression>";
    protected final String TEXT_400 = "</VerScaleFromExpression>";

    protected final String TEXT_401
                = NL+"\t\t\t\t\t<VerScaleToExpression>";
    protected final String TEXT_402 = "</VerScaleToExpression>";

    protected final String TEXT_403 = NL+"\t\t\t\t\t<VerScaleType>";
    protected final String TEXT_404
                = "</VerScaleType>"+NL+"\t\t\t\t\t<DrawLine>";

    protected final String TEXT_405
                = "</DrawLine>"+NL+"\t\t\t\t\t<Interpolation>";

    protected final String TEXT_406 = "</Interpolation>";

    protected final String TEXT_407
                = NL+"\t\t\t\t\t<TimeWindowExpression>";
    protected final String TEXT_408 = "</TimeWindowExpression>";

    //Bars block
    protected final String TEXT_409
                = NL+"\t\t\t\t\t<Bars>"+NL+"\t\t\t\t\t\t<Direction>";

    /**
     * TEXT_409 opened both Bars and Direction, and TEXT_411 closes both RelativeWidth and Bars.
     * The three fragments have to be written as one unbroken sequence, with children at six tabs.
     */
    protected final String TEXT_410
                = "</Direction>"+NL+"\t\t\t\t\t\t<RelativeWidth>";

    protected final String TEXT_411
                = "</RelativeWidth>"+NL+"\t\t\t\t\t</Bars>";

    //ChartArea block
    protected final String TEXT_412
                = NL+"\t\t\t\t\t<ChartArea>"+NL+"\t\t\t\t\t\t<XOffset>";

    /**
     * ChartArea chains its children the same way, but TEXT_416 closes only Height. ChartArea
     * itself is closed by TEXT_417 alone, which must still follow.
     */
    protected final String TEXT_413
                = "</XOffset>"+NL+"\t\t\t\t\t\t<YOffset>";

    protected final String TEXT_414
                = "</YOffset>"+NL+"\t\t\t\t\t\t<Width>";

    protected final String TEXT_415
                = "</Width>"+NL+"\t\t\t\t\t\t<Height>";

    protected final String TEXT_416 = "</Height>";

    protected final String TEXT_417 = NL+"\t\t\t\t\t</ChartArea>";

    //Legend block
    protected final String TEXT_418
                = NL+"\t\t\t\t\t<Legend>"+NL+"\t\t\t\t\t\t<Place>";

    /**
     * This closes only Place. Legend is closed by TEXT_421 together with Size, so TEXT_420 and
     * TEXT_421 must follow or Legend stays open.
     */
    protected final String TEXT_419 = "</Place>";

    protected final String TEXT_420 = NL+"\t\t\t\t\t\t<Size>";

    protected final String TEXT_421
                = "</Size>"+NL+"\t\t\t\t\t</Legend>";

    //Labels block
    protected final String TEXT_422
                = NL+"\t\t\t\t\t<Labels>"+NL+"\t\t\t\t\t\t<HorLabelsPosition>";

    /**
     * Labels is closed only by TEXT_425, which has to come after TEXT_424.
     */
    protected final String TEXT_423
                = "</HorLabelsPosition>"+NL+"\t\t\t\t\t\t<VerLabelsPosition>";

    protected final String TEXT_424 = "</VerLabelsPosition>";

    protected final String TEXT_425 = NL+"\t\t\t\t\t</Labels>";

    protected final String TEXT_426 = NL+"\t\t\t\t\t<Expression>";
    protected final String TEXT_427 = "</Expression>";
    protected final String TEXT_428 = NL+"\t\t\t\t\t<Expression2>";
    protected final String TEXT_429 = "</Expression2>";
    protected final String TEXT_430 = NL+"\t\t\t\t\t<Expression2Flag>";
    protected final String TEXT_431 = "</Expression2Flag>";

    //element with a variable tag name
    protected final String TEXT_432  = NL+"\t\t\t\t\t<";

    /**
     * The element name is written between TEXT_432 and this fragment, and the same name must be
     * written between TEXT_436 and TEXT_437, or the start and end tags will not match. The groups
     * starting at TEXT_438, TEXT_443 and TEXT_454 follow the same rule with their own closing
     * fragments.
     */
    protected final String TEXT_433  = ">";

    protected final String TEXT_434 = "  "+NL+"\t\t\t\t\t\t\t<Title>";
    protected final String TEXT_435 = "</Title>";

    protected final String TEXT_436 = NL+"\t\t\t\t\t</";
    protected final String TEXT_437  = ">";


    protected final String TEXT_438  = NL+"\t\t\t\t\t<";

    protected final String TEXT_439  = ">";

    protected final String TEXT_440 = NL+"\t\t\t\t\t\t<Title>";
    /**
     * This closes Title and begins the end tag in one fragment, so the element name goes right
     * after it, followed by TEXT_442.
     */
    protected final String TEXT_441 = "</Title>"+NL+"\t\t\t\t\t</";
    protected final String TEXT_442  = ">";


    protected final String TEXT_443  = NL+"\t\t\t\t\t<";

    protected final String TEXT_444  = ">";

    protected final String TEXT_445 = "  "+NL+"\t\t\t\t\t\t<Title>";
    protected final String TEXT_446 = "</Title>";

    protected final String TEXT_447 = NL+"\t\t\t\t\t\t<PointStyle>";

    protected final String TEXT_448
                = "</PointStyle>"+NL+"\t\t\t\t\t\t<LineWidth>";

    protected final String TEXT_449 = "</LineWidth>";

    protected final String TEXT_450 = NL
                +"\t\t\t\t\t\t<HorizontalAxisExpression>";
    protected final String TEXT_451 = "</HorizontalAxisExpression>";

    protected final String TEXT_452 = NL+"\t\t\t\t\t</";
    protected final String TEXT_453  = ">";


    protected final String TEXT_454  = NL+"\t\t\t\t\t<";
    protected final String TEXT_455  = ">";

    protected final String TEXT_456 = NL+"\t\t\t\t\t\t<LineWidth>";
    protected final String TEXT_457 = "</LineWidth>";

    protected final String TEXT_458 = "\t\t\t\t\t\t"
                +NL+"\t\t\t\t\t\t<Title>";
    protected final String TEXT_459 = "</Title>";

    protected final String TEXT_460  = "\t\t\t\t\t\t\t"
                +NL+"\t\t\t\t\t</";
    protected final String TEXT_461 = ">";



    protected final String TEXT_462 = NL+"\t\t\t<Shapes>";


    protected final String TEXT_463 = NL+"\t\t\t\t<Text>";


    protected final String TEXT_464 = NL+"\t\t\t\t\t<ScaleXCode>";
    protected final String TEXT_465 = "</ScaleXCode>";

    protected final String TEXT_466 = NL+"\t\t\t\t\t<ScaleYCode>";
    protected final String TEXT_467 = "</ScaleYCode>";

    protected final String TEXT_468 = NL+"\t\t\t\t\t<Rotation>";
    protected final String TEXT_469 = "</Rotation>";

    protected final String TEXT_470 = NL+"\t\t\t\t\t<RotationCode>";
    protected final String TEXT_471 = "</RotationCode>";

    protected final String TEXT_472 = NL+"\t\t\t\t\t<ColorCode>";
    protected final String TEXT_473 = "</ColorCode>";

    protected final String TEXT_474 = NL+"\t\t\t\t\t<Text>";
    protected final String TEXT_475 = "</Text>";

    protected final String TEXT_476 = NL+"\t\t\t\t\t<TextCode>";
    protected final String TEXT_477 = "</TextCode>";

    protected final String TEXT_478 = NL+"\t\t\t\t\t<Font>"+NL+"\t\t\t\t\t\t<Name>";
    protected final String TEXT_479 = "</Name>"+NL+"\t\t\t\t\t\t<Size>";
    protected final String TEXT_480 = "</Size>"+NL+"\t\t\t\t\t\t<Style>";
    protected final String TEXT_481 = "</Style>"+NL+"\t\t\t\t\t</Font>";

    protected final String TEXT_482 = NL+"\t\t\t\t\t<FontCode>";
    protected final String TEXT_483 = "</FontCode>";

    protected final String TEXT_484 = NL+"\t\t\t\t\t<Alignment>";
    protected final String TEXT_485 = "</Alignment>";

    protected final String TEXT_486 = NL+"\t\t\t\t\t<AlignmentCode>";
    protected final String TEXT_487 = "</AlignmentCode>";

    protected final String TEXT_488 = NL+"\t\t\t\t</Text>";

    protected final String TEXT_489 = NL+"\t\t\t\t<Figure3D>";

    protected final String TEXT_490 = NL+"\t\t\t\t\t<X>";
    /**
     * X, Y and Z share one line with no separators; for example, values 10, 20 and 0 give
     * "<X>10</X><Y>20</Y><Z>0</Z>".
     */
    protected final String TEXT_491 = "</X><Y>";
    protected final String TEXT_492 = "</Y><Z>";
    protected final String TEXT_493 = "</Z>";

    /**
     * Label takes only X and Y, written inline the same way.
     */
    protected final String TEXT_494 = NL+"\t\t\t\t\t<Label><X>";
    protected final String TEXT_495 = "</X><Y>";
    protected final String TEXT_496 = "</Y></Label>";

    protected final String TEXT_497 = NL+"\t\t\t\t\t<FileName>";
    protected final String TEXT_498 = "</FileName>";

    protected final String TEXT_499 = NL+"\t\t\t\t\t<ColorTable>";

    /**
     * The nesting is ColorTable at five tabs, ColorMapping at six, and Name, OriginalColor and
     * Color at seven. TEXT_507 must close each mapping before TEXT_508 closes the table.
     */
    protected final String TEXT_500 = NL+"\t\t\t\t\t\t<ColorMapping>";

    protected final String TEXT_501 = NL+"\t\t\t\t\t\t\t<Name>";
    protected final String TEXT_502 = "</Name>";

    protected final String TEXT_503 = NL+"\t\t\t\t\t\t\t<OriginalColor>";
    protected final String TEXT_504 = "</OriginalColor>";

    protected final String TEXT_505 = NL+"\t\t\t\t\t\t\t<Color>";
    protected final String TEXT_506 = "</Color>";

    protected final String TEXT_507 = NL+"\t\t\t\t\t\t</ColorMapping>";

    protected final String TEXT_508 = NL+"\t\t\t\t\t</ColorTable>";

    protected final String TEXT_509 = NL+"\t\t\t\t\t<Scale>";

    /**
     * Scale through ApplyShading chain like the Title run, one value between each pair of
     * fragments, and TEXT_513 closes the last element.
     */
    protected final String TEXT_510 = "</Scale>"+NL+"\t\t\t\t\t<Rotation>";
    protected final String TEXT_511 = "</Rotation>"+NL
                +"\t\t\t\t\t<AxisOrder>";

    protected final String TEXT_512 = "</AxisOrder>"+NL
                +"\t\t\t\t\t<ApplyShading>";

    protected final String TEXT_513 = "</ApplyShading>";

    protected final String TEXT_514  = NL+"\t\t\t\t\t<XCode>";
    protected final String TEXT_515  = "</XCode>";

    protected final String TEXT_516  = NL+"\t\t\t\t\t<YCode>";
    protected final String TEXT_517  = "</YCode>";
    protected final String TEXT_518  = NL+"\t\t\t\t\t<ZCode>";
    protected final String TEXT_519  = "</ZCode>";

    protected final String TEXT_520 = NL+"\t\t\t\t\t<VisibleCode>";
    protected final String TEXT_521 = "</VisibleCode>";

    protected final String TEXT_522 = NL
                +"\t\t\t\t\t<ReplicationCode>";
    protected final String TEXT_523 = "</ReplicationCode>";

    protected final String TEXT_524 = NL+"\t\t\t\t\t<ScaleCode>";
    protected final String TEXT_525  = "</ScaleCode>";

    protected final String TEXT_526  = NL
                +"\t\t\t\t\t<RotationCode>";
    protected final String TEXT_527  = "</RotationCode>";

    protected final String TEXT_528 = NL+"\t\t\t\t</Figure3D>";

    protected final String TEXT_529 = NL+"\t\t\t\t<Light3D>";

}
