/*
 * Turns a Library and everything it holds into one XML library descriptor string. generate appends
 * all output to a single StringBuffer in document order: a version header, the library's own
 * fields and required libraries, one entry per active object class, then Java classes, restriction
 * policies and the palette, and finally the closing tag. Each class entry carries its variables,
 * links, causal loops, ports, connectors, environments, statechart and action chart elements,
 * events, functions, tables, distributions, schedules, analysis data, connectivity elements, agent
 * and container links, embedded objects and presentation output. The local ElementWriter and
 * DataElementWriter classes share that buffer and write the fragments common to many element
 * kinds, each taking an indentation level in tabs. Optional sections are written speculatively and
 * cut back out when empty, using one mark held by ElementWriter, so such sections must be opened
 * and closed strictly one after another.
 */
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

/**
 * Each instance carries its own line separator through NL and the fragment fields built from it,
 * so instances created with different separators can coexist. A call to generate keeps no state
 * between calls except the static indent cache, and each call starts from an empty buffer of its
 * own.
 */
public class LibraryDescriptorGenerator
{
  // Line separator override; when null, the system line separator is used.
  protected static String nl;
  /**
   * Evaluated once while the instance is being constructed, before any fragment field below that
   * concatenates NL. Example: inside create("\n") NL becomes a single line feed; with
   * create(null), or a plain constructor call while nl is null, it falls back to the JVM's
   * line.separator system property.
   */
  public final String NL = nl == null ? System.getProperties().getProperty( "line.separator" ) : nl;
  /**
   * The fragment fields are instance fields, so every one that includes NL uses this instance's
   * separator. Most come in pairs that open and close one XML element around a value appended
   * between them; a field holding only NL is appended before an indent from getIndent, so the next
   * element starts on its own line at the caller's level.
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
   * The whole client-area point sits on one line: the X value goes between TEXT_18 and TEXT_19 and
   * the Y value between TEXT_19 and TEXT_20, both as raw coordinate values.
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
   * Position pieces for a graphical element; the values placed between them come from
   * formatNumber, so an X of 10.0 is written as 10 while 10.5 stays 10.5.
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
  /**
   * The closing Unit piece ends in a space, so that space is part of the output whenever a unit is
   * written.
   */
  protected final String TEXT_51 = "<Unit>";
  protected final String TEXT_52 = "</Unit> ";
  protected final String TEXT_53 = NL;
  /**
   * The array pieces carry their own leading tabs on top of the caller's indent, so with level 6 a
   * Dimension line gets six tabs from getIndent plus one from the piece, and a Coordinate line
   * gets six plus two.
   */
  protected final String TEXT_54 = "<Array>";
  protected final String TEXT_55 = NL;
  protected final String TEXT_56 = "\t<Dimension>";
  protected final String TEXT_57 = NL;
  protected final String TEXT_58 = "\t</Dimension>";
  protected final String TEXT_59 = NL;
  protected final String TEXT_60 = "\t<CustomExpression>";
  protected final String TEXT_61 = NL;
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
  /**
   * Shadow wrappers enclose a complete graphical element that is written one indentation level
   * deeper than the wrapper lines.
   */
  protected final String TEXT_77 = "<Shadow>";
  protected final String TEXT_78 = NL;
  protected final String TEXT_79 = "</Shadow>";
  protected final String TEXT_80 = NL;
  /**
   * Point lines carry one extra tab relative to the Points wrapper, so each point sits one step
   * inside it.
   */
  protected final String TEXT_81 = "<Points>";
  protected final String TEXT_82 = NL;
  protected final String TEXT_83 = "\t<Point><X>";
  protected final String TEXT_84 = "</X><Y>";
  protected final String TEXT_85 = "</Y></Point>";
  protected final String TEXT_86 = NL;
  protected final String TEXT_87 = "</Points>";
  /**
   * Chained analysis pieces: TEXT_88 opens AutoUpdate, and TEXT_89 closes it and opens
   * RecurrenceCode, so the flag and then the code must be appended in exactly that order. Both
   * carry a fixed five-tab indent rather than one from getIndent.
   */
  protected final String TEXT_88 = NL + "\t\t\t\t\t<AutoUpdate>";
  protected final String TEXT_89 = "</AutoUpdate>" + NL + "\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_90 = "</RecurrenceCode>";
  /**
   * Statistics item pieces: the element name goes after TEXT_91 and again after TEXT_96, so the
   * same caller-supplied name forms both the opening and the closing tag, and name, type,
   * expression and condition fill the four slots between them in that order.
   */
  protected final String TEXT_91 = NL + "\t\t\t\t\t<";
  protected final String TEXT_92 = ">" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_93 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_94 = "</Type>" + NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_95 = "</Expression>" + NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_96 = "</Condition>" + NL + "\t\t\t\t\t</";
  protected final String TEXT_97 = ">";
  protected final String TEXT_98 = NL;
  /**
   * Package and class name lines of a class reference; an item reference adds an ItemName line at
   * the same level right after them.
   */
  protected final String TEXT_99 = "<PackageName>";
  protected final String TEXT_100 = "</PackageName>";
  protected final String TEXT_101 = NL;
  protected final String TEXT_102 = "<ClassName>";
  protected final String TEXT_103 = "</ClassName>";
  protected final String TEXT_104 = NL;
  protected final String TEXT_105 = "<ItemName>";
  protected final String TEXT_106 = "</ItemName>";
  protected final String TEXT_107 = NL;
  /**
   * Database code and table name lines shared by insert and update statements.
   */
  protected final String TEXT_108 = "<DatabaseCode>";
  protected final String TEXT_109 = "</DatabaseCode>";
  protected final String TEXT_110 = NL;
  protected final String TEXT_111 = "<TableName>";
  protected final String TEXT_112 = "</TableName>";
  protected final String TEXT_113 = NL;
  /**
   * Pieces for an optional integer element: TEXT_114 to TEXT_117 build a full element around a
   * value, while TEXT_119 and TEXT_120 build an empty self-closed element. The element name itself
   * is supplied at each call.
   */
  protected final String TEXT_114 = "<";
  protected final String TEXT_115 = ">";
  protected final String TEXT_116 = "</";
  protected final String TEXT_117 = ">";
  protected final String TEXT_118 = NL;
  protected final String TEXT_119 = "<";
  protected final String TEXT_120 = "/>";
  /**
   * Axis data pieces: FreezeXAxis is always written for axis data elements, the two axis
   * expressions only when set, all at a fixed five-tab indent.
   */
  protected final String TEXT_121 = NL + "\t\t\t\t\t<FreezeXAxis>";
  protected final String TEXT_122 = "</FreezeXAxis>";
  protected final String TEXT_123 = NL + "\t\t\t\t\t<HorizontalAxisExpression>";
  protected final String TEXT_124 = "</HorizontalAxisExpression>";
  protected final String TEXT_125 = NL + "\t\t\t\t\t<VerticalAxisExpression>";
  protected final String TEXT_126 = "</VerticalAxisExpression>";
  /**
   * Document prologue: the XML declaration, a banner comment and the LibraryDescriptor start tag
   * left open inside its Version attribute, which generate closes after appending the version
   * text. Every banner line ends with NL, so the prologue follows this instance's separator as
   * well.
   */
  protected final String TEXT_127 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
          + "<!--" + NL
          + "*************************************************" + NL
          + "\t         Library Descriptor File " + NL
          + "*************************************************\t         " + NL
          + "-->" + NL
          + "<LibraryDescriptor Version=\"";
  protected final String TEXT_128 = "\">";
  /**
   * Engine version element opened on a new line with one tab of indent.
   */
  protected final String TEXT_129 = NL + "\t<EngineVersion>";
  protected final String TEXT_130 = "</EngineVersion>";
  protected final String TEXT_131 = NL + "\t<IconFile>";
  protected final String TEXT_132 = "</IconFile>";
  /**
   * Version chain: each of TEXT_133 to TEXT_137 closes the element opened by the previous piece
   * and opens the next one, so major, minor and build numbers, provider and Java package name must
   * be appended in that order with nothing in between. TEXT_138 closes the package element and
   * leaves a single tab behind.
   */
  protected final String TEXT_133 = NL + "\t<VersionMajor>";
  protected final String TEXT_134 = "</VersionMajor>" + NL
          + "\t<VersionMinor>";
  protected final String TEXT_135 = "</VersionMinor>" + NL
          + "\t<VersionBuild>";
  protected final String TEXT_136 = "</VersionBuild>" + NL
          + "\t<Provider>";
  protected final String TEXT_137 = "</Provider>" + NL
          + "\t<JavaPackageName>";
  protected final String TEXT_138 = "</JavaPackageName>" + NL
          + "\t";
  /**
   * One required library reference, opened by TEXT_139 and closed by TEXT_143; the library name
   * and its major, minor and build numbers fill the four slots between them in that order.
   */
  protected final String TEXT_139 = NL + "    <RequiredLibraryReference>" + NL + "        <LibraryName>";
  protected final String TEXT_140 = "</LibraryName>" + NL + "        <VersionMajor>";
  protected final String TEXT_141 = "</VersionMajor>" + NL + "        <VersionMinor>";
  protected final String TEXT_142 = "</VersionMinor>" + NL + "        <VersionBuild>";
  protected final String TEXT_143 = "</VersionBuild>" + NL + "    </RequiredLibraryReference>";
  protected final String TEXT_144 = NL + "\t<ActiveObjectClassEntries>";
  /**
   * Starts one active object class entry with a banner XML comment; the optional icon lines come
   * next, then TEXT_150 opens the class element itself.
   */
  protected final String TEXT_145 = NL + "\t<!--   =========   Active Object Class   ========  -->" + NL + "\t\t<ActiveObjectClassEntry>";
  protected final String TEXT_146 = NL + "\t\t\t<IconFile16>";
  protected final String TEXT_147 = "</IconFile16>";
  protected final String TEXT_148 = NL + "\t\t\t<IconFile32>";
  protected final String TEXT_149 = "</IconFile32>";
  protected final String TEXT_150 = NL + "\t\t<ActiveObjectClass>";
  protected final String TEXT_151 = NL + "\t\t\t<ForceAnimationInSpace>";
  protected final String TEXT_152 = "</ForceAnimationInSpace>";
  protected final String TEXT_153 = NL + "\t\t\t<Import>";
  protected final String TEXT_154 = "</Import>";
  protected final String TEXT_155 = NL + "\t\t\t<Extends>";
  protected final String TEXT_156 = "</Extends>";
  protected final String TEXT_157 = NL + "\t\t\t<ExtendsReference>";
  protected final String TEXT_158 = NL + "\t\t\t</ExtendsReference>";
  protected final String TEXT_159 = NL + "\t\t\t<Parameters>";
  /**
   * One class parameter as a name and value pair; TEXT_162 leaves a tab after the closing Value
   * tag before closing the Parameter.
   */
  protected final String TEXT_160 = NL + "\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t<Name>";
  protected final String TEXT_161 = "</Name>" + NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_162 = "</Value>\t" + NL + "\t\t\t\t</Parameter>";
  protected final String TEXT_163 = NL + "\t\t\t</Parameters>";
  protected final String TEXT_164 = NL + "\t\t\t<Implements>";
  protected final String TEXT_165 = "</Implements>";
  protected final String TEXT_166 = NL + "\t\t\t<StartupCode>";
  protected final String TEXT_167 = "</StartupCode>";
  protected final String TEXT_168 = NL + "\t\t\t<DestroyCode>";
  protected final String TEXT_169 = "</DestroyCode>";
  protected final String TEXT_170 = NL + "\t\t\t<Generic>";
  protected final String TEXT_171 = "</Generic>";
  protected final String TEXT_172 = NL + "\t\t\t<GenericParameters>";
  protected final String TEXT_173 = "</GenericParameters>";
  protected final String TEXT_174 = NL + "\t\t\t<GenericParametersLabel>";
  protected final String TEXT_175 = "</GenericParametersLabel>";
  protected final String TEXT_176 = NL + "\t\t\t<FlowchartBlock>";
  protected final String TEXT_177 = "</FlowchartBlock>";
  protected final String TEXT_178 = NL + "\t\t\t<FlowChartsUsage>";
  /**
   * Chain from FlowChartsUsage through MakeDefaultViewArea: each piece closes the previous element
   * and opens the next, so flowchart usage, samples to keep, the limit flag, the limit value and
   * the default view flag are appended in that fixed order.
   */
  protected final String TEXT_179 = "</FlowChartsUsage>" + NL + "\t\t\t<SamplesToKeep>";
  protected final String TEXT_180 = "</SamplesToKeep>" + NL + "\t\t\t<LimitNumberOfArrayElements>";
  protected final String TEXT_181 = "</LimitNumberOfArrayElements>" + NL + "\t\t\t<ElementsLimitValue>";
  protected final String TEXT_182 = "</ElementsLimitValue>" + NL + "\t\t\t<MakeDefaultViewArea>";
  protected final String TEXT_183 = "</MakeDefaultViewArea>";
  /**
   * Opens AgentProperties and then SpaceType; TEXT_185 to TEXT_188 chain through the initial
   * location flag and the two rotation flags. Optional code elements may follow before TEXT_225
   * closes the block.
   */
  protected final String TEXT_184 = NL + "\t\t\t<AgentProperties>" + NL + "\t \t\t\t<SpaceType>";
  protected final String TEXT_185 = "</SpaceType>\t\t\t" + NL + "\t\t\t\t<EnvironmentDefinesInitialLocation>";
  protected final String TEXT_186 = "</EnvironmentDefinesInitialLocation>" + NL + "\t\t\t\t<RotateAnimationTowardsMovement>";
  protected final String TEXT_187 = "</RotateAnimationTowardsMovement>" + NL + "\t\t\t\t<RotateAnimationVertically>";
  protected final String TEXT_188 = "</RotateAnimationVertically>";
  protected final String TEXT_189 = NL + "\t\t\t\t<XCode>";
  protected final String TEXT_190 = "</XCode>";
  protected final String TEXT_191 = NL + "\t\t\t\t<YCode>";
  protected final String TEXT_192 = "</YCode>";
  protected final String TEXT_193 = NL + "\t\t\t\t<ZCode>";
  protected final String TEXT_194 = "</ZCode>";
  protected final String TEXT_195 = NL + "\t\t\t\t<ColumnCode>";
  protected final String TEXT_196 = "</ColumnCode>";
  protected final String TEXT_197 = NL + "\t\t\t\t<RowCode>";
  protected final String TEXT_198 = "</RowCode>";
  protected final String TEXT_199 = NL + "\t\t\t\t<VelocityCode>";
  protected final String TEXT_200 = "</VelocityCode>";
  protected final String TEXT_201 = NL + "\t\t\t\t<OnArrival>";
  protected final String TEXT_202 = "</OnArrival>";
  protected final String TEXT_203 = NL + "\t\t\t\t<OnEnterFlowchartBlock>";
  protected final String TEXT_204 = "</OnEnterFlowchartBlock>";
  protected final String TEXT_205 = NL + "\t\t\t\t<OnExitFlowchartBlock>";
  protected final String TEXT_206 = "</OnExitFlowchartBlock>";
  protected final String TEXT_207 = NL + "\t\t\t\t<OnSeizeResource>";
  protected final String TEXT_208 = "</OnSeizeResource>";
  protected final String TEXT_209 = NL + "\t\t\t\t<OnReleaseResource>";
  protected final String TEXT_210 = "</OnReleaseResource>";
  protected final String TEXT_211 = NL + "\t\t\t\t<AfterStepCode>";
  protected final String TEXT_212 = "</AfterStepCode>";
  protected final String TEXT_213 = NL + "\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_214 = "</BeforeStepCode>";
  protected final String TEXT_215 = NL + "\t\t\t\t<LatitudeCode>";
  protected final String TEXT_216 = "</LatitudeCode>";
  protected final String TEXT_217 = NL + "\t\t\t\t<LongitudeCode>";
  protected final String TEXT_218 = "</LongitudeCode>";
  protected final String TEXT_219 = NL + "\t\t\t\t<VelocityGISCode>";
  protected final String TEXT_220 = "</VelocityGISCode>";
  /**
   * The statechart name list wrapper; each referenced statechart gets one Name line inside it.
   */
  protected final String TEXT_221 = NL + "\t\t\t\t<StatechartNames>";
  protected final String TEXT_222 = NL + "\t\t\t\t\t<Name>";
  protected final String TEXT_223 = "</Name>";
  protected final String TEXT_224 = NL + "\t\t\t\t</StatechartNames>";
  protected final String TEXT_225 = NL + "\t\t\t</AgentProperties>";
  /**
   * Opens EnvironmentProperties and its EnableSteps element in one piece, so the steps flag must
   * be appended right after it.
   */
  protected final String TEXT_226 = NL + "\t\t\t<EnvironmentProperties>" + NL + "\t\t\t\t\t<EnableSteps>";
  protected final String TEXT_227 = "</EnableSteps>";
  protected final String TEXT_228 = NL + "\t\t\t\t\t<StepDurationCode>";
  protected final String TEXT_229 = "</StepDurationCode>";
  protected final String TEXT_230 = NL + "\t\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_231 = "</BeforeStepCode>";
  protected final String TEXT_232 = NL + "\t\t\t\t\t<AfterStepCode>";
  protected final String TEXT_233 = "</AfterStepCode>";
  protected final String TEXT_234 = NL + "\t\t\t\t\t<SpaceType>";
  protected final String TEXT_235 = "</SpaceType>";
  protected final String TEXT_236 = NL + "\t\t\t\t\t<WidthCode>";
  protected final String TEXT_237 = "</WidthCode>";
  protected final String TEXT_238 = NL + "\t\t\t\t\t<HeightCode>";
  protected final String TEXT_239 = "</HeightCode>";
  protected final String TEXT_240 = NL + "\t\t\t\t\t<ZHeightCode>";
  protected final String TEXT_241 = "</ZHeightCode>";
  protected final String TEXT_242 = NL + "\t\t\t\t\t<ColumnsCountCode>";
  protected final String TEXT_243 = "</ColumnsCountCode>";
  protected final String TEXT_244 = NL + "\t\t\t\t\t<RowsCountCode>";
  protected final String TEXT_245 = "</RowsCountCode>";
  protected final String TEXT_246 = NL + "\t\t\t\t\t<NeigborhoodType>";
  /**
   * Chain of neighborhood type, layout type and its apply-on-startup flag, network type and its
   * apply-on-startup flag; the five values must be appended in that order.
   */
  protected final String TEXT_247 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";
  protected final String TEXT_248 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";
  protected final String TEXT_249 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";
  protected final String TEXT_250 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";
  protected final String TEXT_251 = "</NetworkTypeApplyOnStartup>";
  protected final String TEXT_252 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";
  protected final String TEXT_253 = "</ConnectionsPerAgentCode>";
  protected final String TEXT_254 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";
  protected final String TEXT_255 = "</ConnectionsRangeCode>";
  protected final String TEXT_256 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";
  protected final String TEXT_257 = "</NeighborLinkFractionCode>";
  protected final String TEXT_258 = NL + "\t\t\t\t\t<MCode>";
  protected final String TEXT_259 = "</MCode>";
  protected final String TEXT_260 = NL + "\t\t\t\t\t<GisMapCode>";
  protected final String TEXT_261 = "</GisMapCode>";
  /**
   * Closes EnvironmentProperties and opens DatasetsCreationProperties and its AutoCreate element
   * in one piece, so the whole environment block must be written before this is appended; TEXT_263
   * and TEXT_264 then carry the recurrence code and close the block.
   */
  protected final String TEXT_262 = NL + "\t\t\t</EnvironmentProperties>" + NL + "\t\t\t<DatasetsCreationProperties>" + NL + "\t\t\t\t<AutoCreate>";
  protected final String TEXT_263 = "</AutoCreate>" + NL + "\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_264 = "</RecurrenceCode>" + NL + "\t\t\t</DatasetsCreationProperties>";
  /**
   * Scale ruler wrapper; TEXT_266 to TEXT_272 chain length, rotation, scale type, model length,
   * length units and scale, then close the ruler.
   */
  protected final String TEXT_265 = NL + "\t\t\t<ScaleRuler>";
  protected final String TEXT_266 = NL + "\t\t\t\t<Length>";
  protected final String TEXT_267 = "</Length>" + NL + "\t\t\t\t<Rotation>";
  protected final String TEXT_268 = "</Rotation>" + NL + "\t\t\t\t<ScaleType>";
  protected final String TEXT_269 = "</ScaleType>" + NL + "\t\t\t\t<ModelLength>";
  protected final String TEXT_270 = "</ModelLength>" + NL + "\t\t\t\t<LengthUnits>";
  protected final String TEXT_271 = "</LengthUnits>" + NL + "\t\t\t\t<Scale>";
  protected final String TEXT_272 = "</Scale>" + NL + "\t\t\t</ScaleRuler>";
  protected final String TEXT_273 = NL + "\t\t\t<DefaultGround>";
  protected final String TEXT_274 = "</DefaultGround>";
  protected final String TEXT_275 = NL + "\t\t\t<ConnectionsId>";
  protected final String TEXT_276 = "</ConnectionsId>";
  protected final String TEXT_277 = NL + "\t\t\t<Variables>";
  /**
   * Variable start tag with its class in the Class attribute; the attribute value is closed by the
   * quote and angle bracket appended right after the name.
   */
  protected final String TEXT_278 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_279 = "\">";
  protected final String TEXT_280 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_281 = "</CustomModifierCode>                 \t";
  /**
   * Plain variable Properties with SaveInSnapshot, Constant, AccessType and StaticVariable
   * attributes; TEXT_286 closes the start tag and opens Type.
   */
  protected final String TEXT_282 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_283 = "\" Constant=\"";
  protected final String TEXT_284 = "\" AccessType=\"";
  protected final String TEXT_285 = "\" StaticVariable=\"";
  protected final String TEXT_286 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_287 = "</Type>        ";
  protected final String TEXT_288 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_289 = "</InitialValue>                 \t";
  protected final String TEXT_290 = NL + "\t\t\t\t\t</Properties>";
  /**
   * Flow-aux variable Properties with External, Constant, Array and Flow attributes, followed by
   * optional Formula and Value children.
   */
  protected final String TEXT_291 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_292 = "\" Constant=\"";
  protected final String TEXT_293 = "\" Array=\"";
  protected final String TEXT_294 = "\" Flow=\"";
  protected final String TEXT_295 = "\">";
  protected final String TEXT_296 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_297 = "</Formula>";
  protected final String TEXT_298 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_299 = "</Value>";
  protected final String TEXT_300 = NL + "\t\t\t\t\t</Properties>";
  /**
   * Stock variable Properties with only an Array attribute; TEXT_302 to TEXT_305 then chain
   * equation style, width and height as child elements.
   */
  protected final String TEXT_301 = NL + "\t\t\t\t\t<Properties Array=\"";
  protected final String TEXT_302 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_303 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_304 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_305 = "</Height>";
  protected final String TEXT_306 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_307 = "</Expression>";
  protected final String TEXT_308 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_309 = "</InitialValue>";
  protected final String TEXT_310 = NL + "\t\t\t\t\t</Properties>";
  /**
   * Collection variable Properties; TEXT_314 closes the start tag and opens CollectionClass, and
   * the element class, value element class and initializer lines are optional.
   */
  protected final String TEXT_311 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_312 = "\" AccessType=\"";
  protected final String TEXT_313 = "\" StaticVariable=\"";
  protected final String TEXT_314 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_315 = "</CollectionClass>";
  protected final String TEXT_316 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_317 = "</ElementClass>";
  protected final String TEXT_318 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_319 = "</ValueElementClass>";
  protected final String TEXT_320 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_321 = "</CollectionInitializer>";
  protected final String TEXT_322 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * Flow Properties start tag left open so optional SourceId and TargetId attributes can be
   * inserted; each attribute piece ends in a quote and a space so the next attribute can follow
   * directly.
   */
  protected final String TEXT_323 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_324 = "SourceId=\"";
  protected final String TEXT_325 = "\" ";
  protected final String TEXT_326 = "TargetId=\"";
  protected final String TEXT_327 = "\" ";
  protected final String TEXT_328 = "External=\"";
  protected final String TEXT_329 = "\" Constant=\"";
  protected final String TEXT_330 = "\" Array=\"";
  protected final String TEXT_331 = "\">";
  protected final String TEXT_332 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_333 = "</Formula>";
  protected final String TEXT_334 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_335 = "</Value>";
  protected final String TEXT_336 = NL + "\t\t\t\t\t\t<ValveIndex>";
  /**
   * Closes ValveIndex and opens the Points list in one piece, so the valve index goes right before
   * it and the point entries right after.
   */
  protected final String TEXT_337 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  protected final String TEXT_338 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_339 = "</X><Y>";
  protected final String TEXT_340 = "</Y></Point>";
  protected final String TEXT_341 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_342 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_343 = "\" Constant=\"";
  protected final String TEXT_344 = "\" Array=\"";
  protected final String TEXT_345 = "\">";
  protected final String TEXT_346 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_347 = "</Formula>";
  protected final String TEXT_348 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_349 = "</Value>";
  protected final String TEXT_350 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * Parameter Properties with SaveInSnapshot and ModificatorType attributes; TEXT_353 and TEXT_354
   * chain the parameter type into the SdArray element.
   */
  protected final String TEXT_351 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_352 = "\" ModificatorType=\"";
  protected final String TEXT_353 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_354 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_355 = "</SdArray>";
  protected final String TEXT_356 = NL + "\t\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_357 = "</DefaultValue>";
  protected final String TEXT_358 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_359 = "</OnChangeCode>";
  /**
   * One method argument of a parameter, as a name and a type, each filling its slot in that order.
   */
  protected final String TEXT_360 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_361 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_362 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  /**
   * Opens the parameter editor block; its label, control type, hide conditions, predefined values
   * and slider settings are nested inside.
   */
  protected final String TEXT_363 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_364 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_365 = "</Label>";
  protected final String TEXT_366 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_367 = "</EditorContolType>";
  /**
   * A hide condition holds a parameter id, an operation and an optional value; TEXT_370 closes the
   * id and opens the operation in one piece.
   */
  protected final String TEXT_368 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_369 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_370 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_371 = "</Operation>";
  protected final String TEXT_372 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_373 = "</Value>";
  protected final String TEXT_374 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  protected final String TEXT_375 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_376 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_377 = "</Value>";
  protected final String TEXT_378 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  /**
   * Chain of minimum slider value, maximum slider value and delimiter type, appended in that
   * order.
   */
  protected final String TEXT_379 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_380 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_381 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_382 = "</DelimeterType>";
  protected final String TEXT_383 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_384 = "</StartSection>";
  protected final String TEXT_385 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_386 = "</AngleUnits>";
  /**
   * Closes both the ParameterEditor and the enclosing Properties, so nothing more can be added to
   * a parameter's Properties after its editor.
   */
  protected final String TEXT_387 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_388 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_389 = NL + "\t\t\t</Variables>";
  protected final String TEXT_390 = NL + "\t\t\t<Dependences>";
  /**
   * Link start tag left open for optional SourceId and TargetId attributes and the Polarity
   * attribute; TEXT_397 closes the start tag and opens Height.
   */
  protected final String TEXT_391 = NL + "\t\t\t\t<Link ";
  protected final String TEXT_392 = "SourceId=\"";
  protected final String TEXT_393 = "\" ";
  protected final String TEXT_394 = "TargetId=\"";
  protected final String TEXT_395 = "\" ";
  protected final String TEXT_396 = "Polarity=\"";
  protected final String TEXT_397 = "\">" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_398 = "</Height>";
  protected final String TEXT_399 = NL + "\t\t\t\t\t<Polarity>";
  protected final String TEXT_400 = "</Polarity>";
  protected final String TEXT_401 = NL + "\t\t\t\t\t<PolarityPosition>";
  /**
   * Closes PolarityPosition and opens Direction in one piece; the direction's X and Y come right
   * after, using TEXT_403 to TEXT_405.
   */
  protected final String TEXT_402 = "</PolarityPosition>" + NL + "\t\t\t\t\t<Direction>";
  protected final String TEXT_403 = "<X>";
  protected final String TEXT_404 = "</X><Y>";
  protected final String TEXT_405 = "</Y></Direction>";
  protected final String TEXT_406 = NL + "\t\t\t\t\t<LineWidth>";
  /**
   * Chain of line width and delay flag, which also closes the Link element.
   */
  protected final String TEXT_407 = "</LineWidth>" + NL + "\t\t\t\t\t<Delay>";
  protected final String TEXT_408 = "</Delay>" + NL + "\t\t\t\t</Link>";
  protected final String TEXT_409 = NL + "\t\t\t</Dependences>";
  protected final String TEXT_410 = NL + "\t\t\t<CausalLoops>";
  /**
   * Causal loop start tag with its Clockwise attribute; TEXT_412 closes the start tag and opens
   * Type.
   */
  protected final String TEXT_411 = NL + "\t\t\t\t<CausalLoop Clockwise=\"";
  protected final String TEXT_412 = "\">" + NL + "\t\t\t\t\t<Type>";
  protected final String TEXT_413 = "</Type>";
  protected final String TEXT_414 = NL + "\t\t\t\t\t<Text>";
  protected final String TEXT_415 = "</Text>" + NL + "\t\t\t\t</CausalLoop>";
  protected final String TEXT_416 = NL + "\t\t\t</CausalLoops>";
  protected final String TEXT_417 = NL + "\t\t\t<Ports>";
  /**
   * One port element; message types, custom flag and action code lines are nested inside it.
   */
  protected final String TEXT_418 = NL + "\t\t\t\t<Port>";
  protected final String TEXT_419 = NL + "\t\t\t\t\t<IncomingMessageType>";
  protected final String TEXT_420 = "</IncomingMessageType>";
  protected final String TEXT_421 = NL + "\t\t\t\t\t<OutgoingMessageType>";
  protected final String TEXT_422 = "</OutgoingMessageType>";
  protected final String TEXT_423 = NL + "\t\t\t\t\t<CustomPort>";
  protected final String TEXT_424 = "</CustomPort>";
  protected final String TEXT_425 = NL + "\t\t\t\t\t<ConstructorCode>";
  protected final String TEXT_426 = "</ConstructorCode>";
  protected final String TEXT_427 = NL + "\t\t\t\t\t<OnReceiveAction>";
  protected final String TEXT_428 = "</OnReceiveAction>";
  protected final String TEXT_429 = NL + "\t\t\t\t\t<OnSendAction>";
  protected final String TEXT_430 = "</OnSendAction>";
  protected final String TEXT_431 = NL + "\t\t\t\t</Port>";
  protected final String TEXT_432 = NL + "\t\t\t</Ports>";
  protected final String TEXT_433 = NL + "\t\t\t<Connectors>";
  /**
   * One connector element with its source, target and points nested inside.
   */
  protected final String TEXT_434 = NL + "\t\t\t\t<Connector>";
  protected final String TEXT_435 = NL + "\t\t\t\t\t<SourceEmbeddedObject>";
  /**
   * Closes SourceEmbeddedObject and opens SourceConnectableName in one piece, pairing an embedded
   * object id with a connectable name; the target side uses the same two-part shape.
   */
  protected final String TEXT_436 = "</SourceEmbeddedObject>" + NL + "\t\t\t\t\t<SourceConnectableName>";
  protected final String TEXT_437 = "</SourceConnectableName>";
  protected final String TEXT_438 = NL + "\t\t\t\t\t<SourceId>";
  protected final String TEXT_439 = "</SourceId>";
  protected final String TEXT_440 = NL + "\t\t\t\t\t<TargetEmbeddedObject>";
  protected final String TEXT_441 = "</TargetEmbeddedObject>" + NL + "\t\t\t\t\t<TargetConnectableName>";
  protected final String TEXT_442 = "</TargetConnectableName>";
  protected final String TEXT_443 = NL + "\t\t\t\t\t<TargetId>";
  protected final String TEXT_444 = "</TargetId>";
  protected final String TEXT_445 = NL + "\t\t\t\t\t<Points>";
  protected final String TEXT_446 = NL + "\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_447 = "</X><Y>";
  protected final String TEXT_448 = "</Y></Point>";
  protected final String TEXT_449 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Connector>";
  protected final String TEXT_450 = NL + "\t\t\t</Connectors>";
  protected final String TEXT_451 = NL + "\t\t\t<Environments>";

  /**
   * One environment element; its children mirror the environment properties block of a class.
   */
  protected final String TEXT_452 = NL + "\t\t\t\t<Environment>";
  protected final String TEXT_453 = NL + "\t\t\t\t\t<EnableSteps>";
  protected final String TEXT_454 = "</EnableSteps>";
  protected final String TEXT_455 = NL + "\t\t\t\t\t<StepDurationCode>";
  protected final String TEXT_456 = "</StepDurationCode>";
  protected final String TEXT_457 = NL + "\t\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_458 = "</BeforeStepCode>";
  protected final String TEXT_459 = NL + "\t\t\t\t\t<AfterStepCode>";
  protected final String TEXT_460 = "</AfterStepCode>";
  protected final String TEXT_461 = NL + "\t\t\t\t\t<SpaceType>";
  protected final String TEXT_462 = "</SpaceType>";
  protected final String TEXT_463 = NL + "\t\t\t\t\t<WidthCode>";
  protected final String TEXT_464 = "</WidthCode>";
  protected final String TEXT_465 = NL + "\t\t\t\t\t<HeightCode>";
  protected final String TEXT_466 = "</HeightCode>";
  protected final String TEXT_467 = NL + "\t\t\t\t\t<ZHeightCode>";
  protected final String TEXT_468 = "</ZHeightCode>";
  protected final String TEXT_469 = NL + "\t\t\t\t\t<ColumnsCountCode>";
  protected final String TEXT_470 = "</ColumnsCountCode>";
  protected final String TEXT_471 = NL + "\t\t\t\t\t<RowsCountCode>";
  protected final String TEXT_472 = "</RowsCountCode>";
  protected final String TEXT_473 = NL + "\t\t\t\t\t<NeigborhoodType>";
  protected final String TEXT_474 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";
  protected final String TEXT_475 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";
  protected final String TEXT_476 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";
  protected final String TEXT_477 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";
  protected final String TEXT_478 = "</NetworkTypeApplyOnStartup>";
  protected final String TEXT_479 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";
  protected final String TEXT_480 = "</ConnectionsPerAgentCode>";
  protected final String TEXT_481 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";
  protected final String TEXT_482 = "</ConnectionsRangeCode>";
  protected final String TEXT_483 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";
  protected final String TEXT_484 = "</NeighborLinkFractionCode>";
  protected final String TEXT_485 = NL + "\t\t\t\t\t<MCode>";
  protected final String TEXT_486 = "</MCode>";
  protected final String TEXT_487 = NL + "\t\t\t\t\t<GisMapCode>";
  protected final String TEXT_488 = "</GisMapCode>";
  /**
   * The doubled NL leaves an empty line before the closing Environment tag.
   */
  protected final String TEXT_489 = NL + NL + "\t\t\t\t</Environment>";
  protected final String TEXT_490 = NL + "\t\t\t</Environments>";
  protected final String TEXT_491 = NL + "\t\t\t<StatechartElements>";
  /**
   * Statechart element start tag: the class simple name and the parent state name are attribute
   * values, and the optional ParentStateId attribute is inserted before TEXT_497 closes the tag.
   */
  protected final String TEXT_492 = NL + "\t\t\t\t<StatechartElement Class=\"";
  protected final String TEXT_493 = "\" ParentState=\"";
  protected final String TEXT_494 = "\"";
  protected final String TEXT_495 = " ParentStateId=\"";
  protected final String TEXT_496 = "\"";
  protected final String TEXT_497 = ">";
  /**
   * State Properties with Width and Height attributes, plus optional entry and exit action
   * children.
   */
  protected final String TEXT_498 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_499 = "\" Height=\"";
  protected final String TEXT_500 = "\">";
  protected final String TEXT_501 = NL + "\t\t\t\t\t\t<EntryAction>";
  protected final String TEXT_502 = "</EntryAction>";
  protected final String TEXT_503 = NL + "\t\t\t\t\t\t<ExitAction>";
  protected final String TEXT_504 = "</ExitAction>";
  protected final String TEXT_505 = NL + "\t\t\t\t\t</Properties>";
  /**
   * Entry point Properties start tag, into which an optional Target attribute is inserted before
   * it is closed.
   */
  protected final String TEXT_506 = NL + "\t\t\t\t\t<Properties";
  protected final String TEXT_507 = " Target=\"";
  protected final String TEXT_508 = "\"";
  protected final String TEXT_509 = ">";
  protected final String TEXT_510 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_511 = "</Action>";
  protected final String TEXT_512 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Initial state pointer Properties, with the same optional Target attribute but without a
   * leading space in the attribute piece.
   */
  protected final String TEXT_513 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_514 = "Target=\"";
  protected final String TEXT_515 = "\"";
  protected final String TEXT_516 = ">";
  protected final String TEXT_517 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_518 = "</Action>";
  protected final String TEXT_519 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Transition Properties with optional Source and Target attributes and a Trigger attribute; the
   * child elements for action, timeout, condition, rate, guard, message type, default flag, filter
   * and expressions follow.
   */
  protected final String TEXT_520 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_521 = "Source=\"";
  protected final String TEXT_522 = "\" ";
  protected final String TEXT_523 = "Target=\"";
  protected final String TEXT_524 = "\" ";
  protected final String TEXT_525 = "Trigger=\"";
  protected final String TEXT_526 = "\">";
  protected final String TEXT_527 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_528 = "</Action>";
  protected final String TEXT_529 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_530 = "</Timeout>";
  protected final String TEXT_531 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_532 = "</Condition>";
  protected final String TEXT_533 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_534 = "</Rate>";
  protected final String TEXT_535 = NL + "\t\t\t\t\t\t<Guard>";
  protected final String TEXT_536 = "</Guard>";
  protected final String TEXT_537 = NL + "\t\t\t\t\t\t<MessageType>";
  protected final String TEXT_538 = "</MessageType>";
  protected final String TEXT_539 = NL + "\t\t\t\t\t\t<DefaultTransition>";
  protected final String TEXT_540 = "</DefaultTransition>";
  protected final String TEXT_541 = NL + "\t\t\t\t\t\t<FilterType>";
  protected final String TEXT_542 = "</FilterType>";
  protected final String TEXT_543 = NL + "\t\t\t\t\t\t<EqualsExpression>";
  protected final String TEXT_544 = "</EqualsExpression>";
  protected final String TEXT_545 = NL + "\t\t\t\t\t\t<SatisfiesExpression>";
  protected final String TEXT_546 = "</SatisfiesExpression>";
  protected final String TEXT_547 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Properties pieces for final state and branch have no attributes; each holds only an optional
   * Action child.
   */
  protected final String TEXT_548 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_549 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_550 = "</Action>";
  protected final String TEXT_551 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * History state Properties carry a Type attribute, and the start tag is followed by a tab.
   */
  protected final String TEXT_552 = NL + "\t\t\t\t\t<Properties Type=\"";
  protected final String TEXT_553 = "\">\t";
  protected final String TEXT_554 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_555 = "</Action>";
  protected final String TEXT_556 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_557 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_558 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_559 = "</Action>";
  protected final String TEXT_560 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_561 = NL + "\t\t\t\t</StatechartElement>";
  protected final String TEXT_562 = NL + "\t\t\t</StatechartElements>";
  protected final String TEXT_563 = NL + "\t\t\t<ActionChartElements>";
  /**
   * Action chart element start tag with the class simple name in its Class attribute.
   */
  protected final String TEXT_564 = NL + "\t\t\t\t<ActionChartElement Class=\"";
  protected final String TEXT_565 = "\">";
  protected final String TEXT_566 = NL + "\t\t\t\t\t<Comment>";
  protected final String TEXT_567 = "</Comment>";
  /**
   * Action chart Properties: AccessType, StaticFunction, Width and Height, then optional Previous
   * and Next attributes each ending in a quote and a space, and TEXT_577 closes the start tag.
   */
  protected final String TEXT_568 = NL + "\t\t\t\t\t<Properties AccessType=\"";
  protected final String TEXT_569 = "\" StaticFunction=\"";
  protected final String TEXT_570 = "\" Width=\"";
  protected final String TEXT_571 = "\" Height=\"";
  protected final String TEXT_572 = "\" ";
  protected final String TEXT_573 = "Previous=\"";
  protected final String TEXT_574 = "\" ";
  protected final String TEXT_575 = "Next=\"";
  protected final String TEXT_576 = "\" ";
  protected final String TEXT_577 = ">";
  /**
   * Chain of return modifier and return type for an action chart, appended in that order.
   */
  protected final String TEXT_578 = NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_579 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_580 = "</ReturnType>";
  protected final String TEXT_581 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_582 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_583 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_584 = NL + "\t\t\t\t\t</Properties>";
  /**
   * Code block Properties: width, height, optional Previous and Next links, and a Code child
   * holding the block's code.
   */
  protected final String TEXT_585 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_586 = "\" Height=\"";
  protected final String TEXT_587 = "\" ";
  protected final String TEXT_588 = "Previous=\"";
  protected final String TEXT_589 = "\" ";
  protected final String TEXT_590 = "Next=\"";
  protected final String TEXT_591 = "\" ";
  protected final String TEXT_592 = ">";
  protected final String TEXT_593 = NL + "\t\t\t\t\t\t<Code>";
  protected final String TEXT_594 = "</Code>";
  protected final String TEXT_595 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Break Properties add a Continue attribute; these pieces provide a Previous attribute but no
   * Next attribute.
   */
  protected final String TEXT_596 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_597 = "\" Height=\"";
  protected final String TEXT_598 = "\" Continue=\"";
  protected final String TEXT_599 = "\" ";
  protected final String TEXT_600 = "Previous=\"";
  protected final String TEXT_601 = "\" ";
  protected final String TEXT_602 = ">";
  protected final String TEXT_603 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Local variable Properties add a Constant attribute; Type and an optional InitialValue are
   * children.
   */
  protected final String TEXT_604 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_605 = "\" Height=\"";
  protected final String TEXT_606 = "\" Constant=\"";
  protected final String TEXT_607 = "\" ";
  protected final String TEXT_608 = "Previous=\"";
  protected final String TEXT_609 = "\" ";
  protected final String TEXT_610 = "Next=\"";
  protected final String TEXT_611 = "\" ";
  protected final String TEXT_612 = ">";
  protected final String TEXT_613 = NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_614 = "</Type>";
  protected final String TEXT_615 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_616 = "</InitialValue>";
  protected final String TEXT_617 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Return block Properties hold an optional Return child with the returned expression.
   */
  protected final String TEXT_618 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_619 = "\" Height=\"";
  protected final String TEXT_620 = "\" ";
  protected final String TEXT_621 = "Previous=\"";
  protected final String TEXT_622 = "\" ";
  protected final String TEXT_623 = "Next=\"";
  protected final String TEXT_624 = "\" ";
  protected final String TEXT_625 = ">";
  protected final String TEXT_626 = NL + "\t\t\t\t\t\t<Return>";
  protected final String TEXT_627 = "</Return>";
  protected final String TEXT_628 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Decision Properties add Appearance and optional TrueAction and FalseAction attributes pointing
   * at other blocks by id; the condition is a child.
   */
  protected final String TEXT_629 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_630 = "\" Height=\"";
  protected final String TEXT_631 = "\" Appearance=\"";
  protected final String TEXT_632 = "\" ";
  protected final String TEXT_633 = "Previous=\"";
  protected final String TEXT_634 = "\" ";
  protected final String TEXT_635 = "Next=\"";
  protected final String TEXT_636 = "\" ";
  protected final String TEXT_637 = "TrueAction=\"";
  protected final String TEXT_638 = "\" ";
  protected final String TEXT_639 = "FalseAction=\"";
  protected final String TEXT_640 = "\" ";
  protected final String TEXT_641 = ">";
  protected final String TEXT_642 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_643 = "</Condition>";
  protected final String TEXT_644 = NL + "\t\t\t\t\t</Properties>";
  /**
   * While loop Properties add an optional BodyAction attribute and a Condition child; the do-while
   * pieces below have the same shape.
   */
  protected final String TEXT_645 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_646 = "\" Height=\"";
  protected final String TEXT_647 = "\" ";
  protected final String TEXT_648 = "Previous=\"";
  protected final String TEXT_649 = "\" ";
  protected final String TEXT_650 = "Next=\"";
  protected final String TEXT_651 = "\" ";
  protected final String TEXT_652 = "BodyAction=\"";
  protected final String TEXT_653 = "\" ";
  protected final String TEXT_654 = ">";
  protected final String TEXT_655 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_656 = "</Condition>";
  protected final String TEXT_657 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_658 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_659 = "\" Height=\"";
  protected final String TEXT_660 = "\" ";
  protected final String TEXT_661 = "Previous=\"";
  protected final String TEXT_662 = "\" ";
  protected final String TEXT_663 = "Next=\"";
  protected final String TEXT_664 = "\" ";
  protected final String TEXT_665 = "BodyAction=\"";
  protected final String TEXT_666 = "\" ";
  protected final String TEXT_667 = ">";
  protected final String TEXT_668 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_669 = "</Condition>";
  protected final String TEXT_670 = NL + "\t\t\t\t\t</Properties>";
  /**
   * For loop Properties start with CollectionIterator; the children hold initializer, condition,
   * counting, item and collection code, each optional.
   */
  protected final String TEXT_671 = NL + "\t\t\t\t\t<Properties CollectionIterator=\"";
  protected final String TEXT_672 = "\" Width=\"";
  protected final String TEXT_673 = "\" Height=\"";
  protected final String TEXT_674 = "\" ";
  protected final String TEXT_675 = "Previous=\"";
  protected final String TEXT_676 = "\" ";
  protected final String TEXT_677 = "Next=\"";
  protected final String TEXT_678 = "\" ";
  protected final String TEXT_679 = "BodyAction=\"";
  protected final String TEXT_680 = "\" ";
  protected final String TEXT_681 = ">";
  protected final String TEXT_682 = NL;
  protected final String TEXT_683 = NL + "\t\t\t\t\t\t<Initializer>";
  protected final String TEXT_684 = "</Initializer>";
  protected final String TEXT_685 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_686 = "</Condition>";
  protected final String TEXT_687 = NL + "\t\t\t\t\t\t<Counting>";
  protected final String TEXT_688 = "</Counting>";
  protected final String TEXT_689 = NL + "\t\t\t\t\t\t<Item>";
  protected final String TEXT_690 = "</Item>";
  protected final String TEXT_691 = NL + "\t\t\t\t\t\t<Collection>";
  protected final String TEXT_692 = "</Collection>";
  protected final String TEXT_693 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_694 = NL + "\t\t\t\t</ActionChartElement>";
  protected final String TEXT_695 = NL + "\t\t\t</ActionChartElements>";
  protected final String TEXT_696 = NL + "\t\t\t<Events>";
  protected final String TEXT_697 = NL + "\t\t\t\t<Event>";
  /**
   * Event Properties with TriggerType and Mode attributes; the trigger-specific children follow.
   */
  protected final String TEXT_698 = NL + "\t\t\t\t\t<Properties TriggerType=\"";
  protected final String TEXT_699 = "\" Mode=\"";
  protected final String TEXT_700 = "\">";
  protected final String TEXT_701 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_702 = "</Timeout>";
  protected final String TEXT_703 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_704 = "</Rate>";
  protected final String TEXT_705 = NL + "\t\t\t\t\t\t<OccurrenceAtTime>";
  /**
   * Closes OccurrenceAtTime and opens OccurrenceDate in one piece, so the flag and then the date
   * value are appended in that order.
   */
  protected final String TEXT_706 = "</OccurrenceAtTime>" + NL + "\t\t\t\t\t\t<OccurrenceDate>";
  protected final String TEXT_707 = "</OccurrenceDate>";
  protected final String TEXT_708 = "\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<OccurrenceTime>";
  protected final String TEXT_709 = "</OccurrenceTime>";
  protected final String TEXT_710 = "\t\t\t\t\t\t";
  protected final String TEXT_711 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_712 = "</RecurrenceCode>";
  /**
   * Recurrence time unit child of an event.
   */
  protected final String TEXT_713 = NL + "\t\t\t\t\t\t<RecurrenceTimeUnit>";
  protected final String TEXT_714 = "</RecurrenceTimeUnit>";
  protected final String TEXT_715 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_716 = "</Condition>";
  protected final String TEXT_717 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_718 = "</Action>";
  protected final String TEXT_719 = NL + "\t\t\t\t\t</Properties>" + NL + "\t\t\t\t</Event>";
  protected final String TEXT_720 = NL + "\t\t\t</Events>";
  protected final String TEXT_721 = NL + "\t\t\t<DynamicEvents>";
  protected final String TEXT_722 = NL + "\t\t\t\t<DynamicEventClass>";
  /**
   * One dynamic event parameter, as a name and a type.
   */
  protected final String TEXT_723 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_724 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_725 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_726 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_727 = "</Action>";
  protected final String TEXT_728 = NL + "\t\t\t\t</DynamicEventClass>";
  protected final String TEXT_729 = NL + "\t\t\t</DynamicEvents>";
  protected final String TEXT_730 = NL + "\t\t\t<Functions>";
  /**
   * Function start tag with AccessType and StaticFunction attributes; TEXT_733 closes the start
   * tag and opens ReturnModificator, and TEXT_734 chains to ReturnType.
   */
  protected final String TEXT_731 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_732 = "\" StaticFunction=\"";
  protected final String TEXT_733 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_734 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_735 = "</ReturnType>";
  protected final String TEXT_736 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_737 = "</CustomModifierCode>                 \t";
  protected final String TEXT_738 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_739 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_740 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_741 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_742 = "</Body>";
  protected final String TEXT_743 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_744 = NL + "\t\t\t</Functions>";
  protected final String TEXT_745 = NL + "\t\t\t<TableFunctions>";
  /**
   * Table function start tag with AccessType and StaticFunction attributes.
   */
  protected final String TEXT_746 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_747 = "\" StaticFunction=\"";
  protected final String TEXT_748 = "\">";
  /**
   * Chain of interpolation method and out-of-range behaviour; an optional custom out-of-range
   * value may follow.
   */
  protected final String TEXT_749 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_750 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_751 = "</OutOfRangeBehaviour>";
  protected final String TEXT_752 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_753 = "</OutOfRangeCustomValue>";
  protected final String TEXT_754 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_755 = "</ApproximationOrder>" + NL + "// arguments and values";
  /**
   * Argument and Value lines are filled in two separate runs over the same value list, so all
   * arguments come before all values.
   */
  protected final String TEXT_756 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_757 = "</Argument>";
  protected final String TEXT_758 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_759 = "</Value>";
  protected final String TEXT_760 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_761 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_762 = NL + "\t\t\t<CustomDistributions>";
  /**
   * One custom distribution element; its settings, values, options and samples are nested inside.
   */
  protected final String TEXT_763 = NL + "\t\t\t\t<CustomDistribution>";
  /**
   * Chain of interpolation method, type, definition type and static flag, appended in that order.
   */
  protected final String TEXT_764 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_765 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<Type>";
  protected final String TEXT_766 = "</Type>" + NL + "\t\t\t\t\t<DefinitionType>";
  protected final String TEXT_767 = "</DefinitionType>" + NL + "\t\t\t\t\t<Static>";
  protected final String TEXT_768 = "</Static>";
  protected final String TEXT_769 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_770 = "</Argument>";
  protected final String TEXT_771 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_772 = "</Value>";
  /**
   * Closes OptionListID and opens OptionValues in one piece; each option value then holds an
   * option id and a value.
   */
  protected final String TEXT_773 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<OptionListID>";
  protected final String TEXT_774 = "</OptionListID>" + NL + "\t\t\t\t\t<OptionValues>";
  protected final String TEXT_775 = NL + "\t\t\t\t\t\t<OptionValue>";
  protected final String TEXT_776 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t<OptionID>";
  protected final String TEXT_777 = "</OptionID>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_778 = "</Value>" + NL + "\t\t\t\t\t\t</OptionValue>";
  protected final String TEXT_779 = "\t\t\t\t" + NL + "\t\t\t\t\t</OptionValues>";
  protected final String TEXT_780 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_781 = "</Argument>";
  /**
   * One sample entry of a custom distribution.
   */
  protected final String TEXT_782 = NL + "\t\t\t\t\t<SampleEntry>";
  protected final String TEXT_783 = "</SampleEntry>";
  protected final String TEXT_784 = "\t\t\t\t" + NL + "\t\t\t\t</CustomDistribution>";
  protected final String TEXT_785 = "\t\t" + NL + "\t\t\t</CustomDistributions>";
  /**
   * Schedules wrapper; each schedule holds its settings, intervals and exceptions.
   */
  protected final String TEXT_786 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_787 = NL + "\t\t\t\t<Schedule>";
  /**
   * Chain of schedule settings from ValueType through AllDayExceptionMode: each piece closes one
   * element and opens the next, so the twelve values must be appended in this order.
   */
  protected final String TEXT_788 = NL + "\t\t\t\t\t<ValueType>";
  protected final String TEXT_789 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_790 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_791 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_792 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_793 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_794 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_795 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_796 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_797 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_798 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_799 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  protected final String TEXT_800 = "</AllDayExceptionMode>";
  protected final String TEXT_801 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_802 = "</Action>";
  protected final String TEXT_803 = NL + "\t\t\t\t\t<Intervals>";
  /**
   * One interval with start, end and value filled in that order.
   */
  protected final String TEXT_804 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_805 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_806 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_807 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * Closes Intervals and opens Exceptions in one piece, so both wrappers are always present in a
   * schedule, even when one is empty.
   */
  protected final String TEXT_808 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  /**
   * One exception with annual flag, start, end and value, in that order.
   */
  protected final String TEXT_809 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_810 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_811 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_812 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_813 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  protected final String TEXT_814 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_815 = NL + "\t\t\t</Schedules>";
  protected final String TEXT_816 = NL + "\t\t\t<AnalysisData>";
  /**
   * DataSet, Statistics, HistogramData and Histogram2DData openers start with four spaces before
   * their tabs.
   */
  protected final String TEXT_817 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_818 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_819 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_820 = NL + "    \t\t\t<Statistics>";
  /**
   * Discrete flag and optional value code of a statistics element.
   */
  protected final String TEXT_821 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_822 = "</Discrete>";
  protected final String TEXT_823 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_824 = "</ValueCode>";
  protected final String TEXT_825 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_826 = NL + "    \t\t\t<HistogramData>";
  /**
   * Chain of histogram value, number of intervals and min-max autodetect flag.
   */
  protected final String TEXT_827 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_828 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_829 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_830 = "</MinMaxAutodetect>";
  protected final String TEXT_831 = NL + "\t\t\t\t\t<RangeMinExpression>";
  protected final String TEXT_832 = "</RangeMinExpression>";
  protected final String TEXT_833 = NL + "\t\t\t\t\t<RangeMaxExpression>";
  protected final String TEXT_834 = "</RangeMaxExpression>";
  protected final String TEXT_835 = NL + "\t\t\t\t\t<InitialIntervalSize>";
  protected final String TEXT_836 = "</InitialIntervalSize>";
  /**
   * Chain of CDF flag, percentile flag, low and high percent and title, which also closes the
   * histogram element.
   */
  protected final String TEXT_837 = NL + "\t\t\t\t\t<CalculateCDF>";
  protected final String TEXT_838 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
  protected final String TEXT_839 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
  protected final String TEXT_840 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
  protected final String TEXT_841 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
  protected final String TEXT_842 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
  protected final String TEXT_843 = NL + "    \t\t\t<Histogram2DData>";
  /**
   * Horizontal and vertical interval counts of a two-dimensional histogram, in that order.
   */
  protected final String TEXT_844 = NL + "\t\t\t\t\t<HorizontalIntervals>";
  protected final String TEXT_845 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
  protected final String TEXT_846 = "</VerticalIntervals>";
  protected final String TEXT_847 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
  protected final String TEXT_848 = "</VerticalRangeFromExpression>";
  protected final String TEXT_849 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
  protected final String TEXT_850 = "</VerticalRangeToExpression>";
  protected final String TEXT_851 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
  protected final String TEXT_852 = "</HorizontalRangeFromExpression>";
  protected final String TEXT_853 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
  protected final String TEXT_854 = "</HorizontalRangeToExpression>";
  protected final String TEXT_855 = NL + "\t\t\t\t\t<Envelope>";
  protected final String TEXT_856 = "</Envelope>";
  protected final String TEXT_857 = NL + "\t\t\t\t</Histogram2DData>";
  protected final String TEXT_858 = NL + "\t\t\t</AnalysisData>";
  /**
   * Connectivity wrapper holding databases, queries, key-value tables, inserts, updates, text
   * files and Excel files together.
   */
  protected final String TEXT_859 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_860 = NL + "\t\t\t\t<Database>";
  /**
   * Chain of database type, connection URL, connect-on-startup flag, database name, file name,
   * host, JDBC driver class, login and password.
   */
  protected final String TEXT_861 = NL + "\t\t\t\t\t<DatabaseType>";
  protected final String TEXT_862 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_863 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_864 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_865 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_866 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_867 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_868 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_869 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  protected final String TEXT_870 = "</Password>";

  /**
   * Test date and test status, written together for a database.
   */
  protected final String TEXT_871 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_872 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_873 = "</TestStatus>";
  protected final String TEXT_874 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_875 = NL + "\t\t\t\t<Query>";
  /**
   * Chain of query type, SQL statement, mapping flag and mapping type.
   */
  protected final String TEXT_876 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_877 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_878 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_879 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_880 = "</MappingType>";
  /**
   * Wrappers for the class and item reference a mapping query points to, one for an active object
   * target and one for a collection target.
   */
  protected final String TEXT_881 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_882 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_883 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_884 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  /**
   * One mapping pair of a query, holding a first and a second string.
   */
  protected final String TEXT_885 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_886 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_887 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_888 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_889 = "</ExecuteOnStartup>";
  protected final String TEXT_890 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_891 = NL + "\t\t\t\t<KeyValueTable>";
  /**
   * Chain of key column type and name and value column type and name, which also closes the
   * key-value table.
   */
  protected final String TEXT_892 = NL + "\t\t\t\t\t<KeyColumnType>";
  protected final String TEXT_893 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_894 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_895 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_896 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_897 = NL + "\t\t\t\t<Insert>";
  protected final String TEXT_898 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_899 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_900 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_901 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_902 = NL + "\t\t\t\t<Update>";
  /**
   * Key column of an update, then mapping tables each holding a key value and its mapping pairs.
   */
  protected final String TEXT_903 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_904 = "</KeyColumnName>";
  protected final String TEXT_905 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_906 = "</KeyValue>";
  protected final String TEXT_907 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_908 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_909 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_910 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_911 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_912 = NL + "\t\t\t\t<TextFile>";
  /**
   * Chain of file type, name, mode, charset and separators, which also closes the text file
   * element.
   */
  protected final String TEXT_913 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_914 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_915 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_916 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_917 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_918 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_919 = NL + "\t\t\t\t<ExcelFile>";
  /**
   * Chain of Excel file name, snapshot flag, load-on-startup and save-on-dispose flags, which also
   * closes the element.
   */
  protected final String TEXT_920 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_921 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_922 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_923 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_924 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  protected final String TEXT_925 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_926 = NL + "\t\t\t<AgentLinks>";
  protected final String TEXT_927 = NL + "\t\t\t\t<AgentLink>";
  /**
   * One agent link element; handler code, type, peer, message type, statechart names and line
   * styling are nested inside.
   */
  protected final String TEXT_928 = NL + "\t\t\t\t\t<OnReceive>";
  protected final String TEXT_929 = "</OnReceive>";
  protected final String TEXT_930 = NL + "\t\t\t\t\t<HandleReceiveInConnections>";
  protected final String TEXT_931 = "</HandleReceiveInConnections>" + NL + "\t\t\t\t\t<AgentLinkType>";
  protected final String TEXT_932 = "</AgentLinkType>";
  protected final String TEXT_933 = NL + "\t\t\t\t\t<AgentReferenceId>";
  protected final String TEXT_934 = "</AgentReferenceId>";
  protected final String TEXT_935 = NL + "\t\t\t\t\t<AgentLinkBidirectional>";
  protected final String TEXT_936 = "</AgentLinkBidirectional>";
  protected final String TEXT_937 = NL + "\t\t\t\t\t<BidirectionalPeerId>";
  protected final String TEXT_938 = "</BidirectionalPeerId>";
  protected final String TEXT_939 = NL + "\t\t\t\t\t<MessageType>";
  protected final String TEXT_940 = "</MessageType>";
  protected final String TEXT_941 = NL + "\t\t\t\t\t<StatechartNames>" + NL + "\t";
  protected final String TEXT_942 = NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_943 = "</Name>" + NL + "\t";
  protected final String TEXT_944 = NL + "\t\t\t\t\t</StatechartNames>";
  /**
   * The DrawLine element carries a fixed true value, so its presence alone stands for the flag.
   */
  protected final String TEXT_945 = NL + "\t\t\t\t\t<DrawLine>true</DrawLine>";
  /**
   * Chain of line style and line width.
   */
  protected final String TEXT_946 = NL + "\t\t\t\t\t<LineStyle>";
  protected final String TEXT_947 = "</LineStyle>" + NL + "\t\t\t\t\t<LineWidth>";
  protected final String TEXT_948 = "</LineWidth>";
  protected final String TEXT_949 = NL + "\t\t\t\t\t<LineColor>";
  protected final String TEXT_950 = "</LineColor>";
  protected final String TEXT_951 = NL + "\t\t\t\t\t<LineZOrder>";
  /**
   * Chain of line z-order, arrow and arrow position, which also closes the agent link.
   */
  protected final String TEXT_952 = "</LineZOrder>" + NL + "\t\t\t\t\t<LineArrow>";
  protected final String TEXT_953 = "</LineArrow>" + NL + "\t\t\t\t\t<LineArrowPosition>";
  protected final String TEXT_954 = "</LineArrowPosition>" + NL + "\t\t\t\t</AgentLink>";
  protected final String TEXT_955 = NL + "\t\t\t</AgentLinks>";
  /**
   * Separator placed between the agent link and container link sections.
   */
  protected final String TEXT_956 = NL;
  protected final String TEXT_957 = NL + "\t\t\t<ContainerLinks>";
  protected final String TEXT_958 = NL + "\t\t\t\t<ContainerLink>";
  /**
   * Wrapper around the class reference of a container link.
   */
  protected final String TEXT_959 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_960 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_961 = NL + "\t\t\t\t</ContainerLink>";
  protected final String TEXT_962 = NL + "\t\t\t</ContainerLinks>";
  protected final String TEXT_963 = NL + "\t\t\t<EmbeddedObjects>";
  /**
   * One embedded object element; presentation id, class reference, parameters, replication and
   * location code lines are nested inside.
   */
  protected final String TEXT_964 = NL + "\t\t\t\t<EmbeddedObject>";
  protected final String TEXT_965 = NL + "\t\t\t\t\t<PresentationId>";
  protected final String TEXT_966 = "</PresentationId>";
  protected final String TEXT_967 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_968 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_969 = NL + "\t\t\t\t\t<GenericParametersSubstitute>";
  protected final String TEXT_970 = "</GenericParametersSubstitute>";
  protected final String TEXT_971 = NL + "\t\t\t\t\t<Parameters>";
  protected final String TEXT_972 = NL + "\t\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_973 = "</Name>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_974 = "</Value>";
  protected final String TEXT_975 = NL + "\t\t\t\t\t\t\t<Properties>";
  /**
   * One editor property of an embedded object's parameter, as a key and a value.
   */
  protected final String TEXT_976 = NL + "\t\t\t\t\t\t\t\t<Property>" + NL + "\t\t\t\t\t\t\t\t\t<Key>";
  protected final String TEXT_977 = "</Key>" + NL + "\t\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_978 = "</Value>" + NL + "\t\t\t\t\t\t\t\t</Property>";
  protected final String TEXT_979 = NL + "\t\t\t\t\t\t\t</Properties>";
  protected final String TEXT_980 = NL + "\t\t\t\t\t\t</Parameter>";
  protected final String TEXT_981 = NL + "\t\t\t\t\t</Parameters>";
  /**
   * Replication flag and replication code pieces each end with a new line and five tabs.
   */
  protected final String TEXT_982 = NL + "\t\t\t\t\t<ReplicationFlag>";
  protected final String TEXT_983 = "</ReplicationFlag>" + NL + "\t\t\t\t\t";
  protected final String TEXT_984 = NL + "\t\t\t\t\t<Replication>";
  protected final String TEXT_985 = "</Replication>" + NL + "\t\t\t\t\t";
  protected final String TEXT_986 = NL + "\t\t\t\t\t<EnvironmentCode>";
  protected final String TEXT_987 = "</EnvironmentCode>";
  protected final String TEXT_988 = NL + "\t\t\t\t\t<CollectionType>";
  protected final String TEXT_989 = "</CollectionType>";
  /**
   * InEnvironment with a fixed true value, so its presence alone stands for the flag.
   */
  protected final String TEXT_990 = NL + "\t\t\t\t\t<InEnvironment>true</InEnvironment>\t";
  protected final String TEXT_991 = NL + "\t\t\t\t\t<XCode>";
  protected final String TEXT_992 = "</XCode>";
  protected final String TEXT_993 = NL + "\t\t\t\t\t<YCode>";
  protected final String TEXT_994 = "</YCode>";
  protected final String TEXT_995 = NL + "\t\t\t\t\t<ZCode>";
  protected final String TEXT_996 = "</ZCode>";
  protected final String TEXT_997 = NL + "\t\t\t\t\t<ColumnCode>";
  protected final String TEXT_998 = "</ColumnCode>";
  protected final String TEXT_999 = NL + "\t\t\t\t\t<RowCode>";
  protected final String TEXT_1000 = "</RowCode>";
  protected final String TEXT_1001 = NL + "\t\t\t\t\t<LatitudeCode>";
  protected final String TEXT_1002 = "</LatitudeCode>";
  protected final String TEXT_1003 = NL + "\t\t\t\t\t<LongitudeCode>";
  protected final String TEXT_1004 = "</LongitudeCode>";
  protected final String TEXT_1005 = NL + "\t\t\t\t</EmbeddedObject>";
  protected final String TEXT_1006 = NL + "\t\t\t</EmbeddedObjects>";
  /**
   * Separator before the presentation output of a class.
   */
  protected final String TEXT_1007 = NL;
  /**
   * Closes both the ActiveObjectClass element and its enclosing entry in one piece.
   */
  protected final String TEXT_1008 = NL + "\t\t</ActiveObjectClass>" + NL + "\t\t</ActiveObjectClassEntry>";
  protected final String TEXT_1009 = NL + "\t</ActiveObjectClassEntries>";
  protected final String TEXT_1010 = NL + "\t<JavaClasses>";
  /**
   * Starts one Java class with a banner XML comment.
   */
  protected final String TEXT_1011 = NL + "\t\t<!--   =========   Java Class   ========  -->" + NL + "\t\t<JavaClass>";
  protected final String TEXT_1012 = NL + "\t\t\t<Text>";
  protected final String TEXT_1013 = "</Text>";
  protected final String TEXT_1014 = NL + "\t\t</JavaClass>";
  protected final String TEXT_1015 = NL + "\t</JavaClasses>";
  protected final String TEXT_1016 = NL;
  /**
   * LibraryPolicy start tag left open for an optional Edition attribute, closed by TEXT_1020.
   */
  protected final String TEXT_1017 = NL + "\t\t\t<LibraryPolicy ";
  protected final String TEXT_1018 = "Edition=\"";
  protected final String TEXT_1019 = "\"";
  protected final String TEXT_1020 = ">";
  /**
   * One restriction holding a regular expression and a maximum count.
   */
  protected final String TEXT_1021 = NL + "\t\t\t\t<Restriction>" + NL + "\t\t\t\t\t<Regex>";
  protected final String TEXT_1022 = "</Regex>" + NL + "\t\t\t\t\t<MaxCount>";
  protected final String TEXT_1023 = "</MaxCount>" + NL + "\t\t\t\t</Restriction>\t\t\t";
  protected final String TEXT_1024 = NL + "\t\t\t</LibraryPolicy>";
  protected final String TEXT_1025 = "    ";
  /**
   * Palette wrapper; each category holds an id and its items.
   */
  protected final String TEXT_1026 = NL + "\t\t\t<Palette>";
  protected final String TEXT_1027 = NL + "\t\t\t\t<Category>" + NL + "\t\t\t\t\t<Id>";
  protected final String TEXT_1028 = "</Id>";
  protected final String TEXT_1029 = NL + "\t\t\t\t\t<Element>";
  protected final String TEXT_1030 = "</Element>";
  /**
   * Active object class item of a palette category, opened after a space and a new line.
   */
  protected final String TEXT_1031 = " " + NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_1032 = "</ActiveObjectClass>";
  protected final String TEXT_1033 = NL + "\t\t\t\t</Category>";
  protected final String TEXT_1034 = NL + "\t\t\t</Palette>";
  /**
   * Closes the LibraryDescriptor root after an empty line.
   */
  protected final String TEXT_1035 = NL + NL + "</LibraryDescriptor>";
  protected final String TEXT_1036 = NL;

  /**
   * Gates several optional groups of output: when true, transition filters, event occurrence
   * fields, table function and distribution data, histogram envelopes and embedded object generic
   * parameters and parameter lists are written; when false, the isSDAOC checks can apply. Its
   * value also becomes presentationGenerator.enabled.
   */
  private static boolean initialized = true;

  /**
   * Tab cache shared by every instance; it starts with nine tabs and only grows, as getIndent
   * doubles it when a deeper level is asked for.
   */
  private static String indentTabs = "\t\t\t\t\t\t\t\t\t";

  /**
   * Builds an instance whose line separator is the given string, or the system one when null.
   */
  public static synchronized LibraryDescriptorGenerator create(String lineSeparatorParameter) 
  {
    // Field initializers read nl during the constructor below, so nl is set just before
    // construction; synchronized keeps another create call from changing nl in between.
    nl = lineSeparatorParameter;
    LibraryDescriptorGenerator result = new LibraryDescriptorGenerator();
    // Resets the override so a later direct constructor call falls back to the system separator.
    nl = null;
    return result;
  }

  // -------------------------------------------------------------------------
  // Auxiliary methods
  // -------------------------------------------------------------------------
  private static boolean isSet(String s)
  {
    return isNotEmpty(s);
  }

  private static boolean isNotEmpty(String s)
  {
    // Null and zero-length strings both count as empty, so callers need no separate null check.
    if (s == null || s.length() <= 0) return false;
    return true;
  }

  // Returns n tabs, doubling the cached tab string until it is long enough
  private static String getIndent(int n)
  {
    // Example: n = 20 with the starting nine tabs doubles the cache to 18 and then 36 tabs before
    // returning; n = 4 needs no growth.
    while (n > indentTabs.length()) {
      indentTabs += indentTabs;
    }
    // n = 0 gives an empty string; the cache stays at its grown length for later calls.
    return indentTabs.substring(0, n);
  }

  /**
   * Builds the whole descriptor for library, with alpVersion as the Version attribute of the root
   * element, and returns it as one string. An exception thrown anywhere along the way propagates,
   * so the caller gets either the complete document or nothing.
   */
  public String generate(Library library, ALPVersion alpVersion) {
    // The single output buffer; every writer below appends to it, and section truncation deletes
    // from its end.
    final StringBuffer d = new StringBuffer();

    // Local helper that writes fragments common to many element kinds into d; level is the number
    // of tabs placed after each line break it starts.
    class ElementWriter
    {
      /**
       * Buffer length at which the current optional section began.
       */
      int mark = 0;
      /**
       * Whether anything has been written into the current optional section since markPosition.
       */
      boolean kept = false;

      /**
       * Writes the id and name of any model element, plus a description only when it is non-null
       * and non-empty, and an ExcludeFromBuild line only when the flag is true, so that line
       * always reads true.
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

        // A null or empty description leaves no Description line at all.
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
       * Adds the container-specific lines after the model element part: additional class code when
       * set, the client area corner when present, and both persistence flags always.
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
        // The corner coordinates are appended as raw values, without formatNumber.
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
       * Writes the model element part, then units, position, optional label and the public,
       * presentation and show-label flags; every caller that places nested children after it
       * relies on these lines coming first.
       */
      void writeGraphicalElement(AbstractGraphicalElement de, int level) {
        writeModelElement(de, level);
        // Only elements implementing IUnitable can carry a unit, and writeUnits writes it only
        // when units are in use.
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
        // Without a label no Label line is written, rather than an empty one.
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
        // The PresentationFlag element holds the element's show-at-runtime flag.
        d.append(de.isShowAtRuntime());
        d.append("</PresentationFlag>");
        d.append(TEXT_41);
        d.append(getIndent(level));
        d.append("<ShowLabel>");
        d.append(de.isShowLabel());
        d.append("</ShowLabel>");
      }

      /**
       * Adds a Lock line only when locked, so it always reads true, and always a DrawMode line
       * after the graphical element part.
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
        // Example: 3.0 gives "3", 2.5 gives "2.5", and -0.0 gives "0" because (int) -0.0 is 0 and
        // 0 == -0.0; 1e10 gives "1.0E10" because the int cast saturates at 2147483647, and NaN
        // gives "NaN" because NaN never equals 0.
        String n = (int) number == number ? String.valueOf((int) number) : String.valueOf(number);
        return n;
      }

      String formatFloat(float number) {
        // Same rule for float values: 90.0f gives "90" and 0.5f gives "0.5".
        String n = (int) number == number ? String.valueOf((int) number) : String.valueOf(number);
        return n;
      }

      /**
       * Writes a Unit line only when the element uses units; otherwise nothing is added.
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
       * Writes the Array block of an array variable, its dimensions first and then its custom
       * expressions; non-array variables add nothing.
       */
      void writeArrayVariable(DynamicVariable v, int level) {
        // Because of the short-circuit &&, the parent cast and the Utils check run only when
        // initialized is false; otherwise isSDAOC is false without touching the parent.
        boolean isSDAOC = !initialized && Utils.isAOCIntefaceSD((AbstractContainerElement) v.getParent());
        if (v.isArray()) {
          d.append(TEXT_53);
          d.append(getIndent(level));
          d.append("<Array>");
          // Each dimension reference is written as a class reference two levels deeper than the
          // Array line.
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
            // Each coordinate of a custom expression is written three levels deeper, either as an
            // item reference with an ItemName line or as a plain class reference.
            for (ISliceItemReference cref : ce.getCoordinates()) {
              d.append(TEXT_61);
              d.append(getIndent(level));
              d.append("\t\t<Coordinate>");
              // DimensionItemReference is tested first, so an object matching both types takes the
              // item reference form.
              if (cref instanceof DimensionItemReference) {
                writeItemReference(((DimensionItemReference) cref), level + 3);
              } else if (cref instanceof DimensionReference) {
                writeClassReference(((DimensionReference<?>) cref), level + 3);
              } else {
                // Any other coordinate type stops the whole generation with this exception, and no
                // document is returned.
                throw new IllegalStateException("Unknown coordinate of custom expression: " + cref);
              }
              d.append(TEXT_63);
              d.append(getIndent(level));
              d.append("\t\t</Coordinate>");
            }
            // An empty or null expression leaves the CustomExpression with coordinates only.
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
       * Writes one Dimension block per dimension reference, and only when the parameter type is
       * exactly the string HyperArray.
       */
      void writeHyperArrayParameter(Parameter p, int level) {
        // Calling equals on the literal makes a null type simply fail the test, and the comparison
        // is case-sensitive.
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
       * Each shadow is wrapped at the given level, with its graphical element part one level
       * deeper.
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
       * Writes the polyline's points as integer coordinates inside a Points list; an empty list
       * still yields the opening and closing lines.
       */
      void writePolylinePoints(IPolylineModel polyline, int level) {
        d.append(TEXT_80);
        d.append(getIndent(level));
        d.append("<Points>");
        // Points are read by index from the point list, in list order.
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
        // Also resets kept, so the new section counts as empty until keep is called.
        mark = d.length();
        this.kept = false;
      }

      /**
       * Called once per written item; one call is enough to keep the whole current section.
       */
      void keep() {
        this.kept = true;
      }

      /**
       * Ends the current section: if keep was never called since the mark, everything appended
       * since then is deleted. Example: mark at length 5000, wrapper lines grow the buffer to 5030
       * with no items, so delete(5000, 5030) restores length 5000.
       */
      void truncateUnlessKept() {
        if (!this.kept) {
          d.delete(mark, d.length());
        }
        // Re-marks at the new end so the next section starts clean; the single mark means sections
        // cannot be nested.
        markPosition();
      }

      /**
       * Writes an analysis element at a fixed level 5, then its auto-update flag and recurrence
       * code, both always present.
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
       * Writes one statistics item using elementName as both its opening and closing tag, with
       * name, type, expression and condition inside at fixed indentation.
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
       * Writes the package and class name lines of a class reference at the given level.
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
       * Writes an item reference as its class reference followed by an ItemName line at the same
       * level.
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
       * Writes the graphical element part of an insert or update, then its database code and table
       * name, both appended directly without Utils.toCDATA.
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
       * Keeps the element present either way: a value gives a full element, null gives an empty
       * self-closed one. Example: a null colour under the name Color yields an empty self-closed
       * Color element.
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

    // One writer shared by every section of this generate call, so its mark and kept state carry
    // over from one section to the next.
    final ElementWriter elementWriter = new ElementWriter();
    // The presentation generator uses the same line separator as this instance.
    final PresentationGenerator presentationGenerator = PresentationGenerator.create(NL);
    // Ties the presentation generator's enabled flag to the same static switch that gates optional
    // output here.
    presentationGenerator.enabled = initialized;

    // Writes analysis data elements; the overload is picked from the static type at the call site,
    // so an argument declared as an AxisDataElement subtype also gets the axis fields, while
    // others get only the analysis part.
    class DataElementWriter
    {
      /**
       * Plain data elements carry only the shared analysis part.
       */
      void writeDataElement(AbstractDataElement element) {
        elementWriter.writeAnalysisElement(element);
      }

      /**
       * The cast calls the plain overload first, so the analysis part comes before the axis
       * fields.
       */
      void writeDataElement(AxisDataElement element) {
        writeDataElement((AbstractDataElement) element);
        d.append(TEXT_121);
        d.append(element.isFreezeXAxis());
        d.append("</FreezeXAxis>");
        // Each axis expression is written only when set; FreezeXAxis above is always written.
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

    // Shared by the analysis data section of every class entry.
    final DataElementWriter dataEW = new DataElementWriter();
    { // writing file
      // header
      d.append(TEXT_127);
      // The version text becomes the root's Version attribute; a null alpVersion throws here
      // before anything else is written.
      d.append(alpVersion.toString());
      d.append("\">");

      { // library
        // The library's own id, name and description sit at level 1 under the root.
        elementWriter.writeModelElement(library, 1);

        String engineVersion = library.getEngineVersion();
        d.append(TEXT_129);
        // Appended as it is; a null engine version becomes the text null inside the element.
        d.append(engineVersion);
        d.append("</EngineVersion>");

        String iconFile = library.getIconFile();
        // The icon line is left out only for a null icon file; an empty string is still written.
        if (iconFile != null) {
          d.append(TEXT_131);
          d.append(Utils.toCDATA(iconFile));
          d.append("</IconFile>");
        }

        // The version values fill the TEXT_133 to TEXT_137 chain, so these appends must keep this
        // order.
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
        // A library without a model writes no required library references at all.
        for (LibraryReference libraryReference : library.getModel() != null ? library.getModel().getRequiredLibraries() : Collections.<LibraryReference>emptyList()) {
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
          // Only entries kept by Utils.dropIgnoredAOCEntries are written.
          Collection<AOCEntry> activeObjectClasses = Utils.dropIgnoredAOCEntries(library.getActiveObjectClasses());
          // With no entries left, the whole ActiveObjectClassEntries wrapper is left out; this is
          // an isEmpty test, not the mark-and-truncate mechanism used for the inner sections.
          if (!activeObjectClasses.isEmpty()) {
            d.append(TEXT_144);
            for (AOCEntry e : activeObjectClasses) {
              d.append(TEXT_145);
              {   // AOEntry and ActiveObjectClass
                { // AOEntry-specific data
                  // Each icon line is written only when its icon is non-null.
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
                // Every part of the class element below reads from this class object.
                ActiveObjectClass co = e.getActiveObjectClass();
                { // active object
                  d.append(TEXT_150);
                  { // The common part of the AOC is written here
                    // The class element's common part sits at level 3, inside the entry and class
                    // wrappers.
                    elementWriter.writeContainerElement(co, 3);
                    // Written only when true, so the element always reads true when present.
                    if (co.isForceAnimationInSpace()) {
                      d.append(TEXT_151);
                      d.append(co.isForceAnimationInSpace());
                      d.append("</ForceAnimationInSpace>");
                    }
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
                    // The extends reference is a class reference written at level 4 between its
                    // wrapper lines.
                    if (co.getExtendsReference() != null) {
                      d.append(TEXT_157);
                      elementWriter.writeClassReference(co.getExtendsReference(), 4);
                      d.append(TEXT_158);
                    }
                    // The Parameters wrapper appears only when the class has at least one
                    // parameter name and value pair.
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
                    // Generic is always written, true or false; the two generic parameter lines
                    // depend only on their values being non-null.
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
                    // These five values fill the TEXT_178 to TEXT_183 chain and must keep this
                    // order.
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
                    // Both scene colours are always present in the output, as empty self-closed
                    // elements when null.
                    elementWriter.writeOptionalInteger(co.getSceneGridColor(), "SceneGridColor", 3);
                    elementWriter.writeOptionalInteger(co.getSceneBackgroundColor(), "SceneBackgroundColor", 3);
                    // The agent properties block is written unconditionally, so getAgentProperties
                    // must return an object.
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
                    // The agent's on-step code is stored under the AfterStepCode element name.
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
                    // The statechart name list appears only when there is at least one reference;
                    // each name is appended as formatName returns it.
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
                    // Environment properties are likewise always written and must be non-null.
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
                    // Auto-create flag and recurrence code close the environment block and form
                    // the datasets creation block.
                    d.append(TEXT_262);
                    d.append(co.isAutocreate());
                    d.append(TEXT_263);
                    d.append(Utils.toCDATA(co.getRecurrenceCode()));
                    d.append(TEXT_264);
                    // The scale ruler is written only when the class has a scale; its numbers pass
                    // through formatNumber or formatFloat, so a length of 100.0 is written as 100.
                    if (co.getScale() != null) {
                      Scale s = co.getScale();
                      d.append(TEXT_265);
                      elementWriter.writeModelElement(s, 4);
                      d.append(TEXT_266);
                      d.append(elementWriter.formatNumber(s.getLength()));
                      d.append(TEXT_267);
                      d.append(elementWriter.formatFloat(s.getRotation()));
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

                    // Only the default ground's id is written, not the ground itself.
                    if (co.getDefaultGround() != null) {
                      d.append(TEXT_273);
                      d.append(co.getDefaultGround().getId());
                      d.append("</DefaultGround>");
                    }

                    // Only the id of the class's agent link is written here; the links themselves
                    // come in the agent links section below.
                    if (co.getAgentLink() != null) {
                      AgentLink connections = co.getAgentLink();
                      d.append(TEXT_275);
                      d.append(connections.getId());
                      d.append("</ConnectionsId>");
                    }
                  }
                  // The same object as co seen through its container type; the variables,
                  // functions, table functions, distributions, schedules, analysis data and
                  // connectivity sections read from it.
                  AbstractContainerElement contElement = co;
                  {  //variables
                    // Starts the variables section; its wrapper is removed again if the loop
                    // writes no variable.
                    elementWriter.markPosition();
                    d.append(TEXT_277);
                    // True only when initialized is false and Utils reports the container as an SD
                    // interface class; the relaxed expression checks below depend on it.
                    boolean isSDAOC = !initialized && Utils.isAOCIntefaceSD(contElement);
                    for (Variable v : contElement.getVariables()) {
                      // One variable is enough to keep the Variables wrapper.
                      elementWriter.keep();
                      d.append(TEXT_278);
                      // The runtime class name goes in the attribute, so a subclass instance shows
                      // the subclass name.
                      d.append(v.getClass().getSimpleName());
                      d.append("\">");
                      elementWriter.writeGraphicalElement(v, 5);
                      if (isSet(v.getCustomModifierCode())) {
                        d.append(TEXT_280);
                        d.append(Utils.toCDATA(v.getCustomModifierCode()));
                        d.append("</CustomModifierCode>                 \t");
                      }
                      // The first matching type test wins; a variable matching none of them still
                      // gets its wrapper and graphical part, but no Properties block.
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
                        // A formula is written only when non-empty, whichever of the two checks
                        // applies.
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
                        // Array data and shadows follow the formula and value, at level 6 inside
                        // the Properties block.
                        elementWriter.writeArrayVariable(fl, 6);
                        elementWriter.writeShadows(fl, 6);
                        d.append(TEXT_300);
                      } else if (v instanceof StockVariable) {
                        StockVariable sv = (StockVariable) v;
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
                        // An initializer that is exactly {} is treated like no initializer; "{ }"
                        // with a space is still written.
                        if (isSet(cv.getInitializerCode()) && !"{}".equals(cv.getInitializerCode())) {
                          d.append(TEXT_320);
                          d.append(Utils.toCDATA(cv.getInitializerCode()));
                          d.append("</CollectionInitializer>");
                        }
                        d.append(TEXT_322);
                      } else if (v instanceof Flow) {
                        Flow f = (Flow) v;
                        d.append(TEXT_323);
                        // A source or target that is not a model element leaves out its id
                        // attribute, with no placeholder.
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
                        // The valve index comes before the flow's own points, which are written as
                        // raw integer coordinates.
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
                        Parameter pParam = (Parameter) v;
                        d.append(TEXT_351);
                        d.append(pParam.isSaveInSnapshot());
                        d.append("\" ModificatorType=\"");
                        // Utils.getModificatorFixed supplies the value of the ModificatorType
                        // attribute.
                        d.append(Utils.getModificatorFixed(pParam));
                        d.append(TEXT_353);
                        d.append(Utils.toCDATA(pParam.getType()));
                        d.append(TEXT_354);
                        d.append(pParam.isSystemDynamicsArray());
                        d.append("</SdArray>");
                        elementWriter.writeHyperArrayParameter(pParam, 5);
                        // Unlike most optional fields, the default value is tested only for null,
                        // so an empty default still produces an empty DefaultValue element.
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
                        // The parameter editor block is always written, so getParamEditor must not
                        // return null.
                        d.append(TEXT_363);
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
                        // Null lists of hide conditions and of predefined values are skipped;
                        // empty lists simply write nothing.
                        if (pe.getHideConditions() != null) {
                          for (HideCondition hc : pe.getHideConditions()) {
                            d.append(TEXT_368);
                            elementWriter.writeModelElement(hc, 8);
                            d.append(TEXT_369);
                            // Each hide condition must name a parameter, since its id is read
                            // unconditionally.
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
                        d.append(TEXT_379);
                        d.append(Utils.toCDATA(pe.getMinSliderValue()));
                        d.append(TEXT_380);
                        d.append(Utils.toCDATA(pe.getMaxSliderValue()));
                        d.append(TEXT_381);
                        d.append(pe.getDelimeterType());
                        d.append("</DelimeterType>");
                        // The start section name is written only when non-null and non-empty.
                        if (pe.getStartSectionWithName() != null && pe.getStartSectionWithName().length() != 0) {
                          d.append(TEXT_383);
                          d.append(Utils.toCDATA(pe.getStartSectionWithName()));
                          d.append("</StartSection>");
                        }
                        // Angle units are written only for the rotation and slope angle editors.
                        if (pe.getEditorContolType() == EditorControlEnum.ROTATION_EDITOR ||
                            pe.getEditorContolType() == EditorControlEnum.SLOPE_ANGLE_EDITOR) {
                          d.append(TEXT_385);
                          d.append(pe.getAngleUnits());
                          d.append("</AngleUnits>");
                        }
                        d.append(TEXT_387);
                      }
                      // Every variable is closed here, including those that matched no Properties
                      // branch.
                      d.append(TEXT_388);
                    }
                    d.append(TEXT_389);
                    // Removes the Variables wrapper when the class has no variables, then marks
                    // the start of the links section.
                    elementWriter.truncateUnlessKept();
                  }
                  {  //links
                    // Each remaining section of the class repeats the same pattern: mark, open
                    // wrapper, keep per item, close wrapper, truncate if empty.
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
                      // The Polarity attribute is always written, null showing as the text null,
                      // while the Polarity child below appears only for a non-null polarity.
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
                      // The direction must be non-null; its integer coordinates are written
                      // directly.
                      Point dir = l.getDirection();
                      d.append("<X>");
                      d.append(dir.x);
                      d.append("</X><Y>");
                      d.append(dir.y);
                      d.append("</Y></Direction>");
                      // For links the graphical element part comes after the link-specific
                      // children, and the colour after that.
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
                    // Causal loops follow the same keep-or-drop pattern; each writes its clockwise
                    // flag, type, graphical part, colour and text.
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
                      // A port's graphical part is written first, then its optional message types,
                      // custom flag and code.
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
                      // The flag is boxed with Boolean.valueOf so it can go through Utils.toCDATA
                      // like the strings around it.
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
                      // An embedded reference is tested first; an end that is neither an embedded
                      // reference nor a model element writes nothing for that side.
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

                      // Connector points are always wrapped, even when the point list is empty.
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
                    // Environments follow the keep-or-drop pattern, with the same optional code
                    // fields as the class's environment properties.
                    for (Environment env : co.getEnvironments()) {
                      elementWriter.keep();
                      d.append(TEXT_452);
                      // The fields after the graphical ones mirror the environment properties
                      // written for the class.
                      elementWriter.writeGraphicalElement(env, 5);

                      // The steps flag and space type are always written; every other environment
                      // value only when set.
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
                    // Statechart elements follow the keep-or-drop pattern, each with its graphical
                    // part before any Properties block.
                    for (AbstractStateChartElement asce : co.getStateChartElements()) {
                      elementWriter.keep();
                      d.append(TEXT_492);
                      d.append(asce.getClass().getSimpleName());
                      d.append("\" ParentState=\"");
                      // The parent state name is appended as returned, so null shows as the text
                      // null.
                      d.append(asce.getParentStateName());
                      d.append("\"");
                      // The parent id attribute is added only when the element has a parent state.
                      if (asce.getParentState() != null) {
                        d.append(" ParentStateId=\"");
                        d.append(asce.getParentState().getId());
                        d.append("\"");
                      }
                      d.append(">");
                      elementWriter.writeGraphicalElement(asce, 5);
                      // The first matching type wins; an element matching none of these types gets
                      // no Properties block.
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
                        // Entry points, initial state pointers and transitions write their points
                        // before their Properties.
                        elementWriter.writePolylinePoints(s, 5);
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
                        // The trigger is always written as an attribute; the optional children
                        // follow in a fixed order.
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
                        // The filter type is written only when initialized is true and the filter
                        // is non-null.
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
                      // Every statechart element is closed here, with or without Properties.
                      d.append(TEXT_561);
                    }
                    d.append(TEXT_562);
                    elementWriter.truncateUnlessKept();
                  }

                  {  //action chart elements
                    elementWriter.markPosition();
                    d.append(TEXT_563);
                    // Action chart elements follow the keep-or-drop pattern, each with its
                    // graphical part and optional comment first.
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
                        // Previous and Next are attributes holding the ids of neighbouring blocks
                        // and appear only when those neighbours exist.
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
                        // A line break is written before the loop's optional children, even when
                        // none of them follows.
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
                    // Events follow the keep-or-drop pattern; trigger type and mode are always
                    // written as attributes.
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
                      // The occurrence and recurrence fields are written only when initialized is
                      // true.
                      if (initialized) {
                        d.append(TEXT_705);
                        d.append(event.isOccurrenceAtTime());
                        d.append(TEXT_706);
                        // The value of getTime on the occurrence date is written, so the date must
                        // be non-null whenever initialized is true.
                        d.append(event.getOccurrenceDate().getTime());
                        d.append("</OccurrenceDate>");
                        if (isSet(event.getOccurrenceTimeCode())) {
                          d.append(TEXT_708);
                          d.append(Utils.toCDATA(event.getOccurrenceTimeCode()));
                          d.append("</OccurrenceTime>");
                        }
                        // Six tabs are appended whether or not a recurrence code follows.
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
                    // Dynamic events follow the keep-or-drop pattern, each with its parameters in
                    // list order and an optional action.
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
                    // Functions follow the keep-or-drop pattern; here the access, static flag,
                    // modifier and return type come before the graphical part.
                    for (Function f : contElement.getFunctions()) {
                      elementWriter.keep();
                      d.append(TEXT_731);
                      d.append(f.getAccess());
                      d.append("\" StaticFunction=\"");
                      d.append(f.isStaticFunction());
                      // Utils.getModificatorFixed supplies the return modifier value.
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
                    // Table functions follow the keep-or-drop pattern; with initialized false only
                    // their start tag and graphical part are written.
                    for (TableFunction tf : contElement.getTableFunctions()) {
                      elementWriter.keep();
                      d.append(TEXT_746);
                      d.append(tf.getAccess());
                      d.append("\" StaticFunction=\"");
                      d.append(tf.isStaticFunction());
                      d.append("\">");
                      elementWriter.writeGraphicalElement(tf, 5);
                      // Interpolation, out-of-range handling, approximation order and value lists
                      // are written only when initialized is true.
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
                        // The order is boxed with Integer.valueOf so it can go through
                        // Utils.toCDATA.
                        d.append(Utils.toCDATA(Integer.valueOf(tf.getApproximationOrder())));
                        d.append(TEXT_755);
                        // Two runs over the same list put all arguments before all values.
                        // Example: pairs (1, 10) and (2, 20) give Argument 1, Argument 2, Value
                        // 10, Value 20.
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
                    // Custom distributions follow the keep-or-drop pattern; everything after the
                    // graphical part depends on initialized.
                    for (CustomDistribution cd : contElement.getCustomDistributions()) {
                      elementWriter.keep();
                      d.append(TEXT_763);
                      elementWriter.writeGraphicalElement(cd, 5);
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
                        // A distribution without an options list writes 0 as its option list id.
                        long optionListId = 0;
                        if (optionsList != null) {
                          optionListId = optionsList.getId();
                        }
                        d.append(TEXT_773);
                        d.append(Utils.toCDATA(Long.valueOf(optionListId)));
                        d.append(TEXT_774);
                        // Each option value writes its option's id, or 0 when it has no option,
                        // followed by its value.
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
                        // A third run over the value list writes the arguments again, after the
                        // option values.
                        for (TableFunctionValue arg : cd.getValues()) {
                          d.append(TEXT_780);
                          d.append(Utils.toCDATA(arg.getArgument()));
                          d.append("</Argument>");
                        }
                        // Samples are appended as boxed doubles, so 2.0 is written as 2.0 and a
                        // null entry as the text null.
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
                    // Schedules follow the keep-or-drop pattern; their twelve settings fill the
                    // TEXT_788 to TEXT_800 chain in order.
                    for (Schedule schedule : contElement.getSchedules()) {
                      elementWriter.keep();
                      d.append(TEXT_787);
                      elementWriter.writeGraphicalElement(schedule, 5);
                      d.append(TEXT_788);
                      d.append(schedule.getValueType());
                      d.append(TEXT_789);
                      // The cast makes the buffer use append(Object), writing String.valueOf of
                      // the value.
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
                      // Intervals are written in list order, each with start, end and value.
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
                      // Named in full because the simple name Exception would mean
                      // java.lang.Exception here, as this type is not imported.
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
                    // Analysis data elements follow the keep-or-drop pattern; each kind opens its
                    // own element before the shared analysis part.
                    for (AbstractDataElement dataElement : contElement.getAnalysisDataElements()) {
                      elementWriter.keep();
                      // Four kinds are handled; any other data element stops the generation with
                      // the exception below.
                      if (dataElement instanceof DataSet) {
                        d.append(TEXT_817);
                        // The cast sets the static type that picks the DataElementWriter overload.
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
                        // Envelopes of a two-dimensional histogram are written only when
                        // initialized is true.
                        if (initialized) {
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
                    // One mark covers all six connectivity loops, so the Connectivity wrapper
                    // stays if any of them writes an item.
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
                      // Test date and test status are written together, only when a test date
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
                      // Mapping references, mapping pairs and the execute-on-startup flag are
                      // written only for mapping queries.
                      if (query.isMapping()) {
                        // An active object mapping writes its embedded object reference and a
                        // collection mapping its collection reference; a missing reference, or any
                        // other mapping type, writes neither.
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

                    // Key-value tables write their four column fields unconditionally.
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
                      // Inserts and updates share the table statement part: graphical element,
                      // database code and table name.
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
                      // Each mapping table writes its key value and then its mapping pairs in list
                      // order.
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

                    // File type, mode, charset and separators are appended directly; only the file
                    // name goes through Utils.toCDATA.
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

                    // Closes the Connectivity wrapper and drops it when all six loops were empty.
                    d.append(TEXT_925);
                    elementWriter.truncateUnlessKept();
                  }

                  { // agent links
                    elementWriter.markPosition();
                    d.append(TEXT_926);
                    // Agent links follow the keep-or-drop pattern; line style, z-order, arrow and
                    // arrow position must be non-null because toString is called on each.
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

                      // The agent type and the bidirectional peer are written by id, each only
                      // when present.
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

                      // The statechart name list appears only when the link refers to at least one
                      // statechart.
                      if (cc.getStatechartRefs().size() > 0) {
                        d.append(TEXT_941);
                        for (StatechartReference statechartRef : cc.getStatechartRefs()) {
                          d.append(TEXT_942);
                          d.append(statechartRef.formatName());
                          d.append(TEXT_943);
                        }
                        d.append(TEXT_944);
                      }
                      // DrawLine is written only when the line is drawn.
                      if (cc.isDrawLine()) {
                        d.append(TEXT_945);
                      }
                      d.append(TEXT_946);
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
                    // This separator is appended after the agent links truncation and before the
                    // next mark, so it stays even when both link sections are dropped.
                    d.append(TEXT_956);
                    elementWriter.markPosition();
                    // container links
                    d.append(TEXT_957);
                    for (ContainerLink cl : co.getContainerLinks()) {
                      elementWriter.keep();
                      d.append(TEXT_958);
                      elementWriter.writeGraphicalElement(cl, 5);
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
                    // Embedded objects follow the keep-or-drop pattern; every one must have a
                    // class reference, since writeClassReference reads it unconditionally.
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
                      elementWriter.writeClassReference(em.getAocReference(), 6);
                      d.append(TEXT_968);
                      // The generic parameters substitute is written only when initialized is true
                      // and the value is non-null.
                      if (initialized && em.getGenericParametersSubstitute() != null) {
                        d.append(TEXT_969);
                        d.append(Utils.toCDATA(em.getGenericParametersSubstitute()));
                        d.append("</GenericParametersSubstitute>");
                      }

                      // With initialized true the Parameters wrapper is always written, even for
                      // an object with no parameters.
                      if (initialized) {
                        d.append(TEXT_971);
                        for (ParamNameValue pnv : em.getParameterNamesAndValues()) {
                          d.append(TEXT_972);
                          d.append(Utils.toCDATA(pnv.getName()));
                          d.append(TEXT_973);
                          d.append(Utils.toCDATA(pnv.getValue()));
                          d.append("</Value>");
                          // Editor properties appear only when the map is non-null and non-empty;
                          // keys follow the map's own iteration order and are appended directly.
                          if (pnv.getEditorProperties() != null && pnv.getEditorProperties().size() > 0) {
                            d.append(TEXT_975);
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
                      // Utils.getReplicatedFlagFixed supplies the replication flag value.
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
                      // Each statistics item is written with StatisticsItem as its element name.
                      for (StatisticsItem si : em.getStatistics()) {
                        elementWriter.writeStatisticsItem(si, "StatisticsItem");
                      }

                      // InEnvironment is written only when true.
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

                  // The presentation output is placed after all sections of the class and is not
                  // part of any keep-or-drop section.
                  d.append(TEXT_1007);
                  { // presentation elements
                    // Whatever processPresentableElements returns for this class is appended as it
                    // is.
                    d.append(presentationGenerator.processPresentableElements(co));
                  }
                  d.append(TEXT_1008);
                }
              }
            }
            // Closes the entries wrapper after the last class entry.
            d.append(TEXT_1009);
          }
        }// active objects

        { // java classes
          // A library without a model writes no Java classes; otherwise only classes kept by
          // ModelUtilities.dropIgnored are written.
          Collection<JavaClass> javaClasses = library.getModel() != null ? ModelUtilities.dropIgnored(library.getModel().getJavaClasses()) : Collections.<JavaClass>emptyList();
          // The Java classes wrapper is dropped by the same keep-or-drop mechanism when no class
          // remains.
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

        // Separator written whether or not any Java classes were written.
        d.append(TEXT_1016);
        { // restrictions
          // A null policy list writes nothing; each policy must return a non-null restriction
          // list.
          if (library.getLibraryPolicies() != null) {
            for (LibraryPolicy policy : library.getLibraryPolicies()) {
              // A policy with no restrictions is skipped entirely, including its start tag.
              if (policy.getRestrictions().size() > 0) {
                d.append(TEXT_1017);
                // The Edition attribute appears only when the policy names a product edition.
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
                  d.append(restriction.getMaxCount());
                  d.append(TEXT_1023);
                }
                d.append(TEXT_1024);
              }
            }
          }
        }
        // Four spaces are always appended at this point, with or without policies before them.
        d.append("    ");

        { // palette descriptor
          // The palette is written only when a palette descriptor exists; categories and items
          // keep the descriptor's order.
          if (library.getPaletteDescriptor() != null) {
            d.append(TEXT_1026);
            for (String categoryId : library.getPaletteDescriptor().getCategories()) {
              d.append(TEXT_1027);
              d.append(categoryId);
              d.append("</Id>");
              for (Object item : library.getPaletteDescriptor().getItems(categoryId)) {
                // A Class item is written by its binary name, such as java.util.ArrayList; every
                // other item is cast to AOCEntry, and any other type stops generation with a
                // ClassCastException.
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

        // Closing root tag followed by one more line separator.
        d.append(TEXT_1035);
        d.append(TEXT_1036);
      }
    }

    // The complete descriptor, with empty optional sections already removed.
    return d.toString();
  }
}
