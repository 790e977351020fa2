package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.ContainerLink;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistribution;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionOptionValue;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsItem;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.action.Break;
import com.xj.anylogic.objectmodel.elements.graphical.action.Code;
import com.xj.anylogic.objectmodel.elements.graphical.action.Decision;
import com.xj.anylogic.objectmodel.elements.graphical.action.DoWhileLoop;
import com.xj.anylogic.objectmodel.elements.graphical.action.ForLoop;
import com.xj.anylogic.objectmodel.elements.graphical.action.LocalVariable;
import com.xj.anylogic.objectmodel.elements.graphical.action.Return;
import com.xj.anylogic.objectmodel.elements.graphical.action.WhileLoop;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.AbstractAnalysisElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AxisDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.DataSet;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Histogram2DData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.HistogramData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Statistics;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.MappingTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Query;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.QueryMappingTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TableStatementElement;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Update;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Scale;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Interval;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Branch;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.FinalState;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.HistoryState;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.InitialStatePointer;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.State;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Transition;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EditorControlEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ParameterEditor;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.library.LibraryPolicy;
import com.xj.anylogic.objectmodel.elements.library.Restriction;
import com.xj.anylogic.objectmodel.elements.options.Option;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.references.ISliceItemReference;
import com.xj.anylogic.objectmodel.elements.references.ItemReference;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.util.Pair;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.draw2d.geometry.Point;

public class LibraryDescriptorGenerator
{
  /**
   * NL is the first field on purpose. The TEXT_ fields below read it in their initializers, and
   * Java rejects a simple-name forward reference in a field initializer, so moving it lower stops
   * compilation. When nl is null, the platform line.separator property is used, so line endings
   * then follow the machine running the generator.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * Each TEXT_ fragment is fixed markup built once per generator instance from NL. A fragment
   * holding only NL starts a new line, and the caller then appends the indent and tag itself.
   */
  protected final String TEXT_2 = NL;
  protected final String TEXT_5 = NL;
  protected final String TEXT_8 = NL;
  protected final String TEXT_11 = NL;
  protected final String TEXT_14 = NL;
  protected final String TEXT_17 = NL;
  protected final String TEXT_21 = NL;
  protected final String TEXT_24 = NL;
  protected final String TEXT_27 = NL;
  protected final String TEXT_31 = NL;
  protected final String TEXT_35 = NL;
  protected final String TEXT_38 = NL;
  protected final String TEXT_41 = NL;
  protected final String TEXT_44 = NL;
  protected final String TEXT_47 = NL;
  protected final String TEXT_50 = NL;
  protected final String TEXT_53 = NL;
  protected final String TEXT_55 = NL;
  protected final String TEXT_57 = NL;
  protected final String TEXT_59 = NL;
  protected final String TEXT_61 = NL;
  protected final String TEXT_63 = NL;
  protected final String TEXT_65 = NL;
  protected final String TEXT_68 = NL;
  protected final String TEXT_70 = NL;
  protected final String TEXT_72 = NL;
  protected final String TEXT_74 = NL;
  protected final String TEXT_76 = NL;
  protected final String TEXT_78 = NL;
  protected final String TEXT_80 = NL;
  protected final String TEXT_82 = NL;
  protected final String TEXT_86 = NL;
  /**
   * Fragments like this one carry their own tab indent instead of calling getIndent. The depth of
   * these elements is therefore fixed in the text, whatever level the surrounding writer uses.
   */
  protected final String TEXT_88 = NL + "\t\t\t\t\t<AutoUpdate>";
  protected final String TEXT_89 = "</AutoUpdate>" + NL + "\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_91 = NL + "\t\t\t\t\t<";
  protected final String TEXT_92 = ">" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_93 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_94 = "</Type>" + NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_95 = "</Expression>" + NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_96 = "</Condition>" + NL + "\t\t\t\t\t</";
  protected final String TEXT_98 = NL;
  protected final String TEXT_101 = NL;
  protected final String TEXT_104 = NL;
  protected final String TEXT_107 = NL;
  protected final String TEXT_110 = NL;
  protected final String TEXT_113 = NL;
  protected final String TEXT_118 = NL;
  protected final String TEXT_121 = NL + "\t\t\t\t\t<FreezeXAxis>";
  protected final String TEXT_123 = NL + "\t\t\t\t\t<HorizontalAxisExpression>";
  protected final String TEXT_125 = NL + "\t\t\t\t\t<VerticalAxisExpression>";
  protected final String TEXT_129 = NL + "\t<EngineVersion>";
  protected final String TEXT_131 = NL + "\t<IconFile>";
  protected final String TEXT_133 = NL + "\t<VersionMajor>";
  protected final String TEXT_134 = "</VersionMajor>" + NL + "\t<VersionMinor>";
  protected final String TEXT_135 = "</VersionMinor>" + NL + "\t<VersionBuild>";
  protected final String TEXT_136 = "</VersionBuild>" + NL + "\t<Provider>";
  protected final String TEXT_137 = "</Provider>" + NL + "\t<JavaPackageName>";
  protected final String TEXT_138 = "</JavaPackageName>" + NL + "\t";
  protected final String TEXT_139 = NL + "    <RequiredLibraryReference>" + NL + "        <LibraryName>";
  protected final String TEXT_140 = "</LibraryName>" + NL + "        <VersionMajor>";
  protected final String TEXT_141 = "</VersionMajor>" + NL + "        <VersionMinor>";
  protected final String TEXT_153 = NL + "\t\t\t<Import>";

  /**
   * Builds the whole descriptor as one string in memory, with every writer appending to the shared
   * buffer d. The order of calls is the order of elements in the output. An exception thrown on
   * the way, such as an unknown coordinate kind, an unsupported analysis element or a dereferenced
   * null, abandons the partly built buffer and nothing is returned.
   */
  public String generate(Library library, ALPVersion alpVersion) {
    final StringBuffer d = new StringBuffer();

    // A local class, so its methods can append to d directly. The level argument goes to
    // getIndent, and nested content is written at level plus one, two or three. Some tags add a
    // literal tab after the indent to sit one step deeper without changing the level.
    class ElementWriter
    {
      /**
       * mark and kept support a single saved position only. Sections using them must follow each
       * other and never nest.
       */
      int mark = 0;
      boolean kept = false;

      /**
       * Writes the fields shared by every model element. Id and Name are always written, and
       * Description only when it is non-null and non-empty. ExcludeFromBuild is written only when
       * the flag is true, so when present its value is always true and its absence means false.
       */
      void writeModelElement(AbstractModelElement element, int level)
      {
        d.append("");
        d.append(TEXT_2);
        d.append(getIndent(level));
        d.append("<Id>");
        d.append(element.getId());
        d.append("</Id>");
        d.append(TEXT_5);
        d.append(getIndent(level));
        d.append("<Name>");
        d.append(Utils.toCDATA(element.getName()));
        d.append("</Name>");

        if (element.getDescription() != null && element.getDescription().length() > 0) {
          d.append(TEXT_8);
          d.append(getIndent(level));
          d.append("<Description>");
          d.append(Utils.toCDATA(element.getDescription()));
          d.append("</Description> ");
        }

        if (element.isExcludeFromBuild()) {
          d.append(TEXT_11);
          d.append(getIndent(level));
          d.append("<ExcludeFromBuild>");
          d.append(element.isExcludeFromBuild());
          d.append("</ExcludeFromBuild>");
        }
      }

      /**
       * Writes the model element fields first, then the container extras. ClientAreaTopLeft is
       * skipped when the point is null. The two persistent-group flags are always written,
       * whatever their value.
       */
      void writeContainerElement(AbstractContainerElement co, int level) {
        writeModelElement(co, level);
        if (isSet(co.getAdditionalCode())) {
          d.append(TEXT_14);
          d.append(getIndent(level));
          d.append("<AdditionalClassCode>");
          d.append(Utils.toCDATA(co.getAdditionalCode()));
          d.append("</AdditionalClassCode>");
        }
        if (co.getClientAreaTopLeft() != null) {
          d.append(TEXT_17);
          d.append(getIndent(level));
          d.append("<ClientAreaTopLeft><X>");
          d.append(co.getClientAreaTopLeft().x);
          d.append("</X><Y>");
          d.append(co.getClientAreaTopLeft().y);
          d.append("</Y></ClientAreaTopLeft>");
        }
        d.append(TEXT_21);
        d.append(getIndent(level));
        d.append("<PresentationTopGroupPersistent>");
        d.append(co.isPresentationTopGroupPersistent());
        d.append("</PresentationTopGroupPersistent>");
        d.append(TEXT_24);
        d.append(getIndent(level));
        d.append("<IconTopGroupPersistent>");
        d.append(co.isIconTopGroupPersistent());
        d.append("</IconTopGroupPersistent>");
      }

      /**
       * The order is fixed: model element fields, then Unit if the element is IUnitable and uses
       * units, then position, then the optional label offset, then the three flags. Coordinates go
       * through formatNumber, so a position of 40.0 is written as 40.
       */
      void writeGraphicalElement(AbstractGraphicalElement de, int level) {
        writeModelElement(de, level);
        if (de instanceof IUnitable) {
          writeUnits((IUnitable) de, level);
        }
        d.append(TEXT_27);
        d.append(getIndent(level));
        d.append("<X>");
        d.append(formatNumber(de.getX()));
        d.append("</X><Y>");
        d.append(formatNumber(de.getY()));
        d.append("</Y>");
        if (de.getLabel() != null) {
          d.append(TEXT_31);
          d.append(getIndent(level));
          d.append("<Label><X>");
          d.append(formatNumber(de.getLabel().getX()));
          d.append("</X><Y>");
          d.append(formatNumber(de.getLabel().getY()));
          d.append("</Y></Label>");
        }
        d.append(TEXT_35);
        d.append(getIndent(level));
        d.append("<PublicFlag>");
        d.append(de.isPublicFlag());
        d.append("</PublicFlag>");
        d.append(TEXT_38);
        d.append(getIndent(level));
        d.append("<PresentationFlag>");
        d.append(de.isShowAtRuntime());
        d.append("</PresentationFlag>");
        d.append(TEXT_41);
        d.append(getIndent(level));
        d.append("<ShowLabel>");
        d.append(de.isShowLabel());
        d.append("</ShowLabel>");
      }

      /**
       * Lock is written only when true, so its absence means false. DrawMode is always written.
       */
      void writeAnimationLayerElement(AbstractAnimationLayerElement le, int level) {
        writeGraphicalElement(le, level);
        if (le.isLock()) {
          d.append(TEXT_44);
          d.append(getIndent(level));
          d.append("<Lock>");
          d.append(le.isLock());
          d.append("</Lock>");
        }
        d.append(TEXT_47);
        d.append(getIndent(level));
        d.append("<DrawMode>");
        d.append(le.getDrawMode());
        d.append("</DrawMode>");
      }

      // whole numbers are written without a fractional part
      String formatNumber(double number) {
        // Worked cases: 12.0 gives "12" and 12.5 gives "12.5". A value outside int range such as
        // 3e9 casts to Integer.MAX_VALUE, the comparison fails, and it is written as "3.0E9". NaN
        // casts to 0 and equals nothing, so it is written as "NaN". -0.0 casts to 0 and compares
        // equal, so it is written as "0".
        String n = (int) number == number ? String.valueOf((int) number) : String.valueOf(number);
        return n;
      }

      /**
       * The same rule applies to float. 7.0f gives "7", 0.25f gives "0.25", and a value outside
       * int range falls back to the float form, such as "1.0E10".
       */
      String formatFloat(float number) {
        String n = (int) number == number ? String.valueOf((int) number) : String.valueOf(number);
        return n;
      }

      /**
       * Nothing is written when units are off, so the absence of Unit is the only sign that no
       * unit applies.
       */
      void writeUnits(IUnitable el, int level) {
        if (el.isUseUnits()) {
          d.append(TEXT_50);
          d.append(getIndent(level));
          d.append("<Unit>");
          d.append(el.getUnit());
          d.append("</Unit> ");
        }
      }

      /**
       * Writes the Array block only for array variables. The parent is cast to
       * AbstractContainerElement, so a variable whose parent is some other type fails here with
       * ClassCastException. When initialized is false and the parent passes Utils.isAOCIntefaceSD,
       * each custom expression is tested with isNotEmpty instead of isSet before it is written.
       */
      void writeArrayVariable(DynamicVariable v, int level) {
        boolean isSDAOC = !initialized && Utils.isAOCIntefaceSD((AbstractContainerElement) v.getParent());
        if (v.isArray()) {
          d.append(TEXT_53);
          d.append(getIndent(level));
          d.append("<Array>");
          // Dimension contents sit two levels below the given level. Their opening and closing
          // tags get one literal tab past the indent.
          for (ClassReference<?> dimREf : v.getDimensionReferences()) {
            d.append(TEXT_55);
            d.append(getIndent(level));
            d.append("\t<Dimension>");
            writeClassReference(dimREf, level + 2);
            d.append(TEXT_57);
            d.append(getIndent(level));
            d.append("\t</Dimension>");
          }
          for (CustomExpression ce : v.getCustomExpressions()) {
            d.append(TEXT_59);
            d.append(getIndent(level));
            d.append("\t<CustomExpression>");
            for (ISliceItemReference cref : ce.getCoordinates()) {
              d.append(TEXT_61);
              d.append(getIndent(level));
              d.append("\t\t<Coordinate>");
              // A coordinate must be a DimensionItemReference (package, class and item name) or a
              // DimensionReference (package and class only). Any other kind throws
              // IllegalStateException and ends the whole generation.
              if (cref instanceof DimensionItemReference) {
                writeItemReference(((DimensionItemReference) cref), level + 3);
              } else if (cref instanceof DimensionReference) {
                writeClassReference(((DimensionReference<?>) cref), level + 3);
              } else {
                throw new IllegalStateException("Unknown coordinate of custom expression: " + cref);
              }
              d.append(TEXT_63);
              d.append(getIndent(level));
              d.append("\t\t</Coordinate>");
            }
            // Only the Expression element is conditional. The CustomExpression wrapper and its
            // coordinates are written either way.
            if (isSDAOC ? isNotEmpty(ce.getExpression()) : isSet(ce.getExpression())) {
              d.append(TEXT_65);
              d.append(getIndent(level));
              d.append("\t\t<Expression>");
              d.append(Utils.toCDATA(ce.getExpression()));
              d.append("</Expression>");
            }
            d.append(TEXT_68);
            d.append(getIndent(level));
            d.append("\t</CustomExpression>");
          }
          d.append(TEXT_70);
          d.append(getIndent(level));
          d.append("</Array>");
        }
      }

      /**
       * Dimensions are written only when the type string is exactly "HyperArray". A null type
       * compares false and writes nothing. No wrapper element is added here, so the Dimension tags
       * land directly inside the caller's element.
       */
      void writeHyperArrayParameter(Parameter p, int level) {
        if ("HyperArray".equals(p.getType())) {
          for (ClassReference<?> dimREf : p.getDimensionReferences()) {
            d.append(TEXT_72);
            d.append(getIndent(level));
            d.append("\t<Dimension>");
            writeClassReference(dimREf, level + 2);
            d.append(TEXT_74);
            d.append(getIndent(level));
            d.append("\t</Dimension>");
          }
        }
      }

      /**
       * Each shadow is written as a full graphical element one level deeper. An empty shadow list
       * writes nothing.
       */
      void writeShadows(DynamicVariable v, int level) {
        for (Shadow s : v.getShadows()) {
          d.append(TEXT_76);
          d.append(getIndent(level));
          d.append("<Shadow>");
          writeGraphicalElement(s, level + 1);
          d.append(TEXT_78);
          d.append(getIndent(level));
          d.append("</Shadow>");
        }
      }

      /**
       * The Points wrapper is always written, and is empty when the list has no points. Point
       * coordinates are integers and are appended without formatNumber.
       */
      void writePolylinePoints(IPolylineModel polyline, int level) {
        d.append(TEXT_80);
        d.append(getIndent(level));
        d.append("<Points>");
        for (int i = 0; i < polyline.getPointList().size(); i++) {
          Point p = polyline.getPointList().getPoint(i);
          d.append(TEXT_82);
          d.append(getIndent(level));
          d.append("\t<Point><X>");
          d.append(p.x);
          d.append("</X><Y>");
          d.append(p.y);
          d.append("</Y></Point>");
        }
        d.append(TEXT_86);
        d.append(getIndent(level));
        d.append("</Points>");
      }

      // remembers where a section starts so that it can be dropped if nothing was written into it
      void markPosition() {
        // Records the current end of d. Anything appended after this belongs to the section and
        // can be removed by truncateUnlessKept.
        mark = d.length();
        this.kept = false;
      }

      /**
       * Called once per item inside each section loop. A section with at least one item therefore
       * survives, even if the item itself writes little.
       */
      void keep() {
        this.kept = true;
      }

      /**
       * Example: a section whose opening and closing fragments add 40 characters and whose loop
       * runs zero times is cut back by exactly those 40 characters. The method ends by setting a
       * new mark at the current end. Text appended right after it can still be cut by the next
       * truncateUnlessKept unless markPosition is called again first.
       */
      void truncateUnlessKept() {
        if (!this.kept) {
          d.delete(mark, d.length());
        }
        markPosition();
      }

      /**
       * Analysis elements are always written at level 5. AutoUpdate and RecurrenceCode are always
       * present, and RecurrenceCode goes through Utils.toCDATA even when empty.
       */
      void writeAnalysisElement(AbstractAnalysisElement e) {
        writeGraphicalElement(e, 5);
        d.append(TEXT_88);
        d.append(e.isAutoUpdate());
        d.append(TEXT_89);
        d.append(Utils.toCDATA(e.getRecurrenceCode()));
        d.append("</RecurrenceCode>");
      }

      /**
       * elementName is used for both the opening and the closing tag. All four fields are always
       * written, with the type appended as-is and the rest through Utils.toCDATA.
       */
      void writeStatisticsItem(StatisticsItem si, String elementName) {
        d.append(TEXT_91);
        d.append(elementName);
        d.append(TEXT_92);
        d.append(Utils.toCDATA(si.getName()));
        d.append(TEXT_93);
        d.append(si.getType());
        d.append(TEXT_94);
        d.append(Utils.toCDATA(si.getExpression()));
        d.append(TEXT_95);
        d.append(Utils.toCDATA(si.getCondition()));
        d.append(TEXT_96);
        d.append(elementName);
        d.append(">");
      }

      /**
       * Writes only the package and class name; the caller supplies the wrapping element. cr is
       * dereferenced directly, so it must be non-null.
       */
      void writeClassReference(ClassReference<? extends AbstractModelElement> cr, int level) {
        d.append(TEXT_98);
        d.append(getIndent(level));
        d.append("<PackageName>");
        d.append(Utils.toCDATA(cr.getPackageName()));
        d.append("</PackageName>");
        d.append(TEXT_101);
        d.append(getIndent(level));
        d.append("<ClassName>");
        d.append(Utils.toCDATA(cr.getClassName()));
        d.append("</ClassName>");
      }

      /**
       * An item reference is written as its class reference plus ItemName, all at the same level.
       */
      void writeItemReference(ItemReference<? extends AbstractModelElement, ? extends AbstractModelElement> ir, int level) {
        writeClassReference(ir, level);
        d.append(TEXT_104);
        d.append(getIndent(level));
        d.append("<ItemName>");
        d.append(Utils.toCDATA(ir.getItemName()));
        d.append("</ItemName>");
      }

      /**
       * DatabaseCode and TableName are appended directly, without Utils.toCDATA, unlike most text
       * fields.
       */
      void writeTableStatementElement(TableStatementElement t, int level) {
        writeGraphicalElement(t, level);

        d.append(TEXT_107);
        d.append(getIndent(level));
        d.append("<DatabaseCode>");
        d.append(t.getDatabaseCode());
        d.append("</DatabaseCode>");

        d.append(TEXT_110);
        d.append(getIndent(level));
        d.append("<TableName>");
        d.append(t.getTableName());
        d.append("</TableName>");
      }

      /**
       * The element is always present. A non-null value is written inside the named element, and
       * null becomes an empty self-closing element of the same name. A reader can therefore tell
       * an unset value from an absent element. Example: 255 with "Color" gives a Color element
       * holding 255.
       */
      void writeOptionalInteger(Integer v, String elementName, int level) {
        if (v != null) {
          d.append(TEXT_113);
          d.append(getIndent(level));
          d.append("<");
          d.append(elementName);
          d.append(">");
          d.append(v);
          d.append("</");
          d.append(elementName);
          d.append(">");
        } else {
          d.append(TEXT_118);
          d.append(getIndent(level));
          d.append("<");
          d.append(elementName);
          d.append("/>");
        }
      }
    }

    final ElementWriter elementWriter = new ElementWriter();
    // The presentation generator gets the same line separator as this generator, so its markup
    // matches the line endings around it.
    final PresentationGenerator presentationGenerator = PresentationGenerator.create(NL);
    // Its enabled flag mirrors initialized, the same condition that gates several fields written
    // below.
    presentationGenerator.enabled = initialized;

    // The overloads are picked at compile time from the static type of the argument at each call
    // site.
    class DataElementWriter
    {
      void writeDataElement(AbstractDataElement element) {
        elementWriter.writeAnalysisElement(element);
      }

      /**
       * The cast to AbstractDataElement is needed to reach the base overload. Without it, this
       * call would resolve to itself and recurse until the stack overflows. FreezeXAxis is always
       * written; the two axis expressions only when isSet accepts them.
       */
      void writeDataElement(AxisDataElement element) {
        writeDataElement((AbstractDataElement) element);
        d.append(TEXT_121);
        d.append(element.isFreezeXAxis());
        d.append("</FreezeXAxis>");
        if (isSet(element.getHorizontalAxisExpression())) {
          d.append(TEXT_123);
          d.append(Utils.toCDATA(element.getHorizontalAxisExpression()));
          d.append("</HorizontalAxisExpression>");
        }
        if (isSet(element.getVerticalAxisExpression())) {
          d.append(TEXT_125);
          d.append(Utils.toCDATA(element.getVerticalAxisExpression()));
          d.append("</VerticalAxisExpression>");
        }
      }
    }

    final DataElementWriter dataEW = new DataElementWriter();
    { // writing file
      // header
      d.append(TEXT_127);
      // The quote and bracket appended next close the attribute and tag this value sits in. The
      // version text is therefore appended raw, without CDATA.
      d.append(alpVersion.toString());
      d.append("\">");

      { // library
        // The library itself is written with the shared model element fields at level 1.
        elementWriter.writeModelElement(library, 1);

        String engineVersion = library.getEngineVersion();
        d.append(TEXT_129);
        d.append(engineVersion);
        d.append("</EngineVersion>");

        // IconFile is omitted when null.
        String iconFile = library.getIconFile();
        if (iconFile != null) {
          d.append(TEXT_131);
          d.append(Utils.toCDATA(iconFile));
          d.append("</IconFile>");
        }

        // The three version numbers, the provider and the package name form a fragment chain. Each
        // fragment closes the previous element and opens the next, so these appends must stay in
        // this order and none can be made conditional on its own.
        int versionMajor = library.getVersionMajor();
        d.append(TEXT_133);
        d.append(versionMajor);

        int versionMinor = library.getVersionMinor();
        d.append(TEXT_134);
        d.append(versionMinor);

        int versionBuild = library.getVersionBuild();
        d.append(TEXT_135);
        d.append(versionBuild);

        String provider = library.getProvider();
        d.append(TEXT_136);
        d.append(Utils.toCDATA(provider));

        String javaPackageName = library.getJavaPackageName();
        d.append(TEXT_137);
        d.append(Utils.toCDATA(javaPackageName));
        d.append(TEXT_138);
        // Each required library becomes one RequiredLibraryReference holding its name and three
        // version numbers. The numbers are appended raw.
        for (LibraryReference libraryReference : library.getModel().getRequiredLibraries()) {
          d.append(TEXT_139);
          d.append(Utils.toCDATA(libraryReference.getLibraryName()));
          d.append(TEXT_140);
          d.append(libraryReference.getVersionMajor());
          d.append(TEXT_141);
          d.append(libraryReference.getVersionMinor());
          d.append(TEXT_142);
          d.append(libraryReference.getVersionBuild());
          d.append(TEXT_143);
        }

        { // active objects
          // The filtered collection alone decides this section. When it is empty, no wrapper is
          // written at all; this uses an explicit isEmpty check rather than mark and truncate.
          Collection<AOCEntry> activeObjectClasses = Utils.dropIgnoredAOCEntries(library.getActiveObjectClasses());
          if (!activeObjectClasses.isEmpty()) {
            d.append(TEXT_144);
            for (AOCEntry e : activeObjectClasses) {
              d.append(TEXT_145);
              {   // AOEntry and ActiveObjectClass
                { // AOEntry-specific data
                  // Both icons are optional and written only when non-null.
                  if (e.getIcon16() != null) {
                    d.append(TEXT_146);
                    d.append(Utils.toCDATA(e.getIcon16()));
                    d.append("</IconFile16>");
                  }
                  if (e.getIcon32() != null) {
                    d.append(TEXT_148);
                    d.append(Utils.toCDATA(e.getIcon32()));
                    d.append("</IconFile32>");
                  }
                }
                ActiveObjectClass co = e.getActiveObjectClass();
                { // active object
                  d.append(TEXT_150);
                  { // The common part of the AOC is written here
                    // Container fields are written at level 3. The class-specific fields that
                    // follow use fragments with their own indent.
                    elementWriter.writeContainerElement(co, 3);
                    // ForceAnimationInSpace is written only when true, as is FlowchartBlock below,
                    // so when present its value is always true.
                    if (co.isForceAnimationInSpace()) {
                      d.append(TEXT_151);
                      d.append(co.isForceAnimationInSpace());
                      d.append("</ForceAnimationInSpace>");
                    }
                    // Import, Extends and Implements text are written only when isSet accepts
                    // them. ExtendsReference is a separate structured element written whenever it
                    // is non-null, so both forms of the superclass can appear.
                    final String imports = co.getImportText();
                    if (isSet(imports)) {
                      d.append(TEXT_153);
                      d.append(Utils.toCDATA(imports));
                      d.append("</Import>");
                    }
                    final String extendsText = co.getExtendsText();
                    if (isSet(extendsText)) {
                      d.append(TEXT_155);
                      d.append(Utils.toCDATA(extendsText));
                      d.append("</Extends>");
                    }
                    if (co.getExtendsReference() != null) {
                      d.append(TEXT_157);
                      elementWriter.writeClassReference(co.getExtendsReference(), 4);
                      d.append(TEXT_158);
                    }
                    // The parameter wrapper appears only when there is at least one name/value
                    // pair.
                    if (co.getParameterNamesAndValues().size() > 0) {
                      d.append(TEXT_159);
                      for (ParamNameValue parameter : co.getParameterNamesAndValues()) {
                        d.append(TEXT_160);
                        d.append(Utils.toCDATA(parameter.getName()));
                        d.append(TEXT_161);
                        d.append(Utils.toCDATA(parameter.getValue()));
                        d.append(TEXT_162);
                      }
                      d.append(TEXT_163);
                    }
                    final String implementsText = co.getImplementsText();
                    if (isSet(implementsText)) {
                      d.append(TEXT_164);
                      d.append(Utils.toCDATA(implementsText));
                      d.append("</Implements>");
                    }
                    final String startupCode = co.getStartupCode();
                    if (isSet(startupCode)) {
                      d.append(TEXT_166);
                      d.append(Utils.toCDATA(startupCode));
                      d.append("</StartupCode>");
                    }
                    final String destroyCode = co.getDestroyCode();
                    if (isSet(destroyCode)) {
                      d.append(TEXT_168);
                      d.append(Utils.toCDATA(destroyCode));
                      d.append("</DestroyCode>");
                    }
                    // Generic is always written. GenericParameters and its label are tested for
                    // null only, so an empty string is still written.
                    d.append(TEXT_170);
                    d.append(co.isGeneric());
                    d.append("</Generic>");
                    if (co.getGenericParameters() != null) {
                      d.append(TEXT_172);
                      d.append(Utils.toCDATA(co.getGenericParameters()));
                      d.append("</GenericParameters>");
                    }
                    if (co.getGenericParametersLabel() != null) {
                      d.append(TEXT_174);
                      d.append(Utils.toCDATA(co.getGenericParametersLabel()));
                      d.append("</GenericParametersLabel>");
                    }
                    if (co.isFlowchartBlock()) {
                      d.append(TEXT_176);
                      d.append(co.isFlowchartBlock());
                      d.append("</FlowchartBlock>");
                    }
                    // Another fragment chain, running up to MakeDefaultViewArea. The values must
                    // stay in this order, and none can be made conditional without splitting its
                    // fragment.
                    d.append(TEXT_178);
                    d.append(co.getFlowChartsUsage());
                    d.append(TEXT_179);
                    d.append(co.getSamplesToKeep());
                    d.append(TEXT_180);
                    d.append(co.isLimitNumberOfArrayElements());
                    d.append(TEXT_181);
                    d.append(co.getElementsLimitValue());
                    d.append(TEXT_182);
                    d.append(co.isMakeDefaultViewArea());
                    d.append("</MakeDefaultViewArea>");
                    // Both colours go through writeOptionalInteger, so the two elements are always
                    // present and are empty when the value is null.
                    elementWriter.writeOptionalInteger(co.getSceneGridColor(), "SceneGridColor", 3);
                    elementWriter.writeOptionalInteger(co.getSceneBackgroundColor(), "SceneBackgroundColor", 3);
                    // The agent properties are dereferenced straight away, so every class must
                    // have them. SpaceType and the three flags after it form a fragment chain.
                    ActiveObjectClass.AgentProperties agentProps = co.getAgentProperties();
                    d.append(TEXT_184);
                    d.append(agentProps.getSpaceType());
                    d.append(TEXT_185);
                    d.append(agentProps.isEnvironmentDefinesInitialLocation());
                    d.append(TEXT_186);
                    d.append(agentProps.isRotateAnimationTowardsMovement());
                    d.append(TEXT_187);
                    d.append(agentProps.isRotateAnimationVertically());
                    d.append("</RotateAnimationVertically>");
                    // write agent props related code fields
                    if (isSet(agentProps.getXCode())) {
                      d.append(TEXT_189);
                      d.append(Utils.toCDATA(agentProps.getXCode()));
                      d.append("</XCode>");
                    }
                    if (isSet(agentProps.getYCode())) {
                      d.append(TEXT_191);
                      d.append(Utils.toCDATA(agentProps.getYCode()));
                      d.append("</YCode>");
                    }
                    if (isSet(agentProps.getZCode())) {
                      d.append(TEXT_193);
                      d.append(Utils.toCDATA(agentProps.getZCode()));
                      d.append("</ZCode>");
                    }
                    if (isSet(agentProps.getColumnCode())) {
                      d.append(TEXT_195);
                      d.append(Utils.toCDATA(agentProps.getColumnCode()));
                      d.append("</ColumnCode>");
                    }
                    if (isSet(agentProps.getRowCode())) {
                      d.append(TEXT_197);
                      d.append(Utils.toCDATA(agentProps.getRowCode()));
                      d.append("</RowCode>");
                    }
                    if (isSet(agentProps.getVelocityCode())) {
                      d.append(TEXT_199);
                      d.append(Utils.toCDATA(agentProps.getVelocityCode()));
                      d.append("</VelocityCode>");
                    }
                    if (isSet(agentProps.getOnArrival())) {
                      d.append(TEXT_201);
                      d.append(Utils.toCDATA(agentProps.getOnArrival()));
                      d.append("</OnArrival>");
                    }
                    if (isSet(agentProps.getOnEnterFlowchartBlock())) {
                      d.append(TEXT_203);
                      d.append(Utils.toCDATA(agentProps.getOnEnterFlowchartBlock()));
                      d.append("</OnEnterFlowchartBlock>");
                    }
                    if (isSet(agentProps.getOnExitFlowchartBlock())) {
                      d.append(TEXT_205);
                      d.append(Utils.toCDATA(agentProps.getOnExitFlowchartBlock()));
                      d.append("</OnExitFlowchartBlock>");
                    }
                    if (isSet(agentProps.getOnSeizeResource())) {
                      d.append(TEXT_207);
                      d.append(Utils.toCDATA(agentProps.getOnSeizeResource()));
                      d.append("</OnSeizeResource>");
                    }
                    if (isSet(agentProps.getOnReleaseResource())) {
                      d.append(TEXT_209);
                      d.append(Utils.toCDATA(agentProps.getOnReleaseResource()));
                      d.append("</OnReleaseResource>");
                    }
                    // The on-step code is written under the AfterStepCode element name.
                    if (isSet(agentProps.getOnStepCode())) {
                      d.append(TEXT_211);
                      d.append(Utils.toCDATA(agentProps.getOnStepCode()));
                      d.append("</AfterStepCode>");
                    }
                    if (isSet(agentProps.getBeforeStepCode())) {
                      d.append(TEXT_213);
                      d.append(Utils.toCDATA(agentProps.getBeforeStepCode()));
                      d.append("</BeforeStepCode>");
                    }
                    if (isSet(agentProps.getLatitudeCode())) {
                      d.append(TEXT_215);
                      d.append(Utils.toCDATA(agentProps.getLatitudeCode()));
                      d.append("</LatitudeCode>");
                    }
                    if (isSet(agentProps.getLongitudeCode())) {
                      d.append(TEXT_217);
                      d.append(Utils.toCDATA(agentProps.getLongitudeCode()));
                      d.append("</LongitudeCode>");
                    }
                    if (isSet(agentProps.getVelocityGISCode())) {
                      d.append(TEXT_219);
                      d.append(Utils.toCDATA(agentProps.getVelocityGISCode()));
                      d.append("</VelocityGISCode>");
                    }
                    // The statechart reference wrapper is written only when the list is non-empty.
                    // Each name comes from formatName and is appended without CDATA.
                    if (agentProps.getStatechartRefs().size() > 0) {
                      d.append(TEXT_221);
                      for (StatechartReference statechartRef : agentProps.getStatechartRefs()) {
                        d.append(TEXT_222);
                        d.append(statechartRef.formatName());
                        d.append("</Name>");
                      }
                      d.append(TEXT_224);
                    }
                    d.append(TEXT_225);
                    // The environment properties must also be non-null. EnableSteps and SpaceType
                    // are always written; the step codes only when isSet accepts them.
                    ActiveObjectClass.EnvironmentProperties enProps = co.getEnvironmentProperties();
                    d.append(TEXT_226);
                    d.append(enProps.isEnableSteps());
                    d.append("</EnableSteps>");

                    if (isSet(enProps.getStepDurationCode())) {
                      d.append(TEXT_228);
                      d.append(Utils.toCDATA(enProps.getStepDurationCode()));
                      d.append("</StepDurationCode>");
                    }
                    if (isSet(enProps.getBeforeStepCode())) {
                      d.append(TEXT_230);
                      d.append(Utils.toCDATA(enProps.getBeforeStepCode()));
                      d.append("</BeforeStepCode>");
                    }
                    if (isSet(enProps.getAfterStepCode())) {
                      d.append(TEXT_232);
                      d.append(Utils.toCDATA(enProps.getAfterStepCode()));
                      d.append("</AfterStepCode>");
                    }
                    d.append(TEXT_234);
                    d.append(enProps.getSpaceType());
                    d.append("</SpaceType>");

                    // write 5 environments properties related code fields
                    if (isSet(enProps.getWidthCode())) {
                      d.append(TEXT_236);
                      d.append(Utils.toCDATA(enProps.getWidthCode()));
                      d.append("</WidthCode>");
                    }
                    if (isSet(enProps.getHeightCode())) {
                      d.append(TEXT_238);
                      d.append(Utils.toCDATA(enProps.getHeightCode()));
                      d.append("</HeightCode>");
                    }
                    if (isSet(enProps.getZHeightCode())) {
                      d.append(TEXT_240);
                      d.append(Utils.toCDATA(enProps.getZHeightCode()));
                      d.append("</ZHeightCode>");
                    }
                    if (isSet(enProps.getColumnsCountCode())) {
                      d.append(TEXT_242);
                      d.append(Utils.toCDATA(enProps.getColumnsCountCode()));
                      d.append("</ColumnsCountCode>");
                    }
                    if (isSet(enProps.getRowsCountCode())) {
                      d.append(TEXT_244);
                      d.append(Utils.toCDATA(enProps.getRowsCountCode()));
                      d.append("</RowsCountCode>");
                    }

                    // The neighbourhood, layout and network values form a fixed fragment chain
                    // through NetworkTypeApplyOnStartup.
                    d.append(TEXT_246);
                    d.append(enProps.getNeigborhoodType());
                    d.append(TEXT_247);
                    d.append(enProps.getLayoutType());
                    d.append(TEXT_248);
                    d.append(enProps.isLayoutTypeApplyOnStartup());
                    d.append(TEXT_249);
                    d.append(enProps.getNetworkType());
                    d.append(TEXT_250);
                    d.append(enProps.isNetworkTypeApplyOnStartup());
                    d.append("</NetworkTypeApplyOnStartup>");

                    // write environment optional properties related code fields
                    if (isSet(enProps.getConnectionsPerAgentCode())) {
                      d.append(TEXT_252);
                      d.append(Utils.toCDATA(enProps.getConnectionsPerAgentCode()));
                      d.append("</ConnectionsPerAgentCode>");
                    }
                    if (isSet(enProps.getConnectionsRangeCode())) {
                      d.append(TEXT_254);
                      d.append(Utils.toCDATA(enProps.getConnectionsRangeCode()));
                      d.append("</ConnectionsRangeCode>");
                    }
                    if (isSet(enProps.getNeighborLinkFractionCode())) {
                      d.append(TEXT_256);
                      d.append(Utils.toCDATA(enProps.getNeighborLinkFractionCode()));
                      d.append("</NeighborLinkFractionCode>");
                    }
                    if (isSet(enProps.getMCode())) {
                      d.append(TEXT_258);
                      d.append(Utils.toCDATA(enProps.getMCode()));
                      d.append("</MCode>");
                    }
                    if (isSet(enProps.getGisMapCode())) {
                      d.append(TEXT_260);
                      d.append(Utils.toCDATA(enProps.getGisMapCode()));
                      d.append("</GisMapCode>");
                    }
                    // Autocreate and RecurrenceCode are always written, and RecurrenceCode goes
                    // through toCDATA even when empty.
                    d.append(TEXT_262);
                    d.append(co.isAutocreate());
                    d.append(TEXT_263);
                    d.append(Utils.toCDATA(co.getRecurrenceCode()));
                    d.append(TEXT_264);
                    // The Scale block is all-or-nothing. When present, its model element fields
                    // are written at level 4 and its numbers through formatNumber, so a length of
                    // 100.0 is written as 100.
                    if (co.getScale() != null) {
                      Scale s = co.getScale();
                      d.append(TEXT_265);
                      elementWriter.writeModelElement(s, 4);
                      d.append(TEXT_266);
                      d.append(elementWriter.formatNumber(s.getLength()));
                      d.append(TEXT_267);
                      d.append(elementWriter.formatNumber(s.getRotation()));
                      d.append(TEXT_268);
                      d.append(s.getScaleType());
                      d.append(TEXT_269);
                      d.append(elementWriter.formatNumber(s.getModelLength()));
                      d.append(TEXT_270);
                      d.append(s.getLengthUnits());
                      d.append(TEXT_271);
                      d.append(elementWriter.formatNumber(s.getScale()));
                      d.append(TEXT_272);
                    }

                    // DefaultGround and ConnectionsId refer to other elements by id only.
                    if (co.getDefaultGround() != null) {
                      d.append(TEXT_273);
                      d.append(co.getDefaultGround().getId());
                      d.append("</DefaultGround>");
                    }

                    if (co.getAgentLink() != null) {
                      AgentLink connections = co.getAgentLink();
                      d.append(TEXT_275);
                      d.append(connections.getId());
                      d.append("</ConnectionsId>");
                    }
                  }
                  // From here on, each section follows one pattern: markPosition, opening
                  // fragment, a loop calling keep per item, closing fragment, then
                  // truncateUnlessKept. An empty collection leaves no trace in the output. Nothing
                  // inside a loop may call markPosition, because that would move the only saved
                  // start.
                  AbstractContainerElement contElement = co;
                  {  //variables
                    elementWriter.markPosition();
                    d.append(TEXT_277);
                    // Computed once for the whole container. It is then used for the formula and
                    // expression tests of every variable in it.
                    boolean isSDAOC = !initialized && Utils.isAOCIntefaceSD(contElement);
                    for (Variable v : contElement.getVariables()) {
                      elementWriter.keep();
                      d.append(TEXT_278);
                      // The type attribute is the runtime class's simple name, so renaming a
                      // variable class changes the output.
                      d.append(v.getClass().getSimpleName());
                      d.append("\">");
                      elementWriter.writeGraphicalElement(v, 5);
                      if (isSet(v.getCustomModifierCode())) {
                        d.append(TEXT_280);
                        d.append(Utils.toCDATA(v.getCustomModifierCode()));
                        d.append("</CustomModifierCode>                 \t");
                      }
                      // The first matching branch wins, so a class that extends another one tested
                      // later must stay ahead of it. A variable matching no branch gets only the
                      // common fields and the closing fragment.
                      if (v instanceof PlainVariable) {
                        PlainVariable pv = (PlainVariable) v;
                        d.append(TEXT_282);
                        d.append(pv.isSaveInSnapshot());
                        d.append("\" Constant=\"");
                        d.append(pv.isConstant());
                        d.append("\" AccessType=\"");
                        d.append(pv.getAccessType());
                        d.append("\" StaticVariable=\"");
                        d.append(pv.isStaticVariable());
                        d.append(TEXT_286);
                        d.append(Utils.toCDATA(pv.getType()));
                        d.append("</Type>        ");
                        // Type is always written; InitialValue only when isSet accepts it.
                        if (isSet(pv.getInitialValue())) {
                          d.append(TEXT_288);
                          d.append(Utils.toCDATA(pv.getInitialValue()));
                          d.append("</InitialValue>                 \t");
                        }
                        d.append(TEXT_290);
                      } else if (v instanceof FlowAuxVariable) {
                        FlowAuxVariable fl = (FlowAuxVariable) v;
                        d.append(TEXT_291);
                        d.append(fl.isExternal());
                        d.append("\" Constant=\"");
                        d.append(fl.isConstant());
                        d.append("\" Array=\"");
                        d.append(fl.isArray());
                        d.append("\" Flow=\"");
                        d.append(fl.isFlow());
                        d.append("\">");
                        // When isSDAOC is true, the formula is tested with isNotEmpty, otherwise
                        // with isSet. Value always uses isSet.
                        if (isSDAOC ? isNotEmpty(fl.getFormula()) : isSet(fl.getFormula())) {
                          d.append(TEXT_296);
                          d.append(Utils.toCDATA(fl.getFormula()));
                          d.append("</Formula>");
                        }
                        if (isSet(fl.getValue())) {
                          d.append(TEXT_298);
                          d.append(Utils.toCDATA(fl.getValue()));
                          d.append("</Value>");
                        }
                        elementWriter.writeArrayVariable(fl, 6);
                        elementWriter.writeShadows(fl, 6);
                        d.append(TEXT_300);
                      } else if (v instanceof StockVariable) {
                        StockVariable sv = (StockVariable) v;
                        // Array, EquationStyle, Width and Height form a fragment chain. Width and
                        // height go through formatNumber, so 60.0 is written as 60.
                        d.append(TEXT_301);
                        d.append(sv.isArray());
                        d.append(TEXT_302);
                        d.append(((StockVariable) v).getEquationStyle());
                        d.append(TEXT_303);
                        d.append(elementWriter.formatNumber(((StockVariable) v).getWidth()));
                        d.append(TEXT_304);
                        d.append(elementWriter.formatNumber(((StockVariable) v).getHeight()));
                        d.append("</Height>");
                        if (isSDAOC ? isNotEmpty(sv.getExpression()) : isSet(sv.getExpression())) {
                          d.append(TEXT_306);
                          d.append(Utils.toCDATA(sv.getExpression()));
                          d.append("</Expression>");
                        }
                        if (isSet(sv.getInitialValue())) {
                          d.append(TEXT_308);
                          d.append(Utils.toCDATA(sv.getInitialValue()));
                          d.append("</InitialValue>");
                        }
                        elementWriter.writeOptionalInteger(sv.getColor(), "Color", 6);
                        elementWriter.writeArrayVariable(sv, 6);
                        elementWriter.writeShadows(sv, 6);
                        d.append(TEXT_310);
                      } else if (v instanceof CollectionVariable) {
                        CollectionVariable cv = (CollectionVariable) v;
                        d.append(TEXT_311);
                        d.append(cv.isSaveInSnapshot());
                        d.append("\" AccessType=\"");
                        d.append(cv.getAccessType());
                        d.append("\" StaticVariable=\"");
                        d.append(cv.isStaticVariable());
                        d.append(TEXT_314);
                        d.append(Utils.toCDATA(cv.getCollectionClass()));
                        d.append("</CollectionClass>");
                        // The element and value classes are tested for null only, so empty strings
                        // are still written.
                        if (cv.getElementClass() != null) {
                          d.append(TEXT_316);
                          d.append(Utils.toCDATA(cv.getElementClass()));
                          d.append("</ElementClass>");
                        }
                        if (cv.getValueElementClass() != null) {
                          d.append(TEXT_318);
                          d.append(Utils.toCDATA(cv.getValueElementClass()));
                          d.append("</ValueElementClass>");
                        }
                        // An initializer equal to exactly "{}" is left out, as is one that isSet
                        // rejects. "{ }" with a space inside is still written.
                        if (isSet(cv.getInitializerCode()) && !"{}".equals(cv.getInitializerCode())) {
                          d.append(TEXT_320);
                          d.append(Utils.toCDATA(cv.getInitializerCode()));
                          d.append("</CollectionInitializer>");
                        }
                        d.append(TEXT_322);
                      } else if (v instanceof Flow) {
                        Flow f = (Flow) v;
                        d.append(TEXT_323);
                        // The source and target ids are written only when the endpoint is an
                        // AbstractModelElement. Otherwise the attribute is absent altogether.
                        if (f.getSource() instanceof AbstractModelElement) {
                          d.append("SourceId=\"");
                          d.append(((AbstractModelElement) f.getSource()).getId());
                          d.append("\" ");
                        }
                        if (f.getTarget() instanceof AbstractModelElement) {
                          d.append("TargetId=\"");
                          d.append(((AbstractModelElement) f.getTarget()).getId());
                          d.append("\" ");
                        }
                        d.append("External=\"");
                        d.append(f.isExternal());
                        d.append("\" Constant=\"");
                        d.append(f.isConstant());
                        d.append("\" Array=\"");
                        d.append(f.isArray());
                        d.append("\">");
                        if (isSDAOC ? isNotEmpty(f.getFormula()) : isSet(f.getFormula())) {
                          d.append(TEXT_332);
                          d.append(Utils.toCDATA(f.getFormula()));
                          d.append("</Formula>");
                        }
                        if (isSet(f.getValue())) {
                          d.append(TEXT_334);
                          d.append(Utils.toCDATA(f.getValue()));
                          d.append("</Value>");
                        }
                        elementWriter.writeOptionalInteger(f.getColor(), "Color", 6);
                        elementWriter.writeArrayVariable(f, 6);
                        elementWriter.writeShadows(f, 6);
                        // The valve index and the points follow the shadows. The points are
                        // integers appended raw.
                        d.append(TEXT_336);
                        d.append(f.getValveIndex());
                        d.append(TEXT_337);
                        for (int i = 0; i < f.getPointList().size(); i++) {
                          Point p = f.getPointList().getPoint(i);
                          d.append(TEXT_338);
                          d.append(p.x);
                          d.append("</X><Y>");
                          d.append(p.y);
                          d.append("</Y></Point>");
                        }
                        d.append(TEXT_341);
                      } else if (v instanceof AuxVariable) {
                        AuxVariable av = (AuxVariable) v;
                        d.append(TEXT_342);
                        d.append(av.isExternal());
                        d.append("\" Constant=\"");
                        d.append(av.isConstant());
                        d.append("\" Array=\"");
                        d.append(av.isArray());
                        d.append("\">");
                        if (isSDAOC ? isNotEmpty(av.getFormula()) : isSet(av.getFormula())) {
                          d.append(TEXT_346);
                          d.append(Utils.toCDATA(av.getFormula()));
                          d.append("</Formula>");
                        }
                        if (isSet(av.getValue())) {
                          d.append(TEXT_348);
                          d.append(Utils.toCDATA(av.getValue()));
                          d.append("</Value>");
                        }
                        elementWriter.writeOptionalInteger(av.getColor(), "Color", 6);
                        elementWriter.writeArrayVariable(av, 6);
                        elementWriter.writeShadows(av, 6);
                        d.append(TEXT_350);
                      } else if (v instanceof Parameter) {
                        // ModificatorType comes from Utils.getModificatorFixed, not from a plain
                        // getter.
                        Parameter pParam = (Parameter) v;
                        d.append(TEXT_351);
                        d.append(pParam.isSaveInSnapshot());
                        d.append("\" ModificatorType=\"");
                        d.append(Utils.getModificatorFixed(pParam));
                        d.append(TEXT_353);
                        d.append(Utils.toCDATA(pParam.getType()));
                        d.append(TEXT_354);
                        d.append(pParam.isSystemDynamicsArray());
                        d.append("</SdArray>");
                        elementWriter.writeHyperArrayParameter(pParam, 5);
                        // DefaultValue is tested for null only, so an empty default is still
                        // written.
                        if (pParam.getDefaultValue() != null) {
                          d.append(TEXT_356);
                          d.append(Utils.toCDATA(pParam.getDefaultValue()));
                          d.append("</DefaultValue>");
                        }
                        if (isSet(pParam.getOnChangeCode())) {
                          d.append(TEXT_358);
                          d.append(Utils.toCDATA(pParam.getOnChangeCode()));
                          d.append("</OnChangeCode>");
                        }
                        for (MethodArgument arg : pParam.getArguments()) {
                          d.append(TEXT_360);
                          d.append(Utils.toCDATA(arg.getName()));
                          d.append(TEXT_361);
                          d.append(Utils.toCDATA(arg.getType()));
                          d.append(TEXT_362);
                        }
                        d.append(TEXT_363);
                        // The editor is dereferenced without a check, so every Parameter needs
                        // one. Its model element fields are written at level 7, and its hide
                        // conditions and predefined values at level 8.
                        ParameterEditor pe = pParam.getParamEditor();
                        elementWriter.writeModelElement(pe, 7);
                        if (pe.getLabel() != null) {
                          d.append(TEXT_364);
                          d.append(Utils.toCDATA(pe.getLabel()));
                          d.append("</Label>");
                        }
                        d.append(TEXT_366);
                        d.append(pe.getEditorContolType());
                        d.append("</EditorContolType>");
                        // Each hide condition refers to its parameter by id, so hc.getParameter()
                        // must be non-null.
                        if (pe.getHideConditions() != null) {
                          for (HideCondition hc : pe.getHideConditions()) {
                            d.append(TEXT_368);
                            elementWriter.writeModelElement(hc, 8);
                            d.append(TEXT_369);
                            d.append(hc.getParameter().getId());
                            d.append(TEXT_370);
                            d.append(hc.getOperation());
                            d.append("</Operation>");
                            if (hc.getValue() != null) {
                              d.append(TEXT_372);
                              d.append(Utils.toCDATA(hc.getValue()));
                              d.append("</Value>");
                            }
                            d.append(TEXT_374);
                          }
                        }
                        if (pe.getPredefParamValues() != null) {
                          for (PredefParamValue ppv : pe.getPredefParamValues()) {
                            d.append(TEXT_375);
                            elementWriter.writeModelElement(ppv, 8);
                            if (ppv.getValue() != null) {
                              d.append(TEXT_376);
                              d.append(Utils.toCDATA(ppv.getValue()));
                              d.append("</Value>");
                            }
                            d.append(TEXT_378);
                          }
                        }
                        // Both slider bounds are always written through CDATA, and the delimiter
                        // type always follows them.
                        d.append(TEXT_379);
                        d.append(Utils.toCDATA(pe.getMinSliderValue()));
                        d.append(TEXT_380);
                        d.append(Utils.toCDATA(pe.getMaxSliderValue()));
                        d.append(TEXT_381);
                        d.append(pe.getDelimeterType());
                        d.append("</DelimeterType>");
                        // Empty section names are left out along with null ones.
                        if (pe.getStartSectionWithName() != null && pe.getStartSectionWithName().length() != 0) {
                          d.append(TEXT_383);
                          d.append(Utils.toCDATA(pe.getStartSectionWithName()));
                          d.append("</StartSection>");
                        }
                        // AngleUnits applies only to rotation and slope angle editors. For any
                        // other control it is omitted even if set.
                        if (pe.getEditorContolType() == EditorControlEnum.ROTATION_EDITOR ||
                            pe.getEditorContolType() == EditorControlEnum.SLOPE_ANGLE_EDITOR) {
                          d.append(TEXT_385);
                          d.append(pe.getAngleUnits());
                          d.append("</AngleUnits>");
                        }
                        d.append(TEXT_387);
                      }
                      d.append(TEXT_388);
                    }
                    d.append(TEXT_389);
                    // Drops the Variables wrapper when the container has no variables.
                    elementWriter.truncateUnlessKept();
                  }
                  {  //links
                    elementWriter.markPosition();
                    d.append(TEXT_390);
                    for (Link l : co.getLinks()) {
                      elementWriter.keep();
                      d.append(TEXT_391);
                      if (l.getSource() instanceof AbstractModelElement) {
                        d.append("SourceId=\"");
                        d.append(((AbstractModelElement) l.getSource()).getId());
                        d.append("\" ");
                      }
                      if (l.getTarget() instanceof AbstractModelElement) {
                        d.append("TargetId=\"");
                        d.append(((AbstractModelElement) l.getTarget()).getId());
                        d.append("\" ");
                      }
                      // The polarity is written twice. The attribute is always written, and
                      // StringBuffer.append turns null into the text null. The Polarity element is
                      // written only when the value is non-null.
                      d.append("Polarity=\"");
                      d.append(l.getPolarity());
                      d.append(TEXT_397);
                      d.append(l.getHeight());
                      d.append("</Height>");
                      if (l.getPolarity() != null) {
                        d.append(TEXT_399);
                        d.append(l.getPolarity());
                        d.append("</Polarity>");
                      }
                      d.append(TEXT_401);
                      d.append(l.getPolarityPosition());
                      d.append(TEXT_402);
                      // getDirection() must be non-null. Its integer coordinates are appended raw.
                      Point dir = l.getDirection();
                      d.append("<X>");
                      d.append(dir.x);
                      d.append("</X><Y>");
                      d.append(dir.y);
                      d.append("</Y></Direction>");
                      // A link writes its graphical element fields after its own data, so moving
                      // this call changes the element order.
                      elementWriter.writeGraphicalElement(l, 5);
                      elementWriter.writeOptionalInteger(l.getColor(), "Color", 5);
                      d.append(TEXT_406);
                      d.append(l.getLineWidth());
                      d.append(TEXT_407);
                      d.append(l.isDelay());
                      d.append(TEXT_408);
                    }
                    d.append(TEXT_409);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //causal loops
                    elementWriter.markPosition();
                    d.append(TEXT_410);
                    for (CausalLoop causalLoop : co.getCausalLoops()) {
                      elementWriter.keep();
                      d.append(TEXT_411);
                      d.append(causalLoop.isClockwise());
                      d.append(TEXT_412);
                      d.append(Utils.toCDATA(causalLoop.getType()));
                      d.append("</Type>");
                      elementWriter.writeGraphicalElement(causalLoop, 5);
                      elementWriter.writeOptionalInteger(causalLoop.getColor(), "Color", 5);
                      d.append(TEXT_414);
                      d.append(Utils.toCDATA(causalLoop.getText()));
                      d.append(TEXT_415);
                    }
                    d.append(TEXT_416);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //ports
                    elementWriter.markPosition();
                    d.append(TEXT_417);
                    for (Port n : co.getPorts()) {
                      elementWriter.keep();
                      d.append(TEXT_418);
                      elementWriter.writeGraphicalElement(n, 5);
                      if (n.getIncomingMessageType() != null) {
                        d.append(TEXT_419);
                        d.append(Utils.toCDATA(n.getIncomingMessageType()));
                        d.append("</IncomingMessageType>");
                      }
                      if (n.getOutgoingMessageType() != null) {
                        d.append(TEXT_421);
                        d.append(Utils.toCDATA(n.getOutgoingMessageType()));
                        d.append("</OutgoingMessageType>");
                      }
                      d.append(TEXT_423);
                      d.append(Utils.toCDATA(Boolean.valueOf(n.isCustomPort())));
                      d.append("</CustomPort>");
                      if (isSet(n.getConstructorCode())) {
                        d.append(TEXT_425);
                        d.append(Utils.toCDATA(n.getConstructorCode()));
                        d.append("</ConstructorCode>");
                      }
                      if (isSet(n.getOnReceiveAction())) {
                        d.append(TEXT_427);
                        d.append(Utils.toCDATA(n.getOnReceiveAction()));
                        d.append("</OnReceiveAction>");
                      }
                      if (isSet(n.getOnSendAction())) {
                        d.append(TEXT_429);
                        d.append(Utils.toCDATA(n.getOnSendAction()));
                        d.append("</OnSendAction>");
                      }
                      d.append(TEXT_431);
                    }
                    d.append(TEXT_432);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //connectors
                    elementWriter.markPosition();
                    d.append(TEXT_433);
                    for (final Connector c : co.getConnectors()) {
                      elementWriter.keep();
                      d.append(TEXT_434);
                      elementWriter.writeGraphicalElement(c, 5);
                      IConnectable cSource = c.getSource();
                      // An embedded reference is tested first and is written as its embedded
                      // object's id plus the connectable's name. A plain model element is written
                      // as its id. Any other endpoint writes neither, leaving that end absent.
                      if (cSource instanceof EmbeddedConnectableReference) {
                        d.append(TEXT_435);
                        d.append(((EmbeddedConnectableReference) cSource).getEmbeddedObject().getId());
                        d.append(TEXT_436);
                        d.append(((EmbeddedConnectableReference) cSource).getName());
                        d.append("</SourceConnectableName>");
                      } else if (cSource instanceof AbstractModelElement) {
                        d.append(TEXT_438);
                        d.append(((AbstractModelElement) cSource).getId());
                        d.append("</SourceId>");
                      }
                      IConnectable cTarget = c.getTarget();
                      if (cTarget instanceof EmbeddedConnectableReference) {
                        d.append(TEXT_440);
                        d.append(((EmbeddedConnectableReference) cTarget).getEmbeddedObject().getId());
                        d.append(TEXT_441);
                        d.append(((EmbeddedConnectableReference) cTarget).getName());
                        d.append("</TargetConnectableName>");
                      } else if (cTarget instanceof AbstractModelElement) {
                        d.append(TEXT_443);
                        d.append(((AbstractModelElement) cTarget).getId());
                        d.append("</TargetId>");
                      }

                      // The connector's points are integers appended raw, inside a wrapper that is
                      // always written.
                      d.append(TEXT_445);
                      for (int i = 0; i < c.getPointList().size(); i++) {
                        Point p = c.getPointList().getPoint(i);
                        d.append(TEXT_446);
                        d.append(p.x);
                        d.append("</X><Y>");
                        d.append(p.y);
                        d.append("</Y></Point>");
                      }
                      d.append(TEXT_449);
                    }
                    d.append(TEXT_450);
                    elementWriter.truncateUnlessKept();
                  }

                  {  // environment element
                    elementWriter.markPosition();
                    d.append(TEXT_451);
                    for (Environment env : co.getEnvironments()) {
                      elementWriter.keep();
                      d.append(TEXT_452);
                      // Environments write only the model element fields, not the graphical ones.
                      // The fields after them mirror the environment properties written for the
                      // class.
                      elementWriter.writeModelElement(env, 5);

                      d.append(TEXT_453);
                      d.append(env.isEnableSteps());
                      d.append("</EnableSteps>");
                      if (isSet(env.getStepDurationCode())) {
                        d.append(TEXT_455);
                        d.append(Utils.toCDATA(env.getStepDurationCode()));
                        d.append("</StepDurationCode>");
                      }
                      if (isSet(env.getBeforeStepCode())) {
                        d.append(TEXT_457);
                        d.append(Utils.toCDATA(env.getBeforeStepCode()));
                        d.append("</BeforeStepCode>");
                      }
                      if (isSet(env.getAfterStepCode())) {
                        d.append(TEXT_459);
                        d.append(Utils.toCDATA(env.getAfterStepCode()));
                        d.append("</AfterStepCode>");
                      }
                      d.append(TEXT_461);
                      d.append(env.getSpaceType());
                      d.append("</SpaceType>");
                      if (isSet(env.getWidthCode())) {
                        d.append(TEXT_463);
                        d.append(Utils.toCDATA(env.getWidthCode()));
                        d.append("</WidthCode>");
                      }
                      if (isSet(env.getHeightCode())) {
                        d.append(TEXT_465);
                        d.append(Utils.toCDATA(env.getHeightCode()));
                        d.append("</HeightCode>");
                      }
                      if (isSet(env.getZHeightCode())) {
                        d.append(TEXT_467);
                        d.append(Utils.toCDATA(env.getZHeightCode()));
                        d.append("</ZHeightCode>");
                      }
                      if (isSet(env.getColumnsCountCode())) {
                        d.append(TEXT_469);
                        d.append(Utils.toCDATA(env.getColumnsCountCode()));
                        d.append("</ColumnsCountCode>");
                      }
                      if (isSet(env.getRowsCountCode())) {
                        d.append(TEXT_471);
                        d.append(Utils.toCDATA(env.getRowsCountCode()));
                        d.append("</RowsCountCode>");
                      }
                      d.append(TEXT_473);
                      d.append(env.getNeigborhoodType());
                      d.append(TEXT_474);
                      d.append(env.getLayoutType());
                      d.append(TEXT_475);
                      d.append(env.isLayoutTypeApplyOnStartup());
                      d.append(TEXT_476);
                      d.append(env.getNetworkType());
                      d.append(TEXT_477);
                      d.append(env.isNetworkTypeApplyOnStartup());
                      d.append("</NetworkTypeApplyOnStartup>");
                      if (isSet(env.getConnectionsPerAgentCode())) {
                        d.append(TEXT_479);
                        d.append(Utils.toCDATA(env.getConnectionsPerAgentCode()));
                        d.append("</ConnectionsPerAgentCode>");
                      }
                      if (isSet(env.getConnectionsRangeCode())) {
                        d.append(TEXT_481);
                        d.append(Utils.toCDATA(env.getConnectionsRangeCode()));
                        d.append("</ConnectionsRangeCode>");
                      }
                      if (isSet(env.getNeighborLinkFractionCode())) {
                        d.append(TEXT_483);
                        d.append(Utils.toCDATA(env.getNeighborLinkFractionCode()));
                        d.append("</NeighborLinkFractionCode>");
                      }
                      if (isSet(env.getMCode())) {
                        d.append(TEXT_485);
                        d.append(Utils.toCDATA(env.getMCode()));
                        d.append("</MCode>");
                      }
                      if (isSet(env.getGisMapCode())) {
                        d.append(TEXT_487);
                        d.append(Utils.toCDATA(env.getGisMapCode()));
                        d.append("</GisMapCode>");
                      }
                      d.append(TEXT_489);
                    }
                    d.append(TEXT_490);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //statechart elements
                    elementWriter.markPosition();
                    d.append(TEXT_491);
                    for (AbstractStateChartElement asce : co.getStateChartElements()) {
                      elementWriter.keep();
                      d.append(TEXT_492);
                      d.append(asce.getClass().getSimpleName());
                      // ParentState, the name, is always written. ParentStateId is written only
                      // when the parent state is non-null, so a top-level element carries the name
                      // attribute but no id.
                      d.append("\" ParentState=\"");
                      d.append(asce.getParentStateName());
                      d.append("\"");
                      if (asce.getParentState() != null) {
                        d.append(" ParentStateId=\"");
                        d.append(asce.getParentState().getId());
                        d.append("\"");
                      }
                      d.append(">");
                      elementWriter.writeGraphicalElement(asce, 5);
                      // As with variables, the first matching branch wins. A statechart element of
                      // an unlisted type gets only the common fields.
                      if (asce instanceof State) {
                        State s = (State) asce;
                        d.append(TEXT_498);
                        d.append(elementWriter.formatNumber(s.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(s.getHeight()));
                        d.append("\">");
                        if (isSet(s.getEntryAction())) {
                          d.append(TEXT_501);
                          d.append(Utils.toCDATA(s.getEntryAction()));
                          d.append("</EntryAction>");
                        }
                        if (isSet(s.getExitAction())) {
                          d.append(TEXT_503);
                          d.append(Utils.toCDATA(s.getExitAction()));
                          d.append("</ExitAction>");
                        }
                        elementWriter.writeOptionalInteger(s.getFillColor(), "FillColor", 6);
                        d.append(TEXT_505);
                      } else if (asce instanceof EntryPoint) {
                        EntryPoint s = (EntryPoint) asce;
                        elementWriter.writeGraphicalElement(s, 5);
                        d.append(TEXT_506);
                        if (s.getTarget() instanceof AbstractModelElement) {
                          d.append(" Target=\"");
                          d.append(((AbstractModelElement) s.getTarget()).getId());
                          d.append("\"");
                        }
                        d.append(">");
                        if (isSet(s.getAction())) {
                          d.append(TEXT_510);
                          d.append(Utils.toCDATA(s.getAction()));
                          d.append("</Action>");
                        }
                        d.append(TEXT_512);
                      } else if (asce instanceof InitialStatePointer) {
                        InitialStatePointer i = (InitialStatePointer) asce;
                        // Initial pointers and transitions write their points at level 5 before
                        // their own opening fragment.
                        elementWriter.writePolylinePoints(i, 5);
                        d.append(TEXT_513);
                        if (i.getTarget() instanceof AbstractModelElement) {
                          d.append("Target=\"");
                          d.append(((AbstractModelElement) i.getTarget()).getId());
                          d.append("\"");
                        }
                        d.append(">");
                        if (isSet(i.getAction())) {
                          d.append(TEXT_517);
                          d.append(Utils.toCDATA(i.getAction()));
                          d.append("</Action>");
                        }
                        d.append(TEXT_519);
                      } else if (asce instanceof Transition) {
                        Transition t = (Transition) asce;
                        elementWriter.writePolylinePoints(t, 5);
                        d.append(TEXT_520);
                        if (t.getSource() instanceof AbstractModelElement) {
                          d.append("Source=\"");
                          d.append(((AbstractModelElement) t.getSource()).getId());
                          d.append("\" ");
                        }
                        if (t.getTarget() instanceof AbstractModelElement) {
                          d.append("Target=\"");
                          d.append(((AbstractModelElement) t.getTarget()).getId());
                          d.append("\" ");
                        }
                        d.append("Trigger=\"");
                        d.append(t.getTrigger());
                        d.append("\">");
                        if (isSet(t.getAction())) {
                          d.append(TEXT_527);
                          d.append(Utils.toCDATA(t.getAction()));
                          d.append("</Action>");
                        }
                        if (isSet(t.getTimeout())) {
                          d.append(TEXT_529);
                          d.append(Utils.toCDATA(t.getTimeout()));
                          d.append("</Timeout>");
                        }
                        if (isSet(t.getCondition())) {
                          d.append(TEXT_531);
                          d.append(Utils.toCDATA(t.getCondition()));
                          d.append("</Condition>");
                        }
                        if (isSet(t.getRate())) {
                          d.append(TEXT_533);
                          d.append(Utils.toCDATA(t.getRate()));
                          d.append("</Rate>");
                        }
                        if (isSet(t.getGuard())) {
                          d.append(TEXT_535);
                          d.append(Utils.toCDATA(t.getGuard()));
                          d.append("</Guard>");
                        }
                        if (isSet(t.getMessageType())) {
                          d.append(TEXT_537);
                          d.append(Utils.toCDATA(t.getMessageType()));
                          d.append("</MessageType>");
                        }
                        d.append(TEXT_539);
                        d.append(t.isDefaultTransition());
                        d.append("</DefaultTransition>");
                        // FilterType is written only when initialized is true and the value is
                        // non-null.
                        if (initialized && t.getFilterType() != null) {
                          d.append(TEXT_541);
                          d.append(Utils.toCDATA(t.getFilterType()));
                          d.append("</FilterType>");
                        }
                        if (isSet(t.getEqualsExpression())) {
                          d.append(TEXT_543);
                          d.append(Utils.toCDATA(t.getEqualsExpression()));
                          d.append("</EqualsExpression>");
                        }
                        if (isSet(t.getSatisfiesExpression())) {
                          d.append(TEXT_545);
                          d.append(Utils.toCDATA(t.getSatisfiesExpression()));
                          d.append("</SatisfiesExpression>");
                        }
                        d.append(TEXT_547);
                      } else if (asce instanceof FinalState) {
                        FinalState fs = (FinalState) asce;
                        d.append(TEXT_548);
                        if (isSet(fs.getAction())) {
                          d.append(TEXT_549);
                          d.append(Utils.toCDATA(fs.getAction()));
                          d.append("</Action>");
                        }
                        d.append(TEXT_551);
                      } else if (asce instanceof HistoryState) {
                        HistoryState hs = (HistoryState) asce;
                        d.append(TEXT_552);
                        d.append(hs.getType());
                        d.append("\">\t");
                        if (isSet(hs.getAction())) {
                          d.append(TEXT_554);
                          d.append(Utils.toCDATA(hs.getAction()));
                          d.append("</Action>");
                        }
                        d.append(TEXT_556);
                      } else if (asce instanceof Branch) {
                        Branch b = (Branch) asce;
                        d.append(TEXT_557);
                        if (isSet(b.getAction())) {
                          d.append(TEXT_558);
                          d.append(Utils.toCDATA(b.getAction()));
                          d.append("</Action>");
                        }
                        d.append(TEXT_560);
                      }
                      d.append(TEXT_561);
                    }
                    d.append(TEXT_562);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //action chart elements
                    elementWriter.markPosition();
                    d.append(TEXT_563);
                    for (AbstractActionElement a : co.getActionChartElements()) {
                      elementWriter.keep();
                      d.append(TEXT_564);
                      d.append(a.getClass().getSimpleName());
                      d.append("\">");
                      elementWriter.writeGraphicalElement(a, 5);
                      if (isSet(a.getComment())) {
                        d.append(TEXT_566);
                        d.append(Utils.toCDATA(a.getComment()));
                        d.append("</Comment>");
                      }
                      // Previous and Next links are written as ids, and only when present. Break
                      // has no Next, Decision adds TrueAction and FalseAction, and the loops add
                      // BodyAction.
                      if (a instanceof ActionChart) {
                        ActionChart ac = (ActionChart) a;
                        d.append(TEXT_568);
                        d.append(ac.getAccess());
                        d.append("\" StaticFunction=\"");
                        d.append(ac.isStaticFunction());
                        d.append("\" Width=\"");
                        d.append(elementWriter.formatNumber(ac.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(ac.getHeight()));
                        d.append("\" ");
                        if (ac.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(ac.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (ac.getNext() != null) {
                          d.append("Next=\"");
                          d.append(ac.getNext().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(ac.getFillColor(), "FillColor", 6);
                        d.append(TEXT_578);
                        d.append(Utils.getModificatorFixed(ac));
                        d.append(TEXT_579);
                        d.append(Utils.toCDATA(ac.getReturnType()));
                        d.append("</ReturnType>");
                        for (MethodArgument arg : ac.getArguments()) {
                          d.append(TEXT_581);
                          d.append(Utils.toCDATA(arg.getName()));
                          d.append(TEXT_582);
                          d.append(Utils.toCDATA(arg.getType()));
                          d.append(TEXT_583);
                        }
                        d.append(TEXT_584);
                      } else if (a instanceof Code) {
                        Code cd = (Code) a;
                        d.append(TEXT_585);
                        d.append(elementWriter.formatNumber(cd.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(cd.getHeight()));
                        d.append("\" ");
                        if (cd.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(cd.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (cd.getNext() != null) {
                          d.append("Next=\"");
                          d.append(cd.getNext().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(cd.getFillColor(), "FillColor", 6);
                        if (isSet(cd.getActionCode())) {
                          d.append(TEXT_593);
                          d.append(Utils.toCDATA(cd.getActionCode()));
                          d.append("</Code>");
                        }
                        d.append(TEXT_595);
                      } else if (a instanceof Break) {
                        Break bk = (Break) a;
                        d.append(TEXT_596);
                        d.append(elementWriter.formatNumber(bk.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(bk.getHeight()));
                        d.append("\" Continue=\"");
                        d.append(bk.isContinue());
                        d.append("\" ");
                        if (bk.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(bk.getPrevious().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(bk.getFillColor(), "FillColor", 6);
                        d.append(TEXT_603);
                      } else if (a instanceof LocalVariable) {
                        LocalVariable lv = (LocalVariable) a;
                        d.append(TEXT_604);
                        d.append(elementWriter.formatNumber(lv.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(lv.getHeight()));
                        d.append("\" Constant=\"");
                        d.append(lv.isConstant());
                        d.append("\" ");
                        if (lv.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(lv.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (lv.getNext() != null) {
                          d.append("Next=\"");
                          d.append(lv.getNext().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(lv.getFillColor(), "FillColor", 6);
                        d.append(TEXT_613);
                        d.append(Utils.toCDATA(lv.getType()));
                        d.append("</Type>");
                        if (isSet(lv.getInitialValue())) {
                          d.append(TEXT_615);
                          d.append(Utils.toCDATA(lv.getInitialValue()));
                          d.append("</InitialValue>");
                        }
                        d.append(TEXT_617);
                      } else if (a instanceof Return) {
                        Return rt = (Return) a;
                        d.append(TEXT_618);
                        d.append(elementWriter.formatNumber(rt.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(rt.getHeight()));
                        d.append("\" ");
                        if (rt.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(rt.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (rt.getNext() != null) {
                          d.append("Next=\"");
                          d.append(rt.getNext().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(rt.getFillColor(), "FillColor", 6);
                        if (isSet(rt.getReturnCode())) {
                          d.append(TEXT_626);
                          d.append(Utils.toCDATA(rt.getReturnCode()));
                          d.append("</Return>");
                        }
                        d.append(TEXT_628);
                      } else if (a instanceof Decision) {
                        Decision dc = (Decision) a;
                        d.append(TEXT_629);
                        d.append(elementWriter.formatNumber(dc.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(dc.getHeight()));
                        d.append("\" Appearance=\"");
                        d.append(dc.getAppearance());
                        d.append("\" ");
                        if (dc.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(dc.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (dc.getNext() != null) {
                          d.append("Next=\"");
                          d.append(dc.getNext().getId());
                          d.append("\" ");
                        }
                        if (dc.getTrueAction() != null) {
                          d.append("TrueAction=\"");
                          d.append(dc.getTrueAction().getId());
                          d.append("\" ");
                        }
                        if (dc.getFalseAction() != null) {
                          d.append("FalseAction=\"");
                          d.append(dc.getFalseAction().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(dc.getFillColor(), "FillColor", 6);
                        if (isSet(dc.getConditionCode())) {
                          d.append(TEXT_642);
                          d.append(Utils.toCDATA(dc.getConditionCode()));
                          d.append("</Condition>");
                        }
                        d.append(TEXT_644);
                      } else if (a instanceof WhileLoop) {
                        WhileLoop wl = (WhileLoop) a;
                        d.append(TEXT_645);
                        d.append(elementWriter.formatNumber(wl.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(wl.getHeight()));
                        d.append("\" ");
                        if (wl.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(wl.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (wl.getNext() != null) {
                          d.append("Next=\"");
                          d.append(wl.getNext().getId());
                          d.append("\" ");
                        }
                        if (wl.getBodyAction() != null) {
                          d.append("BodyAction=\"");
                          d.append(wl.getBodyAction().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(wl.getFillColor(), "FillColor", 6);
                        if (isSet(wl.getConditionCode())) {
                          d.append(TEXT_655);
                          d.append(Utils.toCDATA(wl.getConditionCode()));
                          d.append("</Condition>");
                        }
                        d.append(TEXT_657);
                      } else if (a instanceof DoWhileLoop) {
                        DoWhileLoop dw = (DoWhileLoop) a;
                        d.append(TEXT_658);
                        d.append(elementWriter.formatNumber(dw.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(dw.getHeight()));
                        d.append("\" ");
                        if (dw.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(dw.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (dw.getNext() != null) {
                          d.append("Next=\"");
                          d.append(dw.getNext().getId());
                          d.append("\" ");
                        }
                        if (dw.getBodyAction() != null) {
                          d.append("BodyAction=\"");
                          d.append(dw.getBodyAction().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(dw.getFillColor(), "FillColor", 6);
                        if (isSet(dw.getConditionCode())) {
                          d.append(TEXT_668);
                          d.append(Utils.toCDATA(dw.getConditionCode()));
                          d.append("</Condition>");
                        }
                        d.append(TEXT_670);
                      } else if (a instanceof ForLoop) {
                        ForLoop fl = (ForLoop) a;
                        d.append(TEXT_671);
                        d.append(fl.isCollectionIterator());
                        d.append("\" Width=\"");
                        d.append(elementWriter.formatNumber(fl.getWidth()));
                        d.append("\" Height=\"");
                        d.append(elementWriter.formatNumber(fl.getHeight()));
                        d.append("\" ");
                        if (fl.getPrevious() != null) {
                          d.append("Previous=\"");
                          d.append(fl.getPrevious().getId());
                          d.append("\" ");
                        }
                        if (fl.getNext() != null) {
                          d.append("Next=\"");
                          d.append(fl.getNext().getId());
                          d.append("\" ");
                        }
                        if (fl.getBodyAction() != null) {
                          d.append("BodyAction=\"");
                          d.append(fl.getBodyAction().getId());
                          d.append("\" ");
                        }
                        d.append(">");
                        elementWriter.writeOptionalInteger(fl.getFillColor(), "FillColor", 6);
                        // The ForLoop's five code fields are each optional. The fragment before
                        // them is always written.
                        d.append(TEXT_682);
                        if (isSet(fl.getInitializerCode())) {
                          d.append(TEXT_683);
                          d.append(Utils.toCDATA(fl.getInitializerCode()));
                          d.append("</Initializer>");
                        }
                        if (isSet(fl.getConditionCode())) {
                          d.append(TEXT_685);
                          d.append(Utils.toCDATA(fl.getConditionCode()));
                          d.append("</Condition>");
                        }
                        if (isSet(fl.getIterationCode())) {
                          d.append(TEXT_687);
                          d.append(Utils.toCDATA(fl.getIterationCode()));
                          d.append("</Counting>");
                        }
                        if (isSet(fl.getItemCode())) {
                          d.append(TEXT_689);
                          d.append(Utils.toCDATA(fl.getItemCode()));
                          d.append("</Item>");
                        }
                        if (isSet(fl.getCollectionCode())) {
                          d.append(TEXT_691);
                          d.append(Utils.toCDATA(fl.getCollectionCode()));
                          d.append("</Collection>");
                        }
                        d.append(TEXT_693);
                      }
                      d.append(TEXT_694);
                    }
                    d.append(TEXT_695);
                    elementWriter.truncateUnlessKept();
                  }

                  { //events
                    elementWriter.markPosition();
                    d.append(TEXT_696);
                    for (Event event : co.getEvents()) {
                      elementWriter.keep();
                      d.append(TEXT_697);
                      elementWriter.writeGraphicalElement(event, 5);
                      d.append(TEXT_698);
                      d.append(event.getTriggerType());
                      d.append("\" Mode=\"");
                      d.append(event.getMode());
                      d.append("\">");
                      if (isSet(event.getTimeout())) {
                        d.append(TEXT_701);
                        d.append(Utils.toCDATA(event.getTimeout()));
                        d.append("</Timeout>");
                      }
                      if (isSet(event.getRate())) {
                        d.append(TEXT_703);
                        d.append(Utils.toCDATA(event.getRate()));
                        d.append("</Rate>");
                      }
                      // When initialized is false, the occurrence and recurrence fields are
                      // skipped entirely. When it is true, getOccurrenceDate() must be non-null
                      // because getTime() is called on it.
                      if (initialized) {
                        d.append(TEXT_705);
                        d.append(event.isOccurrenceAtTime());
                        d.append(TEXT_706);
                        d.append(event.getOccurrenceDate().getTime());
                        d.append("</OccurrenceDate>");
                        if (isSet(event.getOccurrenceTimeCode())) {
                          d.append(TEXT_708);
                          d.append(Utils.toCDATA(event.getOccurrenceTimeCode()));
                          d.append("</OccurrenceTime>");
                        }
                        // This run of tabs is written whether or not either neighbouring element
                        // is present.
                        d.append("\t\t\t\t\t\t");
                        if (isSet(event.getRecurrenceCode())) {
                          d.append(TEXT_711);
                          d.append(Utils.toCDATA(event.getRecurrenceCode()));
                          d.append("</RecurrenceCode>");
                        }
                        d.append(TEXT_713);
                        d.append(event.getRecurrenceTimeUnit());
                        d.append("</RecurrenceTimeUnit>");
                      }
                      if (isSet(event.getCondition())) {
                        d.append(TEXT_715);
                        d.append(Utils.toCDATA(event.getCondition()));
                        d.append("</Condition>");
                      }
                      if (isSet(event.getAction())) {
                        d.append(TEXT_717);
                        d.append(Utils.toCDATA(event.getAction()));
                        d.append("</Action>");
                      }
                      d.append(TEXT_719);
                    }
                    d.append(TEXT_720);
                    elementWriter.truncateUnlessKept();
                  }

                  { //dynamic events
                    elementWriter.markPosition();
                    d.append(TEXT_721);
                    for (DynamicEvent event : co.getDynamicEvents()) {
                      elementWriter.keep();
                      d.append(TEXT_722);
                      elementWriter.writeGraphicalElement(event, 5);
                      for (MethodArgument parameter : event.getParameters()) {
                        d.append(TEXT_723);
                        d.append(Utils.toCDATA(parameter.getName()));
                        d.append(TEXT_724);
                        d.append(Utils.toCDATA(parameter.getType()));
                        d.append(TEXT_725);
                      }
                      if (isSet(event.getAction())) {
                        d.append(TEXT_726);
                        d.append(Utils.toCDATA(event.getAction()));
                        d.append("</Action>");
                      }
                      d.append(TEXT_728);
                    }
                    d.append(TEXT_729);
                    elementWriter.truncateUnlessKept();
                  }

                  {  // functions
                    elementWriter.markPosition();
                    d.append(TEXT_730);
                    // Functions, table functions, custom distributions and schedules iterate
                    // contElement, which is the same object as co seen as a container.
                    for (Function f : contElement.getFunctions()) {
                      elementWriter.keep();
                      d.append(TEXT_731);
                      d.append(f.getAccess());
                      d.append("\" StaticFunction=\"");
                      d.append(f.isStaticFunction());
                      // The access attributes, ModificatorType and ReturnType come before the
                      // graphical fields, unlike most elements.
                      d.append(TEXT_733);
                      d.append(Utils.getModificatorFixed(f));
                      d.append(TEXT_734);
                      d.append(Utils.toCDATA(f.getReturnType()));
                      d.append("</ReturnType>");
                      elementWriter.writeGraphicalElement(f, 5);
                      if (isSet(f.getCustomModifierCode())) {
                        d.append(TEXT_736);
                        d.append(Utils.toCDATA(f.getCustomModifierCode()));
                        d.append("</CustomModifierCode>                 \t");
                      }
                      for (MethodArgument arg : f.getArguments()) {
                        d.append(TEXT_738);
                        d.append(Utils.toCDATA(arg.getName()));
                        d.append(TEXT_739);
                        d.append(Utils.toCDATA(arg.getType()));
                        d.append(TEXT_740);
                      }
                      if (isSet(f.getBody())) {
                        d.append(TEXT_741);
                        d.append(Utils.toCDATA(f.getBody()));
                        d.append("</Body>");
                      }
                      d.append(TEXT_743);
                    }
                    d.append(TEXT_744);
                    elementWriter.truncateUnlessKept();
                  }

                  {  // table functions
                    elementWriter.markPosition();
                    d.append(TEXT_745);
                    for (TableFunction tf : contElement.getTableFunctions()) {
                      elementWriter.keep();
                      d.append(TEXT_746);
                      d.append(tf.getAccess());
                      d.append("\" StaticFunction=\"");
                      d.append(tf.isStaticFunction());
                      d.append("\">");
                      elementWriter.writeGraphicalElement(tf, 5);
                      // The table data is written only when initialized is true; otherwise only
                      // the graphical part is written.
                      if (initialized) {
                        d.append(TEXT_749);
                        d.append(tf.getInterpolationMethod());
                        d.append(TEXT_750);
                        d.append(tf.getOutOfRangeBehaviour());
                        d.append("</OutOfRangeBehaviour>");
                        if (tf.getOutOfRangeCustomValue() != null) {
                          d.append(TEXT_752);
                          d.append(Utils.toCDATA(tf.getOutOfRangeCustomValue()));
                          d.append("</OutOfRangeCustomValue>");
                        }
                        d.append(TEXT_754);
                        d.append(Utils.toCDATA(Integer.valueOf(tf.getApproximationOrder())));
                        d.append(TEXT_755);
                        // Two passes over the same list write all Arguments first, then all
                        // Values. They are paired only by position: the i-th Argument belongs with
                        // the i-th Value.
                        for (TableFunctionValue arg : tf.getValues()) {
                          d.append(TEXT_756);
                          d.append(Utils.toCDATA(arg.getArgument()));
                          d.append("</Argument>");
                        }
                        for (TableFunctionValue val : tf.getValues()) {
                          d.append(TEXT_758);
                          d.append(Utils.toCDATA(val.getValue()));
                          d.append("</Value>");
                        }
                      }
                      d.append(TEXT_760);

                    }
                    d.append(TEXT_761);
                    elementWriter.truncateUnlessKept();
                  }

                  { //custom distributions
                    elementWriter.markPosition();
                    d.append(TEXT_762);
                    for (CustomDistribution cd : contElement.getCustomDistributions()) {
                      elementWriter.keep();
                      d.append(TEXT_763);
                      elementWriter.writeGraphicalElement(cd, 5);
                      // The distribution body is written only when initialized is true.
                      if (initialized) {
                        d.append(TEXT_764);
                        d.append(cd.getInterpolationMethod());
                        d.append(TEXT_765);
                        d.append(cd.getType());
                        d.append(TEXT_766);
                        d.append(cd.getDefinitionType());
                        d.append(TEXT_767);
                        d.append(cd.isStaticModificator());
                        d.append("</Static>");
                        for (TableFunctionValue arg : cd.getValues()) {
                          d.append(TEXT_769);
                          d.append(Utils.toCDATA(arg.getArgument()));
                          d.append("</Argument>");
                        }
                        for (TableFunctionValue val : cd.getValues()) {
                          d.append(TEXT_771);
                          d.append(Utils.toCDATA(val.getValue()));
                          d.append("</Value>");
                        }
                        OptionsList optionsList = cd.getOptionsList();
                        // An absent options list is written as id 0. An absent option below is
                        // written the same way.
                        long optionListId = 0;
                        if (optionsList != null) {
                          optionListId = optionsList.getId();
                        }
                        d.append(TEXT_773);
                        d.append(Utils.toCDATA(Long.valueOf(optionListId)));
                        d.append(TEXT_774);
                        for (CustomDistributionOptionValue value : cd.getOptionValues()) {
                          d.append(TEXT_775);
                          Option option = value.getOption();
                          long optionId = 0;
                          if (option != null) {
                            optionId = option.getId();
                          }
                          d.append(TEXT_776);
                          d.append(Utils.toCDATA(Long.valueOf(optionId)));
                          d.append(TEXT_777);
                          d.append(Utils.toCDATA(value.getValue()));
                          d.append(TEXT_778);
                        }
                        d.append(TEXT_779);
                        // The arguments are written a third time, after the option values.
                        for (TableFunctionValue arg : cd.getValues()) {
                          d.append(TEXT_780);
                          d.append(Utils.toCDATA(arg.getArgument()));
                          d.append("</Argument>");
                        }
                        // Each sample is appended through Double.toString, so a sample of 3 is
                        // written as 3.0, unlike values passed through formatNumber.
                        for (Double val : cd.getSample()) {
                          d.append(TEXT_782);
                          d.append(val);
                          d.append("</SampleEntry>");
                        }
                      }
                      d.append(TEXT_784);
                    }
                    d.append(TEXT_785);
                    elementWriter.truncateUnlessKept();
                  }
                  { //schedules
                    elementWriter.markPosition();
                    d.append(TEXT_786);
                    for (Schedule schedule : contElement.getSchedules()) {
                      elementWriter.keep();
                      d.append(TEXT_787);
                      elementWriter.writeGraphicalElement(schedule, 5);
                      d.append(TEXT_788);
                      d.append(schedule.getValueType());
                      d.append(TEXT_789);
                      // The Object cast selects StringBuffer.append(Object), which writes
                      // String.valueOf of the value. The interval and exception values below use
                      // the same cast.
                      d.append((Object) schedule.getDefaultValue());
                      d.append(TEXT_790);
                      d.append(schedule.getRepresentationMode());
                      d.append(TEXT_791);
                      d.append(schedule.getIntervalsDefinition());
                      d.append(TEXT_792);
                      d.append(schedule.getRepresentationType());
                      d.append(TEXT_793);
                      d.append(schedule.getFirstDayOfWeek());
                      d.append(TEXT_794);
                      d.append(schedule.getTimeUnitsInterval());
                      d.append(TEXT_795);
                      d.append(schedule.getRepeatTime());
                      d.append(TEXT_796);
                      d.append(schedule.getRepeatTimeInterval());
                      d.append(TEXT_797);
                      d.append(schedule.isSnapTo());
                      d.append(TEXT_798);
                      d.append(schedule.getSnapTo());
                      d.append(TEXT_799);
                      d.append(schedule.isAllDayExceptionMode());
                      d.append("</AllDayExceptionMode>");
                      if (isSet(schedule.getAction())) {
                        d.append(TEXT_801);
                        d.append(Utils.toCDATA(schedule.getAction()));
                        d.append("</Action>");
                      }
                      d.append(TEXT_803);
                      // The interval and exception wrappers are always written, and are empty when
                      // the lists are empty.
                      for (Interval interval : schedule.getIntervals()) {
                        d.append(TEXT_804);
                        d.append(interval.getStart());
                        d.append(TEXT_805);
                        d.append(interval.getEnd());
                        d.append(TEXT_806);
                        d.append((Object) interval.getValue());
                        d.append(TEXT_807);
                      }
                      d.append(TEXT_808);
                      // Fully qualified because the simple name Exception would resolve to
                      // java.lang.Exception.
                      for (com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception exception : schedule.getExceptions()) {
                        d.append(TEXT_809);
                        d.append(exception.isAnnually());
                        d.append(TEXT_810);
                        d.append(exception.getStart());
                        d.append(TEXT_811);
                        d.append(exception.getEnd());
                        d.append(TEXT_812);
                        d.append((Object) exception.getValue());
                        d.append(TEXT_813);
                      }
                      d.append(TEXT_814);
                    }
                    d.append(TEXT_815);
                    elementWriter.truncateUnlessKept();
                  }

                  { // analysis data elements
                    elementWriter.markPosition();
                    d.append(TEXT_816);
                    for (AbstractDataElement dataElement : contElement.getAnalysisDataElements()) {
                      elementWriter.keep();
                      // keep is called before the type is checked. An unsupported element type
                      // throws and ends the whole generation.
                      if (dataElement instanceof DataSet) {
                        d.append(TEXT_817);
                        dataEW.writeDataElement((DataSet) dataElement);
                        d.append(TEXT_818);
                        d.append(((DataSet) dataElement).getSamplesToKeep());
                        d.append(TEXT_819);
                      } else if (dataElement instanceof Statistics) {
                        d.append(TEXT_820);
                        dataEW.writeDataElement((Statistics) dataElement);
                        d.append(TEXT_821);
                        d.append(((Statistics) dataElement).isDiscrete());
                        d.append("</Discrete>");
                        if (isSet(((Statistics) dataElement).getValueCode())) {
                          d.append(TEXT_823);
                          d.append(Utils.toCDATA(((Statistics) dataElement).getValueCode()));
                          d.append("</ValueCode>");
                        }
                        d.append(TEXT_825);
                      } else if (dataElement instanceof HistogramData) {
                        HistogramData hd = (HistogramData) dataElement;
                        d.append(TEXT_826);
                        dataEW.writeDataElement(hd);
                        d.append(TEXT_827);
                        d.append(Utils.toCDATA(hd.getValue()));
                        d.append(TEXT_828);
                        d.append(hd.getNumberOfIntervals());
                        d.append(TEXT_829);
                        d.append(hd.isMinMaxAutodetect());
                        d.append("</MinMaxAutodetect>");
                        if (isSet(hd.getRangeMinExpression())) {
                          d.append(TEXT_831);
                          d.append(Utils.toCDATA(hd.getRangeMinExpression()));
                          d.append("</RangeMinExpression>");
                        }
                        if (isSet(hd.getRangeMaxExpression())) {
                          d.append(TEXT_833);
                          d.append(Utils.toCDATA(hd.getRangeMaxExpression()));
                          d.append("</RangeMaxExpression>");
                        }
                        if (isSet(hd.getInitialIntervalSize())) {
                          d.append(TEXT_835);
                          d.append(Utils.toCDATA(hd.getInitialIntervalSize()));
                          d.append("</InitialIntervalSize>");
                        }
                        d.append(TEXT_837);
                        d.append(hd.isCalculateCDF());
                        d.append(TEXT_838);
                        d.append(hd.isCalculatePercentiles());
                        d.append(TEXT_839);
                        d.append(hd.getLowPercent());
                        d.append(TEXT_840);
                        d.append(hd.getHighPercent());
                        d.append(TEXT_841);
                        d.append(Utils.toCDATA(hd.getTitle()));
                        d.append(TEXT_842);
                      } else if (dataElement instanceof Histogram2DData) {
                        Histogram2DData hd = (Histogram2DData) dataElement;
                        d.append(TEXT_843);
                        dataEW.writeDataElement(hd);
                        d.append(TEXT_844);
                        d.append(hd.getHorizontalIntervals());
                        d.append(TEXT_845);
                        d.append(hd.getVerticalIntervals());
                        d.append("</VerticalIntervals>");
                        if (isSet(hd.getVerticalRangeFromExpression())) {
                          d.append(TEXT_847);
                          d.append(Utils.toCDATA(hd.getVerticalRangeFromExpression()));
                          d.append("</VerticalRangeFromExpression>");
                        }
                        if (isSet(hd.getVerticalRangeToExpression())) {
                          d.append(TEXT_849);
                          d.append(Utils.toCDATA(hd.getVerticalRangeToExpression()));
                          d.append("</VerticalRangeToExpression>");
                        }
                        if (isSet(hd.getHorizontalRangeFromExpression())) {
                          d.append(TEXT_851);
                          d.append(Utils.toCDATA(hd.getHorizontalRangeFromExpression()));
                          d.append("</HorizontalRangeFromExpression>");
                        }
                        if (isSet(hd.getHorizontalRangeToExpression())) {
                          d.append(TEXT_853);
                          d.append(Utils.toCDATA(hd.getHorizontalRangeToExpression()));
                          d.append("</HorizontalRangeToExpression>");
                        }
                        if (initialized) {
                          // Envelopes are written only when initialized is true. Each double goes
                          // through Double.toString, so 1 is written as 1.0.
                          for (double v : hd.getEnvelopes()) {
                            d.append(TEXT_855);
                            d.append(v);
                            d.append("</Envelope>");
                          }
                        }
                        d.append(TEXT_857);
                      } else {
                        throw new IllegalStateException("Unsupported data analisys element: " + dataElement);
                      }
                    }
                    d.append(TEXT_858);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //connectivity element
                    // One section covers databases, queries, tables, inserts, updates, text files
                    // and Excel files. The wrapper survives if any of these seven collections has
                    // an item.
                    elementWriter.markPosition();

                    d.append(TEXT_859);
                    for (Database database : contElement.getDatabases()) {
                      elementWriter.keep();
                      d.append(TEXT_860);
                      elementWriter.writeGraphicalElement(database, 5);
                      d.append(TEXT_861);
                      d.append(database.getDatabaseType());
                      d.append(TEXT_862);
                      d.append(Utils.toCDATA(database.getConnectionURL()));
                      d.append(TEXT_863);
                      d.append(database.isConnectOnStartup());
                      d.append(TEXT_864);
                      d.append(Utils.toCDATA(database.getDatabaseName()));
                      d.append(TEXT_865);
                      d.append(Utils.toCDATA(database.getDbFileName()));
                      d.append(TEXT_866);
                      d.append(Utils.toCDATA(database.getHost()));
                      d.append(TEXT_867);
                      d.append(Utils.toCDATA(database.getJdbcDriverClassName()));
                      d.append(TEXT_868);
                      d.append(Utils.toCDATA(database.getLogin()));
                      d.append(TEXT_869);
                      d.append(Utils.toCDATA(database.getPassword()));
                      d.append("</Password>");
                      // The test date and status are written together, and only when a test date
                      // exists.
                      if (database.getTestDate() != null) {
                        d.append(TEXT_871);
                        d.append(database.getTestDate().getTime());
                        d.append(TEXT_872);
                        d.append(Utils.toCDATA(database.getTestStatus()));
                        d.append("</TestStatus>");
                      }
                      d.append(TEXT_874);
                    }

                    for (Query query : contElement.getQueries()) {
                      elementWriter.keep();
                      d.append(TEXT_875);
                      elementWriter.writeGraphicalElement(query, 5);
                      d.append(TEXT_876);
                      d.append(query.getQueryType());
                      d.append(TEXT_877);
                      d.append(Utils.toCDATA(query.getSqlStatement()));
                      d.append(TEXT_878);
                      d.append(query.isMapping());
                      d.append(TEXT_879);
                      d.append(query.getMappingType());
                      d.append("</MappingType>");
                      // The mapping block is written only for mapping queries. A reference is
                      // written only for ACTIVE_OBJECT or COLLECTION mapping, and only when the
                      // matching reference is non-null. The mapping pairs and ExecuteOnStartup are
                      // written for any mapping type.
                      if (query.isMapping()) {
                        if (query.getMappingType() == QueryMappingTypeEnum.ACTIVE_OBJECT && query.getEmbeddedObjectReference() != null) {
                          d.append(TEXT_881);
                          elementWriter.writeItemReference(query.getEmbeddedObjectReference(), 6);
                          d.append(TEXT_882);
                        } else if (query.getMappingType() == QueryMappingTypeEnum.COLLECTION && query.getCollectionReference() != null) {
                          d.append(TEXT_883);
                          elementWriter.writeItemReference(query.getCollectionReference(), 6);
                          d.append(TEXT_884);
                        }
                        for (Pair<String, String> map : query.getMappingList()) {
                          d.append(TEXT_885);
                          d.append(Utils.toCDATA(map.getFirst()));
                          d.append(TEXT_886);
                          d.append(Utils.toCDATA(map.getSecond()));
                          d.append(TEXT_887);
                        }
                        d.append(TEXT_888);
                        d.append(query.isExecuteOnStartup());
                        d.append("</ExecuteOnStartup>");
                      }
                      d.append(TEXT_890);
                    }

                    for (KeyValueTable keyValueTable : contElement.getTables()) {
                      elementWriter.keep();
                      d.append(TEXT_891);
                      elementWriter.writeGraphicalElement(keyValueTable, 5);
                      d.append(TEXT_892);
                      d.append(Utils.toCDATA(keyValueTable.getKeyColumnType()));
                      d.append(TEXT_893);
                      d.append(Utils.toCDATA(keyValueTable.getKeyColumnName()));
                      d.append(TEXT_894);
                      d.append(Utils.toCDATA(keyValueTable.getValueColumnType()));
                      d.append(TEXT_895);
                      d.append(Utils.toCDATA(keyValueTable.getValueColumnName()));
                      d.append(TEXT_896);
                    }

                    for (Insert insert : contElement.getInserts()) {
                      elementWriter.keep();
                      d.append(TEXT_897);
                      elementWriter.writeTableStatementElement(insert, 5);

                      for (Pair<String, String> map : insert.getMappingList()) {
                        d.append(TEXT_898);
                        d.append(Utils.toCDATA(map.getFirst()));
                        d.append(TEXT_899);
                        d.append(Utils.toCDATA(map.getSecond()));
                        d.append(TEXT_900);
                      }
                      d.append(TEXT_901);
                    }

                    for (Update update : contElement.getUpdates()) {
                      elementWriter.keep();
                      d.append(TEXT_902);
                      elementWriter.writeTableStatementElement(update, 5);
                      d.append(TEXT_903);
                      d.append(Utils.toCDATA(update.getKeyColumn()));
                      d.append("</KeyColumnName>");
                      // Each mapping table writes its key value, then its column pairs.
                      for (MappingTable mt : update.getMappingTables()) {
                        d.append(TEXT_905);
                        d.append(Utils.toCDATA(mt.getKeyValue()));
                        d.append("</KeyValue>");
                        for (Pair<String, String> map : mt.getMappingList()) {
                          d.append(TEXT_907);
                          d.append(Utils.toCDATA(map.getFirst()));
                          d.append(TEXT_908);
                          d.append(Utils.toCDATA(map.getSecond()));
                          d.append(TEXT_909);
                        }
                        d.append(TEXT_910);
                      }
                      d.append(TEXT_911);
                    }

                    for (TextFile textFile : contElement.getTextFiles()) {
                      elementWriter.keep();
                      d.append(TEXT_912);
                      elementWriter.writeGraphicalElement(textFile, 5);
                      d.append(TEXT_913);
                      d.append(textFile.getType());
                      d.append(TEXT_914);
                      d.append(Utils.toCDATA(textFile.getFileName()));
                      d.append(TEXT_915);
                      d.append(textFile.getMode());
                      d.append(TEXT_916);
                      // The charset name and separators are appended raw.
                      d.append(textFile.getCharsetName());
                      d.append(TEXT_917);
                      d.append(textFile.getSeparators());
                      d.append(TEXT_918);
                    }

                    for (ExcelFile excelFile : contElement.getExcelFiles()) {
                      elementWriter.keep();
                      d.append(TEXT_919);
                      elementWriter.writeGraphicalElement(excelFile, 5);
                      d.append(TEXT_920);
                      d.append(Utils.toCDATA(excelFile.getFileName()));
                      d.append(TEXT_921);
                      d.append(excelFile.isSaveInSnapshot());
                      d.append(TEXT_922);
                      d.append(excelFile.isLoadOnStartup());
                      d.append(TEXT_923);
                      d.append(excelFile.isSaveOnDispose());
                      d.append(TEXT_924);
                    }

                    d.append(TEXT_925);
                    elementWriter.truncateUnlessKept();
                  }

                  { // agent links
                    elementWriter.markPosition();
                    d.append(TEXT_926);
                    for (AgentLink cc : co.getAgentLinks()) {
                      elementWriter.keep();
                      d.append(TEXT_927);
                      elementWriter.writeGraphicalElement(cc, 5);
                      if (isSet(cc.getOnReceive())) {
                        d.append(TEXT_928);
                        d.append(Utils.toCDATA(cc.getOnReceive()));
                        d.append("</OnReceive>");
                      }
                      d.append(TEXT_930);
                      d.append(cc.isHandleReceiveInConnections());
                      d.append(TEXT_931);
                      d.append(cc.getType());
                      d.append("</AgentLinkType>");

                      if (cc.getAgentType() != null) {
                        d.append(TEXT_933);
                        d.append(cc.getAgentType().getId());
                        d.append("</AgentReferenceId>");
                      }
                      d.append(TEXT_935);
                      d.append(cc.isBidirectional());
                      d.append("</AgentLinkBidirectional>");

                      if (cc.getBidirectionalPeer() != null) {
                        d.append(TEXT_937);
                        d.append(cc.getBidirectionalPeer().getId());
                        d.append("</BidirectionalPeerId>");
                      }

                      if (isSet(cc.getMessageType())) {
                        d.append(TEXT_939);
                        d.append(Utils.toCDATA(cc.getMessageType()));
                        d.append("</MessageType>");
                      }

                      if (cc.getStatechartRefs().size() > 0) {
                        d.append(TEXT_941);
                        for (StatechartReference statechartRef : cc.getStatechartRefs()) {
                          d.append(TEXT_942);
                          d.append(statechartRef.formatName());
                          d.append(TEXT_943);
                        }
                        d.append(TEXT_944);
                      }
                      // DrawLine is a fixed fragment, written only when the flag is true.
                      if (cc.isDrawLine()) {
                        d.append(TEXT_945);
                      }
                      d.append(TEXT_946);
                      // toString() is called explicitly, so the line style, z-order, arrow and
                      // arrow position must be non-null. A null here throws, whereas a null passed
                      // straight to append would be written as the text null.
                      d.append(cc.getLineStyle().toString());
                      d.append(TEXT_947);
                      d.append(elementWriter.formatNumber(cc.getLineWidth()));
                      d.append("</LineWidth>");
                      if (cc.getLineColor() != null) {
                        d.append(TEXT_949);
                        d.append(cc.getLineColor());
                        d.append("</LineColor>");
                      }
                      d.append(TEXT_951);
                      d.append(cc.getLineZOrder().toString());
                      d.append(TEXT_952);
                      d.append(cc.getLineArrow().toString());
                      d.append(TEXT_953);
                      d.append(cc.getLineArrowPosition().toString());
                      d.append(TEXT_954);
                    }
                    d.append(TEXT_955);
                    elementWriter.truncateUnlessKept();
                    // The agent-link section is cut before this fragment, and a new mark is set
                    // after it. This fragment therefore always stays, and only the container-link
                    // section that follows can be removed.
                    d.append(TEXT_956);
                    elementWriter.markPosition();
                    // container links
                    d.append(TEXT_957);
                    for (ContainerLink cl : co.getContainerLinks()) {
                      elementWriter.keep();
                      d.append(TEXT_958);
                      elementWriter.writeGraphicalElement(cl, 5);
                      // A container link's class reference is optional.
                      if (cl.getAocReference() != null) {
                        d.append(TEXT_959);
                        elementWriter.writeClassReference(cl.getAocReference(), 6);
                        d.append(TEXT_960);
                      }
                      d.append(TEXT_961);
                    }
                    d.append(TEXT_962);
                    elementWriter.truncateUnlessKept();
                  }

                  { // embedded objects
                    elementWriter.markPosition();
                    d.append(TEXT_963);
                    for (EmbeddedObject em : co.getEmbeddedObjects()) {
                      elementWriter.keep();
                      d.append(TEXT_964);
                      elementWriter.writeGraphicalElement(em, 5);
                      if (em.getPresentation() != null) {
                        d.append(TEXT_965);
                        d.append(em.getPresentation().getId());
                        d.append("</PresentationId>");
                      }
                      d.append(TEXT_967);
                      // Here the class reference must be non-null, since writeClassReference
                      // dereferences it.
                      elementWriter.writeClassReference(em.getAocReference(), 6);
                      d.append(TEXT_968);
                      // The generic substitutes and the parameter values are written only when
                      // initialized is true.
                      if (initialized && em.getGenericParametersSubstitute() != null) {
                        d.append(TEXT_969);
                        d.append(Utils.toCDATA(em.getGenericParametersSubstitute()));
                        d.append("</GenericParametersSubstitute>");
                      }

                      if (initialized) {
                        d.append(TEXT_971);
                        for (ParamNameValue pnv : em.getParameterNamesAndValues()) {
                          d.append(TEXT_972);
                          d.append(Utils.toCDATA(pnv.getName()));
                          d.append(TEXT_973);
                          d.append(Utils.toCDATA(pnv.getValue()));
                          d.append("</Value>");
                          if (pnv.getEditorProperties() != null && pnv.getEditorProperties().size() > 0) {
                            d.append(TEXT_975);
                            // Editor properties come out in the map's key iteration order. The
                            // keys are appended raw.
                            for (String key : pnv.getEditorProperties().keySet()) {
                              d.append(TEXT_976);
                              d.append(key);
                              d.append(TEXT_977);
                              d.append((Object) pnv.getEditorProperties().get(key));
                              d.append(TEXT_978);
                            }
                            d.append(TEXT_979);
                          }
                          d.append(TEXT_980);
                        }
                        d.append(TEXT_981);
                      }
                      d.append(TEXT_982);
                      // The replicated flag comes from Utils.getReplicatedFlagFixed, not from a
                      // plain getter.
                      d.append(Utils.getReplicatedFlagFixed(em));
                      d.append(TEXT_983);
                      if (isSet(em.getReplicationCode())) {
                        d.append(TEXT_984);
                        d.append(Utils.toCDATA(em.getReplicationCode()));
                        d.append(TEXT_985);
                      }
                      if (isSet(em.getEnvironmentCode())) {
                        d.append(TEXT_986);
                        d.append(Utils.toCDATA(em.getEnvironmentCode()));
                        d.append("</EnvironmentCode>");
                      }
                      d.append(TEXT_988);
                      d.append(em.getCollectionType());
                      d.append("</CollectionType>");
                      // Statistics use the shared writer with the element name StatisticsItem.
                      for (StatisticsItem si : em.getStatistics()) {
                        elementWriter.writeStatisticsItem(si, "StatisticsItem");
                      }

                      // InEnvironment is a fixed fragment, written only when the flag is true.
                      if (em.isInEnvironment()) {
                        d.append(TEXT_990);
                      }
                      if (isSet(em.getXCode())) {
                        d.append(TEXT_991);
                        d.append(Utils.toCDATA(em.getXCode()));
                        d.append("</XCode>");
                      }
                      if (isSet(em.getYCode())) {
                        d.append(TEXT_993);
                        d.append(Utils.toCDATA(em.getYCode()));
                        d.append("</YCode>");
                      }
                      if (isSet(em.getZCode())) {
                        d.append(TEXT_995);
                        d.append(Utils.toCDATA(em.getZCode()));
                        d.append("</ZCode>");
                      }
                      if (isSet(em.getColumnCode())) {
                        d.append(TEXT_997);
                        d.append(Utils.toCDATA(em.getColumnCode()));
                        d.append("</ColumnCode>");
                      }
                      if (isSet(em.getRowCode())) {
                        d.append(TEXT_999);
                        d.append(Utils.toCDATA(em.getRowCode()));
                        d.append("</RowCode>");
                      }
                      if (isSet(em.getLatitudeCode())) {
                        d.append(TEXT_1001);
                        d.append(Utils.toCDATA(em.getLatitudeCode()));
                        d.append("</LatitudeCode>");
                      }
                      if (isSet(em.getLongitudeCode())) {
                        d.append(TEXT_1003);
                        d.append(Utils.toCDATA(em.getLongitudeCode()));
                        d.append("</LongitudeCode>");
                      }
                      d.append(TEXT_1005);
                    }
                    d.append(TEXT_1006);
                    elementWriter.truncateUnlessKept();
                  }

                  d.append(TEXT_1007);
                  { // presentation elements
                    // The presentation markup comes back as one string from presentationGenerator
                    // and is appended whole.
                    d.append(presentationGenerator.processPresentableElements(co));
                  }
                  d.append(TEXT_1008);
                }
              }
            }
            d.append(TEXT_1009);
          }
        }// active objects

        { // java classes
          // A null model gives an empty list, so truncateUnlessKept drops the JavaClasses wrapper.
          Collection<JavaClass> javaClasses = library.getModel() != null ? ModelUtilities.dropIgnored(library.getModel().getJavaClasses()) : Collections.<JavaClass>emptyList();
          elementWriter.markPosition();
          { // all java classes
            d.append(TEXT_1010);
            for (JavaClass jc : javaClasses) {
              elementWriter.keep();
              d.append(TEXT_1011);
              elementWriter.writeModelElement(jc, 3);
              if (isSet(jc.getText())) {
                d.append(TEXT_1012);
                d.append(Utils.toCDATA(jc.getText()));
                d.append("</Text>");
              }
              d.append(TEXT_1014);
            }
          }
          d.append(TEXT_1015);
          elementWriter.truncateUnlessKept();
        }

        d.append(TEXT_1016);
        { // restrictions
          if (library.getLibraryPolicies() != null) {
            for (LibraryPolicy policy : library.getLibraryPolicies()) {
              // Policies without restrictions are skipped entirely. The Edition attribute is
              // written only when a product edition is set.
              if (policy.getRestrictions().size() > 0) {
                d.append(TEXT_1017);
                if (policy.getProductEdition() != null) {
                  d.append("Edition=\"");
                  d.append(policy.getProductEdition());
                  d.append("\"");
                }
                d.append(">");
                for (Restriction restriction : policy.getRestrictions()) {
                  d.append(TEXT_1021);
                  d.append(Utils.toCDATA(restriction.getRegex()));
                  d.append(TEXT_1022);
                  // maxCount is appended raw.
                  d.append(restriction.getMaxCount());
                  d.append(TEXT_1023);
                }
                d.append(TEXT_1024);
              }
            }
          }
        }
        d.append("    ");

        { // palette descriptor
          if (library.getPaletteDescriptor() != null) {
            d.append(TEXT_1026);
            for (String categoryId : library.getPaletteDescriptor().getCategories()) {
              d.append(TEXT_1027);
              d.append(categoryId);
              d.append("</Id>");
              // Each palette item is either a Class, written by its binary name, or taken to be an
              // AOCEntry, written by its class's name. An item of any other type fails with
              // ClassCastException.
              for (Object item : library.getPaletteDescriptor().getItems(categoryId)) {
                if (item instanceof Class) {
                  d.append(TEXT_1029);
                  d.append(((Class<?>) item).getName());
                  d.append("</Element>");
                } else {
                  d.append(TEXT_1031);
                  d.append(((AOCEntry) item).getActiveObjectClass().getName());
                  d.append("</ActiveObjectClass>");
                }
              }
              d.append(TEXT_1033);
            }
            d.append(TEXT_1034);
          }
        }

        d.append(TEXT_1035);
        d.append(TEXT_1036);
      }
    }

    return d.toString();
  }
}
