package com.xj.anylogic.serialization;

/**
 * Holds the text fragments that are joined around field values to build nested XML for Light3D,
 * Camera3D, Pixel, Image, CADDrawing, GISMap, Group, RoundedRectangle, Rectangle and Oval
 * elements. Each fragment either starts with NL plus tabs and opens a tag, or closes a tag. A
 * value goes between an opening fragment and the closing fragment that follows it.
 */
public class PresentationGenerator {

    /**
     * Uses nl when it is non-null, else the platform line separator. It must stay above every TEXT
     * field, because instance initializers run top to bottom and a field used by simple name
     * before its declaration does not compile.
     */
    public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;

    /**
     * These four fragments write a point on one line. For example, x=1, y=2, z=3 gives the
     * indented line <X>1</X><Y>2</Y><Z>3</Z>.
     */
    protected final String TEXT_530 = NL+"\t\t\t\t\t<X>";
    protected final String TEXT_531 = "</X><Y>";
    protected final String TEXT_532 = "</Y><Z>";
    protected final String TEXT_533 = "</Z>";

    /**
     * The label offset takes only X and Y, so there is no Z fragment here.
     */
    protected final String TEXT_534 = NL+"\t\t\t\t\t<Label><X>";
    protected final String TEXT_535 = "</X><Y>";
    protected final String TEXT_536 = "</Y></Label>";

    protected final String TEXT_537 = NL+"\t\t\t\t\t<ShowLabel>";
    /**
     * This fragment closes one tag and opens the next, so ShowLabel, LightPredefinedType and
     * LightType are always written together, in this order.
     */
    protected final String TEXT_538 = "</ShowLabel>"+NL+"\t\t\t\t\t<LightPredefinedType>";
    protected final String TEXT_539 = "</LightPredefinedType>"+NL+"\t\t\t\t\t<LightType>";
    protected final String TEXT_540 = "</LightType>";

    /**
     * The whole chain from AttenuationConstantValue to AngleZ is linked in the same way. Writing
     * any one of these means writing all seven values, in sequence.
     */
    protected final String TEXT_541 = NL+"\t\t\t\t\t<AttenuationConstantValue>";
    protected final String TEXT_542 = "</AttenuationConstantValue>"+NL+"\t\t\t\t\t<AttenuationLinearValue>";
    protected final String TEXT_543 = "</AttenuationLinearValue>"+NL+"\t\t\t\t\t<AttenuationQuadraticValue>";
    protected final String TEXT_544 = "</AttenuationQuadraticValue>"+NL+"\t\t\t\t\t<CutOffAngle>";
    protected final String TEXT_545 = "</CutOffAngle>"+NL+"\t\t\t\t\t<DropOffRate>";
    protected final String TEXT_546 = "</DropOffRate>"+NL+"\t\t\t\t\t<AngleX>";
    protected final String TEXT_547 = "</AngleX>"+NL+"\t\t\t\t\t<AngleZ>";
    protected final String TEXT_548 = "</AngleZ>";

    /**
     * Each *Code element has its own open and close pair, with nothing linked to a neighbour. That
     * lets each one be left out on its own, unlike the chained elements above.
     */
    protected final String TEXT_549 = NL+"\t\t\t\t\t<XCode>";
    protected final String TEXT_550 = "</XCode>";
    protected final String TEXT_551 = NL+"\t\t\t\t\t<YCode>";
    protected final String TEXT_552 = "</YCode>";
    protected final String TEXT_553 = NL+"\t\t\t\t\t<ZCode>";
    protected final String TEXT_554 = "</ZCode>";
    protected final String TEXT_555 = NL+"\t\t\t\t\t<XAngleCode>";
    protected final String TEXT_556 = "</XAngleCode>";
    protected final String TEXT_557 = NL+"\t\t\t\t\t<ZAngleCode>";
    protected final String TEXT_558 = "</ZAngleCode>";
    protected final String TEXT_559 = NL+"\t\t\t\t\t<EnabledCode>";
    protected final String TEXT_560 = "</EnabledCode>";

    /**
     * Four tabs versus five marks the parent level. The children of Light3D must all be written
     * before this closing fragment.
     */
    protected final String TEXT_561 = NL+"\t\t\t\t</Light3D>";

    protected final String TEXT_562 = NL+"\t\t\t\t<Camera3D>";

    protected final String TEXT_563 = NL+"\t\t\t\t\t<X>";
    protected final String TEXT_564 = "</X><Y>";
    protected final String TEXT_565 = "</Y><Z>";
    protected final String TEXT_566 = "</Z>";

    protected final String TEXT_567 = NL+"\t\t\t\t\t<Label><X>";
    protected final String TEXT_568 = "</X><Y>";
    protected final String TEXT_569 = "</Y></Label>";

    protected final String TEXT_570 = NL+"\t\t\t\t\t<ShowLabel>";
    protected final String TEXT_571 = "</ShowLabel>"+NL+"\t\t\t\t\t<RotationX>";
    protected final String TEXT_572 = "</RotationX>"+NL+"\t\t\t\t\t<RotationZ>";
    protected final String TEXT_573 = "</RotationZ>";

    protected final String TEXT_574 = NL+"\t\t\t\t\t<XCode>";
    protected final String TEXT_575 = "</XCode>";
    protected final String TEXT_576 = NL+"\t\t\t\t\t<YCode>";
    protected final String TEXT_577 = "</YCode>";
    protected final String TEXT_578 = NL+"\t\t\t\t\t<ZCode>";
    protected final String TEXT_579 = "</ZCode>";
    protected final String TEXT_580 = NL+"\t\t\t\t\t<RotationXCode>";
    protected final String TEXT_581 = "</RotationXCode>";
    protected final String TEXT_582 = NL+"\t\t\t\t\t<RotationZCode>";
    protected final String TEXT_583 = "</RotationZCode>";

    protected final String TEXT_584 =  NL+"\t\t\t\t</Camera3D>";

    protected final String TEXT_585 = NL+"\t\t\t\t<Pixel>";
    protected final String TEXT_586 = NL+"\t\t\t\t\t<ColorCode>";
    protected final String TEXT_587 = "</ColorCode>";
    protected final String TEXT_588 = NL+"\t\t\t\t</Pixel>";

    protected final String TEXT_589 = NL+"\t\t\t\t<Image>";
    protected final String TEXT_590 = NL+"\t\t\t\t\t<Width>";
    protected final String TEXT_591 = "</Width>";
    protected final String TEXT_592 = NL+"\t\t\t\t\t<WidthCode>";
    protected final String TEXT_593 = "</WidthCode>";
    protected final String TEXT_594 = NL+"\t\t\t\t\t<Height>";
    protected final String TEXT_595 = "</Height>";
    protected final String TEXT_596 = NL+"\t\t\t\t\t<HeightCode>";
    protected final String TEXT_597 = "</HeightCode>";
    protected final String TEXT_598 = NL+"\t\t\t\t\t<Rotation>";
    protected final String TEXT_599 = "</Rotation>";
    protected final String TEXT_600 = NL+"\t\t\t\t\t<RotationCode>";
    protected final String TEXT_601 = "</RotationCode>";
    /**
     * ImageFiles wraps zero or more ImageFile entries, which sit one tab deeper. An empty list
     * still writes the open and close tags.
     */
    protected final String TEXT_602 = NL+"\t\t\t\t\t<ImageFiles>";
    protected final String TEXT_603 = NL+"\t\t\t\t\t\t<ImageFile>";
    protected final String TEXT_604 = "</ImageFile>";
    protected final String TEXT_605 = NL+"\t\t\t\t\t</ImageFiles>";
    protected final String TEXT_606 = NL+"\t\t\t\t\t<ImageIndexCode>";
    protected final String TEXT_607 = "</ImageIndexCode>";
    protected final String TEXT_608 = NL+"\t\t\t\t\t<OriginalSize>";
    protected final String TEXT_609 = "</OriginalSize>";
    protected final String TEXT_610 = NL+"\t\t\t\t\t<ScaleXCode>";
    protected final String TEXT_611 = "</ScaleXCode>";
    protected final String TEXT_612 = NL+"\t\t\t\t\t<ScaleYCode>";
    protected final String TEXT_613 = "</ScaleYCode>";
    protected final String TEXT_614 = NL+"\t\t\t\t</Image>";

    protected final String TEXT_615 = NL+"\t\t\t\t<CADDrawing>";
    protected final String TEXT_616 = NL+"\t\t\t\t\t<Width>";
    protected final String TEXT_617 = "</Width>";
    protected final String TEXT_618 = NL+"\t\t\t\t\t<WidthCode>";
    protected final String TEXT_619 = "</WidthCode>";
    protected final String TEXT_620 = NL+"\t\t\t\t\t<Height>";
    protected final String TEXT_621 = "</Height>";
    protected final String TEXT_622 = NL+"\t\t\t\t\t<HeightCode>";
    protected final String TEXT_623 = "</HeightCode>";
    protected final String TEXT_624 = NL+"\t\t\t\t\t<FileName>";
    protected final String TEXT_625 = "</FileName>";
    protected final String TEXT_626 = NL+"\t\t\t\t\t<InvertDefaultColors>";
    protected final String TEXT_627 = "</InvertDefaultColors>"+NL+"\t\t\t\t\t<UseAntialiasing>";
    protected final String TEXT_628 = "</UseAntialiasing>";
    protected final String TEXT_629 = NL+"\t\t\t\t\t<ScaleXCode>";
    protected final String TEXT_630 = "</ScaleXCode>";
    protected final String TEXT_631 = NL+"\t\t\t\t\t<ScaleYCode>";
    protected final String TEXT_632 = "</ScaleYCode>";
    protected final String TEXT_633 = NL+"\t\t\t\t\t<Layers>";
    /**
     * Opens both Layer and Visible, so every layer starts with its Visible value followed by Name.
     * TEXT_637 closes each layer.
     */
    protected final String TEXT_634 = NL+"\t\t\t\t\t\t<Layer>"+NL+"\t\t\t\t\t\t\t<Visible>";
    protected final String TEXT_635 = "</Visible>"+NL+"\t\t\t\t\t\t\t<Name>";
    protected final String TEXT_636 = "</Name>";
    protected final String TEXT_637 = NL+"\t\t\t\t\t\t</Layer>";
    protected final String TEXT_638 = NL+"\t\t\t\t\t</Layers>";
    protected final String TEXT_639 = NL+"\t\t\t\t</CADDrawing>";

    protected final String TEXT_640 = NL+"\t\t\t\t<GISMap>";
    protected final String TEXT_641 = NL+"\t\t\t\t\t<Width>";
    protected final String TEXT_642 = "</Width>"+NL+"\t\t\t\t\t<Height>";
    protected final String TEXT_643 = "</Height>";
    protected final String TEXT_644 = NL+"\t\t\t\t\t<OnClickCode>";
    protected final String TEXT_645 = "</OnClickCode>";
    protected final String TEXT_646 = NL+"\t\t\t\t\t<GISShapes>";
    /**
     * Opens both GISShapeFile and ShapeFileName. DbfFileName always follows, while NameColumnIndex
     * and Bounds each have separate fragments and can be left out.
     */
    protected final String TEXT_647 = NL+"\t\t\t\t\t\t<GISShapeFile>"+NL+"\t\t\t\t\t\t\t<ShapeFileName>";
    protected final String TEXT_648 = "</ShapeFileName>"+NL+"\t\t\t\t\t\t\t<DbfFileName>";
    protected final String TEXT_649 = "</DbfFileName>";
    protected final String TEXT_650 = NL+"\t\t\t\t\t\t\t<NameColumnIndex>";
    protected final String TEXT_651 = "</NameColumnIndex>";
    /**
     * Bounds order is LonMin, LatMin, LonMax, LatMax, which is longitude before latitude, unlike
     * the later Latitude and Longitude pair.
     */
    protected final String TEXT_652 = NL+"\t\t\t\t\t\t\t<Bounds><LonMin>";
    protected final String TEXT_653 = "</LonMin><LatMin>";
    protected final String TEXT_654 = "</LatMin><LonMax>";
    protected final String TEXT_655 = "</LonMax><LatMax>";
    protected final String TEXT_656 = "</LatMax></Bounds>";
    protected final String TEXT_657 = NL+"\t\t\t\t\t\t</GISShapeFile>";
    /**
     * Closing GISShapes also opens Latitude, so Latitude, Longitude and Scale always come right
     * after the shape list.
     */
    protected final String TEXT_658 = NL+"\t\t\t\t\t</GISShapes>"+NL+"\t\t\t\t\t<Latitude>";
    protected final String TEXT_659 = "</Latitude>"+NL+"\t\t\t\t\t<Longitude>";
    protected final String TEXT_660 = "</Longitude>"+NL+"\t\t\t\t\t<Scale>";
    protected final String TEXT_661 = "</Scale>";
    protected final String TEXT_662 = NL+"\t\t\t\t</GISMap>";

    protected final String TEXT_663 = NL+"\t\t\t\t<Group>";
    protected final String TEXT_664 = NL+"\t\t\t\t\t<OnDrawCode>";
    protected final String TEXT_665 = "</OnDrawCode>";
    protected final String TEXT_666 = NL+"\t\t\t\t\t<Rotation>";
    protected final String TEXT_667 = "</Rotation>";
    protected final String TEXT_668 = NL+"\t\t\t\t\t<RotationCode>";
    protected final String TEXT_669 = "</RotationCode>";
    protected final String TEXT_670 = NL+"\t\t\t\t\t<RotationXCode>";
    protected final String TEXT_671 = "</RotationXCode>";
    protected final String TEXT_672 = NL+"\t\t\t\t\t<RotationYCode>";
    protected final String TEXT_673 = "</RotationYCode>";
    protected final String TEXT_674 = NL+"\t\t\t\t\t<ScaleXCode>";
    protected final String TEXT_675 = "</ScaleXCode>";
    protected final String TEXT_676 = NL+"\t\t\t\t\t<ScaleYCode>";
    protected final String TEXT_677 = "</ScaleYCode>";
    protected final String TEXT_678 = NL+"\t\t\t\t\t<ScaleZCode>";
    protected final String TEXT_679 = "</ScaleZCode>";
    /**
     * Only a line break, with no tag.
     */
    protected final String TEXT_680 = NL;
    protected final String TEXT_681 = NL+"\t\t\t\t</Group>";

    protected final String TEXT_682 = NL+"\t\t\t\t<RoundedRectangle>";
    protected final String TEXT_683 = NL+"\t\t\t\t\t<ArcRadius>";
    protected final String TEXT_684 = "</ArcRadius>";
    protected final String TEXT_685 = NL+"\t\t\t\t\t<RadiusCode>";
    protected final String TEXT_686 = "</RadiusCode>";
    protected final String TEXT_687 = NL+"\t\t\t\t</RoundedRectangle>";

    protected final String TEXT_688 = NL+"\t\t\t\t<Rectangle>";
    protected final String TEXT_689 = NL+"\t\t\t\t</Rectangle>";

    protected final String TEXT_690 = NL+"\t\t\t\t<Oval>";
    protected final String TEXT_691 = NL+"\t\t\t\t\t<Circle>";
    protected final String TEXT_692 = "</Circle>";
    protected final String TEXT_693 = NL+"\t\t\t\t\t<RadiusX>";
    protected final String TEXT_694 = "</RadiusX>";
    protected final String TEXT_695 = NL+"\t\t\t\t\t<RadiusXCode>";
    protected final String TEXT_696 = "</RadiusXCode>";
    protected final String TEXT_697 = NL+"\t\t\t\t\t<RadiusY>";
    protected final String TEXT_698 = "</RadiusY>";
    protected final String TEXT_699 = NL+"\t\t\t\t\t<RadiusYCode>";
    protected final String TEXT_700 = "</RadiusYCode>";
    protected final String TEXT_701 = NL+"\t\t\t\t\t<Rotation>";
    protected final String TEXT_702 = "</Rotation>";
    protected final String TEXT_703 = NL+"\t\t\t\t\t<RotationCode>";
    protected final String TEXT_704 = "</RotationCode>";
    protected final String TEXT_705 = NL+"\t\t\t\t\t<FillColorCode>";
    protected final String TEXT_706 = "</FillColorCode>";
    protected final String TEXT_707 = NL+"\t\t\t\t\t<FillMaterial>";
    /**
     * Closes FillMaterial and Oval together, so FillMaterial is always the last child of Oval
     * whenever Oval is closed through this fragment.
     */
    protected final String TEXT_708 = "</FillMaterial>"+NL+"\t\t\t\t</Oval>";
}
