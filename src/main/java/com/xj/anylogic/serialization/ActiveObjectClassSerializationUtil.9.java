package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.agents.LayoutTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NeigborhoodTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NetworkTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.controls.NavigationTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AxisOrderEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Camera3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Light3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.LightPredefinedTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.LightTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3DColorMapping;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

public class ActiveObjectClassSerializationUtil {
    private static final Map<String, String> propertyAliases;

    private static ALPVersion currentVersion;
    private static final ALPVersion defaultVersion;

    private static final int defaultLimit = 50;

    /**
     * Clockwise is read from an attribute, not a child, and an absent attribute reads as false.
     * Type is set even when its child is missing, in which case it is null.
     */
    private static CausalLoop parseCausalLoop(Element element) {
        CausalLoop cl = new CausalLoop();
        parseAGEAttributes(cl, element);

        boolean clockwise = Boolean.parseBoolean(element.getAttributeValue("Clockwise"));
        cl.setClockwise(clockwise);

        cl.setType(element.getChildText("Type"));
        Element colorElement = element.getChild("Color");
        if (colorElement != null) {
            cl.setColor(parseInteger(colorElement));
        }

        String text = element.getChildText("Text");
        if (text != null) {
            cl.setText(text);
        }
        return cl;
    }


    /**
     * Every child is optional and an absent one leaves the port's default. CustomPort is true only
     * for the text "true", ignoring case.
     */
    private static Port parsePort(Element element) {
        Port port = new Port();
        parseAGEAttributes(port, element);

        Element inEl = element.getChild("IncomingMessageType");
        if (inEl != null) {
            port.setIncomingMessageType(inEl.getValue());
        }
        Element outEl = element.getChild("OutgoingMessageType");
        if (outEl != null) {
            port.setOutgoingMessageType(outEl.getValue());
        }

        Element customPortElement = element.getChild("CustomPort");
        if (customPortElement != null) {
            port.setCustomPort(Boolean.parseBoolean(customPortElement.getValue()));
        }

        Element constructorElement = element.getChild("ConstructorCode");
        if (constructorElement != null) {
            port.setConstructorCode(constructorElement.getValue());
        }

        Element onReceiveActionElement = element.getChild("OnReceiveAction");
        if (onReceiveActionElement != null) {
            port.setOnReceiveAction(onReceiveActionElement.getValue());
        }

        Element onSendActionElement = element.getChild("OnSendAction");
        if (onSendActionElement != null) {
            port.setOnSendAction(onSendActionElement.getValue());
        }

        return port;
    }

    /**
     * Each end is resolved either through an embedded object plus a connectable name, or through a
     * plain id looked up in map. When the EmbeddedObject tag is present the Id tag is not
     * consulted at all. An end whose id is unknown, whose name is missing or whose id is not a
     * number stays unset, and parsing goes on. The Points child must exist, because it is
     * dereferenced without a check.
     */
    private static Connector parseConnector(Element element, Map<Long, IConnectable> map, Map<Long, EmbeddedObject> embeddedMap) {
        Connector connector = new Connector();
        parseAGEAttributes(connector, element);

        IConnectable source = null;
        IConnectable target = null;

        String param = element.getChildText("SourceEmbeddedObject");
        if (param != null) {
            try {
                // Long.valueOf throws NumberFormatException for non-numeric text; it is caught
                // below so one bad reference does not abort the whole connector.
                EmbeddedObject eo = embeddedMap.get(Long.valueOf(param));
                if (eo != null) {
                    param = element.getChildText("SourceConnectableName");
                    if (param != null) {
                        EmbeddedConnectableReference ref = new EmbeddedConnectableReference(eo, param);
                        connector.setSource(ref);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            param = element.getChildText("SourceId");
            if (param != null) {
                try {
                    source = map.get(Long.valueOf(param));
                    if (source != null) {
                        connector.setSource(source);
                    }
                } catch (NumberFormatException e) {
                    System.err.println("ObjectModelSerializerImpl.processConnectorElement(): SourceId is null");
                    e.printStackTrace();
                }
            }
        }

        param = element.getChildText("TargetEmbeddedObject");
        if (param != null) {
            try {
                EmbeddedObject eo = embeddedMap.get(Long.valueOf(param));
                if (eo != null) {
                    param = element.getChildText("TargetConnectableName");
                    if (param != null) {
                        EmbeddedConnectableReference ref = new EmbeddedConnectableReference(eo, param);
                        connector.setTarget(ref);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            param = element.getChildText("TargetId");
            if (param != null) {
                try {
                    target = map.get(Long.valueOf(param));
                    if (target != null) {
                        connector.setTarget(target);
                    }
                } catch (NumberFormatException e) {
                    System.err.println("ObjectModelSerializerImpl.processConnectorElement(): TargetId is null");
                    e.printStackTrace();
                }
            }
        }

        Element point = element.getChild("Points");
        List<Element> points = point.getChildren("Point");
        PointList list = new PointList();
        // Points are appended in document order, so the stored polyline keeps the order written in
        // the file.
        for (Element el : points) {
            list.addPoint(parsePoint(el));
        }

        connector.setPointList(list);
        return connector;
    }

    /**
     * Enum names are read with valueOf, so an unknown name throws IllegalArgumentException out of
     * this method rather than being skipped. supported is cleared only when a GIS space is
     * downgraded.
     */
    @Deprecated
    private static Environment parseEnvironment(Element element, AtomicBoolean supported) {
        Environment env = new Environment();
        parseAGEAttributes(env, element);

        String param = element.getChildText("EnableSteps");
        if (param != null) {
            env.setEnableSteps(Boolean.parseBoolean(param));
        }

        param = element.getChildText("StepDurationCode");
        if (param != null) {
            env.setStepDurationCode(param);
        }

        param = element.getChildText("BeforeStepCode");
        if (param != null) {
            env.setBeforeStepCode(param);
        }

        param = element.getChildText("AfterStepCode");
        if (param != null) {
            env.setAfterStepCode(param);
        }

        param = element.getChildText("SpaceType");
        if (param != null) {
            SpaceTypeEnum st = SpaceTypeEnum.valueOf(param);
            // Outside Professional and University a GIS space becomes CONTINUOUS and supported is
            // cleared. The environment still loads, and the caller learns that its content was
            // changed.
            if (!ObjectModelSerializerImpl.getProduct().equals(Product.Professional) && !ObjectModelSerializerImpl.getProduct().equals(Product.University)) {
                if (st.equals(SpaceTypeEnum.GIS)) {
                    st = SpaceTypeEnum.CONTINUOUS;
                    supported.set(false);
                }
            }
            env.setSpaceType(st);
        }

        param = element.getChildText("WidthCode");
        if (param != null) {
            env.setWidthCode(param);
        }

        param = element.getChildText("HeightCode");
        if (param != null) {
            env.setHeightCode(param);
        }

        param = element.getChildText("ZHeightCode");
        if (param != null) {
            env.setZHeightCode(param);
        }


        param = element.getChildText("ColumnsCountCode");
        if (param != null) {
            env.setColumnsCountCode(param);
        }

        param = element.getChildText("RowsCountCode");
        if (param != null) {
            env.setRowsCountCode(param);
        }

        param = element.getChildText("NeigborhoodType");
        if (param != null) {
            NeigborhoodTypeEnum nt = NeigborhoodTypeEnum.valueOf(param);
            env.setNeigborhoodType(nt);
        }

        param = element.getChildText("LayoutType");
        if (param != null) {
            LayoutTypeEnum lt = LayoutTypeEnum.valueOf(param);
            env.setLayoutType(lt);
        }

        param = element.getChildText("LayoutTypeApplyOnStartup");
        if (param != null) {
            env.setLayoutTypeApplyOnStartup(Boolean.parseBoolean(param));
        }

        param = element.getChildText("NetworkType");
        if (param != null) {
            NetworkTypeEnum nt = NetworkTypeEnum.valueOf(param);
            env.setNetworkType(nt);
        }

        param = element.getChildText("NetworkTypeApplyOnStartup");
        if (param != null) {
            env.setNetworkTypeApplyOnStartup(Boolean.parseBoolean(param));
        }

        param = element.getChildText("ConnectionsPerAgentCode");
        if (param != null) {
            env.setConnectionsPerAgentCode(param);
        }

        param = element.getChildText("ConnectionsRangeCode");
        if (param != null) {
            env.setConnectionsRangeCode(param);
        }

        param = element.getChildText("NeighborLinkFractionCode");
        if (param != null) {
            env.setNeighborLinkFractionCode(param);
        }

        param = element.getChildText("MCode");
        if (param != null) {
            env.setMCode(param);
        }

        param = element.getChildText("GisMapCode");
        if (param != null) {
            env.setGisMapCode(param);
        }

        return env;
    }

    private static Window3D parseWindow3D(Element element) {
        Window3D window = new Window3D();

        parseAMEAttributes(window, element);

        Element l = element.getChild("Label");
        if (l != null) {
            // The label is created with the window as its owner and positioned from its own child
            // element before the window's position is read.
            Label label = new Label(window);
            processPosition(l, label);
            window.setLabel(label);
        }

        processPosition(element, window);

        boolean showLabel = Boolean.parseBoolean(element.getChildText("ShowLabel"));
        window.setShowLabel(showLabel);

        String param = null;
        param = element.getChildText("Width");
        if (param != null) {
            window.setWidth(Double.parseDouble(param));
        }

        param = element.getChildText("Height");
        if (param != null) {
            window.setHeight(Double.parseDouble(param));
        }

        param = element.getChildText("MakeDefaultViewArea");
        // An absent flag means false.
        window.setMakeDefaultViewArea(param != null ? Boolean.parseBoolean(param) : false);

        boolean followCamera = Boolean.parseBoolean(element.getChildText("FollowCamera"));
        window.setFollowCamera(followCamera);

        param = element.getChildText("NavigationType");
        if (param != null) {
            window.setNavigationType(NavigationTypeEnum.valueOf(param));
        }

        return window;
    }

    /**
     * An explicit ColorTable in the element takes priority. Only when it is absent and FileName is
     * non-blank is the mapping read from the model file: first relative to destPath, then from the
     * name as given. If neither file exists, or reading yields null, no color table is set.
     */
    private static Object3D parseObject3D(Element element, String destPath) {
        Object3D object3D = new Object3D();
        parseShapeAttributes(element, object3D);

        String fileName = element.getChildText("FileName");
        if (fileName != null) {
            object3D.setFileName(fileName);
        }

        List<Object3DColorMapping> colorMapping = null;
        Element childElement = element.getChild("ColorTable");
        if (childElement != null) {
            colorMapping = new ArrayList<>();
            // Each mapping is parsed on its own. One with a missing or non-numeric OriginalColor
            // is dropped and the rest are kept. Color is optional and becomes null when absent. An
            // empty ColorTable still sets an empty list rather than falling back to the file.
            for (Element colorMappingElement : (List<Element>) childElement.getChildren("ColorMapping")) {
                try {
                    Integer originalColor = Integer.valueOf(colorMappingElement.getChildText("OriginalColor"));
                    String color = colorMappingElement.getChildText("Color");
                    Integer color_ = color != null ? Integer.valueOf(color) : null;
                    colorMapping.add(new Object3DColorMapping(colorMappingElement.getChildText("Name"), originalColor, color_));
                } catch (Exception exception) {
                    /*skip color mapping*/
                }
            }
            object3D.setColorTable(colorMapping);
        } else if (fileName != null && fileName.trim().length() != 0) {
            // destPath is tried first so a model file copied next to the destination is preferred
            // over the path stored in the element.
            File f3d = new File(destPath, fileName);
            if (!f3d.exists()) {
                f3d = new File(fileName);
            }
            if (f3d.exists()) {
                colorMapping = FileUtils.readObject3DColorMappings(f3d);
                if (colorMapping != null) {
                    object3D.setColorTable(colorMapping);
                }
            }

        }

        String param = element.getChildText("AxisOrder");
        if (param != null) {
            AxisOrderEnum axisOrder = AxisOrderEnum.valueOf(param);
            object3D.setAxisOrder(axisOrder);
        }

        param = element.getChildText("ApplyShading");
        if (param != null) {
            object3D.setApplyShading(Boolean.parseBoolean(param));
        }

        param = element.getChildText("Rotation");
        if (param != null) {
            try {
                object3D.setRotation(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("RotationCode");
        if (param != null) {
            object3D.setRotationCode(param);
        }

        param = element.getChildText("Scale");
        if (param != null) {
            try {
                object3D.setScale(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("ScaleCode");
        if (param != null) {
            object3D.setScaleCode(param);
        }

        return object3D;
    }

    private static Light3D parseLight3D(Element element) {
        Light3D light3D = new Light3D();
        // CUSTOM is the fallback; it is replaced only when a LightPredefinedType child is present.
        light3D.setPredefinedType(LightPredefinedTypeEnum.CUSTOM);

        parseAMEAttributes(light3D, element);

        Element l = element.getChild("Label");
        if (l != null) {
            Label label = new Label(light3D);
            processPosition(l, label);
            light3D.setLabel(label);
        }

        processPosition(element, light3D);

        try {
            light3D.setZ(Double.parseDouble(element.getChildText("Z")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Boolean.parseBoolean gives false for null, so a missing ShowLabel hides the label.
        boolean showLabel = Boolean.parseBoolean(element.getChildText("ShowLabel"));
        light3D.setShowLabel(showLabel);

        String param = null;
        param = element.getChildText("LightPredefinedType");
        if (param != null) {
            light3D.setPredefinedType(LightPredefinedTypeEnum.valueOf(param));
        }

        param = element.getChildText("LightType");
        if (param != null) {
            light3D.setLightType(LightTypeEnum.valueOf(param));
        }

        Element childElement = element.getChild("AmbientColor");
        if (childElement != null) {
            light3D.setAmbientColor(parseInteger(childElement));
        }

        childElement = element.getChild("DiffuseColor");
        if (childElement != null) {
            light3D.setDiffuseColor(parseInteger(childElement));
        }

        childElement = element.getChild("SpecularColor");
        if (childElement != null) {
            light3D.setSpecularColor(parseInteger(childElement));
        }

        // Each numeric setting below is parsed separately. A malformed value is printed and that
        // property keeps its default, while the others are still read.
        param = element.getChildText("AttenuationConstantValue");
        if (param != null) {
            try {
                light3D.setConstantValue(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("AttenuationLinearValue");
        if (param != null) {
            try {
                light3D.setLinearValue(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("AttenuationQuadraticValue");
        if (param != null) {
            try {
                light3D.setQuadraticValue(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("CutOffAngle");
        if (param != null) {
            try {
                light3D.setCutOffAngle(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("DropOffAngle");
        if (param != null) {
            try {
                light3D.setDropOffRate(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("AngleX");
        if (param != null) {
            try {
                light3D.setAngleX(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("AngleZ");
        if (param != null) {
            try {
                // AngleZ passes through convertLegacyAngle and is narrowed to float, whereas
                // AngleX is stored as written.
                float angleZ = (float) convertLegacyAngle(param);
                light3D.setAngleZ(angleZ);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("XCode");
        if (param != null) {
            light3D.setXCode(param);
        }

        param = element.getChildText("YCode");
        if (param != null) {
            light3D.setYCode(param);
        }

        param = element.getChildText("ZCode");
        if (param != null) {
            light3D.setZCode(param);
        }

        param = element.getChildText("XAngleCode");
        if (param != null) {
            light3D.setAngleXCode(param);
        }

        param = element.getChildText(convertLegacyStartAngle("ZAngleCode"));
        if (param != null) {
            light3D.setAngleZCode(param);
        }

        param = element.getChildText("EnabledCode");
        if (param != null) {
            light3D.setEnabledCode(param);
        }

        return light3D;
    }

    private static Camera3D parseCamera3D(Element element) {
        Camera3D camera3D = new Camera3D();

        parseAMEAttributes(camera3D, element);

        Element l = element.getChild("Label");
        if (l != null) {
            Label label = new Label(camera3D);
            processPosition(l, label);
            camera3D.setLabel(label);
        }

        processPosition(element, camera3D);

        try {
            camera3D.setZ(Double.parseDouble(element.getChildText("Z")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        boolean showLabel = Boolean.parseBoolean(element.getChildText("ShowLabel"));
        camera3D.setShowLabel(showLabel);

        String param = null;
        param = element.getChildText("RotationX");
        if (param != null) {
            try {
                camera3D.setRotationX(Float.parseFloat(param));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("RotationZ");
        if (param != null) {
            try {
                // RotationZ goes through the same conversion as the light's AngleZ; RotationX is
                // stored as written.
                float rotationZ = (float) convertLegacyAngle(param);
                camera3D.setRotationZ(rotationZ);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        param = element.getChildText("XCode");
        if (param != null) {
            camera3D.setXCode(param);
        }

        param = element.getChildText("YCode");
        if (param != null) {
            camera3D.setYCode(param);
        }

        param = element.getChildText("ZCode");
        if (param != null) {
            camera3D.setZCode(param);
        }

        param = element.getChildText("RotationXCode");
        if (param != null) {
            camera3D.setRotationXCode(param);
        }

        param = element.getChildText("RotationZCode");
        if (param != null) {
            camera3D.setRotationZCode(convertLegacyStartAngle(param));
        }

        return camera3D;
    }

    /**
     * Picks the parser by XML element name. Product-gated shapes clear supported and return null,
     * so the caller can tell a dropped shape apart. An unrecognised name also returns null but
     * leaves supported untouched. This method and the parsers it calls only ever set supported to
     * false, never back to true, so the caller has to start it at true and read it after the whole
     * tree is parsed.
     */
    private static AbstractShape parseShape(Element element, Map<Long, EmbeddedObjectPresentation> eoPresentationMap, Map<Window3D, String> defaultViewMap, String destPath, AtomicBoolean supported) {
        AbstractShape shape = null;
        AbstractGraphicalElement ag = null;

        String sym = element.getName();

        if (sym.equals("Rectangle")) {
            ag = loadRectangle(element);
        } else if (sym.equals("RoundedRectangle")) {
            ag = loadRoundRectangle(element);
        } else if (sym.equals("Oval")) {
            ag = loadOval(element);
        } else if (sym.equals("Pixel")) {
            ag = loadPixel(element);
        } else if (sym.equals("Text")) {
            ag = loadText(element);
        } else if (sym.equals("Image")) {
            ag = parseImage(element);
        } else if (sym.equals("CADDrawing")) {
            // CAD drawings load only under Professional; GIS maps below also load under
            // University.
            if (!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
                supported.set(false);
                return null;
            }

            ag = loadCadDrawing(element, destPath);
        } else if (sym.equals("GISMap")) {
            if (!ObjectModelSerializerImpl.getProduct().equals(Product.Professional) && !ObjectModelSerializerImpl.getProduct().equals(Product.University)) {
                supported.set(false);
                return null;
            }

            ag = loadGisMap(element, destPath);
        } else if (sym.equals("Arc")) {
            ag = parseArc(element);
        } else if (sym.equals("Line")) {
            ag = parseLine(element);
        } else if (sym.equals("Polyline")) {
            ag = parsePolyline(element);
        } else if (sym.equals("Curve")) {
            ag = parseCurve(element);
        } else if (sym.equals("Figure3D") || sym.equals("Object3D")) {
            ag = parseObject3D(element, destPath);
        } else if (sym.equals("Light3D")) {
            ag = parseLight3D(element);
        } else if (sym.equals("Camera3D")) {
            ag = parseCamera3D(element);

        } else if (sym.equals("Group")) {
            // Groups recurse with the same maps, destPath and supported flag, so nested shapes
            // register their presentations and report unsupported content to the same place as
            // top-level ones.
            ag = parseGroup(element, eoPresentationMap, defaultViewMap, destPath, supported);
        } else if (sym.equals("EmbeddedObjectPresentation")) {
            final EmbeddedObjectPresentation eoPresentation = parseEmbeddedObjectPresentation(element);

            // A null map is tolerated. The presentation is still returned as the shape, but it
            // cannot be looked up by id afterwards.
            if (eoPresentationMap != null) {
                eoPresentationMap.put(eoPresentation.getId(), eoPresentation);
            } else {
                System.err.println("ObjectModelSerializerImpl.processShapeElement(): eoPresentationMap is null (may be Experiment is being processed) but EmbeddedObjectPresentation element was found");
            }
            ag = eoPresentation;
        }
        // Every branch above must yield an AbstractShape or null; any other element type would
        // fail this cast with ClassCastException.
        shape = (AbstractShape) ag;
        return shape;
    }
}
