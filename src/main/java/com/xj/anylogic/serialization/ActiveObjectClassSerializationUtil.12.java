package com.xj.anylogic.serialization;
import com.xj.anylogic.dxf.Renderer;
import com.xj.anylogic.dxf.RendererRegistry;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.IFillable;
import com.xj.anylogic.objectmodel.elements.graphical.ILineColorable;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractLineStyledShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AlignmentEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.CADDrawing;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.CADDrawing.CADLayer;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.GISMap;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.GISShapeFile;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IFillMaterialEnabled;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ILineMaterialEnabled;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Oval;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Pixel;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.RoundRectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.BaseLine;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.EnumLineStyle;
import com.xj.anylogic.objectmodel.elements.util.GISUtils;
import com.xj.anylogic.util.PropertyNameFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.eclipse.ui.views.properties.IPropertySource;
import org.jdom.Element;

public class ActiveObjectClassSerializationUtil {

  private static final Map<String, String> propertyAliases;

  private static ALPVersion currentVersion;

  private static final ALPVersion defaultVersion;

  private static final int defaultLimit = 50;

  /**
   * Every child tag is optional; an absent tag leaves the value set by the constructor. Numeric
   * tags that are present but unparsable throw NumberFormatException to the caller.
   */
  private static CADDrawing loadCadDrawing(Element el, String parentProjectName) {
    CADDrawing dwg = new CADDrawing();
    parseShapeAttributes(el, dwg);
    String v = el.getChildText("Width");
    if (v != null) {
      dwg.setWidth(Double.parseDouble(v));
    }
    v = el.getChildText("WidthCode");
    if (v != null) {
      dwg.setWidthCode(v);
    }
    v = el.getChildText("Height");
    if (v != null) {
      dwg.setHeight(Double.parseDouble(v));
    }
    v = el.getChildText("HeightCode");
    if (v != null) {
      dwg.setHeightCode(v);
    }
    v = el.getChildText("ScaleXCode");
    if (v != null) {
      dwg.setScaleXCode(v);
    }
    v = el.getChildText("ScaleYCode");
    if (v != null) {
      dwg.setScaleYCode(v);
    }

    List<String> layerNames = null;
    v = el.getChildText("FileName");
    if (v != null) {
      dwg.setFileName(v);

      // The name is tried first as given (absolute or relative to the working directory), then
      // relative to parentProjectName.
      File file = new File(v);
      if (!file.canRead()) {
        file = new File(parentProjectName, v);
      }
      if (file.canRead()) {
        Renderer renderer = RendererRegistry.getRendererForFile(file.getAbsolutePath());
        // layerNames stays null when the file cannot be read or the renderer is invalid, which
        // makes the stored layers win below.
        if (renderer.isValid()) {
          layerNames = new ArrayList<String>();
          // The double cast treats the renderer's names as strings; a non-String element would
          // fail with ClassCastException inside this loop.
          for (String name : (Collection<String>) (Collection) renderer.getLayerNames()) {
            layerNames.add(name);
          }
        }
      }
    }

    Element colorEl = el.getChild("FillColor");
    if (colorEl != null) {
      dwg.setFillColor(parseInteger(colorEl));
    }

    v = el.getChildText("InvertDefaultColors");
    if (v != null) {
      dwg.setInvertDefaultColors(Boolean.parseBoolean(v));
    }
    v = el.getChildText("UseAntialiasing");
    if (v != null) {
      dwg.setUseAntialiasing(Boolean.parseBoolean(v));
    }

    Element layersEl = el.getChild("Layers");
    if (layersEl != null) {
      List children = layersEl.getChildren("Layer");
      List<CADLayer> layers = new ArrayList<CADLayer>();
      for (Object child : children) {
        final Element layerEl = (Element) child;
        CADLayer layer = loadCadLayer(layerEl);
        if (layer != null) {
          layers.add(layer);
        }
      }
      // Stored layers are replaced by the file's layers when they no longer match
      boolean replaceLayers = false;
      if (layerNames != null) {
        if (layerNames.size() == layers.size()) {
          for (int i = 0; i < layerNames.size(); i++) {
            if (!layerNames.contains(layers.get(i).getName())) {
              replaceLayers = true;
              break;
            }
          }
        } else {
          replaceLayers = true;
        }
      }
      // Only reached when a Layers element exists, so a drawing saved without one never gets
      // layers, even when the file has them.
      dwg.setLayers(replaceLayers ? toCadLayers(layerNames) : layers);
    }
    // These calls must run after parseShapeAttributes, which is what fills the code properties
    // being moved.
    movePropertyToDescription(dwg, "Visible Code");
    movePropertyToDescription(dwg, "X Scale Code");
    movePropertyToDescription(dwg, "Y Scale Code");
    movePropertyToDescription(dwg, "x Code");
    movePropertyToDescription(dwg, "y Code");
    movePropertyToDescription(dwg, "ReplicationCode");
    return dwg;
  }

  /**
   * Moves a non-empty code property into the description and then clears it, so each value lives
   * in one place. Null or empty values are left untouched. The element must adapt to
   * IPropertySource and the property value must be a String.
   */
  private static void movePropertyToDescription(AbstractModelElement element, String id) {
    IPropertySource propertySource = (IPropertySource) element.getAdapter(IPropertySource.class);
    String value = (String) propertySource.getPropertyValue(id);
    if (value != null && value.length() > 0) {
      // Appends a block of the form NL "[name]" NL value NL, with the name passed through
      // PropertyNameFormatter.
      element.setDescription(element.getDescription() + Utils.NL + "[" + PropertyNameFormatter.format(id) + "]" + Utils.NL + value + Utils.NL);
      propertySource.setPropertyValue(id, null);
    }
  }

  private static GISMap loadGisMap(Element el, String parentProjectName) {
    GISMap map = new GISMap();
    parseShapeAttributes(el, map);
    String v = el.getChildText("Width");
    if (v != null) {
      map.setWidth(Double.parseDouble(v));
    }

    v = el.getChildText("Height");
    if (v != null) {
      map.setHeight(Double.parseDouble(v));
    }
    v = el.getChildText("Latitude");
    if (v != null) {
      map.setLatitude(Double.parseDouble(v));
    }

    v = el.getChildText("Longitude");
    if (v != null) {
      map.setLongitude(Double.parseDouble(v));
    }

    v = el.getChildText("Scale");
    if (v != null) {
      // Scale is parsed as a long, so text with a fractional part throws NumberFormatException.
      map.setScale(Long.parseLong(v));
    }

    v = el.getChildText("OnClickCode");
    if (v != null) {
      map.setOnClickCode(v);
    }

    Element colorEl = el.getChild("BorderColor");
    if (colorEl != null) {
      map.setBorderColor(parseInteger(colorEl));
    }

    colorEl = el.getChild("FillColor");
    if (colorEl != null) {
      map.setFillColor(parseInteger(colorEl));
    }

    Element shpsEl = el.getChild("GISShapes");
    if (shpsEl != null) {
      // Each GISShapeFile child becomes a model element of the map, in document order.
      List shpsChildren = shpsEl.getChildren("GISShapeFile");
      for (Object shpObj : shpsChildren) {
        Element shpsElement = (Element) shpObj;
        GISShapeFile sf = new GISShapeFile();
        String shapeFileName = shpsElement.getChildText("ShapeFileName");
        sf.setShapeFileName(shapeFileName);
        v = shpsElement.getChildText("DbfFileName");
        sf.setDbfFileName(v);
        colorEl = shpsElement.getChild("FillColor");
        if (colorEl != null) {
          sf.setFillColor(parseInteger(colorEl));
        }
        colorEl = shpsElement.getChild("LineColor");
        if (colorEl != null) {
          sf.setLineColor(parseInteger(colorEl));
        }

        v = shpsElement.getChildText("NameColumnIndex");
        if (v != null) {
          sf.setNameColumnIndex(Integer.parseInt(v));
        }

        Element boundsEl = shpsElement.getChild("Bounds");
        if (boundsEl != null) {
          // Bounds are stored in the order LonMin, LatMin, LonMax, LatMax. A missing or unparsable
          // coordinate throws, is swallowed here, and leaves bounds unset so the fallback below
          // computes them.
          try {
            double[] bounds = new double[4];
            bounds[0] = Double.parseDouble(boundsEl.getChildText("LonMin"));
            bounds[1] = Double.parseDouble(boundsEl.getChildText("LatMin"));
            bounds[2] = Double.parseDouble(boundsEl.getChildText("LonMax"));
            bounds[3] = Double.parseDouble(boundsEl.getChildText("LatMax"));
            sf.setBounds(bounds);
          } catch (Exception e) {
          }
        }

        // The fallback looks for the shapefile as named, then relative to parentProjectName. If
        // neither exists, or GISUtils returns null, the shape file is added without bounds.
        if (sf.getBounds() == null) {
          String actualShapeFileName = shapeFileName;
          if (!new File(actualShapeFileName).exists()) {
            File file = new File(parentProjectName, shapeFileName);
            if (file.exists()) {
              actualShapeFileName = file.getAbsolutePath();
            } else {
              actualShapeFileName = null;
            }
          }

          double[] bounds = null;
          if (actualShapeFileName != null) {
            bounds = GISUtils.getBounds(actualShapeFileName);
          }
          if (bounds != null) {
            sf.setBounds(bounds);
          }
        }

        map.addModelElement(sf);
      }
    }

    return map;
  }

  /**
   * Rebuilt layers are all visible and carry no color.
   */
  private static List<CADLayer> toCadLayers(List<String> layerNames) {
    List<CADLayer> layers = new ArrayList<CADLayer>();
    for (String name : layerNames) {
      layers.add(new CADLayer(name, true));
    }
    return layers;
  }

  /**
   * Returns null unless both Visible and Name are present, and the caller drops such layers. Color
   * is optional and is passed as null when absent.
   */
  private static CADLayer loadCadLayer(Element layerEl) {
    CADLayer layer = null;
    String v = layerEl.getChildText("Visible");
    String nv = layerEl.getChildText("Name");
    Element c = layerEl.getChild("Color");
    if (v != null && nv != null) {
      layer = new CADLayer(nv, Boolean.parseBoolean(v), c != null ? parseInteger(c) : null);
    }
    return layer;
  }

  private static Text loadText(Element el) {
    Text text = new Text();
    parseShapeAttributes(el, text);
    String v = el.getChildText("ScaleXCode");
    if (v != null) {
      text.setScaleXCode(v);
    }
    v = el.getChildText("ScaleYCode");
    if (v != null) {
      text.setScaleYCode(v);
    }
    v = el.getChildText("Rotation");
    if (v != null) {
      text.setRotation(Float.parseFloat(v));
    }
    v = el.getChildText("RotationCode");
    if (v != null) {
      text.setRotationCode(v);
    }
    Element colorEl = el.getChild("Color");
    if (colorEl != null) {
      text.setColor(parseInteger(colorEl));
    }
    v = el.getChildText("ColorCode");
    if (v != null) {
      text.setColorCode(v);
    }

    v = el.getChildText("Text");
    if (v != null) {
      text.setText(v);
    }
    v = el.getChildText("TextCode");
    if (v != null) {
      text.setTextCode(v);
    }

    Font f = loadFont(el);
    if (f != null) {
      text.setFont(f);
    }

    v = el.getChildText("FontCode");
    if (v != null) {
      text.setFontCode(v);
    }

    // The name is tried as an enum constant first, then as a number. 1, 2 and 3 map to LEFT,
    // CENTER and RIGHT, and any other number keeps the current alignment. Non-numeric text that is
    // not a constant name throws NumberFormatException out of loadText.
    v = el.getChildText("Alignment");
    if (v != null) {
      try {
        AlignmentEnum alignment = AlignmentEnum.valueOf(v);
        text.setAlignment(alignment);
      } catch (IllegalArgumentException ex) {
        // Alignment stored as a number
        switch (Integer.parseInt(v)) {
          case 1:
            text.setAlignment(AlignmentEnum.LEFT);
            break;
          case 2:
            text.setAlignment(AlignmentEnum.CENTER);
            break;
          case 3:
            text.setAlignment(AlignmentEnum.RIGHT);
            break;
        }
      }
    }

    v = el.getChildText("AlignmentCode");
    if (v != null) {
      text.setAlignmentCode(v);
    }

    return text;
  }

  /**
   * Returns null when there is no Font child, or when Size or Style is missing or not an integer
   * (parseInt of null also throws NumberFormatException). In that case the caller keeps the text's
   * existing font.
   */
  private static Font loadFont(Element el) {
    Font f = null;
    Element fontEl = el.getChild("Font");
    if (fontEl != null) {
      String fontName = fontEl.getChildText("Name");
      String fontSize = fontEl.getChildText("Size");
      String fontStyle = fontEl.getChildText("Style");
      try {
        f = new Font(fontName, Integer.parseInt(fontSize), Integer.parseInt(fontStyle));
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
    }
    return f;
  }

  private static Pixel loadPixel(Element el) {
    Pixel pix = new Pixel();
    parseShapeAttributes(el, pix);
    Element colorEl = el.getChild("Color");
    if (colorEl != null) {
      pix.setColor(parseInteger(colorEl));
    }

    String v = el.getChildText("ColorCode");
    if (v != null) {
      pix.setColorCode(v);
    }
    return pix;
  }

  private static Oval loadOval(Element el) {
        Oval o = new Oval();
        parseShapeAttributes(el, o);
        parse3DShapeAttributes(el, o);
        String v = el.getChildText("Circle");
        if (v != null) {
      o.setCircle(Boolean.parseBoolean(v));
    }
    v = el.getChildText("ScaleXCode");
    if (v != null) {
      o.setScaleXCode(v);
    }
    v = el.getChildText("ScaleYCode");
    if (v != null) {
      o.setScaleYCode(v);
    }

    v = el.getChildText("ScaleZCode");
    if (v != null) {
      o.setScaleZCode(v);
    }
    v = el.getChildText("ZHeightCode");
    if (v != null) {
      o.setZHeightCode(v);
    }

    v = el.getChildText("Rotation");
    if (v != null) {
      o.setRotation(Float.parseFloat(v));
    }
    v = el.getChildText("RotationCode");
    if (v != null) {
      o.setRotationCode(v);
    }
    Element colorEl = el.getChild("FillColor");
    if (colorEl != null) {
      o.setFillColor(parseInteger(colorEl));
    }

    v = el.getChildText("FillColorCode");
    if (v != null) {
      o.setFillColorCode(v);
    }

    v = el.getChildText("FillMaterial");
    // The literal text "null" means no material. Any other name that is not a MaterialEnum
    // constant throws IllegalArgumentException.
    if (v != null && !"null".equals(v)) {
      o.setFillMaterial(MaterialEnum.valueOf(v));
    }

    v = el.getChildText("RadiusX");
    if (v != null) {
      o.setRadiusX(Double.parseDouble(v));
    }
    v = el.getChildText("RadiusXCode");
    if (v != null) {
      o.setRadiusXCode(v);
    }
    v = el.getChildText("RadiusY");
    if (v != null) {
      o.setRadiusY(Double.parseDouble(v));
    }
    v = el.getChildText("RadiusYCode");
    if (v != null) {
      o.setRadiusYCode(v);
    }
    return o;
  }

  /**
   * This builds a RoundRectangle and returns it through the Rectangle type. Fill is read inline
   * and no fill material is read.
   */
  private static Rectangle loadRoundRectangle(Element el) {
        RoundRectangle rectangle = new RoundRectangle();
        parseShapeAttributes(el, rectangle);
        readLineProperties(el, rectangle);

        String v = el.getChildText("Width");
        if (v != null) {
      rectangle.setWidth(Double.parseDouble(v));
    }
    v = el.getChildText("WidthCode");
    if (v != null) {
      rectangle.setWidthCode(v);
    }
    v = el.getChildText("Height");
    if (v != null) {
      rectangle.setHeight(Double.parseDouble(v));
    }
    v = el.getChildText("HeightCode");
    if (v != null) {
      rectangle.setHeightCode(v);
    }
    v = el.getChildText("ScaleXCode");
    if (v != null) {
      rectangle.setScaleXCode(v);
    }
    v = el.getChildText("ScaleYCode");
    if (v != null) {
      rectangle.setScaleYCode(v);
    }

    v = el.getChildText("Rotation");
    if (v != null) {
      rectangle.setRotation(Float.parseFloat(v));
    }
    v = el.getChildText("RotationCode");
    if (v != null) {
      rectangle.setRotationCode(v);
    }

    Element colorEl = el.getChild("FillColor");
    if (colorEl != null) {
      rectangle.setFillColor(parseInteger(colorEl));
    }

    v = el.getChildText("FillColorCode");
    if (v != null) {
      rectangle.setFillColorCode(v);
    }

    v = el.getChildText("ArcRadius");
    if (v != null) {
      rectangle.setArcRadius(Double.parseDouble(v));
    }

    v = el.getChildText("RadiusCode");
    if (v != null) {
      rectangle.setRadiusCode(v);
    }

    return rectangle;
  }

  /**
   * Line properties come before the geometry, and fill and material are read last; each tag stays
   * optional.
   */
  private static Rectangle loadRectangle(Element el) {
    Rectangle rectangle = new Rectangle();
    parseShapeAttributes(el, rectangle);
    readLineProperties(el, rectangle);

    String v = el.getChildText("Width");
    if (v != null) {
      rectangle.setWidth(Double.parseDouble(v));
    }
    v = el.getChildText("WidthCode");
    if (v != null) {
      rectangle.setWidthCode(v);
    }
    v = el.getChildText("Height");
    if (v != null) {
      rectangle.setHeight(Double.parseDouble(v));
    }
    v = el.getChildText("HeightCode");
    if (v != null) {
      rectangle.setHeightCode(v);
    }
    v = el.getChildText("ScaleXCode");
    if (v != null) {
      rectangle.setScaleXCode(v);
    }
    v = el.getChildText("ScaleYCode");
    if (v != null) {
      rectangle.setScaleYCode(v);
    }

    v = el.getChildText("ScaleZCode");
    if (v != null) {
      rectangle.setScaleZCode(v);
    }
    v = el.getChildText("ZHeightCode");
    if (v != null) {
      rectangle.setZHeightCode(v);
    }

    v = el.getChildText("Rotation");
    if (v != null) {
      rectangle.setRotation(Float.parseFloat(v));
    }
    v = el.getChildText("RotationCode");
    if (v != null) {
      rectangle.setRotationCode(v);
    }

    readFill(el, rectangle);
    readFillMaterial(el, rectangle);

    return rectangle;
  }

  private static void readFillMaterial(Element el, IFillMaterialEnabled element) {
    String v = el.getChildText("FillMaterial");
    // The same "null" convention applies as for ovals. An unknown name throws from valueOf.
    if (v != null && !"null".equals(v)) {
      element.setFillMaterial(MaterialEnum.valueOf(v));
    }
  }

  private static void readFill(Element el, IFillable element) {
    Element colorEl = el.getChild("FillColor");
    if (colorEl != null) {
      element.setFillColor(parseInteger(colorEl));
    }
    String v = el.getChildText("FillColorCode");
    if (v != null) {
      element.setFillColorCode(v);
    }
  }

  /**
   * A shared reader for every line-styled shape. Width, material, color and style are each applied
   * only when their tag is present.
   */
  private static void readLineProperties(Element el, AbstractLineStyledShape element) {
    String v = el.getChildText("LineWidth");
    if (v != null) {
      element.setLineWidth(Double.parseDouble(v));
    }
    v = el.getChildText("LineWidthCode");
    if (v != null) {
      element.setLineWidthCode(v);
    }

    readLineMaterial(el, element);
    readLineColor(el, element);

    v = el.getChildText("LineStyle");
    // The text must be an exact EnumLineStyle constant name, otherwise IllegalArgumentException
    // aborts loading of the shape.
    if (v != null) {
      element.setLineStyle(EnumLineStyle.valueOf(v));
    }

    v = el.getChildText("LineStyleCode");
    if (v != null) {
      element.setLineStyleCode(v);
    }
  }

  private static void readLineMaterial(Element el, ILineMaterialEnabled element) {
    String v = el.getChildText("LineMaterial");
    // "null" text leaves the line material unset.
    if (v != null && !"null".equals(v)) {
      element.setLineMaterial(MaterialEnum.valueOf(v));
    }
  }

  private static void readLineColor(Element el, ILineColorable element) {
    Element colorEl = el.getChild("LineColor");
    if (colorEl != null) {
      element.setLineColor(parseInteger(colorEl));
    }

    String v = el.getChildText("LineColorCode");
    if (v != null) {
      element.setLineColorCode(v);
    }

  }

  /**
   * Arrow sizes and styles are integers; non-numeric text throws NumberFormatException.
   */
  private static void readArrowProperties(Element el, BaseLine l) {
    String v = el.getChildText("BeginArrowSize");
    if (v != null) {
      l.setBeginArrowSize(Integer.parseInt(v));
    }
    v = el.getChildText("BeginArrowStyle");
    if (v != null) {
      l.setBeginArrowStyle(Integer.parseInt(v));
    }
    v = el.getChildText("EndArrowSize");
    if (v != null) {
      l.setEndArrowSize(Integer.parseInt(v));
    }
    v = el.getChildText("EndArrowStyle");
    if (v != null) {
      l.setEndArrowStyle(Integer.parseInt(v));
    }
    v = el.getChildText("RotationCode");
    if (v != null) {
      l.setRotationCode(v);
    }
  }

}
