package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractPolygonMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractRectangleMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Attractor;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AttractorsLayoutEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.ISloped;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PointNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PolygonNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RectangleNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Slope;
import com.xj.anylogic.objectmodel.elements.graphical.markup.SlopeTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.PolygonArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.RectangleArea;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Arc;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Image;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Curve;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.EnumLineStyle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Line;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Polyline;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * Reads markup and shape elements from JDOM trees into model objects. Each child element is
 * optional: an absent child leaves the object's own default. Several angle readers depend on the
 * static currentVersion of the file being read.
 */
public class ActiveObjectClassSerializationUtil {

	/**
	 * Animation layer attributes are read first, then Z. A missing Z leaves the element's current
	 * value.
	 */
	private static void parseMarkupAttributes(AbstractMarkup markup, Element el) {
		parseAnimationLayerAttributes(markup, el);
		String z = el.getChildText("Z");
		if (z != null)
			markup.setZ(Double.parseDouble(z));

	}

	private static void parseAreaMarkup(Element el, AbstractAreaMarkup markup, List<Pair<Element, AbstractModelElement>> linkElementPairList) {
		parseMarkupAttributes((AbstractMarkup) markup, el);

		Element fillColorElement = el.getChild("LineColor");
		if (fillColorElement != null) {
			markup.setLineColor(parseInteger(fillColorElement));
		}

		String fillMaterialAttr = el.getChildText("LineMaterial");
		// The literal text "null" means no material, so the setter is skipped. Any other name must
		// match a MaterialEnum constant, or valueOf throws IllegalArgumentException.
		if (fillMaterialAttr != null && !"null".equals(fillMaterialAttr)) {
			markup.setLineMaterial(MaterialEnum.valueOf(fillMaterialAttr));
		}

		String attr = el.getChildText("LineColorCode");
		if (attr != null) {
			markup.setLineColorCode(attr);
		}

		attr = el.getChildText("LineWidth");
		if (attr != null) {
			markup.setLineWidth(Double.parseDouble(attr));
		}

		attr = el.getChildText("LineWidthCode");
		if (attr != null) {
			markup.setLineWidthCode(attr);
		}

		fillColorElement = el.getChild("FillColor");
		if (fillColorElement != null) {
			markup.setFillColor(parseInteger(fillColorElement));
		}

		fillMaterialAttr = el.getChildText("FillMaterial");
		if (fillMaterialAttr != null && !"null".equals(fillMaterialAttr)) {
			markup.setFillMaterial(MaterialEnum.valueOf(fillMaterialAttr));
		}

		attr = el.getChildText("FillColorCode");
		if (attr != null) {
			markup.setFillColorCode(attr);
		}

		attr = el.getChildText("LineStyle");
		if (attr != null) {
			markup.setLineStyle(EnumLineStyle.valueOf(attr));
		}

		attr = el.getChildText("LineStyleCode");
		if (attr != null) {
			markup.setLineStyleCode(attr);
		}

		attr = el.getChildText("AttractorsLayout");
		if (attr != null) {
			// the "manual" layout is read as "random"
			if (attr.equals("manual"))
				attr = "random";
			// Apart from the "manual" mapping, the name must match an AttractorsLayoutEnum
			// constant exactly.
			markup.setAttractorsLayout(AttractorsLayoutEnum.valueOf(attr));
		}

		if (markup instanceof ISloped) {
			ISloped iSloped = ((ISloped) markup);
			attr = el.getChildText("Sloped");
			if (attr != null)
				iSloped.setSloped(Boolean.parseBoolean(attr));
			Element slopeElement = el.getChild("Slope");
			if (slopeElement != null) {
				Slope slope = parseSlope(slopeElement);
				iSloped.setSlope(slope);
			} else {
				// Without a Slope element a default instance is set. After parsing, a sloped
				// markup therefore always holds a Slope object.
				iSloped.setSlope((Slope) ElementFactory.createInstance(Slope.class, null));
			}
		}

		// Nested elements are parsed only after the markup's own attributes. Only Attractor
		// children are kept; every other child type parsed here is dropped.
		List<AbstractModelElement> children = new ArrayList<>();
		parseChildElements(el, children, linkElementPairList);

		for (AbstractModelElement child : children)
			if (child instanceof Attractor) {
				markup.addAttractor((Attractor) child);
			}
	}

	private static void parseChildElements(Element el, List<AbstractModelElement> result, List<Pair<Element, AbstractModelElement>> linkElementPairList) {
		// The caller's link list is passed on, not a copy. The flag is created per call and
		// discarded afterwards.
		processPresentableElements(
				el,
				result,
				null,
				null,
				null,
				new AtomicBoolean(),
				linkElementPairList);
	}

	private static RectangleNode createRectangleNode(Element rectangleNode, List<Pair<Element, AbstractModelElement>> linkElementsToParse) {
		RectangleNode node = new RectangleNode();
		parseRectangleMarkup(rectangleNode, node, linkElementsToParse);
		return node;
	}

	private static RectangleArea createRectangleArea(Element rect, List<Pair<Element, AbstractModelElement>> linkElementsToParse) {
		RectangleArea area = new RectangleArea();
		parseRectangleMarkup(rect, area, linkElementsToParse);
		return area;
	}

	private static void parseRectangleMarkup(Element rectangle, AbstractRectangleMarkup markup, List<Pair<Element, AbstractModelElement>> linkElementsToParse) {
		// Common area properties, attractors included, are applied before the rectangle geometry.
		parseAreaMarkup(rectangle, (AbstractAreaMarkup) markup, linkElementsToParse);
		String attr = rectangle.getChildText("Width");
		if (attr != null) {
			markup.setWidth(Double.parseDouble(attr));
		}

		attr = rectangle.getChildText("Height");
		if (attr != null) {
			markup.setHeight(Double.parseDouble(attr));
		}

		attr = rectangle.getChildText("Rotation");
		// A rotation that is not a number is reported and skipped. The markup keeps its previous
		// rotation and parsing goes on.
		if (attr != null) {
			try {
				markup.setRotation(Float.parseFloat(attr));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}

	private static PolygonNode createPolygonNode(Element elem, List<Pair<Element, AbstractModelElement>> linkElementPairList) {
		PolygonNode polygon = new PolygonNode();
		parsePolygonMarkup(elem, polygon, linkElementPairList);
		return polygon;
	}

	private static PolygonArea createPolygonArea(Element elem, List<Pair<Element, AbstractModelElement>> linkElementPairList) {
		PolygonArea polygon = new PolygonArea();
		parsePolygonMarkup(elem, polygon, linkElementPairList);
		return polygon;
	}

	private static void parsePolygonMarkup(Element polygon, AbstractPolygonMarkup markup, List<Pair<Element, AbstractModelElement>> linkElementPairList) {
		// Common area properties, attractors included, are applied before the point list.
		parseAreaMarkup(polygon, (AbstractAreaMarkup) markup, linkElementPairList);
		Element pointsElement = polygon.getChild("Points");
		if (pointsElement != null) {
			PointList3D pointlist = new PointList3D();
			// Points are added in document order. An empty Points element gives an empty list,
			// while a missing one leaves the markup's point list untouched.
			for (Element point : (List<Element>) pointsElement.getChildren(
					"Point")) {
				pointlist.add(parseVector3D(point));
			}
			markup.setPointList3D(pointlist);
		}
	}

	private static Slope parseSlope(Element slopeElem) {
		Slope slope = new Slope();
		parseAGEAttributes(slope, slopeElem);
		String attr = slopeElem.getChildText("Dx");
		if (attr != null) {
			slope.setDX(Double.parseDouble(attr));
		}
		attr = slopeElem.getChildText("Dy");
		if (attr != null) {
			slope.setDY(Double.parseDouble(attr));
		}
		attr = slopeElem.getChildText("Dz");
		if (attr != null) {
			slope.setDZ(Double.parseDouble(attr));
		}
		attr = slopeElem.getChildText("AngleX");
		if (attr != null) {
			slope.setAngleX(Double.parseDouble(attr));
		}
		attr = slopeElem.getChildText("AngleZ");
		if (attr != null) {
			// Only AngleZ gets the legacy shift; AngleX is read as stored.
			slope.setAngleZ(convertLegacyAngle(attr));
		}
		attr = slopeElem.getChildText("SlopeType");
		if (attr != null) {
			slope.setType(SlopeTypeEnum.valueOf(attr));
		}
		return slope;
	}

	private static Attractor parseAttractor(Element attractor) {
		Attractor a = new Attractor();
		parseMarkupAttributes((AbstractMarkup) a, attractor);
		String attr = attractor.getChildText("Rotation");
		if (attr != null)
			a.setRotation((float) convertLegacyAngle(attr));
		return a;
	}

	private static PointNode parsePointNode(Element elem) {
		PointNode p = new PointNode();
		parseMarkupAttributes((AbstractMarkup) p, elem);

		Element colorElem = elem.getChild("Color");
		if (colorElem != null) {
			p.setColor(parseInteger(colorElem));
		}

		String attr = elem.getChildText("ColorCode");
		if (attr != null) {
			p.setColorCode(attr);
		}

		attr = elem.getChildText("FakeNode");
		if (attr != null) {
			p.setFakeNode(Boolean.parseBoolean(attr));
		}

		attr = elem.getChildText("Radius");
		if (attr != null) {
			p.setRadius(Double.parseDouble(attr));
		}

		return p;
	}

	private static Polyline parsePolyline(Element polylineNode) {
		Polyline polyline = new Polyline();
		parsePolylineAttributes(polylineNode, polyline);
		return polyline;
	}

	/**
	 * Shared by parsePolyline and parseCurve, so a Curve gets every polyline property before its
	 * own.
	 */
	private static void parsePolylineAttributes(Element polylineNode, Polyline polyline) {
		parseShapeAttributes(polylineNode, polyline);
		readLineProperties(polylineNode, polyline);
		readArrowProperties(polylineNode, polyline);

		String attr = polylineNode.getChildText("ScaleXCode");
		if (attr != null) {
			polyline.setScaleXCode(attr);
		}

		attr = polylineNode.getChildText("ScaleYCode");
		if (attr != null) {
			polyline.setScaleYCode(attr);
		}

		attr = polylineNode.getChildText("ScaleZCode");
		if (attr != null) {
			polyline.setScaleZCode(attr);
		}

		attr = polylineNode.getChildText("ZHeightCode");
		if (attr != null) {
			polyline.setZHeightCode(attr);
		}

		// Polylines read only the code forms of Dx/Dy/Dz. Lines also read the numeric values.
		attr = polylineNode.getChildText("DxCode");
		if (attr != null) {
			polyline.setDXCode(attr);
		}

		attr = polylineNode.getChildText("DyCode");
		if (attr != null) {
			polyline.setDYCode(attr);
		}

		attr = polylineNode.getChildText("DzCode");
		if (attr != null) {
			polyline.setDZCode(attr);
		}

		Element fillColorElement = polylineNode.getChild("FillColor");
		if (fillColorElement != null) {
			polyline.setFillColor(parseInteger(fillColorElement));
		}

		attr = polylineNode.getChildText("FillColorCode");
		if (attr != null) {
			polyline.setFillColorCode(attr);
		}

		attr = polylineNode.getChildText("FillMaterial");
		if (attr != null && !"null".equals(attr)) {
			polyline.setFillMaterial(MaterialEnum.valueOf(attr));
		}

		attr = polylineNode.getChildText("PointsCode");
		if (attr != null) {
			polyline.setPointsCode(attr);
		}

		Element pointsElement = polylineNode.getChild("Points");
		if (pointsElement != null) {
			PointList3D pointlist = new PointList3D();
			for (Element point : (List<Element>) pointsElement.getChildren(
					"Point")) {
				pointlist.add(parseVector3D(point));
			}
			polyline.setPointList3D(pointlist);
		}

		attr = polylineNode.getChildText("Closed");
		if (attr != null) {
			polyline.setClosed(Boolean.parseBoolean(attr));
		}
	}

	private static Line parseLine(Element lineElement) {
		Line line = new Line();
		parseShapeAttributes(lineElement, line);
		readLineProperties(lineElement, line);
		readArrowProperties(lineElement, line);

		String attr = lineElement.getChildText("ScaleXCode");
		if (attr != null) {
			line.setScaleXCode(attr);
		}

		attr = lineElement.getChildText("ScaleYCode");
		if (attr != null) {
			line.setScaleYCode(attr);
		}

		attr = lineElement.getChildText("ScaleZCode");
		if (attr != null) {
			line.setScaleZCode(attr);
		}

		attr = lineElement.getChildText("ZHeightCode");
		if (attr != null) {
			line.setZHeightCode(attr);
		}

		attr = lineElement.getChildText("Dx");
		if (attr != null) {
			line.setDX(Double.parseDouble(attr));
		}

		attr = lineElement.getChildText("DxCode");
		if (attr != null) {
			line.setDXCode(attr);
		}

		attr = lineElement.getChildText("Dy");
		if (attr != null) {
			line.setDY(Double.parseDouble(attr));
		}

		attr = lineElement.getChildText("DyCode");
		if (attr != null) {
			line.setDYCode(attr);
		}

		attr = lineElement.getChildText("Dz");
		if (attr != null) {
			line.setDZ(Double.parseDouble(attr));
		}

		attr = lineElement.getChildText("DzCode");
		if (attr != null) {
			line.setDZCode(attr);
		}

		return line;
	}

	private static Curve parseCurve(Element curveElement) {
		Curve curve = new Curve();
		parsePolylineAttributes(curveElement, curve);

		// ControlPoints is an XML attribute, not a child element like the other properties. A
		// value JDOM cannot convert to a boolean leaves the curve's default.
		Attribute showControlPointsAttributs = curveElement.getAttribute("ControlPoints");
		if (showControlPointsAttributs != null) {
			try {
				curve.setControlPoints(showControlPointsAttributs.getBooleanValue());
			} catch (DataConversionException e) {
			}
		}
		return curve;
	}

	private static Arc parseArc(Element arcElement) {
		Arc arc = new Arc();
		parseShapeAttributes(arcElement, arc);
		readLineProperties(arcElement, arc);

		String attr = arcElement.getChildText("Circle");
		if (attr != null) {
			arc.setCircle(Boolean.parseBoolean(attr));
		}

		attr = arcElement.getChildText("ScaleXCode");
		if (attr != null) {
			arc.setScaleXCode(attr);
		}

		attr = arcElement.getChildText("ScaleYCode");
		if (attr != null) {
			arc.setScaleYCode(attr);
		}

		attr = arcElement.getChildText("ScaleZCode");
		if (attr != null) {
			arc.setScaleZCode(attr);
		}

		attr = arcElement.getChildText("ZHeightCode");
		if (attr != null) {
			arc.setZHeightCode(attr);
		}

		attr = arcElement.getChildText("Rotation");
		if (attr != null) {
			try {
				arc.setRotation(Float.parseFloat(attr));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		attr = arcElement.getChildText("RotationCode");
		if (attr != null) {
			arc.setRotationCode(attr);
		}

		attr = arcElement.getChildText("RadiusX");
		arc.setRadiusX(Double.parseDouble(attr));

		attr = arcElement.getChildText("RadiusXCode");
		if (attr != null) {
			arc.setRadiusXCode(attr);
		}

		attr = arcElement.getChildText("RadiusY");
		arc.setRadiusY(Double.parseDouble(attr));

		attr = arcElement.getChildText("RadiusYCode");
		if (attr != null) {
			arc.setRadiusYCode(attr);
		}

		Element fillColorElement = arcElement.getChild("FillColor");
		if (fillColorElement != null) {
			arc.setFillColor(parseInteger(fillColorElement));
		}

		attr = arcElement.getChildText("FillMaterial");
		if (attr != null && !"null".equals(attr)) {
			arc.setFillMaterial(MaterialEnum.valueOf(attr));
		}

		attr = arcElement.getChildText("FillColorCode");
		if (attr != null) {
			arc.setFillColorCode(attr);
		}

		// StartAngle gets the legacy shift, but Angle below is read as stored.
		attr = arcElement.getChildText("StartAngle");
		if (attr != null) {
			arc.setStartAngle(convertLegacyAngle(attr));
		}

		attr = arcElement.getChildText("StartAngleCode");
		if (attr != null) {
			arc.setStartAngleCode(convertLegacyStartAngle(attr));
		}

		// Angle is never passed through convertLegacyAngle, unlike StartAngle.
		attr = arcElement.getChildText("Angle");
		if (attr != null) {
			arc.setAngle(Double.parseDouble(attr));
		}

		attr = arcElement.getChildText("AngleCode");
		if (attr != null) {
			arc.setAngleCode(attr);
		}

		attr = arcElement.getChildText("Dz");
		if (attr != null) {
			arc.setDZ(Double.parseDouble(attr));
		}

		attr = arcElement.getChildText("DzCode");
		if (attr != null) {
			arc.setDZCode(attr);
		}
		return arc;
	}

	// files older than defaultVersion store angles shifted by 90 degrees
	private static double convertLegacyAngle(String angle) {
		double retValue = Double.parseDouble(angle);
		// With no file version set, the stored value is used as is. Otherwise a file older than
		// defaultVersion has 90 subtracted, so a stored 90 becomes 0 and a stored 0 becomes -90.
		if (currentVersion != null && currentVersion.compareTo(defaultVersion) < 0) {
			retValue -= 90d;
		}
		return retValue;
	}

	private static String convertLegacyStartAngle(String angleCode) {
		String retValue = angleCode;
		// This is the expression counterpart of convertLegacyAngle, with PI/2 radians matching the
		// 90 degree shift. A code "a" from an older file becomes "-PI/2 + ( a )". The parentheses
		// keep an expression such as a conditional evaluated as a whole. Null or blank codes are
		// returned unchanged, so an empty code stays empty.
		if (currentVersion != null && currentVersion.compareTo(defaultVersion) < 0 && angleCode != null && angleCode.trim().length() != 0) {
			retValue = "-PI/2 + ( " + angleCode + " )";
		}
		return retValue;
	}

	private static Image parseImage(Element imageElement) {

		Image image = new Image();
		parseShapeAttributes(imageElement, image);

		String attr = imageElement.getChildText("OriginalSize");
		if (attr != null) {
			image.setOriginalSize(Boolean.valueOf(attr));
		}

		attr = imageElement.getChildText("Width");
		if (attr != null) {
			image.setWidth(Double.parseDouble(attr));
		}

		attr = imageElement.getChildText("WidthCode");
		if (attr != null) {
			image.setWidthCode(attr);
		}

		attr = imageElement.getChildText("Height");
		if (attr != null) {
			image.setHeight(Double.parseDouble(attr));
		}

		attr = imageElement.getChildText("HeightCode");
		if (attr != null) {
			image.setHeightCode(attr);
		}

		attr = imageElement.getChildText("ScaleXCode");
		if (attr != null) {
			image.setScaleXCode(attr);
		}

		attr = imageElement.getChildText("ScaleYCode");
		if (attr != null) {
			image.setScaleYCode(attr);
		}

		attr = imageElement.getChildText("Rotation");
		if (attr != null) {
			// Unlike rectangle and arc rotation, a bad value here is not caught and ends the image
			// parse.
			image.setRotation(Float.parseFloat(attr));
		}

		attr = imageElement.getChildText("RotationCode");
		if (attr != null) {
			image.setRotationCode(attr);
		}

		attr = imageElement.getChildText("ImageIndexCode");
		if (attr != null) {
			image.setImageIndexExpression(attr);
		}

		Element imageFilesElement = imageElement.getChild("ImageFiles");
		if (imageFilesElement != null) {
			List<Element> imageFileList = imageFilesElement.getChildren("ImageFile");
			if (imageFileList != null) {
				List<String> imgnames = new ArrayList<>(imageFileList.size());
				// Files are added in document order. An ImageFiles element with no ImageFile
				// children adds nothing.
				for (Element imageFile : imageFileList) {
					image.addImage(imageFile.getText());
				}
			}
		}

		return image;
	}

	private static final Map<String, String> propertyAliases;
	/**
	 * Version of the file being read, checked by the legacy angle conversions. When null, no
	 * conversion is applied.
	 */
	private static ALPVersion currentVersion;
	private static final ALPVersion defaultVersion;
	private static final ALPVersion latestVersion;
	private static final int defaultLimit = 50;

}
