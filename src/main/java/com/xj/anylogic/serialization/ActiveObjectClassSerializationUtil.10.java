package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.EoPresentationDrawingModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EoPresentationScaleTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractGroundLineElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractShapedWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Network;
import com.xj.anylogic.objectmodel.elements.graphical.markup.OvalWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Path;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PathTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Pathway;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RectangleWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Storage;
import com.xj.anylogic.objectmodel.elements.graphical.markup.StorageCellsDefinitionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.StorageDirectionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.StorageTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.TargetLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Wall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.WallFillingTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.DencityMapColorSchemeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.DensityMap;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.FlowStatistics;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.FlowStatisticsDirectionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailStopline;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailTrack;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailroadSwitch;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.Railyard;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Abstract3DShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ShapeDrawModeEnum;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

/**
 * Static helpers that turn JDOM elements into model elements. A child element that is absent
 * leaves the property at whatever the new object or an earlier parse step already holds, so only
 * the tags present in the file overwrite anything.
 */
public class ActiveObjectClassSerializationUtil {

    private static final Map<String, String> propertyAliases;
    /**
     * This is the version of the file being read. It decides the legacy defaults below: when it is
     * null, applyDefaultDrawMode skips the migration branch.
     */
    private static ALPVersion currentVersion;
    private static final ALPVersion latestVersion;
    private static final int defaultLimit = 50;

    /**
     * The common animation-layer properties are read first, then Lock and DrawMode. An unknown
     * DrawMode name makes valueOf throw IllegalArgumentException and aborts this element.
     */
    private static void parseAnimationLayerAttributes(AbstractAnimationLayerElement e, Element child) {
        parseAGEAttributes(e, child);
        String lock = child.getChildText("Lock");
        if (lock != null) {
            e.setLock(Boolean.parseBoolean(lock));
        }
        String drawModeText = child.getChildText("DrawMode");
        if (drawModeText != null) {
            e.setDrawMode(ShapeDrawModeEnum.valueOf(drawModeText));
        } else {
            // DrawMode is only derived when the tag is missing; an explicit value is never
            // second-guessed.
            applyDefaultDrawMode(e, child);
        }
    }

    /**
     * This guarantees a non-null draw mode on return. For files older than latestVersion, the
     * checks run in precedence order: Persistent=false gives 2D, then ShowIn3D=true gives 2D+3D,
     * then any 3D shape gives 2D+3D, and anything else gives 2D.
     */
    private static void applyDefaultDrawMode(AbstractAnimationLayerElement e, Element child) {
        // Older files have no DrawMode; derive it from Persistent / ShowIn3D
        if (currentVersion != null && currentVersion.compareTo(latestVersion) < 0) {
            ShapeDrawModeEnum drawModeToSet = null;
            String persistentText = child.getChildText("Persistent");
            // Only an explicit false counts here. A missing Persistent tag falls through to the
            // ShowIn3D check.
            if (persistentText != null && !Boolean.parseBoolean(persistentText)) {
                drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D;
            }
            if (drawModeToSet == null) {
                String show3DText = child.getChildText("ShowIn3D");
                if (show3DText != null && Boolean.parseBoolean(show3DText)) {
                    drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D3D;
                }
            }
            // A 3D shape with neither flag set still defaults to being visible in 3D.
            if (drawModeToSet == null && e instanceof Abstract3DShape) {
                drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D3D;
            }
            if (drawModeToSet == null) {
                drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D;
            }
            e.setDrawMode(drawModeToSet);
        }
        // This covers current-version files and a null currentVersion, where the branch above is
        // skipped and no DrawMode tag was present.
        if (e.getDrawMode() == null) e.setDrawMode(ShapeDrawModeEnum.SHAPE_DRAW_2D);
    }

    /**
     * The scale codes are read before ScaleType because the ScaleType fallback depends on them.
     */
    private static EmbeddedObjectPresentation parseEmbeddedObjectPresentation(Element e) {
        EmbeddedObjectPresentation presentation = new EmbeddedObjectPresentation();
        parseShapeAttributes(e, presentation);

        String value = e.getChildText("Rotation");
        if (value != null) {
            // An unparseable Rotation is logged and skipped, so the rest of the presentation still
            // loads with the rotation left unchanged.
            try {
                presentation.setRotation(Float.parseFloat(value));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Rotation property of EmbeddedObjectPresentation");
            }
        }

        value = e.getChildText("RotationCode");
        if (value != null) {
            presentation.setRotationCode(value);
        }

        value = e.getChildText("ScaleXCode");
        if (value != null) {
            presentation.setScaleXCode(value);
        }

        value = e.getChildText("ScaleYCode");
        if (value != null) {
            presentation.setScaleYCode(value);
        }

        value = e.getChildText("ScaleZCode");
        if (value != null) {
            presentation.setScaleZCode(value);
        }

        value = e.getChildText("DrawingMode");
        if (value != null) {
            presentation.setDrawingMode(EoPresentationDrawingModeEnum.valueOf(value));
        } else {
            // A missing DrawingMode gets the 6.x defaults only when the file's major version is 6.
            // For other versions, drawing mode and persistence keep the object's own defaults.
            if (currentVersion.getMajorNumber() == 6) {
                // in 6.x version we've had these default values of drawing mode/persistence
                presentation.setDrawingMode(EoPresentationDrawingModeEnum.POSITION_WITH_OFFSET);
                presentation.setPersistent(true);
            }
        }

        value = e.getChildText("ScaleType");
        if (value != null) {
            presentation.setScaleType(EoPresentationScaleTypeEnum.valueOf(value));
        } else {
            // With no ScaleType tag, any non-empty scale expression means the scale was set
            // explicitly. When all three are empty, the scale type is left as constructed.
            if (!presentation.getScaleXCode().equals("") || !presentation.getScaleYCode().equals("")
                    || !presentation.getScaleZCode().equals("")) {
                presentation.setScaleType(EoPresentationScaleTypeEnum.DEFINED_EXPLICITLY);
            }
        }

        return presentation;
    }

    /**
     * The shape properties come first, then the transform and draw code expressions, then the
     * nested elements. Children are added to the group in document order.
     */
    private static Group parseGroup(Element e, final Map<Long, EmbeddedObjectPresentation> eoMap,
                                    final Map<Window3D, String> window3DMap, final String groupName, AtomicBoolean foundStatisticsSettings) {
        Group group = new Group();
        parseShapeAttributes(e, group);

        String scaleXCodeText = e.getChildText("ScaleXCode");
        if (scaleXCodeText != null) {
            group.setScaleXCode(scaleXCodeText);
        }

        String scaleYCodeText = e.getChildText("ScaleYCode");
        if (scaleYCodeText != null) {
            group.setScaleYCode(scaleYCodeText);
        }

        String scaleZCodeText = e.getChildText("ScaleZCode");
        if (scaleZCodeText != null) {
            group.setScaleZCode(scaleZCodeText);
        }

        String rotationXCodeText = e.getChildText("RotationXCode");
        if (rotationXCodeText != null) {
            group.setRotationXCode(rotationXCodeText);
        }

        String rotationYCodeText = e.getChildText("RotationYCode");
        if (rotationYCodeText != null) {
            group.setRotationYCode(rotationYCodeText);
        }

        String rotationText = e.getChildText("Rotation");
        if (rotationText != null) {
            // Unlike EmbeddedObjectPresentation, an unparseable Rotation here propagates
            // NumberFormatException to the caller.
            group.setRotation(Float.parseFloat(rotationText));
        }

        String rotationCodeText = e.getChildText("RotationCode");
        if (rotationCodeText != null) {
            group.setRotationCode(rotationCodeText);
        }

        String onDrawCodeText = e.getChildText("OnDrawCode");
        if (onDrawCodeText != null) {
            group.setOnDrawCode(onDrawCodeText);
        }

        List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();
        // Nested elements share eoMap, window3DMap, groupName and the statistics flag with the
        // enclosing parse, so lookups and the flag span the whole tree. The last argument is
        // passed as null here.
        processPresentableElements(e, children, eoMap, window3DMap, groupName, foundStatisticsSettings, null);
        for (AbstractModelElement child : children) {
            group.addModelElement(child);
        }

        return group;
    }

    private static TargetLine parseTargetLine(Element e) {
        TargetLine line = new TargetLine();
        parseMarkupAttributes(line, e);
        // A null result means there was no Points element, and the line's existing point list is
        // kept.
        PointList3D pointList = parsePointList3D(e);
        if (pointList != null) {
            line.setPointList(pointList);
        }
        return line;
    }

    private static FlowStatistics parseFlowStatistics(Element e) {
        FlowStatistics flowStatistics = new FlowStatistics();
        parseMarkupAttributes(flowStatistics, e);

        String text = e.getChildText("Dx");
        if (text != null) flowStatistics.setDX(Double.parseDouble(text));

        text = e.getChildText("Dy");
        if (text != null) flowStatistics.setDY(Double.parseDouble(text));

        text = e.getChildText("Direction");
        if (text != null) flowStatistics.setDirection(FlowStatisticsDirectionEnum.valueOf(text));

        return flowStatistics;
    }

    private static DensityMap parseDensityMap(Element e) {
        DensityMap densityMap = new DensityMap();
        parseMarkupAttributes(densityMap, e);

        String text = e.getChildText("Width");
        if (text != null) densityMap.setWidth(Double.parseDouble(text));

        text = e.getChildText("Height");
        if (text != null) densityMap.setHeight(Double.parseDouble(text));

        text = e.getChildText("EnableAttenuation");
        if (text != null) densityMap.setEnableAttenuation(Boolean.parseBoolean(text));

        text = e.getChildText("Transparency");
        if (text != null) densityMap.setTransparency(Double.parseDouble(text));

        text = e.getChildText("CriticalDensity");
        if (text != null) densityMap.setCriticalDensity(Double.parseDouble(text));

        text = e.getChildText("ColorScheme");
        if (text != null) densityMap.setColorScheme(DencityMapColorSchemeEnum.valueOf(text));

        text = e.getChildText("CustomColor");
        if (text != null) densityMap.setCustomColor(text);

        return densityMap;
    }

    private static Pathway parsePathway(Element e) {
        Pathway pathway = new Pathway();
        parseMarkupAttributes(pathway, e);

        PointList3D pointList = parsePointList3D(e);
        if (pointList != null) {
            pathway.setPointList3D(pointList);
        }
        return pathway;
    }

    private static Network parseNetwork(Element e, List<Pair<Element, AbstractModelElement>> deferredPresentations) {
        Network network = new Network();
        parseMarkupAttributes(network, e);
        try {
            String text = e.getChildText("Z");
            network.setZ(Double.parseDouble(text));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
        // Children are parsed into a temporary list, and entries for presentations that can only
        // be resolved later are appended to deferredPresentations.
        parseChildElements(e, list, deferredPresentations);
        for (AbstractModelElement ame : list) {
            network.addModelElement(ame);
        }
        return network;
    }

    private static void parseWallAttributes(AbstractWall w, Element v5MarkupElement) {
        parseGroundLineAttributes(w, v5MarkupElement);

        String lineWidthText = v5MarkupElement.getChildText("LineWidth");
        if (lineWidthText != null) {
            w.setLineWidth(Double.parseDouble(lineWidthText));
        }

        String lineWidthCodeText = v5MarkupElement.getChildText("LineWidthCode");
        if (lineWidthCodeText != null) {
            w.setLineWidthCode(lineWidthCodeText);
        }

        String zText = v5MarkupElement.getChildText("Z");
        if (zText != null) {
            w.setZ(Double.parseDouble(zText));
        }

        String zHeight = v5MarkupElement.getChildText("ZHeight");
        if (zHeight != null) {
            w.setZHeight(Double.parseDouble(zHeight));
        }

        String fillingType = v5MarkupElement.getChildText("FillingType");
        if (fillingType != null) {
            w.setFillingType(WallFillingTypeEnum.valueOf(fillingType));
        }

        readLineMaterial(v5MarkupElement, w);

        String fillMaterialText = v5MarkupElement.getChildText("FillMaterial");
        // The literal text "null" stands for no material and is skipped, because valueOf would
        // throw on it.
        if (fillMaterialText != null && !"null".equals(fillMaterialText)) {
            w.setLineMaterial(MaterialEnum.valueOf(fillMaterialText));
        }

        Element child = v5MarkupElement.getChild("FillColor");
        if (child != null) {
            w.setLineColor(parseInteger(child));
        }
    }

    /**
     * The markup properties are read before the line properties, so line settings apply on top of
     * the common ones.
     */
    private static void parseGroundLineAttributes(AbstractGroundLineElement g, Element v5MarkupElement) {
        parseMarkupAttributes(g, v5MarkupElement);
        readLineProperties(v5MarkupElement, g);
    }

    private static Storage parseStorage(Element e, List<AbstractModelElement> deferredPresentations) {
        Storage storage = new Storage();
        parseMarkupAttributes(storage, e);

        String text = e.getChildText("Width");
        if (text != null) storage.setWidth(Double.parseDouble(text));

        text = e.getChildText("Height");
        if (text != null) storage.setHeight(Double.parseDouble(text));

        text = e.getChildText("RightHeight");
        if (text != null) storage.setRightHeight(Double.parseDouble(text));

        text = e.getChildText("AisleHeight");
        if (text != null) storage.setAisleHeight(Double.parseDouble(text));

        text = e.getChildText("RightAisleHeight");
        if (text != null) storage.setRightAisleHeight(Double.parseDouble(text));

        text = e.getChildText("Rotation");
        if (text != null) storage.setRotation(Float.parseFloat(text));

        text = e.getChildText("CellsDefinitionType");
        if (text != null) storage.setCellsDefinitionType(StorageCellsDefinitionTypeEnum.valueOf(text));

        text = e.getChildText("NumberOfCells");
        if (text != null) storage.setNumberOfCells(Integer.parseInt(text));

        text = e.getChildText("CellWidth");
        if (text != null) storage.setCellWidth(Double.parseDouble(text));

        text = e.getChildText("NumberOfDeepPositions");
        if (text != null) storage.setNumberOfDeepPositions(Integer.parseInt(text));

        text = e.getChildText("Type");
        if (text != null) storage.setType(StorageTypeEnum.valueOf(text));

        text = e.getChildText("Direction");
        if (text != null) storage.setDirection(StorageDirectionEnum.valueOf(text));

        text = e.getChildText("NumberOfLevels");
        if (text != null) storage.setNumberOfLevels(Integer.parseInt(text));

        text = e.getChildText("LevelHeight");
        if (text != null) storage.setLevelHeight(Double.parseDouble(text));

        text = e.getChildText("AisleBelow");
        if (text != null) storage.setAisleBelow(Boolean.parseBoolean(text));

        readLineColor(e, storage);
        readFill(e, storage);
        // Line color, fill and fill material are applied after the geometry and cell settings.
        readFillMaterial(e, storage);

        return storage;
    }

    private static Railyard parseRailyard(Element e, List<Pair<Element, AbstractModelElement>> deferredPresentations) {
        Railyard railyard = new Railyard();
        parseMarkupAttributes(railyard, e);

        String text = e.getChildText("Scale");
        if (text != null) railyard.setScale(Double.parseDouble(text));

        List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
        parseChildElements(e, list, deferredPresentations);
        for (AbstractModelElement ame : list) {
            railyard.addModelElement(ame);
        }
        return railyard;
    }

    private static RailroadSwitch parseRailroadSwitch(Element e) {
        RailroadSwitch railroadSwitch = new RailroadSwitch();
        parseMarkupAttributes(railroadSwitch, e);
        return railroadSwitch;
    }

    private static RailTrack parseRailTrack(Element e, List<Pair<Element, AbstractModelElement>> deferredPresentations) {
        RailTrack railTrack = new RailTrack();
        parsePathAttributes(e, railTrack);

        List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
        // All child elements are parsed and may add to deferredPresentations, but only stoplines
        // are attached to the track. Any other child kind is dropped.
        parseChildElements(e, list, deferredPresentations);
        for (AbstractModelElement ame : list) {
            if (ame instanceof RailStopline) {
                railTrack.addModelElement(ame);
            }
        }

        return railTrack;
    }

    private static RailStopline parseRailStopline(Element e) {
        RailStopline railStopline = new RailStopline();
        parseMarkupAttributes(railStopline, e);

        String text = e.getChildText("Offset");
        if (text != null) railStopline.setOffset(Double.parseDouble(text));

        return railStopline;
    }

    private static Path parsePath(Element e) {
        Path path = new Path();
        parsePathAttributes(e, path);
        return path;
    }

    /**
     * This is shared by Path and RailTrack. Absent tags keep the path's current values, and an
     * unknown PathType or LineMaterial name throws IllegalArgumentException.
     */
    private static void parsePathAttributes(Element pathElement, Path path) {
        parseMarkupAttributes(path, pathElement);
        Element child = pathElement.getChild("LineColor");
        if (child != null) {
            path.setLineColor(parseInteger(child));
        }

        String lineMaterialText = pathElement.getChildText("LineMaterial");
        // The text "null" means no material was saved.
        if (lineMaterialText != null && !"null".equals(lineMaterialText)) {
            path.setLineMaterial(MaterialEnum.valueOf(lineMaterialText));
        }

        String lineColorCodeText = pathElement.getChildText("LineColorCode");
        if (lineColorCodeText != null) {
            path.setLineColorCode(lineColorCodeText);
        }

        String lineWidthText = pathElement.getChildText("LineWidth");
        if (lineWidthText != null) {
            path.setLineWidth(Double.parseDouble(lineWidthText));
        }

        String lineWidthCodeText = pathElement.getChildText("LineWidthCode");
        if (lineWidthCodeText != null) {
            path.setLineWidthCode(lineWidthCodeText);
        }

        PointList3D pointList = parsePointList3D(pathElement);
        if (pointList != null) {
            path.setPointList3D(pointList);
        }

        String pathTypeText = pathElement.getChildText("PathType");
        if (pathTypeText != null) {
            path.setPathType(PathTypeEnum.valueOf(pathTypeText));
        }

        String widthText = pathElement.getChildText("Width");
        if (widthText != null) {
            path.setWidth(Double.parseDouble(widthText));
        }

        String widthCodeText = pathElement.getChildText("WidthCode");
        if (widthCodeText != null) {
            path.setWidthCode(widthCodeText);
        }

        String bidirectionalText = pathElement.getChildText("Bidirectional");
        if (bidirectionalText != null) {
            path.setBidirectional(Boolean.parseBoolean(bidirectionalText));
        }
    }

    /**
     * The result is null when there is no Points element and an empty list when Points has no
     * Point children. Callers use null to keep their current geometry. The points keep their
     * document order.
     */
    private static PointList3D parsePointList3D(Element e) {
        Element el = e.getChild("Points");
        PointList3D result = null;
        if (el != null) {
            result = new PointList3D();
            for (Object child : el.getChildren("Point")) {
                result.add(parseVector3D((Element) child));
            }
        }
        return result;
    }

    /**
     * This is the 2D counterpart of parsePointList3D with the same null and empty rules.
     */
    private static PointList parsePointList(Element e) {
        Element el = e.getChild("Points");
        PointList result = null;
        if (el != null) {
            result = new PointList();
            for (Object child : el.getChildren("Point")) {
                result.addPoint(parsePoint((Element) child));
            }
        }
        return result;
    }

    private static Wall parseWall(Element e) {
        Wall wall = new Wall();
        parseWallAttributes(wall, e);
        // The wall-level properties are applied before the geometry. The points are read the same
        // way as in parsePointList3D, and with no Points element the wall's point list is left
        // untouched.
        Element el = e.getChild("Points");
        if (el != null) {
            PointList3D pl = new PointList3D();
            for (Object child : el.getChildren("Point")) {
                pl.add(parseVector3D((Element) child));
            }
            wall.setPointList3D(pl);
        }
        String text = e.getChildText("Closed");
        if (text != null) wall.setClosed(Boolean.parseBoolean(text));
        return wall;
    }

    private static RectangleWall parseRectangleWall(Element e) {
        RectangleWall rectangleWall = new RectangleWall();
        parseShapedWallAttributes(rectangleWall, e);

        String text = e.getChildText("Width");
        if (text != null) rectangleWall.setWidth(Double.parseDouble(text));

        text = e.getChildText("Height");
        if (text != null) rectangleWall.setHeight(Double.parseDouble(text));

        return rectangleWall;
    }

    private static OvalWall parseOvalWall(Element e) {
        OvalWall ovalWall = new OvalWall();
        parseShapedWallAttributes(ovalWall, e);

        String text = e.getChildText("RadiusX");
        if (text != null) ovalWall.setRadiusX(Double.parseDouble(text));

        text = e.getChildText("RadiusY");
        if (text != null) ovalWall.setRadiusY(Double.parseDouble(text));

        text = e.getChildText("Circle");
        if (text != null) ovalWall.setCircle(Boolean.parseBoolean(text));

        return ovalWall;
    }

    /**
     * The shared wall properties come first, then Rotation. An unparseable Rotation is logged and
     * the rest of the wall still loads.
     */
    private static void parseShapedWallAttributes(AbstractShapedWall sw, Element e) {
        parseWallAttributes(sw, e);

        String text = e.getChildText("Rotation");
        if (text != null) {
            try {
                sw.setRotation(Float.parseFloat(text));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
    }
}
