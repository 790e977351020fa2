package com.xj.anylogic.serialization;

// XML text fragments used to write curves, lines, arcs, rail tracks, paths,
// nodes, pallet racks and walls.
public class PresentationGenerator {
    /**
     * Every fragment below reads NL by simple name, so NL has to stay the first field. Moving it
     * lower is an illegal forward reference. The static nl is read once per instance, when the
     * object is built. If nl is null, the platform line separator is used: "\n" on Unix, "\r\n" on
     * Windows.
     */
    public final String NL = (PresentationGenerator.nl == null ? System.getProperties().getProperty("line.separator") : PresentationGenerator.nl);
    /**
     * The quote opened here is closed by the next fragment, so whatever goes between them lands
     * inside the ControlPoints attribute value.
     */
    protected final String TEXT_709 = NL + "\t\t\t\t<Curve ControlPoints=\"";
    protected final String TEXT_710 = "\">";
    protected final String TEXT_711 = NL + "\t\t\t\t</Curve>";
    protected final String TEXT_712 = NL + "\t\t\t\t<Polyline>";
    protected final String TEXT_713 = NL + "\t\t\t\t</Polyline>";
    protected final String TEXT_714 = NL + "\t\t\t\t<Line>";
    protected final String TEXT_715 = NL + "\t\t\t\t\t<Dx>";
    protected final String TEXT_716 = "</Dx>";
    protected final String TEXT_717 = NL + "\t\t\t\t\t<DxCode>";
    protected final String TEXT_718 = "</DxCode>";
    protected final String TEXT_719 = NL + "\t\t\t\t\t<Dy>";
    protected final String TEXT_720 = "</Dy>";
    protected final String TEXT_721 = NL + "\t\t\t\t\t<DyCode>";
    protected final String TEXT_722 = "</DyCode>";
    protected final String TEXT_723 = NL + "\t\t\t\t\t<Dz>";
    protected final String TEXT_724 = "</Dz>";
    protected final String TEXT_725 = NL + "\t\t\t\t\t<DzCode>";
    protected final String TEXT_726 = "</DzCode>";
    protected final String TEXT_727 = NL + "\t\t\t\t</Line>";
    protected final String TEXT_728 = NL + "\t\t\t\t<Arc>";
    protected final String TEXT_729 = NL + "\t\t\t\t\t<Circle>";
    protected final String TEXT_730 = "</Circle>";
    protected final String TEXT_731 = NL + "\t\t\t\t\t<Dz>";
    protected final String TEXT_732 = "</Dz>";
    protected final String TEXT_733 = NL + "\t\t\t\t\t<DzCode>";
    protected final String TEXT_734 = "</DzCode>";
    protected final String TEXT_735 = NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_736 = "</Rotation>";
    protected final String TEXT_737 = NL + "\t\t\t\t\t<RotationCode>";
    protected final String TEXT_738 = "</RotationCode>";
    protected final String TEXT_739 = NL + "\t\t\t\t\t<RadiusX>";
    protected final String TEXT_740 = "</RadiusX>";
    protected final String TEXT_741 = NL + "\t\t\t\t\t<RadiusXCode>";
    protected final String TEXT_742 = "</RadiusXCode>";
    protected final String TEXT_743 = NL + "\t\t\t\t\t<RadiusY>";
    protected final String TEXT_744 = "</RadiusY>";
    protected final String TEXT_745 = NL + "\t\t\t\t\t<RadiusYCode>";
    protected final String TEXT_746 = "</RadiusYCode>";
    protected final String TEXT_747 = NL + "\t\t\t\t\t<StartAngle>";
    protected final String TEXT_748 = "</StartAngle>";
    protected final String TEXT_749 = NL + "\t\t\t\t\t<StartAngleCode>";
    protected final String TEXT_750 = "</StartAngleCode>";
    protected final String TEXT_751 = NL + "\t\t\t\t\t<Angle>";
    protected final String TEXT_752 = "</Angle>";
    protected final String TEXT_753 = NL + "\t\t\t\t\t<AngleCode>";
    protected final String TEXT_754 = "</AngleCode>";
    protected final String TEXT_755 = NL + "\t\t\t\t\t<FillColorCode>";
    protected final String TEXT_756 = "</FillColorCode>";
    protected final String TEXT_757 = NL + "\t\t\t\t\t<FillMaterial>";
    /**
     * The end of FillMaterial also closes the Arc. Nothing can go inside the Arc after
     * FillMaterial, so FillMaterial must be its last child.
     */
    protected final String TEXT_758 = "</FillMaterial>" + NL + "\t\t\t\t</Arc>";
    protected final String TEXT_759 = NL + "\t\t\t\t<EmbeddedObjectPresentation>";
    protected final String TEXT_760 = NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_761 = "</Rotation>";
    protected final String TEXT_762 = NL + "\t\t\t\t\t<RotationCode>";
    protected final String TEXT_763 = "</RotationCode>";
    protected final String TEXT_764 = NL + "\t\t\t\t\t<ScaleXCode>";
    protected final String TEXT_765 = "</ScaleXCode>";
    protected final String TEXT_766 = NL + "\t\t\t\t\t<ScaleYCode>";
    protected final String TEXT_767 = "</ScaleYCode>";
    protected final String TEXT_768 = NL + "\t\t\t\t\t<ScaleZCode>";
    protected final String TEXT_769 = "</ScaleZCode>";
    protected final String TEXT_770 = NL + "\t\t\t\t\t<DrawingMode>";
    protected final String TEXT_771 = "</DrawingMode>" + NL + "\t\t\t\t\t<ScaleType>";
    /**
     * DrawingMode, ScaleType and the closing tag are chained, so these two values are always
     * written in this order and end the element.
     */
    protected final String TEXT_772 = "</ScaleType>" + NL + "\t\t\t\t</EmbeddedObjectPresentation>";
    /**
     * The start tag is left open so SourceId and TargetId can be added as attributes. Each
     * attribute has its own opening and closing fragment so either one can be written or left out.
     * The start tag is only finished by the lone ">" fragment.
     */
    protected final String TEXT_773 = NL + "\t\t\t\t<RailTrack";
    protected final String TEXT_774 = " SourceId=\"";
    protected final String TEXT_775 = "\"";
    protected final String TEXT_776 = " TargetId=\"";
    protected final String TEXT_777 = "\"";
    protected final String TEXT_778 = ">";
    protected final String TEXT_779 = NL + "\t\t\t\t\t<LineColorCode>";
    protected final String TEXT_780 = "</LineColorCode>";
    protected final String TEXT_781 = NL + "\t\t\t\t\t<LineMaterial>";
    /**
     * The end of LineMaterial and the start of LineWidth are one string, so LineWidth always
     * directly follows LineMaterial. LineWidthCode has its own fragment and comes after LineWidth
     * when it is written.
     */
    protected final String TEXT_782 = "</LineMaterial>" + NL + "\t\t\t\t\t<LineWidth>";
    protected final String TEXT_783 = "</LineWidth>";
    protected final String TEXT_784 = NL + "\t\t\t\t\t<LineWidthCode>";
    protected final String TEXT_785 = "</LineWidthCode>";
    protected final String TEXT_786 = NL + "\t\t\t\t\t<PathType>";
    protected final String TEXT_787 = "</PathType>" + NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_788 = "</Width>";
    protected final String TEXT_789 = NL + "\t\t\t\t\t<WidthCode>";
    protected final String TEXT_790 = "</WidthCode>";
    protected final String TEXT_791 = NL + "\t\t\t\t\t<Points>";
    /**
     * One fragment per coordinate, written once per point. A point (1, 2, 0) comes out as a new
     * line, six tabs, then <Point><X>1</X><Y>2</Y><Z>0</Z></Point>.
     */
    protected final String TEXT_792 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_793 = "</X><Y>";
    protected final String TEXT_794 = "</Y><Z>";
    protected final String TEXT_795 = "</Z></Point>";
    protected final String TEXT_796 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t<Bidirectional>";
    protected final String TEXT_797 = "</Bidirectional>";
    /**
     * A bare line break between </Bidirectional> and </RailTrack>. Path instead fuses its
     * Bidirectional end with its closing tag, so RailTrack is the one of the two with room for
     * content after Bidirectional.
     */
    protected final String TEXT_798 = NL;
    protected final String TEXT_799 = NL + "\t\t\t\t</RailTrack>";
    protected final String TEXT_800 = NL + "\t\t\t\t<Path";
    protected final String TEXT_801 = " SourceId=\"";
    protected final String TEXT_802 = "\"";
    protected final String TEXT_803 = " TargetId=\"";
    protected final String TEXT_804 = "\"";
    protected final String TEXT_805 = ">";
    protected final String TEXT_806 = NL + "\t\t\t\t\t<LineColorCode>";
    protected final String TEXT_807 = "</LineColorCode>";
    protected final String TEXT_808 = NL + "\t\t\t\t\t<LineMaterial>";
    protected final String TEXT_809 = "</LineMaterial>" + NL + "\t\t\t\t\t<LineWidth>";
    protected final String TEXT_810 = "</LineWidth>";
    protected final String TEXT_811 = NL + "\t\t\t\t\t<LineWidthCode>";
    protected final String TEXT_812 = "</LineWidthCode>";
    protected final String TEXT_813 = NL + "\t\t\t\t\t<PathType>";
    protected final String TEXT_814 = "</PathType>" + NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_815 = "</Width>";
    protected final String TEXT_816 = NL + "\t\t\t\t\t<WidthCode>";
    protected final String TEXT_817 = "</WidthCode>";
    protected final String TEXT_818 = NL + "\t\t\t\t\t<Points>";
    protected final String TEXT_819 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_820 = "</X><Y>";
    protected final String TEXT_821 = "</Y><Z>";
    protected final String TEXT_822 = "</Z></Point>";
    protected final String TEXT_823 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t<Bidirectional>";
    /**
     * Closing Bidirectional also closes the Path, so Bidirectional must be the last child of a
     * Path.
     */
    protected final String TEXT_824 = "</Bidirectional>" + NL + "\t\t\t\t</Path>";
    protected final String TEXT_825 = NL + "\t\t\t\t<PointNode>";
    protected final String TEXT_826 = NL + "\t\t\t\t\t<FakeNode>";
    /**
     * The tab after </FakeNode> is whitespace between elements and does not change the parsed XML.
     * FakeNode is always followed directly by Lock.
     */
    protected final String TEXT_827 = "</FakeNode>\t" + NL + "\t\t\t\t\t<Lock>";
    protected final String TEXT_828 = "</Lock>";
    protected final String TEXT_829 = NL + "\t\t\t\t\t<ColorCode>";
    protected final String TEXT_830 = "</ColorCode>";
    protected final String TEXT_831 = NL + "\t\t\t\t\t<Radius>";
    /**
     * Radius closes the PointNode, so it must be written last. ColorCode, if present, comes before
     * it.
     */
    protected final String TEXT_832 = "</Radius>" + NL + "\t\t\t\t</PointNode>";
    protected final String TEXT_833 = NL + "\t\t\t\t<RectangleNode>";
    protected final String TEXT_834 = NL + "\t\t\t\t</RectangleNode>";
    protected final String TEXT_835 = NL + "\t\t\t\t<PolygonNode>";
    protected final String TEXT_836 = NL + "\t\t\t\t</PolygonNode>";
    protected final String TEXT_837 = NL + "\t\t\t\t<Attractor>";
    protected final String TEXT_838 = NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_839 = "</Rotation>\t" + NL + "\t\t\t\t</Attractor>";
    /**
     * The two spaces before the tabs only shift the indentation of this line.
     */
    protected final String TEXT_840 = NL + "  \t\t\t\t<PalletRack";
    protected final String TEXT_841 = " SourceId=\"";
    protected final String TEXT_842 = "\"";
    protected final String TEXT_843 = " TargetId=\"";
    protected final String TEXT_844 = "\"";
    protected final String TEXT_845 = ">";
    protected final String TEXT_846 = NL + "\t\t\t\t\t<LineColorCode>";
    protected final String TEXT_847 = "</LineColorCode>";
    protected final String TEXT_848 = NL + "\t\t\t\t\t<FillColorCode>";
    protected final String TEXT_849 = "</FillColorCode>";
    protected final String TEXT_850 = NL + "\t\t\t\t\t<FillMaterial>";
    /**
     * From FillMaterial through AisleBelow, each closing tag is fused with the next opening tag.
     * That fixes the order of every PalletRack value and leaves no place for an optional element
     * among them.
     */
    protected final String TEXT_851 = "</FillMaterial>" + NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_852 = "</Width>" + NL + "\t\t\t\t\t<Height>";
    protected final String TEXT_853 = "</Height>\t" + NL + "\t\t\t\t\t<RightHeight>";
    protected final String TEXT_854 = "</RightHeight>" + NL + "\t\t\t\t\t<AisleHeight>";
    protected final String TEXT_855 = "</AisleHeight>" + NL + "\t\t\t\t\t<RightAisleHeight>";
    protected final String TEXT_856 = "</RightAisleHeight>" + NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_857 = "</Rotation>" + NL + "\t\t\t\t\t<CellsDefinitionType>";
    protected final String TEXT_858 = "</CellsDefinitionType>" + NL + "\t\t\t\t\t<NumberOfCells>";
    protected final String TEXT_859 = "</NumberOfCells>" + NL + "\t\t\t\t\t<NumberOfDeepPositions>";
    protected final String TEXT_860 = "</NumberOfDeepPositions>" + NL + "\t\t\t\t\t<NumberOfLevels>";
    protected final String TEXT_861 = "</NumberOfLevels>" + NL + "\t\t\t\t\t<LevelHeight>";
    protected final String TEXT_862 = "</LevelHeight>" + NL + "\t\t\t\t\t<CellWidth>";
    protected final String TEXT_863 = "</CellWidth>" + NL + "\t\t\t\t\t<Type>";
    protected final String TEXT_864 = "</Type>" + NL + "\t\t\t\t\t<Direction>";
    protected final String TEXT_865 = "</Direction>" + NL + "\t\t\t\t\t<AisleBelow>";
    protected final String TEXT_866 = "</AisleBelow>" + NL + "\t\t\t\t</PalletRack>";
    protected final String TEXT_867 = NL + "\t\t\t\t<Wall>";
    protected final String TEXT_868 = NL + "\t\t\t\t\t<Closed>";
    /**
     * Closed is always followed directly by the Points list. Each point uses the same X, Y, Z
     * layout as the track points.
     */
    protected final String TEXT_869 = "</Closed>" + NL + "\t\t\t\t\t<Points>";
    protected final String TEXT_870 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_871 = "</X><Y>";
    protected final String TEXT_872 = "</Y><Z>";
    protected final String TEXT_873 = "</Z></Point>";
    protected final String TEXT_874 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Wall>";
    protected final String TEXT_875 = NL + "\t\t\t\t<RectangleWall>";
    protected final String TEXT_876 = NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_877 = "</Width>" + NL + "\t\t\t\t\t<Height>";
    protected final String TEXT_878 = "</Height>" + NL + "\t\t\t\t</RectangleWall>";
    protected final String TEXT_879 = NL + "\t\t\t\t<OvalWall>";
    protected final String TEXT_880 = NL + "\t\t\t\t\t<RadiusX>";
    protected final String TEXT_881 = "</RadiusX>" + NL + "\t\t\t\t\t<RadiusY>";
    protected final String TEXT_882 = "</RadiusY>";
    /**
     * Circle has its own opening fragment after RadiusY, so it can be written or left out before
     * the OvalWall closes.
     */
    protected final String TEXT_883 = NL + "\t\t\t\t\t<Circle>";
    protected final String TEXT_884 = "</Circle>";
    protected final String TEXT_885 = NL + "\t\t\t\t</OvalWall>";
    protected final String TEXT_886 = NL + "\t\t\t\t<RectangleArea>";
}
