/*
 * Serializes the presentation part of a model (animation-layer shapes and markup, UI controls,
 * charts and view areas) into an indented XML fragment that is returned as one String. Each call
 * to generate creates a single StringBuffer and a set of local writer classes that all append to
 * it. XmlElementWriter holds the field writers shared by every element kind, and
 * PresentationWriter walks the four input collections and picks each element's tag sequence from
 * its runtime type. A writer for a subtype first calls the writer for its supertype, so the common
 * tags always come before the kind-specific ones. Nested containers such as groups, networks, rail
 * tracks and attractors are written by recursive generate calls, and their returned text is
 * spliced into the parent's buffer.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import java.util.Collection;
import java.util.Collections;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Expression;
import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.IScaled3DCode;
import com.xj.anylogic.objectmodel.elements.graphical.IZHeightCode;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsItem;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.AbstractAnalysisElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractPlot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractTimeChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.BarChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Histogram;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Histogram2D;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.ITimeChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.PieChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Plot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.StackChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeColorChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeStackChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.DataItem;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Bars;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.ChartArea;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Labels;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Legend;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AxisDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TableStatementElement;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Button;
import com.xj.anylogic.objectmodel.elements.graphical.controls.CheckBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ComboBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ControlWithText;
import com.xj.anylogic.objectmodel.elements.graphical.controls.EditBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.FileChooser;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ListBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ProgressBar;
import com.xj.anylogic.objectmodel.elements.graphical.controls.RadioButtons;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Slider;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractGroundLineElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractPolygonMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractRectangleMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractShapedWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Attractor;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Ground;
import com.xj.anylogic.objectmodel.elements.graphical.markup.ISloped;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Network;
import com.xj.anylogic.objectmodel.elements.graphical.markup.OvalWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Path;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Pathway;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PointNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PolygonNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RectangleNode;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RectangleWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Slope;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Storage;
import com.xj.anylogic.objectmodel.elements.graphical.markup.TargetLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Wall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.AbstractServiceUnit;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.DensityMap;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.FlowStatistics;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.PolygonArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.QueueLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.RectangleArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServicePoint;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithArea;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailStopline;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailTrack;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailroadSwitch;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.Railyard;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractLineStyledShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Arc;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.CADDrawing;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Camera3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.GISMap;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.GISShapeFile;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3DHeight;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Image;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Light3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3DColorMapping;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Oval;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Pixel;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.RectangularLineStyledShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.RoundRectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.BaseLine;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Curve;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Line;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Polyline;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.references.ISliceItemReference;
import com.xj.anylogic.objectmodel.elements.references.ItemReference;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

/**
 * Instances hold only the line-separator-dependent TEXT_ fragments and the enabled flag. All
 * output state lives inside each generate call, so one instance can serve any number of successive
 * calls. The tab cache used for indentation is static and is shared by every instance.
 */
public class PresentationGenerator {

  /**
   * Static hand-off slot that the NL initializer of each new instance reads. create sets it only
   * for the duration of one constructor call and clears it again. A plain new
   * PresentationGenerator() therefore finds it null and falls back to the system line separator.
   */
  protected static String nl;

  /**
   * Evaluated once per instance, before any TEXT_ field below, because instance field initializers
   * run in textual order; every fragment that concatenates NL therefore sees the separator already
   * chosen. Example: an instance built through create with a single line feed writes bare line
   * feeds, even on a platform whose line.separator property is two characters long.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl; //$NON-NLS-1$

  /**
   * The TEXT_ constants are fixed fragments of the output markup, and the writers append them
   * between the values they take from the model. A fragment that is only NL is followed in the
   * code by indent(n), so its depth comes from the caller. Fragments that embed NL plus literal
   * tabs carry a fixed depth of their own.
   */
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL;
  protected final String TEXT_3 = "<Id>";
  protected final String TEXT_4 = "</Id>";
  protected final String TEXT_5 = NL;
  protected final String TEXT_6 = "<Name>";
  protected final String TEXT_7 = "</Name>";
  protected final String TEXT_8 = NL;
  protected final String TEXT_9 = "<Description>";
  protected final String TEXT_10 = "</Description> ";
  protected final String TEXT_11 = NL;
  protected final String TEXT_12 = "<ExcludeFromBuild>";
  protected final String TEXT_13 = "</ExcludeFromBuild>";
  protected final String TEXT_14 = NL;
  protected final String TEXT_15 = "<AdditionalClassCode>";
  protected final String TEXT_16 = "</AdditionalClassCode>";
  protected final String TEXT_17 = NL;
  /**
   * The client-area origin is written on one line: the x value goes between TEXT_18 and TEXT_19
   * and the y value between TEXT_19 and TEXT_20, so both coordinates and both closing tags share
   * that line.
   */
  protected final String TEXT_18 = "<ClientAreaTopLeft><X>";
  protected final String TEXT_19 = "</X><Y>";
  protected final String TEXT_20 = "</Y></ClientAreaTopLeft>";
  protected final String TEXT_21 = NL;
  protected final String TEXT_22 = "<PresentationTopGroupPersistent>";
  protected final String TEXT_23 = "</PresentationTopGroupPersistent>";
  protected final String TEXT_24 = NL;
  protected final String TEXT_25 = "<IconTopGroupPersistent>";
  protected final String TEXT_26 = "</IconTopGroupPersistent>";
  protected final String TEXT_27 = NL;
  /**
   * Position pair of a graphical element, written on one line after a computed indent, with the X
   * and Y values appended between these pieces.
   */
  protected final String TEXT_28 = "<X>";
  protected final String TEXT_29 = "</X><Y>";
  protected final String TEXT_30 = "</Y>";
  protected final String TEXT_31 = NL;
  protected final String TEXT_32 = "<Label><X>";
  protected final String TEXT_33 = "</X><Y>";
  protected final String TEXT_34 = "</Y></Label>";
  protected final String TEXT_35 = NL;
  protected final String TEXT_36 = "<PublicFlag>";
  protected final String TEXT_37 = "</PublicFlag>";
  protected final String TEXT_38 = NL;
  protected final String TEXT_39 = "<PresentationFlag>";
  protected final String TEXT_40 = "</PresentationFlag>";
  protected final String TEXT_41 = NL;
  protected final String TEXT_42 = "<ShowLabel>";
  protected final String TEXT_43 = "</ShowLabel>";
  protected final String TEXT_44 = NL;
  protected final String TEXT_45 = "<Lock>";
  protected final String TEXT_46 = "</Lock>";
  protected final String TEXT_47 = NL;
  protected final String TEXT_48 = "<DrawMode>";
  protected final String TEXT_49 = "</DrawMode>";
  protected final String TEXT_50 = NL;
  protected final String TEXT_51 = "<Unit>";
  protected final String TEXT_52 = "</Unit> ";
  protected final String TEXT_53 = NL;
  protected final String TEXT_54 = "<Array>";
  protected final String TEXT_55 = NL;
  /**
   * The leading tab puts Dimension one level deeper than Array, even though both follow the same
   * computed indent. A caller at depth 5 gets Array at five tabs and Dimension at six.
   */
  protected final String TEXT_56 = "\t<Dimension>";
  protected final String TEXT_57 = NL;
  protected final String TEXT_58 = "\t</Dimension>";
  protected final String TEXT_59 = NL;
  protected final String TEXT_60 = "\t<CustomExpression>";
  protected final String TEXT_61 = NL;
  /**
   * Coordinate and Expression inside a CustomExpression carry two extra literal tabs, so they nest
   * below CustomExpression while the indent argument stays unchanged.
   */
  protected final String TEXT_62 = "\t\t<Coordinate>";
  protected final String TEXT_63 = NL;
  protected final String TEXT_64 = "\t\t</Coordinate>";
  protected final String TEXT_65 = NL;
  protected final String TEXT_66 = "\t\t<Expression>";
  protected final String TEXT_67 = "</Expression>";
  protected final String TEXT_68 = NL;
  protected final String TEXT_69 = "\t</CustomExpression>";
  protected final String TEXT_70 = NL;
  protected final String TEXT_71 = "</Array>";
  protected final String TEXT_72 = NL;
  protected final String TEXT_73 = "\t<Dimension>";
  protected final String TEXT_74 = NL;
  protected final String TEXT_75 = "\t</Dimension>";
  protected final String TEXT_76 = NL;
  protected final String TEXT_77 = "<Shadow>";
  protected final String TEXT_78 = NL;
  protected final String TEXT_79 = "</Shadow>";
  protected final String TEXT_80 = NL;
  protected final String TEXT_81 = "<Points>";
  protected final String TEXT_82 = NL;
  /**
   * Each point of a 2D point list sits one literal tab deeper than the Points tag and keeps its X
   * and Y on a single line.
   */
  protected final String TEXT_83 = "\t<Point><X>";
  protected final String TEXT_84 = "</X><Y>";
  protected final String TEXT_85 = "</Y></Point>";
  protected final String TEXT_86 = NL;
  protected final String TEXT_87 = "</Points>";

  /**
   * Fragments from here on start with NL and a fixed run of five tabs, matching the fixed depth at
   * which analysis elements are written. They do not go through indent().
   */
  protected final String TEXT_88 = NL + "\t\t\t\t\t<AutoUpdate>";
  protected final String TEXT_89 = "</AutoUpdate>" + NL + "\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_90 = "</RecurrenceCode>";
  /**
   * Start and end of an element whose tag name is chosen at run time. TEXT_91 opens with '<', the
   * caller's name follows, and TEXT_92 closes the start tag and opens Name. TEXT_96 later begins
   * the end tag, which the same name completes.
   */
  protected final String TEXT_91 = NL + "\t\t\t\t\t<";
  protected final String TEXT_92 = ">" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_93 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_94 = "</Type>" + NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_95 = "</Expression>" + NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_96 = "</Condition>" + NL + "\t\t\t\t\t</";
  protected final String TEXT_97 = ">";

  /**
   * Pieces of a class reference: PackageName, ClassName and, for item references, ItemName. Each
   * one starts on its own line at the caller's indent.
   */
  protected final String TEXT_98 = NL;
  protected final String TEXT_99 = "<PackageName>";
  protected final String TEXT_100 = "</PackageName>";
  protected final String TEXT_101 = NL;
  protected final String TEXT_102 = "<ClassName>";
  protected final String TEXT_103 = "</ClassName>";
  protected final String TEXT_104 = NL;
  protected final String TEXT_105 = "<ItemName>";
  protected final String TEXT_106 = "</ItemName>";

  protected final String TEXT_107 = NL;
  protected final String TEXT_108 = "<DatabaseCode>";
  protected final String TEXT_109 = "</DatabaseCode>";
  protected final String TEXT_110 = NL;
  protected final String TEXT_111 = "<TableName>";
  protected final String TEXT_112 = "</TableName>";
  protected final String TEXT_113 = NL;
  /**
   * Pieces of an integer tag with a run-time name. With a value the output is '<' + name + '>' +
   * value + '</' + name + '>'; without one it is the single empty element '<' + name + '/>'.
   */
  protected final String TEXT_114 = "<";
  protected final String TEXT_115 = ">";
  protected final String TEXT_116 = "</";
  protected final String TEXT_117 = ">";
  protected final String TEXT_118 = NL;
  protected final String TEXT_119 = "<";
  protected final String TEXT_120 = "/>";

  /**
   * Axis-data fragments at the fixed five-tab depth. FreezeXAxis is always written; the two axis
   * expressions are written only when they are set.
   */
  protected final String TEXT_121 = NL + "\t\t\t\t\t<FreezeXAxis>";
  protected final String TEXT_122 = "</FreezeXAxis>";
  protected final String TEXT_123 = NL + "\t\t\t\t\t<HorizontalAxisExpression>";
  protected final String TEXT_124 = "</HorizontalAxisExpression>";
  protected final String TEXT_125 = NL + "\t\t\t\t\t<VerticalAxisExpression>";
  protected final String TEXT_126 = "</VerticalAxisExpression>";

  /**
   * Duplicate of the run-time-named integer tag pieces. PresentationWriter uses this form through
   * writeOptionalIntegerTag, with the same present-or-empty output.
   */
  protected final String TEXT_127 = NL;
  protected final String TEXT_128 = "<";
  protected final String TEXT_129 = ">";
  protected final String TEXT_130 = "</";
  protected final String TEXT_131 = ">";
  protected final String TEXT_132 = NL;
  protected final String TEXT_133 = "<";
  protected final String TEXT_134 = "/>";
  protected final String TEXT_135 = NL;
  protected final String TEXT_136 = "<XCode>";
  protected final String TEXT_137 = "</XCode>";
  protected final String TEXT_138 = NL;
  protected final String TEXT_139 = "<YCode>";
  protected final String TEXT_140 = "</YCode>";
  protected final String TEXT_141 = NL;
  protected final String TEXT_142 = "<VisibleCode>";
  protected final String TEXT_143 = "</VisibleCode>";
  protected final String TEXT_144 = NL;
  protected final String TEXT_145 = "<ReplicationCode>";
  protected final String TEXT_146 = "</ReplicationCode>";
  protected final String TEXT_147 = NL;
  protected final String TEXT_148 = "<OnClickCode>";
  protected final String TEXT_149 = "</OnClickCode>";
  protected final String TEXT_150 = NL;
  protected final String TEXT_151 = "<AsObject>";
  protected final String TEXT_152 = "</AsObject>";
  protected final String TEXT_153 = NL;
  protected final String TEXT_154 = "<EmbeddedIcon>";
  protected final String TEXT_155 = "</EmbeddedIcon>";
  protected final String TEXT_156 = NL;
  /**
   * Shape-level optional tags and 3D extras. Each of these fragments is followed by indent(n) and
   * then the tag text, so the shape's caller sets the depth.
   */
  protected final String TEXT_157 = "<Z>";
  protected final String TEXT_158 = "</Z>";
  protected final String TEXT_159 = NL;
  protected final String TEXT_160 = "<ZCode>";
  protected final String TEXT_161 = "</ZCode>";
  protected final String TEXT_162 = NL;
  protected final String TEXT_163 = "<ZHeight>";
  protected final String TEXT_164 = "</ZHeight>";
  protected final String TEXT_165 = NL;
  protected final String TEXT_166 = "<ScaleXCode>";
  protected final String TEXT_167 = "</ScaleXCode>";
  protected final String TEXT_168 = NL;
  protected final String TEXT_169 = "<ScaleYCode>";
  protected final String TEXT_170 = "</ScaleYCode>";
  protected final String TEXT_171 = NL;
  protected final String TEXT_172 = "<ScaleZCode>";
  protected final String TEXT_173 = "</ScaleZCode>";
  protected final String TEXT_174 = NL;
  protected final String TEXT_175 = "<ZHeightCode>";
  protected final String TEXT_176 = "</ZHeightCode>";
  protected final String TEXT_177 = NL;
  protected final String TEXT_178 = "<LineWidth>";
  protected final String TEXT_179 = "</LineWidth>";
  protected final String TEXT_180 = NL;
  protected final String TEXT_181 = "<LineWidthCode>";
  protected final String TEXT_182 = "</LineWidthCode>";
  protected final String TEXT_183 = NL;
  protected final String TEXT_184 = "<LineColorCode>";
  protected final String TEXT_185 = "</LineColorCode>";
  protected final String TEXT_186 = NL;
  protected final String TEXT_187 = "<LineMaterial>";
  protected final String TEXT_188 = "</LineMaterial>";
  protected final String TEXT_189 = NL;
  protected final String TEXT_190 = "<LineStyle>";
  protected final String TEXT_191 = "</LineStyle>";
  protected final String TEXT_192 = NL;
  protected final String TEXT_193 = "<LineStyleCode>";
  protected final String TEXT_194 = "</LineStyleCode>";
  protected final String TEXT_195 = NL;
  protected final String TEXT_196 = "<BeginArrowSize>";
  protected final String TEXT_197 = "</BeginArrowSize>";
  protected final String TEXT_198 = NL;
  protected final String TEXT_199 = "<BeginArrowStyle>";
  protected final String TEXT_200 = "</BeginArrowStyle>";
  protected final String TEXT_201 = NL;
  protected final String TEXT_202 = "<EndArrowSize>";
  protected final String TEXT_203 = "</EndArrowSize>";
  protected final String TEXT_204 = NL;
  protected final String TEXT_205 = "<EndArrowStyle>";
  protected final String TEXT_206 = "</EndArrowStyle>";
  protected final String TEXT_207 = NL;
  protected final String TEXT_208 = "<RotationCode>";
  protected final String TEXT_209 = "</RotationCode>";
  protected final String TEXT_210 = NL;
  protected final String TEXT_211 = "<DxCode>";
  protected final String TEXT_212 = "</DxCode>";
  protected final String TEXT_213 = NL;
  protected final String TEXT_214 = "<DyCode>";
  protected final String TEXT_215 = "</DyCode>";
  protected final String TEXT_216 = NL;
  protected final String TEXT_217 = "<DzCode>";
  protected final String TEXT_218 = "</DzCode>";
  protected final String TEXT_219 = NL;
  protected final String TEXT_220 = "<FillColorCode>";
  protected final String TEXT_221 = "</FillColorCode>";
  protected final String TEXT_222 = NL;
  protected final String TEXT_223 = "<FillMaterial>";
  protected final String TEXT_224 = "</FillMaterial>";
  protected final String TEXT_225 = NL;
  /**
   * Line-point fragments for polylines and curves, with three coordinates per point, so 3D point
   * lists keep their Z value.
   */
  protected final String TEXT_226 = "<PointsCode>";
  protected final String TEXT_227 = "</PointsCode>";
  protected final String TEXT_228 = NL;
  protected final String TEXT_229 = "<Points>";
  protected final String TEXT_230 = NL;
  protected final String TEXT_231 = "   <Point><X>";
  protected final String TEXT_232 = "</X><Y>";
  protected final String TEXT_233 = "</Y><Z>";
  protected final String TEXT_234 = "</Z></Point>";
  protected final String TEXT_235 = NL;
  protected final String TEXT_236 = "</Points>";
  protected final String TEXT_237 = NL;
  protected final String TEXT_238 = "<Closed>";
  protected final String TEXT_239 = "</Closed>";
  protected final String TEXT_240 = NL;
  protected final String TEXT_241 = "<Z>";
  protected final String TEXT_242 = "</Z>";
  protected final String TEXT_243 = NL;
  protected final String TEXT_244 = "<LineColorCode>";
  protected final String TEXT_245 = "</LineColorCode>";
  protected final String TEXT_246 = NL;
  protected final String TEXT_247 = "<LineWidth>";
  protected final String TEXT_248 = "</LineWidth>";
  protected final String TEXT_249 = NL;
  protected final String TEXT_250 = "<LineWidthCode>";
  protected final String TEXT_251 = "</LineWidthCode>";
  protected final String TEXT_252 = NL;
  protected final String TEXT_253 = "<LineMaterial>";
  protected final String TEXT_254 = "</LineMaterial>";
  protected final String TEXT_255 = NL;
  protected final String TEXT_256 = "<FillingType>";
  protected final String TEXT_257 = "</FillingType>";
  protected final String TEXT_258 = NL;
  protected final String TEXT_259 = "<ZHeight>";
  protected final String TEXT_260 = "</ZHeight>";
  protected final String TEXT_261 = NL;
  protected final String TEXT_262 = "<Rotation>";
  protected final String TEXT_263 = "</Rotation>";
  protected final String TEXT_264 = NL;
  protected final String TEXT_265 = "<LineColorCode>";
  protected final String TEXT_266 = "</LineColorCode>";
  protected final String TEXT_267 = NL;
  protected final String TEXT_268 = "<FillColorCode>";
  protected final String TEXT_269 = "</FillColorCode>";
  protected final String TEXT_270 = NL;
  protected final String TEXT_271 = "<LineWidth>";
  protected final String TEXT_272 = "</LineWidth>";
  protected final String TEXT_273 = NL;
  protected final String TEXT_274 = "<LineWidthCode>";
  protected final String TEXT_275 = "</LineWidthCode>";
  protected final String TEXT_276 = NL;
  protected final String TEXT_277 = "<LineMaterial>";
  protected final String TEXT_278 = "</LineMaterial>";
  protected final String TEXT_279 = NL;
  protected final String TEXT_280 = "<FillMaterial>";
  protected final String TEXT_281 = "</FillMaterial>";
  protected final String TEXT_282 = NL;
  protected final String TEXT_283 = "<LineStyle>";
  protected final String TEXT_284 = "</LineStyle>";
  protected final String TEXT_285 = NL;
  protected final String TEXT_286 = "<LineStyleCode>";
  protected final String TEXT_287 = "</LineStyleCode>";
  protected final String TEXT_288 = NL;
  /**
   * Line-styled fields for wall markup: width, its code, material, filling type and height, in the
   * order writeWall appends them.
   */
  protected final String TEXT_289 = "<AttractorsLayout>";
  protected final String TEXT_290 = "</AttractorsLayout>";
  protected final String TEXT_291 = NL;
  protected final String TEXT_292 = NL;
  /**
   * Sloped flag first, then the Slope block. The block's own children use fixed depths of five and
   * six tabs, so it does not follow the caller's indent.
   */
  protected final String TEXT_293 = "<Sloped>";
  protected final String TEXT_294 = "</Sloped>";
  protected final String TEXT_295 = NL + "\t\t\t\t\t<Slope>";
  protected final String TEXT_296 = NL + "\t\t\t\t\t\t<Dx>";
  protected final String TEXT_297 = "</Dx>" + NL + "\t\t\t\t\t\t<Dy>";
  protected final String TEXT_298 = "</Dy>" + NL + "\t\t\t\t\t\t<Dz>";
  protected final String TEXT_299 = "</Dz>" + NL + "\t\t\t\t\t\t<AngleX>";
  protected final String TEXT_300 = "</AngleX>" + NL + "\t\t\t\t\t\t<AngleZ>";
  protected final String TEXT_301 = "</AngleZ>" + NL + "\t\t\t\t\t\t<SlopeType>";
  /**
   * The closing fragment carries a tab before its line break, which stays as trailing whitespace
   * at the end of the SlopeType line.
   */
  protected final String TEXT_302 = "</SlopeType>\t" + NL + "\t\t\t\t\t</Slope>";
  protected final String TEXT_303 = NL;
  protected final String TEXT_304 = NL;
  /**
   * Points for polygon markup. The code adds indent(indent + 1) before each Point, so points sit
   * one level deeper than their Points tag.
   */
  protected final String TEXT_305 = "<Points>";  // without new line at the end
  protected final String TEXT_306 = NL;
  protected final String TEXT_307 = "<Point><X>";
  protected final String TEXT_308 = "</X><Y>";
  protected final String TEXT_309 = "</Y><Z>";
  protected final String TEXT_310 = "</Z></Point>";
  protected final String TEXT_311 = NL;
  protected final String TEXT_312 = "</Points>";
  protected final String TEXT_313 = NL;
  protected final String TEXT_314 = "<Width>";
  protected final String TEXT_315 = "</Width>";
  protected final String TEXT_316 = NL;
  protected final String TEXT_317 = "<Height>";
  protected final String TEXT_318 = "</Height>";
  protected final String TEXT_319 = NL;
  protected final String TEXT_320 = "<Rotation>";
  protected final String TEXT_321 = "</Rotation>";

  protected final String TEXT_322 = NL;
  /**
   * Queue-choice settings of service units. The override flag and the policy are always written;
   * the manual and priority choice codes only when they hold text.
   */
  protected final String TEXT_323 = "<OverrideQueueChoicePolicy>";
  protected final String TEXT_324 = "</OverrideQueueChoicePolicy>";
  protected final String TEXT_325 = NL;
  protected final String TEXT_326 = "<QueueChoicePolicy>";
  protected final String TEXT_327 = "</QueueChoicePolicy>";
  protected final String TEXT_328 = NL;
  protected final String TEXT_329 = "<ManualQueueChoice>";
  protected final String TEXT_330 = "</ManualQueueChoice>";
  protected final String TEXT_331 = NL;
  protected final String TEXT_332 = "<QueuePriorityChoice>";
  protected final String TEXT_333 = "</QueuePriorityChoice>";

  protected final String TEXT_334 = NL;
  protected final String TEXT_335 = "<Width>";
  protected final String TEXT_336 = "</Width>";
  protected final String TEXT_337 = NL;
  protected final String TEXT_338 = "<Height>";
  protected final String TEXT_339 = "</Height>";

    //WidthCode
    protected final String TEXT_340 = NL;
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
     * Font as a single empty element. The font name, size and style are appended between these
     * quoted fragments, so they end up as attribute values.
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
     * Chained view-area fragments: each one closes the previous child and opens the next. The
     * values must therefore be appended as title, width, height, align-to, scaling and zoom, in
     * exactly that order.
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
     * Chart header chain: EmbeddedIcon, Width and Height always follow each other, and TEXT_376
     * ends the chain before the optional code tags.
     */
    protected final String TEXT_373 = NL+"\t\t\t\t\t<EmbeddedIcon>";
    protected final String TEXT_374 = "</EmbeddedIcon>"+NL+"\t\t\t\t\t<Width>";

    protected final String TEXT_375 = "</Width>"+NL+"\t\t\t\t\t<Height>";
    protected final String TEXT_376 = "</Height>";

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

    /**
     * Persistent and ShowLegend form one chain written after the chart's optional code tags;
     * TEXT_395 closes it.
     */
    protected final String TEXT_393 = NL+"\t\t\t\t\t<Persistent>";

    protected final String TEXT_394 = "</Persistent>"+NL+"\t\t\t\t\t<ShowLegend>";

    protected final String TEXT_395 = "</ShowLegend>";

    /**
     * Time-window settings chain for charts that implement ITimeChart. The tab characters before
     * NL in TEXT_397 become trailing whitespace on the movement-type line.
     */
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
     * RelativeWidth follows Direction inside the Bars block, and TEXT_411 closes both the last
     * child and the block itself. Bars therefore needs no separate closing fragment.
     */
    protected final String TEXT_410
                = "</Direction>"+NL+"\t\t\t\t\t\t<RelativeWidth>";

    protected final String TEXT_411
                = "</RelativeWidth>"+NL+"\t\t\t\t\t</Bars>";

    //ChartArea block
    protected final String TEXT_412
                = NL+"\t\t\t\t\t<ChartArea>"+NL+"\t\t\t\t\t\t<XOffset>";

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
     * Place closes here without ending Legend, because a TextColor tag is inserted between Place
     * and Size before TEXT_421 closes the block.
     */
    protected final String TEXT_419 = "</Place>";

    protected final String TEXT_420 = NL+"\t\t\t\t\t\t<Size>";

    protected final String TEXT_421
                = "</Size>"+NL+"\t\t\t\t\t</Legend>";

    //Labels block
    protected final String TEXT_422
                = NL+"\t\t\t\t\t<Labels>"+NL+"\t\t\t\t\t\t<HorLabelsPosition>";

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

    protected final String TEXT_433  = ">";

    /**
     * Title sits two tabs deeper than the surrounding run-time-named tag. The two spaces before NL
     * become trailing spaces on the line before it.
     */
    protected final String TEXT_434 = "  "+NL+"\t\t\t\t\t\t\t<Title>";
    protected final String TEXT_435 = "</Title>";

    protected final String TEXT_436 = NL+"\t\t\t\t\t</";
    protected final String TEXT_437  = ">";


    protected final String TEXT_438  = NL+"\t\t\t\t\t<";

    protected final String TEXT_439  = ">";

    /**
     * Data-item Title. TEXT_441 closes the Title and begins the end tag in one fragment, and the
     * caller appends the tag name and '>' to finish it.
     */
    protected final String TEXT_440 = NL+"\t\t\t\t\t\t<Title>";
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

    /**
     * The six tabs before NL become trailing whitespace on the LineWidth line; the Title itself
     * starts after the break at six tabs.
     */
    protected final String TEXT_458 = "\t\t\t\t\t\t"
                +NL+"\t\t\t\t\t\t<Title>";
    protected final String TEXT_459 = "</Title>";

    protected final String TEXT_460  = "\t\t\t\t\t\t\t"
                +NL+"\t\t\t\t\t</";
    protected final String TEXT_461 = ">";



    /**
     * Start of the Shapes section. Section tags sit at three tabs, the element tags inside them at
     * four, and the element fields at five.
     */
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

    /**
     * Text shapes write their font as a nested block with Name, Size and Style children. This
     * differs from controls, which write the font as attributes of one element.
     */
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

    /**
     * Object3D's own coordinate line with Z, written after the layer fields the element has
     * already received.
     */
    protected final String TEXT_490 = NL+"\t\t\t\t\t<X>";
    protected final String TEXT_491 = "</X><Y>";
    protected final String TEXT_492 = "</Y><Z>";
    protected final String TEXT_493 = "</Z>";

    protected final String TEXT_494 = NL+"\t\t\t\t\t<Label><X>";
    protected final String TEXT_495 = "</X><Y>";
    protected final String TEXT_496 = "</Y></Label>";

    protected final String TEXT_497 = NL+"\t\t\t\t\t<FileName>";
    protected final String TEXT_498 = "</FileName>";

    protected final String TEXT_499 = NL+"\t\t\t\t\t<ColorTable>";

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

    protected final String TEXT_530 = NL+"\t\t\t\t\t<X>";
    protected final String TEXT_531 = "</X><Y>";
    protected final String TEXT_532 = "</Y><Z>";
    protected final String TEXT_533 = "</Z>";

    protected final String TEXT_534 = NL+"\t\t\t\t\t<Label><X>";
    protected final String TEXT_535 = "</X><Y>";
    protected final String TEXT_536 = "</Y></Label>";

    protected final String TEXT_537 = NL+"\t\t\t\t\t<ShowLabel>";
    /**
     * The ShowLabel, LightPredefinedType and LightType chain of a light. The predefined type and
     * the light type are appended between these fragments.
     */
    protected final String TEXT_538 = "</ShowLabel>"+NL+"\t\t\t\t\t<LightPredefinedType>";
    protected final String TEXT_539 = "</LightPredefinedType>"+NL+"\t\t\t\t\t<LightType>";
    protected final String TEXT_540 = "</LightType>";

    protected final String TEXT_541 = NL+"\t\t\t\t\t<AttenuationConstantValue>";
    /**
     * Attenuation, cut-off and angle chain of a light, appended as raw values with no number
     * formatting.
     */
    protected final String TEXT_542 = "</AttenuationConstantValue>"+NL+"\t\t\t\t\t<AttenuationLinearValue>";
    protected final String TEXT_543 = "</AttenuationLinearValue>"+NL+"\t\t\t\t\t<AttenuationQuadraticValue>";
    protected final String TEXT_544 = "</AttenuationQuadraticValue>"+NL+"\t\t\t\t\t<CutOffAngle>";
    protected final String TEXT_545 = "</CutOffAngle>"+NL+"\t\t\t\t\t<DropOffRate>";
    protected final String TEXT_546 = "</DropOffRate>"+NL+"\t\t\t\t\t<AngleX>";
    protected final String TEXT_547 = "</AngleX>"+NL+"\t\t\t\t\t<AngleZ>";
    protected final String TEXT_548 = "</AngleZ>";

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
     * CAD layer: the Layer start and Visible open together, Name follows, and a Color tag is
     * inserted before TEXT_637 closes the layer.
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
     * Start of one shape-file entry. The shape file name and the dbf file name are appended
     * between these fragments.
     */
    protected final String TEXT_647 = NL+"\t\t\t\t\t\t<GISShapeFile>"+NL+"\t\t\t\t\t\t\t<ShapeFileName>";
    protected final String TEXT_648 = "</ShapeFileName>"+NL+"\t\t\t\t\t\t\t<DbfFileName>";
    protected final String TEXT_649 = "</DbfFileName>";
    protected final String TEXT_650 = NL+"\t\t\t\t\t\t\t<NameColumnIndex>";
    protected final String TEXT_651 = "</NameColumnIndex>";
    /**
     * Bounds on one line, filled in the order longitude minimum, latitude minimum, longitude
     * maximum, latitude maximum.
     */
    protected final String TEXT_652 = NL+"\t\t\t\t\t\t\t<Bounds><LonMin>";
    protected final String TEXT_653 = "</LonMin><LatMin>";
    protected final String TEXT_654 = "</LatMin><LonMax>";
    protected final String TEXT_655 = "</LonMax><LatMax>";
    protected final String TEXT_656 = "</LatMax></Bounds>";
    protected final String TEXT_657 = NL+"\t\t\t\t\t\t</GISShapeFile>";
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
    protected final String TEXT_708 = "</FillMaterial>"+NL+"\t\t\t\t</Oval>";
    /**
     * The Curve start tag carries its control-points flag as an attribute. The boolean is appended
     * between TEXT_709 and TEXT_710.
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
    protected final String TEXT_772 = "</ScaleType>" + NL + "\t\t\t\t</EmbeddedObjectPresentation>";
    /**
     * The RailTrack start tag is left open after its name, so optional SourceId and TargetId
     * attributes can be added before TEXT_778 closes it.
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
    protected final String TEXT_792 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_793 = "</X><Y>";
    protected final String TEXT_794 = "</Y><Z>";
    protected final String TEXT_795 = "</Z></Point>";
    protected final String TEXT_796 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t<Bidirectional>";
    protected final String TEXT_797 = "</Bidirectional>";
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
    protected final String TEXT_824 = "</Bidirectional>" + NL + "\t\t\t\t</Path>";
    protected final String TEXT_825 = NL + "\t\t\t\t<PointNode>";
    protected final String TEXT_826 = NL + "\t\t\t\t\t<FakeNode>";
    protected final String TEXT_827 = "</FakeNode>\t" + NL + "\t\t\t\t\t<Lock>";
    protected final String TEXT_828 = "</Lock>";
    protected final String TEXT_829 = NL + "\t\t\t\t\t<ColorCode>";
    protected final String TEXT_830 = "</ColorCode>";
    protected final String TEXT_831 = NL + "\t\t\t\t\t<Radius>";
    protected final String TEXT_832 = "</Radius>" + NL + "\t\t\t\t</PointNode>";
    protected final String TEXT_833 = NL + "\t\t\t\t<RectangleNode>";
    protected final String TEXT_834 = NL + "\t\t\t\t</RectangleNode>";
    protected final String TEXT_835 = NL + "\t\t\t\t<PolygonNode>";
    protected final String TEXT_836 = NL + "\t\t\t\t</PolygonNode>";
    protected final String TEXT_837 = NL + "\t\t\t\t<Attractor>";
    protected final String TEXT_838 = NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_839 = "</Rotation>\t" + NL + "\t\t\t\t</Attractor>";
    /**
     * Storage elements are written under the PalletRack tag name. The start tag stays open for
     * optional SourceId and TargetId attributes, and two spaces precede the tabs.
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
     * PalletRack body chain: every fragment closes one child and opens the next, so the storage
     * values must be appended in exactly this sequence.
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
    protected final String TEXT_883 = NL + "\t\t\t\t\t<Circle>";
    protected final String TEXT_884 = "</Circle>";
    protected final String TEXT_885 = NL + "\t\t\t\t</OvalWall>";
    protected final String TEXT_886 = NL + "\t\t\t\t<RectangleArea>";
    protected final String TEXT_887 = NL + "\t\t\t\t</RectangleArea>";

    protected final String TEXT_888 = NL + "\t\t\t\t<PolygonArea>";

    protected final String TEXT_889 = NL + "\t\t\t\t</PolygonArea>";

    protected final String TEXT_890 = NL + "\t\t\t\t<TargetLine>";
    protected final String TEXT_891 = NL + "\t\t\t\t\t<Points>";
    protected final String TEXT_892 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_893 = "</X><Y>";
    protected final String TEXT_894 = "</Y><Z>";
    protected final String TEXT_895 = "</Z></Point>";
    protected final String TEXT_896 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</TargetLine>";

    protected final String TEXT_897 = NL + "\t\t\t\t<FlowStatistics>";

    protected final String TEXT_898 = NL + "\t\t\t\t\t<Dx>";
    protected final String TEXT_899 = "</Dx>" + NL + "\t\t\t\t\t<Dy>";
    protected final String TEXT_900 = "</Dy>" + NL + "\t\t\t\t\t<Direction>";
    protected final String TEXT_901 = "</Direction>" + NL + "\t\t\t\t</FlowStatistics>";

    protected final String TEXT_902 = NL + "\t\t\t\t<Pathway>";
    protected final String TEXT_903 = NL + "\t\t\t\t\t<Points>";
    protected final String TEXT_904 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_905 = "</X><Y>";
    protected final String TEXT_906 = "</Y><Z>";
    protected final String TEXT_907 = "</Z></Point>";
    protected final String TEXT_908 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Pathway>";

    protected final String TEXT_909 = NL + "\t\t\t\t<Network>";
    protected final String TEXT_910 = NL;
    protected final String TEXT_911 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_912 = "</Z>" + NL + "\t\t\t\t</Network>" + NL + NL;

    protected final String TEXT_913 = NL + "\t\t\t\t<ServicePoint>";
    protected final String TEXT_914 = NL + "\t\t\t\t\t<Rotation>";
    protected final String TEXT_915 = "</Rotation>" + NL + "\t\t\t\t</ServicePoint>" + NL;

    protected final String TEXT_916 = NL + "\t\t\t\t<ServiceLine>";
    protected final String TEXT_917 = NL + "\t\t\t\t\t<Dx>";
    protected final String TEXT_918 = "</Dx>" + NL + "\t\t\t\t\t<Dy>";
    protected final String TEXT_919 = "</Dy>" + NL + "\t\t\t\t\t<Bidirectional>";
    protected final String TEXT_920 = "</Bidirectional>" + NL + "\t\t\t\t</ServiceLine>" + NL;

    protected final String TEXT_921 = NL + "\t\t\t\t<QueueLine>";
    protected final String TEXT_922 = NL + "\t\t\t\t\t<Reversed>";
    protected final String TEXT_923 = "</Reversed>" + NL + "\t\t\t\t\t<LimitedCapacity>";
    protected final String TEXT_924 = "</LimitedCapacity>";
    protected final String TEXT_925 = NL + "\t\t\t\t\t<Capacity>";
    protected final String TEXT_926 = "</Capacity>";
    protected final String TEXT_927 = NL + "\t\t\t\t\t<ExceededQueuePolicy>";
    protected final String TEXT_928 = "</ExceededQueuePolicy>" + NL + "\t\t\t\t\t<Points>";
    protected final String TEXT_929 = NL + "\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_930 = "</X><Y>";
    protected final String TEXT_931 = "</Y></Point>";
    protected final String TEXT_932 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</QueueLine>" + NL;

    protected final String TEXT_933 = NL + "\t\t\t\t<ServiceWithArea>";
    protected final String TEXT_934 = NL;
    /**
     * ServiceColor has no leading NL of its own; TEXT_934 supplies the line break just before it.
     */
    protected final String TEXT_935 = "\t\t\t\t\t<ServiceColor>";
    protected final String TEXT_936 = "</ServiceColor>";
    protected final String TEXT_937 = NL;
    protected final String TEXT_938 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_939 = "</Z>" + NL + "\t\t\t\t</ServiceWithArea>" + NL;

    protected final String TEXT_940 = NL + "\t\t\t\t<ServiceWithLine>";
    protected final String TEXT_941 = NL;
    protected final String TEXT_942 = "\t\t\t\t\t<ServiceColor>";
    protected final String TEXT_943 = "</ServiceColor>";
    protected final String TEXT_944 = NL;
    protected final String TEXT_945 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_946 = "</Z>" + NL + "\t\t\t\t\t<Type>";
    protected final String TEXT_947 = "</Type>" + NL + "\t\t\t\t\t<Bidirectional>";
    protected final String TEXT_948 = "</Bidirectional>" + NL + "\t\t\t\t\t<WaitingAreaEnabled>";
    protected final String TEXT_949 = "</WaitingAreaEnabled>" + NL + "\t\t\t\t\t<QueueColor>";
    protected final String TEXT_950 = "</QueueColor>" + NL + "\t\t\t\t\t<ReverseQueueColor>";
    protected final String TEXT_951 = "</ReverseQueueColor>" + NL + "\t\t\t\t\t<GroupBehaviorMode>";
    protected final String TEXT_952 = "</GroupBehaviorMode>" + NL + "\t\t\t\t\t<GroupBehavior>";
    protected final String TEXT_953 = "</GroupBehavior>" + NL + "\t\t\t\t\t<WaitForExit>";
    protected final String TEXT_954 = "</WaitForExit>" + NL + "\t\t\t\t\t<QueueChoicePolicy>";
    protected final String TEXT_955 = "</QueueChoicePolicy>";
    protected final String TEXT_956 = NL + "\t\t\t\t\t<ManualQueueChoice>";
    protected final String TEXT_957 = "</ManualQueueChoice>";
    protected final String TEXT_958 = NL + "\t\t\t\t\t<QueuePriorityChoice>";
    protected final String TEXT_959 = "</QueuePriorityChoice>";
    protected final String TEXT_960 = NL + "\t\t\t\t</ServiceWithLine>" + NL;

    protected final String TEXT_961 = NL + "\t\t\t\t<Ground>";
    protected final String TEXT_962 = NL;
    protected final String TEXT_963 = NL + "\t\t\t\t\t<Z>";
    protected final String TEXT_964 = "</Z>" + NL + "\t\t\t\t</Ground>" + NL;

    protected final String TEXT_965 = NL + "\t\t\t\t<RailroadSwitch>";
    protected final String TEXT_966 = NL + "\t\t\t\t</RailroadSwitch>" + NL;

    protected final String TEXT_967 = NL + "\t\t\t\t<Railyard>";
    protected final String TEXT_968 = NL;
    protected final String TEXT_969 = NL + "\t\t\t\t\t<Scale>";
    protected final String TEXT_970 = "</Scale>" + NL + "\t\t\t\t</Railyard>" + NL;

    protected final String TEXT_971 = NL + "\t\t\t\t<RailStopline>";
    protected final String TEXT_972 = NL + "\t\t\t\t\t<Offset>";
    protected final String TEXT_973 = "</Offset>\t" + NL + "\t\t\t\t</RailStopline>" + NL;

    protected final String TEXT_974 = NL + "\t\t\t\t<DensityMap>";
    protected final String TEXT_975 = NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_976 = "</Width>" + NL + "\t\t\t\t\t<Height>";
    protected final String TEXT_977 = "</Height>" + NL + "\t\t\t\t\t<EnableAttenuation>";
    protected final String TEXT_978 = "</EnableAttenuation>" + NL + "\t\t\t\t\t<Transparency>";
    protected final String TEXT_979 = "</Transparency>" + NL + "\t\t\t\t\t<CriticalDensity>";
    protected final String TEXT_980 = "</CriticalDensity>" + NL + "\t\t\t\t\t<ColorScheme>";
    protected final String TEXT_981 = "</ColorScheme>";
    protected final String TEXT_982 = NL + "\t\t\t\t\t<CustomColor>";
    protected final String TEXT_983 = "</CustomColor>";
    protected final String TEXT_984 = NL + "\t\t\t\t</DensityMap>" + NL;
    protected final String TEXT_985 = NL + "\t\t\t</Shapes>";
    protected final String TEXT_986 = NL + "\t\t\t<Controls>";
    /**
     * Control start tag. The control's runtime simple class name goes between these two fragments
     * as the Type attribute.
     */
    protected final String TEXT_987 = NL + "\t\t\t\t<Control Type=\"";
    protected final String TEXT_988 = "\">";
    protected final String TEXT_989 = NL + "\t\t\t\t\t<X>";
    protected final String TEXT_990 = "</X><Y>";
    protected final String TEXT_991 = "</Y>" + NL + "\t\t\t\t\t<Width>";
    protected final String TEXT_992 = "</Width>" + NL + "\t\t\t\t\t<Height>";
    protected final String TEXT_993 = "</Height>" + NL + "\t\t\t\t\t<MakeDefaultViewArea>";
    protected final String TEXT_994 = "</MakeDefaultViewArea>";
    protected final String TEXT_995 = NL + "\t\t\t\t\t<Label><X>";
    protected final String TEXT_996 = "</X><Y>";
    protected final String TEXT_997 = "</Y></Label>";
    protected final String TEXT_998 = NL + "\t\t\t\t\t<ShowLabel>";
    protected final String TEXT_999 = "</ShowLabel>" + NL + "\t\t\t\t\t<FollowCamera>";
    protected final String TEXT_1000 = "</FollowCamera>" + NL + "\t\t\t\t\t<NavigationType>";
    protected final String TEXT_1001 = "</NavigationType>";
    protected final String TEXT_1002 = NL + "\t\t\t\t\t<Camera>";
    protected final String TEXT_1003 = "</Camera>";
    /**
     * EmbeddedIcon for a non-3D-window control, written before the control's graphical fields. The
     * literal space after the tabs shifts it slightly on its line.
     */
    protected final String TEXT_1004 = NL + "\t\t\t\t \t<EmbeddedIcon>";
    protected final String TEXT_1005 = "</EmbeddedIcon>\t\t\t\t";
    /**
     * BasicProperties carries Width, Height and AsObject as attributes. TEXT_1008 closes Height
     * and opens AsObject on a new line, and TEXT_1009 closes the start tag and opens EmbeddedIcon.
     */
    protected final String TEXT_1006 = NL + "\t\t\t\t\t<BasicProperties Width=\"";
    protected final String TEXT_1007 = "\" Height=\"";
    protected final String TEXT_1008 = "\" " + NL + "\t\t\t\tAsObject=\"";
    protected final String TEXT_1009 = "\">" + NL + "                        <EmbeddedIcon>";
    protected final String TEXT_1010 = "</EmbeddedIcon>\t\t\t\t";
    protected final String TEXT_1011 = NL + "\t\t\t\t\t\t<XCode>";
    protected final String TEXT_1012 = "</XCode>";
    protected final String TEXT_1013 = NL + "\t\t\t\t\t\t<YCode>";
    protected final String TEXT_1014 = "</YCode>";
    protected final String TEXT_1015 = NL + "\t\t\t\t\t\t<WidthCode>";
    protected final String TEXT_1016 = "</WidthCode>";
    protected final String TEXT_1017 = NL + "\t\t\t\t\t\t<HeightCode>";
    protected final String TEXT_1018 = "</HeightCode>";
    protected final String TEXT_1019 = NL + "\t\t\t\t\t\t<FillColorCode>";
    protected final String TEXT_1020 = "</FillColorCode>";
    protected final String TEXT_1021 = NL + "\t\t\t\t\t\t<VisibleCode>";
    protected final String TEXT_1022 = "</VisibleCode>";
    protected final String TEXT_1023 = NL + "\t\t\t\t\t\t<ReplicationCode>";
    protected final String TEXT_1024 = "</ReplicationCode>";
    protected final String TEXT_1025 = NL + "\t\t\t\t\t\t<EnableExpression>";
    protected final String TEXT_1026 = "</EnableExpression>";
    protected final String TEXT_1027 = NL + "\t\t\t\t\t\t<TextColorCode>";
    protected final String TEXT_1028 = "</TextColorCode>";
    protected final String TEXT_1029 = NL + "\t\t\t\t\t\t<ActionCode>";
    protected final String TEXT_1030 = "</ActionCode>";
    protected final String TEXT_1031 = NL + "\t\t\t\t\t</BasicProperties>";
    protected final String TEXT_1032 = NL + "\t\t\t\t\t<ExtendedProperties>";
    protected final String TEXT_1033 = NL;
    protected final String TEXT_1034 = "<LabelText>";
    protected final String TEXT_1035 = "</LabelText>";
    protected final String TEXT_1036 = NL + "\t\t\t\t\t\t<LabelCode>";
    protected final String TEXT_1037 = "</LabelCode>";
    protected final String TEXT_1038 = NL + "\t\t\t\t\t</ExtendedProperties>";
    protected final String TEXT_1039 = NL + "\t\t\t\t\t<ExtendedProperties>";
    protected final String TEXT_1040 = NL;
    protected final String TEXT_1041 = "<LabelText>";
    protected final String TEXT_1042 = "</LabelText>";
    protected final String TEXT_1043 = NL + "\t\t\t\t\t\t<LabelCode>";
    protected final String TEXT_1044 = "</LabelCode>";
    protected final String TEXT_1045 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
    protected final String TEXT_1046 = "</DefaultValueCode>";
    protected final String TEXT_1047 = NL + "\t\t\t\t\t\t<LinkTo>";
    protected final String TEXT_1048 = "</LinkTo>";
    protected final String TEXT_1049 = NL + "\t\t\t\t\t\t<Link>";
    protected final String TEXT_1050 = "</Link>";
    protected final String TEXT_1051 = NL + "\t \t\t\t\t</ExtendedProperties>";

    protected final String TEXT_1052 = NL + "\t\t\t\t\t<ExtendedProperties>";
  /**
   * Builds an instance whose NL, and so every TEXT_ fragment that contains it, uses lineSeparator
   * instead of the system property. It stores the separator in the static nl, runs the
   * constructor, then clears nl again. synchronized keeps two concurrent create calls from seeing
   * each other's separator during construction. A null argument gives the system separator,
   * because the initializer treats null as unset.
   */
  public static synchronized PresentationGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    PresentationGenerator presentationGenerator = new PresentationGenerator();
    nl = null;
    return presentationGenerator;
  }
  protected final String TEXT_1053 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1054 = "</DefaultValueCode>";
  protected final String TEXT_1055 = NL + "\t\t\t\t\t\t<MinValue>";
  protected final String TEXT_1056 = "</MinValue>";
  protected final String TEXT_1057 = NL + "\t\t\t\t\t\t<MaxValue>";
  protected final String TEXT_1058 = "</MaxValue>";
  protected final String TEXT_1059 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1060 = "</LinkTo>";
  protected final String TEXT_1061 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1062 = "</Link>";
  protected final String TEXT_1063 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1064 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1065 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1066 = "</DefaultValueCode>";
  protected final String TEXT_1067 = NL + "\t\t\t\t\t\t<Orientation>";
  protected final String TEXT_1068 = "</Orientation>";
  protected final String TEXT_1069 = NL + "\t\t\t\t\t\t<Button>";
  protected final String TEXT_1070 = "</Button>";
  protected final String TEXT_1071 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1072 = "</LinkTo>";
  protected final String TEXT_1073 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1074 = "</Link>";
  protected final String TEXT_1075 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1076 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1077 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1078 = "</DefaultValueCode>";
  protected final String TEXT_1079 = NL + "\t\t\t\t\t\t<Editable>";
  protected final String TEXT_1080 = "</Editable>";
  protected final String TEXT_1081 = NL + "\t\t\t\t\t\t<Button>";
  protected final String TEXT_1082 = "</Button>";
  protected final String TEXT_1083 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1084 = "</LinkTo>";
  protected final String TEXT_1085 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1086 = "</Link>";
  protected final String TEXT_1087 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1088 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1089 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1090 = "</DefaultValueCode>";
  protected final String TEXT_1091 = NL + "\t\t\t\t\t\t<MultipleSelection>";
  protected final String TEXT_1092 = "</MultipleSelection>";
  protected final String TEXT_1093 = NL + "\t\t\t\t\t\t<Button>";
  protected final String TEXT_1094 = "</Button>";
  protected final String TEXT_1095 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1096 = "</LinkTo>";
  protected final String TEXT_1097 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1098 = "</Link>";
  protected final String TEXT_1099 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1100 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1101 = NL + "\t\t\t\t\t\t<Title>";
  protected final String TEXT_1102 = "</Title>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1103 = "</Type>";
  /**
   * One MapPair per file-chooser filter, with First and Second nested one tab deeper than MapPair.
   */
  protected final String TEXT_1104 = NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_1105 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_1106 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_1107 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1108 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1109 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1110 = "</DefaultValueCode>";
  protected final String TEXT_1111 = NL + "\t\t\t\t\t\t<Orientation>";
  protected final String TEXT_1112 = "</Orientation>";
  protected final String TEXT_1113 = NL + "\t\t\t\t\t\t<MinValue>";
  protected final String TEXT_1114 = "</MinValue>";
  protected final String TEXT_1115 = NL + "\t\t\t\t\t\t<MaxValue>";
  protected final String TEXT_1116 = "</MaxValue>";
  protected final String TEXT_1117 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1118 = "</LinkTo>";
  protected final String TEXT_1119 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1120 = "</Link>";
  protected final String TEXT_1121 = NL + "\t\t\t\t\t</ExtendedProperties>";
  /**
   * ProgressBar extended properties open together with Orientation, followed by the always-written
   * ShowProgressString and ProgressStringCode.
   */
  protected final String TEXT_1122 = NL + "\t\t\t\t\t<ExtendedProperties>" + NL + "\t\t\t\t\t\t<Orientation>";
  protected final String TEXT_1123 = "</Orientation>" + NL + "\t\t\t\t\t\t<ShowProgressString>";
  protected final String TEXT_1124 = "</ShowProgressString>" + NL + "\t\t\t\t\t\t<ProgressStringCode>";
  protected final String TEXT_1125 = "</ProgressStringCode>";
  protected final String TEXT_1126 = NL + "\t\t\t\t\t\t<ValueCode>";
  protected final String TEXT_1127 = "</ValueCode>";
  protected final String TEXT_1128 = NL + "\t\t\t\t\t\t<MinValue>";
  protected final String TEXT_1129 = "</MinValue>";
  protected final String TEXT_1130 = NL + "\t\t\t\t\t\t<MaxValue>";
  protected final String TEXT_1131 = "</MaxValue>";
  protected final String TEXT_1132 = NL + "\t\t\t\t\t\t<Determinate>";
  protected final String TEXT_1133 = "</Determinate>";
  protected final String TEXT_1134 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1135 = NL + "\t\t\t\t</Control>";
  protected final String TEXT_1136 = NL + "\t\t\t</Controls>";
  protected final String TEXT_1137 = NL + "\t\t\t<Charts>";
  /**
   * Chart tags start with four spaces followed by three tabs, so they sit at four tab stops only
   * when a tab is four columns wide.
   */
  protected final String TEXT_1138 = NL + "    \t\t\t<Histogram>";
  protected final String TEXT_1139 = NL + "\t\t\t\t\t<ShowPDF>";
  protected final String TEXT_1140 = "</ShowPDF>" + NL + "\t\t\t\t\t<ShowCDF>";
  protected final String TEXT_1141 = "</ShowCDF>" + NL + "\t\t\t\t\t<ShowMean>";
  protected final String TEXT_1142 = "</ShowMean>";
  protected final String TEXT_1143 = NL + "    \t\t\t</Histogram>";
  protected final String TEXT_1144 = NL + "    \t\t\t<Histogram2D>";
  protected final String TEXT_1145 = NL + "\t\t\t\t\t<ShowType>";
  protected final String TEXT_1146 = "</ShowType>";
  protected final String TEXT_1147 = NL + "    \t\t\t</Histogram2D>";
  protected final String TEXT_1148 = NL + "    \t\t\t<BarChart>";
  protected final String TEXT_1149 = NL + "\t\t\t\t\t<ScaleFromExpression>";
  protected final String TEXT_1150 = "</ScaleFromExpression>";
  protected final String TEXT_1151 = NL + "\t\t\t\t\t<ScaleToExpression>";
  protected final String TEXT_1152 = "</ScaleToExpression>";
  protected final String TEXT_1153 = NL + "\t\t\t\t\t<ScaleType>";
  protected final String TEXT_1154 = "</ScaleType>";
  protected final String TEXT_1155 = NL + "    \t\t\t</BarChart>";
  protected final String TEXT_1156 = NL + "    \t\t\t<PieChart>";
  protected final String TEXT_1157 = NL + "    \t\t\t</PieChart>";
  protected final String TEXT_1158 = NL + "    \t\t\t<StackChart>";
  protected final String TEXT_1159 = NL + "\t\t\t\t\t<ScaleToExpression>";
  protected final String TEXT_1160 = "</ScaleToExpression>";
  protected final String TEXT_1161 = NL + "\t\t\t\t\t<ScaleType>";
  protected final String TEXT_1162 = "</ScaleType>";
  protected final String TEXT_1163 = NL + "    \t\t\t</StackChart>";
  protected final String TEXT_1164 = NL + "    \t\t\t<Plot>";
  protected final String TEXT_1165 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1166 = "</SamplesToKeep>";
  protected final String TEXT_1167 = NL + "\t\t\t\t\t<HorScaleFromExpression>";
  protected final String TEXT_1168 = "</HorScaleFromExpression>";
  protected final String TEXT_1169 = NL + "\t\t\t\t\t<HorScaleToExpression>";
  protected final String TEXT_1170 = "</HorScaleToExpression>";
  protected final String TEXT_1171 = NL + "\t\t\t\t\t<HorScaleType>";
  protected final String TEXT_1172 = "</HorScaleType>" + NL + "    \t\t\t</Plot>";
  protected final String TEXT_1173 = NL + "    \t\t\t<TimePlot>";
  protected final String TEXT_1174 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1175 = "</SamplesToKeep>";
  protected final String TEXT_1176 = NL + "\t\t\t\t\t<TimeWindowExpression>";
  protected final String TEXT_1177 = "</TimeWindowExpression>";
  protected final String TEXT_1178 = NL + "\t\t\t\t\t<CustomLabelFormat>";
  protected final String TEXT_1179 = "</CustomLabelFormat>" + NL + "\t\t\t\t\t<LabelFormat>";
  protected final String TEXT_1180 = "</LabelFormat>" + NL + "    \t\t\t</TimePlot>";
  protected final String TEXT_1181 = NL + "    \t\t\t<TimeColorChart>";
  protected final String TEXT_1182 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1183 = "</SamplesToKeep>";
  protected final String TEXT_1184 = NL + "\t\t\t\t\t<CustomLabelFormat>";
  protected final String TEXT_1185 = "</CustomLabelFormat>" + NL + "\t\t\t\t\t<LabelFormat>";
  protected final String TEXT_1186 = "</LabelFormat>" + NL + "    \t\t\t</TimeColorChart>";
  protected final String TEXT_1187 = NL + "    \t\t\t<TimeStackChart>";
  protected final String TEXT_1188 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1189 = "</SamplesToKeep>";
  protected final String TEXT_1190 = NL + "\t\t\t\t\t<VerScaleToExpression>";
  protected final String TEXT_1191 = "</VerScaleToExpression>";
  protected final String TEXT_1192 = NL + "\t\t\t\t\t<VerScaleType>";
  protected final String TEXT_1193 = "</VerScaleType>" + NL + "\t\t\t\t\t<CustomLabelFormat>";
  protected final String TEXT_1194 = "</CustomLabelFormat>" + NL + "\t\t\t\t\t<LabelFormat>";
  protected final String TEXT_1195 = "</LabelFormat>" + NL + "    \t\t\t</TimeStackChart>";
  protected final String TEXT_1196 = NL + "\t\t\t</Charts>";
  /**
   * Areas section wrapping one Area per view area, at the same depths as the other sections.
   */
  protected final String TEXT_1197 = NL + "\t\t\t<Areas>";
  protected final String TEXT_1198 = NL + "\t\t\t\t<Area>";
  protected final String TEXT_1199 = NL + "\t\t\t\t</Area>";
  protected final String TEXT_1200 = NL + "\t\t\t</Areas>";
  protected final String TEXT_1201 = NL;

  /**
   * Read only by writeVariableArray. While it is true, the short-circuit && there skips both the
   * cast of the parent and the interface check.
   */
  boolean enabled = true;

  /**
   * Tab cache shared by all instances. indent() only ever lengthens it by doubling, so it starts
   * at 9 tabs and grows to 18, 36 and so on as deeper levels are requested.
   */
  private static String tabIndent = "\t\t\t\t\t\t\t\t\t";

  /**
   * The test used before writing any optional tag. It is false for null and for the empty string,
   * and true for any other value, including text made only of spaces.
   */
  private static boolean isNonEmpty(String string) {
    return string != null && string.length() > 0;
  }

  /**
   * Delegates to isNonEmpty, so both return the same result for every input.
   */
  private static boolean hasContent(String string) {
    return isNonEmpty(string);
  }

  // Returns a string of the given number of tabs, doubling the cached tab string as needed.
  private static String indent(int depth) {
    // Example: depth 20 with the initial 9 tabs doubles the cache to 18, still too short, then to
    // 36, and the first 20 characters are returned. Depth 0 returns an empty string. A negative
    // depth makes substring throw StringIndexOutOfBoundsException.
    while (depth > tabIndent.length()) {
      tabIndent += tabIndent;
    }
    return tabIndent.substring(0, depth);
  }

  /**
   * Entry point for a container. It passes the container's layer elements, controls, charts and
   * view areas to generate, so the result holds up to four sections in that order.
   */
  public String processPresentableElements(AbstractContainerElement container) {
    return generate(container.getAnimationLayerElements(), container.getControls(), container.getCharts(), container.getViewAreas());
  }

  /**
   * Used for children nested inside another element's XML, such as attractors, rail track
   * children, and network or ground members. The other three collections are empty, so the result
   * is either a lone line break for an empty collection or a Shapes section followed by a line
   * break.
   */
  private String generateForLayer(Collection<? extends AbstractAnimationLayerElement> elements) {
    return generate(elements, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
  }

  /**
   * Writes a group's own shapes, controls and charts through a separate generate call. No view
   * areas are passed, so no Areas section appears inside a group.
   */
  private String generateForGroup(Group group) {
    return generate(group.getAnimationLayerElements(), group.getControls(), group.getCharts(), Collections.emptyList());
  }

  /**
   * Generates the XML of the presentation: animation layer elements, controls, charts and view areas.
   */
  public String generate(
      Collection<? extends AbstractAnimationLayerElement> layerElements,
      Collection<? extends Control> controls,
      Collection<? extends AbstractChart> charts,
      Collection<? extends ViewArea> viewAreas) {

    // One buffer per call, which every writer class below appends to. Recursive calls for nested
    // elements fill their own buffer, and their whole text is appended into this one.
    final StringBuffer out = new StringBuffer();

    // Local class, so its methods can append to out directly. It holds the field writers shared by
    // every element kind plus the mark state used to roll output back.
    class XmlElementWriter {

      /**
       * Buffer length recorded by mark(). discardIfUnmodified deletes everything from this
       * position to the current end.
       */
      int markPosition = 0;
      /**
       * Set by markModified to keep the text written since the last mark, and reset to false by
       * every mark().
       */
      boolean modified = false;

      /**
       * Writes the identity fields every model element starts with, each on a new line at the
       * given depth. Id and Name always appear, with Name passed through toCDATA. Description
       * appears only when it is non-null and non-empty, and ExcludeFromBuild only when it is true.
       */
      void writeModelElement(final AbstractModelElement element, final int indent) {
        out.append("");
        out.append(TEXT_2);
          out.append(indent(indent));
        out.append("<Id>");
        out.append(element.getId());
        out.append("</Id>");
        out.append(TEXT_5);
          out.append(indent(indent));
        out.append("<Name>");
        out.append(Utils.toCDATA(element.getName()));
        out.append("</Name>");
         // A null and an empty description are both left out. The closing tag carries a trailing
         // space, which becomes part of the output text.
         if (element.getDescription() != null && element.getDescription().length() > 0) { 
        out.append(TEXT_8);
          out.append(indent(indent));
        out.append("<Description>");
        out.append(Utils.toCDATA(element.getDescription()));
        out.append("</Description> ");
         } 
         // A false flag writes nothing, so an ExcludeFromBuild tag that is present always holds
         // true, and its absence stands for false.
         if (element.isExcludeFromBuild()) { 
        out.append(TEXT_11);
          out.append(indent(indent));
        out.append("<ExcludeFromBuild>");
        out.append(element.isExcludeFromBuild());
        out.append("</ExcludeFromBuild>");
         } 
      }

      /**
       * Adds the container-level fields after the identity fields: optional additional class code,
       * an optional client-area origin, then the two top-group persistence flags, which are always
       * written.
       */
      void writeContainerElement(final AbstractContainerElement element, final int indent) {
        writeModelElement(element, indent);
         if (isNonEmpty(element.getAdditionalCode())) { 
        out.append(TEXT_14);
          out.append(indent(indent));
        out.append("<AdditionalClassCode>");
        out.append(Utils.toCDATA(element.getAdditionalCode()));
        out.append("</AdditionalClassCode>");
         } 
         // ClientAreaTopLeft is written only when a point is set. Its x and y fields are appended
         // as they are, without formatDouble.
         if (element.getClientAreaTopLeft() != null) { 
        out.append(TEXT_17);
          out.append(indent(indent));
        out.append("<ClientAreaTopLeft><X>");
        out.append(element.getClientAreaTopLeft().x);
        out.append("</X><Y>");
        out.append(element.getClientAreaTopLeft().y);
        out.append("</Y></ClientAreaTopLeft>");
         } 
        out.append(TEXT_21);
          out.append(indent(indent));
        out.append("<PresentationTopGroupPersistent>");
        out.append(element.isPresentationTopGroupPersistent());
        out.append("</PresentationTopGroupPersistent>");
        out.append(TEXT_24);
          out.append(indent(indent));
        out.append("<IconTopGroupPersistent>");
        out.append(element.isIconTopGroupPersistent());
        out.append("</IconTopGroupPersistent>");
      }

      /**
       * Writes the fields shared by every graphical element in a fixed order: identity, an
       * optional Unit, position, an optional label offset, then the public, presentation and
       * show-label flags. Subtype writers call this first and append their own tags after it.
       */
      void writeGraphicalElement(final AbstractGraphicalElement element, final int indent) {
        writeModelElement(element , indent);
        // Unit comes before the coordinates, and only for elements that implement IUnitable and
        // have units switched on.
        if (element instanceof IUnitable) writeUnitable((IUnitable)element, indent);
        out.append(TEXT_27);
          out.append(indent(indent));
        out.append("<X>");
        // Coordinates go through formatDouble, so an X of 12.0 is written as 12 while 12.5 stays
        // 12.5.
        out.append(formatDouble(element.getX()));
        out.append("</X><Y>");
        out.append(formatDouble(element.getY()));
        out.append("</Y>");
         // The label position is optional. Without a label, no Label tag is written at all.
         if (element.getLabel() != null) { 
        out.append(TEXT_31);
          out.append(indent(indent));
        out.append("<Label><X>");
        out.append(formatDouble(element.getLabel().getX()));
        out.append("</X><Y>");
        out.append(formatDouble(element.getLabel().getY()));
        out.append("</Y></Label>");
         } 
        out.append(TEXT_35);
          out.append(indent(indent));
        out.append("<PublicFlag>");
        out.append(element.isPublicFlag());
        out.append("</PublicFlag>");
        out.append(TEXT_38);
          out.append(indent(indent));
        out.append("<PresentationFlag>");
        // PresentationFlag takes its value from the element's show-at-runtime setting.
        out.append(element.isShowAtRuntime());
        out.append("</PresentationFlag>");
        out.append(TEXT_41);
          out.append(indent(indent));
        out.append("<ShowLabel>");
        out.append(element.isShowLabel());
        out.append("</ShowLabel>");
      }

      /**
       * Adds the lock state and draw mode to the graphical fields. Lock appears only when it is
       * true; DrawMode is always written as the string form of the element's draw mode.
       */
      void writeAnimationLayerElement(final AbstractAnimationLayerElement element, final int indent) {
        writeGraphicalElement(element, indent);
         if (element.isLock()) { 
        out.append(TEXT_44);
          out.append(indent(indent));
        out.append("<Lock>");
        out.append(element.isLock());
        out.append("</Lock>");
         } 
        out.append(TEXT_47);
          out.append(indent(indent));
        out.append("<DrawMode>");
        out.append(element.getDrawMode());
        out.append("</DrawMode>");
      }

      // Whole numbers are written without a fractional part
      String formatDouble(double d) {
        // Traces: 3.0 casts to 3, which is equal, giving "3"; 2.5 casts to 2, which is not, giving
        // "2.5"; -0.0 casts to 0 and compares equal, giving "0"; NaN casts to 0 and never compares
        // equal, giving "NaN"; 1e10 saturates to 2147483647, which is not equal, giving "1.0E10".
        int i = (int)d;
        return (i == d ? String.valueOf(i) : String.valueOf(d));
      }

      /**
       * Same rule for float values: 4f gives "4", 1.5f gives "1.5", and a value beyond the int
       * range keeps its float form because the saturated cast no longer equals it.
       */
      String formatFloat(float d) {
        int i = (int)d;
        return (i == d ? String.valueOf(i) : String.valueOf(d));
      }

      /**
       * Writes the unit only when units are in use. The closing tag is followed by a space that
       * stays in the output.
       */
      void writeUnitable(IUnitable element, int indent) {
         if (element.isUseUnits()) { 
        out.append(TEXT_50);
          out.append(indent(indent));
        out.append("<Unit>");
        out.append(element.getUnit());
        out.append("</Unit> ");
         } 
      }

      /**
       * Writes the array description of a dynamic variable: each dimension reference, then each
       * custom expression with its coordinates and optional expression text. Nothing at all is
       * written for a variable that is not an array. Dimension references sit two levels deeper
       * than the computed indent and coordinate references three levels deeper.
       */
      void writeVariableArray(DynamicVariable element, int indent) {
        // With enabled true, the && stops before the parent is cast or checked, so needCheck is
        // false without touching the parent. With enabled false, the parent must be castable to
        // AbstractContainerElement or a ClassCastException follows.
        boolean needCheck = !enabled && Utils.isAOCIntefaceSD((AbstractContainerElement) element.getParent());

        if (element.isArray()) {
        out.append(TEXT_53);
          out.append(indent(indent));
        out.append("<Array>");
          // The cast through the raw List lets the loop treat the returned list as ClassReference
          // items. An element of another type fails with ClassCastException when it is assigned to
          // d.
          for(ClassReference d: (List<ClassReference>) (List) element.getDimensionReferences()) {
        out.append(TEXT_55);
          out.append(indent(indent));
        out.append("\t<Dimension>");
        writeClassReference(d,(indent+2));
        out.append(TEXT_57);
          out.append(indent(indent));
        out.append("\t</Dimension>");
          }
          for(CustomExpression ce: (List<CustomExpression>) (List) element.getCustomExpressions()) {
        out.append(TEXT_59);
          out.append(indent(indent));
        out.append("\t<CustomExpression>");
            for(ISliceItemReference d: (List<ISliceItemReference>) (List) ce.getCoordinates()) {
        out.append(TEXT_61);
          out.append(indent(indent));
        out.append("\t\t<Coordinate>");
                 // A coordinate is written either as an item reference, with package, class and
                 // ItemName, or as a dimension reference, with package and class only.
                 if (d instanceof DimensionItemReference) { 
               writeItemReference((DimensionItemReference)d, (indent + 3));
                 } else if (d instanceof DimensionReference) { 
               writeClassReference((DimensionReference)d, (indent + 3));
                 } else { 
                    // Any other coordinate kind aborts the whole generate call. The exception
                    // leaves generate, so none of the partial buffer is returned.
                    throw new IllegalStateException("Unknown coordinate of custom expression: " + d);
                 } 
        out.append(TEXT_63);
          out.append(indent(indent));
        out.append("\t\t</Coordinate>");
            }
            // Either way, the Expression child is written only for a non-null, non-empty
            // expression. Otherwise the CustomExpression holds its coordinates alone.
            boolean notInvalidExpression = needCheck ? hasContent(ce.getExpression()) : isNonEmpty(ce.getExpression());
            if (notInvalidExpression) { 
        out.append(TEXT_65);
          out.append(indent(indent));
        out.append("\t\t<Expression>");
        out.append(Utils.toCDATA(ce.getExpression()));
        out.append("</Expression>");
            } 
        out.append(TEXT_68);
          out.append(indent(indent));
        out.append("\t</CustomExpression>");
          }
        out.append(TEXT_70);
          out.append(indent(indent));
        out.append("</Array>");
        }
      }

      /**
       * Writes the dimension references of a parameter whose type is exactly HyperArray. Any other
       * type writes nothing, including null, because equals is called on the literal. Unlike
       * writeVariableArray, this adds no surrounding Array tag.
       */
      void writeHyperArrayParameter(Parameter p, int indent) {
        if ("HyperArray".equals(p.getType())) {
          for(ClassReference d: (List<ClassReference>) (List) p.getDimensionReferences()) {
        out.append(TEXT_72);
          out.append(indent(indent));
        out.append("\t<Dimension>");
        writeClassReference(d,(indent+2));
        out.append(TEXT_74);
          out.append(indent(indent));
        out.append("\t</Dimension>");
          }
        }
      }

      /**
       * Writes each shadow as a Shadow block that holds only its identity fields, indented one
       * level deeper than the tag. A variable without shadows writes nothing.
       */
      void writeShadows(DynamicVariable element, int indent) {
        for (Shadow s: (Collection<Shadow>) (Collection) element.getShadows()) {
        out.append(TEXT_76);
          out.append(indent(indent));
        out.append("<Shadow>");
        writeModelElement(s, (indent+1));
        out.append(TEXT_78);
          out.append(indent(indent));
        out.append("</Shadow>");
        }
      }

      /**
       * Writes a 2D point list as Points with one Point per entry, using the integer x and y
       * fields of each draw2d Point, so no double formatting applies. An empty list still yields
       * an empty Points block.
       */
      void writePolylinePoints(IPolylineModel element, int indent) {
        out.append(TEXT_80);
          out.append(indent(indent));
        out.append("<Points>");
        // getPointList is called again for the bound check and for each point, so the loop relies
        // on it returning the same list every time.
        for (int i = 0; i < element.getPointList().size(); i++) {
          Point p = element.getPointList().getPoint(i);
        out.append(TEXT_82);
          out.append(indent(indent));
        out.append("\t<Point><X>");
        out.append(p.x);
        out.append("</X><Y>");
        out.append(p.y);
        out.append("</Y></Point>");
        }
        out.append(TEXT_86);
          out.append(indent(indent));
        out.append("</Points>");
      }

      // Remembers the current end of the output
      void mark() {
        // Example: with 100 characters in out, mark() stores 100. If 40 more are appended and
        // discardIfUnmodified runs without a markModified call, the characters from index 100 to
        // 139 are deleted.
        markPosition = out.length();
        modified = false;
      }

      /**
       * Call this after writing content that must survive the next discardIfUnmodified. The flag
       * stays set until the next mark().
       */
      void markModified() {
        modified = true;
      }

      // Drops what was written since the mark unless something was marked as modified
      void discardIfUnmodified() {
        // The trailing mark() starts a fresh span at the new end, so consecutive spans can be kept
        // or dropped independently of each other.
        if (!modified) out.delete(markPosition, out.length());
        mark();
      }


      //======================================================= analysis

      void writeAnalysisElement(AbstractAnalysisElement element) {
        // Analysis elements are always written at indent 5; this value is fixed rather than passed
        // in. AutoUpdate and RecurrenceCode follow the graphical element fields.
        writeGraphicalElement(element, 5);
        out.append(TEXT_88);
        out.append(element.isAutoUpdate());
        out.append(TEXT_89);
        // RecurrenceCode is written on every call, even for an empty code, unlike the optional
        // code tags elsewhere that are checked with isNonEmpty.
        out.append(Utils.toCDATA(element.getRecurrenceCode()));
        out.append("</RecurrenceCode>");
      }

      /**
       * Writes one statistics item under a tag chosen by the caller, using the same name for the
       * start and end tags. Name, type, expression and condition always follow in this order at
       * six tabs; the type is appended raw and the other three go through toCDATA.
       */
      void writeStatisticsItem(StatisticsItem element, String tagName) {
        out.append(TEXT_91);
        out.append(tagName);
        out.append(TEXT_92);
        out.append(Utils.toCDATA(element.getName()));
        out.append(TEXT_93);
        out.append(element.getType());
        out.append(TEXT_94);
        out.append(Utils.toCDATA(element.getExpression()));
        out.append(TEXT_95);
        out.append(Utils.toCDATA(element.getCondition()));
        out.append(TEXT_96);
        out.append(tagName);
        out.append(">");
      }

      //============================================================== utils

      void writeClassReference(ClassReference element, int indent){
        // Writes a class reference as PackageName and ClassName siblings at the given depth, both
        // through toCDATA. There is no enclosing tag, so the caller supplies one, such as
        // Dimension.
        out.append(TEXT_98);
          out.append(indent(indent));
        out.append("<PackageName>");
        out.append(Utils.toCDATA(element.getPackageName()));
        out.append("</PackageName>");
        out.append(TEXT_101);
          out.append(indent(indent));
        out.append("<ClassName>");
        out.append(Utils.toCDATA(element.getClassName()));
        out.append("</ClassName>");
      }

       /**
        * An item reference is written as a class reference plus ItemName: the package and class
        * tags come first, and ItemName follows at the same depth.
        */
       void writeItemReference(ItemReference element, int indent){
        writeClassReference(element, indent);
        out.append(TEXT_104);
          out.append(indent(indent));
        out.append("<ItemName>");
        out.append(Utils.toCDATA(element.getItemName()));
        out.append("</ItemName>");
       }

       /**
        * Writes a database table element: the graphical fields, then DatabaseCode and TableName,
        * both appended as raw text without toCDATA.
        */
       void writeTableStatement(TableStatementElement element, int indent){
        writeGraphicalElement(element, indent);
        out.append(TEXT_107);
          out.append(indent(indent));
        out.append("<DatabaseCode>");
        out.append(element.getDatabaseCode());
        out.append("</DatabaseCode>");
        out.append(TEXT_110);
          out.append(indent(indent));
        out.append("<TableName>");
        out.append(element.getTableName());
        out.append("</TableName>");
       }

       /**
        * Writes an integer-valued tag whose name is given at run time. Example: value 42 and name
        * Size give <Size>42</Size>, while a null value gives <Size/>, so the tag is present either
        * way.
        */
       void writeIntegerTag(Integer tagValue, String tagName, int indent) {
          if (tagValue != null) {
        out.append(TEXT_113);
          out.append(indent(indent));
        out.append("<");
        out.append(tagName);
        out.append(">");
        out.append(tagValue);
        out.append("</");
        out.append(tagName);
        out.append(">");
          } else {
        out.append(TEXT_118);
          out.append(indent(indent));
        out.append("<");
        out.append(tagName);
        out.append("/>");
          }
       }
    }

    // The single writer instance that the other writers in this call route their shared fields
    // through, so its mark state is common to all of them.
    final XmlElementWriter xmlWriter = new XmlElementWriter();

    // Writers for analysis data elements, built on the fixed-depth analysis fields.
    class CommonElementsWriter {

      void writeDataElement(AbstractDataElement element) {
        xmlWriter.writeAnalysisElement(element);
      }

      /**
       * Writes FreezeXAxis every time, then the horizontal and vertical axis expressions only when
       * non-empty, all at the fixed five-tab depth.
       */
      void writeAxisDataElement(AxisDataElement element) {
        writeDataElement(element);
        out.append(TEXT_121);
        out.append(element.isFreezeXAxis());
        out.append("</FreezeXAxis>");
        if (isNonEmpty(element.getHorizontalAxisExpression())) {
        out.append(TEXT_123);
        out.append(Utils.toCDATA(element.getHorizontalAxisExpression()));
        out.append("</HorizontalAxisExpression>");
        }
        if (isNonEmpty(element.getVerticalAxisExpression())) {
        out.append(TEXT_125);
        out.append(Utils.toCDATA(element.getVerticalAxisExpression()));
        out.append("</VerticalAxisExpression>");
        }
      }
    }

    new CommonElementsWriter();

    // Walks the four collections passed to generate and writes each section. It holds the
    // type-specific writers for shapes, markup, charts, controls and view areas, which all append
    // to out and share xmlWriter.
    class PresentationWriter {

      /**
       * Matches a whole Java identifier such as total or _count1, using the Character class's
       * identifier-start and identifier-part tests. The expression writers use it as part of their
       * test for writing an Expression tag.
       */
      private Pattern identifierPattern = Pattern.compile("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*");

      /**
       * Same output as writeIntegerTag: a null value yields an empty element such as <LineColor/>
       * instead of leaving the tag out, so these color tags always appear.
       */
      void writeOptionalIntegerTag(Integer tagValue, String tagName, int indent) {
          if (tagValue != null) {
        out.append(TEXT_127);
          out.append(indent(indent));
        out.append("<");
        out.append(tagName);
        out.append(">");
        out.append(tagValue);
        out.append("</");
        out.append(tagName);
        out.append(">");
          } else {
        out.append(TEXT_132);
          out.append(indent(indent));
        out.append("<");
        out.append(tagName);
        out.append("/>");
          }
       }


      /**
       * Writes the fields common to all shapes after the layer fields: five optional code tags,
       * the AsObject and EmbeddedIcon flags, then 3D extras for shapes that implement the 3D
       * interfaces. Each optional code appears only when it is non-empty.
       */
      void writeShape(AbstractShape element, int indent) {
        xmlWriter.writeAnimationLayerElement(element, indent);
       if (isNonEmpty(element.getXCode())) { 
        out.append(TEXT_135);
          out.append(indent(indent));
        out.append("<XCode>");
        out.append(Utils.toCDATA(element.getXCode()));
        out.append("</XCode>");
       } 
       if (isNonEmpty(element.getYCode())) { 
        out.append(TEXT_138);
          out.append(indent(indent));
        out.append("<YCode>");
        out.append(Utils.toCDATA(element.getYCode()));
        out.append("</YCode>");
       } 
       if (isNonEmpty(element.getVisibleCode())) { 
        out.append(TEXT_141);
          out.append(indent(indent));
        out.append("<VisibleCode>");
        out.append(Utils.toCDATA(element.getVisibleCode()));
        out.append("</VisibleCode>");
       } 
       if (isNonEmpty(element.getReplicationCode())) { 
        out.append(TEXT_144);
          out.append(indent(indent));
        out.append("<ReplicationCode>");
        out.append(Utils.toCDATA(element.getReplicationCode()));
        out.append("</ReplicationCode>");
       } 
       if (isNonEmpty(element.getOnClickCode())) { 
        out.append(TEXT_147);
          out.append(indent(indent));
        out.append("<OnClickCode>");
        out.append(Utils.toCDATA(element.getOnClickCode()));
        out.append("</OnClickCode>");
       } 
        // AsObject carries the element's persistent flag.
        out.append(TEXT_150);
          out.append(indent(indent));
        out.append("<AsObject>");
        out.append(element.isPersistent());
        out.append("</AsObject>");
        out.append(TEXT_153);
          out.append(indent(indent));
        out.append("<EmbeddedIcon>");
        out.append(element.isEmbeddedIcon());
        out.append("</EmbeddedIcon>");
        // Shapes that implement IShape3D always get Z, with ZCode only when it is set;
        // IShape3DHeight adds ZHeight. A shape that implements both writes Z before ZHeight.
        if (element instanceof IShape3D) { IShape3D v = (IShape3D) element; 
        out.append(TEXT_156);
          out.append(indent(indent));
        out.append("<Z>");
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append("</Z>");
         if (isNonEmpty(v.getZCode())) { 
        out.append(TEXT_159);
          out.append(indent(indent));
        out.append("<ZCode>");
        out.append(Utils.toCDATA(v.getZCode()));
        out.append("</ZCode>");
         }
        }
        if (element instanceof IShape3DHeight) { IShape3DHeight v = (IShape3DHeight) element; 
        out.append(TEXT_162);
          out.append(indent(indent));
        out.append("<ZHeight>");
        out.append(xmlWriter.formatDouble(v.getZHeight()));
        out.append("</ZHeight>");
        }
      }

      /**
       * Adds scale codes and line appearance after the shape fields. ScaleZCode and ZHeightCode
       * appear only for elements that implement the matching interface and have the code set.
       * LineWidth, LineColor, LineMaterial and LineStyle are always written.
       */
      void writeLineStyledShape(AbstractLineStyledShape element, int indent) {
        writeShape(element, indent);
       if (isNonEmpty(element.getScaleXCode())) { 
        out.append(TEXT_165);
          out.append(indent(indent));
        out.append("<ScaleXCode>");
        out.append(Utils.toCDATA(element.getScaleXCode()));
        out.append("</ScaleXCode>");
       }
       if (isNonEmpty(element.getScaleYCode())) { 
        out.append(TEXT_168);
          out.append(indent(indent));
        out.append("<ScaleYCode>");
        out.append(Utils.toCDATA(element.getScaleYCode()));
        out.append("</ScaleYCode>");
       }
       // The instanceof test runs before the cast inside the second operand, so elements without
       // IScaled3DCode never reach the cast.
       if (element instanceof IScaled3DCode && isNonEmpty(((IScaled3DCode) element).getScaleZCode())) { 
        out.append(TEXT_171);
          out.append(indent(indent));
        out.append("<ScaleZCode>");
        out.append(Utils.toCDATA(((IScaled3DCode) element).getScaleZCode()));
        out.append("</ScaleZCode>");
       } 
       if (element instanceof IZHeightCode && isNonEmpty(((IZHeightCode) element).getZHeightCode())) { 
        out.append(TEXT_174);
          out.append(indent(indent));
        out.append("<ZHeightCode>");
        out.append(Utils.toCDATA(((IZHeightCode) element).getZHeightCode()));
        out.append("</ZHeightCode>");
       }
        out.append(TEXT_177);
          out.append(indent(indent));
        out.append("<LineWidth>");
        out.append(xmlWriter.formatDouble(element.getLineWidth()));
        out.append("</LineWidth>");
         if (isNonEmpty(element.getLineWidthCode())) { 
        out.append(TEXT_180);
          out.append(indent(indent));
        out.append("<LineWidthCode>");
        out.append(Utils.toCDATA(element.getLineWidthCode()));
        out.append("</LineWidthCode>");
         } 
        // LineColor becomes an empty element when the shape has no line color, so the tag is
        // present either way.
        writeOptionalIntegerTag(element.getLineColor(), "LineColor", indent);
         if (isNonEmpty(element.getLineColorCode())) { 
        out.append(TEXT_183);
          out.append(indent(indent));
        out.append("<LineColorCode>");
        out.append(Utils.toCDATA(element.getLineColorCode()));
        out.append("</LineColorCode>");
         } 
        out.append(TEXT_186);
          out.append(indent(indent));
        out.append("<LineMaterial>");
        out.append(element.getLineMaterial());
        out.append("</LineMaterial>");
        out.append(TEXT_189);
          out.append(indent(indent));
        out.append("<LineStyle>");
        // toString is called on the line style, so a null style throws NullPointerException and
        // stops generation.
        out.append(element.getLineStyle().toString());
        out.append("</LineStyle>");
         if (isNonEmpty(element.getLineStyleCode())) { 
        out.append(TEXT_192);
          out.append(indent(indent));
        out.append("<LineStyleCode>");
        out.append(Utils.toCDATA(element.getLineStyleCode()));
        out.append("</LineStyleCode>");
         } 
      }

      /**
       * Adds arrow sizes and styles for both ends, always written, plus an optional rotation code,
       * after the line-styled fields. Lines, polylines and curves share this prefix.
       */
      void writeBaseLine(BaseLine element, int indent) {
        writeLineStyledShape(element, indent);
        out.append(TEXT_195);
          out.append(indent(indent));
        out.append("<BeginArrowSize>");
        out.append(element.getBeginArrowSize());
        out.append("</BeginArrowSize>");
        out.append(TEXT_198);
          out.append(indent(indent));
        out.append("<BeginArrowStyle>");
        out.append(element.getBeginArrowStyle());
        out.append("</BeginArrowStyle>");
        out.append(TEXT_201);
          out.append(indent(indent));
        out.append("<EndArrowSize>");
        out.append(element.getEndArrowSize());
        out.append("</EndArrowSize>");
        out.append(TEXT_204);
          out.append(indent(indent));
        out.append("<EndArrowStyle>");
        out.append(element.getEndArrowStyle());
        out.append("</EndArrowStyle>");
         if (isNonEmpty(element.getRotationCode())) { 
        out.append(TEXT_207);
          out.append(indent(indent));
        out.append("<RotationCode>");
        out.append(Utils.toCDATA(element.getRotationCode()));
        out.append("</RotationCode>");
         }
      }

      /**
       * Writes a polyline or curve body: the base-line fields, optional offset codes, fill color
       * with optional code, material, an optional points code, the 3D point list and the Closed
       * flag. Points come from getPointList3D, so each point contributes X, Y and Z.
       */
      void writePolyline(Polyline element, int indent) {
        writeBaseLine(element, indent);
         if (isNonEmpty(element.getDXCode())) { 
        out.append(TEXT_210);
          out.append(indent(indent));
        out.append("<DxCode>");
        out.append(Utils.toCDATA(element.getDXCode()));
        out.append("</DxCode>");
         } 
         if (isNonEmpty(element.getDYCode())) { 
        out.append(TEXT_213);
          out.append(indent(indent));
        out.append("<DyCode>");
        out.append(Utils.toCDATA(element.getDYCode()));
        out.append("</DyCode>");
         } 
         if (isNonEmpty(element.getDZCode())) { 
        out.append(TEXT_216);
          out.append(indent(indent));
        out.append("<DzCode>");
        out.append(Utils.toCDATA(element.getDZCode()));
        out.append("</DzCode>");
         } 
        writeOptionalIntegerTag(element.getFillColor(), "FillColor", indent);
         if (isNonEmpty(element.getFillColorCode())) { 
        out.append(TEXT_219);
          out.append(indent(indent));
        out.append("<FillColorCode>");
        out.append(Utils.toCDATA(element.getFillColorCode()));
        out.append("</FillColorCode>");
         } 
        out.append(TEXT_222);
          out.append(indent(indent));
        out.append("<FillMaterial>");
        out.append(element.getFillMaterial());
        out.append("</FillMaterial>");
         if (isNonEmpty(element.getPointsCode())) { 
        out.append(TEXT_225);
          out.append(indent(indent));
        out.append("<PointsCode>");
        out.append(Utils.toCDATA(element.getPointsCode()));
        out.append("</PointsCode>");
         } 
        out.append(TEXT_228);
          out.append(indent(indent));
        out.append("<Points>");
        PointList3D points = element.getPointList3D();
        // n is read once before the loop. Each coordinate goes through formatDouble, so the point
        // (10.0, 5.5, 0.0) becomes <X>10</X><Y>5.5</Y><Z>0</Z>.
        for (int i = 0, n = points.size(); i < n; i++) {
        out.append(TEXT_230);
          out.append(indent(indent));
        // The three spaces follow the computed indent, so points appear inside Points without an
        // extra tab level.
        out.append("   <Point><X>");
        out.append(xmlWriter.formatDouble((points.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((points.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (points.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
        }
        out.append(TEXT_235);
          out.append(indent(indent));
        out.append("</Points>");
        out.append(TEXT_237);
          out.append(indent(indent));
        out.append("<Closed>");
        out.append(element.isClosed());
        out.append("</Closed>");
      }

      /**
       * Shared prefix of all markup elements: the layer fields followed by a Z that is always
       * written.
       */
      void writeMarkup(AbstractMarkup element, int indent) {
        xmlWriter.writeAnimationLayerElement(element, indent);
        out.append(TEXT_240);
          out.append(indent(indent));
        out.append("<Z>");
        out.append(xmlWriter.formatDouble(element.getZ()));
        out.append("</Z>");
      }

      /**
       * Adds the line color, as a present-or-empty element, and an optional color code to the
       * markup fields. Walls build on this.
       */
      void writeGroundLineElement(AbstractGroundLineElement element, int indent) {
        writeMarkup(element, indent);
        writeOptionalIntegerTag(element.getLineColor(), "LineColor", indent);
         if (isNonEmpty(element.getLineColorCode())) { 
        out.append(TEXT_243);
          out.append(indent(indent));
        out.append("<LineColorCode>");
        out.append(Utils.toCDATA(element.getLineColorCode()));
        out.append("</LineColorCode>");
         }
      }

      /**
       * Writes wall appearance after the ground-line fields: width, optional width code, material,
       * filling type and height. Everything except the code is always written.
       */
      void writeWall(AbstractWall element, int indent) {
        writeGroundLineElement(element, indent);
        out.append(TEXT_246);
          out.append(indent(indent));
        out.append("<LineWidth>");
        out.append(xmlWriter.formatDouble(element.getLineWidth()));
        out.append("</LineWidth>");
         if (isNonEmpty(element.getLineWidthCode())) { 
        out.append(TEXT_249);
          out.append(indent(indent));
        out.append("<LineWidthCode>");
        out.append(Utils.toCDATA(element.getLineWidthCode()));
        out.append("</LineWidthCode>");
         } 
        out.append(TEXT_252);
          out.append(indent(indent));
        out.append("<LineMaterial>");
        out.append(element.getLineMaterial());
        out.append("</LineMaterial>");
        out.append(TEXT_255);
          out.append(indent(indent));
        out.append("<FillingType>");
        out.append(element.getFillingType());
        out.append("</FillingType>");
        out.append(TEXT_258);
          out.append(indent(indent));
        out.append("<ZHeight>");
        out.append(xmlWriter.formatDouble(element.getZHeight()));
        out.append("</ZHeight>");
      }

      /**
       * Walls with a fixed shape add Rotation after the wall fields. The rotation value is
       * appended as is, without formatDouble.
       */
      void writeShapedWall(AbstractShapedWall element, int indent) {
        writeWall(element, indent);
        out.append(TEXT_261);
          out.append(indent(indent));
        out.append("<Rotation>");
        out.append(element.getRotation());
        out.append("</Rotation>");
      }

      /**
       * Writes area appearance after the markup fields, then any attractors as a nested section,
       * then slope data for sloped areas, and ends with a line break. Colors, width, material and
       * style follow the same present-or-empty pattern as shapes.
       */
      void writeAreaMarkup (final AbstractAreaMarkup element, final int indent) {
        writeMarkup(element, indent);
        writeOptionalIntegerTag(element.getLineColor(), "LineColor", indent);
         if (isNonEmpty(element.getLineColorCode())) { 
        out.append(TEXT_264);
          out.append(indent(indent));
        out.append("<LineColorCode>");
        out.append(Utils.toCDATA(element.getLineColorCode()));
        out.append("</LineColorCode>");
         } 
        writeOptionalIntegerTag(element.getFillColor(), "FillColor", indent);
         if (isNonEmpty(element.getFillColorCode())) { 
        out.append(TEXT_267);
          out.append(indent(indent));
        out.append("<FillColorCode>");
        out.append(Utils.toCDATA(element.getFillColorCode()));
        out.append("</FillColorCode>");
         } 
        out.append(TEXT_270);
          out.append(indent(indent));
        out.append("<LineWidth>");
        out.append(xmlWriter.formatDouble(element.getLineWidth()));
        out.append("</LineWidth>");
         if (isNonEmpty(element.getLineWidthCode())) { 
        out.append(TEXT_273);
          out.append(indent(indent));
        out.append("<LineWidthCode>");
        out.append(Utils.toCDATA(element.getLineWidthCode()));
        out.append("</LineWidthCode>");
         } 
        out.append(TEXT_276);
          out.append(indent(indent));
        out.append("<LineMaterial>");
        out.append(element.getLineMaterial());
        out.append("</LineMaterial>");
        out.append(TEXT_279);
          out.append(indent(indent));
        out.append("<FillMaterial>");
        out.append(element.getFillMaterial());
        out.append("</FillMaterial>");
        out.append(TEXT_282);
          out.append(indent(indent));
        out.append("<LineStyle>");
        out.append(element.getLineStyle().toString());
        out.append("</LineStyle>");
         if (isNonEmpty(element.getLineStyleCode())) { 
        out.append(TEXT_285);
          out.append(indent(indent));
        out.append("<LineStyleCode>");
        out.append(Utils.toCDATA(element.getLineStyleCode()));
        out.append("</LineStyleCode>");
         }
        out.append(TEXT_288);
          out.append(indent(indent));
        out.append("<AttractorsLayout>");
        out.append(element.getAttractorsLayout());
        out.append("</AttractorsLayout>");
         // Attractors are written by a recursive generate call. Their text arrives with its own
         // Shapes wrapper at the fixed depths used for top-level shapes, not at this element's
         // depth.
         if (!element.getAttractors().isEmpty()) { 
        out.append(TEXT_291);
        out.append(generateForLayer(element.getAttractors()));
         } 
         // The ISloped test decides whether Sloped is written. The slope itself is read from the
         // area markup, and its block is skipped when it is null, leaving only the Sloped flag.
         if (element instanceof ISloped) { ISloped sloped = (ISloped) element; 
        out.append(TEXT_292);
          out.append(indent(indent));
        out.append("<Sloped>");
        out.append(sloped.isSloped());
        out.append("</Sloped>");
        Slope slope = element.getSlope();
         if (slope != null) { 
        out.append(TEXT_295);
            // The slope's identity fields go at depth 6, one level deeper than the Slope tag
            // opened by TEXT_295.
            xmlWriter.writeModelElement(slope, 6);
        out.append(TEXT_296);
        out.append(xmlWriter.formatDouble(slope.getDX()));
        out.append(TEXT_297);
        out.append(xmlWriter.formatDouble(slope.getDY()));
        out.append(TEXT_298);
        out.append(xmlWriter.formatDouble(slope.getDZ()));
        out.append(TEXT_299);
        out.append(xmlWriter.formatDouble(slope.getAngleX()));
        out.append(TEXT_300);
        out.append(xmlWriter.formatDouble(slope.getAngleZ()));
        out.append(TEXT_301);
        out.append(slope.getType());
        out.append(TEXT_302);
         } 
        }
        out.append(TEXT_303);
      }

      /**
       * Writes the area fields, then the polygon's 3D points, with each Point one level deeper
       * than Points and every coordinate passed through formatDouble.
       */
      void writePolygonMarkup(final AbstractPolygonMarkup element, final int indent) {
        writeAreaMarkup(element, indent);
        out.append(TEXT_304);
          out.append(indent(indent));
        out.append("<Points>");
        PointList3D points = element.getPointList3D();
        for (int i = 0, n = points.size(); i < n; i++) {
        out.append(TEXT_306);
          out.append(indent(indent + 1));
        out.append("<Point><X>");
        out.append(xmlWriter.formatDouble((points.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((points.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (points.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
        }
        out.append(TEXT_311);
          out.append(indent(indent));
        out.append("</Points>");
      }

      /**
       * Writes the area fields, then width, height and rotation. Width and height go through
       * formatDouble, while rotation is appended as is.
       */
      void writeRectangleMarkup(final AbstractRectangleMarkup element, final int indent) {
        writeAreaMarkup(element, indent);
        out.append(TEXT_313);
          out.append(indent(indent));
        out.append("<Width>");
        out.append(xmlWriter.formatDouble(element.getWidth()));
        out.append("</Width>");
        out.append(TEXT_316);
          out.append(indent(indent));
        out.append("<Height>");
        out.append(xmlWriter.formatDouble(element.getHeight()));
        out.append("</Height>");
        out.append(TEXT_319);
          out.append(indent(indent));
        out.append("<Rotation>");
        out.append(element.getRotation());
        out.append("</Rotation>");
      }

      /**
       * Writes the queue-choice settings of a service unit after the markup fields. The override
       * flag and policy are always written; the manual and priority choice codes only when
       * non-empty.
       */
      void writeServiceUnit(AbstractServiceUnit element, int indent) {
        writeMarkup(element, indent);
            out.append(TEXT_322);
          out.append(indent(indent));
            out.append("<OverrideQueueChoicePolicy>");
            out.append(element.isOverrideQueueChoicePolicy());
            out.append("</OverrideQueueChoicePolicy>");
            out.append(TEXT_325);
          out.append(indent(indent));
            out.append("<QueueChoicePolicy>");
            out.append(element.getQueueChoicePolicy());
            out.append("</QueueChoicePolicy>");
         if (isNonEmpty(element.getManualQueueChoice())) {
            out.append(TEXT_328);
          out.append(indent(indent));
            out.append("<ManualQueueChoice>");
            out.append(Utils.toCDATA(element.getManualQueueChoice()));
            out.append("</ManualQueueChoice>");
         }
         if (isNonEmpty(element.getQueuePriorityChoice())) { 
            out.append(TEXT_331);
          out.append(indent(indent));
            out.append("<QueuePriorityChoice>");
            out.append(Utils.toCDATA(element.getQueuePriorityChoice()));
            out.append("</QueuePriorityChoice>");
         } 
      }

      /**
       * Adds Width and Height after the line-styled fields, both always written and both formatted
       * with formatDouble.
       */
      void writeRectangularLineStyledShape(RectangularLineStyledShape element, int indent) {
        writeLineStyledShape(element, indent);
        out.append(TEXT_334);
          out.append(indent(indent));
        out.append("<Width>");
        out.append(xmlWriter.formatDouble(element.getWidth()));
        out.append("</Width>");
        out.append(TEXT_337);
          out.append(indent(indent));
        out.append("<Height>");
        out.append(xmlWriter.formatDouble(element.getHeight()));
        out.append("</Height>");
      }

      /**
       * Full rectangle body, shared with rounded rectangles: size, optional size codes, rotation
       * with an optional code, fill color with an optional code, and material. Rotation is
       * appended as is, unlike the formatted sizes.
       */
      void writeRectangle(Rectangle element, int indent) {
        writeRectangularLineStyledShape(element, indent);
        if (isNonEmpty(element.getWidthCode())) { 
        out.append(TEXT_340);
          out.append(indent(indent));
        out.append("<WidthCode>");
        out.append(Utils.toCDATA(element.getWidthCode()));
        out.append("</WidthCode>");
        }
        if (isNonEmpty(element.getHeightCode())) { 
        out.append(TEXT_343);
          out.append(indent(indent));
        out.append("<HeightCode>");
        out.append(Utils.toCDATA(element.getHeightCode()));
        out.append("</HeightCode>");
        }
        out.append(TEXT_346);
          out.append(indent(indent));
        out.append("<Rotation>");
        out.append(element.getRotation());
        out.append("</Rotation>");
        if (isNonEmpty(element.getRotationCode())) { 
        out.append(TEXT_349);
          out.append(indent(indent));
        out.append("<RotationCode>");
        out.append(Utils.toCDATA(element.getRotationCode()));
        out.append("</RotationCode>");
        }
        writeOptionalIntegerTag(element.getFillColor(), "FillColor", indent);
        if (isNonEmpty(element.getFillColorCode())) { 
        out.append(TEXT_352);
          out.append(indent(indent));
        out.append("<FillColorCode>");
        out.append(Utils.toCDATA(element.getFillColorCode()));
        out.append("</FillColorCode>");
        }
        out.append(TEXT_355);
          out.append(indent(indent));
        out.append("<FillMaterial>");
        out.append(element.getFillMaterial());
        out.append("</FillMaterial>");
      }

      /**
       * Writes the font of a text-bearing control as one Font element with Name, Size and Style
       * attributes, then an optional FontCode. TextColor is not written here; the control loop
       * adds it inside BasicProperties.
       */
      void writeControlWithText(ControlWithText element, int indent) {
        out.append(TEXT_358);
          out.append(indent(indent));
        out.append("<Font Name=\"");
        out.append(element.getFont().getName());
        out.append("\" Size=\"");
        out.append(element.getFont().getSize());
        out.append("\" Style=\"");
        out.append(element.getFont().getStyle());
        out.append("\"/>");
        if (isNonEmpty(element.getFontCode())) { 
        out.append(TEXT_363);
          out.append(indent(indent));
        out.append("<FontCode>");
        out.append(Utils.toCDATA(element.getFontCode()));
        out.append("</FontCode>");
        }
      }

      //======================================================== views

      void writeViewArea(ViewArea element, int indent) {
        // The view area's own tags follow the graphical element fields with no indent argument,
        // and Zoom closes the block.
        xmlWriter.writeGraphicalElement(element, indent);
        // Title goes through toCDATA, width and height through formatDouble, and AlignTo, Scaling
        // and Zoom are appended as their string forms.
        out.append(TEXT_366);
        out.append(Utils.toCDATA(element.getTitle()));
        out.append(TEXT_367);
        out.append(xmlWriter.formatDouble(element.getWidth()));
        out.append(TEXT_368);
        out.append(xmlWriter.formatDouble(element.getHeight()));
        out.append(TEXT_369);
        out.append(element.getAlignTo());
        out.append(TEXT_370);
        out.append(element.getAreaScaling());
        out.append(TEXT_371);
        out.append(element.getZoom());
        out.append("</Zoom>");
      }

      //======================================================== charts

      void writeChart(AbstractChart element) {
        // Writes the fields every chart shares, in a fixed order: analysis fields, icon flag and
        // size, optional size codes, background and border colors, optional position and callback
        // codes, then the chart area, legend and labels blocks (always written), visibility codes,
        // persistence and legend flags and, for time charts, the window settings.
        xmlWriter.writeAnalysisElement(element);
        out.append(TEXT_373);
        out.append(element.isEmbeddedIcon());
        out.append(TEXT_374);
        out.append(xmlWriter.formatDouble(element.getWidth()));
        out.append(TEXT_375);
        out.append(xmlWriter.formatDouble(element.getHeight()));
        out.append("</Height>");
        // HeightCode comes before WidthCode here, the reverse of the Width and Height values just
        // written.
        if (isNonEmpty(element.getHeightCode())) { 
        out.append(TEXT_377);
        out.append(Utils.toCDATA(element.getHeightCode()));
        out.append("</HeightCode>");
        }
        if (isNonEmpty(element.getWidthCode())) { 
        out.append(TEXT_379);
        out.append(Utils.toCDATA(element.getWidthCode()));
        out.append("</WidthCode>");
        }
        // The chart colors are written at depth 5 through writeOptionalIntegerTag, so a missing
        // color appears as an empty element.
        writeOptionalIntegerTag(element.getBackgroundColor(), "BackgroundColor", 5);
        writeOptionalIntegerTag(element.getBorderColor(), "BorderColor", 5);
        if (isNonEmpty(element.getXCode())) { 
        out.append(TEXT_381);
        out.append(Utils.toCDATA(element.getXCode()));
        out.append("</XCode>");
        }
        if (isNonEmpty(element.getYCode())) { 
        out.append(TEXT_383);
        out.append(Utils.toCDATA(element.getYCode()));
        out.append("</YCode>");
        }
        if (isNonEmpty(element.getOnSelectionChangeCode())) { 
        out.append(TEXT_385);
        out.append(Utils.toCDATA(element.getOnSelectionChangeCode()));
        out.append("</OnSelectionChangeCode>");
        }
        if (isNonEmpty(element.getOnItemRemoveCode())) { 
        out.append(TEXT_387);
        out.append(Utils.toCDATA(element.getOnItemRemoveCode()));
        out.append("</OnItemRemoveCode>");
        }
          writeChartArea(element.getChartArea());
          writeLegend(element.getLegend());
          writeLabels(element.getLabels());
        if (isNonEmpty(element.getVisibleCode())) { 
        out.append(TEXT_389);
        out.append(Utils.toCDATA(element.getVisibleCode()));
        out.append("</VisibleCode>");
        }
        if (isNonEmpty(element.getReplicationCode())) { 
        out.append(TEXT_391);
        out.append(Utils.toCDATA(element.getReplicationCode()));
        out.append("</ReplicationCode>");
        }
        out.append(TEXT_393);
        out.append(element.isPersistent());
        out.append(TEXT_394);
        out.append(element.isShowLegend());
        out.append("</ShowLegend>");
        // Charts that implement ITimeChart add the window movement type and units right after
        // ShowLegend.
        if (element instanceof ITimeChart) { ITimeChart chart = (ITimeChart) element; 
        out.append(TEXT_396);
        out.append(chart.getTimeWindowsMovementType());
        out.append(TEXT_397);
        out.append(chart.getTimeWindowUnits());
        out.append("</TimeWindowUnits>");
        }
      }

      /**
       * Writes the common chart fields, then one DataItem per data item in list order. An empty
       * list adds nothing.
       */
      void writeOrdinaryChart(AbstractOrdinaryChart element) {
        writeChart(element);
        for (DataItem item : (List<DataItem>) (List) element.getDataItems()) {
          writeDataItem(item, "DataItem");
       } 
      }

      /**
       * Writes the common chart fields, optional vertical scale bounds, the scale type, line and
       * interpolation settings (always written), then one DatasetExpression per expression.
       */
      void writePlot(AbstractPlot element) {
        writeChart(element);
        if (isNonEmpty(element.getVerScaleFromExpression())) { 
        out.append(TEXT_399);
        out.append(Utils.toCDATA(element.getVerScaleFromExpression()));
        out.append("</VerScaleFromExpression>");
        }
        if (isNonEmpty(element.getVerScaleToExpression())) { 
        out.append(TEXT_401);
        out.append(Utils.toCDATA(element.getVerScaleToExpression()));
        out.append("</VerScaleToExpression>");
        }
        out.append(TEXT_403);
        out.append(element.getVerScaleType());
        out.append(TEXT_404);
        out.append(element.isDrawLine());
        out.append(TEXT_405);
        out.append(element.getInterpolation());
        out.append("</Interpolation>");
        for (PlotExpression expression : (List<PlotExpression>) (List) element.getDatasetExpressions()) {
          writePlotExpression(expression, "DatasetExpression");
       } 
      }

      /**
       * Writes the common chart fields, an optional time window expression, then each dataset
       * expression as a colored-expression tag.
       */
      void writeTimeChart(AbstractTimeChart element) {
        writeChart(element);
        if (isNonEmpty(element.getTimeWindowExpression())) { 
        out.append(TEXT_407);
        out.append(Utils.toCDATA(element.getTimeWindowExpression()));
        out.append("</TimeWindowExpression>");
        }
        for (ColoredExpression expression : (List<ColoredExpression>) (List) element.getDatasetExpressions()) {
          writeColoredExpressionTag(expression, "DatasetExpression");
       } 
      }

      /**
       * The Bars values are appended raw between chained fragments, so direction must come before
       * relative width.
       */
      void writeBars(Bars element) {
        out.append(TEXT_409);
        out.append(element.getDirection());
        out.append(TEXT_410);
        out.append(element.getRelativeWidth());
        out.append(TEXT_411);
      }

      /**
       * Writes the plotting-area geometry through formatDouble, then its background, border and
       * grid colors at depth 6, before TEXT_417 closes the block.
       */
      void writeChartArea(ChartArea element) {
        out.append(TEXT_412);
        out.append(xmlWriter.formatDouble(element.getXOffset()));
        out.append(TEXT_413);
        out.append(xmlWriter.formatDouble(element.getYOffset()));
        out.append(TEXT_414);
        out.append(xmlWriter.formatDouble(element.getWidth()));
        out.append(TEXT_415);
        out.append(xmlWriter.formatDouble(element.getHeight()));
        out.append("</Height>");
        writeOptionalIntegerTag(element.getBackgroundColor(), "BackgroundColor", 6);
        writeOptionalIntegerTag(element.getBorderColor(), "BorderColor", 6);
        writeOptionalIntegerTag(element.getGridColor(), "GridColor", 6);
        out.append(TEXT_417);
      }

      /**
       * Writes the legend place, a present-or-empty text color and the size; the size fragment
       * also closes the Legend block.
       */
      void writeLegend(Legend element) {
        out.append(TEXT_418);
        out.append(element.getPlace());
        out.append("</Place>");
        writeOptionalIntegerTag(element.getTextColor(), "TextColor", 6);
        out.append(TEXT_420);
        out.append(xmlWriter.formatDouble(element.getSize()));
        out.append(TEXT_421);
      }

      /**
       * Writes the label positions for both axes, followed by the text color, before TEXT_425
       * closes the block.
       */
      void writeLabels(Labels element) {
        out.append(TEXT_422);
        out.append(element.getHorLabelsPosition());
        out.append(TEXT_423);
        out.append(element.getVerLabelsPosition());
        out.append("</VerLabelsPosition>");
        writeOptionalIntegerTag(element.getTextColor(), "TextColor", 6);
        out.append(TEXT_425);
      }

      /**
       * The tag is written for any non-null, non-empty expression. An identifier such as speed
       * passes both halves of the test, and a null or empty expression passes neither.
       */
      private void writeExpression(Expression expression) {
        if (isNonEmpty(expression.getExpression()) || expression.getExpression() != null && identifierPattern.matcher(expression.getExpression()).matches()) {
        out.append(TEXT_426);
        out.append(Utils.toCDATA(expression.getExpression()));
        out.append("</Expression>");
        }
      }

      /**
       * Writes the expression, the color (an empty element when null), an optional second
       * expression, and Expression2Flag, which is always written.
       */
      private void writeColoredExpression(ColoredExpression expression) {
        writeExpression(expression);
        writeOptionalIntegerTag(expression.getColor(), "Color", 5);
        if (isNonEmpty(expression.getExpression2()) || expression.getExpression2() != null && identifierPattern.matcher(expression.getExpression2()).matches()) {
        out.append(TEXT_428);
        out.append(Utils.toCDATA(expression.getExpression2()));
        out.append("</Expression2>");
        }
        out.append(TEXT_430);
        out.append(expression.isExpression2());
        out.append("</Expression2Flag>");
      }

      /**
       * Wraps a colored expression in a tag named by the caller. Title follows the expression
       * fields and is written only for a non-null title; an empty title still yields an empty
       * Title.
       */
      void writeColoredExpressionTag(ColoredExpression expression, String tagName) {
        out.append(TEXT_432);
        out.append(tagName);
        out.append(">");
          writeColoredExpression(expression);
         if (expression.getTitle() != null) { 
        out.append(TEXT_434);
        out.append(Utils.toCDATA(expression.getTitle()));
        out.append("</Title>");
         } 
        out.append(TEXT_436);
        out.append(tagName);
        out.append(">");
      }

      /**
       * Like writeColoredExpressionTag, except that Title is always written.
       */
      void writeDataItem(DataItem item, String tagName) {
        out.append(TEXT_438);
        out.append(tagName);
        out.append(">");
          writeColoredExpression(item);
        out.append(TEXT_440);
        out.append(Utils.toCDATA(item.getTitle()));
        out.append(TEXT_441);
        out.append(tagName);
        out.append(">");
      }

      /**
       * Writes Title before the colored-expression fields, unlike the other expression writers,
       * then point style and line width. HorizontalAxisExpression is added only when the
       * expression's parent is a Plot.
       */
      void writePlotExpression(PlotExpression expression, String tagName) {
        out.append(TEXT_443);
        out.append(tagName);
        out.append(">");
        if (expression.getTitle() != null) {
        out.append(TEXT_445);
        out.append(Utils.toCDATA(expression.getTitle()));
        out.append("</Title>");
        }
          writeColoredExpression(expression);
        out.append(TEXT_447);
        out.append(expression.getPointStyle());
        out.append(TEXT_448);
        out.append(expression.getLineWidth());
        out.append("</LineWidth>");
        if (expression.getParent() instanceof Plot) {
        out.append(TEXT_450);
        out.append(Utils.toCDATA(expression.getHorizontalAxisExpression()));
        out.append("</HorizontalAxisExpression>");
        }
        out.append(TEXT_452);
        out.append(tagName);
        out.append(">");
      }

      /**
       * Writes the colored-expression fields, the five distribution colors at depth 6, line width
       * and an optional title. Each color is an empty element when it is unset.
       */
      void writeHistogramExpression(HistogramExpression expression, String tagName) {
        out.append(TEXT_454);
        out.append(tagName);
        out.append(">");
          writeColoredExpression(expression);
          writeOptionalIntegerTag(expression.getColorPDF(), "ColorPDF", 6);
          writeOptionalIntegerTag(expression.getColorCDF(), "ColorCDF", 6);
          writeOptionalIntegerTag(expression.getColorLowPercent(), "ColorLowPercent", 6);
          writeOptionalIntegerTag(expression.getColorHighPercent(), "ColorHighPercent", 6);
          writeOptionalIntegerTag(expression.getColorMean(), "ColorMean", 6);
        out.append(TEXT_456);
        out.append(expression.getLineWidth());
        out.append("</LineWidth>");
        if (expression.getTitle() != null) {
        out.append(TEXT_458);
        out.append(Utils.toCDATA(expression.getTitle()));
        out.append("</Title>");
        }
        out.append(TEXT_460);
        out.append(tagName);
        out.append(">");
      }


      /**
       * Writes the output sections Shapes, Controls, Charts and Areas, in that order and each only
       * when its collection is non-empty. Shapes are dispatched through an instanceof chain in
       * which a subtype test must come before its supertype. An element that matches no branch
       * writes nothing inside Shapes.
       */
      void writeAnimationElements() {
        if (!layerElements.isEmpty()) {
        out.append(TEXT_462);
          for (AbstractAnimationLayerElement el: layerElements) {
            // Text writes its own rotation, color, text, font and alignment after the shape
            // fields. Its Font is a nested block with Name, Size and Style children rather than
            // attributes.
            if (el instanceof Text) { Text v = (Text) el; 
        out.append(TEXT_463);
            writeShape(v, 5);
            if (isNonEmpty(v.getScaleXCode())) { 
        out.append(TEXT_464);
        out.append(Utils.toCDATA(v.getScaleXCode()));
        out.append("</ScaleXCode>");
            }
            if (isNonEmpty(v.getScaleYCode())) { 
        out.append(TEXT_466);
        out.append(Utils.toCDATA(v.getScaleYCode()));
        out.append("</ScaleYCode>");
            }
        out.append(TEXT_468);
        out.append(v.getRotation());
        out.append("</Rotation>");
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_470);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             }
                // Color becomes an empty element when the text has no fixed color, and ColorCode
                // follows only when it is set.
                writeOptionalIntegerTag(v.getColor(), "Color", 5);
            if (isNonEmpty(v.getColorCode())) { 
        out.append(TEXT_472);
        out.append(Utils.toCDATA(v.getColorCode()));
        out.append("</ColorCode>");
            }
        out.append(TEXT_474);
        out.append(Utils.toCDATA(v.getText()));
        out.append("</Text>");
             if (isNonEmpty(v.getTextCode())) { 
        out.append(TEXT_476);
        out.append(Utils.toCDATA(v.getTextCode()));
        out.append("</TextCode>");
             } 
        out.append(TEXT_478);
        out.append(v.getFont().getName());
        out.append(TEXT_479);
        out.append(v.getFont().getSize());
        out.append(TEXT_480);
        out.append(v.getFont().getStyle());
        out.append(TEXT_481);
            if (isNonEmpty(v.getFontCode())) { 
        out.append(TEXT_482);
        out.append(Utils.toCDATA(v.getFontCode()));
        out.append("</FontCode>");
            }
        out.append(TEXT_484);
        out.append(v.getAlignment());
        out.append("</Alignment>");
             if (isNonEmpty(v.getAlignmentCode())) { 
        out.append(TEXT_486);
        out.append(Utils.toCDATA(v.getAlignmentCode()));
        out.append("</AlignmentCode>");
             } 
        out.append(TEXT_488);
            } else if (el instanceof Object3D) {  Object3D v = (Object3D) el; 
        out.append(TEXT_489);
             xmlWriter.writeAnimationLayerElement(v, 5);
        out.append(TEXT_490);
        out.append(xmlWriter.formatDouble(v.getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(v.getY()));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append("</Z>");
             if (v.getLabel() != null) { 
        out.append(TEXT_494);
        out.append(xmlWriter.formatDouble(v.getLabel().getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(v.getLabel().getY()));
        out.append("</Y></Label>");
             } 
        out.append(TEXT_497);
        out.append(Utils.toCDATA(v.getFileName()));
        out.append("</FileName>");
                List colorTable = v.getColorTable();
                 // A null color table writes no ColorTable at all, while an empty list writes an
                 // empty block. Within each mapping, Name and Color are optional and OriginalColor
                 // is always present.
                 if (colorTable != null) { 
        out.append(TEXT_499);
                for (Object3DColorMapping c: (List<Object3DColorMapping>) colorTable) { 
        out.append(TEXT_500);
                 if (c.getName() != null) { 
        out.append(TEXT_501);
        out.append(Utils.toCDATA(c.getName()));
        out.append("</Name>");
                } 
        out.append(TEXT_503);
        out.append(c.getOriginalColor());
        out.append("</OriginalColor>");
                 if (c.getColor() != null) { 
        out.append(TEXT_505);
        out.append(c.getColor());
        out.append("</Color>");
                } 
        out.append(TEXT_507);
                } 
        out.append(TEXT_508);
                 } 
        out.append(TEXT_509);
        out.append(v.getScale());
        out.append(TEXT_510);
        out.append(v.getRotation());
        out.append(TEXT_511);
        out.append(v.getAxisOrder());
        out.append(TEXT_512);
        out.append(v.isApplyShading());
        out.append("</ApplyShading>");
             if (isNonEmpty(v.getXCode())) { 
        out.append(TEXT_514);
        out.append(Utils.toCDATA(v.getXCode()));
        out.append("</XCode>");
             } 
             if (isNonEmpty(v.getYCode())) { 
        out.append(TEXT_516);
        out.append(Utils.toCDATA(v.getYCode()));
        out.append("</YCode>");
             } 
             if (isNonEmpty(v.getZCode())) { 
        out.append(TEXT_518);
        out.append(Utils.toCDATA(v.getZCode()));
        out.append("</ZCode>");
             } 
             if (isNonEmpty(v.getVisibleCode())) { 
        out.append(TEXT_520);
        out.append(Utils.toCDATA(v.getVisibleCode()));
        out.append("</VisibleCode>");
             } 
             if (isNonEmpty(v.getReplicationCode())) { 
        out.append(TEXT_522);
        out.append(Utils.toCDATA(v.getReplicationCode()));
        out.append("</ReplicationCode>");
             } 
             if (isNonEmpty(v.getScaleCode())) { 
        out.append(TEXT_524);
        out.append(Utils.toCDATA(v.getScaleCode()));
        out.append("</ScaleCode>");
             } 
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_526);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             } 
        out.append(TEXT_528);
            } else if ((Object) el instanceof Light3D) {  Light3D v = (Light3D) (Object) el; 
        out.append(TEXT_529);
            xmlWriter.writeModelElement(v, 5);
        out.append(TEXT_530);
        out.append(xmlWriter.formatDouble(v.getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(v.getY()));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append("</Z>");
             if (v.getLabel() != null) { 
        out.append(TEXT_534);
        out.append(xmlWriter.formatDouble(v.getLabel().getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(v.getLabel().getY()));
        out.append("</Y></Label>");
             } 
        out.append(TEXT_537);
        out.append(v.isShowLabel());
        out.append(TEXT_538);
        out.append(v.getPredefinedType());
        out.append(TEXT_539);
        out.append(v.getLightType());
        out.append("</LightType>");
                // The ambient, diffuse and specular colors go at depth 5 as present-or-empty
                // elements.
                writeOptionalIntegerTag(v.getAmbientColor(), "AmbientColor", 5);
                writeOptionalIntegerTag(v.getDiffuseColor(), "DiffuseColor", 5);
                writeOptionalIntegerTag(v.getSpecularColor(), "SpecularColor", 5);
        out.append(TEXT_541);
        out.append(v.getConstantValue());
        out.append(TEXT_542);
        out.append(v.getLinearValue());
        out.append(TEXT_543);
        out.append(v.getQuadraticValue());
        out.append(TEXT_544);
        out.append(v.getCutOffAngle());
        out.append(TEXT_545);
        out.append(v.getDropOffRate());
        out.append(TEXT_546);
        out.append(v.getAngleX());
        out.append(TEXT_547);
        out.append(v.getAngleZ());
        out.append("</AngleZ>");
             if (isNonEmpty(v.getXCode())) { 
        out.append(TEXT_549);
        out.append(Utils.toCDATA(v.getXCode()));
        out.append("</XCode>");
             } 
             if (isNonEmpty(v.getYCode())) { 
        out.append(TEXT_551);
        out.append(Utils.toCDATA(v.getYCode()));
        out.append("</YCode>");
             } 
             if (isNonEmpty(v.getZCode())) { 
        out.append(TEXT_553);
        out.append(Utils.toCDATA(v.getZCode()));
        out.append("</ZCode>");
             } 
             if (isNonEmpty(v.getAngleXCode())) { 
        out.append(TEXT_555);
        out.append(Utils.toCDATA(v.getAngleXCode()));
        out.append("</XAngleCode>");
             } 
             if (isNonEmpty(v.getAngleZCode())) { 
        out.append(TEXT_557);
        out.append(Utils.toCDATA(v.getAngleZCode()));
        out.append("</ZAngleCode>");
             }
             if (isNonEmpty(v.getEnabledCode())) {
        out.append(TEXT_559);
        out.append(Utils.toCDATA(v.getEnabledCode()));
        out.append("</EnabledCode>");
             } 
        out.append(TEXT_561);
            } else if ((Object) el instanceof Camera3D) {  Camera3D v = (Camera3D) (Object) el; 
        out.append(TEXT_562);
             xmlWriter.writeModelElement(v, 5);
        out.append(TEXT_563);
        out.append(xmlWriter.formatDouble(v.getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(v.getY()));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append("</Z>");
             if (v.getLabel() != null) { 
        out.append(TEXT_567);
        out.append(xmlWriter.formatDouble(v.getLabel().getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(v.getLabel().getY()));
        out.append("</Y></Label>");
             } 
        out.append(TEXT_570);
        out.append(v.isShowLabel());
        out.append(TEXT_571);
        out.append(v.getRotationX());
        out.append(TEXT_572);
        out.append(v.getRotationZ());
        out.append("</RotationZ>");
             if (isNonEmpty(v.getXCode())) { 
        out.append(TEXT_574);
        out.append(Utils.toCDATA(v.getXCode()));
        out.append("</XCode>");
             } 
             if (isNonEmpty(v.getYCode())) { 
        out.append(TEXT_576);
        out.append(Utils.toCDATA(v.getYCode()));
        out.append("</YCode>");
             } 
             if (isNonEmpty(v.getZCode())) { 
        out.append(TEXT_578);
        out.append(Utils.toCDATA(v.getZCode()));
        out.append("</ZCode>");
             } 
             if (isNonEmpty(v.getRotationXCode())) { 
        out.append(TEXT_580);
        out.append(Utils.toCDATA(v.getRotationXCode()));
        out.append("</RotationXCode>");
             } 
             if (isNonEmpty(v.getRotationZCode())) { 
        out.append(TEXT_582);
        out.append(Utils.toCDATA(v.getRotationZCode()));
        out.append("</RotationZCode>");
             }
        out.append(TEXT_584);
            } else if (el instanceof Pixel) {  Pixel v = (Pixel) el; 
        out.append(TEXT_585);
             writeShape(v, 5);
                writeOptionalIntegerTag(v.getColor(), "Color", 5);
             if (isNonEmpty(v.getColorCode())) { 
        out.append(TEXT_586);
        out.append(Utils.toCDATA(v.getColorCode()));
        out.append("</ColorCode>");
             } 
        out.append(TEXT_588);
            } else if (el instanceof Image) {  Image v = (Image) el; 
        out.append(TEXT_589);
             writeShape(v, 5);
        out.append(TEXT_590);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append("</Width>");
             if (isNonEmpty(v.getWidthCode())) { 
        out.append(TEXT_592);
        out.append(Utils.toCDATA(v.getWidthCode()));
        out.append("</WidthCode>");
             } 
        out.append(TEXT_594);
        out.append(xmlWriter.formatDouble(v.getHeight()));
        out.append("</Height>");
             if (isNonEmpty(v.getHeightCode())) { 
        out.append(TEXT_596);
        out.append(Utils.toCDATA(v.getHeightCode()));
        out.append("</HeightCode>");
             } 
        out.append(TEXT_598);
        out.append(v.getRotation());
        out.append("</Rotation>");
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_600);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             } 
             List images = v.getImages();
             // ImageFiles appears only when at least one file is listed. Each entry is cast to
             // String, so an entry of another type throws ClassCastException.
             if (!images.isEmpty()) { 
        out.append(TEXT_602);
                 for (java.util.Iterator i = images.iterator(); i.hasNext();) {
        out.append(TEXT_603);
        out.append(Utils.toCDATA((String) i.next()));
        out.append("</ImageFile>");
                 } 
        out.append(TEXT_605);
             } 
             if (isNonEmpty(v.getImageIndexExpression())) { 
        out.append(TEXT_606);
        out.append(Utils.toCDATA(v.getImageIndexExpression()));
        out.append("</ImageIndexCode>");
             } 
        out.append(TEXT_608);
        out.append(v.isOriginalSize());
        out.append("</OriginalSize>");
             if (isNonEmpty(v.getScaleXCode())) { 
        out.append(TEXT_610);
        out.append(Utils.toCDATA(v.getScaleXCode()));
        out.append("</ScaleXCode>");
             } 
             if (isNonEmpty(v.getScaleYCode())) { 
        out.append(TEXT_612);
        out.append(Utils.toCDATA(v.getScaleYCode()));
        out.append("</ScaleYCode>");
             } 
        out.append(TEXT_614);
            } else if (el instanceof CADDrawing) {  CADDrawing v = (CADDrawing) el; 
        out.append(TEXT_615);
              writeShape(v, 5);
        out.append(TEXT_616);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append("</Width>");
             if (isNonEmpty(v.getWidthCode())) { 
        out.append(TEXT_618);
        out.append(Utils.toCDATA(v.getWidthCode()));
        out.append("</WidthCode>");
              } 
        out.append(TEXT_620);
        out.append(xmlWriter.formatDouble(v.getHeight()));
        out.append("</Height>");
              if (isNonEmpty(v.getHeightCode())) { 
        out.append(TEXT_622);
        out.append(Utils.toCDATA(v.getHeightCode()));
        out.append("</HeightCode>");
              } 
              // The same test as isNonEmpty, written out, so a null or empty file name is left
              // out.
              if (v.getFileName() != null && !v.getFileName().equals("")) { 
        out.append(TEXT_624);
        out.append(Utils.toCDATA(v.getFileName()));
        out.append("</FileName>");
              } 
            writeOptionalIntegerTag(v.getFillColor(), "FillColor", 5);
        out.append(TEXT_626);
        out.append(v.isInvertDefaultColors());
        out.append(TEXT_627);
        out.append(v.isUseAntialiasing());
        out.append("</UseAntialiasing>");
             if (isNonEmpty(v.getScaleXCode())) { 
        out.append(TEXT_629);
        out.append(Utils.toCDATA(v.getScaleXCode()));
        out.append("</ScaleXCode>");
              } 
              if (isNonEmpty(v.getScaleYCode())) { 
        out.append(TEXT_631);
        out.append(Utils.toCDATA(v.getScaleYCode()));
        out.append("</ScaleYCode>");
              } 
             // Layers appear only when the drawing has at least one layer. Each layer writes its
             // visibility, its name and a color at depth 7.
             if (v.getLayers().size() > 0) { 
        out.append(TEXT_633);
                 for (CADDrawing.CADLayer l : (List<CADDrawing.CADLayer>) (List) v.getLayers()) { 
        out.append(TEXT_634);
        out.append(l.isVisible());
        out.append(TEXT_635);
        out.append(Utils.toCDATA(l.getName()));
        out.append("</Name>");
                      writeOptionalIntegerTag(l.getColor(), "Color", 7);
        out.append(TEXT_637);
                 } 
        out.append(TEXT_638);
             } 
        out.append(TEXT_639);
            } else if (el instanceof GISMap) {  GISMap v = (GISMap) el; 
        out.append(TEXT_640);
              writeShape(v, 5);
        out.append(TEXT_641);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append(TEXT_642);
        out.append(xmlWriter.formatDouble(v.getHeight()));
        out.append("</Height>");
             if (isNonEmpty(v.getOnClickCode())) { 
        out.append(TEXT_644);
        out.append(Utils.toCDATA(v.getOnClickCode()));
        out.append("</OnClickCode>");
             } 
        // GISShapes is always written, even when empty; its closing fragment also opens Latitude.
        out.append(TEXT_646);
                    for (GISShapeFile s : (List<GISShapeFile>) (List) v.getShapeFiles()) { 
        out.append(TEXT_647);
        out.append(Utils.toCDATA(s.getShapeFileName()));
        out.append(TEXT_648);
        out.append(Utils.toCDATA(s.getDbfFileName()));
        out.append("</DbfFileName>");
                        writeOptionalIntegerTag(s.getFillColor(), "FillColor", 7);
                        writeOptionalIntegerTag(s.getLineColor(), "LineColor", 7);
        out.append(TEXT_650);
        out.append(s.getNameColumnIndex());
        out.append("</NameColumnIndex>");
                        // Bounds are written only when present, as four raw doubles read from
                        // indices 0 to 3. An array shorter than four elements throws
                        // ArrayIndexOutOfBoundsException.
                        if (s.getBounds() != null) {
                          double[] bounds = s.getBounds();
        out.append(TEXT_652);
        out.append(bounds[0]);
        out.append("</LonMin><LatMin>");
        out.append(bounds[1]);
        out.append("</LatMin><LonMax>");
        out.append(bounds[2]);
        out.append("</LonMax><LatMax>");
        out.append(bounds[3]);
        out.append("</LatMax></Bounds>");
                        }
        out.append(TEXT_657);
                    }
        out.append(TEXT_658);
        out.append(v.getLatitude());
        out.append(TEXT_659);
        out.append(v.getLongitude());
        out.append(TEXT_660);
        out.append(v.getScale());
        out.append("</Scale>");
                  writeOptionalIntegerTag(v.getBorderColor(), "BorderColor", 5);
                  writeOptionalIntegerTag(v.getFillColor(), "FillColor", 5);
        out.append(TEXT_662);
            } else if (el instanceof Group) {  Group v = (Group) el; 
        out.append(TEXT_663);
              writeShape(v, 5);
             if (isNonEmpty(v.getOnDrawCode())) { 
        out.append(TEXT_664);
        out.append(Utils.toCDATA(v.getOnDrawCode()));
        out.append("</OnDrawCode>");
             } 
        out.append(TEXT_666);
        out.append(v.getRotation());
        out.append("</Rotation>");
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_668);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             } 
             if (isNonEmpty(v.getRotationXCode())) { 
        out.append(TEXT_670);
        out.append(Utils.toCDATA(v.getRotationXCode()));
        out.append("</RotationXCode>");
             } 
             if (isNonEmpty(v.getRotationYCode())) { 
        out.append(TEXT_672);
        out.append(Utils.toCDATA(v.getRotationYCode()));
        out.append("</RotationYCode>");
             } 
             if (isNonEmpty(v.getScaleXCode())) { 
        out.append(TEXT_674);
        out.append(Utils.toCDATA(v.getScaleXCode()));
        out.append("</ScaleXCode>");
             } 
             if (isNonEmpty(v.getScaleYCode())) { 
        out.append(TEXT_676);
        out.append(Utils.toCDATA(v.getScaleYCode()));
        out.append("</ScaleYCode>");
             } 
             if (isNonEmpty(v.getScaleZCode())) { 
        out.append(TEXT_678);
        out.append(Utils.toCDATA(v.getScaleZCode()));
        out.append("</ScaleZCode>");
             } 
        out.append(TEXT_680);
        out.append(generateForGroup(v));
        out.append(TEXT_681);
            } else if (el instanceof RoundRectangle) {  RoundRectangle v = (RoundRectangle) el; 
        out.append(TEXT_682);
              writeRectangle(v, 5);
        out.append(TEXT_683);
        out.append(xmlWriter.formatDouble(v.getArcRadius()));
        out.append("</ArcRadius>");
             if (isNonEmpty(v.getRadiusCode())) { 
        out.append(TEXT_685);
        out.append(Utils.toCDATA(v.getRadiusCode()));
        out.append("</RadiusCode>");
             } 
        out.append(TEXT_687);
            } else if (el instanceof Rectangle) {  Rectangle v = (Rectangle) el; 
        out.append(TEXT_688);
              writeRectangle(v, 5);
        out.append(TEXT_689);
            } else if (el instanceof Oval) {  Oval v = (Oval) el; 
        out.append(TEXT_690);
              writeLineStyledShape(v, 5);
               if (!v.isCircle()) { 
        out.append(TEXT_691);
        out.append(v.isCircle());
        out.append("</Circle>");
               } 
        out.append(TEXT_693);
        out.append(xmlWriter.formatDouble(v.getRadiusX()));
        out.append("</RadiusX>");
             if (isNonEmpty(v.getRadiusXCode())) { 
        out.append(TEXT_695);
        out.append(Utils.toCDATA(v.getRadiusXCode()));
        out.append("</RadiusXCode>");
             } 
        out.append(TEXT_697);
        out.append(xmlWriter.formatDouble(v.getRadiusY()));
        out.append("</RadiusY>");
             if (isNonEmpty(v.getRadiusYCode())) { 
        out.append(TEXT_699);
        out.append(Utils.toCDATA(v.getRadiusYCode()));
        out.append("</RadiusYCode>");
             } 
        out.append(TEXT_701);
        out.append(v.getRotation());
        out.append("</Rotation>");
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_703);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             } 
            writeOptionalIntegerTag(v.getFillColor(), "FillColor", 5);
             if (isNonEmpty(v.getFillColorCode())) {
        out.append(TEXT_705);
        out.append(Utils.toCDATA(v.getFillColorCode()));
        out.append("</FillColorCode>");
             } 
        out.append(TEXT_707);
        out.append(v.getFillMaterial());
        out.append(TEXT_708);
            } else if (el instanceof Curve) {  Curve v = (Curve) el; 
        out.append(TEXT_709);
        out.append(v.isControlPoints());
        out.append("\">");
              writePolyline(v, 5);
        out.append(TEXT_711);
            } else if (el instanceof Polyline) {  Polyline v = (Polyline) el; 
        out.append(TEXT_712);
              writePolyline(v, 5);
        out.append(TEXT_713);
            } else if (el instanceof Line) {  Line v = (Line) el; 
        out.append(TEXT_714);
              writeBaseLine(v,5);
        out.append(TEXT_715);
        out.append(xmlWriter.formatDouble(v.getDX()));
        out.append("</Dx>");
             if (isNonEmpty(v.getDXCode())) { 
        out.append(TEXT_717);
        out.append(Utils.toCDATA(v.getDXCode()));
        out.append("</DxCode>");
             } 
        out.append(TEXT_719);
        out.append(xmlWriter.formatDouble(v.getDY()));
        out.append("</Dy>");
             if (isNonEmpty(v.getDYCode())) { 
        out.append(TEXT_721);
        out.append(Utils.toCDATA(v.getDYCode()));
        out.append("</DyCode>");
             } 
        out.append(TEXT_723);
        out.append(xmlWriter.formatDouble(v.getDZ()));
        out.append("</Dz>");
             if (isNonEmpty(v.getDZCode())) {
        out.append(TEXT_725);
        out.append(Utils.toCDATA(v.getDZCode()));
        out.append("</DzCode>");
             } 
        out.append(TEXT_727);
            } else if (el instanceof Arc) {  Arc v = (Arc) el; 
        out.append(TEXT_728);
             writeLineStyledShape(v, 5);
               if (!v.isCircle()) { 
        out.append(TEXT_729);
        out.append(v.isCircle());
        out.append("</Circle>");
               } 
        out.append(TEXT_731);
        out.append(xmlWriter.formatDouble(v.getDZ()));
        out.append("</Dz>");
             if (isNonEmpty(v.getDZCode())) {
        out.append(TEXT_733);
        out.append(Utils.toCDATA(v.getDZCode()));
        out.append("</DzCode>");
             } 
        out.append(TEXT_735);
        out.append(v.getRotation());
        out.append("</Rotation>");
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_737);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             } 
        out.append(TEXT_739);
        out.append(xmlWriter.formatDouble(v.getRadiusX()));
        out.append("</RadiusX>");
             if (isNonEmpty(v.getRadiusXCode())) { 
        out.append(TEXT_741);
        out.append(Utils.toCDATA(v.getRadiusXCode()));
        out.append("</RadiusXCode>");
             } 
        out.append(TEXT_743);
        out.append(xmlWriter.formatDouble(v.getRadiusY()));
        out.append("</RadiusY>");
             if (isNonEmpty(v.getRadiusYCode())) { 
        out.append(TEXT_745);
        out.append(Utils.toCDATA(v.getRadiusYCode()));
        out.append("</RadiusYCode>");
             } 
        out.append(TEXT_747);
        out.append(v.getStartAngle());
        out.append("</StartAngle>");
             if (isNonEmpty(v.getStartAngleCode())) { 
        out.append(TEXT_749);
        out.append(Utils.toCDATA(v.getStartAngleCode()));
        out.append("</StartAngleCode>");
             } 
        out.append(TEXT_751);
        out.append(v.getAngle());
        out.append("</Angle>");
             if (isNonEmpty(v.getAngleCode())) { 
        out.append(TEXT_753);
        out.append(Utils.toCDATA(v.getAngleCode()));
        out.append("</AngleCode>");
             } 
            writeOptionalIntegerTag(v.getFillColor(), "FillColor", 5);
             if (isNonEmpty(v.getFillColorCode())) { 
        out.append(TEXT_755);
        out.append(Utils.toCDATA(v.getFillColorCode()));
        out.append("</FillColorCode>");
             } 
        out.append(TEXT_757);
        out.append(v.getFillMaterial());
        out.append(TEXT_758);
            } else if (el instanceof EmbeddedObjectPresentation) {  EmbeddedObjectPresentation v = (EmbeddedObjectPresentation) el; 
        out.append(TEXT_759);
             writeShape(v, 5);
        out.append(TEXT_760);
        out.append(v.getRotation());
        out.append("</Rotation>");
             if (isNonEmpty(v.getRotationCode())) { 
        out.append(TEXT_762);
        out.append(Utils.toCDATA(v.getRotationCode()));
        out.append("</RotationCode>");
             } 
             if (isNonEmpty(v.getScaleXCode())) { 
        out.append(TEXT_764);
        out.append(Utils.toCDATA(v.getScaleXCode()));
        out.append("</ScaleXCode>");
             } 
             if (isNonEmpty(v.getScaleYCode())) { 
        out.append(TEXT_766);
        out.append(Utils.toCDATA(v.getScaleYCode()));
        out.append("</ScaleYCode>");
             } 
             if (isNonEmpty(v.getScaleZCode())) { 
        out.append(TEXT_768);
        out.append(Utils.toCDATA(v.getScaleZCode()));
        out.append("</ScaleZCode>");
             } 
        out.append(TEXT_770);
        out.append(v.getDrawingMode());
        out.append(TEXT_771);
        out.append(v.getScaleType());
        out.append(TEXT_772);
            } else if (el instanceof RailTrack) {  RailTrack v = (RailTrack) el; 
        out.append(TEXT_773);
                 if (v.getSource() instanceof AbstractModelElement) { 
        out.append(" SourceId=\"");
        out.append(((AbstractModelElement)v.getSource()).getId());
        out.append("\"");
                 }
                 if (v.getTarget() instanceof AbstractModelElement) { 
        out.append(" TargetId=\"");
        out.append(((AbstractModelElement)v.getTarget()).getId());
        out.append("\"");
                 }
        out.append(">");
              writeMarkup(v, 5);
                writeOptionalIntegerTag(v.getLineColor(), "LineColor", 5);
             if (isNonEmpty(v.getLineColorCode())) { 
        out.append(TEXT_779);
        out.append(Utils.toCDATA(v.getLineColorCode()));
        out.append("</LineColorCode>");
             } 
        out.append(TEXT_781);
        out.append(v.getLineMaterial());
        out.append(TEXT_782);
        out.append(xmlWriter.formatDouble(v.getLineWidth()));
        out.append("</LineWidth>");
             if (isNonEmpty(v.getLineWidthCode())) { 
        out.append(TEXT_784);
        out.append(Utils.toCDATA(v.getLineWidthCode()));
        out.append("</LineWidthCode>");
             } 
        out.append(TEXT_786);
        out.append(v.getPathType());
        out.append(TEXT_787);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append("</Width>");
             if (isNonEmpty(v.getWidthCode())) { 
        out.append(TEXT_789);
        out.append(Utils.toCDATA(v.getWidthCode()));
        out.append("</WidthCode>");
             } 
        out.append(TEXT_791);
        PointList3D pointList = v.getPointList3D();
             for (int i = 0, n = pointList.size(); i < n; i++) { 
        out.append(TEXT_792);
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (pointList.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
                 } 
        out.append(TEXT_796);
        out.append(v.isBidirectional());
        out.append("</Bidirectional>");
        out.append(TEXT_798);
        out.append(generateForLayer(v.getChildren()));
        out.append(TEXT_799);
            } else if (el instanceof Path) {  Path v = (Path) el; 
        out.append(TEXT_800);
                 if (v.getSource() instanceof AbstractModelElement) { 
        out.append(" SourceId=\"");
        out.append(((AbstractModelElement)v.getSource()).getId());
        out.append("\"");
                 }
                 if (v.getTarget() instanceof AbstractModelElement) { 
        out.append(" TargetId=\"");
        out.append(((AbstractModelElement)v.getTarget()).getId());
        out.append("\"");
                 }
        out.append(">");
              writeMarkup(v, 5);
                writeOptionalIntegerTag(v.getLineColor(), "LineColor", 5);
             if (isNonEmpty(v.getLineColorCode())) { 
        out.append(TEXT_806);
        out.append(Utils.toCDATA(v.getLineColorCode()));
        out.append("</LineColorCode>");
             } 
        out.append(TEXT_808);
        out.append(v.getLineMaterial());
        out.append(TEXT_809);
        out.append(xmlWriter.formatDouble(v.getLineWidth()));
        out.append("</LineWidth>");
             if (isNonEmpty(v.getLineWidthCode())) { 
        out.append(TEXT_811);
        out.append(Utils.toCDATA(v.getLineWidthCode()));
        out.append("</LineWidthCode>");
             } 
        out.append(TEXT_813);
        out.append(v.getPathType());
        out.append(TEXT_814);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append("</Width>");
             if (isNonEmpty(v.getWidthCode())) { 
        out.append(TEXT_816);
        out.append(Utils.toCDATA(v.getWidthCode()));
        out.append("</WidthCode>");
             } 
        out.append(TEXT_818);
        PointList3D pointList = v.getPointList3D();
             for (int i = 0, n = pointList.size(); i < n; i++) { 
        out.append(TEXT_819);
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (pointList.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
                 } 
        out.append(TEXT_823);
        out.append(v.isBidirectional());
        out.append(TEXT_824);
            } else if (el instanceof PointNode) {  PointNode v = (PointNode) el; 
        out.append(TEXT_825);
              writeMarkup(v, 5);
        out.append(TEXT_826);
        out.append(v.isFakeNode());
        out.append(TEXT_827);
        out.append(v.isLock());
        out.append("</Lock>");
             writeOptionalIntegerTag(v.getColor(), "Color", 5);
             if (isNonEmpty(v.getColorCode())) { 
        out.append(TEXT_829);
        out.append(Utils.toCDATA(v.getColorCode()));
        out.append("</ColorCode>");
             } 
        out.append(TEXT_831);
        out.append(xmlWriter.formatDouble(v.getRadius()));
        out.append(TEXT_832);
            } else if (el instanceof RectangleNode) {  RectangleNode v = (RectangleNode) el; 
        out.append(TEXT_833);
              writeRectangleMarkup(v, 5);
        out.append(TEXT_834);
            } else if (el instanceof PolygonNode) {  PolygonNode v = (PolygonNode) el; 
        out.append(TEXT_835);
              writePolygonMarkup(v, 5);
        out.append(TEXT_836);
            } else if (el instanceof Attractor) {  Attractor v = (Attractor) el; 
        out.append(TEXT_837);
              writeMarkup(v, 5);
        out.append(TEXT_838);
        out.append(v.getRotation());
        out.append(TEXT_839);
            } else if (el instanceof Storage) {  Storage v = (Storage) el; 
        out.append(TEXT_840);
                 if (v.getSource() instanceof AbstractModelElement) { 
        out.append(" SourceId=\"");
        out.append(((AbstractModelElement)v.getSource()).getId());
        out.append("\"");
                 }
                 if (v.getTarget() instanceof AbstractModelElement) { 
        out.append(" TargetId=\"");
        out.append(((AbstractModelElement)v.getTarget()).getId());
        out.append("\"");
                 }
        out.append(">");
              writeMarkup(v, 5);
             writeOptionalIntegerTag(v.getLineColor(), "LineColor", 5);
             if (isNonEmpty(v.getLineColorCode())) { 
        out.append(TEXT_846);
        out.append(Utils.toCDATA(v.getLineColorCode()));
        out.append("</LineColorCode>");
             } 
             writeOptionalIntegerTag(v.getFillColor(), "FillColor", 5);
             if (isNonEmpty(v.getFillColorCode())) { 
        out.append(TEXT_848);
        out.append(Utils.toCDATA(v.getFillColorCode()));
        out.append("</FillColorCode>");
             } 
        out.append(TEXT_850);
        out.append(v.getFillMaterial());
        out.append(TEXT_851);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append(TEXT_852);
        out.append(xmlWriter.formatDouble(v.getHeight()));
        out.append(TEXT_853);
        out.append(xmlWriter.formatDouble(v.getRightHeight()));
        out.append(TEXT_854);
        out.append(xmlWriter.formatDouble(v.getAisleHeight()));
        out.append(TEXT_855);
        out.append(xmlWriter.formatDouble(v.getRightAisleHeight()));
        out.append(TEXT_856);
        // getRotation is widened to double, so a whole rotation such as 90 is written as 90 and
        // not 90.0.
        out.append(xmlWriter.formatDouble((double) v.getRotation()));
        out.append(TEXT_857);
        out.append(v.getCellsDefinitionType());
        out.append(TEXT_858);
        out.append(v.getNumberOfCells());
        out.append(TEXT_859);
        out.append(v.getNumberOfDeepPositions());
        out.append(TEXT_860);
        out.append(v.getNumberOfLevels());
        out.append(TEXT_861);
        out.append(xmlWriter.formatDouble(v.getLevelHeight()));
        out.append(TEXT_862);
        out.append(xmlWriter.formatDouble(v.getCellWidth()));
        out.append(TEXT_863);
        out.append(v.getType());
        out.append(TEXT_864);
        out.append(v.getDirection());
        out.append(TEXT_865);
        out.append(v.isAisleBelow());
        out.append(TEXT_866);
            } else if (el instanceof Wall) {  Wall v = (Wall) el; 
        out.append(TEXT_867);
              writeWall(v, 5);
        out.append(TEXT_868);
        out.append(v.isClosed());
        out.append(TEXT_869);
        PointList3D pointList = v.getPointList3D();
             for (int i = 0, n = pointList.size(); i < n; i++) { 
        out.append(TEXT_870);
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (pointList.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
                 } 
        out.append(TEXT_874);
            } else if (el instanceof RectangleWall) {  RectangleWall v = (RectangleWall) el; 
        out.append(TEXT_875);
              writeShapedWall(v, 5);
        out.append(TEXT_876);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append(TEXT_877);
        out.append(xmlWriter.formatDouble(v.getHeight()));
        out.append(TEXT_878);
            } else if (el instanceof OvalWall) {  OvalWall v = (OvalWall) el; 
        out.append(TEXT_879);
              writeShapedWall(v, 5);
        out.append(TEXT_880);
        out.append(xmlWriter.formatDouble(v.getRadiusX()));
        out.append(TEXT_881);
        out.append(xmlWriter.formatDouble(v.getRadiusY()));
        out.append("</RadiusY>");
           // Circle appears only when the wall is not circular, so its value, when present, is
           // always false.
           if (!v.isCircle()) { 
        out.append(TEXT_883);
        out.append(v.isCircle());
        out.append("</Circle>");
           } 
        out.append(TEXT_885);
            } else if (el instanceof RectangleArea) {  RectangleArea v = (RectangleArea) el; 
        out.append(TEXT_886);
              writeRectangleMarkup(v, 5);
        out.append(TEXT_887);
            } else if (el instanceof PolygonArea) {  PolygonArea v = (PolygonArea) el; 
        out.append(TEXT_888);
              writePolygonMarkup(v, 5);
        out.append(TEXT_889);
            } else if (el instanceof TargetLine) {  TargetLine v = (TargetLine) el; 
        out.append(TEXT_890);
              writeMarkup(v, 5);
        out.append(TEXT_891);
        PointList3D pointList = (PointList3D) v.getPointList();
              for (int i = 0, n = pointList.size(); i < n; i++) { 
        out.append(TEXT_892);
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (pointList.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
                 } 
        out.append(TEXT_896);
            } else if (el instanceof FlowStatistics) {  FlowStatistics v = (FlowStatistics) el; 
        out.append(TEXT_897);
              writeMarkup(v, 5);
        out.append(TEXT_898);
        out.append(xmlWriter.formatDouble(v.getDX()));
        out.append(TEXT_899);
        out.append(xmlWriter.formatDouble(v.getDY()));
        out.append(TEXT_900);
        out.append(v.getDirection());
        out.append(TEXT_901);
            } else if (el instanceof Pathway) {  Pathway v = (Pathway) el; 
        out.append(TEXT_902);
              writeMarkup(v, 5);
        out.append(TEXT_903);
        PointList3D pointList = v.getPointList3D();
                 for (int i = 0, n = pointList.size(); i < n; i++) { 
        out.append(TEXT_904);
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getX())));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble((pointList.getPoint3D(i).getY())));
        out.append("</Y><Z>");
        out.append(xmlWriter.formatDouble (pointList.getPoint3D(i).getZ()));
        out.append("</Z></Point>");
                 } 
        out.append(TEXT_908);
            } else if (el instanceof Network) {  Network v = (Network) el; 
        out.append(TEXT_909);
              xmlWriter.writeAnimationLayerElement(v, 5);
        out.append(TEXT_910);
        out.append(generateForLayer(v.getChildren()));
        out.append(TEXT_911);
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append(TEXT_912);
            } else if (el instanceof ServicePoint) {  ServicePoint v = (ServicePoint) el; 
        out.append(TEXT_913);
              writeServiceUnit(v, 5);
        out.append(TEXT_914);
        out.append(xmlWriter.formatDouble((double) v.getRotation()));
        out.append(TEXT_915);
            } else if (el instanceof ServiceLine) {  ServiceLine v = (ServiceLine) el; 
        out.append(TEXT_916);
              writeServiceUnit(v, 5);
        out.append(TEXT_917);
        out.append(xmlWriter.formatDouble(v.getDX()));
        out.append(TEXT_918);
        out.append(xmlWriter.formatDouble(v.getDY()));
        out.append(TEXT_919);
        out.append(v.isBidirectional());
        out.append(TEXT_920);
            } else if (el instanceof QueueLine) {  QueueLine v = (QueueLine) el; 
        out.append(TEXT_921);
              writeMarkup(v, 5);
        out.append(TEXT_922);
        out.append(v.isReversed());
        out.append(TEXT_923);
        out.append(v.isLimitedCapacity());
        out.append("</LimitedCapacity>");
                if (isNonEmpty(v.getCapacity())) { 
        out.append(TEXT_925);
        out.append(Utils.toCDATA(v.getCapacity()));
        out.append("</Capacity>");
                } 
        out.append(TEXT_927);
        out.append(v.getExceededQueuePolicy());
        out.append(TEXT_928);
                  // QueueLine points are 2D; preciseX and preciseY give double coordinates, so
                  // only X and Y are written.
                  PointList pointList = v.getPointList();
                  pointList.size();
                  for (int i = 0; i < v.getPointList().size(); i++) { 
        out.append(TEXT_929);
        out.append(xmlWriter.formatDouble(pointList.getPoint(i).preciseX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(pointList.getPoint(i).preciseY()));
        out.append("</Y></Point>");
                 } 
        out.append(TEXT_932);
            } else if (el instanceof ServiceWithArea) {  ServiceWithArea v = (ServiceWithArea) el; 
        out.append(TEXT_933);
        out.append(TEXT_934);
        out.append("\t\t\t\t\t<ServiceColor>");
        out.append(v.getServiceColor());
        out.append("</ServiceColor>");
              xmlWriter.writeAnimationLayerElement(v, 5);
        // the waiting area goes first, then the other children
        List children = new ArrayList();
                children.add(v.getWaitingArea());
                for(AbstractMarkup m: (Collection<AbstractMarkup>) (Collection) v.getChildren()) {
                  // The comparison is by identity, so only the waiting-area object itself is
                  // skipped. If the waiting area is null, a null entry leads the list, and the
                  // dispatch skips it because null fails every instanceof test.
                  if(m != v.getWaitingArea()) {
                    children.add(m);
                  }
                }
        out.append(TEXT_937);
        out.append(generateForLayer(children));
        out.append(TEXT_938);
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append(TEXT_939);
            } else if (el instanceof ServiceWithLine) {  ServiceWithLine v = (ServiceWithLine) el; 
        out.append(TEXT_940);
        out.append(TEXT_941);
        out.append("\t\t\t\t\t<ServiceColor>");
        out.append(v.getServiceColor());
        out.append("</ServiceColor>");
              xmlWriter.writeAnimationLayerElement(v, 5);
        List children = new ArrayList();
                children.add(v.getWaitingArea());
                for(AbstractMarkup m: (Collection<AbstractMarkup>) (Collection) v.getChildren()) {
                  if(m != v.getWaitingArea()) {
                    children.add(m);
                  }
                }
        out.append(TEXT_944);
        out.append(generateForLayer(children));
        out.append(TEXT_945);
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append(TEXT_946);
        out.append(v.getServiceType());
        out.append(TEXT_947);
        out.append(v.isBidirectional());
        out.append(TEXT_948);
        out.append(v.isWaitingAreaEnabled());
        out.append(TEXT_949);
        out.append(v.getQueueColor());
        out.append(TEXT_950);
        out.append(v.getReverseQueueColor());
        out.append(TEXT_951);
        out.append(v.getGroupBehaviorMode());
        out.append(TEXT_952);
        out.append(v.getGroupBehavior());
        out.append(TEXT_953);
        out.append(v.isWaitForExit());
        out.append(TEXT_954);
        out.append(v.getQueueChoicePolicy());
        out.append("</QueueChoicePolicy>");
                if (isNonEmpty(v.getManualQueueChoice())) { 
        out.append(TEXT_956);
        out.append(Utils.toCDATA(v.getManualQueueChoice()));
        out.append("</ManualQueueChoice>");
                } 
                if (isNonEmpty(v.getQueuePriorityChoice())) { 
        out.append(TEXT_958);
        out.append(Utils.toCDATA(v.getQueuePriorityChoice()));
        out.append("</QueuePriorityChoice>");
                } 
        out.append(TEXT_960);
            } else if (el instanceof Ground) {  Ground v = (Ground) el; 
        out.append(TEXT_961);
              xmlWriter.writeAnimationLayerElement(v, 5);
        out.append(TEXT_962);
        out.append(generateForLayer(v.getChildren()));
        out.append(TEXT_963);
        out.append(xmlWriter.formatDouble(v.getZ()));
        out.append(TEXT_964);
            } else if (el instanceof RailroadSwitch) {  RailroadSwitch v = (RailroadSwitch) el; 
        out.append(TEXT_965);
              writeMarkup(v, 5);
        out.append(TEXT_966);
            } else if (el instanceof Railyard) {  Railyard v = (Railyard) el; 
        out.append(TEXT_967);
              xmlWriter.writeAnimationLayerElement(v, 5);
        out.append(TEXT_968);
        out.append(generateForLayer(v.getChildren()));
        out.append(TEXT_969);
        out.append(xmlWriter.formatDouble(v.getScale()));
        out.append(TEXT_970);
            } else if (el instanceof RailStopline) {  RailStopline v = (RailStopline) el; 
        out.append(TEXT_971);
              writeMarkup(v, 5);
        out.append(TEXT_972);
        out.append(v.getOffset());
        out.append(TEXT_973);
            } else if (el instanceof DensityMap) {  DensityMap v = (DensityMap) el; 
        out.append(TEXT_974);
              writeMarkup(v, 5);
        out.append(TEXT_975);
        out.append(xmlWriter.formatDouble(v.getWidth()));
        out.append(TEXT_976);
        out.append(xmlWriter.formatDouble(v.getHeight()));
        out.append(TEXT_977);
        out.append(v.isEnableAttenuation());
        out.append(TEXT_978);
        out.append(xmlWriter.formatDouble(v.getTransparency()));
        out.append(TEXT_979);
        out.append(xmlWriter.formatDouble(v.getCriticalDensity()));
        out.append(TEXT_980);
        out.append(v.getColorScheme());
        out.append("</ColorScheme>");
         // CustomColor is left out both when empty and when it equals this literal expression, so
         // only a different expression is written.
         if (isNonEmpty(v.getCustomColor())
             && !"density > self.getCriticalDensity() * 0.7 ? red: transparent".equals(v.getCustomColor())) { 
        out.append(TEXT_982);
        out.append(Utils.toCDATA(v.getCustomColor()));
        out.append("</CustomColor>");
         } 
        out.append(TEXT_984);
            }
          }
        out.append(TEXT_985);
        } 
        // Each control is wrapped in a Control tag whose Type is the runtime simple class name. A
        // subclass writes its own name, and an anonymous class gives an empty Type.
        if (!controls.isEmpty()) { 
        out.append(TEXT_986);
          for (Control element: controls) { 
        out.append(TEXT_987);
        out.append(element.getClass().getSimpleName());
        out.append("\">");
            // 3D windows take only the identity fields, then position, size, view-area, label,
            // camera-follow and navigation settings, and an optional camera referenced by name.
            if ((Object) element instanceof Window3D) { Window3D x = (Window3D) (Object) element; 
                    xmlWriter.writeModelElement((AbstractModelElement) element, 5);
        out.append(TEXT_989);
        out.append(xmlWriter.formatDouble(x.getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(x.getY()));
        out.append(TEXT_991);
        out.append(xmlWriter.formatDouble(x.getWidth()));
        out.append(TEXT_992);
        out.append(xmlWriter.formatDouble(x.getHeight()));
        out.append(TEXT_993);
        out.append(x.isMakeDefaultViewArea());
        out.append("</MakeDefaultViewArea>");
                     if (x.getLabel() != null) { 
        out.append(TEXT_995);
        out.append(xmlWriter.formatDouble(x.getLabel().getX()));
        out.append("</X><Y>");
        out.append(xmlWriter.formatDouble(x.getLabel().getY()));
        out.append("</Y></Label>");
                     } 
        out.append(TEXT_998);
        out.append(x.isShowLabel());
        out.append(TEXT_999);
        out.append(x.isFollowCamera());
        out.append(TEXT_1000);
        out.append(x.getNavigationType());
        out.append("</NavigationType>");
                 if (x.getCamera() != null) { 
        out.append(TEXT_1002);
        out.append(x.getCamera().getName());
        out.append("</Camera>");
                 } 
            } else { 
        out.append(TEXT_1004);
        out.append(element.isEmbeddedIcon());
        out.append("</EmbeddedIcon>\t\t\t\t");
                xmlWriter.writeGraphicalElement(element, 5);
        out.append(TEXT_1006);
        out.append(xmlWriter.formatDouble(element.getWidth()));
        out.append("\" Height=\"");
        out.append(xmlWriter.formatDouble(element.getHeight()));
        out.append(TEXT_1008);
        out.append(element.isPersistent());
        out.append(TEXT_1009);
        out.append(element.isEmbeddedIcon());
        out.append("</EmbeddedIcon>\t\t\t\t");
                // FillColor, and for text controls TextColor, sit at depth 6 inside
                // BasicProperties as present-or-empty elements.
                writeOptionalIntegerTag(element.getFillColor(), "FillColor", 6);
                if ( element instanceof ControlWithText ) { ControlWithText c = (ControlWithText) element; 
                  writeOptionalIntegerTag(c.getTextColor(), "TextColor", 6);
                }
             if (isNonEmpty(element.getXCode())) { 
        out.append(TEXT_1011);
        out.append(Utils.toCDATA(element.getXCode()));
        out.append("</XCode>");
             } 
             if (isNonEmpty(element.getYCode())) { 
        out.append(TEXT_1013);
        out.append(Utils.toCDATA(element.getYCode()));
        out.append("</YCode>");
             } 
             if (isNonEmpty(element.getWidthCode())) { 
        out.append(TEXT_1015);
        out.append(Utils.toCDATA(element.getWidthCode()));
        out.append("</WidthCode>");
             } 
             if (isNonEmpty(element.getHeightCode())) { 
        out.append(TEXT_1017);
        out.append(Utils.toCDATA(element.getHeightCode()));
        out.append("</HeightCode>");
             } 
             if (isNonEmpty(element.getFillColorCode())) { 
        out.append(TEXT_1019);
        out.append(Utils.toCDATA(element.getFillColorCode()));
        out.append("</FillColorCode>");
             } 
             if (isNonEmpty(element.getVisibleCode())) { 
        out.append(TEXT_1021);
        out.append(Utils.toCDATA(element.getVisibleCode()));
        out.append("</VisibleCode>");
             } 
             if (isNonEmpty(element.getReplicationCode())) { 
        out.append(TEXT_1023);
        out.append(Utils.toCDATA(element.getReplicationCode()));
        out.append("</ReplicationCode>");
             } 
             if (isNonEmpty(element.getEnableExpression())) { 
        out.append(TEXT_1025);
        out.append(Utils.toCDATA(element.getEnableExpression()));
        out.append("</EnableExpression>");
             } 
                if ( element instanceof ControlWithText && isNonEmpty(((ControlWithText)element).getTextColorCode())) { 
        out.append(TEXT_1027);
        out.append(Utils.toCDATA(((ControlWithText)element).getTextColorCode()));
        out.append("</TextColorCode>");
             } 
             if (isNonEmpty(element.getActionCode())) { 
        out.append(TEXT_1029);
        out.append(Utils.toCDATA(element.getActionCode()));
        out.append("</ActionCode>");
             } 
        out.append(TEXT_1031);
                    // Extended properties depend on the control kind. A control that matches none
                    // of these branches closes after BasicProperties.
                    if (element instanceof Button) { Button v = (Button) element; 
        out.append(TEXT_1032);
        writeControlWithText(v, 6);
        out.append(TEXT_1033);
             out.append(indent(6));
        out.append("<LabelText>");
        out.append(Utils.toCDATA(v.getLabelText()));
        out.append("</LabelText>");
             if (isNonEmpty(v.getLabelCode())) { 
        out.append(TEXT_1036);
        out.append(Utils.toCDATA(v.getLabelCode()));
        out.append("</LabelCode>");
             } 
        out.append(TEXT_1038);
                    } else if (element instanceof CheckBox) { CheckBox v = (CheckBox) element; 
        out.append(TEXT_1039);
        writeControlWithText(v, 6);
        out.append(TEXT_1040);
             out.append(indent(6));
        out.append("<LabelText>");
        out.append(Utils.toCDATA(v.getLabelText()));
        out.append("</LabelText>");
             if (isNonEmpty(v.getLabelCode())) { 
        out.append(TEXT_1043);
        out.append(Utils.toCDATA(v.getLabelCode()));
        out.append("</LabelCode>");
             } 
             if (isNonEmpty(v.getDefaultValueCode())) { 
        out.append(TEXT_1045);
        out.append(Utils.toCDATA(v.getDefaultValueCode()));
        out.append("</DefaultValueCode>");
             } 
        out.append(TEXT_1047);
        out.append(v.isLinkTo());
        out.append("</LinkTo>");
             if (v.getLink() != null) { 
        out.append(TEXT_1049);
        out.append(v.getLink().formatName());
        out.append("</Link>");
             } 
        out.append(TEXT_1051);
                    } else if (element instanceof EditBox) { EditBox v = (EditBox) element; 
        out.append(TEXT_1052);
        writeControlWithText(v, 6);
             if (isNonEmpty(v.getDefaultValueCode())) { 
        out.append(TEXT_1053);
        out.append(Utils.toCDATA(v.getDefaultValueCode()));
        out.append("</DefaultValueCode>");
             } 
             if (isNonEmpty(v.getMinValue())) { 
        out.append(TEXT_1055);
        out.append(Utils.toCDATA(v.getMinValue()));
        out.append("</MinValue>");
             } 
             if (isNonEmpty(v.getMaxValue())) { 
        out.append(TEXT_1057);
        out.append(Utils.toCDATA(v.getMaxValue()));
        out.append("</MaxValue>");
             } 
        out.append(TEXT_1059);
        out.append(v.isLinkTo());
        out.append("</LinkTo>");
             if (v.getLink() != null) { 
        out.append(TEXT_1061);
        out.append(v.getLink().formatName());
        out.append("</Link>");
             } 
        out.append(TEXT_1063);
                    } else if (element instanceof RadioButtons) { RadioButtons v = (RadioButtons) element; 
        out.append(TEXT_1064);
        writeControlWithText(v, 6);
             if (isNonEmpty(v.getDefaultValueCode())) { 
        out.append(TEXT_1065);
        out.append(Utils.toCDATA(v.getDefaultValueCode()));
        out.append("</DefaultValueCode>");
             } 
        out.append(TEXT_1067);
        out.append(v.getOrientation());
        out.append("</Orientation>");
             for (String value: v.getValues()) { 
        out.append(TEXT_1069);
        out.append(Utils.toCDATA(value));
        out.append("</Button>");
             } 
        out.append(TEXT_1071);
        out.append(v.isLinkTo());
        out.append("</LinkTo>");
             if (v.getLink() != null) { 
        out.append(TEXT_1073);
        out.append(v.getLink().formatName());
        out.append("</Link>");
             } 
        out.append(TEXT_1075);
                    } else if (element instanceof ComboBox) { ComboBox v = (ComboBox) element; 
        out.append(TEXT_1076);
        writeControlWithText(v, 6);
             if (isNonEmpty(v.getDefaultValueCode())) { 
        out.append(TEXT_1077);
        out.append(Utils.toCDATA(v.getDefaultValueCode()));
        out.append("</DefaultValueCode>");
             } 
        out.append(TEXT_1079);
        out.append(v.isEditable());
        out.append("</Editable>");
             for (String value: v.getValues()) { 
        out.append(TEXT_1081);
        out.append(Utils.toCDATA(value));
        out.append("</Button>");
             } 
        out.append(TEXT_1083);
        out.append(v.isLinkTo());
        out.append("</LinkTo>");
             if (v.getLink() != null) { 
        out.append(TEXT_1085);
        out.append(v.getLink().formatName());
        out.append("</Link>");
             } 
        out.append(TEXT_1087);
                    } else if (element instanceof ListBox) { ListBox v = (ListBox) element; 
        out.append(TEXT_1088);
        writeControlWithText(v, 6);
             if (isNonEmpty(v.getDefaultValueCode())) { 
        out.append(TEXT_1089);
        out.append(Utils.toCDATA(v.getDefaultValueCode()));
        out.append("</DefaultValueCode>");
             } 
        out.append(TEXT_1091);
        out.append(v.isMultipleSelection());
        out.append("</MultipleSelection>");
             for (String value: v.getValues()) { 
        out.append(TEXT_1093);
        out.append(Utils.toCDATA(value));
        out.append("</Button>");
             } 
        out.append(TEXT_1095);
        out.append(v.isLinkTo());
        out.append("</LinkTo>");
             if (v.getLink() != null) { 
        out.append(TEXT_1097);
        out.append(v.getLink().formatName());
        out.append("</Link>");
             } 
        out.append(TEXT_1099);
                    } else if (element instanceof FileChooser) { FileChooser v = (FileChooser) element; 
        out.append(TEXT_1100);
        writeControlWithText(v, 6);
        out.append(TEXT_1101);
        out.append(Utils.toCDATA(v.getTitle()));
        out.append(TEXT_1102);
        out.append(v.getType());
        out.append("</Type>");
             for (Pair<String, String> filter : (List<Pair<String, String>>) (List) v.getFilters()) { 
        out.append(TEXT_1104);
        out.append(Utils.toCDATA(filter.getFirst()));
        out.append(TEXT_1105);
        out.append(Utils.toCDATA(filter.getSecond()));
        out.append(TEXT_1106);
             } 
        out.append(TEXT_1107);
                    } else if (element instanceof Slider) {  Slider v = (Slider) element; 
        out.append(TEXT_1108);
             if (isNonEmpty(v.getDefaultValueCode())) { 
        out.append(TEXT_1109);
        out.append(Utils.toCDATA(v.getDefaultValueCode()));
        out.append("</DefaultValueCode>");
             } 
        out.append(TEXT_1111);
        out.append(v.getOrientation());
        out.append("</Orientation>");
             if (isNonEmpty(v.getMinValue())) { 
        out.append(TEXT_1113);
        out.append(Utils.toCDATA(v.getMinValue()));
        out.append("</MinValue>");
             } 
             if (isNonEmpty(v.getMaxValue())) { 
        out.append(TEXT_1115);
        out.append(Utils.toCDATA(v.getMaxValue()));
        out.append("</MaxValue>");
             } 
        out.append(TEXT_1117);
        out.append(v.isLinkTo());
        out.append("</LinkTo>");
             if (v.getLink() != null) { 
        out.append(TEXT_1119);
        out.append(v.getLink().formatName());
        out.append("</Link>");
             } 
        out.append(TEXT_1121);
                    } else if ((Object) element instanceof ProgressBar) {  ProgressBar v = (ProgressBar) (Object) element; 
        out.append(TEXT_1122);
        out.append(v.getOrientation());
        out.append(TEXT_1123);
        out.append(v.isShowProgressString());
        out.append(TEXT_1124);
        out.append(Utils.toCDATA(v.getProgressStringCode()));
        out.append("</ProgressStringCode>");
             if (isNonEmpty(v.getValueCode())) { 
        out.append(TEXT_1126);
        out.append(Utils.toCDATA(v.getValueCode()));
        out.append("</ValueCode>");
             } 
             if (isNonEmpty(v.getMinValue())) { 
        out.append(TEXT_1128);
        out.append(Utils.toCDATA(v.getMinValue()));
        out.append("</MinValue>");
             } 
             if (isNonEmpty(v.getMaxValue())) { 
        out.append(TEXT_1130);
        out.append(Utils.toCDATA(v.getMaxValue()));
        out.append("</MaxValue>");
             } 
             if (isNonEmpty(v.getDeterminateCode())) { 
        out.append(TEXT_1132);
        out.append(Utils.toCDATA(v.getDeterminateCode()));
        out.append("</Determinate>");
             } 
        out.append(TEXT_1134);
                    } 
            } 
        out.append(TEXT_1135);
          } 
        out.append(TEXT_1136);
        } 
        // Charts are dispatched by kind. Each branch writes the shared chart fields through its
        // base writer, then its own settings.
        if (!charts.isEmpty()) { 
        out.append(TEXT_1137);
          for (AbstractChart chart : charts) { 
                    // Histograms write ordinary-chart fields, the PDF, CDF and mean flags, bars,
                    // then one HistogramDataExpression per expression.
                    if (chart instanceof Histogram) {  Histogram p = (Histogram) chart; 
        out.append(TEXT_1138);
                writeOrdinaryChart(p);
        out.append(TEXT_1139);
        out.append(p.isShowPDF());
        out.append(TEXT_1140);
        out.append(p.isShowCDF());
        out.append(TEXT_1141);
        out.append(p.isShowMean());
        out.append("</ShowMean>");
                writeBars(p.getBars());
                for (HistogramExpression expression : (List<HistogramExpression>) (List) p.getHistogramDataExpressions()) {
                  writeHistogramExpression(expression, "HistogramDataExpression");
                } 
        out.append(TEXT_1143);
                    } else if (chart instanceof Histogram2D) {  Histogram2D p = (Histogram2D) chart; 
        out.append(TEXT_1144);
                writeChart(p);
        out.append(TEXT_1145);
        out.append(p.getShowType());
        out.append("</ShowType>");
                for (ColoredExpression expression : (List<ColoredExpression>) (List) p.getHistogramDataExpressions()) {
                  writeColoredExpressionTag(expression, "HistogramDataExpression");
                } 
        out.append(TEXT_1147);
                    } else if (chart instanceof BarChart) {  BarChart p = (BarChart) chart; 
        out.append(TEXT_1148);
                writeOrdinaryChart(p);
             if (isNonEmpty(p.getScaleFromExpression())) { 
        out.append(TEXT_1149);
        out.append(Utils.toCDATA(p.getScaleFromExpression()));
        out.append("</ScaleFromExpression>");
             } 
             if (isNonEmpty(p.getScaleToExpression())) { 
        out.append(TEXT_1151);
        out.append(Utils.toCDATA(p.getScaleToExpression()));
        out.append("</ScaleToExpression>");
             } 
        out.append(TEXT_1153);
        out.append(p.getScaleType());
        out.append("</ScaleType>");
                writeBars(p.getBars());
        out.append(TEXT_1155);
                    } else if (chart instanceof PieChart) {  PieChart p = (PieChart) chart; 
        out.append(TEXT_1156);
                writeOrdinaryChart(p);
        out.append(TEXT_1157);
                    } else if (chart instanceof StackChart) {  StackChart p = (StackChart) chart; 
        out.append(TEXT_1158);
                writeOrdinaryChart(p);
             if (isNonEmpty(p.getScaleToExpression())) { 
        out.append(TEXT_1159);
        out.append(Utils.toCDATA(p.getScaleToExpression()));
        out.append("</ScaleToExpression>");
             } 
        out.append(TEXT_1161);
        out.append(p.getScaleType());
        out.append("</ScaleType>");
                writeBars(p.getBars());
        out.append(TEXT_1163);
                    } else if (chart instanceof Plot) {  Plot p = (Plot) chart; 
        out.append(TEXT_1164);
                writePlot(p);
        out.append(TEXT_1165);
        out.append(p.getSamplesToKeep());
        out.append("</SamplesToKeep>");
             if (isNonEmpty(p.getHorScaleFromExpression())) { 
        out.append(TEXT_1167);
        out.append(Utils.toCDATA(p.getHorScaleFromExpression()));
        out.append("</HorScaleFromExpression>");
             } 
             if (isNonEmpty(p.getHorScaleToExpression())) { 
        out.append(TEXT_1169);
        out.append(Utils.toCDATA(p.getHorScaleToExpression()));
        out.append("</HorScaleToExpression>");
             } 
        out.append(TEXT_1171);
        out.append(p.getHorScaleType());
        out.append(TEXT_1172);
                    } else if (chart instanceof TimePlot) {  TimePlot p = (TimePlot) chart; 
        out.append(TEXT_1173);
                writePlot(p);
        out.append(TEXT_1174);
        out.append(p.getSamplesToKeep());
        out.append("</SamplesToKeep>");
             if (isNonEmpty(p.getTimeWindowExpression())) { 
        out.append(TEXT_1176);
        out.append(Utils.toCDATA(p.getTimeWindowExpression()));
        out.append("</TimeWindowExpression>");
             } 
        out.append(TEXT_1178);
        out.append(Utils.toCDATA(p.getCustomLabelFormat()));
        out.append(TEXT_1179);
        out.append(p.getLabelFormat());
        out.append(TEXT_1180);
                    } else if (chart instanceof TimeColorChart) {  TimeColorChart p = (TimeColorChart) chart; 
        out.append(TEXT_1181);
                writeTimeChart(p);
                writeBars(p.getBars());
        out.append(TEXT_1182);
        out.append(p.getSamplesToKeep());
        out.append("</SamplesToKeep>");
                for (ColoredExpression expression : (List<ColoredExpression>) (List) p.getColorConditionExpressions()) {
                  writeColoredExpressionTag(expression, "ColorConditionExpression");
                } 
        out.append(TEXT_1184);
        out.append(Utils.toCDATA(p.getCustomLabelFormat()));
        out.append(TEXT_1185);
        out.append(p.getLabelFormat());
        out.append(TEXT_1186);
                    } else if (chart instanceof TimeStackChart) {  TimeStackChart p = (TimeStackChart) chart; 
        out.append(TEXT_1187);
                writeTimeChart(p);
        out.append(TEXT_1188);
        out.append(p.getSamplesToKeep());
        out.append("</SamplesToKeep>");
             if (isNonEmpty(p.getVerScaleToExpression())) { 
        out.append(TEXT_1190);
        out.append(Utils.toCDATA(p.getVerScaleToExpression()));
        out.append("</VerScaleToExpression>");
             } 
        out.append(TEXT_1192);
        out.append(p.getVerScaleType());
        out.append(TEXT_1193);
        out.append(Utils.toCDATA(p.getCustomLabelFormat()));
        out.append(TEXT_1194);
        out.append(p.getLabelFormat());
        out.append(TEXT_1195);
                    } else {
                        // An unrecognized chart kind stops generation with IllegalStateException,
                        // so nothing from this call is returned.
                        throw new IllegalStateException("Unsupported chart element: " + chart);
                    } 
          } 
        out.append(TEXT_1196);
        } 
        // Each view area goes inside its own Area tag at depth 5.
        if (!viewAreas.isEmpty()) { 
        out.append(TEXT_1197);
          for (ViewArea element: viewAreas) { 
        out.append(TEXT_1198);
                writeViewArea(element, 5);
        out.append(TEXT_1199);
          } 
        out.append(TEXT_1200);
        } 
      }
    }
    // Runs the writers once. TEXT_1201 then adds a final line break, so even empty input returns
    // one NL.
    new PresentationWriter().writeAnimationElements();
    out.append(TEXT_1201);
    return out.toString();
  }
}
