package com.xj.anylogic.ui;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.event.EventTimeoutModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractLineStyledShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AlignmentEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Oval;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.RoundRectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.BaseLine;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Line;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Polyline;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

/**
 * Utility class for importing AnyLogic 5 models.
 */
@SuppressWarnings("restriction")
public class AlpV5LegacyLoader extends AlpV5Loader
{
	/**
	 * Storage for a variable and its stocks.
	 */
	private static class VariableStocks
	{
		/**
		 * Variable.
		 */
		Variable variable;
		
		/**
		 * First stock.
		 */
        StockVariable stockVariable;
        
        /**
		 * Second stock.
		 */
        StockVariable secondStockVariable;
		
		/**
		 * Construct new storage.
		 *
		 * @param v variable.
		 */
		VariableStocks(Variable v)
		{
			// Only the variable is set here; both stock fields stay null until assigned.
			variable = v;
		}
	}

    /**
     * Opaque black value.
     */
    private static final int OPAQUE_BLACK = 0xFF000000;
    
    /**
     * Opaque white value.
     */
    private static final int WHITE = 0xFFFFFFFF;
    
    /**
     * Pattern to match an identifier.
     */
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
    
    /**
     * Pattern to match space.
     */
    private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
    
    /**
     * Pattern to match comma.
     */
    private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");

    /**
     * Pattern to match "getValue()" not preceded by a word character or a dot.
     */
	private static final Pattern GET_VALUE_PATTERN = Pattern.compile("(?<![\\w\\.])\\QgetValue()\\E");
	
    /**
     * Loading state flag.
     */
    private static boolean loaded;

    /**
     * Cache of string mappings.
     */
    private static Map<String, String> stringCache = null;

    /**
     * Cache of string tables by active object class.
     */
    private static Map<ClassReference<ActiveObjectClass>,String[][]> classArrayCache = null;
    
    /**
     * Cache of values by name.
     */
    private static Map<String, EnterpriseLibraryDefaults> elementCache = null;

    /**
     * Create text element.
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new text element.
     */
    private static Text createText(Element elem, IContainer container)
    {
        Text text = (Text)ElementFactory.createElement(Text.class, container);
        applyShapeCommon(text, elem);
        text.setAlignment(AlignmentEnum.LEFT);
        
        String brushStr = elem.getAttributeValue("Brush");
        if (brushStr != null)
        {
            try
            {
                text.setColor(parseColor(brushStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.processText(): could not parse fill color");
            }
        }
        else
        {
            // Without Brush the text defaults to opaque black. A Brush that fails to parse leaves
            // the color unset.
            text.setColor(OPAQUE_BLACK);
        }

        String fillColorStr = elem.getAttributeValue("FillColor");
        if (fillColorStr != null)
        {
            text.setColorCode(applyReplacements(fillColorStr));
        }

        Font f = parseFont(elem.getAttributeValue("Font"));
        if (f != null)
        {
            text.setFont(f);
        }
        
        String rotStr = elem.getAttributeValue("Orientation");
        if (rotStr != null)
        {
            try
            {
                // Text keeps Orientation as its own rotation property, unlike lines, whose points
                // are rotated instead.
                text.setRotation(parseRoundedInt(rotStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.processText(): could not parse rotation");
            }
        }
        
        String rotCode = elem.getAttributeValue("Rotation");
        if (rotCode != null)
        {
            text.setRotationCode(applyReplacements(rotCode));
        }
        
        String t = getChildTextTrimmed(elem, "Text");
        if (t != null)
        {
            text.setText(t);
        }
        
        // The static Text and the TextExpr code can both be set on the same element.
        t = getChildTextTrimmed(elem, "TextExpr");
        if (t != null)
        {
            text.setTextCode(applyReplacements(t));
        }
        
        return text;
    }

    /**
     * Create line.
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new line.
     */
    private static Line createLine(Element elem, IContainer container)
    {
        Line line = (Line)ElementFactory.createElement(Line.class, container);
        applyLineArrows(line, elem);

        String pointsStr = elem.getAttributeValue("Points");
        if (pointsStr != null)
        {
            String[] points = SPACE_PATTERN.split(pointsStr);
            try
            {
                // The first four tokens are start x, start y, end x and end y; only their
                // differences are stored, e.g. "10 20 40 60" gives DX 30 and DY 40.
                double endX = Double.parseDouble(points[2]);
                double startX = Double.parseDouble(points[0]);
                line.setDX(roundToInt(endX - startX));
                double endY = Double.parseDouble(points[3]);
                double startY = Double.parseDouble(points[1]);
                line.setDY(roundToInt(endY - startY));
            }
            catch (NumberFormatException e)
            {
                System.err.println("AlpV5Loader.processPolyline(): couldnot parse points");
            }
        }
        
        String beginPointXCode = elem.getAttributeValue("BeginPointXExpr");
        // The null check follows applyReplacements, so the X code is set only when the result is
        // non-null.
        beginPointXCode = applyReplacements(beginPointXCode);
        if (beginPointXCode != null)
        {
            line.setXCode(beginPointXCode);
        }

        String endPointXCode = elem.getAttributeValue("EndPointXExpr");
        endPointXCode = applyReplacements(endPointXCode);
        // This must come after the Points parsing, because the fallback reads the DX set above.
        if ((endPointXCode != null) || (beginPointXCode != null))
        {
            StringBuilder dcode = new StringBuilder();
            // The ternary is in parentheses, so getX() + getDX() is added as numbers before it is
            // appended. A missing side falls back to the static coordinate, e.g. a begin code c
            // with X 10 and DX 30 gives "40 - c".
            dcode.append((endPointXCode != null) ? endPointXCode : line.getX() + line.getDX())
                 .append(" - ")
                 .append((beginPointXCode != null) ? beginPointXCode : line.getX());
            
            line.setDXCode(dcode.toString());
        }
        
        String beginPointYCode = elem.getAttributeValue("BeginPointYExpr");
        beginPointYCode = applyReplacements(beginPointYCode);
        if (beginPointYCode != null)
        {
            line.setYCode(beginPointYCode);
        }

        String endPointYCode = elem.getAttributeValue("EndPointYExpr");
        endPointYCode = applyReplacements(endPointYCode);
        if ((endPointYCode != null) || (beginPointYCode != null))
        {
            StringBuilder dcode = new StringBuilder();
            dcode.append((endPointYCode != null) ? endPointYCode : line.getY() + line.getDY())
                 .append(" - ")
                 .append((beginPointYCode != null) ? beginPointYCode : line.getY());
            
            line.setDYCode(dcode.toString());
        }
        
        // Runs last, after DX, DY and their codes have been built from the unrotated values.
        applyRotation(elem, line);
        
        return line;
    }

    /**
     * Create polyline.
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new polyline. 
     */
    private static Polyline createPolyline(Element elem, IContainer container)
    {
        Polyline polyline = (Polyline)ElementFactory.createElement(Polyline.class, container);
        applyLineArrows(polyline, elem);
        // Polylines keep every point, not just the end pairs.
        applyPolylinePoints(polyline, elem, false);
        polyline.setClosed(getBooleanAttribute(elem, "Closed"));
        
        String brushStr = elem.getAttributeValue("Brush");
        if (brushStr != null)
        {
            try
            {
                polyline.setFillColor(parseColor(brushStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse fill color");
            }
        }
        else
        {
            // Without Brush the fill defaults to opaque white. A Brush that fails to parse leaves
            // the fill unset.
            polyline.setFillColor(WHITE);
        }

        String fillColorStr = elem.getAttributeValue("FillColor");
        if (fillColorStr != null)
        {
            // The static fill color and the FillColor code are both kept.
            polyline.setFillColorCode(applyReplacements(fillColorStr));
        }

        String numOfPointsCode = elem.getAttributeValue("NumOfPoints");
        if (numOfPointsCode != null)
        {
            // NumOfPoints, PointX and PointY go into the points, DX and DY code slots
            // respectively.
            polyline.setPointsCode(applyReplacements(numOfPointsCode));
        }

        String pointXCode = elem.getAttributeValue("PointX");
        if (pointXCode != null)
        {
            polyline.setDXCode(applyReplacements(pointXCode));
        }

        String pointYCode = elem.getAttributeValue("PointY");
        if (pointYCode != null)
        {
            polyline.setDYCode(applyReplacements(pointYCode));
        }
        
        applyRotation(elem, polyline);

        return polyline;
    }
    
    /**
     * Parse polyline or connector points.
     *
     * @param model target
     * @param elem source XML element.
     * @param twoPointsOnly indicates that only the first and the last points are used
     */
    private static void applyPolylinePoints(IPolylineModel model, Element elem, boolean twoPointsOnly)
    {
        String pointsStr = elem.getAttributeValue("Points");
        if (pointsStr != null)
        {
            try
            {
                // SPACE_PATTERN splits on each single space, so two adjacent spaces or a leading
                // space produce an empty token.
                String[] points = SPACE_PATTERN.split(pointsStr);
                int[] pointsInt;
                if (twoPointsOnly && (points.length >= 4))
                {
                    pointsInt = new int[4];
                    pointsInt[0] = parseRoundedInt(points[0]);
                    pointsInt[1] = parseRoundedInt(points[1]);
                    // With twoPointsOnly, only the first and last coordinate pairs are kept, e.g.
                    // "0 0 5 5 10 20" gives {0, 0, 10, 20}. Fewer than four tokens falls back to
                    // parsing every token.
                    pointsInt[2] = parseRoundedInt(points[points.length - 2]);
                    pointsInt[3] = parseRoundedInt(points[points.length - 1]);
                }
                else 
                {
                    pointsInt = new int[points.length];
                    for (int i = 0; i < points.length; i++)
                    {
                        pointsInt[i] = parseRoundedInt(points[i]);
                    }
                }
                
                PointList polylinePoints = new PointList(pointsInt);
                // Shift every point so the first one becomes the origin, since only relative
                // offsets are stored, e.g. "10 20 30 40 50 20" becomes (0,0) (20,20) (40,0).
                polylinePoints.translate(polylinePoints.getFirstPoint().getNegated());
                model.setPointList(polylinePoints);
            }
            catch (NumberFormatException e)
            {
                System.err.println("AlpV5Loader.parsePolyLineModelPoints(): couldnot parse points");
            }
        }
    }

    /**
     * Parse start/end arrows for a line.
     *
     * @param line target line.
     * @param elem source XML element.
     */
    private static void applyLineArrows(BaseLine line, Element elem)
    {
        applyLineStyle(line, elem);
        // Only the value "Arrow" gives arrow style 1; any other or missing cap gives 0.
        line.setBeginArrowStyle("Arrow".equals(elem.getAttributeValue("StartCap")) ? 1 : 0);
        line.setEndArrowStyle("Arrow".equals(elem.getAttributeValue("EndCap")) ? 1 : 0);
    }

    /**
     * Parse rotation of a line.
     *
     * @param elem source XML element.
     * @param line target line.
     */
    private static void applyRotation(Element elem, BaseLine line)
    {
        int rotationDeg = 0;
        String rotString = elem.getAttributeValue("Orientation");
        if (rotString != null)
        {
            try
            {
                rotationDeg = parseRoundedInt(rotString);
            } 
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse rotation");
                // don't set zero rotation
            }
        }
        // A failed parse leaves rotationDeg at 0, so neither the points nor the rotation code get
        // a static offset.
        if (rotationDeg != 0)
        {
            // Orientation is in degrees and is built into the line's points rather than kept as a
            // rotation property. The angle is negated, so with Orientation 90 a DX of 10 and a DY
            // of 0 become DX 0 and DY 10.
            rotateLine(line, -Math.toRadians(rotationDeg));
        }
        
        String rotCode = elem.getAttributeValue("Rotation");
        if (rotCode != null)
        {
            // When a static rotation was applied, its radian value is put in front of the replaced
            // Rotation code, e.g. Orientation 90 and code c give "-1.5707963267948966 + " followed
            // by c. With zero static rotation, the Rotation text is used as read.
            StringBuilder sb = new StringBuilder()
              .append(rotationDeg == 0 ? rotCode : -Math.toRadians(rotationDeg) + " + " + applyReplacements(rotCode));
            line.setRotationCode(sb.toString());
        }
    }

    /**
     * Rotate (change points of) target line.
     *
     * @param line target line.
     * @param angle rotation angle.
     */
    private static void rotateLine(BaseLine line, double angle)
    {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        
        if (line instanceof Line)
        {
            Line curveline = (Line)line;
            double x = curveline.getDX();
            double y = curveline.getDY();
            curveline.setDX(roundToInt(x * cos + y * sin));
            curveline.setDY(roundToInt(x * -sin + y * cos));
        }
        else if (line instanceof Polyline)
        {
            Polyline polyline = (Polyline)line;
            // Work on a copy and set it back as a whole, so the polyline receives a new list.
            PointList points = polyline.getPointList().getCopy();
            Point refPoint = points.getFirstPoint();
            // Index 0 is the pivot and stays fixed. Every other point is rotated about it with the
            // same matrix used for a Line.
            for (int i = 1; i < points.size(); i++)
            {
                Point point = points.getPoint(i);
                int x = point.x - refPoint.x;
                int y = point.y - refPoint.y;
                point.x = refPoint.x + roundToInt(x * cos + y * sin);
                point.y = refPoint.y + roundToInt(x * -sin + y * cos);
                points.setPoint(point, i);
            }
            polyline.setPointList(points);
        }
        else
        {
            // Only Line and Polyline are handled here; any other BaseLine subtype raises
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unsupported BaseLine class: " + line.getClass());
        }
    }

    /**
     * Create oval.
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new oval.
     */
    private static Oval createOval(Element elem, IContainer container)
    {
        Oval oval = (Oval)ElementFactory.createElement(Oval.class, container);
        applyLineStyle(oval, elem);

        try
        {
            // Catching Throwable also covers a missing Rect attribute or too few tokens. In that
            // case no size or center is set here.
            String[] ratStrings = SPACE_PATTERN.split(elem.getAttributeValue("Rect"));
            double[] rect = new double[ratStrings.length];
            for (int i = 0; i < ratStrings.length; i++)
            {
                rect[i] = Double.parseDouble(ratStrings[i]);
            }
            // Rect holds left, top, right and bottom. The oval stores half sizes and its center,
            // e.g. "0 0 40 20" gives radii 20 and 10 at (20, 10).
            oval.setRadiusX(roundToInt((rect[2] - rect[0]) / 2));
            oval.setRadiusY(roundToInt((rect[3] - rect[1]) / 2));
            oval.setX(roundToInt((rect[2] + rect[0]) / 2));
            oval.setY(roundToInt((rect[3] + rect[1]) / 2));
        }
        catch (Throwable e)
        {
            System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse width and/or height");
        }

        String radius1Code = elem.getAttributeValue("Radius1Expr");
        if (radius1Code != null)
        {
            oval.setRadiusXCode(applyReplacements(radius1Code));
        }

        String radius2Code = elem.getAttributeValue("Radius2Expr");
        if (radius2Code != null)
        {
            oval.setRadiusYCode(applyReplacements(radius2Code));
        }


        String brushStr = elem.getAttributeValue("Brush");
        if (brushStr != null)
        {
            try
            {
                oval.setFillColor(parseColor(brushStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse fill color");
            }
        }
        else
        {
            oval.setFillColor(WHITE);
        }

        String fillColorStr = elem.getAttributeValue("FillColor");
        if (fillColorStr != null)
        {
            oval.setFillColorCode(applyReplacements(fillColorStr));
        }

        String rotStr = elem.getAttributeValue("Orientation");
        if (rotStr != null)
        {
            try
            {
                oval.setRotation(parseRoundedInt(rotStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse rotation");
            }
        }
        
        String rotCode = elem.getAttributeValue("Rotation");
        if (rotCode != null)
        {
            oval.setRotationCode(applyReplacements(rotCode));
        }

        return oval;
    }

    /**
     * Create "rounded rectangle".
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new "rounded rectangle".
     */
    private static RoundRectangle createRoundRectangle(Element elem, IContainer container)
    {
        RoundRectangle rectangle = (RoundRectangle)ElementFactory.createElement(RoundRectangle.class, container);
        applyRectangleSize(rectangle, elem);

        try
        {
            String[] ratStrings = SPACE_PATTERN.split(elem.getAttributeValue("RoundPoint"));
            // Half of the first RoundPoint token, using integer division, e.g. "15 15" gives an
            // arc radius of 7.
            rectangle.setArcRadius(parseRoundedInt(ratStrings[0]) / 2);
        }
        catch (Throwable e)
        {
            System.err.println("AlpV5Loader.processRoundRectangle(): could not parse arc radius");
        }

        String radiusCode = elem.getAttributeValue("RadiusExpr");
        if (radiusCode != null)
        {
            rectangle.setRadiusCode(applyReplacements(radiusCode));
        }

        return rectangle;
    }

    /**
     * Create rectangle.
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new rectangle.
     */
    private static Rectangle createRectangle(Element elem, IContainer container)
    {
        Rectangle rectangle = (Rectangle)ElementFactory.createElement(Rectangle.class, container);
        applyRectangleSize(rectangle, elem);

        return rectangle;
    }

    /**
     * Parse width, height and colors of a rectangle from an element attributes.
     *
     * @param rectangle target rectangle.
     * @param elem source XML element.
     */
    private static void applyRectangleSize(Rectangle rectangle, Element elem)
    {
        applyLineStyle(rectangle, elem);

        try
        {
            String[] ratStrings = SPACE_PATTERN.split(elem.getAttributeValue("Rect"));
            // Width is right minus left and height is bottom minus top, e.g. "10 5 50 25" gives 40
            // by 20.
            rectangle.setWidth(parseRoundedInt(ratStrings[2]) - parseRoundedInt(ratStrings[0]));
            rectangle.setHeight(parseRoundedInt(ratStrings[3]) - parseRoundedInt(ratStrings[1]));
        }
        catch (Throwable e)
        {
            System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse width and/or height");
        }

        String widthCode = elem.getAttributeValue("Width");
        if (widthCode != null)
        {
            rectangle.setWidthCode(applyReplacements(widthCode));
        }

        String heightCode = elem.getAttributeValue("Height");
        if (heightCode != null)
        {
            rectangle.setHeightCode(applyReplacements(heightCode));
        }

        String brushStr = elem.getAttributeValue("Brush");
        if (brushStr != null)
        {
            try
            {
                rectangle.setFillColor(parseColor(brushStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse fill color");
            }
        }
        else
        {
            rectangle.setFillColor(WHITE);
        }

        String fillColorStr = elem.getAttributeValue("FillColor");
        if (fillColorStr != null)
        {
            rectangle.setFillColorCode(applyReplacements(fillColorStr));
        }

        String rotStr = elem.getAttributeValue("Orientation");
        if (rotStr != null)
        {
            try
            {
                rectangle.setRotation(parseRoundedInt(rotStr));
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseRectangleAttributes(): could not parse rotation");
            }
        }

        String rotCode = elem.getAttributeValue("Rotation");
        if (rotCode != null)
        {
            rectangle.setRotationCode(applyReplacements(rotCode));
        }
    }

    /**
     * Parse line or drawing color and width of an abstract line shape.
     *
     * @param shape target shape.
     * @param elem source XML element.
     */
    private static void applyLineStyle(AbstractLineStyledShape shape, Element elem)
    {
        applyShapeCommon(shape, elem);

        String penStr = elem.getAttributeValue("Pen");
        if (penStr != null)
        {
            try
            {
                String[] pen = SPACE_PATTERN.split(penStr);
                shape.setLineColor(parseColor(pen[0]));
                // The pen width is divided by ten with integer division, e.g. a width token of 25
                // gives 2. If the color fails to parse, the width is not set either.
                shape.setLineWidth(parseRoundedInt(pen[1]) / 10);
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseLineStyledShapeAttributes(): could not parse pen info");
            }
        }
        else
        {
            // Without a Pen attribute the line is black and its width is left untouched.
            shape.setLineColor(OPAQUE_BLACK);
        }

        String lineColorStr = elem.getAttributeValue("LineColor");
        if (lineColorStr != null)
        {
            shape.setLineColorCode(applyReplacements(lineColorStr));
        }
        
        String lineWidthValue = elem.getAttributeValue("LineWidth");
        if (lineWidthValue != null)
        {
            shape.setLineWidthCode(applyReplacements(lineWidthValue));
        }
    }

    /**
     * Parse basic attributes and code parts common for all shapes.
     *
     * @param shape target shape.
     * @param elem             source XML element.
     */
    private static void applyShapeCommon(AbstractShape shape, Element elem)
    {
        // Shapes are placed with zero offsets, unlike ports, events and connectors, which receive
        // relPosX and relPosY.
        parseGeometry(shape, elem, 0, 0);
        // Shapes are marked persistent, while embedded object presentations are marked
        // non-persistent.
        shape.setPersistent(true);
        
        String replication = elem.getAttributeValue("Replication");
        if (replication != null)
        {
            shape.setReplicationCode(applyReplacements(replication));
        }

        String visible = elem.getAttributeValue("Visible");
        if (visible != null)
        {
            shape.setVisibleCode(applyReplacements(visible));
        }

        String posX = elem.getAttributeValue("PosX");
        if (posX != null)
        {
            shape.setXCode(applyReplacements(posX));
        }

        String posY = elem.getAttributeValue("PosY");
        if (posY != null)
        {
            shape.setYCode(applyReplacements(posY));
        }
    }

    /**
     * Create and parse embedded object presentation from an element.
     *
     * @param objectElem source XML element.
     * @param embeddedObjectsPresentation map of embedded object presentations 
     *          by encapsulated object name, the new presentation is put into it
     * @return the created embedded object presentation
     */
    private static EmbeddedObjectPresentation createEmbeddedObjectPresentation(Element objectElem, Map<String, EmbeddedObjectPresentation> embeddedObjectsPresentation)
    {
        EmbeddedObjectPresentation objectPresentation = new EmbeddedObjectPresentation();
        assignIdAndLabel(objectPresentation);
        applyElementAttributes(objectPresentation, objectElem);
        // Not persistent, unlike the shapes set up by applyShapeCommon.
        objectPresentation.setPersistent(false);

        String rotString = objectElem.getAttributeValue("Rotation");
        if (rotString != null)
        {
            objectPresentation.setRotationCode(applyReplacements(rotString));
        }

        String className = objectElem.getAttributeValue("EncapsulatedObjectName");
        if (className != null)
        {
            // Keyed by EncapsulatedObjectName. A repeated name replaces the earlier map entry,
            // though each call still returns its own presentation. Without the attribute the
            // presentation is neither registered nor renamed.
            embeddedObjectsPresentation.put(className, objectPresentation);
            objectPresentation.setName(className + "_presentation");
        }
        objectPresentation.setShowLabel(false);

        return objectPresentation;
    }

    /**
     * Creates a new model element for specified XML entity.
     *
     * @param typeElem source XML element.
     * @param relPosX X position of the element relative to the b-box given by [minx,miny,maxx,maxy] boundary parameters
     * @param relPosY Y position of the element relative to the b-box given by [minx,miny,maxx,maxy] boundary parameters
     * @param containerClass container for the new element.
     * @param mainClass model.
     * @param models set of names.
     * @param embeddedObjects environments by name.
     * @param minx left limit of b-box (l,t,r,b)
     * @param miny top limit of b-box (l,t,r,b)
     * @param maxx right limit of b-box (l,t,r,b)
     * @param maxy bottom limit of b-box (l,t,r,b)
     * 
     * @return the created element, or null if element type is not recognized.
     */
    private static AbstractModelElement createModelElement(Element typeElem, int relPosX, int relPosY, IContainer containerClass, Model mainClass, 
                                                           Set<String> models, 
                                                           Map<String, Environment> embeddedObjects,
                                                           double minx, double miny, double maxx, double maxy)
    {
        // Dispatch is by XML tag name. Any other tag yields null, which callers must handle.
        if (typeElem.getName().equals("Variable"))
        {
            return createVariable(typeElem, relPosX, relPosY, containerClass, mainClass, models, minx, miny, maxx, maxy);
        }
        else if (typeElem.getName().equals("Object"))
        {
            // An Object tag is accepted only inside an ActiveObjectClass container.
            if (!(containerClass instanceof ActiveObjectClass))
            {
                throw new IllegalArgumentException("Incorrect container for EmbeddedObject: " + containerClass);
            }
            return createEmbeddedObject(typeElem, relPosX, relPosY, (ActiveObjectClass)containerClass, mainClass, embeddedObjects);
        }
        else if (typeElem.getName().equals("Port"))
        {
            return createPort(typeElem, relPosX, relPosY, containerClass, minx, miny, maxx, maxy);
        }
        else if (typeElem.getName().equals("Connector"))
        {
            return createConnector(typeElem, relPosX, relPosY, containerClass);
        }
        else if (typeElem.getName().equals("ChartTimer"))
        {
            return createEvent(typeElem, relPosX, relPosY, containerClass);
        }
        else
        {
            return null;
        }
    }

    /**
     * Creates event.
     *
     * @param xmlEvent source XML element.
     * @param relPosX X position of the event
     * @param relPosY Y position of the event
     * @param containerClass container for the new element.
     * @return the created event element.
     */
    private static Event createEvent(Element xmlEvent, int relPosX, int relPosY, IContainer containerClass)
    {
        Event event = (Event)ElementFactory.createElement(Event.class, containerClass);

        parseGeometry(event, xmlEvent, relPosX, relPosY);

        String timeoutVal = xmlEvent.getAttributeValue("Timeout");
        if (timeoutVal != null)
        {
            // Timeout is stored as read, without applyReplacements, unlike the expiry action.
            event.setTimeout(timeoutVal);
        }

        String eventType = xmlEvent.getAttributeValue("Type");
        // A missing Type means user-controlled, "1" means once and "2" means cyclic. Any other
        // value leaves the mode as created.
        if (eventType == null)
        {
            event.setMode(EventTimeoutModeEnum.userControls);
        }
        else if ("1".equals(eventType))
        {
            event.setMode(EventTimeoutModeEnum.occuresOnce);
        }
        else if ("2".equals(eventType))
        {
            event.setMode(EventTimeoutModeEnum.cyclic);
        }

        String expiryAction = getChildTextTrimmed(xmlEvent, "ExpiryAction");
        if (expiryAction != null)
        {
            event.setAction(applyReplacements(expiryAction));
        }
        
        return event;
    }

    /**
     * Creates new port (for agents).
     *
     * @param xmlPort source XML element.
     * @param relPosX X position of the port relative to the b-box given by [minx,miny,maxx,maxy] boundary parameters
     * @param relPosY Y position of the port relative to the b-box given by [minx,miny,maxx,maxy] boundary parameters
     * @param containerClass container for the new element.
     * @param minx left limit of b-box (l,t,r,b) for ports located on ActiveObjectClass boundary 
     * @param miny top limit of b-box (l,t,r,b) for ports located on ActiveObjectClass boundary 
     * @param maxx right limit of b-box (l,t,r,b) for ports located on ActiveObjectClass boundary 
     * @param maxy bottom limit of b-box (l,t,r,b) for ports located on ActiveObjectClass boundary 
     * @return the created port element.
     */
    private static Port createPort(Element xmlPort, int relPosX, int relPosY, IContainer containerClass, double minx, double miny, double maxx, double maxy)
    {
        Port port = (Port)ElementFactory.createElement(Port.class, containerClass);

        parseGeometry(port, xmlPort, relPosX, relPosY);

        // The port is public when it lies near the given bounding box.
        port.setPublicFlag(isNearBoundary(xmlPort, relPosX, relPosY, minx, miny, maxx, maxy));

        // The actions are trimmed but not passed through applyReplacements.
        String onReceive = xmlPort.getChildText("OnReceiveAction");
        if (onReceive != null)
        {
            port.setOnReceiveAction(onReceive.trim());
        }

        String onSend = xmlPort.getChildText("OnSendAction");
        if (onSend != null)
        {
            port.setOnSendAction(onSend.trim());
        }
        
        String type = xmlPort.getAttributeValue("MessageType");
        if (type != null)
        {
            type = type.trim();
            // A blank MessageType leaves both message types unchanged. Otherwise the same type is
            // used for incoming and outgoing messages.
            if (type.length() > 0)
            {
                port.setIncomingMessageType(type);
                port.setOutgoingMessageType(type);
            }
        }

        return port;
    }

    /**
     * Creates new connector (for agents).
     *
     * @param xmlConnector source XML element.
     * @param relPosX X position of the connector
     * @param relPosY Y position of the connector
     * @param containerClass container for the new element.
     * @return the created connector element.
     */
    private static Connector createConnector(Element xmlConnector, int relPosX, int relPosY, IContainer containerClass)
    {
        Connector connector = (Connector)ElementFactory.createElement(Connector.class, containerClass);

        parseGeometry(connector, xmlConnector, relPosX, relPosY);
        // Connectors keep every point, stored relative to the first.
        applyPolylinePoints(connector, xmlConnector, false);
        return connector;
    }

}
