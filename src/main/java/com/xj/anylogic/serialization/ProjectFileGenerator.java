package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.ClassPathEntry;
import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentPresentationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.MultipleRunsExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.ReplicationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.compareruns.CompareRunsExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Constraint;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperimentParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Requirement;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.FreeformParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationReplicationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperimentPresentationProperties;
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
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Frame;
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
import com.xj.anylogic.util.Pair;
import com.xj.anylogic.util.RelativePath;
import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.eclipse.draw2d.geometry.Point;

/**
 * Holds the literal XML fragments for an AnyLogic project file. Values are placed between
 * consecutive fragments, and none of the fragments escape anything, so a value containing '<' or
 * '&' has to be escaped before it is inserted or the file stops being well-formed XML.
 */
public class ProjectFileGenerator {

	/**
	 * Shared by all instances and read only while one is being constructed, so changing it later
	 * does not touch NL in instances that already exist.
	 */
	protected static String nl;

	/**
	 * Instance fields initialize in declaration order, so NL must stay above every TEXT_n that
	 * concatenates it. nl is read once per construction: assigning nl before creating an instance
	 * fixes that instance's line ending, and leaving it null falls back to the platform's
	 * line.separator, such as "\r\n" on Windows.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator"))
			: nl;

	/**
	 * Empty, so writing it adds nothing to the output.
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

	/**
	 * The trailing space after the closing tag is part of the emitted text.
	 */
	protected final String TEXT_10 = "</Description> ";

	protected final String TEXT_11 = NL;

	protected final String TEXT_12 = "<ExcludeFromBuild>";

	protected final String TEXT_13 = "</ExcludeFromBuild>";

	protected final String TEXT_14 = NL;

	protected final String TEXT_15 = "<AdditionalClassCode>";

	protected final String TEXT_16 = "</AdditionalClassCode>";

	protected final String TEXT_17 = NL;

	/**
	 * The X value goes before TEXT_19 and the Y value before TEXT_20. Swapping them would swap the
	 * coordinates.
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

	/**
	 * The trailing space after the closing tag is part of the emitted text.
	 */
	protected final String TEXT_52 = "</Unit> ";

	protected final String TEXT_53 = NL;

	protected final String TEXT_54 = "<Array>";

	protected final String TEXT_55 = NL;

	/**
	 * The leading tab is written out as indentation. TEXT_62 and later constants use two tabs for
	 * the next level of nesting.
	 */
	protected final String TEXT_56 = "	<Dimension>";

	protected final String TEXT_57 = NL;

	protected final String TEXT_58 = "	</Dimension>";

	protected final String TEXT_59 = NL;

	protected final String TEXT_60 = "	<CustomExpression>";

	protected final String TEXT_61 = NL;

	protected final String TEXT_62 = "		<Coordinate>";

	protected final String TEXT_63 = NL;

	protected final String TEXT_64 = "		</Coordinate>";

	protected final String TEXT_65 = NL;

	protected final String TEXT_66 = "		<Expression>";

	protected final String TEXT_67 = "</Expression>";

	protected final String TEXT_68 = NL;

	protected final String TEXT_69 = "	</CustomExpression>";

	protected final String TEXT_70 = NL;

	protected final String TEXT_71 = "</Array>";

	protected final String TEXT_72 = NL;

	protected final String TEXT_73 = "	<Dimension>";

	protected final String TEXT_74 = NL;

	protected final String TEXT_75 = "	</Dimension>";

	protected final String TEXT_76 = NL;

	protected final String TEXT_77 = "<Shadow>";

	protected final String TEXT_78 = NL;

	protected final String TEXT_79 = "</Shadow>";

	protected final String TEXT_80 = NL;

	protected final String TEXT_81 = "<Points>";

	protected final String TEXT_82 = NL;

	protected final String TEXT_83 = "	<Point><X>";

	protected final String TEXT_84 = "</X><Y>";

	protected final String TEXT_85 = "</Y></Point>";

	protected final String TEXT_86 = NL;

	protected final String TEXT_87 = "</Points>";

	/**
	 * Opens AutoUpdate and then, through TEXT_89, RecurrenceCode. The two values have to be
	 * inserted in that order.
	 */
	protected final String TEXT_88 = NL + "					<AutoUpdate>";

	protected final String TEXT_89 = "</AutoUpdate>" + NL
			+ "					<RecurrenceCode>";

	protected final String TEXT_90 = "</RecurrenceCode>";

	/**
	 * TEXT_91 to TEXT_97 wrap a block whose element name is supplied at run time. The same name
	 * has to be written after TEXT_91 and again after TEXT_96, otherwise the start and end tags do
	 * not match.
	 */
	protected final String TEXT_91 = NL + "					<";

	protected final String TEXT_92 = ">" + NL + "						<Name>";

	protected final String TEXT_93 = "</Name>" + NL + "						<Type>";

	protected final String TEXT_94 = "</Type>" + NL
			+ "						<Expression>";

	protected final String TEXT_95 = "</Expression>" + NL
			+ "						<Condition>";

	protected final String TEXT_96 = "</Condition>" + NL + "					</";

	protected final String TEXT_97 = ">";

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
	 * TEXT_114 to TEXT_117 form a generic element. The tag name goes after TEXT_114 and again
	 * after TEXT_116, with the content placed between TEXT_115 and TEXT_116.
	 */
	protected final String TEXT_114 = "<";

	protected final String TEXT_115 = ">";

	protected final String TEXT_116 = "</";

	protected final String TEXT_117 = ">";

	protected final String TEXT_118 = NL;

	/**
	 * A self-closing element, for example "<" + "Foo" + "/>" gives "<Foo/>".
	 */
	protected final String TEXT_119 = "<";

	protected final String TEXT_120 = "/>";

	protected final String TEXT_121 = NL + "					<FreezeXAxis>";

	protected final String TEXT_122 = "</FreezeXAxis>";

	protected final String TEXT_123 = NL + "					<HorizontalAxisExpression>";

	protected final String TEXT_124 = "</HorizontalAxisExpression>";

	protected final String TEXT_125 = NL + "					<VerticalAxisExpression>";

	protected final String TEXT_126 = "</VerticalAxisExpression>";

	/**
	 * The declaration promises UTF-8, so the finished text has to be written with that encoding.
	 * The fragment ends inside an open AnyLogicVersion attribute quote, so the next text written
	 * becomes that attribute's value.
	 */
	protected final String TEXT_127 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ NL
			+ "<!--"
			+ NL
			+ "*************************************************"
			+ NL
			+ "	         AnyLogic Project File "
			+ NL
			+ "*************************************************	         "
			+ NL + "-->" + NL
			+ "<AnyLogicWorkspace WorkspaceVersion=\"1.9\" AnyLogicVersion=\"";

	/**
	 * Closes the AnyLogicVersion quote and opens the AlpVersion quote. The value written between
	 * this and TEXT_129 must not contain a double quote.
	 */
	protected final String TEXT_128 = "\" AlpVersion=\"";

	/**
	 * Ends the root start tag and opens Model. The Model element stays open for everything that
	 * follows.
	 */
	protected final String TEXT_129 = "\">" + NL + "<Model>";

	/**
	 * TEXT_130 to TEXT_134 form a chain where each piece closes the previous element and opens the
	 * next. Values must go in this order: engine version, Java package name, model time unit,
	 * system of measurement.
	 */
	protected final String TEXT_130 = NL + "	<EngineVersion>";

	protected final String TEXT_131 = "</EngineVersion>" + NL
			+ "	<JavaPackageName>";

	protected final String TEXT_132 = "</JavaPackageName>" + NL
			+ "	<ModelTimeUnit>";

	protected final String TEXT_133 = "</ModelTimeUnit>" + NL
			+ "	<SystemOfMeasurement>";

	protected final String TEXT_134 = "</SystemOfMeasurement>";

	protected final String TEXT_135 = NL + "	<Dimensions>";

	/**
	 * The XML comment is written out before every Dimension element.
	 */
	protected final String TEXT_136 = NL
			+ "		<!--   =========   Dimension   ========  -->" + NL
			+ "		<Dimension>";

	protected final String TEXT_137 = NL + "			<Type>";

	protected final String TEXT_138 = "</Type>" + NL + "			<Range>";

	protected final String TEXT_139 = "</Range>";

	protected final String TEXT_140 = NL + "			<SuperDimension>";

	protected final String TEXT_141 = NL + "			</SuperDimension>";

	/**
	 * The same text as TEXT_144. Each constant has its own slot in the output sequence, so editing
	 * one changes only the position it is used at.
	 */
	protected final String TEXT_142 = NL + "			<Element>";

	protected final String TEXT_143 = NL + "			</Element>";

	protected final String TEXT_144 = NL + "			<Element>";

	/**
	 * Value is closed by TEXT_146 together with the enclosing Element, so this form of Element
	 * always holds a single value.
	 */
	protected final String TEXT_145 = NL + "				<Value>";

	protected final String TEXT_146 = "</Value>" + NL + "			</Element>";

	protected final String TEXT_147 = NL + "		</Dimension>";

	protected final String TEXT_148 = NL + "	</Dimensions>";

	protected final String TEXT_149 = NL + "	<OptionLists>";

	protected final String TEXT_150 = NL + "		<OptionList>";

	protected final String TEXT_151 = NL + "			<Option>";

	protected final String TEXT_152 = NL + "			</Option>";

	protected final String TEXT_153 = NL + "		</OptionList>";

	protected final String TEXT_154 = NL + "	</OptionLists>";

	protected final String TEXT_155 = NL + "	<ActiveObjectClasses>";

	protected final String TEXT_156 = NL
			+ "		<!--   =========   Active Object Class   ========  -->";

	protected final String TEXT_157 = NL + "		<ActiveObjectClass>";

	protected final String TEXT_158 = NL + "			<ForceAnimationInSpace>";

	protected final String TEXT_159 = "</ForceAnimationInSpace>";

	protected final String TEXT_160 = NL + "			<Import>";

	protected final String TEXT_161 = "</Import>";

	protected final String TEXT_162 = NL + "			<Extends>";

	protected final String TEXT_163 = "</Extends>";

	protected final String TEXT_164 = NL + "			<ExtendsReference>";

	protected final String TEXT_165 = NL + "			</ExtendsReference>";

	protected final String TEXT_166 = NL + "			<Parameters>";

	/**
	 * Opens a Parameter and its Name. TEXT_168 switches to Value and TEXT_169 closes both, so each
	 * parameter needs exactly one name and one value.
	 */
	protected final String TEXT_167 = NL
			+ "				<Parameter>"
			+ NL
			+ "					<Name>";

	protected final String TEXT_168 = "</Name>" + NL + "					<Value>";

	protected final String TEXT_169 = "</Value>	" + NL
			+ "				</Parameter>";

	protected final String TEXT_170 = NL + "			</Parameters>";

	protected final String TEXT_171 = NL + "			<Implements>";

	protected final String TEXT_172 = "</Implements>";

	protected final String TEXT_173 = NL + "			<StartupCode>";

	protected final String TEXT_174 = "</StartupCode>";

	protected final String TEXT_175 = NL + "			<DestroyCode>";

	protected final String TEXT_176 = "</DestroyCode>";

	protected final String TEXT_177 = NL + "			<Generic>";

	protected final String TEXT_178 = "</Generic>";

	protected final String TEXT_179 = NL + "			<GenericParameters>";

	protected final String TEXT_180 = "</GenericParameters>";

	protected final String TEXT_181 = NL + "			<GenericParametersLabel>";

	protected final String TEXT_182 = "</GenericParametersLabel>";

	protected final String TEXT_183 = NL + "			<FlowchartBlock>";

	protected final String TEXT_184 = "</FlowchartBlock>";

	protected final String TEXT_185 = NL + "			<FlowChartsUsage>";

	/**
	 * Continues the chain begun at TEXT_185. The inserted values are, in order, flowchart usage,
	 * samples to keep, the array-limit flag and the limit value, with MakeDefaultViewArea last.
	 */
	protected final String TEXT_186 = "</FlowChartsUsage>" + NL
			+ "			<SamplesToKeep>";

	protected final String TEXT_187 = "</SamplesToKeep>" + NL
			+ "			<LimitNumberOfArrayElements>";

	protected final String TEXT_188 = "</LimitNumberOfArrayElements>" + NL
			+ "			<ElementsLimitValue>";

	protected final String TEXT_189 = "</ElementsLimitValue>" + NL
			+ "			<MakeDefaultViewArea>";

	protected final String TEXT_190 = "</MakeDefaultViewArea>";

	/**
	 * Opens AgentProperties and SpaceType together, so a space type value has to follow right
	 * away. The indent mixes tabs and a space, and it appears in the output unchanged.
	 */
	protected final String TEXT_191 = NL + "			<AgentProperties>" + NL
			+ "\t \t\t\t<SpaceType>";

	protected final String TEXT_192 = "</SpaceType>			" + NL
			+ "				<EnvironmentDefinesInitialLocation>";

	protected final String TEXT_193 = "</EnvironmentDefinesInitialLocation>" + NL
			+ "				<RotateAnimationTowardsMovement>";

	protected final String TEXT_194 = "</RotateAnimationTowardsMovement>" + NL
			+ "				<RotateAnimationVertically>";

	protected final String TEXT_195 = "</RotateAnimationVertically>";

	protected final String TEXT_196 = NL + "				<XCode>";

	protected final String TEXT_197 = "</XCode>";

	protected final String TEXT_198 = NL + "				<YCode>";

	protected final String TEXT_199 = "</YCode>";

	protected final String TEXT_200 = NL + "				<ZCode>";

	protected final String TEXT_201 = "</ZCode>";

	protected final String TEXT_202 = NL + "				<ColumnCode>";

	protected final String TEXT_203 = "</ColumnCode>";

	protected final String TEXT_204 = NL + "				<RowCode>";

	protected final String TEXT_205 = "</RowCode>";

	protected final String TEXT_206 = NL + "				<VelocityCode>";

	protected final String TEXT_207 = "</VelocityCode>";

	protected final String TEXT_208 = NL + "				<OnArrival>";

	protected final String TEXT_209 = "</OnArrival>";

	protected final String TEXT_210 = NL + "				<OnEnterFlowchartBlock>";

	protected final String TEXT_211 = "</OnEnterFlowchartBlock>";

	protected final String TEXT_212 = NL + "				<OnExitFlowchartBlock>";

	protected final String TEXT_213 = "</OnExitFlowchartBlock>";

	protected final String TEXT_214 = NL + "				<OnSeizeResource>";

	protected final String TEXT_215 = "</OnSeizeResource>";

	protected final String TEXT_216 = NL + "				<OnReleaseResource>";

	protected final String TEXT_217 = "</OnReleaseResource>";

	protected final String TEXT_218 = NL + "				<AfterStepCode>";

	protected final String TEXT_219 = "</AfterStepCode>";

	protected final String TEXT_220 = NL + "				<BeforeStepCode>";

	protected final String TEXT_221 = "</BeforeStepCode>";

	protected final String TEXT_222 = NL + "				<LatitudeCode>";

	protected final String TEXT_223 = "</LatitudeCode>";

	protected final String TEXT_224 = NL + "				<LongitudeCode>";

	protected final String TEXT_225 = "</LongitudeCode>";

	protected final String TEXT_226 = NL + "				<VelocityGISCode>";

	protected final String TEXT_227 = "</VelocityGISCode>";

	protected final String TEXT_228 = NL + "				<StatechartNames>";

	protected final String TEXT_229 = NL
			+ "					<Name>";

	protected final String TEXT_230 = "</Name>";

	protected final String TEXT_231 = NL + "				</StatechartNames>";

	protected final String TEXT_232 = NL + "			</AgentProperties>";

	/**
	 * Opens EnvironmentProperties together with EnableSteps, so the first value written inside it
	 * is always the enable-steps value.
	 */
	protected final String TEXT_233 = NL + "			<EnvironmentProperties>"
			+ NL + "					<EnableSteps>";

	protected final String TEXT_234 = "</EnableSteps>";

	protected final String TEXT_235 = NL
			+ "					<StepDurationCode>";

	protected final String TEXT_236 = "</StepDurationCode>";

	protected final String TEXT_237 = NL
			+ "					<BeforeStepCode>";

	protected final String TEXT_238 = "</BeforeStepCode>";

	protected final String TEXT_239 = NL
			+ "					<AfterStepCode>";

	protected final String TEXT_240 = "</AfterStepCode>";

	protected final String TEXT_241 = NL
			+ "					<SpaceType>";

	protected final String TEXT_242 = "</SpaceType>";

	protected final String TEXT_243 = NL
			+ "					<WidthCode>";

	protected final String TEXT_244 = "</WidthCode>";

	protected final String TEXT_245 = NL
			+ "					<HeightCode>";

	protected final String TEXT_246 = "</HeightCode>";

	protected final String TEXT_247 = NL
			+ "					<ZHeightCode>";

	protected final String TEXT_248 = "</ZHeightCode>";

	protected final String TEXT_249 = NL
			+ "					<ColumnsCountCode>";

    /**
     * Fragments that start with a closing tag follow a value written after an opening tag from an
     * earlier fragment. Each one reads NL, so it must stay declared after NL because Java runs
     * instance field initializers in textual order.
     */
    protected final String TEXT_250 = "</ColumnsCountCode>";

    /**
     * A fragment that starts with NL and an opening tag, paired with the next closing-tag
     * fragment, forms a self-contained element that can be emitted or skipped on its own.
     */
    protected final String TEXT_251 = NL + "\t\t\t\t\t<RowsCountCode>";

    protected final String TEXT_252 = "</RowsCountCode>";

    /**
     * Tag names are written into the file exactly as spelled here, so changing a name changes the
     * file format.
     */
    protected final String TEXT_253 = NL + "\t\t\t\t\t<NeigborhoodType>";

    /**
     * Chained fragments like this close one element and open the next. Those two elements are
     * therefore always written together and in this order.
     */
    protected final String TEXT_254 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";

    protected final String TEXT_255 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";

    protected final String TEXT_256 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";

    protected final String TEXT_257 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";

    protected final String TEXT_258 = "</NetworkTypeApplyOnStartup>";

    protected final String TEXT_259 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";

    protected final String TEXT_260 = "</ConnectionsPerAgentCode>";

    protected final String TEXT_261 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";

    protected final String TEXT_262 = "</ConnectionsRangeCode>";

    protected final String TEXT_263 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";

    protected final String TEXT_264 = "</NeighborLinkFractionCode>";

    protected final String TEXT_265 = NL + "\t\t\t\t\t<MCode>";

    protected final String TEXT_266 = "</MCode>";

    protected final String TEXT_267 = NL + "\t\t\t\t\t<GisMapCode>";

    protected final String TEXT_268 = "</GisMapCode>";

    /**
     * This closes EnvironmentProperties, so every environment element must be written before it.
     */
    protected final String TEXT_269 = NL + "\t\t\t</EnvironmentProperties>" + NL + "\t\t\t<DatasetsCreationProperties>" + NL + "\t\t\t\t<AutoCreate>";

    protected final String TEXT_270 = "</AutoCreate>" + NL + "\t\t\t\t<RecurrenceCode>";

    protected final String TEXT_271 = "</RecurrenceCode>" + NL + "\t\t\t</DatasetsCreationProperties>";

    /**
     * Only the start tag is opened here. The children begin with the next fragment and TEXT_279
     * closes the element.
     */
    protected final String TEXT_272 = NL + "\t\t\t<ScaleRuler>";

    protected final String TEXT_273 = NL + "\t\t\t\t<Length>";

    protected final String TEXT_274 = "</Length>" + NL + "\t\t\t\t<Rotation>";

    protected final String TEXT_275 = "</Rotation>" + NL + "\t\t\t\t<ScaleType>";

    protected final String TEXT_276 = "</ScaleType>" + NL + "\t\t\t\t<ModelLength>";

    protected final String TEXT_277 = "</ModelLength>" + NL + "\t\t\t\t<LengthUnits>";

    protected final String TEXT_278 = "</LengthUnits>" + NL + "\t\t\t\t<Scale>";

    protected final String TEXT_279 = "</Scale>" + NL + "\t\t\t</ScaleRuler>";

    protected final String TEXT_280 = NL + "\t\t\t<DefaultGround>";

    protected final String TEXT_281 = "</DefaultGround>";

    protected final String TEXT_282 = NL + "\t\t\t<ConnectionsId>";

    protected final String TEXT_283 = "</ConnectionsId>";

    protected final String TEXT_284 = NL + "\t\t\t<Variables>";

    /**
     * The inserted text ends up inside a double-quoted attribute value, so it must not contain an
     * unescaped double quote, ampersand or less-than sign.
     */
    protected final String TEXT_285 = NL + "\t\t\t\t<Variable Class=\"";

    protected final String TEXT_286 = "\">";

    protected final String TEXT_287 = NL + "\t\t\t\t\t<CustomModifierCode>";

    protected final String TEXT_288 = "</CustomModifierCode>                 \t";

    protected final String TEXT_289 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";

    protected final String TEXT_290 = "\" Constant=\"";

    protected final String TEXT_291 = "\" AccessType=\"";

    protected final String TEXT_292 = "\" StaticVariable=\"";

    /**
     * This ends the start tag and opens Type at once, so Type is always the first child of this
     * Properties variant.
     */
    protected final String TEXT_293 = "\">" + NL + "\t\t\t\t\t\t<Type>";

    protected final String TEXT_294 = "</Type>        ";

    protected final String TEXT_295 = NL + "\t\t\t\t\t\t<InitialValue>";

    protected final String TEXT_296 = "</InitialValue>                 \t";

    protected final String TEXT_297 = NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_298 = NL + "\t\t\t\t\t<Properties External=\"";

    protected final String TEXT_299 = "\" Constant=\"";

    protected final String TEXT_300 = "\" Array=\"";

    protected final String TEXT_301 = "\" Flow=\"";

    protected final String TEXT_302 = "\">";

    protected final String TEXT_303 = NL + "\t\t\t\t\t\t<Formula>";

    protected final String TEXT_304 = "</Formula>";

    protected final String TEXT_305 = NL + "\t\t\t\t\t\t<Value>";

    protected final String TEXT_306 = "</Value>";

    protected final String TEXT_307 = NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_308 = NL + "\t\t\t\t\t<Properties Array=\"";

    protected final String TEXT_309 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";

    protected final String TEXT_310 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";

    protected final String TEXT_311 = "</Width>" + NL + "\t\t\t\t\t<Height>";

    protected final String TEXT_312 = "</Height>";

    protected final String TEXT_313 = NL + "\t\t\t\t\t\t<Expression>";

    protected final String TEXT_314 = "</Expression>";

    protected final String TEXT_315 = NL + "\t\t\t\t\t\t<InitialValue>";

    protected final String TEXT_316 = "</InitialValue>";

    protected final String TEXT_317 = NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_318 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";

    protected final String TEXT_319 = "\" AccessType=\"";

    protected final String TEXT_320 = "\" StaticVariable=\"";

    protected final String TEXT_321 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";

    protected final String TEXT_322 = "</CollectionClass>";

    protected final String TEXT_323 = NL + "\t\t\t\t\t\t<ElementClass>";

    protected final String TEXT_324 = "</ElementClass>";

    protected final String TEXT_325 = NL + "\t\t\t\t\t\t<ValueElementClass>";

    protected final String TEXT_326 = "</ValueElementClass>";

    protected final String TEXT_327 = NL + "\t\t\t\t\t\t<CollectionInitializer>";

    protected final String TEXT_328 = "</CollectionInitializer>";

    /**
     * The extra trailing NL means a following fragment that itself starts with NL leaves an empty
     * line.
     */
    protected final String TEXT_329 = NL + "\t\t\t\t\t</Properties>" + NL;

    /**
     * The trailing space lets an attribute follow directly. Each optional attribute fragment below
     * ends with a quote and a space, so SourceId and TargetId can be written or left out
     * independently before External.
     */
    protected final String TEXT_330 = NL + "\t\t\t\t\t<Properties ";

    protected final String TEXT_331 = "SourceId=\"";

    protected final String TEXT_332 = "\" ";

    protected final String TEXT_333 = "TargetId=\"";

    protected final String TEXT_334 = "\" ";

    protected final String TEXT_335 = "External=\"";

    protected final String TEXT_336 = "\" Constant=\"";

    protected final String TEXT_337 = "\" Array=\"";

    protected final String TEXT_338 = "\">";

    protected final String TEXT_339 = NL + "\t\t\t\t\t\t<Formula>";

    protected final String TEXT_340 = "</Formula>";

    protected final String TEXT_341 = NL + "\t\t\t\t\t\t<Value>";

    protected final String TEXT_342 = "</Value>";

    protected final String TEXT_343 = NL + "\t\t\t\t\t\t<ValveIndex>";

    /**
     * This closes ValveIndex and opens Points in one piece, so Points always directly follows
     * ValveIndex.
     */
    protected final String TEXT_344 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";

    /**
     * This is repeated once per point. With two points it gives two Point lines between the Points
     * tags, and with none Points stays empty.
     */
    protected final String TEXT_345 = NL + "\t\t\t\t\t\t\t<Point><X>";

    protected final String TEXT_346 = "</X><Y>";

    protected final String TEXT_347 = "</Y></Point>";

    /**
     * Points and Properties close together, so Points is always the last child of this element.
     */
    protected final String TEXT_348 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";

    protected final String TEXT_349 = NL + "\t\t\t\t\t<Properties External=\"";

    protected final String TEXT_350 = "\" Constant=\"";

    protected final String TEXT_351 = "\" Array=\"";

    protected final String TEXT_352 = "\">";

    protected final String TEXT_353 = NL + "\t\t\t\t\t\t<Formula>";

    protected final String TEXT_354 = "</Formula>";

    protected final String TEXT_355 = NL + "\t\t\t\t\t\t<Value>";

    protected final String TEXT_356 = "</Value>";

    protected final String TEXT_357 = NL + "\t\t\t\t\t</Properties>" + NL;

    protected final String TEXT_358 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";

    protected final String TEXT_359 = "\" ModificatorType=\"";

    protected final String TEXT_360 = "\">" + NL + "\t\t\t\t\t\t<Type>";

    protected final String TEXT_361 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";

    protected final String TEXT_362 = "</SdArray>";

    protected final String TEXT_363 = NL + "\t\t\t\t\t\t<DefaultValue>";

    protected final String TEXT_364 = "</DefaultValue>";

    protected final String TEXT_365 = NL + "\t\t\t\t\t\t<OnChangeCode>";

    protected final String TEXT_366 = "</OnChangeCode>";

    /**
     * One MethodArgument block is emitted per argument, with Name before Type.
     */
    protected final String TEXT_367 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";

    protected final String TEXT_368 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";

    protected final String TEXT_369 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";

    protected final String TEXT_370 = NL + "\t\t\t\t\t\t<ParameterEditor>";

    protected final String TEXT_371 = NL + "\t\t\t\t\t\t\t<Label>";

    protected final String TEXT_372 = "</Label>";

    protected final String TEXT_373 = NL + "\t\t\t\t\t\t\t<EditorContolType>";

    protected final String TEXT_374 = "</EditorContolType>";

    /**
     * HideCondition is opened here and closed by TEXT_381. ParameterId and Operation are chained,
     * while Value is optional.
     */
    protected final String TEXT_375 = NL + "\t\t\t\t\t\t\t<HideCondition>";

    protected final String TEXT_376 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";

    protected final String TEXT_377 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";

    protected final String TEXT_378 = "</Operation>";

    protected final String TEXT_379 = NL + "\t\t\t\t\t\t\t\t<Value>";

    protected final String TEXT_380 = "</Value>";

    protected final String TEXT_381 = NL + "\t\t\t\t\t\t\t</HideCondition>";

    protected final String TEXT_382 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";

    protected final String TEXT_383 = NL + "\t\t\t\t\t\t\t\t<Value>";

    protected final String TEXT_384 = "</Value>";

    protected final String TEXT_385 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";

    /**
     * Min, max and delimiter values are chained, so all three are written together.
     */
    protected final String TEXT_386 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";

    protected final String TEXT_387 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";

    protected final String TEXT_388 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";

    protected final String TEXT_389 = "</DelimeterType>";

    protected final String TEXT_390 = NL + "\t\t\t\t\t\t\t<StartSection>";

    protected final String TEXT_391 = "</StartSection>";

    protected final String TEXT_392 = NL + "\t\t\t\t\t\t\t<AngleUnits>";

    protected final String TEXT_393 = "</AngleUnits>";

    /**
     * ParameterEditor and Properties close together, so the editor is the last child of this
     * Properties variant.
     */
    protected final String TEXT_394 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";

    protected final String TEXT_395 = NL + "\t\t\t\t</Variable>";

    protected final String TEXT_396 = NL + "\t\t\t</Variables>";

    protected final String TEXT_397 = NL + "\t\t\t<Dependences>";

    protected final String TEXT_398 = NL + "\t\t\t\t<Link ";

    protected final String TEXT_399 = "SourceId=\"";

    protected final String TEXT_400 = "\" ";

    protected final String TEXT_401 = "TargetId=\"";

    protected final String TEXT_402 = "\" ";

    /**
     * Unlike the optional attribute fragments above, Polarity is followed by a fragment that ends
     * the start tag, so it must be the last attribute.
     */
    protected final String TEXT_403 = "Polarity=\"";

    protected final String TEXT_404 = "\">" + NL + "\t\t\t\t\t<Height>";

    protected final String TEXT_405 = "</Height>";

    protected final String TEXT_406 = NL + "\t\t\t\t\t<Polarity>";

    protected final String TEXT_407 = "</Polarity>";

    protected final String TEXT_408 = NL + "\t\t\t\t\t<PolarityPosition>";

    protected final String TEXT_409 = "</PolarityPosition>" + NL + "\t\t\t\t\t<Direction>";

    /**
     * There is no NL here, so the X and Y coordinates stay on the same line as the Direction tag.
     */
    protected final String TEXT_410 = "<X>";

    protected final String TEXT_411 = "</X><Y>";

    protected final String TEXT_412 = "</Y></Direction>";

    protected final String TEXT_413 = NL + "\t\t\t\t\t<LineWidth>";

    protected final String TEXT_414 = "</LineWidth>" + NL + "\t\t\t\t\t<Delay>";

    /**
     * Delay and the Link close together, so Delay is always the final child of a Link.
     */
    protected final String TEXT_415 = "</Delay>" + NL + "\t\t\t\t</Link>";

    protected final String TEXT_416 = NL + "\t\t\t</Dependences>";

    protected final String TEXT_417 = NL + "\t\t\t<CausalLoops>";

    /**
     * Clockwise is the only attribute, and Type always follows it immediately.
     */
    protected final String TEXT_418 = NL + "\t\t\t\t<CausalLoop Clockwise=\"";

    protected final String TEXT_419 = "\">" + NL + "\t\t\t\t\t<Type>";

    protected final String TEXT_420 = "</Type>";

    protected final String TEXT_421 = NL + "\t\t\t\t\t<Text>";

    /**
     * Text closes the CausalLoop, so it must be the last child written.
     */
    protected final String TEXT_422 = "</Text>" + NL + "\t\t\t\t</CausalLoop>";

    protected final String TEXT_423 = NL + "\t\t\t</CausalLoops>";

    protected final String TEXT_424 = NL + "\t\t\t<Ports>";

    protected final String TEXT_425 = NL + "\t\t\t\t<Port>";

    protected final String TEXT_426 = NL + "\t\t\t\t\t<IncomingMessageType>";

    protected final String TEXT_427 = "</IncomingMessageType>";

    protected final String TEXT_428 = NL + "\t\t\t\t\t<OutgoingMessageType>";

    protected final String TEXT_429 = "</OutgoingMessageType>";

    protected final String TEXT_430 = NL + "\t\t\t\t\t<CustomPort>";

    protected final String TEXT_431 = "</CustomPort>";

    protected final String TEXT_432 = NL + "\t\t\t\t\t<ConstructorCode>";

    protected final String TEXT_433 = "</ConstructorCode>";

    protected final String TEXT_434 = NL + "\t\t\t\t\t<OnReceiveAction>";

    protected final String TEXT_435 = "</OnReceiveAction>";

    protected final String TEXT_436 = NL + "\t\t\t\t\t<OnSendAction>";

    protected final String TEXT_437 = "</OnSendAction>";

    protected final String TEXT_438 = NL + "\t\t\t\t</Port>";

    protected final String TEXT_439 = NL + "\t\t\t</Ports>";

    protected final String TEXT_440 = NL + "\t\t\t<Connectors>";

    protected final String TEXT_441 = NL + "\t\t\t\t<Connector>";

    protected final String TEXT_442 = NL + "\t\t\t\t\t<SourceEmbeddedObject>";

    /**
     * SourceEmbeddedObject and SourceConnectableName are chained, so a connector always writes
     * both in this order.
     */
    protected final String TEXT_443 = "</SourceEmbeddedObject>" + NL + "\t\t\t\t\t<SourceConnectableName>";

    protected final String TEXT_444 = "</SourceConnectableName>";

    protected final String TEXT_445 = NL + "\t\t\t\t\t<SourceId>";

    protected final String TEXT_446 = "</SourceId>";
  /**
   * Each fragment is written in sequence with a value between consecutive ones. Leading tabs give
   * the nesting depth: three for a section, four for an element, five for its properties and six
   * for their children.
   */
  protected final String TEXT_447 = NL + "\t\t\t\t\t<TargetEmbeddedObject>";
  protected final String TEXT_448 = "</TargetEmbeddedObject>" + NL + "\t\t\t\t\t<TargetConnectableName>";
  protected final String TEXT_449 = "</TargetConnectableName>";
  protected final String TEXT_450 = NL + "\t\t\t\t\t<TargetId>";
  protected final String TEXT_451 = "</TargetId>";
  protected final String TEXT_452 = NL + "\t\t\t\t\t<Points>";
  /**
   * For example, TEXT_453 + "10" + TEXT_454 + "20" + TEXT_455 produces a new line, six tabs and
   * "<Point><X>10</X><Y>20</Y></Point>".
   */
  protected final String TEXT_453 = NL + "\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_454 = "</X><Y>";
  protected final String TEXT_455 = "</Y></Point>";
  /**
   * This closes the Points list and its Connector together, so nothing can be written after the
   * points inside one connector.
   */
  protected final String TEXT_456 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Connector>";
  protected final String TEXT_457 = NL + "\t\t\t</Connectors>";
  protected final String TEXT_458 = NL + "\t\t\t<Environments>";
  protected final String TEXT_459 = NL + "\t\t\t\t<Environment>";
  protected final String TEXT_460 = NL + "\t\t\t\t\t<EnableSteps>";
  protected final String TEXT_461 = "</EnableSteps>";
  protected final String TEXT_462 = NL + "\t\t\t\t\t<StepDurationCode>";
  protected final String TEXT_463 = "</StepDurationCode>";
  protected final String TEXT_464 = NL + "\t\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_465 = "</BeforeStepCode>";
  protected final String TEXT_466 = NL + "\t\t\t\t\t<AfterStepCode>";
  protected final String TEXT_467 = "</AfterStepCode>";
  protected final String TEXT_468 = NL + "\t\t\t\t\t<SpaceType>";
  protected final String TEXT_469 = "</SpaceType>";
  protected final String TEXT_470 = NL + "\t\t\t\t\t<WidthCode>";
  protected final String TEXT_471 = "</WidthCode>";
  protected final String TEXT_472 = NL + "\t\t\t\t\t<HeightCode>";
  protected final String TEXT_473 = "</HeightCode>";
  protected final String TEXT_474 = NL + "\t\t\t\t\t<ZHeightCode>";
  protected final String TEXT_475 = "</ZHeightCode>";
  protected final String TEXT_476 = NL + "\t\t\t\t\t<ColumnsCountCode>";
  protected final String TEXT_477 = "</ColumnsCountCode>";
  protected final String TEXT_478 = NL + "\t\t\t\t\t<RowsCountCode>";
  protected final String TEXT_479 = "</RowsCountCode>";
  protected final String TEXT_480 = NL + "\t\t\t\t\t<NeigborhoodType>";
  /**
   * Each of these fragments closes one tag and opens the next. NeigborhoodType, LayoutType,
   * LayoutTypeApplyOnStartup, NetworkType and NetworkTypeApplyOnStartup are therefore always
   * written as one chain in this order. Tag names are emitted exactly as spelled, so any change to
   * them changes the produced XML.
   */
  protected final String TEXT_481 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";
  protected final String TEXT_482 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";
  protected final String TEXT_483 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";
  protected final String TEXT_484 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";
  protected final String TEXT_485 = "</NetworkTypeApplyOnStartup>";
  protected final String TEXT_486 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";
  protected final String TEXT_487 = "</ConnectionsPerAgentCode>";
  protected final String TEXT_488 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";
  protected final String TEXT_489 = "</ConnectionsRangeCode>";
  protected final String TEXT_490 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";
  protected final String TEXT_491 = "</NeighborLinkFractionCode>";
  protected final String TEXT_492 = NL + "\t\t\t\t\t<MCode>";
  protected final String TEXT_493 = "</MCode>";
  protected final String TEXT_494 = NL + "\t\t\t\t\t<GisMapCode>";
  protected final String TEXT_495 = "</GisMapCode>";
  /**
   * The doubled NL leaves an empty line before the closing Environment tag.
   */
  protected final String TEXT_496 = NL + NL + "\t\t\t\t</Environment>";
  protected final String TEXT_497 = NL + "\t\t\t</Environments>";
  protected final String TEXT_498 = NL + "\t\t\t<StatechartElements>";
  protected final String TEXT_499 = NL + "\t\t\t\t<StatechartElement Class=\"";
  /**
   * TEXT_500 sits between the Class value and the ParentState value.
   */
  protected final String TEXT_500 = "\" ParentState=\"";
  protected final String TEXT_501 = "\"";
  /**
   * This starts with a space so it can follow the closing quote from TEXT_501 directly.
   */
  protected final String TEXT_502 = " ParentStateId=\"";
  protected final String TEXT_503 = "\"";
  protected final String TEXT_504 = ">";
  protected final String TEXT_505 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_506 = "\" Height=\"";
  protected final String TEXT_507 = "\">";
  protected final String TEXT_508 = NL + "\t\t\t\t\t\t<EntryAction>";
  protected final String TEXT_509 = "</EntryAction>";
  protected final String TEXT_510 = NL + "\t\t\t\t\t\t<ExitAction>";
  protected final String TEXT_511 = "</ExitAction>";
  protected final String TEXT_512 = NL + "\t\t\t\t\t</Properties>";
  /**
   * There is no trailing space here because TEXT_514 begins with one. Either way TEXT_513 +
   * TEXT_514 + "x" + TEXT_515 + TEXT_516 gives <Properties Target="x">.
   */
  protected final String TEXT_513 = NL + "\t\t\t\t\t<Properties";
  protected final String TEXT_514 = " Target=\"";
  protected final String TEXT_515 = "\"";
  protected final String TEXT_516 = ">";
  protected final String TEXT_517 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_518 = "</Action>";
  protected final String TEXT_519 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Here the space sits on the opening fragment instead. Without the Target part, TEXT_520 +
   * TEXT_523 gives "<Properties >".
   */
  protected final String TEXT_520 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_521 = "Target=\"";
  protected final String TEXT_522 = "\"";
  protected final String TEXT_523 = ">";
  protected final String TEXT_524 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_525 = "</Action>";
  protected final String TEXT_526 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_527 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_528 = "Source=\"";
  /**
   * Each attribute value here ends in a quote plus a space, so the following Target and Trigger
   * attributes need no leading space of their own.
   */
  protected final String TEXT_529 = "\" ";
  protected final String TEXT_530 = "Target=\"";
  protected final String TEXT_531 = "\" ";
  protected final String TEXT_532 = "Trigger=\"";
  protected final String TEXT_533 = "\">";
  protected final String TEXT_534 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_535 = "</Action>";
  protected final String TEXT_536 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_537 = "</Timeout>";
  protected final String TEXT_538 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_539 = "</Condition>";
  protected final String TEXT_540 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_541 = "</Rate>";
  protected final String TEXT_542 = NL + "\t\t\t\t\t\t<Guard>";
  protected final String TEXT_543 = "</Guard>";
  protected final String TEXT_544 = NL + "\t\t\t\t\t\t<MessageType>";
  protected final String TEXT_545 = "</MessageType>";
  protected final String TEXT_546 = NL + "\t\t\t\t\t\t<DefaultTransition>";
  protected final String TEXT_547 = "</DefaultTransition>";
  protected final String TEXT_548 = NL + "\t\t\t\t\t\t<FilterType>";
  protected final String TEXT_549 = "</FilterType>";
  protected final String TEXT_550 = NL + "\t\t\t\t\t\t<EqualsExpression>";
  protected final String TEXT_551 = "</EqualsExpression>";
  protected final String TEXT_552 = NL + "\t\t\t\t\t\t<SatisfiesExpression>";
  protected final String TEXT_553 = "</SatisfiesExpression>";
  protected final String TEXT_554 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_555 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_556 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_557 = "</Action>";
  protected final String TEXT_558 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_559 = NL + "\t\t\t\t\t<Properties Type=\"";
  protected final String TEXT_560 = "\">\t";
  protected final String TEXT_561 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_562 = "</Action>";
  protected final String TEXT_563 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_564 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_565 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_566 = "</Action>";
  protected final String TEXT_567 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_568 = NL + "\t\t\t\t</StatechartElement>";
  protected final String TEXT_569 = NL + "\t\t\t</StatechartElements>";
  protected final String TEXT_570 = NL + "\t\t\t<ActionChartElements>";
  protected final String TEXT_571 = NL + "\t\t\t\t<ActionChartElement Class=\"";
  protected final String TEXT_572 = "\">";
  protected final String TEXT_573 = NL + "\t\t\t\t\t<Comment>";
  protected final String TEXT_574 = "</Comment>";
  protected final String TEXT_575 = NL + "\t\t\t\t\t<Properties AccessType=\"";
  protected final String TEXT_576 = "\" StaticFunction=\"";
  protected final String TEXT_577 = "\" Width=\"";
  protected final String TEXT_578 = "\" Height=\"";
  /**
   * The trailing space lets Previous and Next follow with no space of their own. The tag is closed
   * by TEXT_584 whichever of them were written.
   */
  protected final String TEXT_579 = "\" ";
  protected final String TEXT_580 = "Previous=\"";
  protected final String TEXT_581 = "\" ";
  protected final String TEXT_582 = "Next=\"";
  protected final String TEXT_583 = "\" ";
  protected final String TEXT_584 = ">";
  protected final String TEXT_585 = NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_586 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_587 = "</ReturnType>";
  /**
   * These three fragments write one Parameter block: TEXT_588 + "n" + TEXT_589 + "int" + TEXT_590
   * gives a Name of n and a Type of int.
   */
  protected final String TEXT_588 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_589 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_590 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_591 = NL + "\t\t\t\t\t</Properties>";
  /**
   * For example, TEXT_592 + "100" + TEXT_593 + "50" + TEXT_594 + TEXT_595 + "a" + TEXT_596 +
   * TEXT_599 gives <Properties Width="100" Height="50" Previous="a" >.
   */
  protected final String TEXT_592 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_593 = "\" Height=\"";
  protected final String TEXT_594 = "\" ";
  protected final String TEXT_595 = "Previous=\"";
  protected final String TEXT_596 = "\" ";
  protected final String TEXT_597 = "Next=\"";
  protected final String TEXT_598 = "\" ";
  protected final String TEXT_599 = ">";
  protected final String TEXT_600 = NL + "\t\t\t\t\t\t<Code>";
  protected final String TEXT_601 = "</Code>";
  protected final String TEXT_602 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_603 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_604 = "\" Height=\"";
  /**
   * This tag offers Previous but no Next attribute before it is closed by TEXT_609.
   */
  protected final String TEXT_605 = "\" Continue=\"";
  protected final String TEXT_606 = "\" ";
  protected final String TEXT_607 = "Previous=\"";
  protected final String TEXT_608 = "\" ";
  protected final String TEXT_609 = ">";
  protected final String TEXT_610 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_611 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_612 = "\" Height=\"";
  /**
   * Constant sits between Height and the optional Previous and Next attributes, with the same
   * trailing-space layout.
   */
  protected final String TEXT_613 = "\" Constant=\"";
  protected final String TEXT_614 = "\" ";
  protected final String TEXT_615 = "Previous=\"";
  protected final String TEXT_616 = "\" ";
  protected final String TEXT_617 = "Next=\"";
  protected final String TEXT_618 = "\" ";
  protected final String TEXT_619 = ">";
  protected final String TEXT_620 = NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_621 = "</Type>";
  protected final String TEXT_622 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_623 = "</InitialValue>";
  protected final String TEXT_624 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_625 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_626 = "\" Height=\"";
  protected final String TEXT_627 = "\" ";
  protected final String TEXT_628 = "Previous=\"";
  protected final String TEXT_629 = "\" ";
  protected final String TEXT_630 = "Next=\"";
  protected final String TEXT_631 = "\" ";
  protected final String TEXT_632 = ">";
  protected final String TEXT_633 = NL + "\t\t\t\t\t\t<Return>";
  protected final String TEXT_634 = "</Return>";
  protected final String TEXT_635 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_636 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_637 = "\" Height=\"";
  /**
   * Besides Previous and Next, this tag offers TrueAction and FalseAction. Each ends in a quote
   * and a space before the closing ">".
   */
  protected final String TEXT_638 = "\" Appearance=\"";
  protected final String TEXT_639 = "\" ";
  protected final String TEXT_640 = "Previous=\"";
  protected final String TEXT_641 = "\" ";
  protected final String TEXT_642 = "Next=\"";
  protected final String TEXT_643 = "\" ";
  protected final String TEXT_644 = "TrueAction=\"";
  protected final String TEXT_645 = "\" ";
  protected final String TEXT_646 = "FalseAction=\"";
  protected final String TEXT_647 = "\" ";
  protected final String TEXT_648 = ">";
  protected final String TEXT_649 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_650 = "</Condition>";
  protected final String TEXT_651 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_652 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_653 = "\" Height=\"";
  protected final String TEXT_654 = "\" ";
  protected final String TEXT_655 = "Previous=\"";
  protected final String TEXT_656 = "\" ";
  protected final String TEXT_657 = "Next=\"";
  protected final String TEXT_658 = "\" ";
  /**
   * BodyAction follows the same trailing-space rule, so the closing ">" always comes after a space
   * when any optional attribute was written.
   */
  protected final String TEXT_659 = "BodyAction=\"";
  protected final String TEXT_660 = "\" ";
  protected final String TEXT_661 = ">";
  protected final String TEXT_662 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_663 = "</Condition>";
  protected final String TEXT_664 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_665 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_666 = "\" Height=\"";
  protected final String TEXT_667 = "\" ";
  protected final String TEXT_668 = "Previous=\"";
  protected final String TEXT_669 = "\" ";
  protected final String TEXT_670 = "Next=\"";
  protected final String TEXT_671 = "\" ";
  protected final String TEXT_672 = "BodyAction=\"";
  protected final String TEXT_673 = "\" ";
  protected final String TEXT_674 = ">";
  protected final String TEXT_675 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_676 = "</Condition>";
  protected final String TEXT_677 = NL + "\t\t\t\t\t</Properties>";
  /**
   * CollectionIterator comes first here, before Width and Height, unlike the other Properties
   * tags.
   */
  protected final String TEXT_678 = NL + "\t\t\t\t\t<Properties CollectionIterator=\"";
  protected final String TEXT_679 = "\" Width=\"";
  protected final String TEXT_680 = "\" Height=\"";
  protected final String TEXT_681 = "\" ";
  protected final String TEXT_682 = "Previous=\"";
  protected final String TEXT_683 = "\" ";
  protected final String TEXT_684 = "Next=\"";
  protected final String TEXT_685 = "\" ";
  protected final String TEXT_686 = "BodyAction=\"";
  protected final String TEXT_687 = "\" ";
  protected final String TEXT_688 = ">";
  /**
   * This fragment is only a line separator.
   */
  protected final String TEXT_689 = NL;
  /**
   * Opening-tag constants begin with NL so each element starts on its own line, while closing-tag
   * constants carry no NL, so the value written between them stays on the same line as its tags.
   */
  protected final String TEXT_690 = NL + "\t\t\t\t\t\t<Initializer>";
  protected final String TEXT_691 = "</Initializer>";
  protected final String TEXT_692 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_693 = "</Condition>";
  protected final String TEXT_694 = NL + "\t\t\t\t\t\t<Counting>";
  protected final String TEXT_695 = "</Counting>";
  protected final String TEXT_696 = NL + "\t\t\t\t\t\t<Item>";
  protected final String TEXT_697 = "</Item>";
  protected final String TEXT_698 = NL + "\t\t\t\t\t\t<Collection>";
  protected final String TEXT_699 = "</Collection>";
  protected final String TEXT_700 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_701 = NL + "\t\t\t\t</ActionChartElement>";
  protected final String TEXT_702 = NL + "\t\t\t</ActionChartElements>";
  protected final String TEXT_703 = NL + "\t\t\t<Events>";
  protected final String TEXT_704 = NL + "\t\t\t\t<Event>";
  /**
   * The TriggerType value is written between this constant and TEXT_706, and the Mode value
   * between TEXT_706 and TEXT_707; the three must be emitted in that order to form a well-formed
   * tag.
   */
  protected final String TEXT_705 = NL + "\t\t\t\t\t<Properties TriggerType=\"";
  protected final String TEXT_706 = "\" Mode=\"";
  protected final String TEXT_707 = "\">";
  protected final String TEXT_708 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_709 = "</Timeout>";
  protected final String TEXT_710 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_711 = "</Rate>";
  protected final String TEXT_712 = NL + "\t\t\t\t\t\t<OccurrenceAtTime>";
  /**
   * This one string closes OccurrenceAtTime and opens OccurrenceDate, so a writer using it cannot
   * emit one element without the other.
   */
  protected final String TEXT_713 = "</OccurrenceAtTime>" + NL + "\t\t\t\t\t\t<OccurrenceDate>";
  protected final String TEXT_714 = "</OccurrenceDate>";
  /**
   * The tabs before NL end up as trailing whitespace on the previous output line. Removing them
   * changes the bytes written, which any exact textual comparison of generated files would notice.
   */
  protected final String TEXT_715 = "\t\t\t\t\t\t\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<OccurrenceTime>";
  protected final String TEXT_716 = "</OccurrenceTime>";
  protected final String TEXT_717 = "\t\t\t\t\t\t";
  protected final String TEXT_718 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t<RecurrenceCode>";
  protected final String TEXT_719 = "</RecurrenceCode>";
  protected final String TEXT_720 = NL + "\t\t\t\t\t\t<RecurrenceTimeUnit>";
  protected final String TEXT_721 = "</RecurrenceTimeUnit>";
  protected final String TEXT_722 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_723 = "</Condition>";
  protected final String TEXT_724 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_725 = "</Action>";
  /**
   * This closes both Properties and Event, so nothing can be written after Properties inside an
   * Event.
   */
  protected final String TEXT_726 = NL + "\t\t\t\t\t</Properties>" + NL + "\t\t\t\t</Event>";
  protected final String TEXT_727 = NL + "\t\t\t</Events>";
  protected final String TEXT_728 = NL + "\t\t\t<DynamicEvents>";
  protected final String TEXT_729 = NL + "\t\t\t\t<DynamicEventClass>";
  protected final String TEXT_730 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_731 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_732 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_733 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_734 = "</Action>";
  protected final String TEXT_735 = NL + "\t\t\t\t</DynamicEventClass>";
  protected final String TEXT_736 = NL + "\t\t\t</DynamicEvents>";
  protected final String TEXT_737 = NL + "\t\t\t<Functions>";
  protected final String TEXT_738 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_739 = "\" StaticFunction=\"";
  /**
   * This closes the StaticFunction attribute and opens ReturnModificator in one step, so every
   * Function written this way carries ReturnModificator followed by ReturnType.
   */
  protected final String TEXT_740 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_741 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_742 = "</ReturnType>";
  protected final String TEXT_743 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The spaces and tab after the closing tag become trailing whitespace on that output line.
   */
  protected final String TEXT_744 = "</CustomModifierCode>                 \t";
  protected final String TEXT_745 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_746 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_747 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_748 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_749 = "</Body>";
  protected final String TEXT_750 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_751 = NL + "\t\t\t</Functions>";
  protected final String TEXT_752 = NL + "\t\t\t<TableFunctions>";
  protected final String TEXT_753 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_754 = "\" StaticFunction=\"";
  protected final String TEXT_755 = "\">";
  protected final String TEXT_756 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_757 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_758 = "</OutOfRangeBehaviour>";
  protected final String TEXT_759 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_760 = "</OutOfRangeCustomValue>";
  protected final String TEXT_761 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_762 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_763 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_764 = "</Argument>";
  protected final String TEXT_765 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_766 = "</Value>";
  protected final String TEXT_767 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_768 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_769 = NL + "\t\t\t<CustomDistributions>";
  protected final String TEXT_770 = NL + "\t\t\t\t<CustomDistribution>";
  protected final String TEXT_771 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_772 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<Type>";
  protected final String TEXT_773 = "</Type>" + NL + "\t\t\t\t\t<DefinitionType>";
  /**
   * DefinitionType is closed and Static opened together, fixing the order InterpolationMethod,
   * Type, DefinitionType, Static.
   */
  protected final String TEXT_774 = "</DefinitionType>" + NL + "\t\t\t\t\t<Static>";
  protected final String TEXT_775 = "</Static>";
  protected final String TEXT_776 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_777 = "</Argument>";
  protected final String TEXT_778 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_779 = "</Value>";
  protected final String TEXT_780 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<OptionListID>";
  protected final String TEXT_781 = "</OptionListID>" + NL + "\t\t\t\t\t<OptionValues>";
  protected final String TEXT_782 = NL + "\t\t\t\t\t\t<OptionValue>";
  protected final String TEXT_783 = "\t\t\t\t\t\t" + NL + "\t\t\t\t\t\t\t<OptionID>";
  protected final String TEXT_784 = "</OptionID>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_785 = "</Value>" + NL + "\t\t\t\t\t\t</OptionValue>";
  protected final String TEXT_786 = "\t\t\t\t" + NL + "\t\t\t\t\t</OptionValues>";
  protected final String TEXT_787 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_788 = "</Argument>";
  protected final String TEXT_789 = NL + "\t\t\t\t\t<SampleEntry>";
  protected final String TEXT_790 = "</SampleEntry>";
  protected final String TEXT_791 = "\t\t\t\t" + NL + "\t\t\t\t</CustomDistribution>";
  protected final String TEXT_792 = "\t\t" + NL + "\t\t\t</CustomDistributions>";
  protected final String TEXT_793 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_794 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_795 = NL + "\t\t\t\t\t<ValueType>";
  /**
   * From here to TEXT_807 each constant closes one schedule element and opens the next, so all
   * these elements are written in this fixed order and none can be left out while the chain is
   * used.
   */
  protected final String TEXT_796 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_797 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_798 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_799 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_800 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_801 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_802 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_803 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_804 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_805 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_806 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  protected final String TEXT_807 = "</AllDayExceptionMode>";
  protected final String TEXT_808 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_809 = "</Action>";
  protected final String TEXT_810 = NL + "\t\t\t\t\t<Intervals>";
  protected final String TEXT_811 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_812 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_813 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_814 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * Intervals is closed and Exceptions opened together, so Exceptions is always present. With no
   * exceptions the output is an opening tag, a line break and a closing tag, because TEXT_821
   * begins with NL.
   */
  protected final String TEXT_815 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  protected final String TEXT_816 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_817 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_818 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_819 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_820 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  protected final String TEXT_821 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_822 = NL + "\t\t\t</Schedules>";
  protected final String TEXT_823 = NL + "\t\t\t<AnalysisData>";
  /**
   * Indented with four spaces plus three tabs, unlike the child elements, which use five tabs.
   * DataSet, Statistics, HistogramData and Histogram2DData all share this form.
   */
  protected final String TEXT_824 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_825 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_826 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_827 = NL + "    \t\t\t<Statistics>";
  protected final String TEXT_828 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_829 = "</Discrete>";
  protected final String TEXT_830 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_831 = "</ValueCode>";
  protected final String TEXT_832 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_833 = NL + "    \t\t\t<HistogramData>";
  protected final String TEXT_834 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_835 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_836 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_837 = "</MinMaxAutodetect>";
  protected final String TEXT_838 = NL + "\t\t\t\t\t<RangeMinExpression>";
  protected final String TEXT_839 = "</RangeMinExpression>";
  protected final String TEXT_840 = NL + "\t\t\t\t\t<RangeMaxExpression>";
  protected final String TEXT_841 = "</RangeMaxExpression>";
  protected final String TEXT_842 = NL + "\t\t\t\t\t<InitialIntervalSize>";
  protected final String TEXT_843 = "</InitialIntervalSize>";
  protected final String TEXT_844 = NL + "\t\t\t\t\t<CalculateCDF>";
  protected final String TEXT_845 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
  protected final String TEXT_846 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
  protected final String TEXT_847 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
  protected final String TEXT_848 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
  /**
   * This closes Title and HistogramData together, so Title is always the last child of
   * HistogramData.
   */
  protected final String TEXT_849 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
  protected final String TEXT_850 = NL + "    \t\t\t<Histogram2DData>";
  protected final String TEXT_851 = NL + "\t\t\t\t\t<HorizontalIntervals>";
  protected final String TEXT_852 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
  protected final String TEXT_853 = "</VerticalIntervals>";
  protected final String TEXT_854 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
  protected final String TEXT_855 = "</VerticalRangeFromExpression>";
  protected final String TEXT_856 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
  protected final String TEXT_857 = "</VerticalRangeToExpression>";
  protected final String TEXT_858 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
  protected final String TEXT_859 = "</HorizontalRangeFromExpression>";
  protected final String TEXT_860 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
  protected final String TEXT_861 = "</HorizontalRangeToExpression>";
  protected final String TEXT_862 = NL + "\t\t\t\t\t<Envelope>";
  protected final String TEXT_863 = "</Envelope>";
  /**
   * Each constant is a fragment of one XML stream. A value is written between two consecutive
   * fragments, and the number of leading tabs matches nesting depth, so four tabs here closes a
   * child of AnalysisData.
   */
  protected final String TEXT_864 = NL + "\t\t\t\t</Histogram2DData>";
  protected final String TEXT_865 = NL + "\t\t\t</AnalysisData>";
  protected final String TEXT_866 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_867 = NL + "\t\t\t\t<Database>";
  /**
   * The constants from here to TEXT_876 form a chain: each closes the previous element and opens
   * the next. The database fields therefore have to be written in exactly this order, one value
   * between each pair.
   */
  protected final String TEXT_868 = NL + "\t\t\t\t\t<DatabaseType>";
  protected final String TEXT_869 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_870 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_871 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_872 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_873 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_874 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_875 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_876 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  /**
   * Closes Password without opening another element, so the TestDate and TestStatus pair below is
   * emitted by a separate fragment rather than continuing this chain.
   */
  protected final String TEXT_877 = "</Password>";
  /**
   * Starts with five tabs before the line break, so the Password line ends in trailing whitespace
   * ahead of the TestDate line.
   */
  protected final String TEXT_878 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_879 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_880 = "</TestStatus>";
  protected final String TEXT_881 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_882 = NL + "\t\t\t\t<Query>";
  protected final String TEXT_883 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_884 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_885 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_886 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_887 = "</MappingType>";
  protected final String TEXT_888 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_889 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_890 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_891 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  /**
   * Opens a MapPair and its First element in one fragment. TEXT_893 and TEXT_894 must follow in
   * order, with the key and then the value between them.
   */
  protected final String TEXT_892 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_893 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_894 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_895 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_896 = "</ExecuteOnStartup>";
  protected final String TEXT_897 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_898 = NL + "\t\t\t\t<KeyValueTable>";
  protected final String TEXT_899 = NL + "\t\t\t\t\t<KeyColumnType>";
  /**
   * The tabs sit before the line break, so each of these column lines ends in trailing whitespace
   * rather than gaining extra indentation.
   */
  protected final String TEXT_900 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_901 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_902 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_903 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_904 = NL + "\t\t\t\t<Insert>";
  /**
   * Same text as the MapPair fragments for Query, kept as separate constants for the Insert
   * section.
   */
  protected final String TEXT_905 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_906 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_907 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_908 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_909 = NL + "\t\t\t\t<Update>";
  protected final String TEXT_910 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_911 = "</KeyColumnName>";
  protected final String TEXT_912 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_913 = "</KeyValue>";
  /**
   * One tab deeper than the other MapPair fragments because these pairs nest inside MappingTable.
   */
  protected final String TEXT_914 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_915 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_916 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_917 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_918 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_919 = NL + "\t\t\t\t<TextFile>";
  protected final String TEXT_920 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_921 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_922 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_923 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_924 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_925 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_926 = NL + "\t\t\t\t<ExcelFile>";
  protected final String TEXT_927 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_928 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_929 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_930 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_931 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  protected final String TEXT_932 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_933 = NL + "\t\t\t<AgentLinks>";
  protected final String TEXT_934 = NL + "\t\t\t\t<AgentLink>";
  protected final String TEXT_935 = NL + "\t\t\t\t\t<OnReceive>";
  protected final String TEXT_936 = "</OnReceive>";
  protected final String TEXT_937 = NL + "\t\t\t\t\t<HandleReceiveInConnections>";
  protected final String TEXT_938 = "</HandleReceiveInConnections>" + NL + "\t\t\t\t\t<AgentLinkType>";
  protected final String TEXT_939 = "</AgentLinkType>";
  protected final String TEXT_940 = NL + "\t\t\t\t\t<AgentReferenceId>";
  protected final String TEXT_941 = "</AgentReferenceId>";
  protected final String TEXT_942 = NL + "\t\t\t\t\t<AgentLinkBidirectional>";
  protected final String TEXT_943 = "</AgentLinkBidirectional>";
  protected final String TEXT_944 = NL + "\t\t\t\t\t<BidirectionalPeerId>";
  protected final String TEXT_945 = "</BidirectionalPeerId>";
  protected final String TEXT_946 = NL + "\t\t\t\t\t<MessageType>";
  protected final String TEXT_947 = "</MessageType>";
  /**
   * Ends with a line break and one tab. Since each Name fragment starts with its own line break,
   * every name is followed by a line holding a single tab.
   */
  protected final String TEXT_948 = NL + "\t\t\t\t\t<StatechartNames>" + NL + "\t";
  protected final String TEXT_949 = NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_950 = "</Name>" + NL + "\t";
  protected final String TEXT_951 = NL + "\t\t\t\t\t</StatechartNames>";
  /**
   * Written as a fixed true value; no DrawLine element with another value is built here.
   */
  protected final String TEXT_952 = NL + "\t\t\t\t\t<DrawLine>true</DrawLine>";
  protected final String TEXT_953 = NL + "\t\t\t\t\t<LineStyle>";
  protected final String TEXT_954 = "</LineStyle>" + NL + "\t\t\t\t\t<LineWidth>";
  protected final String TEXT_955 = "</LineWidth>";
  protected final String TEXT_956 = NL + "\t\t\t\t\t<LineColor>";
  protected final String TEXT_957 = "</LineColor>";
  protected final String TEXT_958 = NL + "\t\t\t\t\t<LineZOrder>";
  protected final String TEXT_959 = "</LineZOrder>" + NL + "\t\t\t\t\t<LineArrow>";
  protected final String TEXT_960 = "</LineArrow>" + NL + "\t\t\t\t\t<LineArrowPosition>";
  protected final String TEXT_961 = "</LineArrowPosition>" + NL + "\t\t\t\t</AgentLink>";
  protected final String TEXT_962 = NL + "\t\t\t</AgentLinks>";
  /**
   * A bare line separator, used as a spacer between sections.
   */
  protected final String TEXT_963 = NL;
  protected final String TEXT_964 = NL + "\t\t\t<ContainerLinks>";
  protected final String TEXT_965 = NL + "\t\t\t\t<ContainerLink>";
  protected final String TEXT_966 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_967 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_968 = NL + "\t\t\t\t</ContainerLink>";
  protected final String TEXT_969 = NL + "\t\t\t</ContainerLinks>";
  protected final String TEXT_970 = NL + "\t\t\t<EmbeddedObjects>";
  protected final String TEXT_971 = NL + "\t\t\t\t<EmbeddedObject>";
  protected final String TEXT_972 = NL + "\t\t\t\t\t<PresentationId>";
  protected final String TEXT_973 = "</PresentationId>";
  protected final String TEXT_974 = NL + "\t\t\t\t\t<ActiveObjectClass>";
  protected final String TEXT_975 = NL + "\t\t\t\t\t</ActiveObjectClass>";
  protected final String TEXT_976 = NL + "\t\t\t\t\t<GenericParametersSubstitute>";
  protected final String TEXT_977 = "</GenericParametersSubstitute>";
  protected final String TEXT_978 = NL + "\t\t\t\t\t<Parameters>";
  protected final String TEXT_979 = NL + "\t\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_980 = "</Name>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_981 = "</Value>";
  protected final String TEXT_982 = NL + "\t\t\t\t\t\t\t<Properties>";
  protected final String TEXT_983 = NL + "\t\t\t\t\t\t\t\t<Property>" + NL + "\t\t\t\t\t\t\t\t\t<Key>";
  protected final String TEXT_984 = "</Key>" + NL + "\t\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_985 = "</Value>" + NL + "\t\t\t\t\t\t\t\t</Property>";
  protected final String TEXT_986 = NL + "\t\t\t\t\t\t\t</Properties>";
  protected final String TEXT_987 = NL + "\t\t\t\t\t\t</Parameter>";
  protected final String TEXT_988 = NL + "\t\t\t\t\t</Parameters>";
  protected final String TEXT_989 = NL + "\t\t\t\t\t<ReplicationFlag>";
  /**
   * The trailing line break and tabs leave the cursor indented, so whatever follows continues at
   * the same depth without adding its own indentation.
   */
  protected final String TEXT_990 = "</ReplicationFlag>" + NL + "\t\t\t\t\t";
  protected final String TEXT_991 = NL + "\t\t\t\t\t<Replication>";
  protected final String TEXT_992 = "</Replication>" + NL + "\t\t\t\t\t";
  protected final String TEXT_993 = NL + "\t\t\t\t\t<EnvironmentCode>";
  protected final String TEXT_994 = "</EnvironmentCode>";
  protected final String TEXT_995 = NL + "\t\t\t\t\t<CollectionType>";
  protected final String TEXT_996 = "</CollectionType>";
  protected final String TEXT_997 = NL + "\t\t\t\t\t<InEnvironment>true</InEnvironment>\t";
  protected final String TEXT_998 = NL + "\t\t\t\t\t<XCode>";
  protected final String TEXT_999 = "</XCode>";
  protected final String TEXT_1000 = NL + "\t\t\t\t\t<YCode>";
  protected final String TEXT_1001 = "</YCode>";
  protected final String TEXT_1002 = NL + "\t\t\t\t\t<ZCode>";
  protected final String TEXT_1003 = "</ZCode>";
  protected final String TEXT_1004 = NL + "\t\t\t\t\t<ColumnCode>";
  protected final String TEXT_1005 = "</ColumnCode>";
  protected final String TEXT_1006 = NL + "\t\t\t\t\t<RowCode>";
  protected final String TEXT_1007 = "</RowCode>";
  protected final String TEXT_1008 = NL + "\t\t\t\t\t<LatitudeCode>";
  protected final String TEXT_1009 = "</LatitudeCode>";
  protected final String TEXT_1010 = NL + "\t\t\t\t\t<LongitudeCode>";
  protected final String TEXT_1011 = "</LongitudeCode>";
  protected final String TEXT_1012 = NL + "\t\t\t\t</EmbeddedObject>";
  protected final String TEXT_1013 = NL + "\t\t\t</EmbeddedObjects>";
  protected final String TEXT_1014 = NL;
  protected final String TEXT_1015 = NL + "\t\t</ActiveObjectClass>";
  /**
   * Closes the class list and returns to one-tab depth for the model-wide equation settings. From
   * here to TEXT_1023 each setting closes the previous one, so their order is fixed.
   */
  protected final String TEXT_1016 = NL + "\t</ActiveObjectClasses>\t" + NL + "\t<DifferentialEquationsMethod>";
  protected final String TEXT_1017 = "</DifferentialEquationsMethod>" + NL + "\t<MixedEquationsMethod>";
  protected final String TEXT_1018 = "</MixedEquationsMethod>" + NL + "\t<AlgebraicEquationsMethod>";
  protected final String TEXT_1019 = "</AlgebraicEquationsMethod>" + NL + "\t<AbsoluteAccuracy>";
  protected final String TEXT_1020 = "</AbsoluteAccuracy>" + NL + "\t<FixedTimeStep>";
  protected final String TEXT_1021 = "</FixedTimeStep>" + NL + "\t<RelativeAccuracy>";
  protected final String TEXT_1022 = "</RelativeAccuracy>" + NL + "\t<TimeAccuracy>";
  protected final String TEXT_1023 = "</TimeAccuracy>\t";
  protected final String TEXT_1024 = NL + "\t<Experiments>";
  protected final String TEXT_1025 = "\t";
  /**
   * Leaves the SimulationExperiment start tag open so that attributes can be appended. TEXT_1027
   * and TEXT_1028 wrap the class id value in quotes, and TEXT_1029 closes the start tag.
   */
  protected final String TEXT_1026 = NL + "\t\t<!--   =========   Simulation Experiment   ========  -->" + NL + "\t\t<SimulationExperiment";
  protected final String TEXT_1027 = " ActiveObjectClassId=\"";
  protected final String TEXT_1028 = "\"";
  protected final String TEXT_1029 = ">";
  /**
   * Fragments are written in numeric order with a value between each pair. Each closing fragment
   * also opens the next element, so skipping one breaks the nesting. Writing 10 between TEXT_1030
   * and TEXT_1031 gives "<X>10</X>" followed by the opening "<Y>".
   */
  protected final String TEXT_1030 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
  protected final String TEXT_1031 = "</X>" + NL + "\t\t\t\t<Y>";
  protected final String TEXT_1032 = "</Y>" + NL + "\t\t\t\t<Width>";
  protected final String TEXT_1033 = "</Width>" + NL + "\t\t\t\t<Height>";
  protected final String TEXT_1034 = "</Height>" + NL + "\t\t\t\t<Maximized>";
  protected final String TEXT_1035 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
  protected final String TEXT_1036 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
  protected final String TEXT_1037 = NL + "\t\t\t<Import>";
  protected final String TEXT_1038 = "</Import>";
  protected final String TEXT_1039 = NL + "\t\t\t<CommandLineArguments>";
  protected final String TEXT_1040 = "</CommandLineArguments>";
  protected final String TEXT_1041 = NL + "\t\t\t<InitialSetupCode>";
  protected final String TEXT_1042 = "</InitialSetupCode>";
  protected final String TEXT_1043 = NL + "\t\t\t<MaximumMemory>";
  protected final String TEXT_1044 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
  protected final String TEXT_1045 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
  protected final String TEXT_1046 = "</CustomGeneratorCode>";
  protected final String TEXT_1047 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
  protected final String TEXT_1048 = "</BeforeEachExperimentRunCode>";
  protected final String TEXT_1049 = NL + "\t\t\t<BeforeSimulationRunCode>";
  protected final String TEXT_1050 = "</BeforeSimulationRunCode>";
  protected final String TEXT_1051 = NL + "\t\t\t<AfterSimulationRunCode>";
  protected final String TEXT_1052 = "</AfterSimulationRunCode>";
  protected final String TEXT_1053 = NL + "\t\t\t<SeedValue>";
  protected final String TEXT_1054 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1055 = "</SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1056 = NL + "\t\t\t<VmArgs>";
  protected final String TEXT_1057 = "</VmArgs>";
  protected final String TEXT_1058 = NL + "\t\t\t<LoadRootFromSnapshot>";
  protected final String TEXT_1059 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
  protected final String TEXT_1060 = "</SnapshotFile>";
  protected final String TEXT_1061 = NL + "\t\t\t<Variables>";
  /**
   * TEXT_1063 closes the start tag after the class name. The variable's content follows until
   * TEXT_1172.
   */
  protected final String TEXT_1062 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_1063 = "\">";
  protected final String TEXT_1064 = NL + "\t\t\t\t\t<CustomModifierCode>"; 
  protected final String TEXT_1065 = "</CustomModifierCode>                 \t";
  protected final String TEXT_1066 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\""; 
  protected final String TEXT_1067 = "\" Constant=\"";
  protected final String TEXT_1068 = "\" AccessType=\"";
  protected final String TEXT_1069 = "\" StaticVariable=\"";
  protected final String TEXT_1070 = "\">" + NL + "\t\t\t\t\t\t<Type>"; 
  protected final String TEXT_1071 = "</Type>        "; 
  protected final String TEXT_1072 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1073 = "</InitialValue>                 \t";
  protected final String TEXT_1074 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1075 = NL + "\t\t\t\t\t<Properties External=\""; 
  protected final String TEXT_1076 = "\" Constant=\"";
  protected final String TEXT_1077 = "\" Array=\""; 
  protected final String TEXT_1078 = "\" Flow=\""; 
  protected final String TEXT_1079 = "\">";
  protected final String TEXT_1080 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1081 = "</Formula>";
  /**
   * Values go inside double quotes, and these fragments add no escaping, so a value with an
   * unescaped quote or ampersand produces malformed XML. This opening pairs with TEXT_1074.
   */
  protected final String TEXT_1082 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1083 = "</Value>";
  protected final String TEXT_1084 = NL + "\t\t\t\t\t</Properties>";  
  
  protected final String TEXT_1085 = NL + "\t\t\t\t\t<Properties Array=\""; 
  protected final String TEXT_1086 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_1087 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_1088 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_1089 = "</Height>";
  /**
   * Pairs with TEXT_1084. The tag stays open until TEXT_1079, so every attribute value must be
   * written between its two fragments.
   */
  protected final String TEXT_1090 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_1091 = "</Expression>";
  protected final String TEXT_1092 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1093 = "</InitialValue>";
  protected final String TEXT_1094 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1095 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1096 = "\" AccessType=\"";
  protected final String TEXT_1097 = "\" StaticVariable=\"";
  protected final String TEXT_1098 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_1099 = "</CollectionClass>";
  /**
   * Pairs with TEXT_1094. The EquationStyle, Width and Height fragments run as one chain, so all
   * three values are written in that order.
   */
  protected final String TEXT_1100 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_1101 = "</ElementClass>";
  protected final String TEXT_1102 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_1103 = "</ValueElementClass>";
  protected final String TEXT_1104 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_1105 = "</CollectionInitializer>";
  protected final String TEXT_1106 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_1107 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_1108 = "SourceId=\"";
  protected final String TEXT_1109 = "\" ";
  /**
   * Pairs with TEXT_1106, which unlike most closings adds a line break after the closing tag.
   */
  protected final String TEXT_1110 = "TargetId=\"";
  protected final String TEXT_1111 = "\" ";
  protected final String TEXT_1112 = "External=\""; 
  protected final String TEXT_1113 = "\" Constant=\"";
  protected final String TEXT_1114 = "\" Array=\"";
  protected final String TEXT_1115 = "\">";
  protected final String TEXT_1116 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1117 = "</Formula>";
  protected final String TEXT_1118 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1119 = "</Value>";
  protected final String TEXT_1120 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_1121 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  /**
   * The tag is left open after a trailing space. Each of the SourceId and TargetId pairs ends in a
   * quote and a space, so either can be written or left out on its own. The External fragment has
   * no leading space, so it must come last. This element closes only with TEXT_1125.
   */
  protected final String TEXT_1122 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_1123 = "</X><Y>";
  protected final String TEXT_1124 = "</Y></Point>";
  protected final String TEXT_1125 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1126 = NL + "\t\t\t\t\t<Properties External=\""; 
  protected final String TEXT_1127 = "\" Constant=\"";
  protected final String TEXT_1128 = "\" Array=\""; 
  protected final String TEXT_1129 = "\">";
  protected final String TEXT_1130 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1131 = "</Formula>";
  protected final String TEXT_1132 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1133 = "</Value>";
  protected final String TEXT_1134 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_1135 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\""; 
  protected final String TEXT_1136 = "\" ModificatorType=\"";
  /**
   * Up to SdArray these fragments form an unbroken chain, so the Type and SdArray values must both
   * be written.
   */
  protected final String TEXT_1137 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1138 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_1139 = "</SdArray>";
  protected final String TEXT_1140 = NL + "\t\t\t\t\t\t<DefaultValue>";
  /**
   * Pairs with TEXT_1134, which also ends with a line break.
   */
  protected final String TEXT_1141 = "</DefaultValue>";
  protected final String TEXT_1142 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_1143 = "</OnChangeCode>";
  protected final String TEXT_1144 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_1145 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_1146 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_1147 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_1148 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_1149 = "</Label>";
  /**
   * This element ends only with TEXT_1171, which also closes ParameterEditor. TEXT_1147 must
   * therefore be written before it, or the closing tags will not match.
   */
  protected final String TEXT_1150 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_1151 = "</EditorContolType>";
  protected final String TEXT_1152 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_1153 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_1154 = "</ParameterId>" + NL +	"\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_1155 = "</Operation>";
  protected final String TEXT_1156 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1157 = "</Value>";
  protected final String TEXT_1158 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  /**
   * Written once for each method argument, with the name before the type.
   */
  protected final String TEXT_1159 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_1160 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1161 = "</Value>";
  protected final String TEXT_1162 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  protected final String TEXT_1163 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_1164 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_1165 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_1166 = "</DelimeterType>";
  /**
   * Each condition is written with TEXT_1153 and TEXT_1155, plus an optional Value pair, before
   * TEXT_1158 closes the element.
   */
  protected final String TEXT_1167 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_1168 = "</StartSection>";
  protected final String TEXT_1169 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_1170 = "</AngleUnits>";
  protected final String TEXT_1171 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_1172 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_1173 = NL + "\t\t\t</Variables>"; 
  protected final String TEXT_1174 = NL + "\t\t\t<Functions>";
  /**
   * The access type and static flag are both attributes. TEXT_1177 closes the tag and opens
   * ReturnModificator, so a return modificator value is always expected.
   */
  protected final String TEXT_1175 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_1176 = "\" StaticFunction=\"";
  protected final String TEXT_1177 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_1178 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>"; 
  protected final String TEXT_1179 = "</ReturnType>";
  protected final String TEXT_1180 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_1181 = "</CustomModifierCode>                 \t";
  protected final String TEXT_1182 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";  
  protected final String TEXT_1183 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1184 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";  
  protected final String TEXT_1185 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_1186 = "</Body>";
  protected final String TEXT_1187 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_1188 = NL + "\t\t\t</Functions>";
  protected final String TEXT_1189 = NL + "\t\t\t<TableFunctions>";
  /**
   * TEXT_1192 closes the tag without opening a child, so the elements that follow can each be left
   * out.
   */
  protected final String TEXT_1190 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_1191 = "\" StaticFunction=\"";
  protected final String TEXT_1192 = "\">";
  protected final String TEXT_1193 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_1194 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_1195 = "</OutOfRangeBehaviour>";
  protected final String TEXT_1196 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  /**
   * Written once for each function parameter, between the return type or modifier code and the
   * body.
   */
  protected final String TEXT_1197 = "</OutOfRangeCustomValue>";
  protected final String TEXT_1198 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_1199 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_1200 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_1201 = "</Argument>";
  protected final String TEXT_1202 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1203 = "</Value>";
  protected final String TEXT_1204 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_1205 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_1206 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_1207 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_1208 = NL + "\t\t\t\t\t<ValueType>";
  protected final String TEXT_1209 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1210 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_1211 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_1212 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_1213 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_1214 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  /**
   * Written as a pair for each entry, Argument before Value.
   */
  protected final String TEXT_1215 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_1216 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
	/**
	 * The fragments are emitted in field order, with one value written between each pair. Each
	 * fragment closes the previous element and opens the next, and none of them escapes anything,
	 * so inserted text must already be valid XML character data.
	 */
	protected final String TEXT_1217 = new StringBuilder("</RepeatTimeInterval>").append(NL)
			.append("\t\t\t\t\t<IsSnapTo>").toString();
	protected final String TEXT_1218 = new StringBuilder("</IsSnapTo>").append(NL)
			.append("\t\t\t\t\t<SnapTo>").toString();
	protected final String TEXT_1219 = new StringBuilder("</SnapTo>").append(NL)
			.append("\t\t\t\t\t<AllDayExceptionMode>").toString();
	/**
	 * This ends right after the closing tag with no line break. The next element's fragment begins
	 * with NL, so optional elements can be skipped without leaving blank lines.
	 */
	protected final String TEXT_1220 = "</AllDayExceptionMode>";

	protected final String TEXT_1221 = new StringBuilder(NL).append("\t\t\t\t")
			.append("\t<Action>").toString();
	protected final String TEXT_1222 = "</Action>";
	protected final String TEXT_1223 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Intervals>").toString();
		/**
		 * This fragment and the next three form the body written once per interval, in the fixed
		 * order Start, End, Value. Zero intervals leave an empty Intervals element.
		 */
		protected final String TEXT_1224 = new StringBuilder(NL)
			.append("\t\t\t\t\t\t<Interval>").append(NL)
			.append("\t\t\t\t\t\t\t<Start>").toString();
		protected final String TEXT_1225 = new StringBuilder("</Start>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<End>").toString();
		protected final String TEXT_1226 = new StringBuilder("</End>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Value>").toString();
		protected final String TEXT_1227 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t\t</Interval>").toString();
	/**
	 * One fragment closes Intervals and opens Exceptions, so Exceptions is written whenever
	 * Intervals is closed, even when it stays empty.
	 */
	protected final String TEXT_1228 = new StringBuilder(NL)
			.append("\t\t\t\t\t</Intervals>")
			.append(NL)
			.append("\t\t\t\t\t<Exceptions>").toString();
		/**
		 * This is the per-exception body, in the order Annually, Start, End, Value, and it mirrors
		 * the interval body above with Annually added first.
		 */
		protected final String TEXT_1229 = new StringBuilder(NL)
			.append("\t\t\t\t\t\t<Exception>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Annually>").toString();
		protected final String TEXT_1230 = new StringBuilder("</Annually>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Start>").toString();
		protected final String TEXT_1231 = new StringBuilder("</Start>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<End>").toString();
		protected final String TEXT_1232 = new StringBuilder("</End>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Value>").toString();
		protected final String TEXT_1233 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t\t</Exception>").toString();
	/**
	 * This closes both Exceptions and the Schedule element that was opened before these fragments.
	 */
	protected final String TEXT_1234 = new StringBuilder(NL)
			.append("\t\t\t\t\t</Exceptions>")
			.append(NL)
			.append("\t\t\t\t</Schedule>").toString();
protected final String TEXT_1235 = new StringBuilder(NL)
			.append("\t\t\t</Schedules>").toString();

protected final String TEXT_1236 = new StringBuilder(NL)
			.append("\t\t\t<Connectivity>").toString();
	protected final String TEXT_1237 = new StringBuilder(NL)
			.append("\t\t\t\t<Database>").toString();
	protected final String TEXT_1238 = new StringBuilder(NL)
			.append("\t\t\t\t\t<DatabaseType>").toString();
	protected final String TEXT_1239 = new StringBuilder("</DatabaseType>")
			.append(NL)
			.append("\t\t\t\t\t<ConnectionURL>").toString();
	protected final String TEXT_1240 = new StringBuilder("</ConnectionURL>")
			.append(NL)
			.append("\t\t\t\t\t<ConnectOnStartup>").toString();
	protected final String TEXT_1241 = new StringBuilder("</ConnectOnStartup>")
			.append(NL)
			.append("\t\t\t\t\t<DatabaseName>").toString();
	protected final String TEXT_1242 = new StringBuilder("</DatabaseName>")
			.append(NL)
			.append("\t\t\t\t\t<DbFileName>").toString();
	protected final String TEXT_1243 = new StringBuilder("</DbFileName>")
			.append(NL)
			.append("\t\t\t\t\t<Host>").toString();
	protected final String TEXT_1244 = new StringBuilder("</Host>")
			.append(NL)
			.append("\t\t\t\t\t<JdbcDriverClassName>").toString();
	protected final String TEXT_1245 = new StringBuilder("</JdbcDriverClassName>")
			.append(NL)
			.append("\t\t\t\t\t<Login>").toString();
	protected final String TEXT_1246 = new StringBuilder("</Login>")
			.append(NL)
			.append("\t\t\t\t\t<Password>").toString();
	protected final String TEXT_1247 = "</Password>";
	/**
	 * The leading tabs come before the line break, so they end up as trailing whitespace on the
	 * Password line rather than as indentation for TestDate.
	 */
	protected final String TEXT_1248 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t<TestDate>").toString();
	protected final String TEXT_1249 = new StringBuilder("</TestDate>")
			.append(NL)
			.append("\t\t\t\t\t<TestStatus>").toString();
	protected final String TEXT_1250 = "</TestStatus>";
protected final String TEXT_1251 = new StringBuilder(NL)
			.append("\t\t\t\t</Database>").toString();

protected final String TEXT_1252 = new StringBuilder(NL)
			.append("\t\t\t\t<Query>").toString();
	protected final String TEXT_1253 = new StringBuilder(NL)
			.append("\t\t\t\t\t<QueryType>").toString();
	protected final String TEXT_1254 = new StringBuilder("</QueryType>")
			.append(NL)
			.append("\t\t\t\t\t<SqlStatement>").toString();
	protected final String TEXT_1255 = new StringBuilder("</SqlStatement>")
			.append(NL)
			.append("\t\t\t\t\t<IsMapping>").toString();
	protected final String TEXT_1256 = new StringBuilder("</IsMapping>")
			.append(NL)
			.append("\t\t\t\t\t<MappingType>").toString();
	protected final String TEXT_1257 = "</MappingType>";
	protected final String TEXT_1258 = new StringBuilder(NL)
			.append("\t\t\t\t\t<EmbeddedObjectReference>").toString();
	/**
	 * Here too the tabs land after the embedded text on the same line, and the closing tag starts
	 * on a fresh line.
	 */
	protected final String TEXT_1259 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t</EmbeddedObjectReference>").toString();
	protected final String TEXT_1260 = new StringBuilder(NL)
			.append("\t\t\t\t\t<CollectionReference>").toString();
	protected final String TEXT_1261 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t</CollectionReference>").toString();
	/**
	 * The MapPair body is written once per mapping entry, inside Query at five tabs.
	 */
	protected final String TEXT_1262 = new StringBuilder(NL)
			.append("\t\t\t\t\t<MapPair>")
			.append(NL)
			.append("\t\t\t\t\t\t<First>").toString();
	protected final String TEXT_1263 = new StringBuilder("</First>")
			.append(NL)
			.append("\t\t\t\t\t\t<Second>").toString();
	protected final String TEXT_1264 = new StringBuilder("</Second>")
			.append(NL)
			.append("\t\t\t\t\t</MapPair>").toString();
	protected final String TEXT_1265 = new StringBuilder(NL)
			.append("\t\t\t\t\t<ExecuteOnStartup>").toString();
	protected final String TEXT_1266 = "</ExecuteOnStartup>";
protected final String TEXT_1267 = new StringBuilder(NL)
			.append("\t\t\t\t</Query>").toString();

protected final String TEXT_1268 = new StringBuilder(NL)
			.append("\t\t\t\t<KeyValueTable>").toString();
	protected final String TEXT_1269 = new StringBuilder(NL)
			.append("\t\t\t\t\t<KeyColumnType>").toString();
	/**
	 * Each of these fragments puts five tabs between a closing tag and the line break, so every
	 * KeyValueTable line except the last carries trailing whitespace.
	 */
	protected final String TEXT_1270 = new StringBuilder("</KeyColumnType>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t\t<KeyColumnName>").toString();
	protected final String TEXT_1271 = new StringBuilder("</KeyColumnName>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t\t<ValueColumnType>").toString();
	protected final String TEXT_1272 = new StringBuilder("</ValueColumnType>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t\t<ValueColumnName>").toString();
	protected final String TEXT_1273 = new StringBuilder("</ValueColumnName>")
			.append("\t\t\t\t\t").append(NL)
			.append("\t\t\t\t</KeyValueTable>").toString();
protected final String TEXT_1274 = new StringBuilder(NL)
			.append("\t\t\t\t<Insert>").toString();
	/**
	 * This is the same text as the Query MapPair, kept as a separate field because it is emitted
	 * inside Insert.
	 */
	protected final String TEXT_1275 = new StringBuilder(NL)
			.append("\t\t\t\t\t<MapPair>")
			.append(NL)
			.append("\t\t\t\t\t\t<First>").toString();
	protected final String TEXT_1276 = new StringBuilder("</First>")
			.append(NL)
			.append("\t\t\t\t\t\t<Second>").toString();
	protected final String TEXT_1277 = new StringBuilder("</Second>")
			.append(NL)
			.append("\t\t\t\t\t</MapPair>").toString();
protected final String TEXT_1278 = new StringBuilder(NL)
			.append("\t\t\t\t</Insert>").toString();

protected final String TEXT_1279 = new StringBuilder(NL)
			.append("\t\t\t\t<Update>").toString();
	protected final String TEXT_1280 = new StringBuilder(NL)
			.append("\t\t\t\t\t<KeyColumnName>").toString();
	protected final String TEXT_1281 = "</KeyColumnName>";
	/**
	 * Inside Update the MapPair entries sit one level deeper than in Query or Insert, at six and
	 * seven tabs, because they are nested in MappingTable after KeyValue.
	 */
	protected final String TEXT_1282 = new StringBuilder(NL)
			.append("\t\t\t\t\t<MappingTable>")
			.append(NL)
			.append("\t\t\t\t\t\t<KeyValue>").toString();
	protected final String TEXT_1283 = "</KeyValue>";
	protected final String TEXT_1284 = new StringBuilder("\t\t\t\t\t")
			.append(NL)
			.append("\t\t\t\t\t\t<MapPair>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<First>").toString();
	protected final String TEXT_1285 = new StringBuilder("</First>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Second>").toString();
	protected final String TEXT_1286 = new StringBuilder("</Second>")
			.append(NL)
			.append("\t\t\t\t\t\t</MapPair>").toString();
	protected final String TEXT_1287 = new StringBuilder(NL)
			.append("\t\t\t\t\t</MappingTable>").toString();
protected final String TEXT_1288 = new StringBuilder(NL)
			.append("\t\t\t\t</Update>").toString();

protected final String TEXT_1289 = new StringBuilder(NL)
			.append("\t\t\t\t<TextFile>").toString();
	protected final String TEXT_1290 = new StringBuilder(NL)
			.append("\t\t\t\t\t<FileType>").toString();
	protected final String TEXT_1291 = new StringBuilder("</FileType>")
			.append(NL)
			.append("\t\t\t\t\t<FileName>").toString();
	protected final String TEXT_1292 = new StringBuilder("</FileName>")
			.append(NL)
			.append("\t\t\t\t\t<FileMode>").toString();
	protected final String TEXT_1293 = new StringBuilder("</FileMode>")
			.append(NL)
			.append("\t\t\t\t\t<CharsetName>").toString();
	protected final String TEXT_1294 = new StringBuilder("</CharsetName>")
			.append(NL)
			.append("\t\t\t\t\t<Separators>").toString();
	protected final String TEXT_1295 = new StringBuilder("</Separators>")
			.append(NL)
			.append("\t\t\t\t</TextFile>").toString();

protected final String TEXT_1296 = new StringBuilder(NL)
			.append("\t\t\t\t<ExcelFile>").toString();
	protected final String TEXT_1297 = new StringBuilder(NL)
			.append("\t\t\t\t\t<FileName>").toString();
	protected final String TEXT_1298 = new StringBuilder("</FileName>")
			.append(NL)
			.append("\t\t\t\t\t<SaveInSnapshot>").toString();
	protected final String TEXT_1299 = new StringBuilder("</SaveInSnapshot>")
			.append(NL)
			.append("\t\t\t\t\t<LoadOnStartup>").toString();
	protected final String TEXT_1300 = new StringBuilder("</LoadOnStartup>")
			.append(NL)
			.append("\t\t\t\t\t<SaveOnDispose>").toString();
	protected final String TEXT_1301 = new StringBuilder("</SaveOnDispose>")
			.append(NL)
			.append("\t\t\t\t</ExcelFile>").toString();

protected final String TEXT_1302 = new StringBuilder(NL)
			.append("\t\t\t</Connectivity>").toString();

protected final String TEXT_1303 = new StringBuilder(NL)
			.append("\t\t\t<AnalysisData>").toString();
/**
 * Four spaces plus three tabs line up with the four-tab siblings only at a tab width of 4 (4 + 3×4
 * = 16 columns). At width 8 this reaches column 24 instead of 32.
 */
protected final String TEXT_1304 = new StringBuilder(NL)
			.append("    \t\t\t<DataSet>").toString();
	protected final String TEXT_1305 = new StringBuilder(NL)
			.append("\t\t\t\t\t<SamplesToKeep>").toString();
	protected final String TEXT_1306 = new StringBuilder("</SamplesToKeep>")
			.append(NL)
			.append("\t\t\t\t</DataSet>").toString();
protected final String TEXT_1307 = new StringBuilder(NL)
			.append("    \t\t\t<Statistics>").toString();
	protected final String TEXT_1308 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Discrete>").toString();
	protected final String TEXT_1309 = "</Discrete>";
	protected final String TEXT_1310 = new StringBuilder(NL)
			.append("\t\t\t\t\t<ValueCode>").toString();
	protected final String TEXT_1311 = "</ValueCode>";
protected final String TEXT_1312 = new StringBuilder(NL)
			.append("\t\t\t\t</Statistics>").toString();
protected final String TEXT_1313 = new StringBuilder(NL)
			.append("    \t\t\t<HistogramData>").toString();
	protected final String TEXT_1314 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Value>").toString();
	protected final String TEXT_1315 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t<NumberOfIntervals>").toString();
	protected final String TEXT_1316 = new StringBuilder("</NumberOfIntervals>")
			.append(NL)
			.append("\t\t\t\t\t<MinMaxAutodetect>").toString();
	protected final String TEXT_1317 = "</MinMaxAutodetect>";
	protected final String TEXT_1318 = new StringBuilder(NL)
			.append("\t\t\t\t\t<RangeMinExpression>").toString();
	protected final String TEXT_1319 = "</RangeMinExpression>";
	protected final String TEXT_1320 = new StringBuilder(NL)
			.append("\t\t\t\t\t<RangeMaxExpression>").toString();
	protected final String TEXT_1321 = "</RangeMaxExpression>";
	protected final String TEXT_1322 = new StringBuilder(NL)
			.append("\t\t\t\t\t<InitialIntervalSize>").toString();
	protected final String TEXT_1323 = "</InitialIntervalSize>";
	protected final String TEXT_1324 = new StringBuilder(NL)
			.append("\t\t\t\t\t<CalculateCDF>").toString();
	protected final String TEXT_1325 = new StringBuilder("</CalculateCDF>")
			.append(NL)
			.append("\t\t\t\t\t<CalculatePercentiles>").toString();
	protected final String TEXT_1326 = new StringBuilder("</CalculatePercentiles>")
			.append(NL)
			.append("\t\t\t\t\t<LowPercent>").toString();
	protected final String TEXT_1327 = new StringBuilder("</LowPercent>")
			.append(NL)
			.append("\t\t\t\t\t<HighPercent>").toString();
	protected final String TEXT_1328 = new StringBuilder("</HighPercent>")
			.append(NL)
			.append("\t\t\t\t\t<Title>").toString();
	protected final String TEXT_1329 = new StringBuilder("</Title>")
			.append(NL)
			.append("\t\t\t\t</HistogramData>").toString();
protected final String TEXT_1330 = new StringBuilder(NL)
			.append("    \t\t\t<Histogram2DData>").toString();
	protected final String TEXT_1331 = new StringBuilder(NL)
			.append("\t\t\t\t\t<HorizontalIntervals>").toString();
	protected final String TEXT_1332 = new StringBuilder("</HorizontalIntervals>")
			.append(NL)
			.append("\t\t\t\t\t<VerticalIntervals>").toString();
	protected final String TEXT_1333 = "</VerticalIntervals>";
	protected final String TEXT_1334 = new StringBuilder(NL)
			.append("\t\t\t\t\t<VerticalRangeFromExpression>").toString();
	protected final String TEXT_1335 = "</VerticalRangeFromExpression>";
	protected final String TEXT_1336 = new StringBuilder(NL)
			.append("\t\t\t\t\t<VerticalRangeToExpression>").toString();
	protected final String TEXT_1337 = "</VerticalRangeToExpression>";
	protected final String TEXT_1338 = new StringBuilder(NL)
			.append("\t\t\t\t\t<HorizontalRangeFromExpression>").toString();
	protected final String TEXT_1339 = "</HorizontalRangeFromExpression>";
	protected final String TEXT_1340 = new StringBuilder(NL)
			.append("\t\t\t\t\t<HorizontalRangeToExpression>").toString();
	protected final String TEXT_1341 = "</HorizontalRangeToExpression>";
	protected final String TEXT_1342 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Envelope>").toString();
	protected final String TEXT_1343 = "</Envelope>";
protected final String TEXT_1344 = new StringBuilder(NL)
			.append("\t\t\t\t</Histogram2DData>").toString();
protected final String TEXT_1345 = new StringBuilder(NL)
			.append("\t\t\t</AnalysisData>").toString();

/**
 * This is a bare line break used as a separator between sections.
 */
protected final String TEXT_1346 = NL;
protected final String TEXT_1347 = new StringBuilder(NL)
			.append("\t\t\t<Parameters>").toString();
	/**
	 * This is indentation only, with no line break, so whatever is written after it starts on the
	 * current line at three tabs.
	 */
	protected final String TEXT_1348 = "\t\t\t";
	protected final String TEXT_1349 = new StringBuilder(NL)
			.append("\t\t\t\t<Parameter>").append(NL)
			.append("\t\t\t\t\t<ParameterName>").toString();
	protected final String TEXT_1350 = new StringBuilder("</ParameterName>")
			.append(NL)
			.append("\t\t\t\t\t<ParameterValue>").toString();
	protected final String TEXT_1351 = "</ParameterValue>";
	protected final String TEXT_1352 = new StringBuilder(NL)
			.append("\t\t\t\t\t<Properties>").toString();
		/**
		 * This is the per-property body, written once per key/value pair of a parameter in the
		 * order Key, Value.
		 */
		protected final String TEXT_1353 = new StringBuilder(NL)
			.append("\t\t\t\t\t\t<Property>").append(NL)
			.append("\t\t\t\t\t\t\t<Key>").toString();
		protected final String TEXT_1354 = new StringBuilder("</Key>")
			.append(NL)
			.append("\t\t\t\t\t\t\t<Value>").toString();
		protected final String TEXT_1355 = new StringBuilder("</Value>")
			.append(NL)
			.append("\t\t\t\t\t\t</Property>").toString();
	protected final String TEXT_1356 = new StringBuilder(NL)
			.append("\t\t\t\t\t</Properties>").toString();
protected final String TEXT_1357 = new StringBuilder(NL)
			.append("\t\t\t\t</Parameter>").toString();
protected final String TEXT_1358 = new StringBuilder(NL)
			.append("\t\t\t</Parameters>").toString();

	protected final String TEXT_1359 = "\t\t\t";
	/**
	 * PresentationProperties puts its attributes one per line; XML allows a line break as
	 * whitespace between attributes. Each value is written between a pair of quotes from these
	 * fragments, so a quote or ampersand in a value would break the document unless it is escaped
	 * first.
	 */
	protected final String TEXT_1360 = new StringBuilder(NL)
			.append("\t\t\t<PresentationProperties ").append(NL)
			.append("\t\t\t\tEnableAdaptiveFrameManagement=\"").toString();
	protected final String TEXT_1361 = new StringBuilder("\" ").append(NL)
			.append("\t\t\t\tEnableAntiAliasing=\"").toString();
	protected final String TEXT_1362 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tEnableEnhancedModelElementsAnimation=\"").toString();
	protected final String TEXT_1363 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tEnablePanning=\"").toString();
	protected final String TEXT_1364 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tToolbarCustomizableAtRuntime=\"").toString();
	/**
	 * The start tag closes here, so all attributes must come before this fragment. The child
	 * elements follow at four tabs.
	 */
	protected final String TEXT_1365 = new StringBuilder("\"").append(NL)
			.append("\t\t\t\tEnableZoom=\"").toString();
	protected final String TEXT_1366 = new StringBuilder("\">").append(NL)
			.append("\t\t\t\t<ExecutionMode>").toString();
	protected final String TEXT_1367 = new StringBuilder("</ExecutionMode>").append(NL)
			.append("\t\t\t\t<CpuRatio>").toString();
	/**
	 * The tabs and spaces after the closing tag become trailing whitespace on the CpuRatio line.
	 * The same applies to the tab after Title below.
	 */
	protected final String TEXT_1368 = new StringBuilder("</CpuRatio>\t        ").append(NL)
			.append("\t\t\t\t<Title>").toString();
	protected final String TEXT_1369 = new StringBuilder("</Title>\t").append(NL)
			.append("\t\t\t\t<FramesPerSecond>").toString();
	protected final String TEXT_1370 = new StringBuilder("</FramesPerSecond>").append(NL)
			.append("\t\t\t\t<RealTimeScale>").toString();
	/**
	 * There is no line break after RealTimeScale, so each UIProperty fragment supplies its own
	 * leading NL. Zero properties leave RealTimeScale as the last child written.
	 */
	protected final String TEXT_1371 = "</RealTimeScale>";
	/**
	 * A UIProperty is written as this fragment, the name, the next fragment, the value and the
	 * closing fragment. It repeats once per property as a self-closing element, and the name and
	 * value are attribute text.
	 */
	protected final String TEXT_1372 = new StringBuilder(NL)
			.append("\t\t\t\t<UIProperty Name=\"").toString();
	protected final String TEXT_1373 = "\" Value=\"";
	protected final String TEXT_1374 = "\"/>";
  /**
   * Tab counts encode nesting depth, and each child element gets one more tab than its parent.
   * Editing a fragment's leading tabs changes the layout of every file written.
   */
  protected final String TEXT_1375 = NL + "\t\t\t</PresentationProperties>";
  /**
   * Leaves the UseCalendar attribute open. The value is written next, and TEXT_1377 closes the
   * quote and the start tag.
   */
  protected final String TEXT_1376 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
  protected final String TEXT_1377 = "\">" + NL + "\t\t\t\t<StopOption>";
  protected final String TEXT_1378 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
  /**
   * The tab after each closing tag here is written into the output verbatim, so these lines end in
   * a tab before the line break.
   */
  protected final String TEXT_1379 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
  protected final String TEXT_1380 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
  protected final String TEXT_1381 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
  /**
   * Closes both ModelTimeProperties and the enclosing SimulationExperiment, so nothing more can be
   * added to that experiment after this fragment.
   */
  protected final String TEXT_1382 = "</FinalTime>\t" + NL + "\t\t\t</ModelTimeProperties>" + NL + "\t\t</SimulationExperiment>";
  /**
   * Opens the OptimizationExperiment start tag without closing it. TEXT_1384, the id and TEXT_1385
   * may follow, and TEXT_1386 must come last to close the tag. Example: <OptimizationExperiment
   * ActiveObjectClassId="42">.
   */
  protected final String TEXT_1383 = NL + "\t\t<!--   =========  Optimization Experiment   ========  -->" + NL + "\t\t<OptimizationExperiment";
  protected final String TEXT_1384 = " ActiveObjectClassId=\"";
  protected final String TEXT_1385 = "\"";
  protected final String TEXT_1386 = ">";
  /**
   * Frame children follow one fixed order (X, Y, Width, Height, Maximized, CloseConfirmation), and
   * each fragment closes the previous element and opens the next.
   */
  protected final String TEXT_1387 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
  protected final String TEXT_1388 = "</X>" + NL + "\t\t\t\t<Y>";
  protected final String TEXT_1389 = "</Y>" + NL + "\t\t\t\t<Width>";
  protected final String TEXT_1390 = "</Width>" + NL + "\t\t\t\t<Height>";
  protected final String TEXT_1391 = "</Height>" + NL + "\t\t\t\t<Maximized>";
  protected final String TEXT_1392 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
  protected final String TEXT_1393 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
  protected final String TEXT_1394 = NL + "\t\t\t<Import>";
  protected final String TEXT_1395 = "</Import>";
  protected final String TEXT_1396 = NL + "\t\t\t<CommandLineArguments>";
  protected final String TEXT_1397 = "</CommandLineArguments>";
  protected final String TEXT_1398 = NL + "\t\t\t<InitialSetupCode>";
  protected final String TEXT_1399 = "</InitialSetupCode>";
  protected final String TEXT_1400 = NL + "\t\t\t<MaximumMemory>";
  protected final String TEXT_1401 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
  protected final String TEXT_1402 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
  protected final String TEXT_1403 = "</CustomGeneratorCode>";
  protected final String TEXT_1404 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
  protected final String TEXT_1405 = "</BeforeEachExperimentRunCode>";
  protected final String TEXT_1406 = NL + "\t\t\t<BeforeSimulationRunCode>";
  protected final String TEXT_1407 = "</BeforeSimulationRunCode>";
  protected final String TEXT_1408 = NL + "\t\t\t<AfterSimulationRunCode>";
  protected final String TEXT_1409 = "</AfterSimulationRunCode>";
  protected final String TEXT_1410 = NL + "\t\t\t<SeedValue>";
  protected final String TEXT_1411 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1412 = "</SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1413 = NL + "\t\t\t<VmArgs>";
  protected final String TEXT_1414 = "</VmArgs>";
  protected final String TEXT_1415 = NL + "\t\t\t<LoadRootFromSnapshot>";
  protected final String TEXT_1416 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
  protected final String TEXT_1417 = "</SnapshotFile>";
  protected final String TEXT_1418 = NL + "\t\t\t<Variables>";
  /**
   * TEXT_1420 closes the Class attribute, and TEXT_1529 closes the Variable element after one of
   * the Properties variants below.
   */
  protected final String TEXT_1419 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_1420 = "\">";
  protected final String TEXT_1421 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab after the closing tag are part of the written text.
   */
  protected final String TEXT_1422 = "</CustomModifierCode>                 \t";
  /**
   * Several Properties variants follow. Each has its own attribute set and its own closing
   * fragment, and exactly one variant sits between TEXT_1420 and TEXT_1529.
   */
  protected final String TEXT_1423 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1424 = "\" Constant=\"";
  protected final String TEXT_1425 = "\" AccessType=\"";
  protected final String TEXT_1426 = "\" StaticVariable=\"";
  protected final String TEXT_1427 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1428 = "</Type>        ";
  protected final String TEXT_1429 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1430 = "</InitialValue>                 \t";
  protected final String TEXT_1431 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1432 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_1433 = "\" Constant=\"";
  protected final String TEXT_1434 = "\" Array=\"";
  protected final String TEXT_1435 = "\" Flow=\"";
  protected final String TEXT_1436 = "\">";
  protected final String TEXT_1437 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1438 = "</Formula>";
  protected final String TEXT_1439 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1440 = "</Value>";
  protected final String TEXT_1441 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1442 = NL + "\t\t\t\t\t<Properties Array=\"";
  protected final String TEXT_1443 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_1444 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_1445 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_1446 = "</Height>";
  protected final String TEXT_1447 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_1448 = "</Expression>";
  protected final String TEXT_1449 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1450 = "</InitialValue>";
  protected final String TEXT_1451 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1452 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1453 = "\" AccessType=\"";
  protected final String TEXT_1454 = "\" StaticVariable=\"";
  protected final String TEXT_1455 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_1456 = "</CollectionClass>";
  protected final String TEXT_1457 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_1458 = "</ElementClass>";
  protected final String TEXT_1459 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_1460 = "</ValueElementClass>";
  protected final String TEXT_1461 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_1462 = "</CollectionInitializer>";
  /**
   * Unlike the sibling closing fragments, this one ends with an extra NL.
   */
  protected final String TEXT_1463 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * Ends with a space so optional attributes can follow directly. Each attribute fragment ends in
   * a quote and a space for the same reason. Example: <Properties SourceId="a" TargetId="b"
   * External="false" Constant="false" Array="false">.
   */
  protected final String TEXT_1464 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_1465 = "SourceId=\"";
  protected final String TEXT_1466 = "\" ";
  protected final String TEXT_1467 = "TargetId=\"";
  protected final String TEXT_1468 = "\" ";
  protected final String TEXT_1469 = "External=\"";
  protected final String TEXT_1470 = "\" Constant=\"";
  protected final String TEXT_1471 = "\" Array=\"";
  protected final String TEXT_1472 = "\">";
  protected final String TEXT_1473 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1474 = "</Formula>";
  protected final String TEXT_1475 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1476 = "</Value>";
  protected final String TEXT_1477 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_1478 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  /**
   * Written once per point, all on one line. Example: <Point><X>10</X><Y>20</Y></Point>. TEXT_1482
   * closes the list and the Properties element.
   */
  protected final String TEXT_1479 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_1480 = "</X><Y>";
  protected final String TEXT_1481 = "</Y></Point>";
  protected final String TEXT_1482 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1483 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_1484 = "\" Constant=\"";
  protected final String TEXT_1485 = "\" Array=\"";
  protected final String TEXT_1486 = "\">";
  protected final String TEXT_1487 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1488 = "</Formula>";
  protected final String TEXT_1489 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1490 = "</Value>";
  /**
   * Ends with an extra NL, like TEXT_1463.
   */
  protected final String TEXT_1491 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_1492 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1493 = "\" ModificatorType=\"";
  protected final String TEXT_1494 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1495 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_1496 = "</SdArray>";
  protected final String TEXT_1497 = NL + "\t\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1498 = "</DefaultValue>";
  protected final String TEXT_1499 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_1500 = "</OnChangeCode>";
  protected final String TEXT_1501 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_1502 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_1503 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_1504 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_1505 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_1506 = "</Label>";
  /**
   * The tag text is part of the written format, so keep its spelling as it stands. The same
   * applies to DelimeterType in TEXT_1522.
   */
  protected final String TEXT_1507 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_1508 = "</EditorContolType>";
  /**
   * The HideCondition element has no child-closing fragment of its own. ParameterId and Operation
   * are always paired, the Value fragment may follow, and TEXT_1515 closes the element.
   */
  protected final String TEXT_1509 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_1510 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_1511 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_1512 = "</Operation>";
  protected final String TEXT_1513 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1514 = "</Value>";
  protected final String TEXT_1515 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  protected final String TEXT_1516 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_1517 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1518 = "</Value>";
  protected final String TEXT_1519 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  protected final String TEXT_1520 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_1521 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_1522 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_1523 = "</DelimeterType>";
  protected final String TEXT_1524 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_1525 = "</StartSection>";
  protected final String TEXT_1526 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_1527 = "</AngleUnits>";
  /**
   * Closes ParameterEditor and its Properties element together. The trailing spaces are written
   * verbatim.
   */
  protected final String TEXT_1528 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_1529 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_1530 = NL + "\t\t\t</Variables>";
  protected final String TEXT_1531 = NL + "\t\t\t<Functions>";
  /**
   * Leaves the AccessType attribute open. TEXT_1533 and TEXT_1534 close it, and ReturnModificator
   * and ReturnType then come first in every Function.
   */
  protected final String TEXT_1532 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_1533 = "\" StaticFunction=\"";
  protected final String TEXT_1534 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_1535 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_1536 = "</ReturnType>";
  protected final String TEXT_1537 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_1538 = "</CustomModifierCode>                 \t";
  /**
   * Written once per parameter, with the name before the type.
   */
  protected final String TEXT_1539 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_1540 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1541 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_1542 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_1543 = "</Body>";
  protected final String TEXT_1544 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_1545 = NL + "\t\t\t</Functions>";
  protected final String TEXT_1546 = NL + "\t\t\t<TableFunctions>";
  /**
   * TEXT_1549 closes this start tag. InterpolationMethod and OutOfRangeBehaviour are always
   * written together, and the custom value and approximation order fragments may follow.
   */
  protected final String TEXT_1547 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_1548 = "\" StaticFunction=\"";
  protected final String TEXT_1549 = "\">";
  protected final String TEXT_1550 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_1551 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_1552 = "</OutOfRangeBehaviour>";
  protected final String TEXT_1553 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_1554 = "</OutOfRangeCustomValue>";
  protected final String TEXT_1555 = NL + "\t\t\t\t\t<ApproximationOrder>";
  /**
   * The text after NL is written as a plain line inside the TableFunction element.
   */
  protected final String TEXT_1556 = "</ApproximationOrder>" + NL + "// arguments and values";
  /**
   * Argument and Value fragments carry one table entry each, and TEXT_1561 closes the
   * TableFunction.
   */
  protected final String TEXT_1557 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_1558 = "</Argument>";
  protected final String TEXT_1559 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1560 = "</Value>";
  protected final String TEXT_1561 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_1562 = NL + "\t\t\t</TableFunctions>";
  /**
   * These fragments are instance fields because they depend on NL. Making one static would not
   * compile, since a static initializer cannot read an instance field. The number of tabs after
   * each NL is the nesting depth: Schedules at 3, Schedule at 4, its children at 5, Interval at 6
   * and Interval children at 7.
   */
  protected final String TEXT_1563 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_1564 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_1565 = NL + "\t\t\t\t\t<ValueType>";
  /**
   * Each fragment closes the element left open by the one before it and opens the next. A value
   * written between two fragments lands inside that element. With NL = "\n", writing "double"
   * between TEXT_1565 and TEXT_1566 gives
   * "\t\t\t\t\t<ValueType>double</ValueType>\n\t\t\t\t\t<DefaultValue>". Reordering or dropping
   * one fragment leaves tags unbalanced.
   */
  protected final String TEXT_1566 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1567 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_1568 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_1569 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_1570 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_1571 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_1572 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_1573 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_1574 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_1575 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_1576 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  /**
   * This ends with no element open, so the next fragment starts its own line.
   */
  protected final String TEXT_1577 = "</AllDayExceptionMode>";
  protected final String TEXT_1578 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_1579 = "</Action>";
  protected final String TEXT_1580 = NL + "\t\t\t\t\t<Intervals>";
  /**
   * One Interval element spans TEXT_1581 through TEXT_1584, with Start, End and Value written
   * between them. Repeating that run gives a list inside Intervals.
   */
  protected final String TEXT_1581 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_1582 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_1583 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1584 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * This closes the Intervals list and opens Exceptions in a single fragment, so Exceptions always
   * directly follows Intervals.
   */
  protected final String TEXT_1585 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  /**
   * Each Exception repeats the run from TEXT_1586 to TEXT_1590 and carries an Annually value
   * before Start and End.
   */
  protected final String TEXT_1586 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_1587 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_1588 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_1589 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1590 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  /**
   * This closes both Exceptions and the enclosing Schedule.
   */
  protected final String TEXT_1591 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_1592 = NL + "\t\t\t</Schedules>";
  protected final String TEXT_1593 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_1594 = NL + "\t\t\t\t<Database>";
  protected final String TEXT_1595 = NL + "\t\t\t\t\t<DatabaseType>";
  protected final String TEXT_1596 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_1597 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_1598 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_1599 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_1600 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_1601 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_1602 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_1603 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  protected final String TEXT_1604 = "</Password>";
  /**
   * The leading tabs come after the Password close tag and before the line break, so they appear
   * as trailing whitespace on the Password line.
   */
  protected final String TEXT_1605 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_1606 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_1607 = "</TestStatus>";
  protected final String TEXT_1608 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_1609 = NL + "\t\t\t\t<Query>";
  protected final String TEXT_1610 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_1611 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_1612 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_1613 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_1614 = "</MappingType>";
  protected final String TEXT_1615 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_1616 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_1617 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_1618 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  /**
   * A MapPair holds one First/Second pair and spans TEXT_1619 through TEXT_1621. TEXT_1632 to
   * TEXT_1634 produce identical text for the Insert section.
   */
  protected final String TEXT_1619 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_1620 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_1621 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_1622 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_1623 = "</ExecuteOnStartup>";
  protected final String TEXT_1624 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_1625 = NL + "\t\t\t\t<KeyValueTable>";
  protected final String TEXT_1626 = NL + "\t\t\t\t\t<KeyColumnType>";
  /**
   * Here the tabs follow each close tag before NL, so every KeyValueTable line except the last
   * ends in trailing tabs.
   */
  protected final String TEXT_1627 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_1628 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_1629 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_1630 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_1631 = NL + "\t\t\t\t<Insert>";
  protected final String TEXT_1632 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_1633 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_1634 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_1635 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_1636 = NL + "\t\t\t\t<Update>";
  protected final String TEXT_1637 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_1638 = "</KeyColumnName>";
  /**
   * This opens MappingTable and its KeyValue together. Any MapPairs from TEXT_1641 to TEXT_1643
   * then sit one level deeper than those under Query and Insert.
   */
  protected final String TEXT_1639 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_1640 = "</KeyValue>";
  protected final String TEXT_1641 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_1642 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_1643 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_1644 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_1645 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_1646 = NL + "\t\t\t\t<TextFile>";
  protected final String TEXT_1647 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_1648 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_1649 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_1650 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_1651 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_1652 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_1653 = NL + "\t\t\t\t<ExcelFile>";
  protected final String TEXT_1654 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_1655 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_1656 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_1657 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_1658 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  /**
   * This closes the Connectivity element opened by TEXT_1593.
   */
  protected final String TEXT_1659 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_1660 = NL + "\t\t\t<AnalysisData>";
  protected final String TEXT_1661 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_1662 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1663 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_1664 = NL + "    \t\t\t<Statistics>";
  protected final String TEXT_1665 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_1666 = "</Discrete>";
  protected final String TEXT_1667 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_1668 = "</ValueCode>";
  protected final String TEXT_1669 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_1670 = NL + "    \t\t\t<HistogramData>";
  protected final String TEXT_1671 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1672 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_1673 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_1674 = "</MinMaxAutodetect>";
  protected final String TEXT_1675 = NL + "\t\t\t\t\t<RangeMinExpression>";
  protected final String TEXT_1676 = "</RangeMinExpression>";
  protected final String TEXT_1677 = NL + "\t\t\t\t\t<RangeMaxExpression>";
  protected final String TEXT_1678 = "</RangeMaxExpression>";
  protected final String TEXT_1679 = NL + "\t\t\t\t\t<InitialIntervalSize>";
  protected final String TEXT_1680 = "</InitialIntervalSize>";
  protected final String TEXT_1681 = NL + "\t\t\t\t\t<CalculateCDF>";
  protected final String TEXT_1682 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
  protected final String TEXT_1683 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
  protected final String TEXT_1684 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
  protected final String TEXT_1685 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
  protected final String TEXT_1686 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
  protected final String TEXT_1687 = NL + "    \t\t\t<Histogram2DData>";
  protected final String TEXT_1688 = NL + "\t\t\t\t\t<HorizontalIntervals>";
  protected final String TEXT_1689 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
  protected final String TEXT_1690 = "</VerticalIntervals>";
  protected final String TEXT_1691 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
  protected final String TEXT_1692 = "</VerticalRangeFromExpression>";
  protected final String TEXT_1693 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
  protected final String TEXT_1694 = "</VerticalRangeToExpression>";
  protected final String TEXT_1695 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
  protected final String TEXT_1696 = "</HorizontalRangeFromExpression>";
  protected final String TEXT_1697 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
  protected final String TEXT_1698 = "</HorizontalRangeToExpression>";
  protected final String TEXT_1699 = NL + "\t\t\t\t\t<Envelope>";
  protected final String TEXT_1700 = "</Envelope>";
  protected final String TEXT_1701 = NL + "\t\t\t\t</Histogram2DData>";
  protected final String TEXT_1702 = NL + "\t\t\t</AnalysisData>";
  /**
   * This is a bare line break with no tag.
   */
  protected final String TEXT_1703 = NL;
  /**
   * One Parameter spans TEXT_1704 through TEXT_1711. Its values are written in the order Id, Type,
   * Value, Min, Max, Step, Suggested.
   */
  protected final String TEXT_1704 = NL + "\t\t\t<Parameter>\t" + NL + "\t\t\t\t<Id>";
  protected final String TEXT_1705 = "</Id>" + NL + "\t\t\t\t<Type>";
  protected final String TEXT_1706 = "</Type>" + NL + "\t\t\t\t<Value>";
  protected final String TEXT_1707 = "</Value>" + NL + "\t\t\t\t<Min>";
  protected final String TEXT_1708 = "</Min>" + NL + "\t\t\t\t<Max>";
  protected final String TEXT_1709 = "</Max>" + NL + "\t\t\t\t<Step>";
  protected final String TEXT_1710 = "</Step>" + NL + "\t\t\t\t<Suggested>";
  protected final String TEXT_1711 = "</Suggested>" + NL + "\t\t\t</Parameter>";
  protected final String TEXT_1712 = NL + "\t\t\t<ObjectiveFunctionCode>";
  protected final String TEXT_1713 = "</ObjectiveFunctionCode>";
  protected final String TEXT_1714 = NL + "\t\t\t<Objective>";
  protected final String TEXT_1715 = "</Objective>";
  protected final String TEXT_1716 = NL + "\t\t\t<AfterIterationCode>";
  protected final String TEXT_1717 = "</AfterIterationCode>";
  protected final String TEXT_1718 = NL + "\t\t\t<AfterExperimentCode>";
  protected final String TEXT_1719 = "</AfterExperimentCode>";
  /**
   * This opens AllowParallelEvaluations without a closing tag, so a value and the close tag must
   * be written after it.
   */
  protected final String TEXT_1720 = NL + "\t\t\t<AllowParallelEvaluations>";
  /**
   * Each fragment starts after a value and ends where the next value goes. This one closes an
   * element whose start tag and value were written earlier.
   */
  protected final String TEXT_1721 = "</AllowParallelEvaluations>";
  /**
   * A Constraint writes Enabled, Expression, Type and Bound in this fixed order through the next
   * four fragments. The block repeats once per constraint.
   */
  protected final String TEXT_1722 = NL + "\t\t\t<Constraint>" + NL + "\t\t\t\t<Enabled>";
  protected final String TEXT_1723 = "</Enabled>" + NL + "\t\t\t\t<Expression>";
  protected final String TEXT_1724 = "</Expression>" + NL + "\t\t\t\t<Type>";
  protected final String TEXT_1725 = "</Type>" + NL + "\t\t\t\t<Bound>";
  protected final String TEXT_1726 = "</Bound>" + NL + "\t\t\t</Constraint>";
  /**
   * Requirement has the same layout as Constraint but separate fields, so editing one leaves the
   * other unchanged.
   */
  protected final String TEXT_1727 = NL + "\t\t\t<Requirement>" + NL + "\t\t\t\t<Enabled>";
  protected final String TEXT_1728 = "</Enabled>" + NL + "\t\t\t\t<Expression>";
  protected final String TEXT_1729 = "</Expression>" + NL + "\t\t\t\t<Type>";
  protected final String TEXT_1730 = "</Type>" + NL + "\t\t\t\t<Bound>";
  protected final String TEXT_1731 = "</Bound>" + NL + "\t\t\t</Requirement>";
  protected final String TEXT_1732 = NL + "\t\t\t<ReplicationsProperties>" + NL + "\t\t\t\t<UseReplication>";
  protected final String TEXT_1733 = "</UseReplication>" + NL + "\t\t\t\t<FixedReplicationsNumber>";
  protected final String TEXT_1734 = "</FixedReplicationsNumber>" + NL + "\t\t\t\t<ReplicationPerIteration>";
  protected final String TEXT_1735 = "</ReplicationPerIteration>" + NL + "\t\t\t\t<MinimumReplication>";
  protected final String TEXT_1736 = "</MinimumReplication>" + NL + "\t\t\t\t<MaximumReplication>";
  protected final String TEXT_1737 = "</MaximumReplication>" + NL + "\t\t\t\t<ConfidenceLevel>";
  protected final String TEXT_1738 = "</ConfidenceLevel>" + NL + "\t\t\t\t<ErrorPercent>";
  protected final String TEXT_1739 = "</ErrorPercent>" + NL + "\t\t\t</ReplicationsProperties>"; 
  /**
   * The start tag stays open across six attribute values. Each value sits inside double quotes, so
   * a raw quote in a value would end the attribute early.
   */
  protected final String TEXT_1740 = NL + "\t\t\t<PresentationProperties " + NL + "\t\t\t\tEnableAdaptiveFrameManagement=\"";
  protected final String TEXT_1741 = "\" " + NL + "\t\t\t\tEnableAntiAliasing=\"";
  protected final String TEXT_1742 = "\"" + NL + "\t\t\t\tEnableEnhancedModelElementsAnimation=\"";
  protected final String TEXT_1743 = "\"" + NL + "\t\t\t\tEnablePanning=\"";
  protected final String TEXT_1744 = "\"" + NL + "\t\t\t\tToolbarCustomizableAtRuntime=\"";
  protected final String TEXT_1745 = "\"" + NL + "\t\t\t\tEnableZoom=\"";
  /**
   * The quote and angle bracket here end the last attribute and close the start tag. Every
   * attribute must be written before this fragment.
   */
  protected final String TEXT_1746 = "\">" + NL + "\t\t\t\t<CpuRatio>";
  /**
   * The tab and spaces before the line break are written to the file as is.
   */
  protected final String TEXT_1747 = "</CpuRatio>\t        " + NL + "\t\t\t\t<Title>";
  protected final String TEXT_1748 = "</Title>\t" + NL + "\t\t\t\t<FramesPerSecond>";
  protected final String TEXT_1749 = "</FramesPerSecond>"; 
  /**
   * Name and value are quoted attributes of a self-closing element. It can repeat any number of
   * times, but only before the closing fragment below.
   */
  protected final String TEXT_1750 = NL + "\t\t\t\t<UIProperty Name=\"";
  protected final String TEXT_1751 = "\" Value=\"";
  protected final String TEXT_1752 = "\"/>";
  protected final String TEXT_1753 = NL + "\t\t\t</PresentationProperties>"; 
  /**
   * UseCalendar is the only attribute, and the next fragment closes the start tag.
   */
  protected final String TEXT_1754 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
  protected final String TEXT_1755 = "\">" + NL + "\t\t\t\t<StopOption>";
  protected final String TEXT_1756 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
  protected final String TEXT_1757 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
  protected final String TEXT_1758 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
  protected final String TEXT_1759 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
  protected final String TEXT_1760 = "</FinalTime>\t" + NL + "\t\t\t\t<StopAfterIterationCount>";
  protected final String TEXT_1761 = "</StopAfterIterationCount>" + NL + "\t\t\t\t<IterationCount>";
  protected final String TEXT_1762 = "</IterationCount>" + NL + "\t\t\t\t<AutomaticStop>";
  protected final String TEXT_1763 = "</AutomaticStop>"; 
  /**
   * This block is one level deeper than its neighbours. It must come after AutomaticStop and
   * before the closing fragment below, or it lands outside ModelTimeProperties.
   */
  protected final String TEXT_1764 = NL + "\t\t\t\t<AdditionalStopCondition>" + NL + "\t\t\t\t\t<Enabled>";
  protected final String TEXT_1765 = "</Enabled>" + NL + "\t\t\t\t\t<Expression>";
  protected final String TEXT_1766 = "</Expression>" + NL + "\t\t\t\t</AdditionalStopCondition>"; 
  /**
   * This closes ModelTimeProperties and the enclosing OptimizationExperiment together, so nothing
   * can follow model time inside that experiment.
   */
  protected final String TEXT_1767 = NL + "\t\t\t</ModelTimeProperties>" + NL + "\t\t</OptimizationExperiment>"; 
  /**
   * The start tag is left open. An optional ActiveObjectClassId attribute goes between this
   * fragment and the bare ">" below. Skipping the attribute still needs the ">".
   */
  protected final String TEXT_1768 = NL + "\t\t<!--   =========  Parameter Variation Experiment   ========  -->" + NL + "\t\t<ParamVariationExperiment";
  protected final String TEXT_1769 = " ActiveObjectClassId=\"";
  protected final String TEXT_1770 = "\"";
  protected final String TEXT_1771 = ">"; 
  protected final String TEXT_1772 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
  protected final String TEXT_1773 = "</X>" + NL + "\t\t\t\t<Y>";
  protected final String TEXT_1774 = "</Y>" + NL + "\t\t\t\t<Width>";
  protected final String TEXT_1775 = "</Width>" + NL + "\t\t\t\t<Height>";
  protected final String TEXT_1776 = "</Height>" + NL + "\t\t\t\t<Maximized>";
  protected final String TEXT_1777 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
  protected final String TEXT_1778 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
  protected final String TEXT_1779 = NL + "\t\t\t<Import>";
  protected final String TEXT_1780 = "</Import>";
  protected final String TEXT_1781 = NL + "\t\t\t<CommandLineArguments>";
  protected final String TEXT_1782 = "</CommandLineArguments>";
  protected final String TEXT_1783 = NL + "\t\t\t<InitialSetupCode>";
  protected final String TEXT_1784 = "</InitialSetupCode>";
  protected final String TEXT_1785 = NL + "\t\t\t<MaximumMemory>";
  protected final String TEXT_1786 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
  protected final String TEXT_1787 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
  protected final String TEXT_1788 = "</CustomGeneratorCode>";
  protected final String TEXT_1789 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
  protected final String TEXT_1790 = "</BeforeEachExperimentRunCode>";
  protected final String TEXT_1791 = NL + "\t\t\t<BeforeSimulationRunCode>";
  protected final String TEXT_1792 = "</BeforeSimulationRunCode>";
  protected final String TEXT_1793 = NL + "\t\t\t<AfterSimulationRunCode>";
  protected final String TEXT_1794 = "</AfterSimulationRunCode>";
  protected final String TEXT_1795 = NL + "\t\t\t<SeedValue>";
  protected final String TEXT_1796 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1797 = "</SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1798 = NL + "\t\t\t<VmArgs>";
  protected final String TEXT_1799 = "</VmArgs>";
  protected final String TEXT_1800 = NL + "\t\t\t<LoadRootFromSnapshot>";
  protected final String TEXT_1801 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
  protected final String TEXT_1802 = "</SnapshotFile>";
  protected final String TEXT_1803 = NL + "\t\t\t<Variables>";
  protected final String TEXT_1804 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_1805 = "\">";
  protected final String TEXT_1806 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab are part of the output.
   */
  protected final String TEXT_1807 = "</CustomModifierCode>                 \t";
  protected final String TEXT_1808 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1809 = "\" Constant=\"";
  protected final String TEXT_1810 = "\" AccessType=\"";
  protected final String TEXT_1811 = "\" StaticVariable=\"";
  protected final String TEXT_1812 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1813 = "</Type>        ";
  protected final String TEXT_1814 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1815 = "</InitialValue>                 \t";
  protected final String TEXT_1816 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1817 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_1818 = "\" Constant=\"";
  protected final String TEXT_1819 = "\" Array=\"";
  protected final String TEXT_1820 = "\" Flow=\"";
  protected final String TEXT_1821 = "\">";
  protected final String TEXT_1822 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1823 = "</Formula>";
  protected final String TEXT_1824 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1825 = "</Value>";
  protected final String TEXT_1826 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1827 = NL + "\t\t\t\t\t<Properties Array=\"";
  protected final String TEXT_1828 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_1829 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_1830 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_1831 = "</Height>";
  protected final String TEXT_1832 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_1833 = "</Expression>";
  protected final String TEXT_1834 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1835 = "</InitialValue>";
  protected final String TEXT_1836 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1837 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1838 = "\" AccessType=\"";
  protected final String TEXT_1839 = "\" StaticVariable=\"";
  protected final String TEXT_1840 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_1841 = "</CollectionClass>";
  protected final String TEXT_1842 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_1843 = "</ElementClass>";
  protected final String TEXT_1844 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_1845 = "</ValueElementClass>";
  protected final String TEXT_1846 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_1847 = "</CollectionInitializer>";
  /**
   * Unlike the other Properties closers, this one also ends the line.
   */
  protected final String TEXT_1848 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * The Properties start tag is built from optional pieces. SourceId and TargetId each end with a
   * quote and a space so the next attribute can follow. External must come last because its closer
   * is what ends the start tag.
   */
  protected final String TEXT_1849 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_1850 = "SourceId=\"";
  protected final String TEXT_1851 = "\" ";
  protected final String TEXT_1852 = "TargetId=\"";
  protected final String TEXT_1853 = "\" ";
  protected final String TEXT_1854 = "External=\"";
  protected final String TEXT_1855 = "\" Constant=\"";
  protected final String TEXT_1856 = "\" Array=\"";
  protected final String TEXT_1857 = "\">";
  protected final String TEXT_1858 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1859 = "</Formula>";
  protected final String TEXT_1860 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1861 = "</Value>";
  /**
   * The ValveIndex closer also opens Points. The Point fragments below repeat once per coordinate
   * pair, and the last fragment closes both Points and Properties. With zero points, Points is
   * written empty.
   */
  protected final String TEXT_1862 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_1863 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  protected final String TEXT_1864 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_1865 = "</X><Y>";
  protected final String TEXT_1866 = "</Y></Point>";
  protected final String TEXT_1867 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1868 = NL + "\t\t\t\t\t<Properties External=\"";
  /**
   * The text matches the earlier External/Constant/Array run, but these are separate fields, so
   * editing one does not change the others.
   */
  protected final String TEXT_1869 = "\" Constant=\"";
  protected final String TEXT_1870 = "\" Array=\"";
  protected final String TEXT_1871 = "\">";
  protected final String TEXT_1872 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1873 = "</Formula>";
  protected final String TEXT_1874 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1875 = "</Value>";
  protected final String TEXT_1876 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * ModificatorType sits between SaveInSnapshot and the Type element. The three values must be
   * supplied in this order.
   */
  protected final String TEXT_1877 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1878 = "\" ModificatorType=\"";
  protected final String TEXT_1879 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1880 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_1881 = "</SdArray>";
  protected final String TEXT_1882 = NL + "\t\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1883 = "</DefaultValue>";
  protected final String TEXT_1884 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_1885 = "</OnChangeCode>";
  /**
   * Name and Type are written as one unit per argument, and the block can repeat.
   */
  protected final String TEXT_1886 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_1887 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_1888 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_1889 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_1890 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_1891 = "</Label>";
  protected final String TEXT_1892 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_1893 = "</EditorContolType>";
  /**
   * HideCondition wraps ParameterId and Operation, with an optional Value. It must be closed by
   * its own fragment before the next editor element starts.
   */
  protected final String TEXT_1894 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_1895 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_1896 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_1897 = "</Operation>";
  protected final String TEXT_1898 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1899 = "</Value>";
  protected final String TEXT_1900 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  protected final String TEXT_1901 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_1902 = NL + "\t\t\t\t\t\t\t\t<Value>";
 /**
  * Each fragment ends right after an opening tag or an opening attribute quote, so the value
  * written next lands inside that element. The following fragment then begins by closing it.
  */
 protected final String TEXT_1903 = "</Value>";
  protected final String TEXT_1904 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  /**
   * The pattern below: 1905, then the value, then 1906, then the value, then 1907. With NL as
   * "\n", the values 0 and 10 give
   * "<MinSliderValue>0</MinSliderValue>\n\t\t\t\t\t\t\t<MaxSliderValue>10</MaxSliderValue>\n\t\t\t\t\t\t\t<DelimeterType>".
   * Fragments like these must be written in exactly this order.
   */
  protected final String TEXT_1905 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_1906 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_1907 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_1908 = "</DelimeterType>";
  protected final String TEXT_1909 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_1910 = "</StartSection>";
  protected final String TEXT_1911 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_1912 = "</AngleUnits>";
  /**
   * Closes two nesting levels in one fragment. The trailing spaces are written into the file
   * verbatim, as is all whitespace in these strings.
   */
  protected final String TEXT_1913 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_1914 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_1915 = NL + "\t\t\t</Variables>";
  protected final String TEXT_1916 = NL + "\t\t\t<Functions>";
  /**
   * The access type and the static flag are written between this fragment and the next two. They
   * end up as attribute values inside the quotes, so they must not contain an unescaped double
   * quote.
   */
  protected final String TEXT_1917 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_1918 = "\" StaticFunction=\"";
  protected final String TEXT_1919 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_1920 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_1921 = "</ReturnType>";
  protected final String TEXT_1922 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab are part of the output text.
   */
  protected final String TEXT_1923 = "</CustomModifierCode>                 \t";
  /**
   * Written once per function parameter, so the parameter list repeats this through TEXT_1926.
   */
  protected final String TEXT_1924 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_1925 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  /**
   * The tab count after NL tracks nesting depth: three for section containers, four for items,
   * five for item children.
   */
  protected final String TEXT_1926 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_1927 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_1928 = "</Body>";
  protected final String TEXT_1929 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_1930 = NL + "\t\t\t</Functions>";
  protected final String TEXT_1931 = NL + "\t\t\t<TableFunctions>";
  protected final String TEXT_1932 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_1933 = "\" StaticFunction=\"";
  /**
   * Closes only the start tag. Optional children such as the custom out-of-range value follow
   * before TEXT_1946.
   */
  protected final String TEXT_1934 = "\">";
  protected final String TEXT_1935 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_1936 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_1937 = "</OutOfRangeBehaviour>";
  protected final String TEXT_1938 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_1939 = "</OutOfRangeCustomValue>";
  protected final String TEXT_1940 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_1941 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_1942 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_1943 = "</Argument>";
  protected final String TEXT_1944 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1945 = "</Value>";
  protected final String TEXT_1946 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_1947 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_1948 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_1949 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_1950 = NL + "\t\t\t\t\t<ValueType>";
  protected final String TEXT_1951 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1952 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_1953 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_1954 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_1955 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_1956 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  protected final String TEXT_1957 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_1958 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
  protected final String TEXT_1959 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
  protected final String TEXT_1960 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
  protected final String TEXT_1961 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
  protected final String TEXT_1962 = "</AllDayExceptionMode>";
  protected final String TEXT_1963 = NL + "\t\t\t\t\t<Action>";
  /**
   * Nothing here opens a surrounding element for the intervals, so TEXT_1965 must precede the
   * first TEXT_1966.
   */
  protected final String TEXT_1964 = "</Action>";
  protected final String TEXT_1965 = NL + "\t\t\t\t\t<Intervals>";
  protected final String TEXT_1966 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_1967 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_1968 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1969 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
  /**
   * Closing the intervals also opens the exceptions in the same fragment. Whenever the intervals
   * are closed, an exceptions element follows, even if no exception is written before TEXT_1976.
   */
  protected final String TEXT_1970 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
  protected final String TEXT_1971 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
  protected final String TEXT_1972 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
  protected final String TEXT_1973 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
  protected final String TEXT_1974 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1975 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
  /**
   * Closes both the exceptions and the whole schedule, so nothing else can be added to the
   * schedule after its exceptions.
   */
  protected final String TEXT_1976 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
  protected final String TEXT_1977 = NL + "\t\t\t</Schedules>";
  protected final String TEXT_1978 = NL + "\t\t\t<Connectivity>";
  protected final String TEXT_1979 = NL + "\t\t\t\t<Database>";
  protected final String TEXT_1980 = NL + "\t\t\t\t\t<DatabaseType>";
  protected final String TEXT_1981 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
  protected final String TEXT_1982 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
  protected final String TEXT_1983 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
  protected final String TEXT_1984 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
  protected final String TEXT_1985 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
  protected final String TEXT_1986 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
  protected final String TEXT_1987 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
  protected final String TEXT_1988 = "</Login>" + NL + "\t\t\t\t\t<Password>";
  protected final String TEXT_1989 = "</Password>";
  /**
   * Leading tabs precede NL here, so they trail the previous line in the output.
   */
  protected final String TEXT_1990 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
  protected final String TEXT_1991 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
  protected final String TEXT_1992 = "</TestStatus>";
  protected final String TEXT_1993 = NL + "\t\t\t\t</Database>";
  protected final String TEXT_1994 = NL + "\t\t\t\t<Query>";
  protected final String TEXT_1995 = NL + "\t\t\t\t\t<QueryType>";
  protected final String TEXT_1996 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
  protected final String TEXT_1997 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
  protected final String TEXT_1998 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
  protected final String TEXT_1999 = "</MappingType>";
  protected final String TEXT_2000 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
  protected final String TEXT_2001 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
  protected final String TEXT_2002 = NL + "\t\t\t\t\t<CollectionReference>";
  protected final String TEXT_2003 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
  /**
   * Same text as TEXT_2017 but a separate field. Editing one does not change the other section.
   */
  protected final String TEXT_2004 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_2005 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  /**
   * Closes the key-value table element together with its last column name, so all four column
   * fragments must be written.
   */
  protected final String TEXT_2006 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_2007 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
  protected final String TEXT_2008 = "</ExecuteOnStartup>";
  protected final String TEXT_2009 = NL + "\t\t\t\t</Query>";
  protected final String TEXT_2010 = NL + "\t\t\t\t<KeyValueTable>";
  protected final String TEXT_2011 = NL + "\t\t\t\t\t<KeyColumnType>";
  protected final String TEXT_2012 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_2013 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
  protected final String TEXT_2014 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
  protected final String TEXT_2015 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
  protected final String TEXT_2016 = NL + "\t\t\t\t<Insert>";
  protected final String TEXT_2017 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
  protected final String TEXT_2018 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
  protected final String TEXT_2019 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
  protected final String TEXT_2020 = NL + "\t\t\t\t</Insert>";
  protected final String TEXT_2021 = NL + "\t\t\t\t<Update>";
  protected final String TEXT_2022 = NL + "\t\t\t\t\t<KeyColumnName>";
  protected final String TEXT_2023 = "</KeyColumnName>";
  protected final String TEXT_2024 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
  protected final String TEXT_2025 = "</KeyValue>";
  /**
   * One level deeper than the other map pairs because these sit inside the mapping table.
   */
  protected final String TEXT_2026 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_2027 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_2028 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_2029 = NL + "\t\t\t\t\t</MappingTable>";
  protected final String TEXT_2030 = NL + "\t\t\t\t</Update>";
  protected final String TEXT_2031 = NL + "\t\t\t\t<TextFile>";
  protected final String TEXT_2032 = NL + "\t\t\t\t\t<FileType>";
  protected final String TEXT_2033 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_2034 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
  protected final String TEXT_2035 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
  protected final String TEXT_2036 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
  protected final String TEXT_2037 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
  protected final String TEXT_2038 = NL + "\t\t\t\t<ExcelFile>";
  protected final String TEXT_2039 = NL + "\t\t\t\t\t<FileName>";
  protected final String TEXT_2040 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
  protected final String TEXT_2041 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
  protected final String TEXT_2042 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
  protected final String TEXT_2043 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
  protected final String TEXT_2044 = NL + "\t\t\t</Connectivity>";
  protected final String TEXT_2045 = NL + "\t\t\t<AnalysisData>";
  /**
   * The four leading spaces before the tabs are written as they stand. The same applies to
   * TEXT_2049 and TEXT_2055.
   */
  protected final String TEXT_2046 = NL + "    \t\t\t<DataSet>";
  protected final String TEXT_2047 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_2048 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
  protected final String TEXT_2049 = NL + "    \t\t\t<Statistics>";
  protected final String TEXT_2050 = NL + "\t\t\t\t\t<Discrete>";
  protected final String TEXT_2051 = "</Discrete>";
  protected final String TEXT_2052 = NL + "\t\t\t\t\t<ValueCode>";
  protected final String TEXT_2053 = "</ValueCode>";
  protected final String TEXT_2054 = NL + "\t\t\t\t</Statistics>";
  protected final String TEXT_2055 = NL + "    \t\t\t<HistogramData>";
  protected final String TEXT_2056 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_2057 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
  protected final String TEXT_2058 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
  protected final String TEXT_2059 = "</MinMaxAutodetect>";
  /**
   * Opens the range minimum expression; the expression text written next becomes its content.
   */
  protected final String TEXT_2060 = NL + "\t\t\t\t\t<RangeMinExpression>";
	/**
	 * Convention for the fragments: an opening tag starts with NL and a closing tag does not. The
	 * caller writes a value between an opening fragment and its closing fragment, so the value
	 * sits on the same line as its tags.
	 */
	protected final String TEXT_2061 = "</RangeMinExpression>";
	/**
	 * Min and max are split into separate open and close fragments, so the caller can leave out
	 * either element. Pairs merged into one fragment, like CDF and percentiles below, are always
	 * written together.
	 */
	protected final String TEXT_2062 = NL + "\t\t\t\t\t<RangeMaxExpression>";
	protected final String TEXT_2063 = "</RangeMaxExpression>";
	protected final String TEXT_2064 = NL + "\t\t\t\t\t<InitialIntervalSize>";
	protected final String TEXT_2065 = "</InitialIntervalSize>";
	protected final String TEXT_2066 = NL + "\t\t\t\t\t<CalculateCDF>";
	protected final String TEXT_2067 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
	protected final String TEXT_2068 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
	protected final String TEXT_2069 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
	protected final String TEXT_2070 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
	protected final String TEXT_2071 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
	protected final String TEXT_2072 = NL + "    \t\t\t<Histogram2DData>";
	protected final String TEXT_2073 = NL + "\t\t\t\t\t<HorizontalIntervals>";
	protected final String TEXT_2074 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
	protected final String TEXT_2075 = "</VerticalIntervals>";
	protected final String TEXT_2076 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
	protected final String TEXT_2077 = "</VerticalRangeFromExpression>";
	protected final String TEXT_2078 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
	protected final String TEXT_2079 = "</VerticalRangeToExpression>";
	protected final String TEXT_2080 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
	protected final String TEXT_2081 = "</HorizontalRangeFromExpression>";
	protected final String TEXT_2082 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
	protected final String TEXT_2083 = "</HorizontalRangeToExpression>";
	protected final String TEXT_2084 = NL + "\t\t\t\t\t<Envelope>";
	protected final String TEXT_2085 = "</Envelope>";
	protected final String TEXT_2086 = NL + "\t\t\t\t</Histogram2DData>";
	protected final String TEXT_2087 = NL + "\t\t\t</AnalysisData>";
	/**
	 * A bare line break, written between larger blocks.
	 */
	protected final String TEXT_2088 = NL;
	protected final String TEXT_2089 = NL + "\t\t\t<AfterIterationCode>";
	protected final String TEXT_2090 = "</AfterIterationCode>";
	protected final String TEXT_2091 = NL + "\t\t\t<AfterExperimentCode>";
	protected final String TEXT_2092 = "</AfterExperimentCode>";
	protected final String TEXT_2093 = NL + "\t\t\t<AllowParallelEvaluations>";
	protected final String TEXT_2094 = "</AllowParallelEvaluations>" + NL + "\t\t\t<UseFreeformParameters>";
	protected final String TEXT_2095 = "</UseFreeformParameters>" + NL + "\t\t\t<NumberOfRuns>";
	protected final String TEXT_2096 = "</NumberOfRuns>";
	/**
	 * The tab after the opening tag ends up as trailing whitespace on that output line.
	 */
	protected final String TEXT_2097 = NL + "\t\t\t<FreeformParamValue>\t" + NL + "\t\t\t\t<Id>";
	protected final String TEXT_2098 = "</Id>";
	protected final String TEXT_2099 = NL + "\t\t\t\t<Expression>";
	protected final String TEXT_2100 = "</Expression>";
	protected final String TEXT_2101 = NL + "\t\t\t</FreeformParamValue>";
	protected final String TEXT_2102 = NL + "\t\t\t<RangeVariationParamValue>\t" + NL + "\t\t\t\t<Id>";
	protected final String TEXT_2103 = "</Id>" + NL + "\t\t\t\t<Type>";
	protected final String TEXT_2104 = "</Type>";
	protected final String TEXT_2105 = NL + "\t\t\t\t<Expression>";
	protected final String TEXT_2106 = "</Expression>";
	protected final String TEXT_2107 = NL + "\t\t\t\t<From>";
	protected final String TEXT_2108 = "</From>";
	protected final String TEXT_2109 = NL + "\t\t\t\t<To>";
	protected final String TEXT_2110 = "</To>";
	protected final String TEXT_2111 = NL + "\t\t\t\t<Step>";
	protected final String TEXT_2112 = "</Step>";
	protected final String TEXT_2113 = NL + "\t\t\t</RangeVariationParamValue>";
	/**
	 * The value written between this fragment and the next lands inside a double-quoted attribute.
	 * It must not contain an unescaped double quote or the XML breaks.
	 */
	protected final String TEXT_2114 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
	protected final String TEXT_2115 = "\">" + NL + "\t\t\t\t<StopOption>";
	protected final String TEXT_2116 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
	protected final String TEXT_2117 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
	protected final String TEXT_2118 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
	protected final String TEXT_2119 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
	protected final String TEXT_2120 = "</FinalTime>\t";
	protected final String TEXT_2121 = NL + "\t\t\t\t<AdditionalStopCondition>" + NL + "\t\t\t\t\t<Enabled>";
	protected final String TEXT_2122 = "</Enabled>" + NL + "\t\t\t\t\t<Expression>";
	protected final String TEXT_2123 = "</Expression>" + NL + "\t\t\t\t</AdditionalStopCondition>";
	protected final String TEXT_2124 = NL + "\t\t\t</ModelTimeProperties>";
	/**
	 * Each attribute value is closed by the next fragment. TEXT_2131 ends the start tag, so all
	 * six attributes must be written, in this order.
	 */
	protected final String TEXT_2125 = NL + "\t\t\t<PresentationProperties " + NL + "\t\t\t\tEnableAdaptiveFrameManagement=\"";
	protected final String TEXT_2126 = "\" " + NL + "\t\t\t\tEnableAntiAliasing=\"";
	protected final String TEXT_2127 = "\"" + NL + "\t\t\t\tEnableEnhancedModelElementsAnimation=\"";
	protected final String TEXT_2128 = "\"" + NL + "\t\t\t\tEnablePanning=\"";
	protected final String TEXT_2129 = "\"" + NL + "\t\t\t\tToolbarCustomizableAtRuntime=\"";
	protected final String TEXT_2130 = "\"" + NL + "\t\t\t\tEnableZoom=\"";
	protected final String TEXT_2131 = "\">" + NL + "\t\t\t\t<CpuRatio>";
	protected final String TEXT_2132 = "</CpuRatio>\t        " + NL + "\t\t\t\t<Title>";
	protected final String TEXT_2133 = "</Title>\t" + NL + "\t\t\t\t<FramesPerSecond>";
	protected final String TEXT_2134 = "</FramesPerSecond>";
	/**
	 * Written once per UI property, as the self-closing tag name, then TEXT_2136, value,
	 * TEXT_2137. Zero properties simply writes nothing here.
	 */
	protected final String TEXT_2135 = NL + "\t\t\t\t<UIProperty Name=\"";
	protected final String TEXT_2136 = "\" Value=\"";
	protected final String TEXT_2137 = "\"/>";
	protected final String TEXT_2138 = NL + "\t\t\t</PresentationProperties>";
	protected final String TEXT_2139 = NL + "\t\t\t<ReplicationsProperties>" + NL + "\t\t\t\t<UseReplication>";
	protected final String TEXT_2140 = "</UseReplication>" + NL + "\t\t\t\t<FixedReplicationsNumber>";
	protected final String TEXT_2141 = "</FixedReplicationsNumber>" + NL + "\t\t\t\t<ReplicationPerIteration>";
	protected final String TEXT_2142 = "</ReplicationPerIteration>" + NL + "\t\t\t\t<MinimumReplication>";
	protected final String TEXT_2143 = "</MinimumReplication>" + NL + "\t\t\t\t<MaximumReplication>";
	protected final String TEXT_2144 = "</MaximumReplication>" + NL + "\t\t\t\t<ConfidenceLevel>";
	protected final String TEXT_2145 = "</ConfidenceLevel>" + NL + "\t\t\t\t<ErrorPercent>";
	protected final String TEXT_2146 = "</ErrorPercent>";
	protected final String TEXT_2147 = NL + "\t\t\t\t<ExpressionForConfidenceComputation>";
	protected final String TEXT_2148 = "</ExpressionForConfidenceComputation>";
	/**
	 * Closes both the replications block and the whole ParamVariationExperiment. The replications
	 * block is therefore the last child of that experiment.
	 */
	protected final String TEXT_2149 = NL + "\t\t\t</ReplicationsProperties>" + NL + "\t\t</ParamVariationExperiment>";
	protected final String TEXT_2150 = "\t";
	/**
	 * The start tag is left open so that the optional ActiveObjectClassId attribute (TEXT_2152,
	 * value, TEXT_2153) can be inserted. TEXT_2154 must always follow to close the start tag.
	 */
	protected final String TEXT_2151 = NL + "\t\t<!--   =========   Compare Runs Experiment   ========  -->" + NL + "\t\t<CompareRunsExperiment";
	protected final String TEXT_2152 = " ActiveObjectClassId=\"";
	protected final String TEXT_2153 = "\"";
	protected final String TEXT_2154 = ">";
	protected final String TEXT_2155 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
	protected final String TEXT_2156 = "</X>" + NL + "\t\t\t\t<Y>";
	protected final String TEXT_2157 = "</Y>" + NL + "\t\t\t\t<Width>";
	protected final String TEXT_2158 = "</Width>" + NL + "\t\t\t\t<Height>";
	protected final String TEXT_2159 = "</Height>" + NL + "\t\t\t\t<Maximized>";
	protected final String TEXT_2160 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
	protected final String TEXT_2161 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
	protected final String TEXT_2162 = NL + "\t\t\t<Import>";
	protected final String TEXT_2163 = "</Import>";
	protected final String TEXT_2164 = NL + "\t\t\t<CommandLineArguments>";
	protected final String TEXT_2165 = "</CommandLineArguments>";
	protected final String TEXT_2166 = NL + "\t\t\t<InitialSetupCode>";
	protected final String TEXT_2167 = "</InitialSetupCode>";
	protected final String TEXT_2168 = NL + "\t\t\t<MaximumMemory>";
	protected final String TEXT_2169 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
	protected final String TEXT_2170 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
	protected final String TEXT_2171 = "</CustomGeneratorCode>";
	protected final String TEXT_2172 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
	protected final String TEXT_2173 = "</BeforeEachExperimentRunCode>";
	protected final String TEXT_2174 = NL + "\t\t\t<BeforeSimulationRunCode>";
	protected final String TEXT_2175 = "</BeforeSimulationRunCode>";
	protected final String TEXT_2176 = NL + "\t\t\t<AfterSimulationRunCode>";
	protected final String TEXT_2177 = "</AfterSimulationRunCode>";
	protected final String TEXT_2178 = NL + "\t\t\t<SeedValue>";
	protected final String TEXT_2179 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
	protected final String TEXT_2180 = "</SelectionModeForSimultaneousEvents>";
	protected final String TEXT_2181 = NL + "\t\t\t<VmArgs>";
	protected final String TEXT_2182 = "</VmArgs>";
	protected final String TEXT_2183 = NL + "\t\t\t<LoadRootFromSnapshot>";
	protected final String TEXT_2184 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
	protected final String TEXT_2185 = "</SnapshotFile>";
	protected final String TEXT_2186 = NL + "\t\t\t<Variables>";
	/**
	 * Opens a Variable element with its Class attribute. TEXT_2188 closes the start tag; one of
	 * the Properties variants below then follows.
	 */
	protected final String TEXT_2187 = NL + "\t\t\t\t<Variable Class=\"";
	protected final String TEXT_2188 = "\">";
	protected final String TEXT_2189 = NL + "\t\t\t\t\t<CustomModifierCode>";
	protected final String TEXT_2190 = "</CustomModifierCode>                 \t";
	protected final String TEXT_2191 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
	protected final String TEXT_2192 = "\" Constant=\"";
	protected final String TEXT_2193 = "\" AccessType=\"";
	protected final String TEXT_2194 = "\" StaticVariable=\"";
	protected final String TEXT_2195 = "\">" + NL + "\t\t\t\t\t\t<Type>";
	protected final String TEXT_2196 = "</Type>        ";
	protected final String TEXT_2197 = NL + "\t\t\t\t\t\t<InitialValue>";
	protected final String TEXT_2198 = "</InitialValue>                 \t";
	protected final String TEXT_2199 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2200 = NL + "\t\t\t\t\t<Properties External=\"";
	protected final String TEXT_2201 = "\" Constant=\"";
	protected final String TEXT_2202 = "\" Array=\"";
	protected final String TEXT_2203 = "\" Flow=\"";
	protected final String TEXT_2204 = "\">";
	protected final String TEXT_2205 = NL + "\t\t\t\t\t\t<Formula>";
	protected final String TEXT_2206 = "</Formula>";
	protected final String TEXT_2207 = NL + "\t\t\t\t\t\t<Value>";
	protected final String TEXT_2208 = "</Value>";
	protected final String TEXT_2209 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2210 = NL + "\t\t\t\t\t<Properties Array=\"";
	protected final String TEXT_2211 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
	protected final String TEXT_2212 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
	protected final String TEXT_2213 = "</Width>" + NL + "\t\t\t\t\t<Height>";
	protected final String TEXT_2214 = "</Height>";
	protected final String TEXT_2215 = NL + "\t\t\t\t\t\t<Expression>";
	protected final String TEXT_2216 = "</Expression>";
	protected final String TEXT_2217 = NL + "\t\t\t\t\t\t<InitialValue>";
	protected final String TEXT_2218 = "</InitialValue>";
	protected final String TEXT_2219 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2220 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
	protected final String TEXT_2221 = "\" AccessType=\"";
	protected final String TEXT_2222 = "\" StaticVariable=\"";
	protected final String TEXT_2223 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
	protected final String TEXT_2224 = "</CollectionClass>";
	protected final String TEXT_2225 = NL + "\t\t\t\t\t\t<ElementClass>";
	protected final String TEXT_2226 = "</ElementClass>";
	protected final String TEXT_2227 = NL + "\t\t\t\t\t\t<ValueElementClass>";
	protected final String TEXT_2228 = "</ValueElementClass>";
	protected final String TEXT_2229 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
	protected final String TEXT_2230 = "</CollectionInitializer>";
	/**
	 * Unlike the other Properties closers, this one also ends with a line break, which leaves an
	 * extra line break in the output.
	 */
	protected final String TEXT_2231 = NL + "\t\t\t\t\t</Properties>" + NL;
	/**
	 * Ends with a space so the first attribute can follow directly. SourceId and TargetId each
	 * have their own fragments ending in a quote and a space, so either can be omitted while
	 * External still follows correctly.
	 */
	protected final String TEXT_2232 = NL + "\t\t\t\t\t<Properties ";
	protected final String TEXT_2233 = "SourceId=\"";
	protected final String TEXT_2234 = "\" ";
	protected final String TEXT_2235 = "TargetId=\"";
	protected final String TEXT_2236 = "\" ";
	protected final String TEXT_2237 = "External=\"";
	protected final String TEXT_2238 = "\" Constant=\"";
	protected final String TEXT_2239 = "\" Array=\"";
	protected final String TEXT_2240 = "\">";
	protected final String TEXT_2241 = NL + "\t\t\t\t\t\t<Formula>";
	protected final String TEXT_2242 = "</Formula>";
	protected final String TEXT_2243 = NL + "\t\t\t\t\t\t<Value>";
	protected final String TEXT_2244 = "</Value>";
	protected final String TEXT_2245 = NL + "\t\t\t\t\t\t<ValveIndex>";
	/**
	 * Closes ValveIndex and leaves Points open. Whatever is written next becomes the content of
	 * Points, until a closing tag for it is written.
	 */
	protected final String TEXT_2246 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
    /**
     * Each fragment that opens an element begins with NL and one tab per nesting level. Each
     * fragment that closes an element has no NL, so the value written before it sits on the same
     * line as its tags. With NL "\n", writing TEXT_2247, 3, TEXT_2248, 4, TEXT_2249 gives "\n" +
     * seven tabs + "<Point><X>3</X><Y>4</Y></Point>".
     */
    protected final String TEXT_2247 = NL + "\t\t\t\t\t\t\t<Point><X>";
    protected final String TEXT_2248 = "</X><Y>";
    protected final String TEXT_2249 = "</Y></Point>";
    /**
     * Closes both Points and the enclosing Properties, so it belongs only after the last Point.
     */
    protected final String TEXT_2250 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
    /**
     * External, Constant and Array values go between the quotes that these three fragments leave
     * open. TEXT_2254 then closes the start tag, so the write order is fixed.
     */
    protected final String TEXT_2251 = NL + "\t\t\t\t\t<Properties External=\"";
    protected final String TEXT_2252 = "\" Constant=\"";
    protected final String TEXT_2253 = "\" Array=\"";
    protected final String TEXT_2254 = "\">";
    protected final String TEXT_2255 = NL + "\t\t\t\t\t\t<Formula>";
    protected final String TEXT_2256 = "</Formula>";
    protected final String TEXT_2257 = NL + "\t\t\t\t\t\t<Value>";
    protected final String TEXT_2258 = "</Value>";
    protected final String TEXT_2259 = NL + "\t\t\t\t\t</Properties>" + NL;
    protected final String TEXT_2260 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
    protected final String TEXT_2261 = "\" ModificatorType=\"";
    /**
     * Closes the Properties start tag and opens Type in one string. A value must be written
     * between this and TEXT_2263.
     */
    protected final String TEXT_2262 = "\">" + NL + "\t\t\t\t\t\t<Type>";
    protected final String TEXT_2263 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
    protected final String TEXT_2264 = "</SdArray>";
    protected final String TEXT_2265 = NL + "\t\t\t\t\t\t<DefaultValue>";
    protected final String TEXT_2266 = "</DefaultValue>";
    protected final String TEXT_2267 = NL + "\t\t\t\t\t\t<OnChangeCode>";
    protected final String TEXT_2268 = "</OnChangeCode>";
    /**
     * Opens MethodArgument and its Name together. TEXT_2270 and TEXT_2271 must follow in that
     * order to close the element.
     */
    protected final String TEXT_2269 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
    protected final String TEXT_2270 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
    protected final String TEXT_2271 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
    protected final String TEXT_2272 = NL + "\t\t\t\t\t\t<ParameterEditor>";
    protected final String TEXT_2273 = NL + "\t\t\t\t\t\t\t<Label>";
    protected final String TEXT_2274 = "</Label>";
    protected final String TEXT_2275 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
    protected final String TEXT_2276 = "</EditorContolType>";
    protected final String TEXT_2277 = NL + "\t\t\t\t\t\t\t<HideCondition>";
    protected final String TEXT_2278 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
    protected final String TEXT_2279 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
    protected final String TEXT_2280 = "</Operation>";
    protected final String TEXT_2281 = NL + "\t\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2282 = "</Value>";
    protected final String TEXT_2283 = NL + "\t\t\t\t\t\t\t</HideCondition>";
    protected final String TEXT_2284 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
    protected final String TEXT_2285 = NL + "\t\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2286 = "</Value>";
    protected final String TEXT_2287 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
    protected final String TEXT_2288 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
    protected final String TEXT_2289 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
    protected final String TEXT_2290 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
    protected final String TEXT_2291 = "</DelimeterType>";
    protected final String TEXT_2292 = NL + "\t\t\t\t\t\t\t<StartSection>";
    protected final String TEXT_2293 = "</StartSection>";
    protected final String TEXT_2294 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
    protected final String TEXT_2295 = "</AngleUnits>";
    /**
     * The trailing spaces after the closing Properties tag are part of the output.
     */
    protected final String TEXT_2296 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
    protected final String TEXT_2297 = NL + "\t\t\t\t</Variable>";
    protected final String TEXT_2298 = NL + "\t\t\t</Variables>";
    protected final String TEXT_2299 = NL + "\t\t\t<Functions>";
    protected final String TEXT_2300 = NL + "\t\t\t\t<Function AccessType=\"";
    protected final String TEXT_2301 = "\" StaticFunction=\"";
    /**
     * Closes the Function start tag and opens ReturnModificator. TEXT_2303 then moves straight on
     * to ReturnType, so the return modifier and return type are always written as a pair.
     */
    protected final String TEXT_2302 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
    protected final String TEXT_2303 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
    protected final String TEXT_2304 = "</ReturnType>";
    protected final String TEXT_2305 = NL + "\t\t\t\t\t<CustomModifierCode>";
    protected final String TEXT_2306 = "</CustomModifierCode>                 \t";
    protected final String TEXT_2307 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
    protected final String TEXT_2308 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
    protected final String TEXT_2309 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
    protected final String TEXT_2310 = NL + "\t\t\t\t\t<Body>";
    protected final String TEXT_2311 = "</Body>";
    protected final String TEXT_2312 = NL + "\t\t\t\t</Function>";
    protected final String TEXT_2313 = NL + "\t\t\t</Functions>";
    protected final String TEXT_2314 = NL + "\t\t\t<TableFunctions>";
    protected final String TEXT_2315 = NL + "\t\t\t\t<TableFunction AccessType=\"";
    protected final String TEXT_2316 = "\" StaticFunction=\"";
    protected final String TEXT_2317 = "\">";
    protected final String TEXT_2318 = NL + "\t\t\t\t\t<InterpolationMethod>";
    protected final String TEXT_2319 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
    protected final String TEXT_2320 = "</OutOfRangeBehaviour>";
    protected final String TEXT_2321 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
    protected final String TEXT_2322 = "</OutOfRangeCustomValue>";
    protected final String TEXT_2323 = NL + "\t\t\t\t\t<ApproximationOrder>";
    /**
     * The text after the closing ApproximationOrder tag is emitted literally into the output on
     * its own line.
     */
    protected final String TEXT_2324 = "</ApproximationOrder>" + NL + "// arguments and values";
    protected final String TEXT_2325 = NL + "\t\t\t\t\t<Argument>";
    protected final String TEXT_2326 = "</Argument>";
    protected final String TEXT_2327 = NL + "\t\t\t\t\t<Value>";
    protected final String TEXT_2328 = "</Value>";
    protected final String TEXT_2329 = NL + "\t\t\t\t</TableFunction>";
    protected final String TEXT_2330 = NL + "\t\t\t</TableFunctions>";
    protected final String TEXT_2331 = NL + "\t\t\t<Schedules>";
    protected final String TEXT_2332 = NL + "\t\t\t\t<Schedule>";
    protected final String TEXT_2333 = NL + "\t\t\t\t\t<ValueType>";
    protected final String TEXT_2334 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
    protected final String TEXT_2335 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
    protected final String TEXT_2336 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
    protected final String TEXT_2337 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
    protected final String TEXT_2338 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
    protected final String TEXT_2339 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
    protected final String TEXT_2340 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
    protected final String TEXT_2341 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
    protected final String TEXT_2342 = "</RepeatTimeInterval>" + NL + "\t\t\t\t\t<IsSnapTo>";
    protected final String TEXT_2343 = "</IsSnapTo>" + NL + "\t\t\t\t\t<SnapTo>";
    protected final String TEXT_2344 = "</SnapTo>" + NL + "\t\t\t\t\t<AllDayExceptionMode>";
    protected final String TEXT_2345 = "</AllDayExceptionMode>";
    protected final String TEXT_2346 = NL + "\t\t\t\t\t<Action>";
    protected final String TEXT_2347 = "</Action>";
    protected final String TEXT_2348 = NL + "\t\t\t\t\t<Intervals>";
    protected final String TEXT_2349 = NL + "\t\t\t\t\t\t<Interval>" + NL + "\t\t\t\t\t\t\t<Start>";
    protected final String TEXT_2350 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
    protected final String TEXT_2351 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2352 = "</Value>" + NL + "\t\t\t\t\t\t</Interval>";
    /**
     * Closes Intervals and opens Exceptions in one string. An Exceptions element is therefore
     * written whenever the Intervals block is closed, even if no Exception follows.
     */
    protected final String TEXT_2353 = NL + "\t\t\t\t\t</Intervals>" + NL + "\t\t\t\t\t<Exceptions>";
    protected final String TEXT_2354 = NL + "\t\t\t\t\t\t<Exception>" + NL + "\t\t\t\t\t\t\t<Annually>";
    protected final String TEXT_2355 = "</Annually>" + NL + "\t\t\t\t\t\t\t<Start>";
    protected final String TEXT_2356 = "</Start>" + NL + "\t\t\t\t\t\t\t<End>";
    protected final String TEXT_2357 = "</End>" + NL + "\t\t\t\t\t\t\t<Value>";
    protected final String TEXT_2358 = "</Value>" + NL + "\t\t\t\t\t\t</Exception>";
    /**
     * Closes Exceptions and Schedule together, matching the Exceptions element opened by
     * TEXT_2353.
     */
    protected final String TEXT_2359 = NL + "\t\t\t\t\t</Exceptions>" + NL + "\t\t\t\t</Schedule>";
    protected final String TEXT_2360 = NL + "\t\t\t</Schedules>";
    protected final String TEXT_2361 = NL + "\t\t\t<Connectivity>";
    protected final String TEXT_2362 = NL + "\t\t\t\t<Database>";
    protected final String TEXT_2363 = NL + "\t\t\t\t\t<DatabaseType>";
    protected final String TEXT_2364 = "</DatabaseType>" + NL + "\t\t\t\t\t<ConnectionURL>";
    protected final String TEXT_2365 = "</ConnectionURL>" + NL + "\t\t\t\t\t<ConnectOnStartup>";
    protected final String TEXT_2366 = "</ConnectOnStartup>" + NL + "\t\t\t\t\t<DatabaseName>";
    protected final String TEXT_2367 = "</DatabaseName>" + NL + "\t\t\t\t\t<DbFileName>";
    protected final String TEXT_2368 = "</DbFileName>" + NL + "\t\t\t\t\t<Host>";
    protected final String TEXT_2369 = "</Host>" + NL + "\t\t\t\t\t<JdbcDriverClassName>";
    protected final String TEXT_2370 = "</JdbcDriverClassName>" + NL + "\t\t\t\t\t<Login>";
    protected final String TEXT_2371 = "</Login>" + NL + "\t\t\t\t\t<Password>";
    protected final String TEXT_2372 = "</Password>";
    /**
     * The leading tabs come before NL, so they end the previous line rather than indent TestDate.
     */
    protected final String TEXT_2373 = "\t\t\t\t\t" + NL + "\t\t\t\t\t<TestDate>";
    protected final String TEXT_2374 = "</TestDate>" + NL + "\t\t\t\t\t<TestStatus>";
    protected final String TEXT_2375 = "</TestStatus>";
    protected final String TEXT_2376 = NL + "\t\t\t\t</Database>";
    protected final String TEXT_2377 = NL + "\t\t\t\t<Query>";
    protected final String TEXT_2378 = NL + "\t\t\t\t\t<QueryType>";
    protected final String TEXT_2379 = "</QueryType>" + NL + "\t\t\t\t\t<SqlStatement>";
    protected final String TEXT_2380 = "</SqlStatement>" + NL + "\t\t\t\t\t<IsMapping>";
    protected final String TEXT_2381 = "</IsMapping>" + NL + "\t\t\t\t\t<MappingType>";
    protected final String TEXT_2382 = "</MappingType>";
    protected final String TEXT_2383 = NL + "\t\t\t\t\t<EmbeddedObjectReference>";
    protected final String TEXT_2384 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</EmbeddedObjectReference>";
    protected final String TEXT_2385 = NL + "\t\t\t\t\t<CollectionReference>";
    protected final String TEXT_2386 = "\t\t\t\t\t" + NL + "\t\t\t\t\t</CollectionReference>";
    /**
     * This MapPair sits at five tabs inside Query. TEXT_2400 through TEXT_2402 are the same shape
     * for Insert.
     */
    protected final String TEXT_2387 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
    protected final String TEXT_2388 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
    protected final String TEXT_2389 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
    protected final String TEXT_2390 = NL + "\t\t\t\t\t<ExecuteOnStartup>";
    protected final String TEXT_2391 = "</ExecuteOnStartup>";
    protected final String TEXT_2392 = NL + "\t\t\t\t</Query>";
    protected final String TEXT_2393 = NL + "\t\t\t\t<KeyValueTable>";
    protected final String TEXT_2394 = NL + "\t\t\t\t\t<KeyColumnType>";
    protected final String TEXT_2395 = "</KeyColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<KeyColumnName>";
    protected final String TEXT_2396 = "</KeyColumnName>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnType>";
    protected final String TEXT_2397 = "</ValueColumnType>\t\t\t\t\t" + NL + "\t\t\t\t\t<ValueColumnName>";
    protected final String TEXT_2398 = "</ValueColumnName>\t\t\t\t\t" + NL + "\t\t\t\t</KeyValueTable>";
    protected final String TEXT_2399 = NL + "\t\t\t\t<Insert>";
    protected final String TEXT_2400 = NL + "\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t<First>";
    protected final String TEXT_2401 = "</First>" + NL + "\t\t\t\t\t\t<Second>";
    protected final String TEXT_2402 = "</Second>" + NL + "\t\t\t\t\t</MapPair>";
    protected final String TEXT_2403 = NL + "\t\t\t\t</Insert>";
    protected final String TEXT_2404 = NL + "\t\t\t\t<Update>";
    protected final String TEXT_2405 = NL + "\t\t\t\t\t<KeyColumnName>";
    protected final String TEXT_2406 = "</KeyColumnName>";
    /**
     * Opens MappingTable and its KeyValue child together. The MapPair entries that follow are
     * indented one level deeper, at six tabs, than the MapPair entries inside Query and Insert.
     */
    protected final String TEXT_2407 = NL + "\t\t\t\t\t<MappingTable>" + NL + "\t\t\t\t\t\t<KeyValue>";
    protected final String TEXT_2408 = "</KeyValue>";
    protected final String TEXT_2409 = "\t\t\t\t\t" + NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
	/**
	 * Each fragment picks up right after an inserted value. It closes that value's tag and opens
	 * the next one, so the tabs written here set the nesting in the output file.
	 */
	protected final String TEXT_2410 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
	protected final String TEXT_2411 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
	protected final String TEXT_2412 = NL + "\t\t\t\t\t</MappingTable>";
	protected final String TEXT_2413 = NL + "\t\t\t\t</Update>";
	protected final String TEXT_2414 = NL + "\t\t\t\t<TextFile>";
	protected final String TEXT_2415 = NL + "\t\t\t\t\t<FileType>";
	protected final String TEXT_2416 = "</FileType>" + NL + "\t\t\t\t\t<FileName>";
	protected final String TEXT_2417 = "</FileName>" + NL + "\t\t\t\t\t<FileMode>";
	protected final String TEXT_2418 = "</FileMode>" + NL + "\t\t\t\t\t<CharsetName>";
	protected final String TEXT_2419 = "</CharsetName>" + NL + "\t\t\t\t\t<Separators>";
	protected final String TEXT_2420 = "</Separators>" + NL + "\t\t\t\t</TextFile>";
	protected final String TEXT_2421 = NL + "\t\t\t\t<ExcelFile>";
	protected final String TEXT_2422 = NL + "\t\t\t\t\t<FileName>";
	protected final String TEXT_2423 = "</FileName>" + NL + "\t\t\t\t\t<SaveInSnapshot>";
	protected final String TEXT_2424 = "</SaveInSnapshot>" + NL + "\t\t\t\t\t<LoadOnStartup>";
	protected final String TEXT_2425 = "</LoadOnStartup>" + NL + "\t\t\t\t\t<SaveOnDispose>";
	protected final String TEXT_2426 = "</SaveOnDispose>" + NL + "\t\t\t\t</ExcelFile>";
	/**
	 * This closes the section that holds the TextFile and ExcelFile blocks above.
	 */
	protected final String TEXT_2427 = NL + "\t\t\t</Connectivity>";
	protected final String TEXT_2428 = NL + "\t\t\t<AnalysisData>";
	protected final String TEXT_2429 = NL + "    \t\t\t<DataSet>";
	protected final String TEXT_2430 = NL + "\t\t\t\t\t<SamplesToKeep>";
	protected final String TEXT_2431 = "</SamplesToKeep>" + NL + "\t\t\t\t</DataSet>";
	protected final String TEXT_2432 = NL + "    \t\t\t<Statistics>";
	protected final String TEXT_2433 = NL + "\t\t\t\t\t<Discrete>";
	protected final String TEXT_2434 = "</Discrete>";
	protected final String TEXT_2435 = NL + "\t\t\t\t\t<ValueCode>";
	protected final String TEXT_2436 = "</ValueCode>";
	protected final String TEXT_2437 = NL + "\t\t\t\t</Statistics>";
	protected final String TEXT_2438 = NL + "    \t\t\t<HistogramData>";
	protected final String TEXT_2439 = NL + "\t\t\t\t\t<Value>";
	protected final String TEXT_2440 = "</Value>" + NL + "\t\t\t\t\t<NumberOfIntervals>";
	protected final String TEXT_2441 = "</NumberOfIntervals>" + NL + "\t\t\t\t\t<MinMaxAutodetect>";
	/**
	 * A fragment that ends on a closing tag with no newline is followed by optional elements, and
	 * each of those brings its own leading NL. The output therefore has no blank line when an
	 * optional element is left out.
	 */
	protected final String TEXT_2442 = "</MinMaxAutodetect>";
	protected final String TEXT_2443 = NL + "\t\t\t\t\t<RangeMinExpression>";
	protected final String TEXT_2444 = "</RangeMinExpression>";
	protected final String TEXT_2445 = NL + "\t\t\t\t\t<RangeMaxExpression>";
	protected final String TEXT_2446 = "</RangeMaxExpression>";
	protected final String TEXT_2447 = NL + "\t\t\t\t\t<InitialIntervalSize>";
	protected final String TEXT_2448 = "</InitialIntervalSize>";
	protected final String TEXT_2449 = NL + "\t\t\t\t\t<CalculateCDF>";
	protected final String TEXT_2450 = "</CalculateCDF>" + NL + "\t\t\t\t\t<CalculatePercentiles>";
	protected final String TEXT_2451 = "</CalculatePercentiles>" + NL + "\t\t\t\t\t<LowPercent>";
	protected final String TEXT_2452 = "</LowPercent>" + NL + "\t\t\t\t\t<HighPercent>";
	protected final String TEXT_2453 = "</HighPercent>" + NL + "\t\t\t\t\t<Title>";
	protected final String TEXT_2454 = "</Title>" + NL + "\t\t\t\t</HistogramData>";
	protected final String TEXT_2455 = NL + "    \t\t\t<Histogram2DData>";
	protected final String TEXT_2456 = NL + "\t\t\t\t\t<HorizontalIntervals>";
	protected final String TEXT_2457 = "</HorizontalIntervals>" + NL + "\t\t\t\t\t<VerticalIntervals>";
	protected final String TEXT_2458 = "</VerticalIntervals>";
	protected final String TEXT_2459 = NL + "\t\t\t\t\t<VerticalRangeFromExpression>";
	protected final String TEXT_2460 = "</VerticalRangeFromExpression>";
	protected final String TEXT_2461 = NL + "\t\t\t\t\t<VerticalRangeToExpression>";
	protected final String TEXT_2462 = "</VerticalRangeToExpression>";
	protected final String TEXT_2463 = NL + "\t\t\t\t\t<HorizontalRangeFromExpression>";
	protected final String TEXT_2464 = "</HorizontalRangeFromExpression>";
	protected final String TEXT_2465 = NL + "\t\t\t\t\t<HorizontalRangeToExpression>";
	protected final String TEXT_2466 = "</HorizontalRangeToExpression>";
	protected final String TEXT_2467 = NL + "\t\t\t\t\t<Envelope>";
	protected final String TEXT_2468 = "</Envelope>";
	protected final String TEXT_2469 = NL + "\t\t\t\t</Histogram2DData>";
	protected final String TEXT_2470 = NL + "\t\t\t</AnalysisData>";
	/**
	 * These bare newline, tab and space fragments carry only layout between sections.
	 */
	protected final String TEXT_2471 = NL;
	protected final String TEXT_2472 = NL + "\t\t\t<Parameters>";
	protected final String TEXT_2473 = "\t\t\t";
	protected final String TEXT_2474 = NL + "\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t<ParameterName>";
	protected final String TEXT_2475 = "</ParameterName>" + NL + "\t\t\t\t\t<ParameterValue>";
	protected final String TEXT_2476 = "</ParameterValue>";
	protected final String TEXT_2477 = NL + "\t\t\t\t\t<Properties>";
	protected final String TEXT_2478 = NL + "\t\t\t\t\t\t<Property>" + NL + "\t\t\t\t\t\t\t<Key>";
	protected final String TEXT_2479 = "</Key>" + NL + "\t\t\t\t\t\t\t<Value>";
	protected final String TEXT_2480 = "</Value>" + NL + "\t\t\t\t\t\t</Property>";
	protected final String TEXT_2481 = NL + "\t\t\t\t\t</Properties>";
	protected final String TEXT_2482 = NL + "\t\t\t\t</Parameter>";
	protected final String TEXT_2483 = NL + "\t\t\t</Parameters>";
	protected final String TEXT_2484 = "\t\t\t";
	/**
	 * Values inserted between these fragments land inside double-quoted attributes, so a raw
	 * double quote in a value would end the attribute early.
	 */
	protected final String TEXT_2485 = NL + "\t\t\t<PresentationProperties " + NL + "\t\t\t\tEnableAdaptiveFrameManagement=\"";
	protected final String TEXT_2486 = "\" " + NL + "\t\t\t\tEnableAntiAliasing=\"";
	protected final String TEXT_2487 = "\"" + NL + "\t\t\t\tEnableEnhancedModelElementsAnimation=\"";
	protected final String TEXT_2488 = "\"" + NL + "\t\t\t\tEnablePanning=\"";
	protected final String TEXT_2489 = "\"" + NL + "\t\t\t\tToolbarCustomizableAtRuntime=\"";
	protected final String TEXT_2490 = "\"" + NL + "\t\t\t\tEnableZoom=\"";
	/**
	 * This closes the PresentationProperties start tag; the CpuRatio, Title and FramesPerSecond
	 * elements follow as children.
	 */
	protected final String TEXT_2491 = "\">" + NL + "\t\t\t\t<CpuRatio>";
	protected final String TEXT_2492 = "</CpuRatio>\t        " + NL + "\t\t\t\t<Title>";
	protected final String TEXT_2493 = "</Title>\t" + NL + "\t\t\t\t<FramesPerSecond>";
	protected final String TEXT_2494 = "</FramesPerSecond>";
	protected final String TEXT_2495 = NL + "\t\t\t\t<UIProperty Name=\"";
	protected final String TEXT_2496 = "\" Value=\"";
	protected final String TEXT_2497 = "\"/>";
	protected final String TEXT_2498 = NL + "\t\t\t</PresentationProperties>";
	protected final String TEXT_2499 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
	protected final String TEXT_2500 = "\">" + NL + "\t\t\t\t<StopOption>";
	protected final String TEXT_2501 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
	protected final String TEXT_2502 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
	protected final String TEXT_2503 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
	protected final String TEXT_2504 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
	/**
	 * One fragment closes both ModelTimeProperties and the enclosing CompareRunsExperiment, so the
	 * model time block has to be the last thing written in that experiment.
	 */
	protected final String TEXT_2505 = "</FinalTime>\t" + NL + "\t\t\t</ModelTimeProperties>" + NL + "\t\t</CompareRunsExperiment>";
	protected final String TEXT_2506 = NL + "\t\t<!--   =========  Custom Experiment   ========  -->" + NL + "\t\t<CustomExperiment>";
	protected final String TEXT_2507 = NL + "\t\t\t<MaximumMemory>";
	protected final String TEXT_2508 = "</MaximumMemory>";
	protected final String TEXT_2509 = NL + "\t\t\t<CommandLineArguments>";
	protected final String TEXT_2510 = "</CommandLineArguments>";
	protected final String TEXT_2511 = NL + "\t\t\t<VmArgs>";
	protected final String TEXT_2512 = "</VmArgs>";
	protected final String TEXT_2513 = NL + "\t\t\t<Import>";
	protected final String TEXT_2514 = "</Import>";
	protected final String TEXT_2515 = NL + "\t\t\t<Code>";
	protected final String TEXT_2516 = "</Code>";
	protected final String TEXT_2517 = NL + "\t\t\t<AdditionalClassCode>";
	protected final String TEXT_2518 = "</AdditionalClassCode>";
	protected final String TEXT_2519 = NL + "\t\t</CustomExperiment>";
	protected final String TEXT_2520 = NL + "\t</Experiments>";
	protected final String TEXT_2521 = NL + "\t<JavaClasses>";
	protected final String TEXT_2522 = NL + "\t\t<!--   =========   Java Class   ========  -->" + NL + "\t\t<JavaClass>";
	protected final String TEXT_2523 = NL + "\t\t\t<Text>";
	protected final String TEXT_2524 = "</Text>";
	protected final String TEXT_2525 = NL + "\t\t</JavaClass>";
	protected final String TEXT_2526 = NL + "\t</JavaClasses>";
	protected final String TEXT_2527 = NL + "\t<Libraries>";
	protected final String TEXT_2528 = NL + "\t\t<!--   =========   Library   ========  -->" + NL + "\t\t<Library>";
	protected final String TEXT_2529 = NL + "\t\t\t<AOCEntry>" + NL + "\t\t\t\t<ActiveObjectClassId>";
	protected final String TEXT_2530 = "</ActiveObjectClassId>";
	protected final String TEXT_2531 = NL + "\t\t\t\t<IconFile16>";
	protected final String TEXT_2532 = "</IconFile16>";
	protected final String TEXT_2533 = NL + "\t\t\t\t<IconFile32>";
	protected final String TEXT_2534 = "</IconFile32>";
	protected final String TEXT_2535 = NL + "\t\t\t</AOCEntry>";
	protected final String TEXT_2536 = NL + "\t\t\t<JavaClassId>";
	protected final String TEXT_2537 = "</JavaClassId>";
	protected final String TEXT_2538 = NL + "\t\t\t<IconFile>";
	protected final String TEXT_2539 = "</IconFile>";
	protected final String TEXT_2540 = NL + "\t\t\t<VersionMajor>";
	protected final String TEXT_2541 = "</VersionMajor>" + NL + "\t\t\t<VersionMinor>";
	protected final String TEXT_2542 = "</VersionMinor>" + NL + "\t\t\t<VersionBuild>";
	protected final String TEXT_2543 = "</VersionBuild>" + NL + "\t\t\t<Provider>";
	protected final String TEXT_2544 = "</Provider>";
	/**
	 * The start tag is left open so the Edition attribute can be written or skipped. TEXT_2548
	 * always has to follow to close the tag.
	 */
	protected final String TEXT_2545 = NL + "\t\t\t<LibraryPolicy ";
	protected final String TEXT_2546 = "Edition=\"";
	protected final String TEXT_2547 = "\"";
	protected final String TEXT_2548 = ">";
	protected final String TEXT_2549 = NL + "\t\t\t\t<Restriction>" + NL + "\t\t\t\t\t<Regex>";
	protected final String TEXT_2550 = "</Regex>" + NL + "\t\t\t\t\t<MaxCount>";
	protected final String TEXT_2551 = "</MaxCount>" + NL + "\t\t\t\t</Restriction>\t\t\t";
	protected final String TEXT_2552 = NL + "\t\t\t</LibraryPolicy>";
	protected final String TEXT_2553 = "    ";
	protected final String TEXT_2554 = NL + "\t\t\t<Palette>";
	protected final String TEXT_2555 = NL + "\t\t\t\t<Category>" + NL + "\t\t\t\t\t<Id>";
	protected final String TEXT_2556 = "</Id>";
	protected final String TEXT_2557 = NL + "\t\t\t\t\t<Element>";
	protected final String TEXT_2558 = "</Element>";
	/**
	 * The leading space leaves a trailing space on the line before ActiveObjectClass.
	 */
	protected final String TEXT_2559 = " " + NL + "\t\t\t\t\t<ActiveObjectClass>";
	protected final String TEXT_2560 = "</ActiveObjectClass>";
	protected final String TEXT_2561 = NL + "\t\t\t\t</Category>";
	protected final String TEXT_2562 = NL + "\t\t\t</Palette>";
	protected final String TEXT_2563 = NL + "\t\t</Library>";
	protected final String TEXT_2564 = NL + "\t</Libraries>";
	protected final String TEXT_2565 = NL + "    <RequiredLibraryReference>" + NL + "\t\t<LibraryName>";
	protected final String TEXT_2566 = "</LibraryName>" + NL + "\t\t<VersionMajor>";
	protected final String TEXT_2567 = "</VersionMajor>" + NL + "\t\t<VersionMinor>";
	protected final String TEXT_2568 = "</VersionMinor>" + NL + "\t\t<VersionBuild>";
	protected final String TEXT_2569 = "</VersionBuild>" + NL + "    </RequiredLibraryReference>";
	protected final String TEXT_2570 = NL + "\t<ClassPathEntry>";
	protected final String TEXT_2571 = NL + "\t\t<Location>";
	protected final String TEXT_2572 = "</Location>";
	protected final String TEXT_2573 = NL + "\t\t<Imported>";
	protected final String TEXT_2574 = "</Imported>" + NL + "\t\t<Folder>";
	protected final String TEXT_2575 = "</Folder>" + NL + "\t</ClassPathEntry>";
	/**
	 * This closes both Model and the AnyLogicWorkspace root, so nothing may be written after it.
	 */
	protected final String TEXT_2576 = NL + "</Model>" + NL + "</AnyLogicWorkspace>";

	// The static nl is set only while the instance is built, so its NL picks up the given separator.
	public static synchronized com.xj.anylogic.serialization.ProjectFileGenerator create(String lineSeparator)
	{
		// The static is set only for the length of one constructor call. The method is
		// synchronized so two concurrent create calls cannot swap separators.
		ProjectFileGenerator.nl = lineSeparator;
		com.xj.anylogic.serialization.ProjectFileGenerator result = new com.xj.anylogic.serialization.ProjectFileGenerator();
		// Resetting nl to null keeps a later plain constructor from inheriting this separator.
		ProjectFileGenerator.nl = null;
		return result;
	}
	
	private static boolean isNotEmpty(String text)
	{
		// Null and "" both count as empty; a string of only spaces counts as not empty.
		return (text != null && text.length() > 0);
	}
	
	private static boolean hasContent(String text)
	{
		// This is the same test as isNotEmpty, so whitespace-only text counts as content.
		return isNotEmpty(text);
	}
    
	
	private static boolean indentEnabled = true;
	/**
	 * The buffer is shared by every caller and grows in place; it never shrinks.
	 */
	private static String indentBuffer = "\t\t\t\t\t\t\t\t\t";
	
	// Doubles the tab buffer until it is long enough, then cuts the requested indent from it.
	private static String buildIndent(int count)
	{
		while (count > indentBuffer.length()) indentBuffer += indentBuffer;
		// For example, count 20 grows the buffer from 9 tabs to 18 and then 36, and returns the
		// first 20. A count of 0 returns "", while a negative count makes substring throw
		// StringIndexOutOfBoundsException.
		return indentBuffer.substring(0, count);
	}

	/**
	 * Builds the whole model file as one string in memory, in the order of the fragments: header,
	 * model settings, dimensions, option lists, agent types, solver settings, experiments, Java
	 * classes, libraries, required libraries and class path. modelPath is the model file; class
	 * path entries imported into the model folder are written relative to that folder.
	 */
	public String generate(Model model, ALPVersion alpVersion, String modelPath) {
		final StringBuffer d = new StringBuffer();

		class ElementWriter
		{
			int mark = 0;
			boolean kept = false;

			void writeModelElement(AbstractModelElement element, int level)
			{
				d.append("");
				d.append(TEXT_2);
				d.append(buildIndent(level));
				d.append("<Id>");
				d.append(element.getId());
				d.append("</Id>");
				d.append(TEXT_5);
				d.append(buildIndent(level));
				d.append("<Name>");
				d.append(Utils.toCDATA(element.getName()));
				d.append("</Name>");

				if (element.getDescription() != null && element.getDescription().length() > 0) {
					d.append(TEXT_8);
					d.append(buildIndent(level));
					d.append("<Description>");
					d.append(Utils.toCDATA(element.getDescription()));
					d.append("</Description> ");
				}

				if (element.isExcludeFromBuild()) {
					d.append(TEXT_11);
					d.append(buildIndent(level));
					d.append("<ExcludeFromBuild>");
					d.append(element.isExcludeFromBuild());
					d.append("</ExcludeFromBuild>");
				}
			}

			void writeContainerElement(AbstractContainerElement co, int level) {
				writeModelElement(co, level);
				if (isNotEmpty(co.getAdditionalCode())) {
					d.append(TEXT_14);
					d.append(buildIndent(level));
					d.append("<AdditionalClassCode>");
					d.append(Utils.toCDATA(co.getAdditionalCode()));
					d.append("</AdditionalClassCode>");
				}
				if (co.getClientAreaTopLeft() != null) {
					d.append(TEXT_17);
					d.append(buildIndent(level));
					d.append("<ClientAreaTopLeft><X>");
					d.append(co.getClientAreaTopLeft().x);
					d.append("</X><Y>");
					d.append(co.getClientAreaTopLeft().y);
					d.append("</Y></ClientAreaTopLeft>");
				}
				d.append(TEXT_21);
				d.append(buildIndent(level));
				d.append("<PresentationTopGroupPersistent>");
				d.append(co.isPresentationTopGroupPersistent());
				d.append("</PresentationTopGroupPersistent>");
				d.append(TEXT_24);
				d.append(buildIndent(level));
				d.append("<IconTopGroupPersistent>");
				d.append(co.isIconTopGroupPersistent());
				d.append("</IconTopGroupPersistent>");
			}

			void writeGraphicalElement(AbstractGraphicalElement de, int level) {
				writeModelElement(de, level);
				if (de instanceof IUnitable) {
					writeUnits((IUnitable) de, level);
				}
				d.append(TEXT_27);
				d.append(buildIndent(level));
				d.append("<X>");
				d.append(formatNumber(de.getX()));
				d.append("</X><Y>");
				d.append(formatNumber(de.getY()));
				d.append("</Y>");
				if (de.getLabel() != null) {
					d.append(TEXT_31);
					d.append(buildIndent(level));
					d.append("<Label><X>");
					d.append(formatNumber(de.getLabel().getX()));
					d.append("</X><Y>");
					d.append(formatNumber(de.getLabel().getY()));
					d.append("</Y></Label>");
				}
				d.append(TEXT_35);
				d.append(buildIndent(level));
				d.append("<PublicFlag>");
				d.append(de.isPublicFlag());
				d.append("</PublicFlag>");
				d.append(TEXT_38);
				d.append(buildIndent(level));
				d.append("<PresentationFlag>");
				d.append(de.isShowAtRuntime());
				d.append("</PresentationFlag>");
				d.append(TEXT_41);
				d.append(buildIndent(level));
				d.append("<ShowLabel>");
				d.append(de.isShowLabel());
				d.append("</ShowLabel>");
			}

			void writeAnimationLayerElement(AbstractAnimationLayerElement le, int level) {
				writeGraphicalElement(le, level);
				if (le.isLock()) {
					d.append(TEXT_44);
					d.append(buildIndent(level));
					d.append("<Lock>");
					d.append(le.isLock());
					d.append("</Lock>");
				}
				d.append(TEXT_47);
				d.append(buildIndent(level));
				d.append("<DrawMode>");
				d.append(le.getDrawMode());
				d.append("</DrawMode>");
			}

			String formatNumber(double number) {
				String n = (int) number == number ? String.valueOf((int) number) : String.valueOf(number);
				return n;
			}

			String formatFloat(float number) {
				String n = (int) number == number ? String.valueOf((int) number) : String.valueOf(number);
				return n;
			}

			void writeUnits(IUnitable el, int level) {
				if (el.isUseUnits()) {
					d.append(TEXT_50);
					d.append(buildIndent(level));
					d.append("<Unit>");
					d.append(el.getUnit());
					d.append("</Unit> ");
				}
			}

			void writeArrayVariable(DynamicVariable v, int level) {
				boolean isSDAOC = !indentEnabled && Utils.isAOCIntefaceSD((AbstractContainerElement) v.getParent());
				if (v.isArray()) {
					d.append(TEXT_53);
					d.append(buildIndent(level));
					d.append("<Array>");
					for (ClassReference<?> dimREf : v.getDimensionReferences()) {
						d.append(TEXT_55);
						d.append(buildIndent(level));
						d.append("\t<Dimension>");
						writeClassReference(dimREf, level + 2);
						d.append(TEXT_57);
						d.append(buildIndent(level));
						d.append("\t</Dimension>");
					}
					for (CustomExpression ce : v.getCustomExpressions()) {
						d.append(TEXT_59);
						d.append(buildIndent(level));
						d.append("\t<CustomExpression>");
						for (ISliceItemReference cref : ce.getCoordinates()) {
							d.append(TEXT_61);
							d.append(buildIndent(level));
							d.append("\t\t<Coordinate>");
							if (cref instanceof DimensionItemReference) {
								writeItemReference(((DimensionItemReference) cref), level + 3);
							} else if (cref instanceof DimensionReference) {
								writeClassReference(((DimensionReference<?>) cref), level + 3);
							} else {
								throw new IllegalStateException("Unknown coordinate of custom expression: " + cref);
							}
							d.append(TEXT_63);
							d.append(buildIndent(level));
							d.append("\t\t</Coordinate>");
						}
						if (isSDAOC ? hasContent(ce.getExpression()) : isNotEmpty(ce.getExpression())) {
							d.append(TEXT_65);
							d.append(buildIndent(level));
							d.append("\t\t<Expression>");
							d.append(Utils.toCDATA(ce.getExpression()));
							d.append("</Expression>");
						}
						d.append(TEXT_68);
						d.append(buildIndent(level));
						d.append("\t</CustomExpression>");
					}
					d.append(TEXT_70);
					d.append(buildIndent(level));
					d.append("</Array>");
				}
			}

			void writeHyperArrayParameter(Parameter p, int level) {
				if ("HyperArray".equals(p.getType())) {
					for (ClassReference<?> dimREf : p.getDimensionReferences()) {
						d.append(TEXT_72);
						d.append(buildIndent(level));
						d.append("\t<Dimension>");
						writeClassReference(dimREf, level + 2);
						d.append(TEXT_74);
						d.append(buildIndent(level));
						d.append("\t</Dimension>");
					}
				}
			}

			void writeShadows(DynamicVariable v, int level) {
				for (Shadow s : v.getShadows()) {
					d.append(TEXT_76);
					d.append(buildIndent(level));
					d.append("<Shadow>");
					writeGraphicalElement(s, level + 1);
					d.append(TEXT_78);
					d.append(buildIndent(level));
					d.append("</Shadow>");
				}
			}

			void writePolylinePoints(IPolylineModel polyline, int level) {
				d.append(TEXT_80);
				d.append(buildIndent(level));
				d.append("<Points>");
				for (int i = 0; i < polyline.getPointList().size(); i++) {
					Point p = polyline.getPointList().getPoint(i);
					d.append(TEXT_82);
					d.append(buildIndent(level));
					d.append("\t<Point><X>");
					d.append(p.x);
					d.append("</X><Y>");
					d.append(p.y);
					d.append("</Y></Point>");
				}
				d.append(TEXT_86);
				d.append(buildIndent(level));
				d.append("</Points>");
			}

			void markPosition() {
				mark = d.length();
				this.kept = false;
			}

			void keep() {
				this.kept = true;
			}

			void truncateUnlessKept() {
				if (!this.kept) {
					d.delete(mark, d.length());
				}
				markPosition();
			}

			void writeAnalysisElement(AbstractAnalysisElement e) {
				writeGraphicalElement(e, 5);
				d.append(TEXT_88);
				d.append(e.isAutoUpdate());
				d.append(TEXT_89);
				d.append(Utils.toCDATA(e.getRecurrenceCode()));
				d.append("</RecurrenceCode>");
			}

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

			void writeClassReference(ClassReference<? extends AbstractModelElement> cr, int level) {
				d.append(TEXT_98);
				d.append(buildIndent(level));
				d.append("<PackageName>");
				d.append(Utils.toCDATA(cr.getPackageName()));
				d.append("</PackageName>");
				d.append(TEXT_101);
				d.append(buildIndent(level));
				d.append("<ClassName>");
				d.append(Utils.toCDATA(cr.getClassName()));
				d.append("</ClassName>");
			}

			void writeItemReference(ItemReference<? extends AbstractModelElement, ? extends AbstractModelElement> ir, int level) {
				writeClassReference(ir, level);
				d.append(TEXT_104);
				d.append(buildIndent(level));
				d.append("<ItemName>");
				d.append(Utils.toCDATA(ir.getItemName()));
				d.append("</ItemName>");
			}

			void writeTableStatementElement(TableStatementElement t, int level) {
				writeGraphicalElement(t, level);

				d.append(TEXT_107);
				d.append(buildIndent(level));
				d.append("<DatabaseCode>");
				d.append(t.getDatabaseCode());
				d.append("</DatabaseCode>");

				d.append(TEXT_110);
				d.append(buildIndent(level));
				d.append("<TableName>");
				d.append(t.getTableName());
				d.append("</TableName>");
			}

			void writeOptionalInteger(Integer v, String elementName, int level) {
				if (v != null) {
					d.append(TEXT_113);
					d.append(buildIndent(level));
					d.append("<");
					d.append(elementName);
					d.append(">");
					d.append(v);
					d.append("</");
					d.append(elementName);
					d.append(">");
				} else {
					d.append(TEXT_118);
					d.append(buildIndent(level));
					d.append("<");
					d.append(elementName);
					d.append("/>");
				}
			}
		}

		final ElementWriter elementWriter = new ElementWriter();
		final PresentationGenerator presentationGenerator = PresentationGenerator.create(NL);
		presentationGenerator.enabled = indentEnabled;

		class DataElementWriter
		{
			void writeDataElement(AbstractDataElement element) {
				elementWriter.writeAnalysisElement(element);
			}

			void writeDataElement(AxisDataElement element) {
				writeDataElement((AbstractDataElement) element);
				d.append(TEXT_121);
				d.append(element.isFreezeXAxis());
				d.append("</FreezeXAxis>");
				if (isNotEmpty(element.getHorizontalAxisExpression())) {
					d.append(TEXT_123);
					d.append(Utils.toCDATA(element.getHorizontalAxisExpression()));
					d.append("</HorizontalAxisExpression>");
				}
				if (isNotEmpty(element.getVerticalAxisExpression())) {
					d.append(TEXT_125);
					d.append(Utils.toCDATA(element.getVerticalAxisExpression()));
					d.append("</VerticalAxisExpression>");
				}
			}
		}

		final DataElementWriter dataEW = new DataElementWriter();

		final String modelFolder = modelPath != null ? new File(modelPath).getParent() : null;

		/**
		 * Writes the sections that agent types and experiments share. Their fragments have the
		 * same values in both, so the agent type's fragments serve the experiments too.
		 */
		class ContainerSectionWriter
		{
			/** The variables of the container. */
			void writeVariables(AbstractContainerElement contElement) {
				elementWriter.markPosition();
				d.append(TEXT_284);
				boolean isSDAOC = !indentEnabled && Utils.isAOCIntefaceSD(contElement);
				for (Variable v : contElement.getVariables()) {
					elementWriter.keep();
					d.append(TEXT_285);
					d.append(v.getClass().getSimpleName());
					d.append("\">");
					elementWriter.writeGraphicalElement(v, 5);
					if (isNotEmpty(v.getCustomModifierCode())) {
						d.append(TEXT_287);
						d.append(Utils.toCDATA(v.getCustomModifierCode()));
						d.append("</CustomModifierCode>                 \t");
					}
					if (v instanceof PlainVariable) {
						PlainVariable pv = (PlainVariable) v;
						d.append(TEXT_289);
						d.append(pv.isSaveInSnapshot());
						d.append("\" Constant=\"");
						d.append(pv.isConstant());
						d.append("\" AccessType=\"");
						d.append(pv.getAccessType());
						d.append("\" StaticVariable=\"");
						d.append(pv.isStaticVariable());
						d.append(TEXT_293);
						d.append(Utils.toCDATA(pv.getType()));
						d.append("</Type>        ");
						if (isNotEmpty(pv.getInitialValue())) {
							d.append(TEXT_295);
							d.append(Utils.toCDATA(pv.getInitialValue()));
							d.append("</InitialValue>                 \t");
						}
						d.append(TEXT_297);
					} else if (v instanceof FlowAuxVariable) {
						FlowAuxVariable fl = (FlowAuxVariable) v;
						d.append(TEXT_298);
						d.append(fl.isExternal());
						d.append("\" Constant=\"");
						d.append(fl.isConstant());
						d.append("\" Array=\"");
						d.append(fl.isArray());
						d.append("\" Flow=\"");
						d.append(fl.isFlow());
						d.append("\">");
						if (isSDAOC ? hasContent(fl.getFormula()) : isNotEmpty(fl.getFormula())) {
							d.append(TEXT_303);
							d.append(Utils.toCDATA(fl.getFormula()));
							d.append("</Formula>");
						}
						if (isNotEmpty(fl.getValue())) {
							d.append(TEXT_305);
							d.append(Utils.toCDATA(fl.getValue()));
							d.append("</Value>");
						}
						elementWriter.writeArrayVariable(fl, 6);
						elementWriter.writeShadows(fl, 6);
						d.append(TEXT_307);
					} else if (v instanceof StockVariable) {
						StockVariable sv = (StockVariable) v;
						d.append(TEXT_308);
						d.append(sv.isArray());
						d.append(TEXT_309);
						d.append(((StockVariable) v).getEquationStyle());
						d.append(TEXT_310);
						d.append(elementWriter.formatNumber(((StockVariable) v).getWidth()));
						d.append(TEXT_311);
						d.append(elementWriter.formatNumber(((StockVariable) v).getHeight()));
						d.append("</Height>");
						if (isSDAOC ? hasContent(sv.getExpression()) : isNotEmpty(sv.getExpression())) {
							d.append(TEXT_313);
							d.append(Utils.toCDATA(sv.getExpression()));
							d.append("</Expression>");
						}
						if (isNotEmpty(sv.getInitialValue())) {
							d.append(TEXT_315);
							d.append(Utils.toCDATA(sv.getInitialValue()));
							d.append("</InitialValue>");
						}
						elementWriter.writeOptionalInteger(sv.getColor(), "Color", 6);
						elementWriter.writeArrayVariable(sv, 6);
						elementWriter.writeShadows(sv, 6);
						d.append(TEXT_317);
					} else if (v instanceof CollectionVariable) {
						CollectionVariable cv = (CollectionVariable) v;
						d.append(TEXT_318);
						d.append(cv.isSaveInSnapshot());
						d.append("\" AccessType=\"");
						d.append(cv.getAccessType());
						d.append("\" StaticVariable=\"");
						d.append(cv.isStaticVariable());
						d.append(TEXT_321);
						d.append(Utils.toCDATA(cv.getCollectionClass()));
						d.append("</CollectionClass>");
						if (cv.getElementClass() != null) {
							d.append(TEXT_323);
							d.append(Utils.toCDATA(cv.getElementClass()));
							d.append("</ElementClass>");
						}
						if (cv.getValueElementClass() != null) {
							d.append(TEXT_325);
							d.append(Utils.toCDATA(cv.getValueElementClass()));
							d.append("</ValueElementClass>");
						}
						if (isNotEmpty(cv.getInitializerCode()) && !"{}".equals(cv.getInitializerCode())) {
							d.append(TEXT_327);
							d.append(Utils.toCDATA(cv.getInitializerCode()));
							d.append("</CollectionInitializer>");
						}
						d.append(TEXT_329);
					} else if (v instanceof Flow) {
						Flow f = (Flow) v;
						d.append(TEXT_330);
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
						if (isSDAOC ? hasContent(f.getFormula()) : isNotEmpty(f.getFormula())) {
							d.append(TEXT_339);
							d.append(Utils.toCDATA(f.getFormula()));
							d.append("</Formula>");
						}
						if (isNotEmpty(f.getValue())) {
							d.append(TEXT_341);
							d.append(Utils.toCDATA(f.getValue()));
							d.append("</Value>");
						}
						elementWriter.writeOptionalInteger(f.getColor(), "Color", 6);
						elementWriter.writeArrayVariable(f, 6);
						elementWriter.writeShadows(f, 6);
						d.append(TEXT_343);
						d.append(f.getValveIndex());
						d.append(TEXT_344);
						for (int i = 0; i < f.getPointList().size(); i++) {
							Point p = f.getPointList().getPoint(i);
							d.append(TEXT_345);
							d.append(p.x);
							d.append("</X><Y>");
							d.append(p.y);
							d.append("</Y></Point>");
						}
						d.append(TEXT_348);
					} else if (v instanceof AuxVariable) {
						AuxVariable av = (AuxVariable) v;
						d.append(TEXT_349);
						d.append(av.isExternal());
						d.append("\" Constant=\"");
						d.append(av.isConstant());
						d.append("\" Array=\"");
						d.append(av.isArray());
						d.append("\">");
						if (isSDAOC ? hasContent(av.getFormula()) : isNotEmpty(av.getFormula())) {
							d.append(TEXT_353);
							d.append(Utils.toCDATA(av.getFormula()));
							d.append("</Formula>");
						}
						if (isNotEmpty(av.getValue())) {
							d.append(TEXT_355);
							d.append(Utils.toCDATA(av.getValue()));
							d.append("</Value>");
						}
						elementWriter.writeOptionalInteger(av.getColor(), "Color", 6);
						elementWriter.writeArrayVariable(av, 6);
						elementWriter.writeShadows(av, 6);
						d.append(TEXT_357);
					} else if (v instanceof Parameter) {
						Parameter pParam = (Parameter) v;
						d.append(TEXT_358);
						d.append(pParam.isSaveInSnapshot());
						d.append("\" ModificatorType=\"");
						d.append(Utils.getModificatorFixed(pParam));
						d.append(TEXT_360);
						d.append(Utils.toCDATA(pParam.getType()));
						d.append(TEXT_361);
						d.append(pParam.isSystemDynamicsArray());
						d.append("</SdArray>");
						elementWriter.writeHyperArrayParameter(pParam, 5);
						if (pParam.getDefaultValue() != null) {
							d.append(TEXT_363);
							d.append(Utils.toCDATA(pParam.getDefaultValue()));
							d.append("</DefaultValue>");
						}
						if (isNotEmpty(pParam.getOnChangeCode())) {
							d.append(TEXT_365);
							d.append(Utils.toCDATA(pParam.getOnChangeCode()));
							d.append("</OnChangeCode>");
						}
						for (MethodArgument arg : pParam.getArguments()) {
							d.append(TEXT_367);
							d.append(Utils.toCDATA(arg.getName()));
							d.append(TEXT_368);
							d.append(Utils.toCDATA(arg.getType()));
							d.append(TEXT_369);
						}
						d.append(TEXT_370);
						ParameterEditor pe = pParam.getParamEditor();
						elementWriter.writeModelElement(pe, 7);
						if (pe.getLabel() != null) {
							d.append(TEXT_371);
							d.append(Utils.toCDATA(pe.getLabel()));
							d.append("</Label>");
						}
						d.append(TEXT_373);
						d.append(pe.getEditorContolType());
						d.append("</EditorContolType>");
						if (pe.getHideConditions() != null) {
							for (HideCondition hc : pe.getHideConditions()) {
								d.append(TEXT_375);
								elementWriter.writeModelElement(hc, 8);
								d.append(TEXT_376);
								d.append(hc.getParameter().getId());
								d.append(TEXT_377);
								d.append(hc.getOperation());
								d.append("</Operation>");
								if (hc.getValue() != null) {
									d.append(TEXT_379);
									d.append(Utils.toCDATA(hc.getValue()));
									d.append("</Value>");
								}
								d.append(TEXT_381);
							}
						}
						if (pe.getPredefParamValues() != null) {
							for (PredefParamValue ppv : pe.getPredefParamValues()) {
								d.append(TEXT_382);
								elementWriter.writeModelElement(ppv, 8);
								if (ppv.getValue() != null) {
									d.append(TEXT_383);
									d.append(Utils.toCDATA(ppv.getValue()));
									d.append("</Value>");
								}
								d.append(TEXT_385);
							}
						}
						d.append(TEXT_386);
						d.append(Utils.toCDATA(pe.getMinSliderValue()));
						d.append(TEXT_387);
						d.append(Utils.toCDATA(pe.getMaxSliderValue()));
						d.append(TEXT_388);
						d.append(pe.getDelimeterType());
						d.append("</DelimeterType>");
						if (pe.getStartSectionWithName() != null && pe.getStartSectionWithName().length() != 0) {
							d.append(TEXT_390);
							d.append(Utils.toCDATA(pe.getStartSectionWithName()));
							d.append("</StartSection>");
						}
						if (pe.getEditorContolType() == EditorControlEnum.ROTATION_EDITOR ||
								pe.getEditorContolType() == EditorControlEnum.SLOPE_ANGLE_EDITOR) {
							d.append(TEXT_392);
							d.append(pe.getAngleUnits());
							d.append("</AngleUnits>");
						}
						d.append(TEXT_394);
					}
					d.append(TEXT_395);
				}
				d.append(TEXT_396);
				elementWriter.truncateUnlessKept();
			}

			/** The functions of the container. */
			void writeFunctions(AbstractContainerElement contElement) {
				elementWriter.markPosition();
				d.append(TEXT_737);
				for (Function f : contElement.getFunctions()) {
					elementWriter.keep();
					d.append(TEXT_738);
					d.append(f.getAccess());
					d.append("\" StaticFunction=\"");
					d.append(f.isStaticFunction());
					d.append(TEXT_740);
					d.append(Utils.getModificatorFixed(f));
					d.append(TEXT_741);
					d.append(Utils.toCDATA(f.getReturnType()));
					d.append("</ReturnType>");
					elementWriter.writeGraphicalElement(f, 5);
					if (isNotEmpty(f.getCustomModifierCode())) {
						d.append(TEXT_743);
						d.append(Utils.toCDATA(f.getCustomModifierCode()));
						d.append("</CustomModifierCode>                 \t");
					}
					for (MethodArgument arg : f.getArguments()) {
						d.append(TEXT_745);
						d.append(Utils.toCDATA(arg.getName()));
						d.append(TEXT_746);
						d.append(Utils.toCDATA(arg.getType()));
						d.append(TEXT_747);
					}
					if (isNotEmpty(f.getBody())) {
						d.append(TEXT_748);
						d.append(Utils.toCDATA(f.getBody()));
						d.append("</Body>");
					}
					d.append(TEXT_750);
				}
				d.append(TEXT_751);
				elementWriter.truncateUnlessKept();
			}

			/** The table functions of the container. */
			void writeTableFunctions(AbstractContainerElement contElement) {
				elementWriter.markPosition();
				d.append(TEXT_752);
				for (TableFunction tf : contElement.getTableFunctions()) {
					elementWriter.keep();
					d.append(TEXT_753);
					d.append(tf.getAccess());
					d.append("\" StaticFunction=\"");
					d.append(tf.isStaticFunction());
					d.append("\">");
					elementWriter.writeGraphicalElement(tf, 5);
					if (indentEnabled) {
						d.append(TEXT_756);
						d.append(tf.getInterpolationMethod());
						d.append(TEXT_757);
						d.append(tf.getOutOfRangeBehaviour());
						d.append("</OutOfRangeBehaviour>");
						if (tf.getOutOfRangeCustomValue() != null) {
							d.append(TEXT_759);
							d.append(Utils.toCDATA(tf.getOutOfRangeCustomValue()));
							d.append("</OutOfRangeCustomValue>");
						}
						d.append(TEXT_761);
						d.append(Utils.toCDATA(Integer.valueOf(tf.getApproximationOrder())));
						d.append(TEXT_762);
						for (TableFunctionValue arg : tf.getValues()) {
							d.append(TEXT_763);
							d.append(Utils.toCDATA(arg.getArgument()));
							d.append("</Argument>");
						}
						for (TableFunctionValue val : tf.getValues()) {
							d.append(TEXT_765);
							d.append(Utils.toCDATA(val.getValue()));
							d.append("</Value>");
						}
					}
					d.append(TEXT_767);

				}
				d.append(TEXT_768);
				elementWriter.truncateUnlessKept();
			}

			/** The schedules of the container. */
			void writeSchedules(AbstractContainerElement contElement) {
				elementWriter.markPosition();
				d.append(TEXT_793);
				for (Schedule schedule : contElement.getSchedules()) {
					elementWriter.keep();
					d.append(TEXT_794);
					elementWriter.writeGraphicalElement(schedule, 5);
					d.append(TEXT_795);
					d.append(schedule.getValueType());
					d.append(TEXT_796);
					d.append((Object) schedule.getDefaultValue());
					d.append(TEXT_797);
					d.append(schedule.getRepresentationMode());
					d.append(TEXT_798);
					d.append(schedule.getIntervalsDefinition());
					d.append(TEXT_799);
					d.append(schedule.getRepresentationType());
					d.append(TEXT_800);
					d.append(schedule.getFirstDayOfWeek());
					d.append(TEXT_801);
					d.append(schedule.getTimeUnitsInterval());
					d.append(TEXT_802);
					d.append(schedule.getRepeatTime());
					d.append(TEXT_803);
					d.append(schedule.getRepeatTimeInterval());
					d.append(TEXT_804);
					d.append(schedule.isSnapTo());
					d.append(TEXT_805);
					d.append(schedule.getSnapTo());
					d.append(TEXT_806);
					d.append(schedule.isAllDayExceptionMode());
					d.append("</AllDayExceptionMode>");
					if (isNotEmpty(schedule.getAction())) {
						d.append(TEXT_808);
						d.append(Utils.toCDATA(schedule.getAction()));
						d.append("</Action>");
					}
					d.append(TEXT_810);
					for (Interval interval : schedule.getIntervals()) {
						d.append(TEXT_811);
						d.append(interval.getStart());
						d.append(TEXT_812);
						d.append(interval.getEnd());
						d.append(TEXT_813);
						d.append((Object) interval.getValue());
						d.append(TEXT_814);
					}
					d.append(TEXT_815);
					for (com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception exception : schedule.getExceptions()) {
						d.append(TEXT_816);
						d.append(exception.isAnnually());
						d.append(TEXT_817);
						d.append(exception.getStart());
						d.append(TEXT_818);
						d.append(exception.getEnd());
						d.append(TEXT_819);
						d.append((Object) exception.getValue());
						d.append(TEXT_820);
					}
					d.append(TEXT_821);
				}
				d.append(TEXT_822);
				elementWriter.truncateUnlessKept();
			}

			/** The analysis data elements of the container. */
			void writeAnalysisData(AbstractContainerElement contElement) {
				elementWriter.markPosition();
				d.append(TEXT_823);
				for (AbstractDataElement dataElement : contElement.getAnalysisDataElements()) {
					elementWriter.keep();
					if (dataElement instanceof DataSet) {
						d.append(TEXT_824);
						dataEW.writeDataElement((DataSet) dataElement);
						d.append(TEXT_825);
						d.append(((DataSet) dataElement).getSamplesToKeep());
						d.append(TEXT_826);
					} else if (dataElement instanceof Statistics) {
						d.append(TEXT_827);
						dataEW.writeDataElement((Statistics) dataElement);
						d.append(TEXT_828);
						d.append(((Statistics) dataElement).isDiscrete());
						d.append("</Discrete>");
						if (isNotEmpty(((Statistics) dataElement).getValueCode())) {
							d.append(TEXT_830);
							d.append(Utils.toCDATA(((Statistics) dataElement).getValueCode()));
							d.append("</ValueCode>");
						}
						d.append(TEXT_832);
					} else if (dataElement instanceof HistogramData) {
						HistogramData hd = (HistogramData) dataElement;
						d.append(TEXT_833);
						dataEW.writeDataElement(hd);
						d.append(TEXT_834);
						d.append(Utils.toCDATA(hd.getValue()));
						d.append(TEXT_835);
						d.append(hd.getNumberOfIntervals());
						d.append(TEXT_836);
						d.append(hd.isMinMaxAutodetect());
						d.append("</MinMaxAutodetect>");
						if (isNotEmpty(hd.getRangeMinExpression())) {
							d.append(TEXT_838);
							d.append(Utils.toCDATA(hd.getRangeMinExpression()));
							d.append("</RangeMinExpression>");
						}
						if (isNotEmpty(hd.getRangeMaxExpression())) {
							d.append(TEXT_840);
							d.append(Utils.toCDATA(hd.getRangeMaxExpression()));
							d.append("</RangeMaxExpression>");
						}
						if (isNotEmpty(hd.getInitialIntervalSize())) {
							d.append(TEXT_842);
							d.append(Utils.toCDATA(hd.getInitialIntervalSize()));
							d.append("</InitialIntervalSize>");
						}
						d.append(TEXT_844);
						d.append(hd.isCalculateCDF());
						d.append(TEXT_845);
						d.append(hd.isCalculatePercentiles());
						d.append(TEXT_846);
						d.append(hd.getLowPercent());
						d.append(TEXT_847);
						d.append(hd.getHighPercent());
						d.append(TEXT_848);
						d.append(Utils.toCDATA(hd.getTitle()));
						d.append(TEXT_849);
					} else if (dataElement instanceof Histogram2DData) {
						Histogram2DData hd = (Histogram2DData) dataElement;
						d.append(TEXT_850);
						dataEW.writeDataElement(hd);
						d.append(TEXT_851);
						d.append(hd.getHorizontalIntervals());
						d.append(TEXT_852);
						d.append(hd.getVerticalIntervals());
						d.append("</VerticalIntervals>");
						if (isNotEmpty(hd.getVerticalRangeFromExpression())) {
							d.append(TEXT_854);
							d.append(Utils.toCDATA(hd.getVerticalRangeFromExpression()));
							d.append("</VerticalRangeFromExpression>");
						}
						if (isNotEmpty(hd.getVerticalRangeToExpression())) {
							d.append(TEXT_856);
							d.append(Utils.toCDATA(hd.getVerticalRangeToExpression()));
							d.append("</VerticalRangeToExpression>");
						}
						if (isNotEmpty(hd.getHorizontalRangeFromExpression())) {
							d.append(TEXT_858);
							d.append(Utils.toCDATA(hd.getHorizontalRangeFromExpression()));
							d.append("</HorizontalRangeFromExpression>");
						}
						if (isNotEmpty(hd.getHorizontalRangeToExpression())) {
							d.append(TEXT_860);
							d.append(Utils.toCDATA(hd.getHorizontalRangeToExpression()));
							d.append("</HorizontalRangeToExpression>");
						}
						if (indentEnabled) {
							for (double v : hd.getEnvelopes()) {
								d.append(TEXT_862);
								d.append(v);
								d.append("</Envelope>");
							}
						}
						d.append(TEXT_864);
					} else {
						throw new IllegalStateException("Unsupported data analisys element: " + dataElement);
					}
				}
				d.append(TEXT_865);
				elementWriter.truncateUnlessKept();
			}

			/** The connectivity element of the container. */
			void writeConnectivity(AbstractContainerElement contElement) {
				elementWriter.markPosition();

				d.append(TEXT_866);
				for (Database database : contElement.getDatabases()) {
					elementWriter.keep();
					d.append(TEXT_867);
					elementWriter.writeGraphicalElement(database, 5);
					d.append(TEXT_868);
					d.append(database.getDatabaseType());
					d.append(TEXT_869);
					d.append(Utils.toCDATA(database.getConnectionURL()));
					d.append(TEXT_870);
					d.append(database.isConnectOnStartup());
					d.append(TEXT_871);
					d.append(Utils.toCDATA(database.getDatabaseName()));
					d.append(TEXT_872);
					d.append(Utils.toCDATA(database.getDbFileName()));
					d.append(TEXT_873);
					d.append(Utils.toCDATA(database.getHost()));
					d.append(TEXT_874);
					d.append(Utils.toCDATA(database.getJdbcDriverClassName()));
					d.append(TEXT_875);
					d.append(Utils.toCDATA(database.getLogin()));
					d.append(TEXT_876);
					d.append(Utils.toCDATA(database.getPassword()));
					d.append("</Password>");
					if (database.getTestDate() != null) {
						d.append(TEXT_878);
						d.append(database.getTestDate().getTime());
						d.append(TEXT_879);
						d.append(Utils.toCDATA(database.getTestStatus()));
						d.append("</TestStatus>");
					}
					d.append(TEXT_881);
				}

				for (Query query : contElement.getQueries()) {
					elementWriter.keep();
					d.append(TEXT_882);
					elementWriter.writeGraphicalElement(query, 5);
					d.append(TEXT_883);
					d.append(query.getQueryType());
					d.append(TEXT_884);
					d.append(Utils.toCDATA(query.getSqlStatement()));
					d.append(TEXT_885);
					d.append(query.isMapping());
					d.append(TEXT_886);
					d.append(query.getMappingType());
					d.append("</MappingType>");
					if (query.isMapping()) {
						if (query.getMappingType() == QueryMappingTypeEnum.ACTIVE_OBJECT && query.getEmbeddedObjectReference() != null) {
							d.append(TEXT_888);
							elementWriter.writeItemReference(query.getEmbeddedObjectReference(), 6);
							d.append(TEXT_889);
						} else if (query.getMappingType() == QueryMappingTypeEnum.COLLECTION && query.getCollectionReference() != null) {
							d.append(TEXT_890);
							elementWriter.writeItemReference(query.getCollectionReference(), 6);
							d.append(TEXT_891);
						}
						for (Pair<String, String> map : query.getMappingList()) {
							d.append(TEXT_892);
							d.append(Utils.toCDATA(map.getFirst()));
							d.append(TEXT_893);
							d.append(Utils.toCDATA(map.getSecond()));
							d.append(TEXT_894);
						}
						d.append(TEXT_895);
						d.append(query.isExecuteOnStartup());
						d.append("</ExecuteOnStartup>");
					}
					d.append(TEXT_897);
				}

				for (KeyValueTable keyValueTable : contElement.getTables()) {
					elementWriter.keep();
					d.append(TEXT_898);
					elementWriter.writeGraphicalElement(keyValueTable, 5);
					d.append(TEXT_899);
					d.append(Utils.toCDATA(keyValueTable.getKeyColumnType()));
					d.append(TEXT_900);
					d.append(Utils.toCDATA(keyValueTable.getKeyColumnName()));
					d.append(TEXT_901);
					d.append(Utils.toCDATA(keyValueTable.getValueColumnType()));
					d.append(TEXT_902);
					d.append(Utils.toCDATA(keyValueTable.getValueColumnName()));
					d.append(TEXT_903);
				}

				for (Insert insert : contElement.getInserts()) {
					elementWriter.keep();
					d.append(TEXT_904);
					elementWriter.writeTableStatementElement(insert, 5);

					for (Pair<String, String> map : insert.getMappingList()) {
						d.append(TEXT_905);
						d.append(Utils.toCDATA(map.getFirst()));
						d.append(TEXT_906);
						d.append(Utils.toCDATA(map.getSecond()));
						d.append(TEXT_907);
					}
					d.append(TEXT_908);
				}

				for (Update update : contElement.getUpdates()) {
					elementWriter.keep();
					d.append(TEXT_909);
					elementWriter.writeTableStatementElement(update, 5);
					d.append(TEXT_910);
					d.append(Utils.toCDATA(update.getKeyColumn()));
					d.append("</KeyColumnName>");
					for (MappingTable mt : update.getMappingTables()) {
						d.append(TEXT_912);
						d.append(Utils.toCDATA(mt.getKeyValue()));
						d.append("</KeyValue>");
						for (Pair<String, String> map : mt.getMappingList()) {
							d.append(TEXT_914);
							d.append(Utils.toCDATA(map.getFirst()));
							d.append(TEXT_915);
							d.append(Utils.toCDATA(map.getSecond()));
							d.append(TEXT_916);
						}
						d.append(TEXT_917);
					}
					d.append(TEXT_918);
				}

				for (TextFile textFile : contElement.getTextFiles()) {
					elementWriter.keep();
					d.append(TEXT_919);
					elementWriter.writeGraphicalElement(textFile, 5);
					d.append(TEXT_920);
					d.append(textFile.getType());
					d.append(TEXT_921);
					d.append(Utils.toCDATA(textFile.getFileName()));
					d.append(TEXT_922);
					d.append(textFile.getMode());
					d.append(TEXT_923);
					d.append(textFile.getCharsetName());
					d.append(TEXT_924);
					d.append(textFile.getSeparators());
					d.append(TEXT_925);
				}

				for (ExcelFile excelFile : contElement.getExcelFiles()) {
					elementWriter.keep();
					d.append(TEXT_926);
					elementWriter.writeGraphicalElement(excelFile, 5);
					d.append(TEXT_927);
					d.append(Utils.toCDATA(excelFile.getFileName()));
					d.append(TEXT_928);
					d.append(excelFile.isSaveInSnapshot());
					d.append(TEXT_929);
					d.append(excelFile.isLoadOnStartup());
					d.append(TEXT_930);
					d.append(excelFile.isSaveOnDispose());
					d.append(TEXT_931);
				}

				d.append(TEXT_932);
				elementWriter.truncateUnlessKept();
			}
		}

		final ContainerSectionWriter sectionWriter = new ContainerSectionWriter();

		/**
		 * Writes the parts of the four experiment types that share the same fragments. The
		 * fragment values are identical in every experiment, so the first occurrence of each is
		 * used for all of them.
		 */
		class ExperimentWriter
		{
			/**
			 * Text for an element that is always written; null is written like "".
			 */
			String text(String s) {
				return Utils.toCDATA(s != null ? s : "");
			}

			/**
			 * Everything after the opening tag name up to the presentation: the agent type
			 * attribute, the container fields, frame and run settings, the container sections
			 * and the presentation markup.
			 */
			void writeExperiment(Experiment ex) {
				if (ex.getActiveObjectClass() != null) {
					d.append(" ActiveObjectClassId=\"");
					d.append(ex.getActiveObjectClass().getId());
					d.append("\"");
				}
				d.append(">");
				elementWriter.writeContainerElement(ex, 3);
				Frame frame = ex.getFrame();
				if (frame != null) {
					d.append(TEXT_1030);
					d.append(elementWriter.formatNumber(frame.getX()));
					d.append(TEXT_1031);
					d.append(elementWriter.formatNumber(frame.getY()));
					d.append(TEXT_1032);
					d.append(elementWriter.formatNumber(frame.getWidth()));
					d.append(TEXT_1033);
					d.append(elementWriter.formatNumber(frame.getHeight()));
					d.append(TEXT_1034);
					d.append(frame.getMaximized());
					d.append(TEXT_1035);
					d.append(frame.getCloseConfirmation());
					d.append(TEXT_1036);
				}
				if (isNotEmpty(ex.getImportText())) {
					d.append(TEXT_1037);
					d.append(Utils.toCDATA(ex.getImportText()));
					d.append("</Import>");
				}
				if (isNotEmpty(ex.getCommandLineArguments())) {
					d.append(TEXT_1039);
					d.append(Utils.toCDATA(ex.getCommandLineArguments()));
					d.append("</CommandLineArguments>");
				}
				if (isNotEmpty(ex.getInitialSetupCode())) {
					d.append(TEXT_1041);
					d.append(Utils.toCDATA(ex.getInitialSetupCode()));
					d.append("</InitialSetupCode>");
				}
				d.append(TEXT_1043);
				d.append(ex.getMaximumMemory());
				d.append(TEXT_1044);
				d.append(ex.getRandomNumberGenerationType());
				d.append(TEXT_1045);
				d.append(text(ex.getCustomGeneratorCode()));
				d.append("</CustomGeneratorCode>");
				if (isNotEmpty(ex.getBeforeEachExperimentRunCode())) {
					d.append(TEXT_1047);
					d.append(Utils.toCDATA(ex.getBeforeEachExperimentRunCode()));
					d.append("</BeforeEachExperimentRunCode>");
				}
				if (isNotEmpty(ex.getBeforeSimulationRunCode())) {
					d.append(TEXT_1049);
					d.append(Utils.toCDATA(ex.getBeforeSimulationRunCode()));
					d.append("</BeforeSimulationRunCode>");
				}
				if (isNotEmpty(ex.getAfterSimulationRunCode())) {
					d.append(TEXT_1051);
					d.append(Utils.toCDATA(ex.getAfterSimulationRunCode()));
					d.append("</AfterSimulationRunCode>");
				}
				d.append(TEXT_1053);
				d.append(ex.getSeedValue());
				d.append(TEXT_1054);
				d.append(ex.getSelectionModeForSimultaneousEvents());
				d.append("</SelectionModeForSimultaneousEvents>");
				if (isNotEmpty(ex.getVmArgs())) {
					d.append(TEXT_1056);
					d.append(Utils.toCDATA(ex.getVmArgs()));
					d.append("</VmArgs>");
				}
				d.append(TEXT_1058);
				d.append(ex.getLoadRootFromSnapshot());
				d.append(TEXT_1059);
				d.append(text(ex.getSnapshotFile()));
				d.append("</SnapshotFile>");

				sectionWriter.writeVariables(ex);
				sectionWriter.writeFunctions(ex);
				sectionWriter.writeTableFunctions(ex);
				sectionWriter.writeSchedules(ex);
				sectionWriter.writeConnectivity(ex);
				sectionWriter.writeAnalysisData(ex);

				d.append(TEXT_1346);
				{ // presentation elements
					d.append(presentationGenerator.processPresentableElements(ex));
				}
			}

			void writeParameters(List<ParamNameValue> parameters) {
				d.append(TEXT_1347);
				d.append("\t\t\t");
				for (ParamNameValue pnv : parameters) {
					d.append(TEXT_1349);
					d.append(Utils.toCDATA(pnv.getName()));
					d.append(TEXT_1350);
					d.append(Utils.toCDATA(pnv.getValue()));
					d.append("</ParameterValue>");
					if (pnv.getEditorProperties() != null && pnv.getEditorProperties().size() > 0) {
						d.append(TEXT_1352);
						for (String key : pnv.getEditorProperties().keySet()) {
							d.append(TEXT_1353);
							d.append(key);
							d.append(TEXT_1354);
							d.append((Object) pnv.getEditorProperties().get(key));
							d.append(TEXT_1355);
						}
						d.append(TEXT_1356);
					}
					d.append(TEXT_1357);
				}
				d.append(TEXT_1358);
				d.append("\t\t\t");
			}

			/**
			 * The attributes of PresentationProperties; the caller closes the start tag.
			 * ToolbarCustomizableAtRuntime repeats the UI property of that name.
			 */
			void writePresentationAttributes(ExperimentPresentationProperties pres) {
				d.append(TEXT_1360);
				d.append(pres.getEnableAdaptiveFrameManagement());
				d.append(TEXT_1361);
				d.append(pres.getEnableAntiAliasing());
				d.append(TEXT_1362);
				d.append(pres.getEnableEnhancedModelElementsAnimation());
				d.append(TEXT_1363);
				d.append(pres.getEnablePanning());
				d.append(TEXT_1364);
				d.append(pres.getUIPropertyValue("Toolbar Customizable at Run-time"));
				d.append(TEXT_1365);
				d.append(pres.getEnableZoom());
			}

			void writeUIProperties(ExperimentPresentationProperties pres) {
				for (Map.Entry<String, Boolean> property : pres.getUIProperties().entrySet()) {
					d.append(TEXT_1372);
					d.append(property.getKey());
					d.append(TEXT_1373);
					d.append(property.getValue());
					d.append("\"/>");
				}
				d.append(TEXT_1375);
			}

			/**
			 * PresentationProperties of the experiments that run the model several times.
			 */
			void writePresentationProperties(ExperimentPresentationProperties pres) {
				writePresentationAttributes(pres);
				d.append(TEXT_1746);
				d.append(pres.getCpuRatio());
				d.append(TEXT_1747);
				d.append(text(pres.getTitle()));
				d.append(TEXT_1748);
				d.append(pres.getFramesPerSecond());
				d.append("</FramesPerSecond>");
				writeUIProperties(pres);
			}

			/**
			 * The start of ModelTimeProperties up to the FinalTime value; the caller writes the
			 * rest. Dates are written as epoch milliseconds.
			 */
			void writeModelTime(ExperimentModelTimeProperties modelTime) {
				d.append(TEXT_1376);
				d.append(modelTime.getUseCalendar());
				d.append(TEXT_1377);
				d.append(modelTime.getStopOption());
				d.append(TEXT_1378);
				if (modelTime.getInitialDate() != null) {
					d.append(modelTime.getInitialDate().getTime());
				}
				d.append(TEXT_1379);
				d.append(modelTime.getInitialTime());
				d.append(TEXT_1380);
				if (modelTime.getFinalDate() != null) {
					d.append(modelTime.getFinalDate().getTime());
				}
				d.append(TEXT_1381);
				d.append(modelTime.getFinalTime());
			}

			void writeStopConditions(List<ConditionBase> conditions) {
				for (ConditionBase condition : conditions) {
					d.append(TEXT_1764);
					d.append(condition.isEnabled());
					d.append(TEXT_1765);
					d.append(Utils.toCDATA(condition.getExpression()));
					d.append(TEXT_1766);
				}
			}

			/**
			 * ReplicationsProperties up to the ErrorPercent value; the caller closes it.
			 */
			void writeReplicationProperties(ReplicationProperties replications) {
				d.append(TEXT_1732);
				d.append(replications.getUseReplication());
				d.append(TEXT_1733);
				d.append(replications.getFixedReplicationsNumber());
				d.append(TEXT_1734);
				d.append(replications.getReplicationPerIteration());
				d.append(TEXT_1735);
				d.append(replications.getMinimumReplication());
				d.append(TEXT_1736);
				d.append(replications.getMaximumReplication());
				d.append(TEXT_1737);
				d.append(replications.getConfidenceLevel());
				d.append(TEXT_1738);
				d.append(replications.getErrorPercent());
			}

			void writeMultipleRunsCode(MultipleRunsExperiment ex) {
				if (isNotEmpty(ex.getAfterIterationCode())) {
					d.append(TEXT_1716);
					d.append(Utils.toCDATA(ex.getAfterIterationCode()));
					d.append("</AfterIterationCode>");
				}
				if (isNotEmpty(ex.getAfterExperimentCode())) {
					d.append(TEXT_1718);
					d.append(Utils.toCDATA(ex.getAfterExperimentCode()));
					d.append("</AfterExperimentCode>");
				}
			}
		}

		final ExperimentWriter experimentWriter = new ExperimentWriter();

		{ // writing file
			// header: the tool version written is the file format version
			d.append(TEXT_127);
			d.append(alpVersion.toString());
			d.append(TEXT_128);
			d.append(alpVersion.toString());
			d.append(TEXT_129);

			{ // model settings
				elementWriter.writeModelElement(model, 1);
				d.append(TEXT_130);
				d.append(model.getEngineVersion());
				d.append(TEXT_131);
				d.append(Utils.toCDATA(model.getJavaPackageName()));
				d.append(TEXT_132);
				d.append(model.getModelTimeUnit());
				d.append(TEXT_133);
				d.append(model.getSystemOfMeasurement());
				d.append("</SystemOfMeasurement>");
			}

			{ // dimensions
				if (!model.getDimensions().isEmpty()) {
					d.append(TEXT_135);
					for (Dimension dim : model.getDimensions()) {
						d.append(TEXT_136);
						elementWriter.writeModelElement(dim, 3);
						d.append(TEXT_137);
						d.append(dim.getType());
						d.append(TEXT_138);
						d.append(experimentWriter.text(dim.getRange()));
						d.append("</Range>");
						if (dim.getSuperDimensionReference() != null) {
							d.append(TEXT_140);
							elementWriter.writeClassReference(dim.getSuperDimensionReference(), 4);
							d.append(TEXT_141);
							for (DimensionItemReference itemReference : dim.getSuperDimensionItemReferences()) {
								d.append(TEXT_142);
								elementWriter.writeItemReference(itemReference, 4);
								d.append(TEXT_143);
							}
						} else {
							for (DimensionItem item : dim.getItems()) {
								d.append(TEXT_144);
								elementWriter.writeModelElement(item, 4);
								d.append(TEXT_145);
								d.append(item.getValue());
								d.append(TEXT_146);
							}
						}
						d.append(TEXT_147);
					}
					d.append(TEXT_148);
				}
			}

			{ // option lists
				if (!model.getOptionsLists().isEmpty()) {
					d.append(TEXT_149);
					for (OptionsList optionsList : model.getOptionsLists()) {
						d.append(TEXT_150);
						elementWriter.writeModelElement(optionsList, 3);
						for (Option option : optionsList.getOptions()) {
							d.append(TEXT_151);
							elementWriter.writeModelElement(option, 4);
							d.append(TEXT_152);
						}
						d.append(TEXT_153);
					}
					d.append(TEXT_154);
				}
			}

			{ // active objects
				d.append(TEXT_155);
				for (ActiveObjectClass co : model.getActiveObjectClasses()) {
					d.append(TEXT_156);
					{ // active object
						d.append(TEXT_157);
						{ // The common part of the AOC is written here
							elementWriter.writeContainerElement(co, 3);
							if (co.isForceAnimationInSpace()) {
								d.append(TEXT_158);
								d.append(co.isForceAnimationInSpace());
								d.append("</ForceAnimationInSpace>");
							}
							final String imports = co.getImportText();
							if (isNotEmpty(imports)) {
								d.append(TEXT_160);
								d.append(Utils.toCDATA(imports));
								d.append("</Import>");
							}
							final String extendsText = co.getExtendsText();
							if (isNotEmpty(extendsText)) {
								d.append(TEXT_162);
								d.append(Utils.toCDATA(extendsText));
								d.append("</Extends>");
							}
							if (co.getExtendsReference() != null) {
								d.append(TEXT_164);
								elementWriter.writeClassReference(co.getExtendsReference(), 4);
								d.append(TEXT_165);
							}
							if (co.getParameterNamesAndValues().size() > 0) {
								d.append(TEXT_166);
								for (ParamNameValue parameter : co.getParameterNamesAndValues()) {
									d.append(TEXT_167);
									d.append(Utils.toCDATA(parameter.getName()));
									d.append(TEXT_168);
									d.append(Utils.toCDATA(parameter.getValue()));
									d.append(TEXT_169);
								}
								d.append(TEXT_170);
							}
							final String implementsText = co.getImplementsText();
							if (isNotEmpty(implementsText)) {
								d.append(TEXT_171);
								d.append(Utils.toCDATA(implementsText));
								d.append("</Implements>");
							}
							final String startupCode = co.getStartupCode();
							if (isNotEmpty(startupCode)) {
								d.append(TEXT_173);
								d.append(Utils.toCDATA(startupCode));
								d.append("</StartupCode>");
							}
							final String destroyCode = co.getDestroyCode();
							if (isNotEmpty(destroyCode)) {
								d.append(TEXT_175);
								d.append(Utils.toCDATA(destroyCode));
								d.append("</DestroyCode>");
							}
							d.append(TEXT_177);
							d.append(co.isGeneric());
							d.append("</Generic>");
							if (co.getGenericParameters() != null) {
								d.append(TEXT_179);
								d.append(Utils.toCDATA(co.getGenericParameters()));
								d.append("</GenericParameters>");
							}
							if (co.getGenericParametersLabel() != null) {
								d.append(TEXT_181);
								d.append(Utils.toCDATA(co.getGenericParametersLabel()));
								d.append("</GenericParametersLabel>");
							}
							if (co.isFlowchartBlock()) {
								d.append(TEXT_183);
								d.append(co.isFlowchartBlock());
								d.append("</FlowchartBlock>");
							}
							d.append(TEXT_185);
							d.append(co.getFlowChartsUsage());
							d.append(TEXT_186);
							d.append(co.getSamplesToKeep());
							d.append(TEXT_187);
							d.append(co.isLimitNumberOfArrayElements());
							d.append(TEXT_188);
							d.append(co.getElementsLimitValue());
							d.append(TEXT_189);
							d.append(co.isMakeDefaultViewArea());
							d.append("</MakeDefaultViewArea>");
							elementWriter.writeOptionalInteger(co.getSceneGridColor(), "SceneGridColor", 3);
							elementWriter.writeOptionalInteger(co.getSceneBackgroundColor(), "SceneBackgroundColor", 3);
							ActiveObjectClass.AgentProperties agentProps = co.getAgentProperties();
							d.append(TEXT_191);
							d.append(agentProps.getSpaceType());
							d.append(TEXT_192);
							d.append(agentProps.isEnvironmentDefinesInitialLocation());
							d.append(TEXT_193);
							d.append(agentProps.isRotateAnimationTowardsMovement());
							d.append(TEXT_194);
							d.append(agentProps.isRotateAnimationVertically());
							d.append("</RotateAnimationVertically>");
							if (isNotEmpty(agentProps.getXCode())) {
								d.append(TEXT_196);
								d.append(Utils.toCDATA(agentProps.getXCode()));
								d.append("</XCode>");
							}
							if (isNotEmpty(agentProps.getYCode())) {
								d.append(TEXT_198);
								d.append(Utils.toCDATA(agentProps.getYCode()));
								d.append("</YCode>");
							}
							if (isNotEmpty(agentProps.getZCode())) {
								d.append(TEXT_200);
								d.append(Utils.toCDATA(agentProps.getZCode()));
								d.append("</ZCode>");
							}
							if (isNotEmpty(agentProps.getColumnCode())) {
								d.append(TEXT_202);
								d.append(Utils.toCDATA(agentProps.getColumnCode()));
								d.append("</ColumnCode>");
							}
							if (isNotEmpty(agentProps.getRowCode())) {
								d.append(TEXT_204);
								d.append(Utils.toCDATA(agentProps.getRowCode()));
								d.append("</RowCode>");
							}
							if (isNotEmpty(agentProps.getVelocityCode())) {
								d.append(TEXT_206);
								d.append(Utils.toCDATA(agentProps.getVelocityCode()));
								d.append("</VelocityCode>");
							}
							if (isNotEmpty(agentProps.getOnArrival())) {
								d.append(TEXT_208);
								d.append(Utils.toCDATA(agentProps.getOnArrival()));
								d.append("</OnArrival>");
							}
							if (isNotEmpty(agentProps.getOnEnterFlowchartBlock())) {
								d.append(TEXT_210);
								d.append(Utils.toCDATA(agentProps.getOnEnterFlowchartBlock()));
								d.append("</OnEnterFlowchartBlock>");
							}
							if (isNotEmpty(agentProps.getOnExitFlowchartBlock())) {
								d.append(TEXT_212);
								d.append(Utils.toCDATA(agentProps.getOnExitFlowchartBlock()));
								d.append("</OnExitFlowchartBlock>");
							}
							if (isNotEmpty(agentProps.getOnSeizeResource())) {
								d.append(TEXT_214);
								d.append(Utils.toCDATA(agentProps.getOnSeizeResource()));
								d.append("</OnSeizeResource>");
							}
							if (isNotEmpty(agentProps.getOnReleaseResource())) {
								d.append(TEXT_216);
								d.append(Utils.toCDATA(agentProps.getOnReleaseResource()));
								d.append("</OnReleaseResource>");
							}
							if (isNotEmpty(agentProps.getOnStepCode())) {
								d.append(TEXT_218);
								d.append(Utils.toCDATA(agentProps.getOnStepCode()));
								d.append("</AfterStepCode>");
							}
							if (isNotEmpty(agentProps.getBeforeStepCode())) {
								d.append(TEXT_220);
								d.append(Utils.toCDATA(agentProps.getBeforeStepCode()));
								d.append("</BeforeStepCode>");
							}
							if (isNotEmpty(agentProps.getLatitudeCode())) {
								d.append(TEXT_222);
								d.append(Utils.toCDATA(agentProps.getLatitudeCode()));
								d.append("</LatitudeCode>");
							}
							if (isNotEmpty(agentProps.getLongitudeCode())) {
								d.append(TEXT_224);
								d.append(Utils.toCDATA(agentProps.getLongitudeCode()));
								d.append("</LongitudeCode>");
							}
							if (isNotEmpty(agentProps.getVelocityGISCode())) {
								d.append(TEXT_226);
								d.append(Utils.toCDATA(agentProps.getVelocityGISCode()));
								d.append("</VelocityGISCode>");
							}
							if (agentProps.getStatechartRefs().size() > 0) {
								d.append(TEXT_228);
								for (StatechartReference statechartRef : agentProps.getStatechartRefs()) {
									d.append(TEXT_229);
									d.append(statechartRef.formatName());
									d.append("</Name>");
								}
								d.append(TEXT_231);
							}
							d.append(TEXT_232);
							ActiveObjectClass.EnvironmentProperties enProps = co.getEnvironmentProperties();
							d.append(TEXT_233);
							d.append(enProps.isEnableSteps());
							d.append("</EnableSteps>");

							if (isNotEmpty(enProps.getStepDurationCode())) {
								d.append(TEXT_235);
								d.append(Utils.toCDATA(enProps.getStepDurationCode()));
								d.append("</StepDurationCode>");
							}
							if (isNotEmpty(enProps.getBeforeStepCode())) {
								d.append(TEXT_237);
								d.append(Utils.toCDATA(enProps.getBeforeStepCode()));
								d.append("</BeforeStepCode>");
							}
							if (isNotEmpty(enProps.getAfterStepCode())) {
								d.append(TEXT_239);
								d.append(Utils.toCDATA(enProps.getAfterStepCode()));
								d.append("</AfterStepCode>");
							}
							d.append(TEXT_241);
							d.append(enProps.getSpaceType());
							d.append("</SpaceType>");

							if (isNotEmpty(enProps.getWidthCode())) {
								d.append(TEXT_243);
								d.append(Utils.toCDATA(enProps.getWidthCode()));
								d.append("</WidthCode>");
							}
							if (isNotEmpty(enProps.getHeightCode())) {
								d.append(TEXT_245);
								d.append(Utils.toCDATA(enProps.getHeightCode()));
								d.append("</HeightCode>");
							}
							if (isNotEmpty(enProps.getZHeightCode())) {
								d.append(TEXT_247);
								d.append(Utils.toCDATA(enProps.getZHeightCode()));
								d.append("</ZHeightCode>");
							}
							if (isNotEmpty(enProps.getColumnsCountCode())) {
								d.append(TEXT_249);
								d.append(Utils.toCDATA(enProps.getColumnsCountCode()));
								d.append("</ColumnsCountCode>");
							}
							if (isNotEmpty(enProps.getRowsCountCode())) {
								d.append(TEXT_251);
								d.append(Utils.toCDATA(enProps.getRowsCountCode()));
								d.append("</RowsCountCode>");
							}

							d.append(TEXT_253);
							d.append(enProps.getNeigborhoodType());
							d.append(TEXT_254);
							d.append(enProps.getLayoutType());
							d.append(TEXT_255);
							d.append(enProps.isLayoutTypeApplyOnStartup());
							d.append(TEXT_256);
							d.append(enProps.getNetworkType());
							d.append(TEXT_257);
							d.append(enProps.isNetworkTypeApplyOnStartup());
							d.append("</NetworkTypeApplyOnStartup>");

							if (isNotEmpty(enProps.getConnectionsPerAgentCode())) {
								d.append(TEXT_259);
								d.append(Utils.toCDATA(enProps.getConnectionsPerAgentCode()));
								d.append("</ConnectionsPerAgentCode>");
							}
							if (isNotEmpty(enProps.getConnectionsRangeCode())) {
								d.append(TEXT_261);
								d.append(Utils.toCDATA(enProps.getConnectionsRangeCode()));
								d.append("</ConnectionsRangeCode>");
							}
							if (isNotEmpty(enProps.getNeighborLinkFractionCode())) {
								d.append(TEXT_263);
								d.append(Utils.toCDATA(enProps.getNeighborLinkFractionCode()));
								d.append("</NeighborLinkFractionCode>");
							}
							if (isNotEmpty(enProps.getMCode())) {
								d.append(TEXT_265);
								d.append(Utils.toCDATA(enProps.getMCode()));
								d.append("</MCode>");
							}
							if (isNotEmpty(enProps.getGisMapCode())) {
								d.append(TEXT_267);
								d.append(Utils.toCDATA(enProps.getGisMapCode()));
								d.append("</GisMapCode>");
							}
							d.append(TEXT_269);
							d.append(co.isAutocreate());
							d.append(TEXT_270);
							d.append(Utils.toCDATA(co.getRecurrenceCode()));
							d.append(TEXT_271);
							if (co.getScale() != null) {
								Scale s = co.getScale();
								d.append(TEXT_272);
								elementWriter.writeModelElement(s, 4);
								d.append(TEXT_273);
								d.append(elementWriter.formatNumber(s.getLength()));
								d.append(TEXT_274);
								d.append(elementWriter.formatFloat(s.getRotation()));
								d.append(TEXT_275);
								d.append(s.getScaleType());
								d.append(TEXT_276);
								d.append(elementWriter.formatNumber(s.getModelLength()));
								d.append(TEXT_277);
								d.append(s.getLengthUnits());
								d.append(TEXT_278);
								d.append(elementWriter.formatNumber(s.getScale()));
								d.append(TEXT_279);
							}

							if (co.getDefaultGround() != null) {
								d.append(TEXT_280);
								d.append(co.getDefaultGround().getId());
								d.append("</DefaultGround>");
							}

							if (co.getAgentLink() != null) {
								AgentLink connections = co.getAgentLink();
								d.append(TEXT_282);
								d.append(connections.getId());
								d.append("</ConnectionsId>");
							}
						}
						AbstractContainerElement contElement = co;
						sectionWriter.writeVariables(contElement);
						{  //links
							elementWriter.markPosition();
							d.append(TEXT_397);
							for (Link l : co.getLinks()) {
								elementWriter.keep();
								d.append(TEXT_398);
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
								d.append("Polarity=\"");
								d.append(l.getPolarity());
								d.append(TEXT_404);
								d.append(l.getHeight());
								d.append("</Height>");
								if (l.getPolarity() != null) {
									d.append(TEXT_406);
									d.append(l.getPolarity());
									d.append("</Polarity>");
								}
								d.append(TEXT_408);
								d.append(l.getPolarityPosition());
								d.append(TEXT_409);
								Point dir = l.getDirection();
								d.append("<X>");
								d.append(dir.x);
								d.append("</X><Y>");
								d.append(dir.y);
								d.append("</Y></Direction>");
								elementWriter.writeGraphicalElement(l, 5);
								elementWriter.writeOptionalInteger(l.getColor(), "Color", 5);
								d.append(TEXT_413);
								d.append(l.getLineWidth());
								d.append(TEXT_414);
								d.append(l.isDelay());
								d.append(TEXT_415);
							}
							d.append(TEXT_416);
							elementWriter.truncateUnlessKept();
						}

						{  //causal loops
							elementWriter.markPosition();
							d.append(TEXT_417);
							for (CausalLoop causalLoop : co.getCausalLoops()) {
								elementWriter.keep();
								d.append(TEXT_418);
								d.append(causalLoop.isClockwise());
								d.append(TEXT_419);
								d.append(Utils.toCDATA(causalLoop.getType()));
								d.append("</Type>");
								elementWriter.writeGraphicalElement(causalLoop, 5);
								elementWriter.writeOptionalInteger(causalLoop.getColor(), "Color", 5);
								d.append(TEXT_421);
								d.append(Utils.toCDATA(causalLoop.getText()));
								d.append(TEXT_422);
							}
							d.append(TEXT_423);
							elementWriter.truncateUnlessKept();
						}

						{  //ports
							elementWriter.markPosition();
							d.append(TEXT_424);
							for (Port n : co.getPorts()) {
								elementWriter.keep();
								d.append(TEXT_425);
								elementWriter.writeGraphicalElement(n, 5);
								if (n.getIncomingMessageType() != null) {
									d.append(TEXT_426);
									d.append(Utils.toCDATA(n.getIncomingMessageType()));
									d.append("</IncomingMessageType>");
								}
								if (n.getOutgoingMessageType() != null) {
									d.append(TEXT_428);
									d.append(Utils.toCDATA(n.getOutgoingMessageType()));
									d.append("</OutgoingMessageType>");
								}
								d.append(TEXT_430);
								d.append(Utils.toCDATA(Boolean.valueOf(n.isCustomPort())));
								d.append("</CustomPort>");
								if (isNotEmpty(n.getConstructorCode())) {
									d.append(TEXT_432);
									d.append(Utils.toCDATA(n.getConstructorCode()));
									d.append("</ConstructorCode>");
								}
								if (isNotEmpty(n.getOnReceiveAction())) {
									d.append(TEXT_434);
									d.append(Utils.toCDATA(n.getOnReceiveAction()));
									d.append("</OnReceiveAction>");
								}
								if (isNotEmpty(n.getOnSendAction())) {
									d.append(TEXT_436);
									d.append(Utils.toCDATA(n.getOnSendAction()));
									d.append("</OnSendAction>");
								}
								d.append(TEXT_438);
							}
							d.append(TEXT_439);
							elementWriter.truncateUnlessKept();
						}

						{  //connectors
							elementWriter.markPosition();
							d.append(TEXT_440);
							for (final Connector c : co.getConnectors()) {
								elementWriter.keep();
								d.append(TEXT_441);
								elementWriter.writeGraphicalElement(c, 5);
								IConnectable cSource = c.getSource();
								if (cSource instanceof EmbeddedConnectableReference) {
									d.append(TEXT_442);
									d.append(((EmbeddedConnectableReference) cSource).getEmbeddedObject().getId());
									d.append(TEXT_443);
									d.append(((EmbeddedConnectableReference) cSource).getName());
									d.append("</SourceConnectableName>");
								} else if (cSource instanceof AbstractModelElement) {
									d.append(TEXT_445);
									d.append(((AbstractModelElement) cSource).getId());
									d.append("</SourceId>");
								}
								IConnectable cTarget = c.getTarget();
								if (cTarget instanceof EmbeddedConnectableReference) {
									d.append(TEXT_447);
									d.append(((EmbeddedConnectableReference) cTarget).getEmbeddedObject().getId());
									d.append(TEXT_448);
									d.append(((EmbeddedConnectableReference) cTarget).getName());
									d.append("</TargetConnectableName>");
								} else if (cTarget instanceof AbstractModelElement) {
									d.append(TEXT_450);
									d.append(((AbstractModelElement) cTarget).getId());
									d.append("</TargetId>");
								}

								d.append(TEXT_452);
								for (int i = 0; i < c.getPointList().size(); i++) {
									Point p = c.getPointList().getPoint(i);
									d.append(TEXT_453);
									d.append(p.x);
									d.append("</X><Y>");
									d.append(p.y);
									d.append("</Y></Point>");
								}
								d.append(TEXT_456);
							}
							d.append(TEXT_457);
							elementWriter.truncateUnlessKept();
						}

						{  // environment element
							elementWriter.markPosition();
							d.append(TEXT_458);
							for (Environment env : co.getEnvironments()) {
								elementWriter.keep();
								d.append(TEXT_459);
								elementWriter.writeGraphicalElement(env, 5);

								d.append(TEXT_460);
								d.append(env.isEnableSteps());
								d.append("</EnableSteps>");
								if (isNotEmpty(env.getStepDurationCode())) {
									d.append(TEXT_462);
									d.append(Utils.toCDATA(env.getStepDurationCode()));
									d.append("</StepDurationCode>");
								}
								if (isNotEmpty(env.getBeforeStepCode())) {
									d.append(TEXT_464);
									d.append(Utils.toCDATA(env.getBeforeStepCode()));
									d.append("</BeforeStepCode>");
								}
								if (isNotEmpty(env.getAfterStepCode())) {
									d.append(TEXT_466);
									d.append(Utils.toCDATA(env.getAfterStepCode()));
									d.append("</AfterStepCode>");
								}
								d.append(TEXT_468);
								d.append(env.getSpaceType());
								d.append("</SpaceType>");
								if (isNotEmpty(env.getWidthCode())) {
									d.append(TEXT_470);
									d.append(Utils.toCDATA(env.getWidthCode()));
									d.append("</WidthCode>");
								}
								if (isNotEmpty(env.getHeightCode())) {
									d.append(TEXT_472);
									d.append(Utils.toCDATA(env.getHeightCode()));
									d.append("</HeightCode>");
								}
								if (isNotEmpty(env.getZHeightCode())) {
									d.append(TEXT_474);
									d.append(Utils.toCDATA(env.getZHeightCode()));
									d.append("</ZHeightCode>");
								}
								if (isNotEmpty(env.getColumnsCountCode())) {
									d.append(TEXT_476);
									d.append(Utils.toCDATA(env.getColumnsCountCode()));
									d.append("</ColumnsCountCode>");
								}
								if (isNotEmpty(env.getRowsCountCode())) {
									d.append(TEXT_478);
									d.append(Utils.toCDATA(env.getRowsCountCode()));
									d.append("</RowsCountCode>");
								}
								d.append(TEXT_480);
								d.append(env.getNeigborhoodType());
								d.append(TEXT_481);
								d.append(env.getLayoutType());
								d.append(TEXT_482);
								d.append(env.isLayoutTypeApplyOnStartup());
								d.append(TEXT_483);
								d.append(env.getNetworkType());
								d.append(TEXT_484);
								d.append(env.isNetworkTypeApplyOnStartup());
								d.append("</NetworkTypeApplyOnStartup>");
								if (isNotEmpty(env.getConnectionsPerAgentCode())) {
									d.append(TEXT_486);
									d.append(Utils.toCDATA(env.getConnectionsPerAgentCode()));
									d.append("</ConnectionsPerAgentCode>");
								}
								if (isNotEmpty(env.getConnectionsRangeCode())) {
									d.append(TEXT_488);
									d.append(Utils.toCDATA(env.getConnectionsRangeCode()));
									d.append("</ConnectionsRangeCode>");
								}
								if (isNotEmpty(env.getNeighborLinkFractionCode())) {
									d.append(TEXT_490);
									d.append(Utils.toCDATA(env.getNeighborLinkFractionCode()));
									d.append("</NeighborLinkFractionCode>");
								}
								if (isNotEmpty(env.getMCode())) {
									d.append(TEXT_492);
									d.append(Utils.toCDATA(env.getMCode()));
									d.append("</MCode>");
								}
								if (isNotEmpty(env.getGisMapCode())) {
									d.append(TEXT_494);
									d.append(Utils.toCDATA(env.getGisMapCode()));
									d.append("</GisMapCode>");
								}
								d.append(TEXT_496);
							}
							d.append(TEXT_497);
							elementWriter.truncateUnlessKept();
						}

						{  //statechart elements
							elementWriter.markPosition();
							d.append(TEXT_498);
							for (AbstractStateChartElement asce : co.getStateChartElements()) {
								elementWriter.keep();
								d.append(TEXT_499);
								d.append(asce.getClass().getSimpleName());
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
								if (asce instanceof State) {
									State s = (State) asce;
									d.append(TEXT_505);
									d.append(elementWriter.formatNumber(s.getWidth()));
									d.append("\" Height=\"");
									d.append(elementWriter.formatNumber(s.getHeight()));
									d.append("\">");
									if (isNotEmpty(s.getEntryAction())) {
										d.append(TEXT_508);
										d.append(Utils.toCDATA(s.getEntryAction()));
										d.append("</EntryAction>");
									}
									if (isNotEmpty(s.getExitAction())) {
										d.append(TEXT_510);
										d.append(Utils.toCDATA(s.getExitAction()));
										d.append("</ExitAction>");
									}
									elementWriter.writeOptionalInteger(s.getFillColor(), "FillColor", 6);
									d.append(TEXT_512);
								} else if (asce instanceof EntryPoint) {
									EntryPoint s = (EntryPoint) asce;
									elementWriter.writePolylinePoints(s, 5);
									d.append(TEXT_513);
									if (s.getTarget() instanceof AbstractModelElement) {
										d.append(" Target=\"");
										d.append(((AbstractModelElement) s.getTarget()).getId());
										d.append("\"");
									}
									d.append(">");
									if (isNotEmpty(s.getAction())) {
										d.append(TEXT_517);
										d.append(Utils.toCDATA(s.getAction()));
										d.append("</Action>");
									}
									d.append(TEXT_519);
								} else if (asce instanceof InitialStatePointer) {
									InitialStatePointer i = (InitialStatePointer) asce;
									elementWriter.writePolylinePoints(i, 5);
									d.append(TEXT_520);
									if (i.getTarget() instanceof AbstractModelElement) {
										d.append("Target=\"");
										d.append(((AbstractModelElement) i.getTarget()).getId());
										d.append("\"");
									}
									d.append(">");
									if (isNotEmpty(i.getAction())) {
										d.append(TEXT_524);
										d.append(Utils.toCDATA(i.getAction()));
										d.append("</Action>");
									}
									d.append(TEXT_526);
								} else if (asce instanceof Transition) {
									Transition t = (Transition) asce;
									elementWriter.writePolylinePoints(t, 5);
									d.append(TEXT_527);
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
									if (isNotEmpty(t.getAction())) {
										d.append(TEXT_534);
										d.append(Utils.toCDATA(t.getAction()));
										d.append("</Action>");
									}
									if (isNotEmpty(t.getTimeout())) {
										d.append(TEXT_536);
										d.append(Utils.toCDATA(t.getTimeout()));
										d.append("</Timeout>");
									}
									if (isNotEmpty(t.getCondition())) {
										d.append(TEXT_538);
										d.append(Utils.toCDATA(t.getCondition()));
										d.append("</Condition>");
									}
									if (isNotEmpty(t.getRate())) {
										d.append(TEXT_540);
										d.append(Utils.toCDATA(t.getRate()));
										d.append("</Rate>");
									}
									if (isNotEmpty(t.getGuard())) {
										d.append(TEXT_542);
										d.append(Utils.toCDATA(t.getGuard()));
										d.append("</Guard>");
									}
									if (isNotEmpty(t.getMessageType())) {
										d.append(TEXT_544);
										d.append(Utils.toCDATA(t.getMessageType()));
										d.append("</MessageType>");
									}
									d.append(TEXT_546);
									d.append(t.isDefaultTransition());
									d.append("</DefaultTransition>");
									if (indentEnabled && t.getFilterType() != null) {
										d.append(TEXT_548);
										d.append(Utils.toCDATA(t.getFilterType()));
										d.append("</FilterType>");
									}
									if (isNotEmpty(t.getEqualsExpression())) {
										d.append(TEXT_550);
										d.append(Utils.toCDATA(t.getEqualsExpression()));
										d.append("</EqualsExpression>");
									}
									if (isNotEmpty(t.getSatisfiesExpression())) {
										d.append(TEXT_552);
										d.append(Utils.toCDATA(t.getSatisfiesExpression()));
										d.append("</SatisfiesExpression>");
									}
									d.append(TEXT_554);
								} else if (asce instanceof FinalState) {
									FinalState fs = (FinalState) asce;
									d.append(TEXT_555);
									if (isNotEmpty(fs.getAction())) {
										d.append(TEXT_556);
										d.append(Utils.toCDATA(fs.getAction()));
										d.append("</Action>");
									}
									d.append(TEXT_558);
								} else if (asce instanceof HistoryState) {
									HistoryState hs = (HistoryState) asce;
									d.append(TEXT_559);
									d.append(hs.getType());
									d.append("\">\t");
									if (isNotEmpty(hs.getAction())) {
										d.append(TEXT_561);
										d.append(Utils.toCDATA(hs.getAction()));
										d.append("</Action>");
									}
									d.append(TEXT_563);
								} else if (asce instanceof Branch) {
									Branch b = (Branch) asce;
									d.append(TEXT_564);
									if (isNotEmpty(b.getAction())) {
										d.append(TEXT_565);
										d.append(Utils.toCDATA(b.getAction()));
										d.append("</Action>");
									}
									d.append(TEXT_567);
								}
								d.append(TEXT_568);
							}
							d.append(TEXT_569);
							elementWriter.truncateUnlessKept();
						}

						{  //action chart elements
							elementWriter.markPosition();
							d.append(TEXT_570);
							for (AbstractActionElement a : co.getActionChartElements()) {
								elementWriter.keep();
								d.append(TEXT_571);
								d.append(a.getClass().getSimpleName());
								d.append("\">");
								elementWriter.writeGraphicalElement(a, 5);
								if (isNotEmpty(a.getComment())) {
									d.append(TEXT_573);
									d.append(Utils.toCDATA(a.getComment()));
									d.append("</Comment>");
								}
								if (a instanceof ActionChart) {
									ActionChart ac = (ActionChart) a;
									d.append(TEXT_575);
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
									d.append(TEXT_585);
									d.append(Utils.getModificatorFixed(ac));
									d.append(TEXT_586);
									d.append(Utils.toCDATA(ac.getReturnType()));
									d.append("</ReturnType>");
									for (MethodArgument arg : ac.getArguments()) {
										d.append(TEXT_588);
										d.append(Utils.toCDATA(arg.getName()));
										d.append(TEXT_589);
										d.append(Utils.toCDATA(arg.getType()));
										d.append(TEXT_590);
									}
									d.append(TEXT_591);
								} else if (a instanceof Code) {
									Code cd = (Code) a;
									d.append(TEXT_592);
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
									if (isNotEmpty(cd.getActionCode())) {
										d.append(TEXT_600);
										d.append(Utils.toCDATA(cd.getActionCode()));
										d.append("</Code>");
									}
									d.append(TEXT_602);
								} else if (a instanceof Break) {
									Break bk = (Break) a;
									d.append(TEXT_603);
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
									d.append(TEXT_610);
								} else if (a instanceof LocalVariable) {
									LocalVariable lv = (LocalVariable) a;
									d.append(TEXT_611);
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
									d.append(TEXT_620);
									d.append(Utils.toCDATA(lv.getType()));
									d.append("</Type>");
									if (isNotEmpty(lv.getInitialValue())) {
										d.append(TEXT_622);
										d.append(Utils.toCDATA(lv.getInitialValue()));
										d.append("</InitialValue>");
									}
									d.append(TEXT_624);
								} else if (a instanceof Return) {
									Return rt = (Return) a;
									d.append(TEXT_625);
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
									if (isNotEmpty(rt.getReturnCode())) {
										d.append(TEXT_633);
										d.append(Utils.toCDATA(rt.getReturnCode()));
										d.append("</Return>");
									}
									d.append(TEXT_635);
								} else if (a instanceof Decision) {
									Decision dc = (Decision) a;
									d.append(TEXT_636);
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
									if (isNotEmpty(dc.getConditionCode())) {
										d.append(TEXT_649);
										d.append(Utils.toCDATA(dc.getConditionCode()));
										d.append("</Condition>");
									}
									d.append(TEXT_651);
								} else if (a instanceof WhileLoop) {
									WhileLoop wl = (WhileLoop) a;
									d.append(TEXT_652);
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
									if (isNotEmpty(wl.getConditionCode())) {
										d.append(TEXT_662);
										d.append(Utils.toCDATA(wl.getConditionCode()));
										d.append("</Condition>");
									}
									d.append(TEXT_664);
								} else if (a instanceof DoWhileLoop) {
									DoWhileLoop dw = (DoWhileLoop) a;
									d.append(TEXT_665);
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
									if (isNotEmpty(dw.getConditionCode())) {
										d.append(TEXT_675);
										d.append(Utils.toCDATA(dw.getConditionCode()));
										d.append("</Condition>");
									}
									d.append(TEXT_677);
								} else if (a instanceof ForLoop) {
									ForLoop fl = (ForLoop) a;
									d.append(TEXT_678);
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
									d.append(TEXT_689);
									if (isNotEmpty(fl.getInitializerCode())) {
										d.append(TEXT_690);
										d.append(Utils.toCDATA(fl.getInitializerCode()));
										d.append("</Initializer>");
									}
									if (isNotEmpty(fl.getConditionCode())) {
										d.append(TEXT_692);
										d.append(Utils.toCDATA(fl.getConditionCode()));
										d.append("</Condition>");
									}
									if (isNotEmpty(fl.getIterationCode())) {
										d.append(TEXT_694);
										d.append(Utils.toCDATA(fl.getIterationCode()));
										d.append("</Counting>");
									}
									if (isNotEmpty(fl.getItemCode())) {
										d.append(TEXT_696);
										d.append(Utils.toCDATA(fl.getItemCode()));
										d.append("</Item>");
									}
									if (isNotEmpty(fl.getCollectionCode())) {
										d.append(TEXT_698);
										d.append(Utils.toCDATA(fl.getCollectionCode()));
										d.append("</Collection>");
									}
									d.append(TEXT_700);
								}
								d.append(TEXT_701);
							}
							d.append(TEXT_702);
							elementWriter.truncateUnlessKept();
						}

						{ //events
							elementWriter.markPosition();
							d.append(TEXT_703);
							for (Event event : co.getEvents()) {
								elementWriter.keep();
								d.append(TEXT_704);
								elementWriter.writeGraphicalElement(event, 5);
								d.append(TEXT_705);
								d.append(event.getTriggerType());
								d.append("\" Mode=\"");
								d.append(event.getMode());
								d.append("\">");
								if (isNotEmpty(event.getTimeout())) {
									d.append(TEXT_708);
									d.append(Utils.toCDATA(event.getTimeout()));
									d.append("</Timeout>");
								}
								if (isNotEmpty(event.getRate())) {
									d.append(TEXT_710);
									d.append(Utils.toCDATA(event.getRate()));
									d.append("</Rate>");
								}
								if (indentEnabled) {
									d.append(TEXT_712);
									d.append(event.isOccurrenceAtTime());
									d.append(TEXT_713);
									d.append(event.getOccurrenceDate().getTime());
									d.append("</OccurrenceDate>");
									if (isNotEmpty(event.getOccurrenceTimeCode())) {
										d.append(TEXT_715);
										d.append(Utils.toCDATA(event.getOccurrenceTimeCode()));
										d.append("</OccurrenceTime>");
									}
									d.append("\t\t\t\t\t\t");
									if (isNotEmpty(event.getRecurrenceCode())) {
										d.append(TEXT_718);
										d.append(Utils.toCDATA(event.getRecurrenceCode()));
										d.append("</RecurrenceCode>");
									}
									d.append(TEXT_720);
									d.append(event.getRecurrenceTimeUnit());
									d.append("</RecurrenceTimeUnit>");
								}
								if (isNotEmpty(event.getCondition())) {
									d.append(TEXT_722);
									d.append(Utils.toCDATA(event.getCondition()));
									d.append("</Condition>");
								}
								if (isNotEmpty(event.getAction())) {
									d.append(TEXT_724);
									d.append(Utils.toCDATA(event.getAction()));
									d.append("</Action>");
								}
								d.append(TEXT_726);
							}
							d.append(TEXT_727);
							elementWriter.truncateUnlessKept();
						}

						{ //dynamic events
							elementWriter.markPosition();
							d.append(TEXT_728);
							for (DynamicEvent event : co.getDynamicEvents()) {
								elementWriter.keep();
								d.append(TEXT_729);
								elementWriter.writeGraphicalElement(event, 5);
								for (MethodArgument parameter : event.getParameters()) {
									d.append(TEXT_730);
									d.append(Utils.toCDATA(parameter.getName()));
									d.append(TEXT_731);
									d.append(Utils.toCDATA(parameter.getType()));
									d.append(TEXT_732);
								}
								if (isNotEmpty(event.getAction())) {
									d.append(TEXT_733);
									d.append(Utils.toCDATA(event.getAction()));
									d.append("</Action>");
								}
								d.append(TEXT_735);
							}
							d.append(TEXT_736);
							elementWriter.truncateUnlessKept();
						}

						sectionWriter.writeFunctions(contElement);

						sectionWriter.writeTableFunctions(contElement);

						{ //custom distributions
							elementWriter.markPosition();
							d.append(TEXT_769);
							for (CustomDistribution cd : contElement.getCustomDistributions()) {
								elementWriter.keep();
								d.append(TEXT_770);
								elementWriter.writeGraphicalElement(cd, 5);
								if (indentEnabled) {
									d.append(TEXT_771);
									d.append(cd.getInterpolationMethod());
									d.append(TEXT_772);
									d.append(cd.getType());
									d.append(TEXT_773);
									d.append(cd.getDefinitionType());
									d.append(TEXT_774);
									d.append(cd.isStaticModificator());
									d.append("</Static>");
									for (TableFunctionValue arg : cd.getValues()) {
										d.append(TEXT_776);
										d.append(Utils.toCDATA(arg.getArgument()));
										d.append("</Argument>");
									}
									for (TableFunctionValue val : cd.getValues()) {
										d.append(TEXT_778);
										d.append(Utils.toCDATA(val.getValue()));
										d.append("</Value>");
									}
									OptionsList optionsList = cd.getOptionsList();
									long optionListId = 0;
									if (optionsList != null) {
										optionListId = optionsList.getId();
									}
									d.append(TEXT_780);
									d.append(Utils.toCDATA(Long.valueOf(optionListId)));
									d.append(TEXT_781);
									for (CustomDistributionOptionValue value : cd.getOptionValues()) {
										d.append(TEXT_782);
										Option option = value.getOption();
										long optionId = 0;
										if (option != null) {
											optionId = option.getId();
										}
										d.append(TEXT_783);
										d.append(Utils.toCDATA(Long.valueOf(optionId)));
										d.append(TEXT_784);
										d.append(Utils.toCDATA(value.getValue()));
										d.append(TEXT_785);
									}
									d.append(TEXT_786);
									for (TableFunctionValue arg : cd.getValues()) {
										d.append(TEXT_787);
										d.append(Utils.toCDATA(arg.getArgument()));
										d.append("</Argument>");
									}
									for (Double val : cd.getSample()) {
										d.append(TEXT_789);
										d.append(val);
										d.append("</SampleEntry>");
									}
								}
								d.append(TEXT_791);
							}
							d.append(TEXT_792);
							elementWriter.truncateUnlessKept();
						}
						sectionWriter.writeSchedules(contElement);

						sectionWriter.writeAnalysisData(contElement);

						sectionWriter.writeConnectivity(contElement);

						{ // agent links
							elementWriter.markPosition();
							d.append(TEXT_933);
							for (AgentLink cc : co.getAgentLinks()) {
								elementWriter.keep();
								d.append(TEXT_934);
								elementWriter.writeGraphicalElement(cc, 5);
								if (isNotEmpty(cc.getOnReceive())) {
									d.append(TEXT_935);
									d.append(Utils.toCDATA(cc.getOnReceive()));
									d.append("</OnReceive>");
								}
								d.append(TEXT_937);
								d.append(cc.isHandleReceiveInConnections());
								d.append(TEXT_938);
								d.append(cc.getType());
								d.append("</AgentLinkType>");

								if (cc.getAgentType() != null) {
									d.append(TEXT_940);
									d.append(cc.getAgentType().getId());
									d.append("</AgentReferenceId>");
								}
								d.append(TEXT_942);
								d.append(cc.isBidirectional());
								d.append("</AgentLinkBidirectional>");

								if (cc.getBidirectionalPeer() != null) {
									d.append(TEXT_944);
									d.append(cc.getBidirectionalPeer().getId());
									d.append("</BidirectionalPeerId>");
								}

								if (isNotEmpty(cc.getMessageType())) {
									d.append(TEXT_946);
									d.append(Utils.toCDATA(cc.getMessageType()));
									d.append("</MessageType>");
								}

								if (cc.getStatechartRefs().size() > 0) {
									d.append(TEXT_948);
									for (StatechartReference statechartRef : cc.getStatechartRefs()) {
										d.append(TEXT_949);
										d.append(statechartRef.formatName());
										d.append(TEXT_950);
									}
									d.append(TEXT_951);
								}
								if (cc.isDrawLine()) {
									d.append(TEXT_952);
								}
								d.append(TEXT_953);
								d.append(cc.getLineStyle().toString());
								d.append(TEXT_954);
								d.append(elementWriter.formatNumber(cc.getLineWidth()));
								d.append("</LineWidth>");
								if (cc.getLineColor() != null) {
									d.append(TEXT_956);
									d.append(cc.getLineColor());
									d.append("</LineColor>");
								}
								d.append(TEXT_958);
								d.append(cc.getLineZOrder().toString());
								d.append(TEXT_959);
								d.append(cc.getLineArrow().toString());
								d.append(TEXT_960);
								d.append(cc.getLineArrowPosition().toString());
								d.append(TEXT_961);
							}
							d.append(TEXT_962);
							elementWriter.truncateUnlessKept();
							d.append(TEXT_963);
							elementWriter.markPosition();
							d.append(TEXT_964);
							for (ContainerLink cl : co.getContainerLinks()) {
								elementWriter.keep();
								d.append(TEXT_965);
								elementWriter.writeGraphicalElement(cl, 5);
								if (cl.getAocReference() != null) {
									d.append(TEXT_966);
									elementWriter.writeClassReference(cl.getAocReference(), 6);
									d.append(TEXT_967);
								}
								d.append(TEXT_968);
							}
							d.append(TEXT_969);
							elementWriter.truncateUnlessKept();
						}

						{ // embedded objects
							elementWriter.markPosition();
							d.append(TEXT_970);
							for (EmbeddedObject em : co.getEmbeddedObjects()) {
								elementWriter.keep();
								d.append(TEXT_971);
								elementWriter.writeGraphicalElement(em, 5);
								if (em.getPresentation() != null) {
									d.append(TEXT_972);
									d.append(em.getPresentation().getId());
									d.append("</PresentationId>");
								}
								d.append(TEXT_974);
								elementWriter.writeClassReference(em.getAocReference(), 6);
								d.append(TEXT_975);
								if (indentEnabled && em.getGenericParametersSubstitute() != null) {
									d.append(TEXT_976);
									d.append(Utils.toCDATA(em.getGenericParametersSubstitute()));
									d.append("</GenericParametersSubstitute>");
								}

								if (indentEnabled) {
									d.append(TEXT_978);
									for (ParamNameValue pnv : em.getParameterNamesAndValues()) {
										d.append(TEXT_979);
										d.append(Utils.toCDATA(pnv.getName()));
										d.append(TEXT_980);
										d.append(Utils.toCDATA(pnv.getValue()));
										d.append("</Value>");
										if (pnv.getEditorProperties() != null && pnv.getEditorProperties().size() > 0) {
											d.append(TEXT_982);
											for (String key : pnv.getEditorProperties().keySet()) {
												d.append(TEXT_983);
												d.append(key);
												d.append(TEXT_984);
												d.append((Object) pnv.getEditorProperties().get(key));
												d.append(TEXT_985);
											}
											d.append(TEXT_986);
										}
										d.append(TEXT_987);
									}
									d.append(TEXT_988);
								}
								d.append(TEXT_989);
								d.append(Utils.getReplicatedFlagFixed(em));
								d.append(TEXT_990);
								if (isNotEmpty(em.getReplicationCode())) {
									d.append(TEXT_991);
									d.append(Utils.toCDATA(em.getReplicationCode()));
									d.append(TEXT_992);
								}
								if (isNotEmpty(em.getEnvironmentCode())) {
									d.append(TEXT_993);
									d.append(Utils.toCDATA(em.getEnvironmentCode()));
									d.append("</EnvironmentCode>");
								}
								d.append(TEXT_995);
								d.append(em.getCollectionType());
								d.append("</CollectionType>");
								for (StatisticsItem si : em.getStatistics()) {
									elementWriter.writeStatisticsItem(si, "StatisticsItem");
								}

								if (em.isInEnvironment()) {
									d.append(TEXT_997);
								}
								if (isNotEmpty(em.getXCode())) {
									d.append(TEXT_998);
									d.append(Utils.toCDATA(em.getXCode()));
									d.append("</XCode>");
								}
								if (isNotEmpty(em.getYCode())) {
									d.append(TEXT_1000);
									d.append(Utils.toCDATA(em.getYCode()));
									d.append("</YCode>");
								}
								if (isNotEmpty(em.getZCode())) {
									d.append(TEXT_1002);
									d.append(Utils.toCDATA(em.getZCode()));
									d.append("</ZCode>");
								}
								if (isNotEmpty(em.getColumnCode())) {
									d.append(TEXT_1004);
									d.append(Utils.toCDATA(em.getColumnCode()));
									d.append("</ColumnCode>");
								}
								if (isNotEmpty(em.getRowCode())) {
									d.append(TEXT_1006);
									d.append(Utils.toCDATA(em.getRowCode()));
									d.append("</RowCode>");
								}
								if (isNotEmpty(em.getLatitudeCode())) {
									d.append(TEXT_1008);
									d.append(Utils.toCDATA(em.getLatitudeCode()));
									d.append("</LatitudeCode>");
								}
								if (isNotEmpty(em.getLongitudeCode())) {
									d.append(TEXT_1010);
									d.append(Utils.toCDATA(em.getLongitudeCode()));
									d.append("</LongitudeCode>");
								}
								d.append(TEXT_1012);
							}
							d.append(TEXT_1013);
							elementWriter.truncateUnlessKept();
						}

						d.append(TEXT_1014);
						{ // presentation elements
							d.append(presentationGenerator.processPresentableElements(co));
						}
					}
					d.append(TEXT_1015);
				}
			}

			{ // numerical methods
				d.append(TEXT_1016);
				d.append(model.getDiffEquationsNumericalMethod());
				d.append(TEXT_1017);
				d.append(model.getMixedEquationsNumericalMethod());
				d.append(TEXT_1018);
				d.append(model.getAlgebraicEquationsNumericalMethod());
				d.append(TEXT_1019);
				d.append(model.getAbsoluteAccuracy());
				d.append(TEXT_1020);
				d.append(model.getFixedTimeStep());
				d.append(TEXT_1021);
				d.append(model.getRelativeAccuracy());
				d.append(TEXT_1022);
				d.append(model.getTimeAccuracy());
				d.append("</TimeAccuracy>\t");
			}

			{ // experiments, grouped by type in the order the reader takes them
				if (!model.getExperiments().isEmpty() || !model.getCustomExperiments().isEmpty()) {
					d.append(TEXT_1024);
					d.append("\t");
					for (Experiment e : model.getExperiments()) {
						if (e instanceof SimulationExperiment) {
							SimulationExperiment ex = (SimulationExperiment) e;
							d.append(TEXT_1026);
							experimentWriter.writeExperiment(ex);
							experimentWriter.writeParameters(ex.getParametersNamesAndValues());
							SimulationExperimentPresentationProperties pres = (SimulationExperimentPresentationProperties) ex.getPresentationProperties();
							experimentWriter.writePresentationAttributes(pres);
							d.append(TEXT_1366);
							d.append(pres.getExecutionMode());
							d.append(TEXT_1367);
							d.append(pres.getCpuRatio());
							d.append(TEXT_1368);
							d.append(experimentWriter.text(pres.getTitle()));
							d.append(TEXT_1369);
							d.append(pres.getFramesPerSecond());
							d.append(TEXT_1370);
							d.append(pres.getRealTimeScale());
							d.append("</RealTimeScale>");
							experimentWriter.writeUIProperties(pres);
							experimentWriter.writeModelTime(ex.getModelTimeProperties());
							d.append(TEXT_1382);
						}
					}
					for (Experiment e : model.getExperiments()) {
						if (e instanceof OptimizationExperiment) {
							OptimizationExperiment ex = (OptimizationExperiment) e;
							d.append(TEXT_1383);
							experimentWriter.writeExperiment(ex);
							for (Parameter parameter : ex.getParameterValuesStore().getParameters()) {
								OptimizationExperimentParamValue value = ex.getParameterValuesStore().getParameterValue(parameter);
								d.append(TEXT_1704);
								d.append(parameter.getId());
								d.append(TEXT_1705);
								d.append(value.getType());
								d.append(TEXT_1706);
								d.append(experimentWriter.text(value.getValue()));
								d.append(TEXT_1707);
								d.append(experimentWriter.text(value.getMin()));
								d.append(TEXT_1708);
								d.append(experimentWriter.text(value.getMax()));
								d.append(TEXT_1709);
								d.append(experimentWriter.text(value.getStep()));
								d.append(TEXT_1710);
								d.append(experimentWriter.text(value.getSuggestedValue()));
								d.append(TEXT_1711);
							}
							if (isNotEmpty(ex.getObjectiveFunctionCode())) {
								d.append(TEXT_1712);
								d.append(Utils.toCDATA(ex.getObjectiveFunctionCode()));
								d.append("</ObjectiveFunctionCode>");
							}
							if (ex.getObjective() != null) {
								d.append(TEXT_1714);
								d.append(ex.getObjective());
								d.append("</Objective>");
							}
							experimentWriter.writeMultipleRunsCode(ex);
							d.append(TEXT_1720);
							d.append(ex.getAllowParallelEvaluations());
							d.append("</AllowParallelEvaluations>");
							for (Constraint constraint : ex.getConstraints()) {
								d.append(TEXT_1722);
								d.append(constraint.isEnabled());
								d.append(TEXT_1723);
								d.append(Utils.toCDATA(constraint.getExpression()));
								d.append(TEXT_1724);
								d.append(constraint.getType());
								d.append(TEXT_1725);
								d.append(constraint.getBound());
								d.append(TEXT_1726);
							}
							for (Requirement requirement : ex.getRequirements()) {
								d.append(TEXT_1727);
								d.append(requirement.isEnabled());
								d.append(TEXT_1728);
								d.append(Utils.toCDATA(requirement.getExpression()));
								d.append(TEXT_1729);
								d.append(requirement.getType());
								d.append(TEXT_1730);
								d.append(requirement.getBound());
								d.append(TEXT_1731);
							}
							experimentWriter.writeReplicationProperties(ex.getReplicationProperties());
							d.append(TEXT_1739);
							experimentWriter.writePresentationProperties(ex.getPresentationProperties());
							OptimizationModelTimeProperties modelTime = (OptimizationModelTimeProperties) ex.getModelTimeProperties();
							experimentWriter.writeModelTime(modelTime);
							d.append(TEXT_1760);
							d.append(modelTime.getStopAfterIterationCount());
							d.append(TEXT_1761);
							d.append(modelTime.getIterationCount());
							d.append(TEXT_1762);
							d.append(modelTime.getAutomaticStop());
							d.append("</AutomaticStop>");
							experimentWriter.writeStopConditions(modelTime.getStopConditions());
							d.append(TEXT_1767);
						}
					}
					for (Experiment e : model.getExperiments()) {
						if (e instanceof ParamVariationExperiment) {
							ParamVariationExperiment ex = (ParamVariationExperiment) e;
							d.append(TEXT_1768);
							experimentWriter.writeExperiment(ex);
							experimentWriter.writeMultipleRunsCode(ex);
							d.append(TEXT_2093);
							d.append(ex.getAllowParallelEvaluations());
							d.append(TEXT_2094);
							d.append(ex.isUseFreeformParameters());
							d.append(TEXT_2095);
							d.append(ex.getNumberOfRuns());
							d.append("</NumberOfRuns>");
							for (Parameter parameter : ex.getFreeformParamValues().getParameters()) {
								FreeformParamValue value = ex.getFreeformParamValues().getParameterValue(parameter);
								d.append(TEXT_2097);
								d.append(parameter.getId());
								d.append("</Id>");
								if (value.getExpression() != null) {
									d.append(TEXT_2099);
									d.append(Utils.toCDATA(value.getExpression()));
									d.append("</Expression>");
								}
								d.append(TEXT_2101);
							}
							for (Parameter parameter : ex.getRangeVariationParamValues().getParameters()) {
								RangeVariationParamValue value = ex.getRangeVariationParamValues().getParameterValue(parameter);
								d.append(TEXT_2102);
								d.append(parameter.getId());
								d.append(TEXT_2103);
								d.append(value.getType());
								d.append("</Type>");
								if (value.getExpression() != null) {
									d.append(TEXT_2105);
									d.append(Utils.toCDATA(value.getExpression()));
									d.append("</Expression>");
								}
								if (value.getFrom() != null) {
									d.append(TEXT_2107);
									d.append(Utils.toCDATA(value.getFrom()));
									d.append("</From>");
								}
								if (value.getTo() != null) {
									d.append(TEXT_2109);
									d.append(Utils.toCDATA(value.getTo()));
									d.append("</To>");
								}
								if (value.getStep() != null) {
									d.append(TEXT_2111);
									d.append(Utils.toCDATA(value.getStep()));
									d.append("</Step>");
								}
								d.append(TEXT_2113);
							}
							ParamVariationModelTimeProperties modelTime = (ParamVariationModelTimeProperties) ex.getModelTimeProperties();
							experimentWriter.writeModelTime(modelTime);
							d.append("</FinalTime>\t");
							experimentWriter.writeStopConditions(modelTime.getStopConditions());
							d.append(TEXT_2124);
							experimentWriter.writePresentationProperties(ex.getPresentationProperties());
							ParamVariationReplicationProperties replications = ex.getReplicationProperties();
							experimentWriter.writeReplicationProperties(replications);
							d.append("</ErrorPercent>");
							if (isNotEmpty(replications.getExpressionForConfidenceComputation())) {
								d.append(TEXT_2147);
								d.append(Utils.toCDATA(replications.getExpressionForConfidenceComputation()));
								d.append("</ExpressionForConfidenceComputation>");
							}
							d.append(TEXT_2149);
						}
					}
					d.append("\t");
					for (Experiment e : model.getExperiments()) {
						if (e instanceof CompareRunsExperiment) {
							CompareRunsExperiment ex = (CompareRunsExperiment) e;
							d.append(TEXT_2151);
							experimentWriter.writeExperiment(ex);
							experimentWriter.writeParameters(ex.getParametersNamesAndValues());
							experimentWriter.writePresentationProperties(ex.getPresentationProperties());
							experimentWriter.writeModelTime(ex.getModelTimeProperties());
							d.append(TEXT_2505);
						}
					}
					for (CustomExperiment ex : model.getCustomExperiments()) {
						d.append(TEXT_2506);
						elementWriter.writeModelElement(ex, 3);
						d.append(TEXT_2507);
						d.append(ex.getMaximumMemory());
						d.append("</MaximumMemory>");
						if (isNotEmpty(ex.getCommandLineArguments())) {
							d.append(TEXT_2509);
							d.append(Utils.toCDATA(ex.getCommandLineArguments()));
							d.append("</CommandLineArguments>");
						}
						if (isNotEmpty(ex.getVmArgs())) {
							d.append(TEXT_2511);
							d.append(Utils.toCDATA(ex.getVmArgs()));
							d.append("</VmArgs>");
						}
						if (isNotEmpty(ex.getImportText())) {
							d.append(TEXT_2513);
							d.append(Utils.toCDATA(ex.getImportText()));
							d.append("</Import>");
						}
						if (isNotEmpty(ex.getCode())) {
							d.append(TEXT_2515);
							d.append(Utils.toCDATA(ex.getCode()));
							d.append("</Code>");
						}
						if (isNotEmpty(ex.getAdditionalCode())) {
							d.append(TEXT_2517);
							d.append(Utils.toCDATA(ex.getAdditionalCode()));
							d.append("</AdditionalClassCode>");
						}
						d.append(TEXT_2519);
					}
					d.append(TEXT_2520);
				}
			}

			{ // java classes
				Collection<JavaClass> javaClasses = model.getJavaClasses();
				elementWriter.markPosition();
				{ // all java classes
					d.append(TEXT_2521);
					for (JavaClass jc : javaClasses) {
						elementWriter.keep();
						d.append(TEXT_2522);
						elementWriter.writeModelElement(jc, 3);
						if (isNotEmpty(jc.getText())) {
							d.append(TEXT_2523);
							d.append(Utils.toCDATA(jc.getText()));
							d.append("</Text>");
						}
						d.append(TEXT_2525);
					}
				}
				d.append(TEXT_2526);
				elementWriter.truncateUnlessKept();
			}

			{ // libraries
				if (!model.getLibraries().isEmpty()) {
					d.append(TEXT_2527);
					for (Library library : model.getLibraries()) {
						d.append(TEXT_2528);
						elementWriter.writeModelElement(library, 3);
						for (AOCEntry e : library.getActiveObjectClasses()) {
							d.append(TEXT_2529);
							d.append(e.getActiveObjectClass().getId());
							d.append("</ActiveObjectClassId>");
							if (e.getIcon16() != null) {
								d.append(TEXT_2531);
								d.append(Utils.toCDATA(e.getIcon16()));
								d.append("</IconFile16>");
							}
							if (e.getIcon32() != null) {
								d.append(TEXT_2533);
								d.append(Utils.toCDATA(e.getIcon32()));
								d.append("</IconFile32>");
							}
							d.append(TEXT_2535);
						}
						for (JavaClass jc : library.getModel().getJavaClasses()) {
							d.append(TEXT_2536);
							d.append(jc.getId());
							d.append("</JavaClassId>");
						}
						if (library.getIconFile() != null) {
							d.append(TEXT_2538);
							d.append(Utils.toCDATA(library.getIconFile()));
							d.append("</IconFile>");
						}
						d.append(TEXT_2540);
						d.append(library.getVersionMajor());
						d.append(TEXT_2541);
						d.append(library.getVersionMinor());
						d.append(TEXT_2542);
						d.append(library.getVersionBuild());
						d.append(TEXT_2543);
						d.append(experimentWriter.text(library.getProvider()));
						d.append("</Provider>");
						{ // restrictions
							if (library.getLibraryPolicies() != null) {
								for (LibraryPolicy policy : library.getLibraryPolicies()) {
									if (policy.getRestrictions().size() > 0) {
										d.append(TEXT_2545);
										if (policy.getProductEdition() != null) {
											d.append("Edition=\"");
											d.append(policy.getProductEdition());
											d.append("\"");
										}
										d.append(">");
										for (Restriction restriction : policy.getRestrictions()) {
											d.append(TEXT_2549);
											d.append(Utils.toCDATA(restriction.getRegex()));
											d.append(TEXT_2550);
											d.append(restriction.getMaxCount());
											d.append(TEXT_2551);
										}
										d.append(TEXT_2552);
									}
								}
							}
						}
						d.append("    ");

						{ // palette descriptor
							if (library.getPaletteDescriptor() != null) {
								d.append(TEXT_2554);
								for (String categoryId : library.getPaletteDescriptor().getCategories()) {
									d.append(TEXT_2555);
									d.append(categoryId);
									d.append("</Id>");
									for (Object item : library.getPaletteDescriptor().getItems(categoryId)) {
										if (item instanceof Class) {
											d.append(TEXT_2557);
											d.append(((Class<?>) item).getName());
											d.append("</Element>");
										} else {
											d.append(TEXT_2559);
											d.append(((AOCEntry) item).getActiveObjectClass().getName());
											d.append("</ActiveObjectClass>");
										}
									}
									d.append(TEXT_2561);
								}
								d.append(TEXT_2562);
							}
						}
						d.append(TEXT_2563);
					}
					d.append(TEXT_2564);
				}
			}

			{ // required libraries
				for (LibraryReference libraryReference : model.getRequiredLibraries()) {
					d.append(TEXT_2565);
					d.append(Utils.toCDATA(libraryReference.getLibraryName()));
					d.append(TEXT_2566);
					d.append(libraryReference.getVersionMajor());
					d.append(TEXT_2567);
					d.append(libraryReference.getVersionMinor());
					d.append(TEXT_2568);
					d.append(libraryReference.getVersionBuild());
					d.append(TEXT_2569);
				}
			}

			{ // class path
				for (ClassPathEntry entry : model.getJarReferences()) {
					String location = entry.getLocation();
					if (entry.isImported() && modelFolder != null && new File(location).isAbsolute()) {
						String relative = RelativePath.getRelativePath(new File(modelFolder), new File(location));
						if (relative != null) {
							location = relative;
						}
					}
					d.append(TEXT_2570);
					d.append(TEXT_2571);
					d.append(Utils.toCDATA(location));
					d.append(TEXT_2572);
					d.append(TEXT_2573);
					d.append(entry.isImported());
					d.append(TEXT_2574);
					d.append(entry.isFolder());
					d.append(TEXT_2575);
				}
			}

			d.append(TEXT_2576);
		}

		return d.toString();
	}
}
