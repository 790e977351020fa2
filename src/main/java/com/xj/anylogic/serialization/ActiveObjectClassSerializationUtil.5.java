package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Expression;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.AbstractAnalysisElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.ChartArea;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Labels;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.LabelsPositionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Legend;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.PlaceEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.event.EventTimeoutModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.event.EventTriggerTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Attractor;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Ground;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Network;
import com.xj.anylogic.objectmodel.elements.graphical.markup.OvalWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Path;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Pathway;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PointNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PolygonNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RectangleNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RectangleWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.TargetLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Wall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.DensityMap;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.FlowStatistics;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.PolygonArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.QueueLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.RectangleArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServicePoint;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.Services;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailStopline;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailTrack;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailroadSwitch;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.Railyard;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Camera3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.util.IdGenerator;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jdom.Element;

public class ActiveObjectClassSerializationUtil {
    private static final Map<String, String> propertyAliases;
    private static ALPVersion currentVersion;
    private static final ALPVersion defaultVersion;
    private static final ALPVersion latestVersion;
    private static final int defaultLimit = 50;

    /**
     * Reads a histogram expression. Each child that is present overwrites the default, and absent
     * children leave it as it is.
     */
    private static HistogramExpression parseHistogramExpression(Element elem) {
        HistogramExpression expression = new HistogramExpression();
        parseExpression(expression, elem);
        Element e = null;
        e = elem.getChild("ColorPDF");
        if (e != null)
            expression.setColorPDF(parseInteger(e));
        e = elem.getChild("ColorCDF");
        if (e != null)
            expression.setColorCDF(parseInteger(e));
        e = elem.getChild("ColorLowPercent");
        if (e != null)
            expression.setColorLowPercent(parseInteger(e));
        e = elem.getChild("ColorHighPercent");
        if (e != null)
            expression.setColorHighPercent(parseInteger(e));
        e = elem.getChild("ColorMean");
        if (e != null)
            expression.setColorMean(parseInteger(e));
        String s = null;
        s = elem.getChildText("LineWidth");
        if (s != null) {
            // A malformed number is logged and the current value is kept.
            try {
                expression.setLineWidth(Integer.parseInt(s));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing LineWidth property of HistogramExpression");
            }
        }
        s = elem.getChildText("Title");
        if (s != null)
            expression.setTitle(s);
        return expression;
    }

    private static void parseExpression(Expression expression, Element elem) {
        String s = elem.getChildText("Expression");
        if (s != null) {
            expression.setExpression(s);
        }
    }

    /**
     * Reads the base expression first, then colour and the optional second expression.
     */
    private static void parseColoredExpression(ColoredExpression expression, Element elem) {
        parseExpression(expression, elem);
        Element e = elem.getChild("Color");
        if (e != null)
            expression.setColor(parseInteger(e));
        String s = elem.getChildText("Expression2Flag");
        // Unlike the other properties, a missing flag resets to false instead of leaving the
        // current value.
        expression.setExpression2(s != null ? Boolean.parseBoolean(s) : false);
        s = elem.getChildText("Expression2");
        if (s != null)
            expression.setExpression2(s);
    }

    private static void parseLabels(Labels labels, Element elem) {
        String s = null;
        s = elem.getChildText("HorLabelsPosition");
        // An unknown enum name throws IllegalArgumentException. Only the numeric fields in these
        // parsers catch their parse errors.
        if (s != null)
            labels.setHorLabelsPosition(LabelsPositionEnum.valueOf(s));
        s = elem.getChildText("VerLabelsPosition");
        if (s != null)
            labels.setVerLabelsPosition(LabelsPositionEnum.valueOf(s));
        Element e = elem.getChild("TextColor");
        if (e != null)
            labels.setTextColor(parseInteger(e));
    }

    private static void parseLegend(Legend legend, Element elem) {
        String s = null;
        s = elem.getChildText("Place");
        if (s != null)
            legend.setPlace(PlaceEnum.valueOf(s));
        Element e = elem.getChild("TextColor");
        if (e != null)
            legend.setTextColor(parseInteger(e));
        s = elem.getChildText("Size");
        if (s != null) {
            try {
                legend.setSize(Double.parseDouble(s));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Size property of Legend");
            }
        }
    }

    private static void parseChartArea(ChartArea chartArea, Element elem) {
        String s = null;
        s = elem.getChildText("XOffset");
        if (s != null) {
            try {
                chartArea.setXOffset(Double.parseDouble(s));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing XOffset property of ChartArea");
            }
        }
        s = elem.getChildText("YOffset");
        if (s != null) {
            try {
                chartArea.setYOffset(Double.parseDouble(s));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing YOffset property of ChartArea");
            }
        }
        s = elem.getChildText("Width");
        if (s != null) {
            try {
                chartArea.setWidth(Double.parseDouble(s));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Width property of ChartArea");
            }
        }
        s = elem.getChildText("Height");
        if (s != null) {
            try {
                chartArea.setHeight(Double.parseDouble(s));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Height property of ChartArea");
            }
        }
        Element e = elem.getChild("BackgroundColor");
        if (e != null)
            chartArea.setBackgroundColor(parseInteger(e));
        e = elem.getChild("BorderColor");
        if (e != null)
            chartArea.setBorderColor(parseInteger(e));
        e = elem.getChild("GridColor");
        if (e != null)
            chartArea.setGridColor(parseInteger(e));
    }

    public static void parseACEAttributes(AbstractContainerElement ace, Element elem) {
        // Attributes of the plain model element are read first, then the container-specific ones.
        parseAMEAttributes(ace, elem);
        String s = null;
        Element e = elem.getChild("AdditionalClassCode");
        if (e != null)
            ace.setAdditionalCode(e.getValue());
        e = elem.getChild("ClientAreaTopLeft");
        if (e != null)
            ace.setClientAreaTopLeft(parsePoint(e));
        s = elem.getChildText("PresentationTopGroupPersistent");
        if (s != null)
            ace.setPresentationTopGroupPersistent(Boolean.parseBoolean(s));
        s = elem.getChildText("IconTopGroupPersistent");
        if (s != null)
            ace.setIconTopGroupPersistent(Boolean.parseBoolean(s));
    }

    private static void restoreElementLinks(Element elem, ActiveObjectClass aoc,
                                            List<Pair<Element, AbstractModelElement>> elements) {
        // All ids go into the map before any link is resolved, so a connection can point to an
        // element that comes later in the list. If two elements share an id, the later one wins.
        Map<Long, AbstractModelElement> idMap = new HashMap<>(elements.size());
        for (Pair<Element, AbstractModelElement> pair : elements) {
            AbstractModelElement ame = pair.getSecond();
            idMap.put(ame.getId(), ame);
        }
        // An id that is not in the map resolves to null. It fails the instanceof checks in
        // linkConnection, so that end of the connection stays unset.
        for (Pair<Element, AbstractModelElement> pair : elements) {
            linkConnection(pair.getFirst(), pair.getSecond(),  idMap);
        }
        String s = elem.getChildText("DefaultGround");
        if (s != null)
            aoc.restoreDefaultGround((Ground) idMap.get(Long.parseLong(s)));
    }

    /**
     * Only connections are linked. Any other element passes through unchanged.
     */
    private static void linkConnection(Element e, AbstractModelElement ame, Map<Long, AbstractModelElement> idMap) {
        if (ame instanceof IConnection) {
            String sourceId = null;
            AbstractModelElement source = null;
            sourceId = e.getAttributeValue("SourceId");
            if (sourceId != null)
                source = idMap.get(Long.valueOf(sourceId));
            String targetId = null;
            AbstractModelElement target = null;
            targetId = e.getAttributeValue("TargetId");
            if (targetId != null)
                target = idMap.get(Long.valueOf(targetId));
            // Both sides are updated together, so the connection's source and the source's
            // outgoing list stay consistent. The same holds for the target and its incoming list.
            if (source instanceof IConnectable) {
                ((IConnection) ame).setSource((IConnectable) source);
                ((IConnectable) source).addOutgoingConnection((IConnection) ame);
            }
            if (target instanceof IConnectable) {
                ((IConnection) ame).setTarget((IConnectable) target);
                ((IConnectable) target).addIncomingConnection((IConnection) ame);
            }
        }
    }

    /**
     * Each state chart element resolves its own links against the class.
     */
    private static void parseStateChartElements(ActiveObjectClass aoc, Map<Element, AbstractStateChartElement> elements) {
        for (Map.Entry<Element, AbstractStateChartElement> entry : elements.entrySet())
            parseStateChartLinks(entry.getKey(), entry.getValue(), aoc);
    }

    /**
     * Each action element resolves its own links against the class.
     */
    private static void parseActionElements(ActiveObjectClass aoc, Map<Element, AbstractActionElement> elements) {
        for (Map.Entry<Element, AbstractActionElement> entry : elements.entrySet())
            parseActionLinks(entry.getKey(), entry.getValue(), aoc);
    }

    private static void addAutoUpdateEvents(ActiveObjectClass aoc) {
        List<AbstractDataElement> dataElements = aoc.getAnalysisDataElements();
        List<AbstractChart> charts = aoc.getCharts();
        // Data elements are handled before charts, so their events are added first.
        for (AbstractDataElement dataElement : dataElements)
            addUpdateEvent(aoc, dataElement);
        for (AbstractChart chart : charts)
            addUpdateEvent(aoc, chart);
    }

    /**
     * Turns an analysis element's auto update settings into an explicit cyclic timeout event added
     * to the class.
     */
    private static void addUpdateEvent(ActiveObjectClass aoc, AbstractAnalysisElement aae) {
        boolean autoUpdate = aae.isAutoUpdate();
        boolean firstUpdateAtTime = aae.isFirstUpdateAtTime();
        double firstUpdateTime = aae.getFirstUpdateTime();
        // An event is made only when auto update is on and the first update is not pinned to time
        // 0.0. An element set to update first at exactly 0.0 gets no event and keeps its auto
        // update flag.
        if (autoUpdate && ((firstUpdateAtTime && firstUpdateTime != 0.0) || !firstUpdateAtTime)) {
            Event event = new Event();
            event.setId(IdGenerator.getId());
            event.setLabel(new Label(event));
            event.setTriggerType(EventTriggerTypeEnum.timeout);
            event.setMode(EventTimeoutModeEnum.cyclic);
            event.setOccurrenceAtTime(firstUpdateAtTime);
            // The time is stored as code text, for example 5 becomes "5.0".
            event.setOccurrenceTimeCode(String.valueOf(firstUpdateTime));
            event.setOccurrenceDate(aae.getFirstUpdateDate());
            event.setRecurrenceCode(aae.getRecurrenceCode());
            // Charts are refreshed with updateData(), and other data elements with update().
            event.setAction(aae.getName() + (aae instanceof AbstractChart ? ".updateData()" : ".update()"));
            // The name is built from the element name, for example "chart" gives
            // "chartUpdateEvent", and passed through getFreeElementName.
            event.setName(aoc.getFreeElementName(aae.getName() + "UpdateEvent"));
            event.setX(aae.getX());
            // The event is placed 50 units below the element it updates.
            event.setY(aae.getY() + 50.0);
            // Clearing the flag means a second pass over the same class adds no second event for
            // this element, because the condition above needs it set.
            aae.setAutoUpdate(false);
            aoc.addModelElement(event);
        }
    }

    /**
     * Depth-first search through nested groups. The first camera with this name that is not
     * excluded from build wins. A null name throws NullPointerException as soon as any camera is
     * reached.
     */
    private static Camera3D findCamera3D(List<AbstractModelElement> refList, String name) {
        Camera3D camera3D = null;
        search_loop:
        for (AbstractModelElement ame : refList) {
            if (ame instanceof Camera3D) {
                if (!ame.isExcludeFromBuild() && name.equals(ame.getName())) {
                    camera3D = (Camera3D) ame;
                    break search_loop;
                }
            } else if (ame instanceof Group) {
                camera3D = findCamera3D((Group) ame, name);
                if (camera3D != null) {
                    break search_loop;
                }
            }
        }
        return camera3D;
    }

    /**
     * Same search as above, restricted to the shapes of one group and its subgroups.
     */
    private static Camera3D findCamera3D(Group grp, String name) {
        Camera3D camera3D = null;
        search_loop:
        for (AbstractShape shape : (List<AbstractShape>) (List) grp.getShapes()) {
            if ((Object) shape instanceof Camera3D) {
                if (!shape.isExcludeFromBuild() && name.equals(shape.getName())) {
                    camera3D = (Camera3D) (Object) shape;
                    break search_loop;
                }
            } else if (shape instanceof Group) {
                camera3D = findCamera3D((Group) shape, name);
                if (camera3D != null) {
                    break search_loop;
                }
            }
        }
        return camera3D;
    }

    private static void parseGraphicalElement( Element elem, List<AbstractModelElement>
                                               refList, List<Pair<Element, AbstractModelElement>> elements,
                                               AtomicBoolean isCorrectlyRead) {
        AbstractGraphicalElement ge = null;
        String clazzName = elem.getName();
        // Dispatch goes by the XML element name compared with the simple class name. "PalletRack"
        // and "TiePath" are matched by literal text instead.
        if (clazzName.equals(Path.class.getSimpleName()))
            ge = parsePath(elem);
        else if (clazzName.equals(PointNode.class.getSimpleName()))
            ge = parsePointNode(elem);
        else if (clazzName.equals(RectangleNode.class.getSimpleName()))
            ge = createRectangleNode(elem, elements);
        else if (clazzName.equals(PolygonNode.class.getSimpleName()))
            ge = createPolygonNode(elem, elements);
        else if (clazzName.equals(Attractor.class.getSimpleName()))
            ge = parseAttractor(elem);
        else if (clazzName.equals(Wall.class.getSimpleName()))
            ge = parseWall(elem);
        else if (clazzName.equals(RectangleWall.class.getSimpleName()))
            ge = parseRectangleWall(elem);
        else if (clazzName.equals(OvalWall.class.getSimpleName()))
            ge = parseOvalWall(elem);
        else if (clazzName.equals("PalletRack"))
            ge = parseStorage(elem, refList);
        else if (clazzName.equals(Ground.class.getSimpleName()))
            ge = parseGround(elem, elements);
        else if (clazzName.equals(Network.class.getSimpleName()))
            ge = parseNetwork(elem, elements);
        else if (ObjectModelSerializerImpl.getProduct().equals(Product.Professional) ||
                 ObjectModelSerializerImpl.getProduct().equals(Product.University)) {
            if (clazzName.equals(TargetLine.class.getSimpleName()))
                ge = parseTargetLine(elem);
            else if (clazzName.equals(FlowStatistics.class.getSimpleName()))
                ge = parseFlowStatistics(elem);
            else if (clazzName.equals(DensityMap.class.getSimpleName()))
                ge = parseDensityMap(elem);
            else if (clazzName.equals(RectangleArea.class.getSimpleName()))
                ge = createRectangleArea(elem, elements);
            else if (clazzName.equals(PolygonArea.class.getSimpleName()))
                ge = createPolygonArea(elem, elements);
            else if (clazzName.equals(Pathway.class.getSimpleName()) || clazzName.equals("TiePath"))
                ge = parsePathway(elem);
            else if (clazzName.equals(ServicePoint.class.getSimpleName()))
                ge = parseServicePoint(elem);
            else if (clazzName.equals(ServiceLine.class.getSimpleName()))
                ge = parseServiceLine(elem);
            else if (clazzName.equals(QueueLine.class.getSimpleName()))
                ge = parseQueueLine(elem);
            else if (clazzName.equals(ServiceWithArea.class.getSimpleName()))
                ge = parseServiceWithArea(elem, elements);
            else if (clazzName.equals(ServiceWithLine.class.getSimpleName()))
                ge = parseServiceWithLine(elem, elements);
            else if (clazzName.equals(RailTrack.class.getSimpleName()))
                ge = parseRailTrack(elem, elements);
            else if (clazzName.equals(RailroadSwitch.class.getSimpleName()))
                ge = parseRailroadSwitch(elem);
            else if (clazzName.equals(Railyard.class.getSimpleName()))
                ge = parseRailyard(elem, elements);
            else if (clazzName.equals(RailStopline.class.getSimpleName()))
                ge = parseRailStopline(elem);
        } else
            isCorrectlyRead.set(false);
        // Only recognized elements reach the reference list. They are recorded for link
        // restoration only when a list for that was given.
        if (ge != null) {
            refList.add(ge);
            if (elements != null)
                elements.add(new Pair<>(elem, ge));
        }
    }

    private static void parseServices(Element elem, List<Pair<Element, AbstractModelElement>> elements, Services services) {
        
        // Unit properties are read before Z and colour, so those values override anything the unit
        // parser set.
        parseServiceUnitProperties(services, elem);
        // A malformed Z is printed and Z keeps its previous value.
        try {
            services.setZ(Double.parseDouble(elem.getChildText("Z")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Element e = null;
        e = elem.getChild("ServiceColor");
        if (e != null)
            services.setServiceColor(parseInteger(e));
        
        // Children are parsed into a separate list and then added to the service. They are still
        // recorded in elements, so their connections get restored with the rest.
        List<AbstractModelElement> children = new ArrayList<>();
        parseChildElements(elem, children, elements);
        for (AbstractModelElement ame : children) {
            services.addModelElement(ame);
        }
    }

    private static AbstractGraphicalElement parseServiceWithArea(Element elem, List<Pair<Element, AbstractModelElement>> elements) {
        ServiceWithArea serviceWithArea = new ServiceWithArea();
        parseServices(elem, elements, serviceWithArea);
        return serviceWithArea;
    }

}
