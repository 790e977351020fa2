/*
 * Converts a legacy version 5 ALP project XML file into the current object model. read parses the
 * file with a shared XML builder, checks the major version, and passes the root element to
 * loadModel. loadModel adds dimensions and Java classes, parses each active object class, then
 * runs whole-model passes: it reorients connectors between variables and embedded objects,
 * resolves symbolic parameter values, gives each class cloned agent environments, and loads
 * experiments. Each class is built in a fixed order (diagrams, structure, presentation elements,
 * control binding, stock and flow linking) because later steps look up elements and positions that
 * earlier steps create. Every code fragment passes through applyReplacements, and enterprise
 * blocks are renamed through static lookup tables built lazily and then shared.
 */
package com.xj.anylogic.ui;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.util.StringUtilities;
import com.xj.anylogic.serialization.SerializationException;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.Pair;
import com.xj.jdom.patch.PatchedJDOMFactory;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.AnylogicWorkspace;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.RandomNumberGenerationType;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Constraint;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.ObjectiveEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperimentParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationParamTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.ExecutionModeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.util.IdGenerator;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.StopOptionsEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.ConstraintTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.FreeformParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EquationStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.serialization.ObjectModelSerializerImpl;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.regex.Matcher;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.DataSet;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.util.JointCollection;
import java.util.Collection;
import java.util.ListIterator;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Histogram2DData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.HistogramData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Statistics;
import com.xj.anylogic.objectmodel.elements.graphical.controls.IDefaultValueCode;
import com.xj.anylogic.objectmodel.elements.graphical.controls.IVariableLinkable;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Branch;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.State;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Transition;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.InterpolationMethodEnum;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.OutOfRangeBehaviourEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EditorControlEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ParameterEditor;
import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import com.xj.anylogic.serialization.Utils;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Button;
import com.xj.anylogic.objectmodel.elements.graphical.controls.CheckBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ControlWithText;
import com.xj.anylogic.objectmodel.elements.graphical.controls.EditBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.OrientationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.RadioButtons;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Slider;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Image;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.FinalState;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.HistoryState;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.HistoryStateTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.InitialStatePointer;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.MessageFilterTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.TriggerEnum;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import sun.misc.BASE64Decoder;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.event.EventTimeoutModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractLineStyledShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AlignmentEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Oval;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.RoundRectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.BaseLine;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Line;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Polyline;
import com.xj.anylogic.AnyLogicCorePlugin;
import com.xj.anylogic.objectmodel.elements.agents.LayoutTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NeigborhoodTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NetworkTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.util.ErrorHandlingUtils;
import org.eclipse.core.runtime.IStatus;

/**
 * Extends AlpV5Loader and overrides only read. The unqualified rethrow calls used below are not
 * declared in this class, so they come from that base class.
 */
public class AlpV5LegacyLoader extends AlpV5Loader {
    /**
     * All bits set, which is opaque white in ARGB. Shapes and controls use it as their fill when
     * they have no Brush attribute.
     */
    private static final int WHITE = -1;
    /**
     * Alpha byte only. parseColor adds it to a 24-bit RGB value to make the color opaque, and it
     * is also the default line color and text color.
     */
    private static final int OPAQUE_BLACK = -16777216;
    /**
     * Matches a bare identifier such as total_1. formatTextVariables uses it to tell a text whose
     * code is just a variable name apart from one whose code is an expression.
     */
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
    /**
     * Splits coordinate lists such as Rect, Pos, Points and Children on single spaces. Two spaces
     * in a row produce an empty token, and parsing that token fails.
     */
    private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
    /**
     * Separates the name, size and style fields of a Font attribute in parseFont.
     */
    private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");
    /**
     * The leading .* is greedy, so find() settles on the last comparison operator in the text, and
     * the two-character forms are tried first at that position. For "x + y <= 10", group 1 is "<="
     * and it starts right after "x + y ".
     */
    private static final Pattern COMPARISON_PATTERN = Pattern.compile(".*(\\<\\=|\\<|\\>\\=|\\>|\\=\\=|\\!\\=).*");
    /**
     * Rewrite rules that applyReplacements runs in array order. They drop "animation." and
     * "agentBase." qualifiers and rename old shape class names as whole words, so "Group" becomes
     * "ShapeGroup" while "ShapeGroupbox" is left to its own rule. They also strip a "Color." or
     * "java.awt.Color." qualifier only when a name follows that is not a call: "Color.red" becomes
     * "red", but "Color.decode(s)" stays as it is.
     */
    @SuppressWarnings("unchecked")
    private static Pair<Pattern, String>[] SHAPE_CLASS_RENAMES = new Pair[] { new Pair<Pattern, String>(Pattern.compile("(?<!\\w)(?:\\Qanimation.\\E|\\QagentBase.\\E)"), ""), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeBase\\E(?!\\w)"), "Shape"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QGroup\\E(?!\\w)"), "ShapeGroup"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeCheckbox\\E(?!\\w)"), "ShapeCheckBox"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeGroupbox\\E(?!\\w)"), "ShapeRadioButtonGroup"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeTextInput\\E(?!\\w)"), "ShapeTextField"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapePoly\\E(?!\\w)"), "ShapePolyLine"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeRect\\E(?!\\w)"), "ShapeRectangle"), new Pair<Pattern, String>(Pattern.compile("(?<![\\w\\.])(?:java.awt.)?\\QColor.\\E(?=\\w+(?!\\w|\\())"), "") };
    /**
     * Matches a getValue() call with no qualifier. applyControlAttributes replaces it with the
     * handler variable value, so "x = getValue();" becomes "x = value;" while "s.getValue()" is
     * kept.
     */
    private static final Pattern GET_VALUE_PATTERN = Pattern.compile("(?<![\\w\\.])\\QgetValue()\\E");
    // Lazily built lookup tables, see the getters below
    private static Map<String, String> stringCache;
    /**
     * Table of old and new port names for each renamed enterprise block class, built by
     * getConnectorPortNames.
     */
    private static Map<ClassReference<ActiveObjectClass>, String[][]> classArrayCache;
    /**
     * Table of parameter rules keyed by old enterprise block name, built by getPropertyMappings.
     */
    private static Map<String, EnterpriseLibraryDefaults> elementCache;
    /**
     * Set once an experiment's settings have called
     * ObjectModelSerializerImpl.convertExperimentToModel. loadModel clears it before and after
     * loading experiments, so that conversion runs only for the first experiment that
     * applyExperimentSettings handles in each model.
     */
    private static boolean loaded;
    /**
     * Configured once in the static block and used by every read call.
     */
    private static SAXBuilder xmlBuilder;
    /**
     * Created by the first createGeneratedJavaClass call and reused for every later message class.
     */
    private static JavaTextGenerator context;
    /**
     * Tests whether a whole formula is a plain signed sum of names, such as " - inflow + b_2 - c".
     * Only stock formulas that match keep the classic equation style in linkStockEquations.
     */
    private static final Pattern SIGNED_SUM_PATTERN;
    /**
     * Finds each term of such a sum: group 1 is the optional sign and group 2 is the name. "a - b"
     * yields (null, a) and then (-, b).
     */
    private static final Pattern SIGNED_TERM_PATTERN;
    
    /**
     * Returns the map from old enterprise block short names to new ones, building it on the first
     * call. Names not in the map, such as Queue or Source, keep their old name in
     * createEmbeddedObject.
     */
    private static Map<String, String> getClassRenames() {
        Map<String, String> classRenames = AlpV5LegacyLoader.stringCache;
        if (classRenames == null) {
            final Map<String, String> classRenamesMut = new HashMap<String, String>();
            classRenamesMut.put("BatchQ", "Batch");
            classRenamesMut.put("MatchQ", "Match");
            classRenamesMut.put("Resource", "ResourcePool");
            classRenamesMut.put("SeizeQ", "Seize");
            classRenamesMut.put("ProcessQ", "Service");
            classRenamesMut.put("NetworkResource", "NetworkResourcePool");
            classRenamesMut.put("NetworkSeizeQ", "NetworkSeize");
            classRenamesMut.put("NetworkFetchQ", "NetworkFetch");
            classRenamesMut.put("NetworkCallQ", "NetworkCall");
            classRenamesMut.put("NetworkMoveToWithQ", "NetworkMoveToWith");
            classRenamesMut.put("Server", "Delay");
            // The map is published unmodifiable, so callers cannot change the shared table.
            classRenames = (AlpV5LegacyLoader.stringCache = Collections.unmodifiableMap(classRenamesMut));
        }
        return classRenames;
    }
    
    /**
     * Returns pairs of {old port name, new port name} for each enterprise block class, for use by
     * resolveEmbeddedReference. Keys use the new package and the new class names, which is the
     * form createEmbeddedObject gives those blocks. A lookup for an old ProcessQ block must
     * therefore use Service.
     */
    private static Map<ClassReference<ActiveObjectClass>, String[][]> getConnectorPortNames() {
        final Map<ClassReference<ActiveObjectClass>, String[][]> connectorPortNames = AlpV5LegacyLoader.classArrayCache;
        if (connectorPortNames != null) {
            return connectorPortNames;
        }
        final Map<ClassReference<ActiveObjectClass>, String[][]> connectorPortNamesMut = new HashMap<ClassReference<ActiveObjectClass>, String[][]>();
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Source"), new String[][] { { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Sink"), new String[][] { { "input", "in" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Combine"), new String[][] { { "input1", "in1" }, { "input2", "in2" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Dropoff"), new String[][] { { "input", "in" }, { "outputDropoff", "outDropoff" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Enter"), new String[][] { { "inputExternal", "inExternal" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Exit"), new String[][] { { "input", "in" }, { "outputExternal", "outExternal" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Match"), new String[][] { { "input1", "in1" }, { "input2", "in2" }, { "output1", "out1" }, { "output2", "out2" }, { "outputTimeout1", "outTimeout1" }, { "outputTimeout2", "outTimeout2" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Pickup"), new String[][] { { "input", "in" }, { "inputPickup", "inPickup" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Queue"), new String[][] { { "input", "in" }, { "outputTimeout", "outTimeout" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "ResourcePool"), new String[][] { { "access", "port" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Seize"), new String[][] { { "input", "in" }, { "outputTimeout", "outTimeout" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "SelectOutput"), new String[][] { { "input", "in" }, { "outputTrue", "outT" }, { "outputFalse", "outF" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Service"), new String[][] { { "input", "in" }, { "outputTimeout", "outTimeout" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Split"), new String[][] { { "input", "in" }, { "output", "out" }, { "outputCopy", "outCopy" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "Network"), new String[][] { { "resources_port", "access" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "NetworkResourcePool"), new String[][] { { "network_port", "port" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "NetworkSeize"), new String[][] { { "input", "in" }, { "outputTimeout", "outTimeout" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "NetworkCall"), new String[][] { { "input", "in" }, { "outputTimeout", "outTimeout" }, { "output", "out" } });
        connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", "NetworkMoveToWith"), new String[][] { { "input", "in" }, { "outputTimeout", "outTimeout" }, { "output", "out" } });
        // Blocks that only have a plain input and output port
        final String[][] inOutPorts = { { "input", "in" }, { "output", "out" } };
        // All these blocks share one pairs array. resolveEmbeddedReference only reads from it.
        for (final String n : new String[] { "Batch", "Conveyor", "Delay", "Hold", "Release", "RestrictedAreaStart", "RestrictedAreaEnd", "Unbatch", "NetworkEnter", "NetworkExit", "NetworkMoveTo", "NetworkRelease", "NetworkFetch", "NetworkReturn", "NetworkFree" }) {
            connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", n), inOutPorts);
        }
        return AlpV5LegacyLoader.classArrayCache = Collections.unmodifiableMap(connectorPortNamesMut);
    }
    
    /**
     * Builds, on the first call, the rules for old enterprise parameters. The rules are keyed by
     * the old short name (BatchQ, Server, ...) because createEmbeddedObject looks them up before
     * it renames the class. Each entry renames properties and maps fixed old values to new
     * expressions. FactoryMethodMapping entries are built with a method name such as newBatch.
     * createEmbeddedObject applies an entry to a block's parameters through
     * applyDefaultParameters.
     */
    private static Map<String, EnterpriseLibraryDefaults> getPropertyMappings() {
        final Map<String, EnterpriseLibraryDefaults> elementCachl = AlpV5LegacyLoader.elementCache;
        if (elementCachl != null) {
            return elementCachl;
        }
        final Map<String, EnterpriseLibraryDefaults> elementCachlMut = new HashMap<String, EnterpriseLibraryDefaults>();
        EnterpriseLibraryDefaults cfg = new FactoryMethodMapping("newBatch");
        cfg.renameProperty("size", "batchSize");
        cfg.renameProperty("newEntity", "newBatch");
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("animationShapeQ", "animationGuide");
        cfg.renameProperty("animationTypeQ", "animationType");
        addQueueAnimationTypes(cfg, "animationType");
        cfg.renameProperty("animationForwardQ", "animationForward");
        elementCachlMut.put("BatchQ", cfg);
        cfg = new FactoryMethodMapping("newEntity");
        cfg.renameProperty("animationShape1", "animationGuide1");
        cfg.renameProperty("animationShape2", "animationGuide2");
        elementCachlMut.put("Combine", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("animationShape", "animationGuide");
        elementCachlMut.put("Conveyor", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("animationShape", "animationGuide");
        addMovementAnimationTypes(cfg, "animationType");
        elementCachlMut.put("Delay", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("serviceTime", "delayTime");
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("animationShape", "animationGuide");
        addMovementAnimationTypes(cfg, "animationType");
        elementCachlMut.put("Server", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("onExitDropoff", "onDropoff");
        cfg.setValueMapping("dropoffCondition", null, "container.contents.size() > 0");
        elementCachlMut.put("Dropoff", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("onExit", "onEnter");
        elementCachlMut.put("Enter", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("onEnter", "onExit");
        elementCachlMut.put("Exit", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("statsEnabled", "enableStats");
        // The old boolean timeout1 and timeout2 become enableTimeout1 and enableTimeout2. The old
        // timeoutTime1 and timeoutTime2 take over the names timeout1 and timeout2, which is why
        // the value mappings below use those names.
        cfg.renameProperty("timeout1", "enableTimeout1");
        cfg.renameProperty("timeout2", "enableTimeout2");
        cfg.renameProperty("timeoutTime1", "timeout1");
        cfg.renameProperty("timeoutTime2", "timeout2");
        cfg.setValueMapping("timeout1", "infinity", "Double.POSITIVE_INFINITY");
        cfg.setValueMapping("timeout2", null, "0");
        cfg.addValueMapping("timeout2", "infinity", "Double.POSITIVE_INFINITY");
        cfg.renameProperty("animationShapeQ1", "animationGuide1");
        cfg.renameProperty("animationTypeQ1", "animationType1");
        addQueueAnimationTypes(cfg, "animationType1");
        cfg.renameProperty("animationForwardQ1", "animationForward1");
        cfg.renameProperty("animationShapeQ2", "animationGuide2");
        cfg.renameProperty("animationTypeQ2", "animationType2");
        addQueueAnimationTypes(cfg, "animationType2");
        cfg.renameProperty("animationForwardQ2", "animationForward2");
        elementCachlMut.put("MatchQ", cfg);
        // Values of "hideNetwork" without a fixed mapping are negated
        cfg = new EnterpriseLibraryDefaults() {
            @Override
            protected String convertValue(final String pName, final String propertyValue) {
                // The base conversion is tried first. An arbitrary hideNetwork expression is
                // wrapped only when no fixed mapping exists, so "x > 3" becomes "!( x > 3 )" while
                // the literals true and false use the swapped table below.
                String s = super.convertValue(pName, propertyValue);
                if (s == null && pName.equals("hideNetwork")) {
                    s = new StringBuilder().append("!( ").append(propertyValue).append(" )").toString();
                }
                return s;
            }
        };
        cfg.renameProperty("pivot", "networkGroup");
        // Visibility turns into hiding, so the true and false literals are mapped to their
        // opposites.
        cfg.renameProperty("networkIsVisible", "hideNetwork");
        cfg.setValueMapping("hideNetwork", "false", "true");
        cfg.addValueMapping("hideNetwork", "true", "false");
        elementCachlMut.put("Network", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("dest", "entryNode");
        elementCachlMut.put("NetworkEnter", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("dest", "destinationNode");
        elementCachlMut.put("NetworkMoveTo", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("staticResource", "resources");
        elementCachlMut.put("NetworkRelease", cfg);
        cfg = new FactoryMethodMapping("newUnit");
        // The old resource kind names map to Network resource constants. The same three mappings
        // are repeated for the Resource entry below.
        cfg.setValueMapping("type", "Staff", "Network.RESOURCE_MOVING");
        cfg.addValueMapping("type", "Portable", "Network.RESOURCE_PORTABLE");
        cfg.addValueMapping("type", "Static", "Network.RESOURCE_STATIC");
        cfg.renameProperty("quantity", "capacity");
        cfg.renameProperty("newEntity", "newUnit");
        cfg.renameProperty("onGenerate", "onNewUnit");
        cfg.renameProperty("onSeizeUnit", "onSeize");
        cfg.renameProperty("onReleaseUnit", "onRelease");
        cfg.renameProperty("homeLocation", "homeNode");
        cfg.renameProperty("statsEnabled", "enableStats");
        elementCachlMut.put("NetworkResource", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("staticResource", "resources");
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("timeout", "enableTimeout");
        cfg.renameProperty("timeoutTime", "timeout");
        cfg.setValueMapping("timeout", "infinity", "Double.POSITIVE_INFINITY");
        cfg.renameProperty("animationShapeQ", "animationGuide");
        cfg.renameProperty("animationTypeQ", "animationType");
        addQueueAnimationTypes(cfg, "animationType");
        cfg.renameProperty("animationForwardQ", "animationForward");
        elementCachlMut.put("NetworkSeizeQ", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("timeout", "enableTimeout");
        cfg.renameProperty("timeoutTime", "timeout");
        cfg.setValueMapping("timeout", "infinity", "Double.POSITIVE_INFINITY");
        cfg.addValueMapping("queueCapacity", "Infinity", "Double.POSITIVE_INFINITY");
        cfg.renameProperty("animationShapeQ", "animationGuideQueue");
        cfg.renameProperty("animationTypeQ", "animationTypeQueue");
        addQueueAnimationTypes(cfg, "animationTypeQueue");
        cfg.renameProperty("animationForwardQ", "animationForwardQueue");
        cfg.renameProperty("animationShapeDelay", "animationGuideDelay");
        addMovementAnimationTypes(cfg, "animationTypeDelay");
        elementCachlMut.put("ProcessQ", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("timeout", "enableTimeout");
        cfg.renameProperty("timeoutTime", "timeout");
        cfg.setValueMapping("timeout", "infinity", "Double.POSITIVE_INFINITY");
        cfg.addValueMapping("capacity", "Infinity", "Double.POSITIVE_INFINITY");
        cfg.renameProperty("animationShape", "animationGuide");
        addQueueAnimationTypes(cfg, "animationType");
        elementCachlMut.put("Queue", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("selectResource", "resourcePool");
        elementCachlMut.put("Release", cfg);
        cfg = new FactoryMethodMapping("newUnit");
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.setValueMapping("type", "Staff", "Network.RESOURCE_MOVING");
        cfg.addValueMapping("type", "Portable", "Network.RESOURCE_PORTABLE");
        cfg.addValueMapping("type", "Static", "Network.RESOURCE_STATIC");
        cfg.renameProperty("newEntity", "newUnit");
        cfg.renameProperty("onGenerate", "onNewUnit");
        cfg.renameProperty("onSeizeUnit", "onSeize");
        cfg.renameProperty("onReleaseUnit", "onRelease");
        cfg.renameProperty("animationShape", "animationGuide");
        addQueueAnimationTypes(cfg, "animationType");
        elementCachlMut.put("Resource", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("entitiesLimit", "capacity");
        cfg.addValueMapping("capacity", "Infinity", "Double.POSITIVE_INFINITY");
        elementCachlMut.put("RestrictedAreaStart", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("selectResource", "resourcePool");
        cfg.renameProperty("statsEnabled", "enableStats");
        cfg.renameProperty("timeout", "enableTimeout");
        cfg.renameProperty("timeoutTime", "timeout");
        cfg.setValueMapping("timeout", "infinity", "Double.POSITIVE_INFINITY");
        cfg.renameProperty("animationShapeQ", "animationGuide");
        cfg.renameProperty("animationTypeQ", "animationType");
        addQueueAnimationTypes(cfg, "animationType");
        cfg.renameProperty("animationForwardQ", "animationForward");
        elementCachlMut.put("SeizeQ", cfg);
        cfg = new EnterpriseLibraryDefaults();
        cfg.renameProperty("selectCondition", "condition");
        cfg.setValueMapping("conditionIsProbabilistic", null, "false");
        elementCachlMut.put("SelectOutput", cfg);
        cfg = new FactoryMethodMapping("newEntity");
        cfg.renameProperty("generationType", "arrivalType");
        // The old generation type becomes an arrival type: distribution means interarrival times,
        // and arrivalList means a table, whose list is also renamed to arrivalTable.
        cfg.setValueMapping("arrivalType", "distribution", "Source.INTERARRIVAL_TIME");
        cfg.addValueMapping("arrivalType", "arrivalList", "Source.ARRIVAL_TABLE");
        cfg.renameProperty("arrivalList", "arrivalTable");
        elementCachlMut.put("Source", cfg);
        cfg = new FactoryMethodMapping("newEntity");
        cfg.renameProperty("newCopy", "newEntity");
        elementCachlMut.put("Split", cfg);
        return AlpV5LegacyLoader.elementCache = Collections.unmodifiableMap(elementCachlMut);
    }
    
    /**
     * Maps old animation type names for blocks that move entities onto Animator constants, with
     * both AUTO and MOVEMENT becoming Animator.PATH. The first mapping is made with
     * setValueMapping and the rest with addValueMapping, the same pattern every multi-value
     * property in getPropertyMappings uses.
     */
    private static void addMovementAnimationTypes(final EnterpriseLibraryDefaults cfg, final String propertyName) {
        cfg.setValueMapping(propertyName, "AUTO", "Animator.PATH");
        cfg.addValueMapping(propertyName, "MOVEMENT", "Animator.PATH");
        cfg.addValueMapping(propertyName, "SET", "Animator.SET");
        cfg.addValueMapping(propertyName, "ARRANGED", "Animator.ARRANGED");
        cfg.addValueMapping(propertyName, "SINGLE", "Animator.SINGLE");
        cfg.addValueMapping(propertyName, "BAG", "Animator.BAG");
    }
    
    /**
     * Same table as addMovementAnimationTypes, except that the name QUEUE, not MOVEMENT, maps to
     * Animator.PATH.
     */
    private static void addQueueAnimationTypes(final EnterpriseLibraryDefaults cfg, final String propertyName) {
        cfg.setValueMapping(propertyName, "AUTO", "Animator.PATH");
        cfg.addValueMapping(propertyName, "QUEUE", "Animator.PATH");
        cfg.addValueMapping(propertyName, "SET", "Animator.SET");
        cfg.addValueMapping(propertyName, "ARRANGED", "Animator.ARRANGED");
        cfg.addValueMapping(propertyName, "SINGLE", "Animator.SINGLE");
        cfg.addValueMapping(propertyName, "BAG", "Animator.BAG");
    }
    
    /**
     * Parses the file, requires a version attribute on the root element, accepts only major
     * versions up to 5, and passes the root element to loadModel. A parse failure is printed and
     * wrapped in SerializationException. Everything thrown from here passes through rethrow.
     */
    @Override
    public Model read(final String modelPath) {
        try {
            Document doc;
            try {
                doc = AlpV5LegacyLoader.xmlBuilder.build(new BufferedInputStream(new FileInputStream(modelPath)));
            }
            catch (Exception ex) {
                ex.printStackTrace();
                throw new SerializationException(ex);
            }
            // The root element holds both the Projects and Experiments children that loadModel
            // reads.
            final Element modelElement = doc.getRootElement();
            final String versionString = modelElement.getAttributeValue("AnyLogicVersion");
            if (versionString == null) {
                throw new SerializationException("Unable to load AnyLogic v.5 ALP project file: unknown file version");
            }
            // Only the major version before the first '.' is checked
            final int ndx = versionString.indexOf(46);
            // parseRoundedInt rounds, so "5.5" gives 5 and passes, and "6.1" gives 6 and is
            // rejected. A string with no '.', such as "5", is rejected before any parsing.
            if (ndx < 0 || parseRoundedInt(versionString.substring(0, ndx)) > 5) {
                throw new SerializationException("Unable to load AnyLogic v.5 ALP project file: unsupported file version");
            }
            // The path is also passed on so that external Java files and the model folder can be
            // found relative to it.
            return loadModel(modelElement, StringUtilities.createModelName(modelPath), modelPath);
        }
        catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
    
    static {
        // The static block configures the shared builder: validation off, external general and
        // parameter entities off, and an entity resolver that answers every request with empty
        // input. As a result, DOCTYPE and entity references in a project file are never read from
        // disk or network. Whitespace that is only formatting between elements is dropped.
        AlpV5LegacyLoader.stringCache = null;
        AlpV5LegacyLoader.classArrayCache = null;
        AlpV5LegacyLoader.elementCache = null;
        AlpV5LegacyLoader.loaded = false;
        (AlpV5LegacyLoader.xmlBuilder = new SAXBuilder()).setFactory(new PatchedJDOMFactory());
        AlpV5LegacyLoader.xmlBuilder.setValidation(false);
        AlpV5LegacyLoader.xmlBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        AlpV5LegacyLoader.xmlBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        AlpV5LegacyLoader.xmlBuilder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(final String publicId, final String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        AlpV5LegacyLoader.xmlBuilder.setIgnoringElementContentWhitespace(true);
        // Both patterns are compiled here, after the builder setup, because they are declared
        // final without initializers.
        SIGNED_SUM_PATTERN = Pattern.compile("^[ \t]*[+-]?[ \t]*[a-zA-Z_][a-zA-Z_0-9]*([ \t]*[+-][ \t]*[a-zA-Z_][a-zA-Z_0-9]*)*$");
        SIGNED_TERM_PATTERN = Pattern.compile("([+-])?\\s*([a-zA-Z_][a-zA-Z_0-9]*)");
    }
    
    /**
     * Bookkeeping for one variable during the stock and flow pass, keyed by name in
     * linkStockVariables. For an aux variable, stockVariable is the stock whose signed-sum formula
     * subtracts it (the stock it drains), and secondStockVariable is the stock that adds it (the
     * stock it fills). convertAuxVariablesToFlows turns an aux variable with either field set into
     * a Flow, then points variable at that flow.
     */
    private static class VariableStocks
    {
        Variable variable;
        StockVariable stockVariable;
        StockVariable secondStockVariable;
        
        VariableStocks(final Variable variable) {
            this.variable = variable;
        }
    }
	private static final int BLACK_ARGB = -16777216;
	private static final int WHITE_ARGB = -1;
	private static Map<String, String> nameMappings = null;

	/**
	 * @param doc
	 * - jdom document that contains necessary model data
	 * @param fileName
	 * - name of the model file
	 * @return
	 * - the loaded model
	 */
	private static Model loadModel(Element doc, String extPackageInfo, String fileName)
	{
		// Assembles the model in an order later steps depend on. Packages come first, and the
		// model package is set before any class is parsed, because array dimensions and embedded
		// references with an empty package use it. Classes follow. Then come the connector,
		// parameter value and environment passes, which need every class to be present.
		// Experiments load last because they look up root classes by name. Any throwable goes to
		// rethrow.
		try
		{
			// get the only project
			Element projects = doc.getChild("Projects");
			// A file without a Projects element, or without an Item under it, is rejected. Only
			// the first project Item is read.
			if (projects == null) throw new SerializationException("Could not find projects");
			Element projectEl = projects.getChild("Item");
			if (projectEl == null) throw new SerializationException("Could not find project item tag");
			// Folder of the project file. External Java files are read relative to it, and it
			// becomes the model folder. For a bare file name it is null, which loadJavaClass
			// treats as the working directory.
			String path = new File(fileName).getParent();

			Model model = (Model) ElementFactory.create(Model.class);
			applyElementAttributes((AbstractModelElement) model, projectEl);
			model.setEngineVersion("6");

			// Class items from all packages are collected first and parsed only after every
			// package has been scanned, so all dimensions and Java classes are already in the
			// model by then.
			List activeObjectElements = new ArrayList();
			Element packages = projectEl.getChild("Packages");
			String javaPackage = null;
			if (packages != null)
			{
				for (Object oo : packages.getChildren("Item"))
				{
					Element packageEl = (Element)oo;
					// The first package that has a Name attribute supplies the Java package. Items
					// of later packages are still loaded into the same model.
					if (javaPackage == null) javaPackage = packageEl.getAttributeValue("Name");
					Element list = packageEl.getChild("ActiveObjectClasses");
					if (list != null) activeObjectElements.addAll(list.getChildren("Item"));
					Element dimensions = packageEl.getChild("Enumerations");
					if (dimensions != null)
					{
						for (Object o : dimensions.getChildren("Item"))
						{
							Dimension dimension = parseDimension((Element)o);
							if (dimension != null) model.addModelElement(dimension);
						}
					}
					Element messages = packageEl.getChild("MessageClasses");
					if (messages != null)
					{
						for (Object o : messages.getChildren("Item"))
						{
							// Message classes are generated as Java text from their XML, while
							// ExternalFiles entries are read from disk. Null results are skipped.
							JavaClass jc = createGeneratedJavaClass((Element)o);
							if (jc != null) model.addModelElement(jc);
						}
					}
					Element java = packageEl.getChild("ExternalFiles");
					if (java != null)
					{
						for (Object o : java.getChildren("Item"))
						{
							JavaClass jc = loadJavaClass((Element)o, path);
							if (jc != null) model.addModelElement(jc);
						}
					}
				}
			}
			model.setJavaPackageName(javaPackage);

			// Filled by loadStructureDiagram: for each class, the names of its variables that lie
			// on the structure diagram boundary. environments is filled by createEmbeddedObject,
			// mapping the name of a class that held an agent base block to the Environment built
			// for it.
			Map embeddedConnectableSetsMap = new HashMap();
			Map environments = new HashMap();

			for (Object aoObj : activeObjectElements)
			{
				Element activeObjectEl = (Element)aoObj;
				// Classes are parsed one at a time, and each class fills both shared maps for the
				// passes that follow.
				ActiveObjectClass activeObject = parseActiveObjectClass(activeObjectEl, embeddedConnectableSetsMap, environments, model);
				if (activeObject != null) model.addModelElement(activeObject);
			}

			// fix connections:
			// 1. some connections in old versions have variable in source and embedded object in target, others vice versa
			//      current code: variable to embedded
			//    if necessary, reverse the connection direction.
			// 2. variables that were widened (were conditional variables) should be made external and configured as parameters
			//    of embedded objects.
			for (Iterator activeObjectsItr = model.getActiveObjectClasses().iterator(); activeObjectsItr.hasNext();)
			{
				final ActiveObjectClass aoc = (ActiveObjectClass)activeObjectsItr.next();
				List connections = aoc.getConnectors();
				for (Iterator connItr = connections.iterator(); connItr.hasNext();)
				{
					Connector conn = (Connector)connItr.next();
					AbstractFormulaVariable var = null;
					EmbeddedConnectableReference eo = null;
					// reversed tells whether the embedded end is the source. A connector without
					// exactly one variable end and one embedded reference end is left alone.
					boolean reversed = true;
					final IConnectable source = conn.getSource();
					final IConnectable target = conn.getTarget();
					if (source instanceof AbstractFormulaVariable && target instanceof EmbeddedConnectableReference)
					{
						var = (AbstractFormulaVariable)source;
						eo = (EmbeddedConnectableReference)target;
						reversed = false;  // connection is already in correct orientation
					}
					else if (target instanceof AbstractFormulaVariable && source instanceof EmbeddedConnectableReference)
					{
						var = (AbstractFormulaVariable)target;
						eo = (EmbeddedConnectableReference)source;
						reversed = true;
					}
					else continue;

					// special case: over widened (created from conditional variable) variable
					boolean overWigneParam = false;
					// A hit means the embedded end is a boundary variable of the embedded class.
					// The variable on this class's side is then reset to an external variable
					// before the direction is decided.
					Set set = (Set)embeddedConnectableSetsMap.get(eo.getEmbeddedObject().getAocReference());
					if (set != null && set.contains(eo.getName()))
					{
						overWigneParam = true;
						// reset the variable to be external
						resetVariable(var);
					}

					// Working through the branches, a swap happens exactly when reversed and
					// overWigneParam differ. A variable-to-embedded connector is flipped only when
					// the embedded end is a boundary variable, and an embedded-to-variable
					// connector only when it is not. The first branch can only keep a non-external
					// variable, because resetVariable makes the variable external.
					boolean swappingOrder = false;
					if (!swappingOrder && !reversed && !var.isExternal())
					{
						// connection to not external normal variable, no need to change direction
					}
					else if (!swappingOrder && !reversed && !overWigneParam)
					{
						// connection to normal variable, no need to change direction
					}
					else if (!swappingOrder && reversed && overWigneParam)
					{
						// connection from over widened object
					}
					else
					{
						swappingOrder = true;
					}

					if (swappingOrder)
					{
						// flip the connection direction
						PointList pl = conn.getPointList().getCopy();
						pl.reverse();
						Point offset = pl.getFirstPoint().getCopy();
						conn.setX(conn.getX() + offset.x);
						conn.setY(conn.getY() + offset.y);
						offset.negate();
						pl.translate(offset);
						conn.setPointList(pl);

						// The connector is detached from both current ends before the ends are
						// exchanged.
						source.removeOutgoingConnection(conn);
						target.removeIncomingConnection(conn);
						conn.setSource(target);
						conn.setTarget(source);
					}
				}
			} // fixed connectors

			// fix parameter values of embedded objects
			for (Iterator activeObjectsItr = model.getActiveObjectClasses().iterator(); activeObjectsItr.hasNext();)
			{
				final ActiveObjectClass aoc = (ActiveObjectClass)activeObjectsItr.next();
				List embeddedObjects = aoc.getEmbeddedObjects();
				for (Iterator emoItr = embeddedObjects.iterator(); emoItr.hasNext();)
				{
					final EmbeddedObject emo = (EmbeddedObject)emoItr.next();
					boolean changed = false;
					ClassReference aocRef = emo.getAocReference();
					List paramsNameValues = emo.getParameterNamesAndValues();
					// embeddedAoc is null when no loaded model or library has the class.
					// resolveParamValue then returns every value unchanged.
					ActiveObjectClass embeddedAoc = findActiveObjectClass(aocRef, model);
					for (Iterator pnvItr = paramsNameValues.iterator(); pnvItr.hasNext();)
					{
						ParamNameValue pnv = (ParamNameValue)pnvItr.next();
						String value;
						value = resolveParamValue(embeddedAoc, pnv.getName(), pnv.getValue());
						// resolveParamValue returns the same string object when no symbol matched,
						// so an identity test is enough to tell a replaced symbol from an
						// untouched value.
						if (value != pnv.getValue())  // no equals on purpose
						{
							pnv.setValue(value);
							changed = true;
						}
					}
					if (changed)
					{
						// The list is written back to the embedded object only if at least one
						// entry changed.
						emo.setParametersNamesAndValues(paramsNameValues);
					}
				}
			}

			// for each AO class create references to environments used by embedded objects.
			for (Iterator aocItr = model.getActiveObjectClasses().iterator(); aocItr.hasNext();)
			{
				ActiveObjectClass aoc = (ActiveObjectClass)aocItr.next();

				// For each containing class, maps an embedded class name to the environment
				// created for it, so several embedded objects of the same agent class share one
				// environment.
				Map environmentsMap = new HashMap();
				int envy = 0;
				for (Iterator emoItr = aoc.getEmbeddedObjects().iterator(); emoItr.hasNext();)
				{
					EmbeddedObject emo = (EmbeddedObject)emoItr.next();
					// Environments are keyed by simple class name, the same key
					// createEmbeddedObject used when it stored them.
					String aocClass = emo.getAocReference().getClassName();
					String envName = (String)environmentsMap.get(aocClass);
					if (envName == null)
					{
						// need to create a distinct environment
						Environment env = (Environment)environments.get(aocClass);
						// An embedded class that produced no environment gets no environment code.
						if (env == null) continue;

						try
						{
							// The stored environment is cloned so that each containing class gets
							// its own element, with a fresh id and a free name. A clone failure is
							// printed and that object is skipped.
							env = (Environment)env.clone();
						}
						catch (CloneNotSupportedException e)
						{
							System.out.println("AlpV5Loader.processModelElement(): couldnot clone Environment");
							e.printStackTrace();
							continue;
						}
						// Clones are placed at x 0 and at y 0, 34, 68 and so on, in the order they
						// are created within one class.
						env.setX(0);
						env.setY(envy);
						// stack the created environments vertically
						envy += 34;
						env.setName(aoc.getFreeElementName("environment"));
						env.setId(IdGenerator.getId());
						aoc.addModelElement(env);
						envName = env.getName();
						environmentsMap.put(aocClass, envName);
					}

					// Every embedded object of the agent class refers to the shared environment by
					// its name.
					emo.setEnvironmentCode(envName);
				}
			}

			// load experiments
			Element experiments = doc.getChild("Experiments");
			if (experiments != null)
			{
				// The loaded flag is cleared so that the first experiment whose settings are
				// applied triggers the one-time experiment conversion. It is cleared again
				// afterwards, so the next loadModel call starts fresh.
				loaded = false;
				// Experiment lists are read both directly under Experiments and under its first
				// Item child, so either layout loads.
				loadExperiments(model, experiments);

				Element experiment = experiments.getChild("Item");
				if (experiment != null)
				{
					loadExperiments(model, experiment);
				}
				loaded = false;
			}

			model.setFileName(fileName);
			model.setModelFolder(path);

			return model;
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Finds AO implementation of provided AO reference. Searched list is all packages (models and libraries)
	 * that match reference java package.
	 * 
	 * @param chosenAocRef
	 * @param currentModel
	 *          - model that is checked first
	 * @return - existing AO or null if none was found
	 */
	private static ActiveObjectClass findActiveObjectClass(ClassReference<ActiveObjectClass> chosenAocRef, Model currentModel)
	{
		// The reference's package decides where to search: the current model when the package
		// matches, otherwise the first workspace model with that package, and the workspace
		// libraries only when no model has it. Once a model or library with the package is found,
		// a class that is not in it yields null without any further search.
		String search = chosenAocRef.getPackageName();
		Model model = null;
		if (!search.equals(currentModel.getJavaPackageName()))
		{
			for (Iterator it = AnylogicWorkspace.getWorkspace().getModels().iterator(); it.hasNext();)
			{
				Model m = (Model)it.next();
				if (search.equals(m.getJavaPackageName()))
				{
					model = m;
					break;
				}
			}
		}
		else
		{
			model = currentModel;
		}
		if (model != null)
		{
			for (Iterator aocObjItr = model.getActiveObjectClasses().iterator(); aocObjItr.hasNext();)
			{
				ActiveObjectClass aoc = (ActiveObjectClass)aocObjItr.next();
				if (!chosenAocRef.referencesTo(aoc))
				{
					continue;
				}
				return aoc;
			}
			return null;
		}
		for (Iterator it = AnylogicWorkspace.getWorkspace().getLibraries().iterator(); it.hasNext();)
		{
			Library library = (Library)it.next();
			if (search.equals(library.getJavaPackageName()))
			{
				for (Iterator aocObjItr = library.getActiveObjectClasses().iterator(); aocObjItr.hasNext();)
				{
					AOCEntry aocObj = (AOCEntry)aocObjItr.next();
					final ActiveObjectClass aoc = aocObj.getActiveObjectClass();
					if (!chosenAocRef.referencesTo(aoc))
					{
						continue;
					}
					return aoc;
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Loads simulation, optimization and variation experiments from the given element, in that
	 * order, and adds each non-null result to the model. Because of this order, a simulation
	 * experiment is the first to reach applyExperimentSettings, when one exists, and so runs the
	 * one-time conversion.
	 */
	private static void loadExperiments(Model model, Element experiments)
	{
		Element simulations = experiments.getChild("SimulationExperiments");
		if (simulations != null)
		{
			for (Object o : simulations.getChildren("Item"))
			{
				SimulationExperiment exp = loadSimulationExperiment((Element)o, model);
				if (exp != null) model.addModelElement(exp);
			}
		}
		Element optimizations = experiments.getChild("OptimizationExperiments");
		if (optimizations != null)
		{
			for (Object o : optimizations.getChildren("Item"))
			{
				OptimizationExperiment exp = loadOptimizationExperiment((Element)o, model);
				if (exp != null) model.addModelElement(exp);
			}
		}
		Element paramVar = experiments.getChild("VariationsExperiments");
		if (paramVar != null)
		{
			for (Object o : paramVar.getChildren("Item"))
			{
				ParamVariationExperiment exp = parseParamVariationExperiment((Element)o, model);
				if (exp != null) model.addModelElement(exp);
			}
		}
	}

	/**
	 * Make the provided variable external, remove the code and custom expressions
	 * 
	 * @param var
	 */
	private static void resetVariable(AbstractFormulaVariable var)
	{
		var.setExternal(true);
		var.setConstant(false);
		var.setFormula("");
		var.setValue("");
		// Custom expressions are removed from the last index down, so earlier indices do not shift
		// during the loop.
		for (int i = var.getCustomExpressions().size() - 1; i >= 0; --i)
		{
			var.removeCustomExpression(i);
		}
	}

	/**
	 * Builds a default simulation experiment for the root class named by RootObject. Only the last
	 * dotted segment is used, looked up in this model; the root is null when the attribute is
	 * absent or the class is unknown. Name, seed mode, seed, stop time and real-time mode are then
	 * applied on top. The fixed seed set first is only a default, because applyExperimentSettings
	 * sets the mode again from FixedSeed.
	 */
	private static SimulationExperiment loadSimulationExperiment(Element exp, Model model)
	{
		String rootObjStr = exp.getAttributeValue("RootObject");
		ActiveObjectClass rootActiveObject = null;
		if (rootObjStr != null)
		{
			rootActiveObject = model.findActiveObject(rootObjStr.substring(rootObjStr.lastIndexOf('.') + 1));
		}
		SimulationExperiment result = ModelUtilities.createDefaultSimulationExperiment(model, rootActiveObject, "Simulation");
		result.setRandomNumberGenerationType(RandomNumberGenerationType.fixedSeed);
		applyExperimentSettings(exp, model, result);
		applyModelTimeProperties(exp, result.getModelTimeProperties());
		boolean realTime = getBooleanAttribute(exp, "RealTimeMode");
		// RealTimeMode set to y or 1 selects scaled real time. Any other value, or no attribute,
		// selects virtual time.
		result.getPresentationProperties().setExecutionMode(realTime ? ExecutionModeEnum.realTimeScaled : ExecutionModeEnum.virtualTime);
		Element params = exp.getChild("Parameters");
		if (params != null)
		{
			List aList = params.getChildren("Parameter");
			List paramsList = new ArrayList(aList.size());
			for (Iterator paramItr = aList.iterator(); paramItr.hasNext();)
			{
				Element param = (Element)paramItr.next();
				String name = param.getAttributeValue("Name");
				// Each value is rewritten and then resolved against the root class's predefined
				// symbols, so an editor symbol name becomes its code. Entries without a Name or
				// Value are dropped.
				String value = applyReplacements(param.getAttributeValue("Value"));
				value = resolveParamValue(rootActiveObject, name, value);
				if (name != null && value != null) paramsList.add(new ParamNameValue(name, value, null));
			}
			result.setParametersNamesAndValues(paramsList);
		}

		return result;
	}

	/**
	 * Builds an optimization experiment: the root class comes from RootObject, then experiment
	 * settings, stop time and extra stop conditions are applied. The objective code is passed
	 * through applyReplacements, the direction comes from Minimize, and the iteration count from
	 * MaxIterations. Constraints follow, and parameter ranges are set for parameters that exist on
	 * the root class.
	 */
	private static OptimizationExperiment loadOptimizationExperiment(Element exp, Model model)
	{
		OptimizationExperiment result = (OptimizationExperiment) ElementFactory.create(OptimizationExperiment.class);
		String rootObjStr = exp.getAttributeValue("RootObject");
		ActiveObjectClass rootActiveObject = null;
		if (rootObjStr != null)
		{
			rootActiveObject = model.findActiveObject(rootObjStr.substring(rootObjStr.lastIndexOf('.') + 1));
		}
		if (rootActiveObject != null) result.setActiveObjectClass(rootActiveObject);
		applyExperimentSettings(exp, model, result);
		OptimizationModelTimeProperties modelTimeProperties = result.getModelTimeProperties();
		applyModelTimeProperties(exp, modelTimeProperties);

		// add stop conditions
		Element stopConditions = exp.getChild("AdditionalStopConditions");
		if (stopConditions != null)
		{
			for (Object condObject : stopConditions.getChildren("AdditionalStopCondition"))
			{
				Element condEl = (Element)condObject;
				ConditionBase condition = parseStopCondition(condEl);
				if (condition != null) modelTimeProperties.addStopCondition(condition);
			}
		}

		String objective = exp.getAttributeValue("Objective");
		if (objective != null) result.setObjectiveFunctionCode(applyReplacements(objective));
		// Only Minimize="0" maximizes. A missing attribute, or any other value, minimizes.
		result.setObjective("0".equals(exp.getAttributeValue("Minimize")) ? ObjectiveEnum.MAXIMIZE : ObjectiveEnum.MINIMIZE);
		modelTimeProperties.setAutomaticStop(getBooleanAttribute(exp, "AutoStop"));
		// The experiment always stops after a number of iterations. AutoStop only adds the
		// automatic stop on top of that.
		modelTimeProperties.setStopAfterIterationCount(true);
		String iterationStr = exp.getAttributeValue("MaxIterations");
		// 500 iterations is the default. An unparsable MaxIterations is reported and the default
		// kept.
		int iterationCount = 500;
		if (iterationStr != null)
		{
			try
			{
				iterationCount = Integer.parseInt(iterationStr);
			}
			catch (Throwable t)
			{
				System.err.println("AlpV5Loader.processOptimizationExperiment(): couldnot parse iteration count");
			}
		}
		modelTimeProperties.setIterationCount(iterationCount);

		Element constraints = exp.getChild("Constraints");
		if (constraints != null)
		{
			List constraintElements = constraints.getChildren("Constraint");
			for (Iterator cStashItr = constraintElements.iterator(); cStashItr.hasNext();)
			{
				Element constrExp = (Element)cStashItr.next();
				Constraint cs = parseConstraint(constrExp);
				if (cs != null) result.addConstraint(cs);
			}
		}

		Element params = exp.getChild("Parameters");
		// Parameter settings need the root class, because each entry is matched by name to one of
		// its parameters. Entries with unknown names are ignored.
		if (params != null && rootActiveObject != null)
		{
			List paramElements = params.getChildren("Parameter");
			paramElements: for (Iterator pStashItr = paramElements.iterator(); pStashItr.hasNext();)
			{
				Element param = (Element)pStashItr.next();
				final String enableAttr = param.getAttributeValue("Enable");
				if ("0".equals(enableAttr)) continue; // disabled

				final String paramName = param.getAttributeValue("Name");

				for (Iterator paramItr = rootActiveObject.getParameters().iterator(); paramItr.hasNext();)
				{
					Parameter p = (Parameter)paramItr.next();
					if (!p.getName().equals(paramName)) continue;

					String minValue = applyReplacements(param.getAttributeValue("MinValue"));
					String maxValue = applyReplacements(param.getAttributeValue("MaxValue"));
					String suggestedValue = applyReplacements(param.getAttributeValue("SuggestedValue"));
					String step = applyReplacements(param.getAttributeValue("Step"));
					String typeValue = param.getAttributeValue("Type");

					// Type 1 is discrete, 2 is design, and anything else, including a missing
					// Type, is continuous.
					OptimizationParamTypeEnum type;
					if ("1".equals(typeValue)) type = OptimizationParamTypeEnum.DISCRETE;
					else if ("2".equals(typeValue)) type = OptimizationParamTypeEnum.DESIGN;
					else type = OptimizationParamTypeEnum.CONTINUOUS;

					// Without a Step, discrete and design parameters step by 1.0, while continuous
					// ones get an empty step.
					if (step == null)
					{
						step = type != OptimizationParamTypeEnum.CONTINUOUS ? "1.0" : "";
					}

					OptimizationExperimentParamValue value = new OptimizationExperimentParamValue(p, type, "", minValue, maxValue, step);
					if (suggestedValue != null) value.setSuggestedValue(suggestedValue);
					result.getParameterValuesStore().setParameterValue(p, value);
					// Stops at the first parameter with that name and moves on to the next entry.
					continue paramElements;
				}
			}
		}
		return result;
	}

	private static Map<String, String> nameMap = null;

	/**
	 * Builds a parameter variation experiment for the root class named by RootObject, with shared
	 * settings and stop conditions. The old experiment then takes one of two forms: free-form
	 * runs, where each named parameter gets a value expression, or a single parameter swept over a
	 * range. In both forms only parameters that exist on the root class are set.
	 */
	private static ParamVariationExperiment parseParamVariationExperiment(
			Element simulationConfig, Model model) {
		ParamVariationExperiment exp = (ParamVariationExperiment) ElementFactory
				.create(ParamVariationExperiment.class);
		List<?> params;
		String classType = simulationConfig.getAttributeValue("RootObject");

		ActiveObjectClass aoc = null;
		if (classType != null) {
			classType = classType.substring(classType.lastIndexOf('.') + 1);
			aoc = model.findActiveObject(classType);
		}
		if (aoc != null) {
			exp.setActiveObjectClass(aoc);
		}

		applyExperimentSettings(simulationConfig, model, exp);

		ParamVariationModelTimeProperties modelTimeProperties = exp
				.getModelTimeProperties();
		applyModelTimeProperties(simulationConfig, modelTimeProperties);

		Element stopConditionsElement = simulationConfig
				.getChild("AdditionalStopConditions");
		if (stopConditionsElement != null) {
			params = stopConditionsElement.getChildren("AdditionalStopCondition");
			for (Iterator<?> i = params.iterator(); i.hasNext();) {
				Element stopCondition = (Element) i.next();
				ConditionBase condition = parseStopCondition(stopCondition);
				if (condition != null) {
					modelTimeProperties.addStopCondition(condition);
				}
			}
		}

		// Type 0 selects free-form runs. Any other value, or no Type, selects a range over one
		// parameter.
		exp.setUseFreeformParameters("0".equals(simulationConfig
				.getAttributeValue("Type")));
		if (exp.isUseFreeformParameters()) {
			String iterationCountText = simulationConfig
					.getAttributeValue("NumOfRuns");
			// 10 runs is the default. An unparsable NumOfRuns is reported and the default kept.
			int iter = 10;
			if (iterationCountText != null) {
				try {
					iter = Integer.parseInt(iterationCountText);
				} catch (Throwable e) {
					System.err
							.println("AlpV5Loader.processOptimizationExperiment(): couldnot parse iteration count");
				}
			}
			exp.setNumberOfRuns(iter);
			Element parameters = simulationConfig.getChild("Parameters");
			if (parameters != null && aoc != null) {
				for (Iterator<?> i = parameters.getChildren("Parameter")
						.iterator(); i.hasNext();) {
					Element parameterElement = (Element) i.next();
					String parameterName = parameterElement
							.getAttributeValue("Name");
					for (Iterator<?> j = aoc.getParameters().iterator(); j
							.hasNext();) {
						Parameter parameter = (Parameter) j.next();
						if (parameter.getName().equals(parameterName)) {
							String value = parameterElement
									.getAttributeValue("Value");
							value = applyReplacements(value);
							FreeformParamValue paramValue = new FreeformParamValue(
									exp, parameter, value);
							exp.getFreeformParamValues().setParameterValue(parameter,
									paramValue);
							break;
						}
					}
				}
			}
		} else {
			// Range mode varies only the parameter named by the Parameter attribute, from Start to
			// End by Step, with defaults 0.0, 10.0 and 1.0. All three are kept as code strings
			// without replacements.
			String parameterName = simulationConfig
					.getAttributeValue("Parameter");
			if (parameterName != null && aoc != null) {
				for (Iterator<?> j = aoc.getParameters().iterator(); j.hasNext();) {
					Parameter parameter = (Parameter) j.next();
					if (parameter.getName().equals(parameterName)) {
						String start = simulationConfig.getAttributeValue("Start");
						if (start == null)
							start = "0.0";
						String end = simulationConfig.getAttributeValue("End");
						if (end == null)
							end = "10.0";
						String step = simulationConfig.getAttributeValue("Step");
						if (step == null)
							step = "1.0";
						RangeVariationParamValue paramValue = new RangeVariationParamValue(
								exp, parameter);
						paramValue.setType(RangeVariationParamTypeEnum.RANGE);
						paramValue.setFrom(start);
						paramValue.setTo(end);
						paramValue.setStep(step);
						exp.getRangeVariationParamValues().setParameterValue(parameter,
								paramValue);
					}
				}
			}
		}

		return exp;
	}

	/**
	 * Splits "expression operator bound" into a Constraint, which is disabled only by Enable="0".
	 * Text with no operator, with the operator != (the only one not handled), or with a
	 * non-numeric bound is kept whole as an EQUALS constraint with bound 0.0. Strict and
	 * non-strict comparisons both map to LESS_OR_EQUAL or MORE_OR_EQUAL. For example, "cost < 100"
	 * gives expression "cost " with its trailing space kept, LESS_OR_EQUAL, and bound 100.0.
	 */
	private static Constraint parseConstraint(Element constraint) {
		boolean enabled = !"0".equals(constraint.getAttributeValue("Enable"));
		String constraintText = constraint.getAttributeValue("Constraint");
		if (constraintText == null) {
			return null;
		}

		Matcher matcher = COMPARISON_PATTERN.matcher(constraintText);
		if (!matcher.find()) {
			return new Constraint(enabled, constraintText,
					ConstraintTypeEnum.EQUALS, 0.0);
		}
		String expression = constraintText.substring(0, matcher.start(1));
		String op = matcher.group(1);
		ConstraintTypeEnum type;
		if ("<".equals(op) || "<=".equals(op)) {
			type = ConstraintTypeEnum.LESS_OR_EQUAL;
		} else if (">".equals(op) || ">=".equals(op)) {
			type = ConstraintTypeEnum.MORE_OR_EQUAL;
		} else if ("==".equals(op)) {
			type = ConstraintTypeEnum.EQUALS;
		} else {
			System.err
					.println("AlpV5Loader.processConstraint(): couldnot parse type of constraint: "
							+ op);
			return new Constraint(enabled, constraintText,
					ConstraintTypeEnum.EQUALS, 0.0);
		}
		double bound;
		try {
			// The bound is the trimmed text after the operator.
			bound = Double.parseDouble(constraintText.substring(matcher.end(1))
					.trim());
		} catch (NumberFormatException e) {
			System.err
					.println("AlpV5Loader.processConstraint(): couldnot parse right part of constraint (bound): "
							+ constraintText.substring(matcher.end(1)));
			return new Constraint(enabled, constraintText,
					ConstraintTypeEnum.EQUALS, 0.0);
		}

		return new Constraint(enabled, expression, type, bound);
	}

	/**
	 * StopAtTime="0" means the run never stops on its own. Any other or missing value stops at a
	 * time. A Time that parses becomes the final time, with the initial time set to 0. An
	 * unparsable Time is reported and leaves both times as they were.
	 */
	private static void applyModelTimeProperties(Element simulationConfig,
			ExperimentModelTimeProperties modelTimeProperties) {
		modelTimeProperties
				.setStopOption("0".equals(simulationConfig
						.getAttributeValue("StopAtTime")) ? StopOptionsEnum.STOP_NEVER
						: StopOptionsEnum.STOP_AT_TIME);
		String time = simulationConfig.getAttributeValue("Time");
		if (time != null) {
			try {
				modelTimeProperties.setFinalTime(Double.parseDouble(time));
				modelTimeProperties.setInitialTime(0);
			} catch (NumberFormatException e) {
				System.err
						.println("AlpV5Loader.processSimulationExperiment(): couldnot parse stop time: "
								+ time);
			}
		}
	}

	/**
	 * Turns one old stop condition into a code expression, enabled by Enable y or 1. Type 1
	 * compares root.<Variable> with VariableLimit (default 100), using < for 0, <= for 1, >= for 2
	 * and > otherwise; Variable=queueLen with relation 1 and limit 20 gives "root.queueLen <= 20".
	 * Type 2 takes the Custom text as it is. Any other type tests the mean confidence of the
	 * <DataSet>_statistics element that createDataSet creates against MeanConfidenceLimit (default
	 * 0.1). A type 1 entry without Variable yields null, which callers skip.
	 */
	private static ConditionBase parseStopCondition(Element stopCondition) {
		String type = stopCondition.getAttributeValue("Type");
		String cond;
		if ("1".equals(type)) {
			String variable = stopCondition.getAttributeValue("Variable");
			if (variable == null) {
				return null;
			}
			cond = "root." + variable;
			String rel = stopCondition.getAttributeValue("VariableConditionType");
			if ("0".equals(rel)) {
				cond += " < ";
			} else if ("1".equals(rel)) {
				cond += " <= ";
			} else if ("2".equals(rel)) {
				cond += " >= ";
			} else {
				cond += " > ";
			}
			String limit = stopCondition.getAttributeValue("VariableLimit");
			cond += (limit != null) ? limit : "100";
		} else if ("2".equals(type)) {
			cond = stopCondition.getAttributeValue("Custom");
			if (cond == null)
				cond = "";
		} else {
			String stat = stopCondition.getAttributeValue("DataSet");
			cond = "root." + stat + "_statistics.meanConfidence() < ";
			String limit = stopCondition.getAttributeValue("MeanConfidenceLimit");
			cond += (limit != null) ? limit : "0.1";
		}
		return new ConditionBase(null, getBooleanAttribute(stopCondition, "Enable"),
				cond);
	}

	/**
	 * Copies the Name, the seed mode (random only for FixedSeed="0") and a Seed that parses as a
	 * long. For the first experiment after loaded was cleared, it also passes the experiment's XML
	 * element and the model to ObjectModelSerializerImpl.convertExperimentToModel, then sets
	 * loaded so the conversion does not repeat.
	 */
	private static void applyExperimentSettings(Element simulationConfig, Model model,
			Experiment exp) {
		String name = simulationConfig.getAttributeValue("Name");
		if (name != null) {
			exp.setName(name);
		}

		exp.setRandomNumberGenerationType("0".equals(simulationConfig
				.getAttributeValue("FixedSeed")) ? RandomNumberGenerationType.randomSeed
				: RandomNumberGenerationType.fixedSeed);
		String seed = simulationConfig.getAttributeValue("Seed");
		if (seed != null) {
			try {
				exp.setSeedValue(Long.parseLong(seed));
			} catch (NumberFormatException e) {
				System.err
						.println("AlpV5Loader.processSimulationExperiment(): couldnot parse seed value: "
								+ seed);
			}
		}

		if (!loaded) {
			ObjectModelSerializerImpl.convertExperimentToModel(simulationConfig,
					model);
			loaded = true;
		}
	}

	/**
	 * Finds paramName among the agent's parameters. If one of that parameter's predefined editor
	 * values is named paramDefaultValue, that value's code is returned. Otherwise
	 * paramDefaultValue itself is returned, and loadModel relies on getting the same object back.
	 * A null agent or an unknown parameter also returns the input unchanged. Example: a predefined
	 * value named FAST whose code is 2.5 turns "FAST" into "2.5".
	 */
	private static String resolveParamValue(ActiveObjectClass agent,
			String paramName, String paramDefaultValue) {
		String result = paramDefaultValue;

		if (agent != null) {
			for (Iterator<?> paramsI = agent.getParameters().iterator(); paramsI
					.hasNext();) {
				Parameter parameter = (Parameter) paramsI.next();
				if (parameter.getName().equals(paramName)) {
					for (Iterator<?> possI = parameter.getParamEditor()
							.getPredefParamValues().iterator(); possI.hasNext();) {
						PredefParamValue posValue = (PredefParamValue) possI.next();
						if (posValue.getName().equals(paramDefaultValue)) {
							result = posValue.getValue();
							break;
						}
					}
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Imports a source file listed in the project. Only paths ending in .java are taken; they are
	 * resolved against the project folder and read with package and import lines commented out.
	 * The name taken from the item loses a trailing .java, and the text goes through
	 * applyReplacements. A file that cannot be opened yields null, and nothing is added to the
	 * model.
	 */
	private static JavaClass loadJavaClass(Element parentElement,
			String currentFolder) {
		String classPathName = parentElement
				.getAttributeValue("RelativePathName");
		if (classPathName == null || !classPathName.endsWith(".java")) {
			return null;
		}
		// A null folder, which happens for a project file given without a directory, resolves the
		// path against the working directory.
		if (currentFolder == null) {
			currentFolder = "";
		} else if (!currentFolder.endsWith(File.separator)) {
			currentFolder += File.separator;
		}
		String text = readSourceFile(currentFolder + classPathName, true, true);
		if (text == null) {
			return null;
		}

		JavaClass jcls = (JavaClass) ElementFactory
				.create(JavaClass.class);
		applyElementAttributes(jcls, parentElement);
		String name = jcls.getName();
		if (name.endsWith(".java")) {
			jcls.setName(name.substring(0, name.length() - ".java".length()));
		}
		jcls.setText(applyReplacements(text));
		return jcls;
	}

	/**
	 * Reads a text file line by line and joins the lines with the platform line separator, \r\n
	 * when the property is unset. When asked, it prefixes "// " to lines that start, after
	 * trimming, with "package " or "import ", so "import java.util.*;" becomes "// import
	 * java.util.*;". A file that cannot be opened gives null. An error after some lines were read
	 * returns the text read so far.
	 */
	private static String readSourceFile(String filePathName,
			boolean removePackageStatement, boolean removeImportStatements) {
		FileReader fileReader = null;
		String lineSeparator = System.getProperty("line.separator", "\r\n");
		StringBuilder buffer = null;
		try {
			fileReader = new FileReader(filePathName);
			BufferedReader reader = new BufferedReader(fileReader);
			String line;
			buffer = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				// A separator goes in front of a line only once the buffer already holds text, so
				// the result has no trailing line break.
				if (buffer.length() > 0) {
					buffer.append(lineSeparator);
				}
				if ((removePackageStatement && line.trim().startsWith("package ")) // remove
																						// package
																						// statement
						|| (removeImportStatements && line.trim().startsWith(
								"import "))) { // remove import statement
					buffer.append("// "); // comment line
				}
				buffer.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileReader != null) {
					fileReader.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return (buffer != null) ? buffer.toString() : null;
	}

	/**
	 * Creates a JavaClass for an old message class item. Its name comes from the item, and its
	 * text from the shared JavaTextGenerator, which is created on first use.
	 */
	private static JavaClass createGeneratedJavaClass(Element parentElement) {
		JavaClass jcls = (JavaClass) ElementFactory
				.create(JavaClass.class);
		applyElementAttributes(jcls, parentElement);
		if (context == null) {
			context = new JavaTextGenerator();
		}
		jcls.setText(context.generate(jcls.getName(), parentElement));
		return jcls;
	}

	/**
	 * Builds an enumeration dimension from Elements, whose Size says how many String1..StringN
	 * attributes to read. Missing entries are skipped and items are numbered without gaps: Size 3
	 * with String2 absent gives String1 at index 0 and String3 at index 1. Each item gets a fresh
	 * id. Without Elements the dimension keeps only its name and comment. A missing or non-numeric
	 * Size throws, and the exception ends loadModel through rethrow.
	 */
	private static Dimension parseDimension(Element parentElement) {
		Dimension dimension = (Dimension) ElementFactory
				.create(Dimension.class);
		applyElementAttributes(dimension, parentElement);

		Element elementsElement = parentElement.getChild("Elements");
		if (elementsElement != null) {
			dimension.setType(DimensionTypeEnum.enumeration);
			int stringsCount = Integer.parseInt(elementsElement
					.getAttributeValue("Size"));
			int index = 0;
			for (int i = 1; i <= stringsCount; i++) {
				String itemValue = elementsElement.getAttributeValue("String" + i);
				if (itemValue != null) {
					DimensionItem item = new DimensionItem(itemValue, index++);
					item.setId(IdGenerator.getId());
					dimension.addItem(item);
				}
			}
		}

		return dimension;
	}

	/**
	 * Copies Name (trimmed), Comment (one leading line break removed) and the exclusion flag onto
	 * an element. A missing attribute leaves the element's current value. Either Exclude or
	 * Excluded set to y or 1 excludes the element from the build.
	 */
	private static void applyElementAttributes(AbstractModelElement element,
			Element parentElement) {
		String name = parentElement.getAttributeValue("Name");
		if (name != null) {
			element.setName(name.trim());
		}
		String comment = getChildTextTrimmed(parentElement, "Comment");
		if (comment != null) {
			element.setDescription(comment);
		}

		if (getBooleanAttribute(parentElement, "Exclude")
				|| getBooleanAttribute(parentElement, "Excluded")) {
			element.setExcludeFromBuild(true);
		}
	}

	/**
	 * Builds one class in a fixed order. The diagrams come first: they yield the animation area's
	 * top-left corner, which places everything else, plus the embedded object presentations by
	 * object name and the controls waiting for a variable. The structure diagram then creates
	 * variables, ports, embedded objects and statecharts, and claims presentations by name;
	 * leftover presentations are removed. Parameters and other presentation elements follow. Only
	 * after that are controls bound and texts formatted, since both look up variables and
	 * parameters. Stock and flow linking runs last.
	 */
	private static ActiveObjectClass parseActiveObjectClass(Element classElement,
			Map<ClassReference<ActiveObjectClass>, Set<String>> movedReferences,
			Map<String, Environment> environmentsToAdjust, Model objectModel) {
		ActiveObjectClass aoc = (ActiveObjectClass) ElementFactory
				.create(ActiveObjectClass.class);
		applyElementAttributes(aoc, classElement);
		aoc.activate();

		List controlsToBind = new ArrayList();
		Map<String, EmbeddedObjectPresentation> allContainers = new HashMap<String, EmbeddedObjectPresentation>();
		// The returned point is the animation area's top-left corner, (0,0) when the class has
		// none.
		Point startNewVariablePoint = loadAnimationDiagram(classElement, aoc,
				controlsToBind, allContainers);

		// Boundary variable names go into movedReferences, and agent environments go into
		// environmentsToAdjust, for the passes in loadModel.
		loadStructureDiagram(classElement, aoc, objectModel, startNewVariablePoint,
				movedReferences, allContainers, environmentsToAdjust);

		// remove redundant EmbeddedObjectPresentations
		for (Iterator<EmbeddedObjectPresentation> i = allContainers.values()
				.iterator(); i.hasNext();) {
			EmbeddedObjectPresentation opres = i.next();
			removeShape(aoc, opres);
			System.err
					.println("Import from ALP ver.5: Error: redundant EO presentation was met: "
							+ opres.getName());
		}

		loadPresentationElements(classElement, aoc, startNewVariablePoint);
		bindControlsToVariables(aoc, controlsToBind);
		formatTextVariables(aoc);
		// Double plain variables become constant aux variables only in classes that have stocks,
		// so that they can be linked by the stock and flow steps that follow.
		if (aoc.getStockVariables().size() > 0) {
			convertDoubleVariablesToAux(aoc);
		}
		linkStockVariables(aoc);

		// Base class, interfaces, imports, extra class code and startup code are copied as text
		// after applyReplacements. Any of them may be absent.
		String extendsText = classElement.getAttributeValue("BaseClass");
		if (extendsText != null) {
			aoc.setExtendsText(applyReplacements(extendsText));
		}
		String implementsText = getChildTextTrimmed(classElement, "Implements");
		if (implementsText != null) {
			aoc.setImplementsText(applyReplacements(implementsText));
		}
		String importText = getChildTextTrimmed(classElement, "Import");
		if (importText != null) {
			aoc.setImportText(applyReplacements(importText));
		}

		String codeText = getChildTextTrimmed(classElement, "AdditionalClassCode");
		if (codeText != null) {
			aoc.setAdditionalCode(applyReplacements(codeText));
		}
		String startupCodeText = getChildTextTrimmed(classElement, "StartupCode");
		if (startupCodeText != null) {
			aoc.setStartupCode(applyReplacements(startupCodeText));
		}

		return aoc;
	}

	/**
	 * Replaces each plain variable of type double with a constant aux variable. The aux variable
	 * takes the plain variable's name, description, units, position and label position, and its
	 * initial value becomes the aux variable's value. The variables are copied to an array first
	 * because the class's own list changes inside the loop.
	 */
	private static void convertDoubleVariablesToAux(ActiveObjectClass aoc) {
		PlainVariable[] array = aoc.getPlainVariables().toArray(
				new PlainVariable[aoc.getPlainVariables().size()]);
		for (PlainVariable variable : array) {
			if ("double".equals(variable.getType())) {
				AuxVariable auxVar = (AuxVariable) ElementFactory.create(
						AuxVariable.class, aoc);
				auxVar.setShowLabel(variable.isShowLabel());
				auxVar.setName(variable.getName());
				auxVar.setDescription(variable.getDescription());
				auxVar.setConstant(true);
				auxVar.setValue(variable.getInitialValue());
				auxVar.setUnit(variable.getUnit());
				auxVar.setUseUnits(variable.isUseUnits());
				auxVar.setX(variable.getX());
				auxVar.setY(variable.getY());
				auxVar.getLabel().setX(variable.getLabel().getX());
				auxVar.getLabel().setY(variable.getLabel().getY());

				aoc.removeModelElement(variable);
				aoc.addModelElement(auxVar);
			}
		}
	}

	/**
	 * Indexes every variable by name, with a later variable of the same name replacing an earlier
	 * one. It then runs the three stock and flow steps in order: stock equations decide which aux
	 * variables flow into or out of which stock and add links; those aux variables become Flow
	 * elements; and the formulas of aux variables and flows get links from the variables they
	 * name. ActiveObjectClassFixer.fix runs on the class at the end.
	 */
	private static void linkStockVariables(ActiveObjectClass aoc) {
		Map<String, VariableStocks> nameSet = new HashMap<String, VariableStocks>();
		for (Variable v : aoc.getVariables()) {
			nameSet.put(v.getName(), new VariableStocks(v));
		}

		linkStockEquations(aoc, nameSet);
		convertAuxVariablesToFlows(aoc, nameSet);
		linkFormulaDependencies(aoc, nameSet);

		ActiveObjectClassFixer.fix(aoc);
	}

	/**
	 * For each stock, takes its formula, which is the first custom expression for arrays. A
	 * formula that is a plain signed sum keeps the classic style while every name in it is an aux
	 * variable claimed only by this stock: a '+' term becomes an inflow of this stock and a '-'
	 * term an outflow. A term naming something unknown, something other than an aux variable, or
	 * an aux variable already claimed switches the stock to custom style and, where the name is
	 * known, adds a signed link. Any other formula is custom and gets unsigned links.
	 */
	private static void linkStockEquations(ActiveObjectClass aoc,
			Map<String, VariableStocks> nameSet) {
		Set<String> names = new HashSet<String>();
		Set<VariableStocks> list = new HashSet<VariableStocks>();
		for (StockVariable v : aoc.getStockVariables()) {
			String formula = v.isArray() ? (v.getCustomExpressions().isEmpty() ? null
					: v.getCustomExpressions().get(0).getExpression()) : v
					.getExpression();
			// list holds the variables already claimed by or linked to the current stock. Because
			// list.add returns false for a repeat, each source gets at most one link per stock.
			list.clear();

			if (formula != null && SIGNED_SUM_PATTERN.matcher(formula).matches()) {
				v.setEquationStyle(EquationStyleEnum.classic);
				Matcher mt = SIGNED_TERM_PATTERN.matcher(formula);
				while (mt.find()) {
					VariableStocks vs = nameSet.get(mt.group(2));
					if (vs == null) {
						v.setEquationStyle(EquationStyleEnum.custom);
						continue;
					}
					// A term with no sign counts as added. For "inflow - outflow", inflow becomes
					// this stock's inflow and outflow becomes its outflow.
					boolean add = mt.group(1) == null || "+".equals(mt.group(1));

					if (vs.variable instanceof AuxVariable) {
						if (add) {
							if (vs.secondStockVariable == null) {
								vs.secondStockVariable = v;
								list.add(vs);
							} else {
								v.setEquationStyle(EquationStyleEnum.custom);
								// A second stock adding the same aux variable cannot share the
								// flow, so it gets a '+' link instead. The same stock naming the
								// aux variable twice gets no link.
								if (vs.secondStockVariable != v && list.add(vs)) {
									aoc.addModelElement(createPolarityLink(
											vs.variable, v, '+'));
								}
							}
						} else {
							if (vs.stockVariable == null) {
								vs.stockVariable = v;
								list.add(vs);
							} else {
								v.setEquationStyle(EquationStyleEnum.custom);
								if (vs.stockVariable != v && list.add(vs)) {
									aoc.addModelElement(createPolarityLink(
											vs.variable, v, '-'));
								}
							}
						}
					} else {
						// A stock or plain variable inside a sum cannot be a flow, so the stock
						// turns custom and gets a link with that term's sign.
						v.setEquationStyle(EquationStyleEnum.custom);
						if (list.add(vs)) {
							aoc.addModelElement(createPolarityLink(vs.variable, v,
									add ? '+' : '-'));
						}
					}
				}
			} else {
				// Names are collected by ModelUtilities.getSDSimpleNames. Only names that match a
				// variable of the class produce links.
				v.setEquationStyle(EquationStyleEnum.custom);
				names.clear();
				ModelUtilities.getSDSimpleNames(names, formula);

				for (String name : names) {
					VariableStocks vs = nameSet.get(name);
					if (vs != null) {
						list.add(vs);
						aoc.addModelElement(createPolarityLink(vs.variable, v, null));
					}
				}
			}

			// Variables named in the initial value also influence the stock, unless they are
			// already linked.
			if (v.getInitialValue() != null) {
				names.clear();
				ModelUtilities.getSDSimpleNames(names, v.getInitialValue());
				for (String name : names) {
					VariableStocks vs = nameSet.get(name);
					if (vs != null && list.add(vs)) {
						aoc.addModelElement(createPolarityLink(vs.variable, v, null));
					}
				}
			}
		}
	}

    /**
     * Creates a link from source to target. A null polarity leaves the link unsigned; otherwise
     * the given sign character is set on it.
     */
    private static AbstractModelElement createPolarityLink(Variable source, Variable target, Character polarity)
    {
        Link link = Link.createInstance(source, target);
        if (polarity != null)
        {
            link.setPolarity(polarity);
        }
        return link;
    }

    /**
     * Replaces each aux variable that linkStockEquations attached to a stock with a Flow that
     * copies its settings, expressions, position, label position and connections. The stock it
     * drains becomes the flow's source, and the stock it fills becomes the flow's target. The cast
     * is sound because both stock fields are set only for aux variables. The path gets three
     * points, origin, the flow's own position and origin, with the valve on the middle one, and
     * then ActiveObjectClassFixer.fixFlowPoints receives every flow of the class.
     */
    private static void convertAuxVariablesToFlows(ActiveObjectClass model, Map<String, VariableStocks> variableStocksByName)
    {
        Point point = new Point();
        for (VariableStocks variableStocks : variableStocksByName.values())
        {
            if (variableStocks.stockVariable != null || variableStocks.secondStockVariable != null)
            {
                AuxVariable auxVariable = (AuxVariable) variableStocks.variable;
                Flow flow = (Flow) ElementFactory.create(Flow.class, model);

                flow.setShowLabel(true);

                flow.setName(auxVariable.getName());
                flow.setDescription(auxVariable.getDescription());
                flow.setExternal(auxVariable.isExternal());
                flow.setConstant(auxVariable.isConstant());
                flow.setArray(auxVariable.isArray());
                flow.setFormula(auxVariable.getFormula());
                flow.setValue(auxVariable.getValue());
                for (CustomExpression customExpr : auxVariable.getCustomExpressions())
                {
                    flow.addCustomExpression(customExpr);
                }
                flow.setDimensions(auxVariable.getDimensions());
                flow.setUnit(auxVariable.getUnit());
                flow.setUseUnits(auxVariable.isUseUnits());

                flow.setX(auxVariable.getX());
                flow.setY(auxVariable.getY());
                flow.getLabel().setX(auxVariable.getLabel().getX());
                flow.getLabel().setY(auxVariable.getLabel().getY());

                for (IConnection incoming : auxVariable.getIncomingConnections())
                {
                    flow.addIncomingConnection(incoming);
                }
                for (IConnection outgoing : auxVariable.getOutgoingConnections())
                {
                    flow.addOutgoingConnection(outgoing);
                }

                if (variableStocks.stockVariable != null)
                {
                    flow.setSource(variableStocks.stockVariable);
                }
                if (variableStocks.secondStockVariable != null)
                {
                    flow.setTarget(variableStocks.secondStockVariable);
                }

                PointList points = flow.getPointList();
                // The path is rebuilt as three points, so any earlier points are replaced.
                points.setSize(3);
                points.setPoint(ActiveObjectClassFixer.ORIGIN, 0);
                point.setLocation((int) flow.getX(), (int) flow.getY());
                points.setPoint(point, 1);
                points.setPoint(ActiveObjectClassFixer.ORIGIN, 2);
                flow.setValveIndex(1);

                model.removeModelElement(auxVariable);
                model.addModelElement(flow);

                // The entry now points at the flow, so linkFormulaDependencies draws links from
                // the flow rather than from the removed aux variable.
                variableStocks.variable = flow;
            }
        }
        ActiveObjectClassFixer.fixFlowPoints(model.getFlows());
    }

    /**
     * Adds an unsigned link into each aux variable and flow from every known variable that its
     * definition names. The definition is the value for constants, the first custom expression for
     * arrays, and the formula otherwise. Null definitions are skipped.
     */
    private static void linkFormulaDependencies(ActiveObjectClass model, Map<String, VariableStocks> variableStocks)
    {
        Set<String> referencedVariableNames = new HashSet<String>();
        for (Iterator<AbstractFormulaVariable> iterator = new JointCollection<AbstractFormulaVariable>(model.getAuxVariables(), model.getFlows()).iterator(); iterator.hasNext();)
        {
            AbstractFormulaVariable variable = iterator.next();
            String formula;
            if (variable.isConstant())
            {
                formula = variable.getValue();
            }
            else if (variable.isArray())
            {
                List<CustomExpression> expressions = variable.getCustomExpressions();
                if (!expressions.isEmpty())
                {
                    formula = expressions.get(0).getExpression();
                }
                else
                {
                    formula = null;
                }
            }
            else
            {
                formula = variable.getFormula();
            }
            if (formula == null)
            {
                continue;
            }
            referencedVariableNames.clear();
            ModelUtilities.getSDSimpleNames(referencedVariableNames, formula);
            for (String name : referencedVariableNames)
            {
                VariableStocks vs = variableStocks.get(name);
                if (vs != null)
                {
                    model.addModelElement(createPolarityLink(vs.variable, variable, null));
                }
            }
        }
    }

    /**
     * Removes the shape from the container. Failing that, it searches groups depth-first and
     * removes the shape from the first group that holds it. Returns whether anything was removed.
     */
    private static boolean removeShape(IContainer parent, AbstractShape shape)
    {
        if (parent.removeModelElement(shape))
        {
            return true;
        }

        for (AbstractModelElement child : parent.getChildren())
        {
            if (child instanceof Group && removeShape((Group) child, shape))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a class's animation diagram and icon diagram into shapes and controls. Returns the
     * top-left corner of the animation area, or (0,0) when it is absent or unreadable; that corner
     * later places the structure diagram, the statecharts and the column of presentation elements.
     * Encapsulated elements are stored in externalImages by object name, and controls with a
     * VariableName are added to controls, for later steps. In each diagram, groups gather their
     * children by IDs local to that diagram.
     */
    private static Point loadAnimationDiagram(Element modelElement, ActiveObjectClass model, 
        List<Pair<Control, String>> controls, Map<String, EmbeddedObjectPresentation> externalImages)
    {
        // Process animation area and background color of the animation diagram,
        // then add the elements of the animation diagram and of the icon diagram
        Point animationBoundsRelativeLocation = new Point();
        // Each row pairs a source element list with whether its shapes are icon shapes. Both rows
        // start empty, so a class missing either diagram still goes through the loop.
        Object[][] diagrams = { 
            { Collections.EMPTY_LIST, false }, { Collections.EMPTY_LIST, true } 
        };
        Element animationChild = modelElement.getChild("Animations");
        if (animationChild != null)
        {
            animationChild = animationChild.getChild("Item");
            if (animationChild != null)
            {
                animationChild = animationChild.getChild("AnimationDiagram");
                if (animationChild != null)
                {
                    try
                    {
                        Element area = animationChild.getChild("Area");
                        // Rect holds left, top, right and bottom. A missing Area or Rect is caught
                        // below, leaving the location at (0,0), and the diagram's children are
                        // still loaded.
                        String[] tokens = SPACE_PATTERN.split(area.getAttributeValue("Rect"));
                        animationBoundsRelativeLocation.x = parseRoundedInt(tokens[0]);
                        animationBoundsRelativeLocation.y = parseRoundedInt(tokens[1]);
                        // Create background rect to make size and colors of animation diagram
                        String shapeColor = area.getAttributeValue("ShapeColor");
                        if (shapeColor != null)
                        {
                            Rectangle rect = (Rectangle) ElementFactory.create(Rectangle.class, model);
                            rect.setName("BackgroundRectangle");
                            rect.setDescription(
                                "This rectangle was created automatically when importing a model from previous versions of AnyLogic (v.5)\n" +
                                "This rectangle presents background color of imported animation diagram");
                            rect.setShowLabel(false);
                            rect.setLineColor(null);
                            rect.setFillColor(parseColor(shapeColor));
                            rect.setX(animationBoundsRelativeLocation.x);
                            rect.setY(animationBoundsRelativeLocation.y);
                            // Width is right minus left: Rect "10 20 810 620" gives a rectangle at
                            // (10, 20) sized 800 by 600.
                            rect.setWidth(parseRoundedInt(tokens[2]) - animationBoundsRelativeLocation.x);
                            rect.setHeight(parseRoundedInt(tokens[3]) - animationBoundsRelativeLocation.y);
                            model.addModelElement(rect);
                        }
                    }
                    catch (Throwable t)
                    {
                        System.err.println("AlpV5Loader.processActiveObjectClass(): cound not read animation area");
                    }
                    diagrams[0][0] = animationChild.getChildren();
                }
            }
        }
        Element iconLayerChild = modelElement.getChild("IconDiagram");
        if (iconLayerChild != null)
        {
            diagrams[1][0] = iconLayerChild.getChildren();
        }
        for (Object[] diagram : diagrams)
        {
            List<Element> children = (List<Element>) diagram[0];
            List<AbstractGraphicalElement> createdElements = new ArrayList<AbstractGraphicalElement>(children.size());
            Map<Group, String> group2childIds = new HashMap<Group, String>();
            Map<Integer, AbstractGraphicalElement> id2element = new HashMap<Integer, AbstractGraphicalElement>(children.size());
            // Shapes from the icon diagram are flagged as embedded icons. Animation shapes are
            // not.
            boolean embeddedIcon = (Boolean) diagram[1];
            for (Element element : children)
            {
                AbstractGraphicalElement gElement = createGraphicalElement(element, model, externalImages, controls);
                if (gElement != null)
                {
                    if (embeddedIcon)
                    {
                        gElement.setEmbeddedIcon(true);
                    }
                    createdElements.add(gElement);
                    // Cache group children references
                    if (gElement instanceof Group)
                    {
                        // A group's Children attribute lists its children's IDs separated by
                        // spaces. Groups are filled only after every element of the diagram
                        // exists.
                        String childIds = element.getAttributeValue("Children");
                        if (childIds != null)
                        {
                            group2childIds.put((Group) gElement, childIds);
                        }
                    }
                    // Cache element ID
                    try
                    {
                        // An element without a parsable ID cannot be placed in a group, but it is
                        // still kept at top level.
                        int id = Integer.parseInt(element.getAttributeValue("ID"));
                        id2element.put(id, gElement);
                    }
                    catch (Throwable t)
                    {
                        System.err.println("AlpV5Loader.processActiveObjectClass(): couldnot parse ID for " + gElement);
                    }
                }
            }

            // Fix children in all groups
            for (Map.Entry<Group, String> en : group2childIds.entrySet())
            {
                Group group = en.getKey();
                try
                {
                    String[] tokens = SPACE_PATTERN.split(en.getValue());
                    // Add children of the group in reverse order to make them located in the direct order in the group
                    for (int n = tokens.length - 1; n >= 0; --n)
                    {
                        int id = Integer.parseInt(tokens[n]);
                        AbstractGraphicalElement child = id2element.get(id);
                        // A child moved into a group is taken out of the top-level list, so it is
                        // not also added to the class directly.
                        createdElements.remove(child);
                        group.addModelElement(child);
                    }
                }
                catch (Throwable t)
                {
                    System.err.println("AlpV5Loader.processActiveObjectClass(): couldnot add children to the group " + group);
                }
            }

            // Add the remaining top-level elements in reverse order
            ListIterator<AbstractGraphicalElement> iter = createdElements.listIterator(createdElements.size());
            while (iter.hasPrevious())
            {
                model.addModelElement(iter.previous());
            }
        }

        return animationBoundsRelativeLocation;
    }

    /**
     * Places a class's structure diagram to the upper left of the animation area and creates its
     * elements in stages: comment boxes; then variables, ports, embedded objects, connectors and
     * events; then references into embedded objects; then connector ends; then statecharts. IDs
     * from the file tie the stages together, so references and connector ends resolve only after
     * every element exists. Boundary variable names collected along the way are stored for the
     * class in statechartMessages.
     */
    private static void loadStructureDiagram(Element modelElement, ActiveObjectClass model, Model parent, 
        Point animationLocation, Map<ClassReference<ActiveObjectClass>, Set<String>> statechartMessages,
        Map<String, EmbeddedObjectPresentation> externalImages, Map<String, Environment> environmentSHP)
    {
        Element structureDiagram = modelElement.getChild("StructureDiagram");
        if (structureDiagram == null)
        {
            return;
        }

        // Bounds Rect holds left, top, right and bottom. When it cannot be read, a 300 by 200 area
        // at the origin is assumed.
        double bLeft, bRight, bTop, bBottom;
        try
        {
            Element area = structureDiagram.getChild("Bounds");
            String[] tokens = SPACE_PATTERN.split(area.getAttributeValue("Rect"));
            bLeft = Double.parseDouble(tokens[0]);
            bRight = Double.parseDouble(tokens[2]);
            bTop = Double.parseDouble(tokens[1]);
            bBottom = Double.parseDouble(tokens[3]);
        }
        catch (Throwable t)
        {
            System.err.println("AlpV5Loader.processActiveObjectClass(): could not parse Structure.Bounds.Rect");
            bLeft = 0;
            bRight = 300;
            bTop = 0;
            bBottom = 200;
        }

        // Shift the structure diagram so that it ends to the left of and above the animation area
        int xOffset = animationLocation.x - roundToInt(bRight) - 20;
        int yOffset = animationLocation.y - roundToInt(bBottom) - 20;
        bLeft += xOffset;
        bRight += xOffset;
        bTop += yOffset;
        bBottom += yOffset;

        // Add comments in reverse order
        List<Element> commentElements = structureDiagram.getChildren("Comment");
        ListIterator<Element> iter = commentElements.listIterator(commentElements.size());
        while (iter.hasPrevious())
        {
            createComment(iter.previous(), xOffset, yOffset, model);
        }
        // Now add elements in reverse order from bottom to top
        List<Element> structureChildren = structureDiagram.getChildren();
        Map<Integer, EmbeddedObject> id2emb = new HashMap<Integer, EmbeddedObject>();
        Map<Integer, IConnectable> id2con = new HashMap<Integer, IConnectable>();
        List<Object[]> connectorLinks = new ArrayList<Object[]>();
        Set<String> statechartMessagesSet = new HashSet<String>();
        iter = structureChildren.listIterator(structureChildren.size());
        while (iter.hasPrevious())
        {
            Element element = iter.previous();
            // The shifted bounds go to createModelElement in left, right, top, bottom order, which
            // is the order isNearBoundary uses for its edge test.
            AbstractModelElement newMElement = createModelElement(element, xOffset, yOffset, model, parent, 
                statechartMessagesSet, environmentSHP, bLeft, bRight, bTop, bBottom);
            if (newMElement != null)
            {
                model.addModelElement(newMElement);
                // Only these kinds can be connector ends or parents of references, so only their
                // IDs are recorded. Embedded objects go to id2emb, and other connectable elements
                // to id2con.
                if (newMElement instanceof EmbeddedObject || newMElement instanceof Port
                    || newMElement instanceof AbstractFormulaVariable || newMElement instanceof StockVariable)
                {
                    try
                    {
                        int id = Integer.parseInt(element.getAttributeValue("ID"));
                        if (newMElement instanceof EmbeddedObject)
                        {
                            id2emb.put(id, (EmbeddedObject) newMElement);
                        }
                        else if (newMElement instanceof IConnectable)
                        {
                            id2con.put(id, (IConnectable) newMElement);
                        }
                    }
                    catch (Throwable t)
                    {
                        System.err.println("AlpV5Loader.processActiveObjectClass(): couldnot parse ID for " + newMElement);
                    }
                }
                if (newMElement instanceof Connector)
                {
                    int srcId, dstId;
                    try
                    {
                        srcId = Integer.parseInt(element.getAttributeValue("Source"));
                        dstId = Integer.parseInt(element.getAttributeValue("Target"));
                        // Connector ends are resolved later, because a connector can refer to
                        // elements or references that have not been created yet.
                        connectorLinks.add(new Object[] { newMElement, srcId, dstId });
                    }
                    catch (Throwable t)
                    {
                        System.err.println("AlpV5Loader.processActiveObjectClass(): couldnot parse source/target ID for " + newMElement);
                    }
                }
                if (newMElement instanceof EmbeddedObject)
                {
                    EmbeddedObject eobj = (EmbeddedObject) newMElement;
                    // Claims the presentation with the same name, so parseActiveObjectClass does
                    // not remove it as redundant.
                    EmbeddedObjectPresentation presentation = externalImages.remove(newMElement.getName());
                    if (presentation != null)
                    {
                        eobj.setPresentation(presentation);
                    }
                }
            }
        }
        // Remember the statechart messages collected for this class
        if (!statechartMessagesSet.isEmpty())
        {
            // The key uses the model package and this class's name, which is how embedded objects
            // of this class refer to it in loadModel.
            statechartMessages.put(new ClassReference<ActiveObjectClass>(parent.getJavaPackageName(), model.getName()), statechartMessagesSet);
        }

        // Create references to ports and variables of embedded objects
        for (Element refElement : (Collection<Element>) (Collection<?>) JointCollection.join(structureDiagram.getChildren("PortRef"), structureDiagram.getChildren("VariableRef")))
        {
            try
            {
                // Parent is the ID of an embedded object. The reference takes the new port name
                // when the block's ports were renamed, and it is registered under its own ID as a
                // possible connector end.
                EmbeddedObject eobj = id2emb.get(Integer.parseInt(refElement.getAttributeValue("Parent")));
                String name = refElement.getAttributeValue("Name");
                if (eobj != null && name != null)
                {
                    int id = Integer.parseInt(refElement.getAttributeValue("ID"));
                    id2con.put(id, resolveEmbeddedReference(eobj, name));
                }
            }
            catch (Throwable t)
            {
                System.err.println("AlpV5Loader.processActiveObjectClass(): couldnot parse ID for embedded connectable reference");
            }
        }

        // Bind existed connectors with their sources and targets
        for (Object[] desc : connectorLinks)
        {
            Connector connector = (Connector) desc[0];
            // An unknown ID leaves that end of the connector unset.
            IConnectable source = id2con.get(desc[1]);
            if (source != null)
            {
                connector.setSource(source);
            }
            IConnectable target = id2con.get(desc[2]);
            if (target != null)
            {
                connector.setTarget(target);
            }
        }

        // Add statecharts
        int x = animationLocation.x + 20;
        int y = animationLocation.y - 20;
        for (Element element : (List<Element>) structureDiagram.getChildren("Statechart"))
        {
            List<AbstractStateChartElement> elements = loadStatechartElements(element, model);
            if (elements != null && !elements.isEmpty())
            {
                org.eclipse.draw2d.geometry.Rectangle bounds = computeBounds(elements);
                translateElements(elements, x - bounds.x, y - bounds.bottom());
                x += bounds.width + 50;

                for (AbstractStateChartElement element1 : elements)
                {
                    model.addModelElement(element1);
                }
            }
        }
    }

    /**
     * Creates a reference to a port or variable of an embedded object, renaming old enterprise
     * port names through getConnectorPortNames: on a Queue block, "output" becomes "out". A name
     * with no mapping, or a block of any other class, keeps the given name.
     */
    private static EmbeddedConnectableReference resolveEmbeddedReference(EmbeddedObject owner, String name)
    {
        String[][] connectorPortNames = getConnectorPortNames().get(owner.getAocReference());
        if (connectorPortNames != null)
        {
            for (String[] pair : connectorPortNames)
            {
                if (name.equals(pair[0]))
                {
                    name = pair[1];
                    break;
                }
            }
        }
        return new EmbeddedConnectableReference(owner, name);
    }

    /**
     * Creates parameters, dynamic events, datasets, table functions and functions in one column at
     * the animation x minus 200, starting 20 below the animation top. Each element takes 20 units,
     * and an extra 20 follows each kind that produced an element. With the corner at (0, 0), two
     * parameters land at y 20 and 40 and the first event at 80. A dataset's helper elements sit on
     * its row further left.
     */
    private static void loadPresentationElements(Element modelElement, ActiveObjectClass model, Point animationLocation)
    {
        // Create parameters, dynamic events, datasets, functions and tables
        // and place them in one column with a regular step.

        // Compute and remember location for created elements
        int x = animationLocation.x - 200;
        int y = 20 + animationLocation.y;

        Object[][] elementDefinitions = new Object[][] { 
        // { child elements, class of new element } 
            { getChildItems(modelElement, "Parameters"), Parameter.class }, 
            { getChildItems(modelElement, "DynamicTimerClasses"), DynamicEvent.class },
            { getChildItems(modelElement, "Datasets"), DataSet.class }, 
            { getChildItems(modelElement, "ConversionTables"), TableFunction.class },
            { getChildItems(modelElement, "MathematicalFunctions"), Function.class },
            { getChildItems(modelElement, "AlgorithmicFunctions"), Function.class } };
        for (Object[] ed : elementDefinitions)
        {
            Class<? extends AbstractModelElement> elementClass = (Class<? extends AbstractModelElement>) ed[1];
            List<Element> sourceElements = (List<Element>) ed[0];
            boolean addDoubleSpace = false;
            List<AbstractGraphicalElement> additionalElements = new ArrayList<AbstractGraphicalElement>();
            for (Element element : sourceElements)
            {
                AbstractGraphicalElement newMElement = createElement(element, elementClass, model, additionalElements);
                if (newMElement != null)
                {
                    // An action-only function named onChange_<parameter> without arguments becomes the parameter's on-change code
                    if (newMElement instanceof Function && newMElement .getName().startsWith("onChange_"))
                    {
                        Function func = (Function) newMElement;
                        // An action-only function with no arguments named onChange_<p> becomes the
                        // on-change code of parameter p. If no such parameter exists, the function
                        // is kept.
                        if (ModelUtilities.isActionOnly(func) && func.getArguments().isEmpty())
                        {
                            String variableName = newMElement.getName().substring("onChange_".length());
                            Parameter parameter = null;
                            for (Parameter par : model.getParameters())
                            {
                                if (par.getName().equals(variableName))
                                {
                                    parameter = par;
                                    break;
                                }
                            }
                            if (parameter != null)
                            {
                                parameter.setOnChangeCode(func.getBody());
                                // The body now belongs to the parameter, so no element is placed
                                // and y does not advance.
                                continue;
                            }
                        }
                    }
                    newMElement.setX(x);
                    newMElement.setY(y);
                    newMElement.getLabel().setX(20);
                    newMElement.getLabel().setY(0);
                    newMElement.setShowLabel(true);
                    model.addModelElement(newMElement);

                    // Place additional elements to the left of the new element
                    if (!additionalElements.isEmpty())
                    {
                        // The first helper element sits 20 left of the main element, the next 40
                        // left, and so on. Their labels are hidden.
                        int varX = x;
                        for (AbstractGraphicalElement item : additionalElements)
                        {
                            varX -= 20;
                            item.setX(varX);
                            item.setY(y);
                            newMElement.getLabel().setX(20);
                            newMElement.getLabel().setY(0);
                            item.setShowLabel(false);
                            model.addModelElement(item);
                        }
                    }
                    y += 20;
                    addDoubleSpace = true;
                }
                if (!additionalElements.isEmpty())
                {
                    additionalElements.clear();
                }
            }
            if (addDoubleSpace)
            {
                y += 20;
            }
        }
    }

    /**
     * Wraps an animation text's code in format( ... ) when that code is just the name of a plain
     * variable or parameter of type double, int, long, float, short or Date, so "rate" becomes
     * "format( rate )". Expressions, unknown names and other types stay as they are. The first
     * variable with the matching name decides.
     */
    private static void formatTextVariables(ActiveObjectClass model)
    {
        Collection<Variable> variables = new JointCollection<Variable>(model.getPlainVariables(), model.getParameters());
        for (AbstractModelElement element : model.getAnimationLayerElements())
        {
            if (!(element instanceof Text))
                continue;

            Text text = (Text) element;
            String code = text.getTextCode();
            if (code == null)
                continue;

            code = code.trim();
            if (code.length() == 0 || !IDENTIFIER_PATTERN.matcher(code).matches())
                continue;

            for (Variable variable : variables)
            {
                if (code.equals(variable.getName()))
                {
                    // Variable found. Let's format it
                    String type = getVariableType(variable);
                    // Only the numeric and Date types listed here are wrapped. A String variable,
                    // for example, is shown as it is.
                    if ("double".equals(type) || "int".equals(type) || "long".equals(type) || "float".equals(type)
                        || "short".equals(type) || "Date".equals(type) || "java.util.Date".equals(type))
                    {
                        text.setTextCode("format( " + code + " )");
                    }
                    break;
                }
            }
        }
    }
	
	/**
	 * Connects each control recorded during animation loading with the variable or parameter named
	 * by its VariableName; a name with no match is ignored. Linkable controls get a direct link
	 * and nothing more. Other controls get the name as their default value code when they have
	 * none, and an assignment is prepended to their action code: "set_p( value );\r\n" for a
	 * parameter p, or "v = value;\r\n" for a variable v, followed by the old code.
	 */
	private static void bindControlsToVariables(ActiveObjectClass aoc, List<Pair<Control, String>> controlsToBind) {
		for (Pair<Control, String> p : controlsToBind) {
			final String varName = p.getSecond();
			Variable selectedVar = null;
			for (Variable var : aoc.getVariables()) {
				if (var.getName().equals(varName)) {
					selectedVar = var;
					break;
				}
			}
			if (selectedVar == null) {
				continue;
			}

			Control control = p.getFirst();
			if (control instanceof IVariableLinkable) {
				IVariableLinkable linkable = (IVariableLinkable)control;
				linkable.setLinkTo(true);
				linkable.setLink(new VariableReference(varName));
				continue;
			} else if (control instanceof IDefaultValueCode) {
				IDefaultValueCode defaultValueCodeProvider = (IDefaultValueCode)control;
				String defaultValueCode = defaultValueCodeProvider.getDefaultValueCode();
				if (defaultValueCode == null || defaultValueCode.length() == 0) {
					defaultValueCodeProvider.setDefaultValueCode(varName);
				}
			}

			String value;
			String actionCode = control.getActionCode();
			if (selectedVar instanceof Parameter) {
				value = "set_" + varName + "( value );\r\n";
			} else {
				value = varName + " = value;\r\n";
			}
			if (actionCode != null) {
				value += actionCode;
			} else {
				value += "";
			}
			control.setActionCode(value);
		}
	}

	/**
	 * Declared type for parameters and plain variables; null for any other kind of variable.
	 */
	private static String getVariableType(Variable var) {
		String result = null;
		if (var instanceof Parameter) {
			result = ((Parameter)var).getType();
		} else if (var instanceof PlainVariable) {
			result = ((PlainVariable)var).getType();
		}
		return result;
	}
	/**
	 * The Item children of the named child, or an empty list when that child is missing.
	 */
	private static List<Element> getChildItems(Element e, final String name) {
		e = e.getChild(name);
		if (e == null) {
			return Collections.emptyList();
		} else {
			return e.getChildren("Item");
		}
	}
	/**
	 * Dispatches on the element class given in loadPresentationElements. Any other class gives
	 * null, and the caller skips it.
	 */
	private static AbstractGraphicalElement createElement(Element e, Class<? extends AbstractModelElement> cls, IContainer container, List<AbstractGraphicalElement> extraElements) {
		if (cls.equals(Parameter.class)) {
			return createParameter(e, container);
		} else if (cls.equals(DynamicEvent.class)) {
			return createDynamicEvent(e, container);
		} else if (cls.equals(DataSet.class)) {
			return createDataSet(e, container, extraElements);
		} else if (cls.equals(TableFunction.class)) {
			return createTableFunction( e, container );
		} else if (cls.equals(Function.class)) {
			return createFunction(e, container);
		}
		return null;
	}
	/**
	 * Builds a parameter from a Name (required; null without it), a Type converted by toJavaType,
	 * and a DefaultValue. Modificator y or 1 makes it an action for void types and dynamic
	 * otherwise; without the flag the parameter is static. Each Symbols item becomes a predefined
	 * editor value, and a default equal to a symbol name is replaced by that symbol's value, so
	 * default FAST with symbol FAST = 2.5 becomes 2.5. Having any symbols makes the editor an
	 * editable combo box.
	 */
	private static AbstractGraphicalElement createParameter(Element e, IContainer container) {
		String varName = e.getAttributeValue("Name");
		if (varName == null) {
			return null;
		}
		Parameter var = (Parameter)ElementFactory.create(Parameter.class, container);
		var.setName(varName);
		String defValue = null;
		String val = e.getAttributeValue("DefaultValue");
		if (val != null) {
			defValue = applyReplacements(val);
		}
		val = e.getAttributeValue("Type");
		if (val != null) {
			val = toJavaType(val);
			var.setType(val);
		}
		var.setModificator(getBooleanAttribute(e, "Modificator")?
				"void".equals(var.getType())? ModificatorEnum.ACTION: ModificatorEnum.DYNAMIC: 
						ModificatorEnum.STATIC);
		ParameterEditor editor = var.getParamEditor();
		editor.setLabel(var.getName());
		Element itemElementParent = e.getChild("Symbols");
		if (itemElementParent != null) {
			for (Iterator i = itemElementParent.getChildren("Item").iterator(); i.hasNext(); ) {
				Element itemElement = (Element)i.next();
				String name = itemElement.getAttributeValue("Symbol");
				String value = itemElement.getAttributeValue("Value");
				value = applyReplacements(value);
				if (name != null && value != null) {
					editor.addPredefinedParameterValue(new PredefParamValue(name, value));
					if (name.equals(defValue)) {
						defValue = value; // value from Symbols was used as parameter default value
					}
				}
			}
			if (!editor.getPredefParamValues().isEmpty()) {
				editor.setEditorContolType(EditorControlEnum.EDITABLE_COMBO);
			}
		}
		if (defValue != null) {
			var.setDefaultValue(defValue);
		}
		return var;
	}
	/**
	 * Builds a dynamic event whose arguments come from Parameters items, with types converted by
	 * toJavaType. Argument default values are not set on the event; each is appended to the
	 * description under an [name.DefaultValue] heading. ExpiryAction becomes the event action. Old
	 * constructor code and additional class code are likewise kept only as text in the
	 * description.
	 */
	private static DynamicEvent createDynamicEvent(Element e, IContainer container) {
		DynamicEvent event = (DynamicEvent)ElementFactory.create(DynamicEvent.class, container);
		applyElementAttributes(event, e);

		Element itemElementParent = e.getChild("Parameters");
		if (itemElementParent != null) {
			List<Element> itemElements = itemElementParent.getChildren("Item");
			List<MethodArgument> params = new ArrayList<MethodArgument>(itemElements.size());
			for (Element itemElement : itemElements) {
				String name = itemElement.getAttributeValue("Name");
				String type = itemElement.getAttributeValue("Type");
				MethodArgument mArg = new MethodArgument(name, toJavaType(type));
				params.add(mArg);

				String defValue = itemElement.getAttributeValue("DefaultValue");
				defValue = applyReplacements(defValue);
				if (defValue != null) {
					event.setDescription((event.getDescription() != null? event.getDescription(): "") + Utils.NL + "[" + name + ".DefaultValue]" + Utils.NL + defValue + Utils.NL);
				}
			}
			event.setParameters(params);
		}

		String expiryAction = getChildTextTrimmed(e, "ExpiryAction");
		if (expiryAction != null) {
			expiryAction = applyReplacements(expiryAction);
			event.setAction(expiryAction);
		}

		String constructorCode = getChildTextTrimmed(e, "ConstructorCode");
		String additionalClassCode = getChildTextTrimmed(e, "AdditionalClassCode");
		if (constructorCode != null || additionalClassCode != null) {
			event.setDescription((event.getDescription() != null? event.getDescription(): "") + 
				(constructorCode != null? "\n\nConstructor code in ALP v.5 was:\n" + constructorCode: "") + 
				(additionalClassCode != null? "\n\nAdditional Class Code in ALP v.5 was:\n" + applyReplacements(additionalClassCode): ""));
		}

		return event;
	}
	/**
	 * Builds a dataset, plus helper elements returned through extraElements for placement beside
	 * it. With Phase set, the X axis is not frozen, and IntervalStyle 0 adds a 2D histogram named
	 * <name>_histogram that uses the same range and interval count on both axes. Otherwise the X
	 * axis is frozen, a <name>_statistics element is always added (discrete unless Timed is set),
	 * and IntervalStyle 0 adds a 1D histogram. Auto update is turned off on all of them.
	 */
	private static DataSet createDataSet(Element e, IContainer container, List<AbstractGraphicalElement> extraElements) {
		DataSet dataset = (DataSet)ElementFactory.create(DataSet.class, container);
		applyElementAttributes(dataset, e);

		try {
			String tailSize = e.getAttributeValue("TailSize");
			// A missing or non-numeric TailSize is reported and leaves the number of samples kept
			// as the factory set it.
			dataset.setSamplesToKeep(Long.parseLong(tailSize));
		} catch (Throwable ignore) {
			System.err.println("AlpV5Loader.processDataSet(): couldnot parse tail size");
		}

		if (getBooleanAttribute(e, "Phase")) {
			dataset.setFreezeXAxis(false);
			String intervalStyle = e.getAttributeValue("IntervalStyle");
			if ("0".equals(intervalStyle)) {
				// histogram2d
				Histogram2DData histogram = (Histogram2DData)ElementFactory.create(Histogram2DData.class, container);
				histogram.setName(dataset.getName() + "_histogram");

				String lowerBound = e.getAttributeValue("IntervalsLowerBound");
				if (lowerBound != null) {
					lowerBound = applyReplacements(lowerBound);
					histogram.setHorizontalRangeFromExpression(applyReplacements(lowerBound));
					histogram.setVerticalRangeFromExpression(applyReplacements(lowerBound));
				}
				String upperBound = e.getAttributeValue("IntervalsUpperBound");
				if (upperBound != null) {
					upperBound = applyReplacements(upperBound);
					histogram.setHorizontalRangeToExpression(applyReplacements(upperBound));
					histogram.setVerticalRangeToExpression(applyReplacements(upperBound));
				}
				String inervalsCount = e.getAttributeValue("IntervalCount");
				if (inervalsCount != null) {
					try {
						int numberOfIntervals = Integer.parseInt(inervalsCount);
						histogram.setHorizontalIntervals(numberOfIntervals);
						histogram.setVerticalIntervals(numberOfIntervals);
					} catch (NumberFormatException ignore) {
						System.err.println("AlpV5Loader.processDataSet(): couldnot parse number of intervals");
					}
				}
				histogram.setAutoUpdate(false);
				extraElements.add(histogram);
			}
		} else {
			dataset.setFreezeXAxis(true);
			Statistics statistics = (Statistics)ElementFactory.create(Statistics.class, container);
			statistics.setName(dataset.getName() + "_statistics");
			// Timed y or 1 makes the statistics time-weighted. Otherwise each sample counts as a
			// discrete value.
			statistics.setDiscrete(! getBooleanAttribute(e, "Timed"));
			statistics.setAutoUpdate(false);
			extraElements.add(statistics);

			String intervalStyle = e.getAttributeValue("IntervalStyle");
			if ("0".equals(intervalStyle)) {
				// histogram
				HistogramData histogram = (HistogramData)ElementFactory.create(HistogramData.class, container);
				histogram.setName(dataset.getName() + "_histogram");

				String lowerBound = e.getAttributeValue("IntervalsLowerBound");
				if (lowerBound != null) {
					lowerBound = applyReplacements(lowerBound);
					histogram.setRangeMinExpression(lowerBound);
				}
				String upperBound = e.getAttributeValue("IntervalsUpperBound");
				if (upperBound != null) {
					upperBound = applyReplacements(upperBound);
					histogram.setRangeMaxExpression(upperBound);
				}
				String inervalsCount = e.getAttributeValue("IntervalCount");
				if (inervalsCount != null) {
					try {
						int numberOfIntervals = Integer.parseInt(inervalsCount);
						histogram.setNumberOfIntervals(numberOfIntervals);
					} catch (NumberFormatException ignore) {
						System.err.println("AlpV5Loader.processDataSet(): couldnot parse number of intervals");
					}
				}
				histogram.setMinMaxAutodetect(false);
				histogram.setAutoUpdate(false);
				extraElements.add(histogram);
			}
		}
		dataset.setAutoUpdate(false);
		return dataset;
	}
	/**
	 * Maps the old interpolation code: missing is step, 1 linear, 2 spline, 3 none, and 4
	 * (approximation) linear with a note in the description. Maps the out-of-range code: missing
	 * is error, 1 nearest, 2 repeating with a note, 3 custom using CustomValue, and 4 repeating.
	 * Other codes leave what the factory set. Records with a malformed number are left out of the
	 * value table.
	 */
	private static TableFunction createTableFunction( Element e, IContainer container ) {
		TableFunction f = (TableFunction)ElementFactory.create(TableFunction.class, container);
		applyElementAttributes(f, e);

		String ttype = e.getAttributeValue("TransformationType");
		if (ttype == null) {
			f.setInterpolationMethod(InterpolationMethodEnum.STEP);
		} else if ("1".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.LINEAR);
		} else if ("2".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.SPLINE);
		} else if ("3".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.NONE);
		} else if ("4".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.LINEAR);
			f.setDescription((f.getDescription() != null? f.getDescription(): "") +
					"\n\nInterpolation type in ALP v.5 was Approximation, which is currently unsupported");
		}

		String ooorb = e.getAttributeValue("ArgOutOfRangeReactionType");
		if (ooorb == null) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.ERROR);
		} else if ("1".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.NEAREST);
		} else if ("2".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.REPEATING);
			f.setDescription((f.getDescription() != null? f.getDescription(): "") +
					"\n\nOutOfRangeBehaviour in ALP v.5 was Extrapolate, which is currently unsupported");
		} else if ("3".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.CUSTOM);
			try {
				double value = Double.parseDouble(e.getAttributeValue("CustomValue"));
				f.setOutOfRangeCustomValue(value);
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.processTableFunction(): couldnot parse OutOfRangeCustomValue");
			}
		} else if ("4".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.REPEATING);
		}

		Element recordListParent = e.getChild("RecordList");
		if (recordListParent != null) {
			List<Element> records = recordListParent.getChildren("Record");
			List<TableFunctionValue> values = new ArrayList<TableFunctionValue>(records.size());
			for (Element record : records) {
				try {
					double arg = Double.parseDouble(record.getAttributeValue("Arg"));
					double fun = Double.parseDouble(record.getAttributeValue("Fun"));
					values.add(new TableFunctionValue(arg, fun));
				} catch (NumberFormatException ignore) {
					System.err.println("AlpV5Loader.processTableFunction(): couldnot parse table function value");
				}
			}
			f.setValues(values);
		}
		return f;
	}
	/**
	 * Builds a function whose Type, converted by toJavaType so that code means void, sets either a
	 * void return or a return type. A missing Type leaves the factory default. Arguments keep
	 * their trimmed names and converted types.
	 */
	private static Function createFunction(Element e, IContainer container) {
		Function function = (Function)ElementFactory.create(Function.class, container);
		applyElementAttributes(function, e);

		String returnType = e.getAttributeValue("Type");
		if (returnType != null) {
			returnType = toJavaType(returnType);
			if ("void".equals(returnType)) {
				function.setReturnModificator(ReturnModificatorEnum.VOID);
			} else {
				function.setReturnModificator(ReturnModificatorEnum.RETURNS_VALUE);
				function.setReturnType(returnType);
			}
		}
		function.setStaticFunction(getBooleanAttribute(e, "Static"));

		String body = getChildTextTrimmed(e, "Body");
		if (body != null) {
			if (getBooleanAttribute(e, "Mathematical")) {
				// A mathematical function body is a single expression, so it is wrapped as a
				// return statement: "x * 2" becomes "return x * 2;".
				body = "return " + body.trim() + ";";
			}
			function.setBody(body);
		}

		Element argsParent = e.getChild("Arguments");
		if (argsParent != null) {
			List<Element> args = argsParent.getChildren("Argument");
			List<MethodArgument> arguments = new ArrayList<MethodArgument>(args.size());
			for (Element arg : args) {
				String name = arg.getAttributeValue("Name");
				if (name != null) {
					name = name.trim();
				}
				MethodArgument methodArg = new MethodArgument(name, toJavaType(arg.getAttributeValue("Type")));
				arguments.add(methodArg);
			}
			function.setArguments(arguments);
		}

		return function;
	}
	/**
	 * Turns a structure diagram comment into an icon-layer rectangle shifted by dx and dy, sized
	 * from its Rect. When the comment has text, it also adds a Tahoma 12 text placed 10 right of
	 * and 5 below the rectangle's corner. A bad Rect is reported, and position and size stay as
	 * the factory set them.
	 */
	private static void createComment(Element e, int dx, int dy,
			ActiveObjectClass aoc) {
		Rectangle rectangle = (Rectangle)ElementFactory.create(Rectangle.class, aoc);

		String name = e.getAttributeValue("Name");
		if (name != null) {
			rectangle.setName(name);
		}
		try {
			String[] props = SPACE_PATTERN.split(e.getAttributeValue("Rect"));
			int x1 = parseRoundedInt(props[0]);
			rectangle.setX(dx + x1);
			int y1 = parseRoundedInt(props[1]);
			rectangle.setY(dy + y1);
			int x2 = parseRoundedInt(props[2]);
			rectangle.setWidth(x2 - x1);
			int y2 = parseRoundedInt(props[3]);
			rectangle.setHeight(y2 - y1);
		} catch (Throwable ignore) {
			System.err.println("AlpV5Loader.addComment(): could not parse position, width and/or height");
		}
		rectangle.setShowLabel(false);
		rectangle.setLineColor(null);
		rectangle.setEmbeddedIcon(true);
		rectangle.setPublicFlag(false);
		rectangle.setFillColor(0xffffffc0);

		String data = getChildTextTrimmed(e, "Text");
		aoc.addModelElement(rectangle);

		if (data != null) {
			Text text = (Text)ElementFactory.create(Text.class, aoc);
			text.setName(rectangle.getName() + "_text");
			text.setShowLabel(false);
			text.setX(rectangle.getX() + 10);
			text.setY(rectangle.getY() + 5);
			text.setEmbeddedIcon(true);
			text.setPublicFlag(false);
			text.setColor(0xff000000);
			text.setFont(new Font("Tahoma",12, 0));
			text.setText(data);
			aoc.addModelElement(text);
		}
	}
	/**
	 * Loads a statechart in two passes over its items. The first pass creates the elements and
	 * maps each one by its ID from the file. The second pass wires incoming and outgoing
	 * transitions and state children through those IDs, so references to items later in the list
	 * also work. The entry point takes the statechart's name. A failure while wiring one item is
	 * reported and the remaining items continue. Without Items the result is an empty list.
	 */
	private static List<AbstractStateChartElement> loadStatechartElements(Element e, ActiveObjectClass aoc) {
		List<AbstractStateChartElement> elements = Collections.emptyList();
		Element itemsParent = e.getChild("Items");
		if (itemsParent != null) {
			String name = e.getAttributeValue("Name");
			List<Element> items = itemsParent.getChildren();
			elements = new ArrayList<AbstractStateChartElement>(items.size());
			Map<Integer, AbstractStateChartElement> idsMap = new HashMap(items.size());
			for (Element item : items) {
				AbstractStateChartElement element = (AbstractStateChartElement)createStateChartElement(item, aoc);
				if (element != null) {
					if (element instanceof EntryPoint && name != null) {
						element.setName(name);
						element.setShowLabel(true);
					}
					elements.add(element);
					try {
						int id = Integer.parseInt(item.getAttributeValue("ID"));
						idsMap.put(id, element);
					} catch (Throwable ignore) {
						System.err.println("AlpV5Loader.processStatechart(): couldnot parse ID for " + element);
					}
				}
			}
			// restore all connections, parent-child relations etc
			for (Element item : items) {
				try {
					AbstractStateChartElement element = idsMap.get(Integer.parseInt(item.getAttributeValue("ID")));
					if (element instanceof IConnectable) {
						IConnectable connectable = (IConnectable)element;
						String str;
						if ((str = item.getAttributeValue("InCables")) != null) {
							for (String idStr : SPACE_PATTERN.split(str)) {
								AbstractStateChartElement connection = idsMap.get(Integer.parseInt(idStr));
								if (connection instanceof IConnection) {
									connectable.addIncomingConnection((IConnection)connection);
								}
							}
						}
						if ((str = item.getAttributeValue("OutCables")) != null) {
							for (String idStr : SPACE_PATTERN.split(str)) {
								AbstractStateChartElement connection = idsMap.get(Integer.parseInt(idStr));
								if (connection instanceof IConnection) {
									connectable.addOutgoingConnection((IConnection)connection);
									// A transition leaving a branch uses a condition, not a guard,
									// so its guard text is moved into its condition.
									if (connectable instanceof Branch && connection instanceof Transition) {
										Transition transition = (Transition)connection;
										transition.setCondition(transition.getGuard());
										transition.setGuard(null);
									}
								}
							}
						}
					}
					if (element instanceof State) {
						State state = (State)element;
						String str;
						// Children are attached to their state here, so they become part of that
						// state rather than only of the list.
						if ((str = item.getAttributeValue("Children")) != null) {
							for (String idStr : SPACE_PATTERN.split(str)) {
								AbstractStateChartElement child = idsMap.get(Integer.parseInt(idStr));
								if (child != null) {
									state.addChildElement(child);
								}
							}
						}
					}
				} catch (Throwable ignore) {
					System.err.println("AlpV5Loader.processStatechart(): couldnot parse element dependency");
				}
			}
		}
		return elements;
	}
	
	/**
	 * Dispatches on the statechart item's element name. Unknown names give null, and
	 * loadStatechartElements skips them.
	 */
	private static AbstractStateChartElement createStateChartElement(
			final Element element, final ActiveObjectClass aoc) {
		final String name = element.getName();
		if (name.equals("ChoicePoint")) {
			return createBranch(element, aoc);
		} else if (name.equals("Final")) {
			return createFinalState(element, aoc);
		} else if (name.equals("History")) {
			return createHistoryState(element, aoc);
		} else if (name.equals("State")) {
			return createState(element, aoc);
		} else if (name.equals("Initial")) {
			return createInitialState(element, aoc);
		} else if (name.equals("Transition")) {
			return createTransition(element, aoc);
		}
		return null;
	}
	
	/**
	 * Branch with its optional Action, rewritten by applyReplacements.
	 */
	private static Branch createBranch(final Element element,
			final ActiveObjectClass aoc) {
		final Branch branch = (Branch) ElementFactory.create(Branch.class, aoc);
		applyCommonAttributes(branch, element);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			branch.setAction(applyReplacements(actionText));
		}
		return branch;
	}
	
	/**
	 * Final state with its optional Action, rewritten by applyReplacements.
	 */
	private static FinalState createFinalState(final Element element,
			final ActiveObjectClass aoc) {
		final FinalState state = (FinalState) ElementFactory.create(FinalState.class, aoc);
		applyCommonAttributes(state, element);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			state.setAction(applyReplacements(actionText));
		}
		return state;
	}
	
	/**
	 * History state with its optional Action. Deep set to y or 1 makes it deep; otherwise it is
	 * shallow.
	 */
	private static HistoryState createHistoryState(final Element element,
			final ActiveObjectClass aoc) {
		final HistoryState state = (HistoryState) ElementFactory.create(HistoryState.class, aoc);
		applyCommonAttributes(state, element);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			state.setAction(applyReplacements(actionText));
		}
		state.setType(getBooleanAttribute(element, "Deep") ? HistoryStateTypeEnum.deep
				: HistoryStateTypeEnum.shallow);
		return state;
	}
	
	/**
	 * State whose size comes from Rect (right minus left, bottom minus top), with entry and exit
	 * actions rewritten by applyReplacements. A bad Rect is reported and the factory size kept.
	 */
	private static State createState(final Element element,
			final ActiveObjectClass aoc) {
		final State state = (State) ElementFactory.create(State.class, aoc);
		applyCommonAttributes(state, element);
		try {
			final String[] parts = SPACE_PATTERN
					.split(element.getAttributeValue("Rect"));
			state.setWidth(parseRoundedInt(parts[2]) - parseRoundedInt(parts[0]));
			state.setHeight(parseRoundedInt(parts[3]) - parseRoundedInt(parts[1]));
		} catch (Throwable t) {
			System.err.println("AlpV5Loader.processState()" + ": could not parse width and/or height");
		}
		final String entryActionText = getChildTextTrimmed(element, "EntryAction");
		if (entryActionText != null) {
			state.setEntryAction(applyReplacements(entryActionText));
		}
		final String exitActionText = getChildTextTrimmed(element, "ExitAction");
		if (exitActionText != null) {
			state.setExitAction(applyReplacements(exitActionText));
		}
		return state;
	}
	
	/**
	 * An Initial item that has a Parent attribute becomes an InitialStatePointer; one without a
	 * Parent becomes the statechart's EntryPoint. Only the first and last Points are kept.
	 */
	private static InitialStatePointer createInitialState(final Element element,
			final ActiveObjectClass aoc) {
		final InitialStatePointer pointer = (InitialStatePointer) ElementFactory
				.create(element.getAttributeValue("Parent") != null ? InitialStatePointer.class
						: EntryPoint.class, aoc);
		applyCommonAttributes(pointer, element);
		applyPolylinePoints(pointer, element, true);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			pointer.setAction(applyReplacements(actionText));
		}
		return pointer;
	}
	
	/**
	 * Reads the trigger from the Type bit flags in order, so a later flag overrides the trigger
	 * set by an earlier one. 0x1 is a timeout of "0", 0x2 a timeout given by the Trigger text, 0x4
	 * or 0x10 a message, 0x8 a condition, and 0x40 a rate; 0x20 marks the default transition. For
	 * Type 10 (0x2 plus 0x8), the timeout text is stored but the trigger ends up as condition. A
	 * non-numeric Type is reported and leaves the trigger as created.
	 */
	private static Transition createTransition(final Element element,
			final ActiveObjectClass aoc) {
		final Transition transition = (Transition) ElementFactory.create(Transition.class, aoc);
		applyCommonAttributes(transition, element);
		applyPolylinePoints(transition, element, false);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			transition.setAction(applyReplacements(actionText));
		}
		final String typeText = element.getAttributeValue("Type");
		if (typeText != null) {
			try {
				final int typeFlags = Integer.parseInt(typeText);
				final String triggerText = applyReplacements(getChildTextTrimmed(element,
						"Trigger"));
				if ((typeFlags & 0x1) != 0) {
					transition.setTrigger(TriggerEnum.timeout);
					transition.setTimeout("0");
				}
				if ((typeFlags & 0x2) != 0) {
					transition.setTrigger(TriggerEnum.timeout);
					if (triggerText != null) {
						transition.setTimeout(triggerText);
					}
				}
				if ((typeFlags & 0x4) != 0 || (typeFlags & 0x10) != 0) {
					transition.setTrigger(TriggerEnum.message);
					if (triggerText != null && triggerText.length() > 0) {
						// A quoted literal makes a String message matched by equality. "new
						// Foo(...)" makes a Foo message matched by equality to that expression.
						// Any other text is taken as a message type accepted unconditionally.
						if (triggerText.charAt(0) == '\"') {
							transition.setMessageType("String");
							transition.setEqualsExpression(applyReplacements(triggerText));
							transition.setFilterType(MessageFilterTypeEnum.equalsTo);
						} else if (triggerText.startsWith("new ")) {
							// The type is the text between "new " and the first '(' or the end of
							// the text, so "new Order(3)" gives Order.
							int indexOf = triggerText.indexOf('(');
							transition
									.setMessageType(triggerText.substring(4,
											indexOf >= 0 ? indexOf : triggerText.length()));
							transition.setEqualsExpression(applyReplacements(triggerText));
							transition.setFilterType(MessageFilterTypeEnum.equalsTo);
						} else {
							transition.setMessageType(triggerText);
							transition.setFilterType(MessageFilterTypeEnum.unconditionally);
						}
					}
				}
				if ((typeFlags & 0x8) != 0) {
					transition.setTrigger(TriggerEnum.condition);
					if (triggerText != null) {
						transition.setCondition(triggerText);
					}
				}
				transition.setDefaultTransition((typeFlags & 0x20) != 0);
				if ((typeFlags & 0x40) != 0) {
					transition.setTrigger(TriggerEnum.rate);
					if (triggerText != null) {
						transition.setRate(triggerText);
					}
				}
			} catch (NumberFormatException e) {
				System.err.println(
						"AlpV5Loader.processTransition()" + ": unknown transition type: " + transition);
			}
		}
		final String guardText = getChildTextTrimmed(element, "Guard");
		if (guardText != null) {
			transition.setGuard(applyReplacements(guardText));
		}
		return transition;
	}
	
	/**
	 * Sets position, name and label through parseGeometry. It then removes spaces from the name
	 * and upper-cases the letter after each space, so "waiting for part" becomes "waitingForPart",
	 * and moves the label 10 units down.
	 */
	private static void applyCommonAttributes(
			final AbstractStateChartElement element, final Element source) {
		parseGeometry(element, source, 0, 0);
		String name = element.getName();
		if (name.indexOf(' ') >= 0) {
			StringBuffer buffer = new StringBuffer(name.length());
			boolean capitalizeNext = false;
			for (int index = 0; index < name.length(); ++index) {
				char ch = name.charAt(index);
				if (ch == ' ') {
					capitalizeNext = true;
				} else {
					buffer.append(capitalizeNext ? Character.toUpperCase(ch) : ch);
					capitalizeNext = false;
				}
			}
			element.setName(buffer.toString());
		}
		element.getLabel().setY(element.getLabel().getY() + 10.0D);
	}
	
	/**
	 * Takes the union of each element's box. Polylines use their points shifted by the element's
	 * position, branches expand by BranchFigure.SIZE, final and history states by 16 on each side,
	 * and states take width and height from their top-left corner; any other element counts as a
	 * point. An empty list gives null, but the only caller passes non-empty lists.
	 */
	private static org.eclipse.draw2d.geometry.Rectangle computeBounds(
			final List<AbstractStateChartElement> list) {
		org.eclipse.draw2d.geometry.Rectangle rectangle = null;
		for (final AbstractStateChartElement element : list) {
			final org.eclipse.draw2d.geometry.Rectangle rectangle1;
			if (element instanceof IPolylineModel) {
				rectangle1 = ((IPolylineModel) element).getPointList().getBounds()
						.translate((int) element.getX(), (int) element.getY());
			} else {
				rectangle1 = new org.eclipse.draw2d.geometry.Rectangle((int) element.getX(),
						(int) element.getY(), 0, 0);
				if (element instanceof Branch) {
					rectangle1.expand(BranchFigure.SIZE.width, BranchFigure.SIZE.height);
				} else if (element instanceof FinalState) {
					rectangle1.expand(16, 16);
				} else if (element instanceof HistoryState) {
					rectangle1.expand(16, 16);
				} else if (element instanceof State) {
					final State state = (State) element;
					rectangle1.setSize((int) state.getWidth(), (int) state.getHeight());
				}
			}
			if (rectangle != null) {
				rectangle.union(rectangle1);
			} else {
				rectangle = rectangle1.getCopy();
			}
		}
		return rectangle;
	}
	
	private static void translateElements(
			final List<? extends AbstractGraphicalElement> list, final int dx,
			final int dy) {
		for (final AbstractGraphicalElement element : list) {
			element.setX(element.getX() + dx);
			element.setY(element.getY() + dy);
		}
	}
	
	/**
	 * Maps old animation element names to creators: Pivot becomes a group, Encapsulated an
	 * embedded object presentation, and Groupbox a set of radio buttons. Unknown names give null
	 * and are dropped by the caller.
	 */
	private static AbstractGraphicalElement createGraphicalElement(
			final Element element, final IContainer container,
			final Map<String, EmbeddedObjectPresentation> embeddedPresentationByID,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final String name = element.getName();
		if (name.equals("Rectangle")) {
			return createRectangle(element, container);
		} else if (name.equals("RoundRect")) {
			return createRoundRectangle(element, container);
		} else if (name.equals("Oval")) {
			return createOval(element, container);
		} else if (name.equals("PolyLine")) {
			return createPolyline(element, container);
		} else if (name.equals("Line")) {
			return createLine(element, container);
		} else if (name.equals("Text")) {
			return createText(element, container);
		} else if (name.equals("Pivot")) {
			return createGroup(element, container);
		} else if (name.equals("Image")) {
			return createImage(element, container);
		} else if (name.equals("Encapsulated")) {
			return createEmbeddedObjectPresentation(element,
					embeddedPresentationByID);
		} else if (name.equals("Button")) {
			return createButton(element, container, pendingVariableAssignments);
		} else if (name.equals("Checkbox")) {
			return createCheckBox(element, container, pendingVariableAssignments);
		} else if (name.equals("Groupbox")) {
			return createRadioButtons(element, container,
					pendingVariableAssignments);
		} else if (name.equals("Slider")) {
			return createSlider(element, container, pendingVariableAssignments);
		} else if (name.equals("Editbox")) {
			return createEditBox(element, container, pendingVariableAssignments);
		}
		return null;
	}
	
	private static Button createButton(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final Button button = (Button) ElementFactory.create(Button.class, container);
		applyTextControlAttributes(button, element, pendingVariableAssignments);
		final String labelText = element.getAttributeValue("Label");
		if (labelText != null) {
			button.setLabelText(labelText);
		}
		return button;
	}
	
	private static CheckBox createCheckBox(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final CheckBox box = (CheckBox) ElementFactory.create(CheckBox.class, container);
		applyTextControlAttributes(box, element, pendingVariableAssignments);
		final String labelText = element.getAttributeValue("Label");
		if (labelText != null) {
			box.setLabelText(labelText);
		}
		return box;
	}
	
	/**
	 * Takes the labels of the Buttons children in order, skipping children without a label. The
	 * orientation is set only when a Buttons child exists.
	 */
	private static RadioButtons createRadioButtons(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final RadioButtons buttons = (RadioButtons) ElementFactory.create(RadioButtons.class,
				container);
		applyTextControlAttributes(buttons, element, pendingVariableAssignments);
		final Element child = element.getChild("Buttons");
		if (child != null) {
			final List children = child.getChildren("Button");
			final List labels = new ArrayList(children.size());
			for (final Iterator iter = children.iterator(); iter.hasNext();) {
				String labelText = ((Element) iter.next()).getAttributeValue("Label");
				if (labelText != null) {
					labels.add(labelText);
				}
			}
			buttons.setValues((String[]) labels.toArray(new String[labels.size()]));
			buttons.setOrientation(getBooleanAttribute(element, "Horizontal") ? OrientationEnum.HORIZONTAL
					: OrientationEnum.VERTICAL);
			return buttons;
		}
		return buttons;
	}
	
	private static Slider createSlider(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final Slider slider = (Slider) ElementFactory.create(Slider.class, container);
		applyControlAttributes(slider, element, pendingVariableAssignments);
		slider.setOrientation(getBooleanAttribute(element, "Vertical") ? OrientationEnum.VERTICAL
				: OrientationEnum.HORIZONTAL);
		String minText = element.getAttributeValue("MinValue");
		if (minText != null) {
			slider.setMinValue(applyReplacements(minText));
		}
		String maxText = element.getAttributeValue("MaxValue");
		if (maxText != null) {
			slider.setMaxValue(applyReplacements(maxText));
		}
		return slider;
	}
	
	private static EditBox createEditBox(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final EditBox box = (EditBox) ElementFactory.create(EditBox.class, container);
		applyTextControlAttributes(box, element, pendingVariableAssignments);
		return box;
	}
	
	/**
	 * Applies the common control attributes, plus the Font when it parses.
	 */
	private static void applyTextControlAttributes(final ControlWithText text,
			final Element element,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		applyControlAttributes(text, element, pendingVariableAssignments);
		final Font font = parseFont(element.getAttributeValue("Font"));
		if (font != null) {
			text.setFont(font);
		}
	}
	
	/**
	 * Sets the common control properties: geometry and label, persistence, code attributes
	 * rewritten by applyReplacements, event code with getValue() turned into value, size from
	 * Rect, the Brush color or white, and the fill color code. A VariableName is only recorded
	 * here, because the variables are created later by the structure diagram and bound in
	 * bindControlsToVariables.
	 */
	private static void applyControlAttributes(final Control control,
			final Element element,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		parseGeometry(control, element, 0, 0);
		control.setPersistent(true);
		String replicationText = element.getAttributeValue("Replication");
		if (replicationText != null) {
			control.setReplicationCode(applyReplacements(replicationText));
		}
		String visibleText = element.getAttributeValue("Visible");
		if (visibleText != null) {
			control.setVisibleCode(applyReplacements(visibleText));
		}
		String posXText = element.getAttributeValue("PosX");
		if (posXText != null) {
			control.setXCode(applyReplacements(posXText));
		}
		String posYText = element.getAttributeValue("PosY");
		if (posYText != null) {
			control.setYCode(applyReplacements(posYText));
		}
		String eventCode = getChildTextTrimmed(element, "EventHandlingCode");
		if (eventCode != null) {
			control.setActionCode(GET_VALUE_PATTERN.matcher(applyReplacements(eventCode))
					.replaceAll("value"));
		}
		String variableName = element.getAttributeValue("VariableName");
		if (variableName != null) {
			// The control and variable name pair is resolved after the whole class is loaded.
			pendingVariableAssignments.add(new Pair(control, variableName));
		}
		String enableText = element.getAttributeValue("EnableExpr");
		if (enableText != null) {
			control.setEnableExpression(applyReplacements(enableText));
		}
		try {
			final String[] parts = SPACE_PATTERN.split(element.getAttributeValue("Rect"));
			// Width is right minus left and height is bottom minus top of Rect. The Width and
			// Height codes below are separate expressions.
			control.setWidth(parseRoundedInt(parts[2]) - parseRoundedInt(parts[0]));
			control.setHeight(parseRoundedInt(parts[3]) - parseRoundedInt(parts[1]));
		} catch (Throwable t) {
			System.err.println(
					"AlpV5Loader.parseControlAttributes()" + ": could not parse width and/or height");
		}
		String widthText = element.getAttributeValue("Width");
		if (widthText != null) {
			control.setWidthCode(applyReplacements(widthText));
		}
		String heightText = element.getAttributeValue("Height");
		if (heightText != null) {
			control.setHeightCode(applyReplacements(heightText));
		}
		final String brushText = element.getAttributeValue("Brush");
		if (brushText != null) {
			try {
				control.setFillColor(parseColor(brushText));
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.parseControlAttributes()"
						+ ": could not parse fill color");
			}
		} else {
			control.setFillColor(WHITE);
		}
		String fillColorText = element.getAttributeValue("FillColor");
		if (fillColorText != null) {
			control.setFillColorCode(applyReplacements(fillColorText));
		}
	}
	
	/**
	 * Builds an image from the shared shape attributes, the Rect size, rotation and a list of
	 * image files. An item with a Picture child holds the image as base64 text: it is decoded into
	 * a temporary file, deleted when the JVM exits, and that file's path is used instead of the
	 * File name. If creating or writing the file fails, the error is reported and the item is
	 * added under whatever name was set by then.
	 */
	private static Image createImage(final Element element,
			final IContainer container) {
		final Image image = (Image) ElementFactory.create(Image.class, container);
		applyShapeCommon(image, element);
		try {
			final String[] parts = SPACE_PATTERN.split(element.getAttributeValue("Rect"));
			image.setWidth(parseRoundedInt(parts[2]) - parseRoundedInt(parts[0]));
			image.setHeight(parseRoundedInt(parts[3]) - parseRoundedInt(parts[1]));
		} catch (Throwable t) {
			System.err.println("AlpV5Loader.processImage()" + ": could not parse width and/or height");
		}
		String widthText = element.getAttributeValue("Width");
		if (widthText != null) {
			image.setWidthCode(applyReplacements(widthText));
		}
		String heightText = element.getAttributeValue("Height");
		if (heightText != null) {
			image.setHeightCode(applyReplacements(heightText));
		}
		String orientationText = element.getAttributeValue("Orientation");
		if (orientationText != null) {
			try {
				image.setRotation(parseRoundedInt(orientationText));
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.processImage()" + ": could not parse rotation");
			}
		}
		String rotationText = element.getAttributeValue("Rotation");
		if (rotationText != null) {
			image.setRotationCode(applyReplacements(rotationText));
		}
		image.setOriginalSize(getBooleanAttribute(element, "OriginalSize"));
		String indexExprText = element.getAttributeValue("ImageIndexExpr");
		if (indexExprText != null) {
			image.setImageIndexExpression(applyReplacements(indexExprText));
		}
		Element imagesElement = element.getChild("Images");
		if (imagesElement != null) {
			for (final Element itemElement : (List<Element>) imagesElement
					.getChildren("Item")) {
				String fileName = itemElement.getAttributeValue("File");
				final Element pictureElement = itemElement.getChild("Picture");
				if (pictureElement != null) {
					// Embedded pictures are decoded from base64 into a temporary file
					try {
						// The original file's base name becomes the temporary file's prefix, so
						// the image keeps a recognizable name.
						final String baseName = fileName != null ? new File(fileName).getName()
								: null;
						final File tempFile = File
								.createTempFile(baseName + ".tmp.", ".tmp");
						tempFile.deleteOnExit();
						fileName = tempFile.getCanonicalPath();
						final BASE64Decoder decoder = new BASE64Decoder();
						final OutputStream os = new FileOutputStream(tempFile);
						try {
							final InputStream is = new ByteArrayInputStream(pictureElement
									.getText().getBytes());
							decoder.decodeBuffer(is, os);
							is.close();
						} finally {
							os.close();
						}
					} catch (IOException e) {
						System.err.println(
								"AlpV5Loader.processImage()" + ": couldnot extract embedded picture");
						e.printStackTrace();
					}
				}
				if (fileName != null) {
					image.addImage(fileName);
				}
			}
		}
		return image;
	}
	
	/**
	 * Puts the group at the center of its Rect, overriding the corner that applyShapeCommon set,
	 * so Rect "10 20 50 60" places it at (30, 40). UpdateCode becomes on-draw code, and ScaleExpr
	 * is used for both the X and Y scale.
	 */
	private static Group createGroup(final Element element,
			final IContainer container) {
		final Group group = (Group) ElementFactory.create(Group.class, container);
		applyShapeCommon(group, element);
		try {
			String rectText = element.getAttributeValue("Rect");
			String[] parts = SPACE_PATTERN.split(rectText);
			group.setX(roundToInt((Double.parseDouble(parts[0]) + Double
					.parseDouble(parts[2])) / 2.0D));
			group
					.setY(roundToInt((Double.parseDouble(parts[1]) + Double.parseDouble(parts[3])) / 2.0D));
		} catch (Throwable t) {
			System.err.println("AlpV5Loader.processGroup()" + ": error when parsing pos");
		}
		String updateCode = getChildTextTrimmed(element, "UpdateCode");
		if (updateCode != null) {
			group.setOnDrawCode(applyReplacements(updateCode));
		}
		String orientationText = element.getAttributeValue("Orientation");
		if (orientationText != null) {
			try {
				group.setRotation(parseRoundedInt(orientationText));
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.processGroup()" + ": could not parse rotation");
			}
		}
		String rotationText = element.getAttributeValue("Rotation");
		if (rotationText != null) {
			group.setRotationCode(applyReplacements(rotationText));
		}
		String scaleText = element.getAttributeValue("ScaleExpr");
		if (scaleText != null) {
			group.setScaleXCode(applyReplacements(scaleText));
			group.setScaleYCode(applyReplacements(scaleText));
		}
		return group;
	}

    /**
     * Create text element.
     *
     * @param elem source XML element.
     * @param container container for the new element.
     * @return new text element.
     */
    private static Text createText(Element elem, IContainer container)
    {
        // Texts are left-aligned. Brush gives the text color, opaque black by default, and
        // FillColor becomes the color code. Text sets the shown text, while TextExpr, after
        // applyReplacements, sets code that formatTextVariables may later wrap in format( ... ).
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

        // Points holds x1 y1 x2 y2, and only the offset is stored: 10 20 40 60 gives DX 30 and DY
        // 40. The start position comes from parseGeometry.
        String pointsStr = elem.getAttributeValue("Points");
        if (pointsStr != null)
        {
            String[] points = SPACE_PATTERN.split(pointsStr);
            try
            {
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
        beginPointXCode = applyReplacements(beginPointXCode);
        if (beginPointXCode != null)
        {
            line.setXCode(beginPointXCode);
        }

        String endPointXCode = elem.getAttributeValue("EndPointXExpr");
        endPointXCode = applyReplacements(endPointXCode);
        // When either end has an expression, the DX code is end minus start, and a missing side
        // falls back to the numeric position. With x 10, DX 30 and only a BeginPointXExpr of a,
        // the end side is the sum of x and DX, giving code of the form "40 - a".
        if ((endPointXCode != null) || (beginPointXCode != null))
        {
            StringBuilder dcode = new StringBuilder();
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
        // The fill defaults to white when there is no Brush. NumOfPoints, PointX and PointY become
        // the point count code and the per-point X and Y codes. Rotation is applied last because
        // applyRotation turns the points already set.
        Polyline polyline = (Polyline)ElementFactory.createElement(Polyline.class, container);
        applyLineArrows(polyline, elem);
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
            polyline.setFillColor(WHITE);
        }

        String fillColorStr = elem.getAttributeValue("FillColor");
        if (fillColorStr != null)
        {
            polyline.setFillColorCode(applyReplacements(fillColorStr));
        }

        String numOfPointsCode = elem.getAttributeValue("NumOfPoints");
        if (numOfPointsCode != null)
        {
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
        // Points become a list rebased so that the first point is (0, 0): "100 50 140 60 160 90"
        // becomes (0,0) (40,10) (60,40). With twoPointsOnly and at least two points, only the
        // first and last pairs are kept. A malformed number is reported and leaves the points
        // unchanged.
        String pointsStr = elem.getAttributeValue("Points");
        if (pointsStr != null)
        {
            try
            {
                String[] points = SPACE_PATTERN.split(pointsStr);
                int[] pointsInt;
                if (twoPointsOnly && (points.length >= 4))
                {
                    pointsInt = new int[4];
                    pointsInt[0] = parseRoundedInt(points[0]);
                    pointsInt[1] = parseRoundedInt(points[1]);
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
        // A StartCap or EndCap of Arrow selects arrow style 1. Anything else, or no attribute,
        // selects 0.
        applyLineStyle(line, elem);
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
        // A fixed Orientation in degrees is baked into the points by rotating them by its negative
        // in radians. A Rotation expression is then offset by that same angle, so Orientation 90
        // with Rotation r gives code that starts with "-1.5707963267948966 + " followed by r.
        // Without a fixed angle, the expression is used as written.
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
        if (rotationDeg != 0)
        {
            rotateLine(line, -Math.toRadians(rotationDeg));
        }
        
        String rotCode = elem.getAttributeValue("Rotation");
        if (rotCode != null)
        {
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
        // Applies x' = x cos a + y sin a and y' = -x sin a + y cos a to a line's offset, or to
        // each polyline point relative to the first, rounding each result. With a = -pi/2
        // (Orientation 90), an offset of (10, 0) becomes (0, 10). Any other kind of BaseLine is
        // rejected with IllegalArgumentException.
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
            PointList points = polyline.getPointList().getCopy();
            Point refPoint = points.getFirstPoint();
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
        // Rect is the bounding box, and the oval is stored by its center and radii: 10 20 50 40
        // gives center (30, 30) and radii 20 and 10. The fill is white when there is no Brush, and
        // the radius expressions become the radius codes.
        Oval oval = (Oval)ElementFactory.createElement(Oval.class, container);
        applyLineStyle(oval, elem);

        try
        {
            String[] ratStrings = SPACE_PATTERN.split(elem.getAttributeValue("Rect"));
            double[] rect = new double[ratStrings.length];
            for (int i = 0; i < ratStrings.length; i++)
            {
                rect[i] = Double.parseDouble(ratStrings[i]);
            }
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
        // The arc radius is half the first RoundPoint value, with integer division, so 15 gives 7.
        RoundRectangle rectangle = (RoundRectangle)ElementFactory.createElement(RoundRectangle.class, container);
        applyRectangleSize(rectangle, elem);

        try
        {
            String[] ratStrings = SPACE_PATTERN.split(elem.getAttributeValue("RoundPoint"));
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
        // Width and height are right minus left and bottom minus top of Rect; the position itself
        // came from parseGeometry. Brush sets the fill, white by default, and a Brush of "no"
        // gives a null fill through parseColor.
        applyLineStyle(rectangle, elem);

        try
        {
            String[] ratStrings = SPACE_PATTERN.split(elem.getAttributeValue("Rect"));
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

        // Pen holds "color width", with the width in tenths, so 25 becomes 2 after integer
        // division. Without a Pen the line is opaque black.
        String penStr = elem.getAttributeValue("Pen");
        if (penStr != null)
        {
            try
            {
                String[] pen = SPACE_PATTERN.split(penStr);
                shape.setLineColor(parseColor(pen[0]));
                shape.setLineWidth(parseRoundedInt(pen[1]) / 10);
            }
            catch (Throwable e)
            {
                System.err.println("AlpV5Loader.parseLineStyledShapeAttributes(): could not parse pen info");
            }
        }
        else
        {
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
        // Every shape is made persistent and takes its position from parseGeometry. Replication,
        // visibility and position attributes are code strings rewritten by applyReplacements.
        parseGeometry(shape, elem, 0, 0);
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
        // Built with new rather than through ElementFactory, so it is given an id and a label
        // here. It is registered under the encapsulated object's name so that loadStructureDiagram
        // can attach it to the embedded object of that name. One without that name is not
        // registered.
        EmbeddedObjectPresentation objectPresentation = new EmbeddedObjectPresentation();
        assignIdAndLabel(objectPresentation);
        applyElementAttributes(objectPresentation, objectElem);
        objectPresentation.setPersistent(false);

        String rotString = objectElem.getAttributeValue("Rotation");
        if (rotString != null)
        {
            objectPresentation.setRotationCode(applyReplacements(rotString));
        }

        String className = objectElem.getAttributeValue("EncapsulatedObjectName");
        if (className != null)
        {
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
        // Dispatches on the structure element's name. Comments, references, statecharts and
        // unknown names give null and are handled elsewhere or ignored. The four bounds arrive
        // from loadStructureDiagram as left, right, top and bottom and are passed on in that
        // order.
        if (typeElem.getName().equals("Variable"))
        {
            return createVariable(typeElem, relPosX, relPosY, containerClass, mainClass, models, minx, miny, maxx, maxy);
        }
        else if (typeElem.getName().equals("Object"))
        {
            // Only a class can hold embedded objects, so any other container is rejected.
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
        // Timeout is kept as written. A missing Type means the user controls the event, 1 means it
        // occurs once, 2 means cyclic, and other values leave the factory mode.
        Event event = (Event)ElementFactory.createElement(Event.class, containerClass);

        parseGeometry(event, xmlEvent, relPosX, relPosY);

        String timeoutVal = xmlEvent.getAttributeValue("Timeout");
        if (timeoutVal != null)
        {
            event.setTimeout(timeoutVal);
        }

        String eventType = xmlEvent.getAttributeValue("Type");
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
        // A port on the diagram boundary, within one unit as isNearBoundary decides, is made
        // public. Receive and send actions are trimmed but not rewritten, and a non-blank
        // MessageType is used for both directions.
        Port port = (Port)ElementFactory.createElement(Port.class, containerClass);

        parseGeometry(port, xmlPort, relPosX, relPosY);

        port.setPublicFlag(isNearBoundary(xmlPort, relPosX, relPosY, minx, miny, maxx, maxy));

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
        // Only geometry and points are read here. loadStructureDiagram sets the ends later from
        // the Source and Target IDs.
        Connector connector = (Connector)ElementFactory.createElement(Connector.class, containerClass);

        parseGeometry(connector, xmlConnector, relPosX, relPosY);
        applyPolylinePoints(connector, xmlConnector, false);
        return connector;
    }



    /**
     * <p>
     * Create an embedded object element from the given XML element.
     * </p>
     * 
     * 
     * @return null if the element is not imported as an embedded object
     */
    private static EmbeddedObject createEmbeddedObject(
        Element childElement,
        int dx,
        int dy,
        ActiveObjectClass model,
        Model topModel,
        Map<String, Environment> agentNameToEnvironmentMap) {
        // Splits Type into a package and a short name. A name without dots gets an empty package,
        // which is later replaced by the model package.
        String aoClassNameFull = childElement.getAttributeValue("Type"); //$NON-NLS-1$
        String aoClassPkg = null;
        String aoClassShortName = null;
        if (aoClassNameFull != null) {
            int dotIndex = aoClassNameFull.lastIndexOf('.');
            aoClassShortName = dotIndex >= 0
                ? aoClassNameFull.substring(dotIndex + 1)
                : aoClassNameFull;
            aoClassPkg = dotIndex >= 0
                    ? aoClassNameFull.substring(0, dotIndex)
                    : ""; //$NON-NLS-1$
        }
        List<ParamNameValue> parameters = null;
        Element parametersElement = childElement.getChild("Parameters"); //$NON-NLS-1$
        if (parametersElement != null) {
            List<Element> parametersList = parametersElement.getChildren("Item"); //$NON-NLS-1$
            parameters = new ArrayList<ParamNameValue>(
                    parametersList.size());
            for (Element element : parametersList) {
                String name = element.getAttributeValue("Name"); //$NON-NLS-1$
                String value = element.getAttributeValue("Value"); //$NON-NLS-1$
                if (name == null
                        || value == null) {
                    continue;
                }
                parameters.add(new ParamNameValue(
                        name,
                        applyReplacements(value),
                        null));
            }
        }

        // An agent base block is not imported as an object. It marks the containing class as an
        // agent and moves its time, velocity and message settings into that class. It also builds
        // an Environment from the space, network and layout parameters and records it under the
        // class name for loadModel. It returns null in every case. Step code is copied only for
        // discrete time, and none of this happens when the block has no parameters.
        if ("com.xj.anylogic.lib.agent_based_library.AgentBase".equals(aoClassNameFull)) { //$NON-NLS-1$
            model.setAgent(true);
            if (parameters != null) {
                boolean discreteTime = "DISCRETE".equals(getParameterValue(parameters, "Time", "CONTINUOUS")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                model.getAgentProperties().setVelocityCode(getParameterValue(parameters,"Velocity","10")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                if (model.getAgentLink() != null){
                    model.getAgentLink().setOnReceive(getParameterValue(parameters,"OnReceive",null));
                } else {
                    ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), IStatus.ERROR, "Agent link is null for imported AOC"); //$NON-NLS-1$
                }
                if (discreteTime) {
                    model.getAgentProperties().setBeforeStepCode(getParameterValue(parameters,"OnBeforeStep",null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    model.getAgentProperties().setOnStepCode(getParameterValue(parameters,"OnStep",null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                Environment env = (Environment)ElementFactory.create(Environment.class, model);
                env.setX(0);
                env.setY(0);
                env.setEnableSteps(discreteTime);
                if (discreteTime) {
                    env.setBeforeStepCode(getParameterValue(parameters,"OnBeforeStepGlobal",null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    env.setAfterStepCode(getParameterValue(parameters,"OnStepGlobal",null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                boolean discreteSpace = "DISCRETE".equals(getParameterValue(parameters,"Space","CONTINUOUS")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                env.setSpaceType(discreteSpace ? SpaceTypeEnum.DISCRETE : SpaceTypeEnum.CONTINUOUS);
                if (discreteSpace) {
                    env.setColumnsCountCode(getParameterValue(parameters,"SpaceColumns","100")); //$NON-NLS-1$ //$NON-NLS-2$
                    env.setRowsCountCode(getParameterValue(parameters,"SpaceRows","100")); //$NON-NLS-1$ //$NON-NLS-2$
                    String cellSize = getParameterValue(parameters,"CellWidth","5"); //$NON-NLS-1$ //$NON-NLS-2$
                    // In discrete space the size is the cell size times the count: CellWidth 5
                    // with 100 columns gives the width code "(5) * (100)".
                    env.setWidthCode("("+cellSize+") * ("+env.getColumnsCountCode()+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    env.setHeightCode("("+cellSize+") * ("+env.getRowsCountCode()+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    env.setNeigborhoodType(
                            "EUCLIDIAN".equals(getParameterValue(parameters,"Neighborhood","EUCLIDIAN"))?NeigborhoodTypeEnum.EUCLIDIAN:NeigborhoodTypeEnum.MOORE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
                else {
                    env.setWidthCode(getParameterValue(parameters,"SpaceWidth","500")); //$NON-NLS-1$ //$NON-NLS-2$
                    env.setHeightCode(getParameterValue(parameters,"SpaceHeight","500")); //$NON-NLS-1$ //$NON-NLS-2$
                    model.getAgentProperties().setOnArrival(getParameterValue(parameters,"OnArrival",null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                }
                String defaultNetwork = getParameterValue(parameters,"DefaultNetwork","NONE"); //$NON-NLS-1$
                // NONE turns off the startup network and leaves a user-defined one. An
                // unrecognized value keeps startup on without setting a type.
                env.setNetworkTypeApplyOnStartup(!defaultNetwork.equals("NONE")); //$NON-NLS-1$
                if (defaultNetwork.equals("NONE")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.USER_DEF);
                }
                else if (defaultNetwork.equals("RANDOM")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.RANDOM);
                    env.setConnectionsPerAgentCode(getParameterValue(parameters,"ContactsPerAgent","2")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if (defaultNetwork.equals("ALL IN RANGE")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.DISTANCE_BASED);
                    env.setConnectionsRangeCode(getParameterValue(parameters,"ContactRange","50")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if (defaultNetwork.equals("RING LATTICE")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.RING_LATTICE);
                    env.setConnectionsPerAgentCode(getParameterValue(parameters,"ContactsPerAgent","2")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if (defaultNetwork.equals("SMALL WORLD")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.SMALL_WORLD);
                    env.setConnectionsPerAgentCode(getParameterValue(parameters,"ContactsPerAgent","2")); //$NON-NLS-1$ //$NON-NLS-2$
                    env.setNeighborLinkFractionCode(getParameterValue(parameters,"NeighborLinkProbability","0.95"));  //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if (defaultNetwork.equals("SCALE FREE")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.SCALE_FREE);
                    env.setMCode(getParameterValue(parameters,"ScaleFreeM","10"));  //$NON-NLS-1$ //$NON-NLS-2$
                }
                else if (defaultNetwork.equals("USER DEFINED")) { //$NON-NLS-1$
                    env.setNetworkType(NetworkTypeEnum.USER_DEF);
                }
                
                // The layout parameter name depends on the space kind. RANDOM is the default, and
                // NONE turns off the layout at startup.
                String defaultLayout = getParameterValue(parameters,discreteSpace?"DefaultLayoutDiscrete":"DefaultLayoutContinuous","RANDOM"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                env.setLayoutTypeApplyOnStartup(!defaultLayout.equals("NONE")); //$NON-NLS-1$
                
                if (defaultLayout.equals("NONE")) { //$NON-NLS-1$
                    env.setLayoutType(LayoutTypeEnum.USER_DEF);
                }
                else if (defaultLayout.equals("RANDOM")) { //$NON-NLS-1$
                    env.setLayoutType(LayoutTypeEnum.RANDOM);
                }
                else if (defaultLayout.equals("ARRANGED")) { //$NON-NLS-1$
                    env.setLayoutType(LayoutTypeEnum.ARRANGED);
                }
                else if (defaultLayout.equals("RING")) { //$NON-NLS-1$
                    env.setLayoutType(LayoutTypeEnum.RING);
                }
                else if (defaultLayout.equals("SPRING MASS")) { //$NON-NLS-1$
                    env.setLayoutType(LayoutTypeEnum.SPRING_MASS);
                } 
                agentNameToEnvironmentMap.put(model.getName(), env);

            }
            return null;
        } 

        // Business graphics blocks are dropped entirely.
        if (aoClassNameFull != null && aoClassNameFull.startsWith("com.xj.anylogic.lib.business_graphics_library.")) { //$NON-NLS-1$
            return null;
        }

        // Enterprise blocks move to the new library package. Defaults and renames are both looked
        // up by the old short name before it is replaced, and defaults also apply to a block that
        // had no parameters.
        if (aoClassShortName != null && aoClassNameFull != null && aoClassNameFull.startsWith("com.xj.anylogic.lib.enterprise_library.")) { //$NON-NLS-1$
            aoClassPkg = "com.xj.anylogic.libraries.enterprise"; //$NON-NLS-1$
            
            EnterpriseLibraryDefaults defaults = getPropertyMappings().get(aoClassShortName);
            String newClassName = getClassRenames().get(aoClassShortName);
            if (newClassName != null) {
                aoClassShortName = newClassName;
            }
            if (defaults != null) {
                if (parameters == null)
                    parameters = new ArrayList<ParamNameValue>();
                defaults.applyDefaultParameters(parameters);
            }
        }

        EmbeddedObject eo = new EmbeddedObject();
        assignIdAndLabel(eo);
        parseGeometry(eo, childElement, dx, dy);

        try {
            // shift the position by the origin offset
            String originOffset = childElement
                    .getAttributeValue("OriginOffset"); //$NON-NLS-1$
            String[] originOffsetCoords = SPACE_PATTERN.split(originOffset);
            // OriginOffset is subtracted from the position, so Pos 100 80 with offset 20 10 gives
            // (80, 70). A missing offset is reported and the position kept.
            eo.setX(eo.getX() - parseRoundedInt(originOffsetCoords[0]));
            eo.setY(eo.getY() - parseRoundedInt(originOffsetCoords[1]));
        } catch (Throwable ex) {
            System.err
                    .println("AlpV5Loader.processEmbeddedObject(): error parsing coordinates (origin offset)"); //$NON-NLS-1$
        }

        if (aoClassShortName != null) {
            // Without a Type the object has no class reference.
            eo.setAocReference(new ClassReference(
                    aoClassPkg != null && aoClassPkg.length() > 0
                            ? aoClassPkg
                            : topModel.getJavaPackageName(),
                    aoClassShortName));
        }

        String replicationFactor = childElement
                .getAttributeValue("ReplicationFactor"); //$NON-NLS-1$
        if (replicationFactor != null) {
            eo.setReplicationCode(applyReplacements(replicationFactor));
            // A ReplicationFactor makes the object replicated, with that factor as its count code.
            eo.setReplicatedFlag(true);
        }
        
        if (parameters != null) {
            eo.setParametersNamesAndValues(parameters);
        }
        return eo;
    }

    /**
     * Returns the first value whose name matches, even an empty one, or the default when no name
     * matches.
     */
    private static String getParameterValue(
            List<ParamNameValue> parameters,
            String parameterName,
            String defaultValue) {

        for (ParamNameValue p : parameters) {
            if (parameterName.equals(p.getName()))
                return p.getValue();
        }

        return defaultValue;
    }

    /**
     * For elements made with new rather than ElementFactory: assigns a fresh id and a label bound
     * to the element.
     */
    private static void assignIdAndLabel(AbstractGraphicalElement element) {
        element.setId(IdGenerator.getId());
        element.setLabel(new Label(element));
    }



    /**
     * Chooses the kind of variable. For numeric or untyped variables, IsInput gives an external
     * public aux; otherwise connectors or array Sort 2 give an aux, else Equation Type 0 gives a
     * stock and Type 1 an aux. A variable on the structure boundary is made public and its name
     * recorded, and if it still has no kind it becomes an aux whose Value makes it constant when
     * its formula is empty. Everything else, and every non-numeric type, becomes a plain or
     * collection variable.
     */
    private static Variable createVariable(
            Element element,
            int dx,
            int dy,
            IContainer container,
            Model model,
            Set<String> publicVariables,
            double boundaryX1,
            double boundaryX2,
            double boundaryY1,
            double boundaryY2) {

        Element varTypeElement = element.getChild("VarType"); //$NON-NLS-1$
        String scalarType = varTypeElement != null
                ? varTypeElement.getAttributeValue("ScalarType") //$NON-NLS-1$
                : null;
        Variable res = null;
        // A missing type and both the old and Java spellings of numeric types go down the dynamic
        // variable path.
        if (scalarType == null
                || "real".equals(scalarType) //$NON-NLS-1$
                || "integer".equals(scalarType) //$NON-NLS-1$
                || "double".equals(scalarType) //$NON-NLS-1$
                || "float".equals(scalarType) //$NON-NLS-1$
                || "int".equals(scalarType) //$NON-NLS-1$
                || "long".equals(scalarType) //$NON-NLS-1$
                || "short".equals(scalarType) //$NON-NLS-1$
                || "byte".equals(scalarType)) { //$NON-NLS-1$

            boolean isInput = getBooleanAttribute(element, "IsInput"); //$NON-NLS-1$
            if (isInput) {
                res = createAuxVariable(element,dx, dy, container, model);
            } else {
                DynamicVariable var = null;

                String inCables = element.getAttributeValue("InCables"); //$NON-NLS-1$
                String outCables = element.getAttributeValue("OutCables"); //$NON-NLS-1$
                // A variable with cables attached is linked to other elements, so it becomes an
                // aux variable whatever its equation says.
                if ((inCables != null && inCables.length() > 0) || (outCables != null && outCables.length() > 0)) {
                    var = (DynamicVariable)createAuxVariable(element, dx, dy, container,model);
                } else if (varTypeElement != null && "2".equals(varTypeElement.getAttributeValue("Sort"))) { //$NON-NLS-1$ //$NON-NLS-2$
                    //array variable
                    var = (DynamicVariable)createAuxVariable(element, dx, dy, container,model);
                }
                if (var == null) {
                    Element equationElement = element.getChild("Equation");
                    String equationType = equationElement != null ? equationElement.getAttributeValue("Type")
                            : null;

                    // Equation Type 0 is a stock and Type 1 a formula. Any other type leaves var
                    // null until the boundary check below.
                    if ("0".equals(equationType)) {
                        var = createStockVariable(element,dx, dy, container, model);
                    } else if ("1".equals(equationType)) {
                        var = (DynamicVariable)createAuxVariable(element, dx, dy, container,model);
                    }
                }

                if (isNearBoundary(element,
                        dx,
                        dy,
                        boundaryX1,
                        boundaryX2,
                        boundaryY1,
                        boundaryY2)) {

                    // A boundary variable without an equation still needs to be connectable, so it
                    // becomes an aux variable, constant when it has a Value.
                    if (var == null) {
                        var = (DynamicVariable)createAuxVariable(element, dx, dy, container,model);
                        AbstractFormulaVariable f = (AbstractFormulaVariable) var;
                        if (f.getFormula() == null || f.getFormula().length() == 0) {
                            String initialValue = applyReplacements(
                                    getChildTextTrimmed(
                                    element,
                                    "Value")); //$NON-NLS-1$
                            if (initialValue != null) {
                                f.setConstant(true);
                                f.setValue(initialValue);
                            }
                        }

                    }
                    // Recording the name lets loadModel reset variables of containing classes that
                    // connect to this boundary variable.
                    publicVariables.add(var.getName());
                    var.setPublicFlag(true);
                }

                res = var != null
                        ? var
                        : createValueVariable(element, dx, dy, container);
            }
        } else {
            res = createValueVariable(element, dx, dy, container);
        }
        return res;
    }

    /**
     * Adds Pos to dx and dy and tests whether the point lies on an edge of the box: within one
     * unit of the top or bottom while between left and right, or within one unit of the left or
     * right while between top and bottom. With a box of 0..300 by 0..200, (150, 199.5) is near the
     * bottom edge, while (150, 100) is inside and not near. An unreadable Pos tests dx and dy
     * alone.
     */
    private static boolean isNearBoundary(
            Element element,
            int dx,
            int dy,
            double boundaryX1,
            double boundaryX2,
            double boundaryY1,
            double boundaryY2) {
        double[] coords = new double[]{dx, dy};
        try {
            String pos = element.getAttributeValue("Pos"); //$NON-NLS-1$
            String[] posCoords = SPACE_PATTERN.split(pos);
            coords[0] += Double.parseDouble(posCoords[0]);
            coords[1] += Double.parseDouble(posCoords[1]);
        } catch (Throwable ex) {
            System.err
                    .println("AlpV5Loader.processVariable(): error when parsing pos"); //$NON-NLS-1$
        }

        boolean isNearBoundary = coords[0] >= boundaryX1
                && coords[0] <= boundaryX2
                && (isClose(coords[1], boundaryY1) || isClose(
                        coords[1],
                        boundaryY2))
                || coords[1] >= boundaryY1
                && coords[1] <= boundaryY2
                && (isClose(coords[0], boundaryX2) || isClose(
                        coords[0],
                        boundaryX1));
        return isNearBoundary;
    }

    /**
     * True when the values are strictly less than one unit apart: 10 and 10.9 are close, 10 and 11
     * are not.
     */
    private static boolean isClose(
            double d1,
            double d2) {
        boolean isClose;
        isClose = Math.abs(d1 - d2) < 1;
        return isClose;
    }

    /**
     * A collection-typed variable whose Value starts with a no-argument Vector, ArrayList or
     * LinkedList constructor becomes a collection variable of that java.util class with Object
     * elements. Everything else becomes a plain variable, with its type converted by toJavaType
     * and its Value as the initial value. Sort 1 (a matrix) gets a note in the description.
     */
    private static Variable createValueVariable(
            Element element,
            int dx,
            int dy,
            IContainer aoc) {

        String value = getChildTextTrimmed(element, "Value"); //$NON-NLS-1$
        String trimmedValue = value != null
                ? value.trim() : null;
        Element varTypeElement = element.getChild("VarType"); //$NON-NLS-1$
        String scalarType = varTypeElement != null
                ? varTypeElement.getAttributeValue("ScalarType") //$NON-NLS-1$
                : null;
        AbstractGraphicalElement res;
        if (("Vector".equals(scalarType) //$NON-NLS-1$
                || "java.util.Vector".equals(scalarType) //$NON-NLS-1$
                || "ArrayList".equals(scalarType) //$NON-NLS-1$
                || "java.util.ArrayList".equals(scalarType) //$NON-NLS-1$
                || "List".equals(scalarType) //$NON-NLS-1$
                || "java.util.List".equals(scalarType) //$NON-NLS-1$
                || "LinkedList".equals(scalarType) //$NON-NLS-1$
                || "java.util.LinkedList".equals(scalarType) //$NON-NLS-1$
            )
            && trimmedValue != null
            && (trimmedValue.startsWith("new Vector()") //$NON-NLS-1$
                  || trimmedValue.startsWith("new java.util.Vector()") //$NON-NLS-1$
                  || trimmedValue.startsWith("new ArrayList()") //$NON-NLS-1$
                  || trimmedValue.startsWith("new java.util.ArrayList()") //$NON-NLS-1$
                  || trimmedValue.startsWith("new LinkedList()") //$NON-NLS-1$
                  || trimmedValue.startsWith("new java.util.LinkedList()") //$NON-NLS-1$
                )
            ) {
            CollectionVariable var = (CollectionVariable)ElementFactory.create(
                    CollectionVariable.class,
                    aoc);
            // The text between "new " and "(" is the class name, so "new ArrayList()" gives
            // ArrayList, which then becomes java.util.ArrayList.
            String collectionClass = trimmedValue.substring(
                    4,
                    trimmedValue.indexOf('('));
            if (!collectionClass.startsWith("java.util.")) { //$NON-NLS-1$
                collectionClass = "java.util." + collectionClass; //$NON-NLS-1$
            }
            var.setCollectionClass(collectionClass);
            var.setElementClass("Object"); //$NON-NLS-1$
            var.setDescription(
                    "During import this variable was converted to the Collection Variable " +
                    "with element type \"Object\".\n" +
                    "You can change the element type to the type of objects " +
                    "you store in this collection");
            res = var;
        }
        else {
            PlainVariable var = (PlainVariable)ElementFactory
                    .create(PlainVariable.class, aoc);
            if (scalarType != null)
                var.setType(toJavaType(scalarType));
            if (value != null) {
                var.setInitialValue(applyReplacements(value));
            }
            res = var;
        }

        parseGeometry(res, element, dx, dy);
        if (varTypeElement != null && "1".equals(varTypeElement.getAttributeValue("Sort"))) { //$NON-NLS-1$ //$NON-NLS-2$
            // matrix
            ((Variable) res).setDescription(
                    (((Variable) res).getDescription() != null
                     ? ((Variable) res).getDescription() + "\r\n\r\n" //$NON-NLS-1$
                     : "") + //$NON-NLS-1$
                    "This variable in AnyLogic 5 format had type Matrix which is currently unsupported" //$NON-NLS-1$
                    );
        }

        return (Variable) res;
    }

    /**
     * <p>
     * Translates AnyLogic 5 type names to corresponding java data
     * types.
     * </p>
     * 
     * 
     */
    static String toJavaType(String scalarType) {
        // real becomes double, integer becomes int, and code in any letter case becomes void.
        // Other names, and null, pass through unchanged.
        if ("real".equals(scalarType)) { //$NON-NLS-1$
            return "double"; //$NON-NLS-1$
        } else if ("integer".equals(scalarType)) { //$NON-NLS-1$
            return "int"; //$NON-NLS-1$
        } else if ("code".equalsIgnoreCase(scalarType)) { //$NON-NLS-1$
            return "void"; //$NON-NLS-1$
        } else {
            return scalarType;
        }
    }

    /**
     * Array aux variables are constant unless the equation Type is 1. RightHandSide is the
     * formula; without one, a Value makes the variable constant with that value. A non-constant
     * array gets the formula as one custom expression over all its dimensions, and a scalar gets
     * it as a plain formula. IsInput then clears everything and makes the variable external and
     * public.
     */
    private static AbstractFormulaVariable createAuxVariable(
            Element element,
            int dx,
            int dy,
            IContainer aoc,
            Model model) {

        Element equationElement = element.getChild("Equation"); //$NON-NLS-1$

        AuxVariable auxVariable = (AuxVariable)ElementFactory
                .create(AuxVariable.class, aoc);
        applyArrayDimensions(auxVariable, element, model, dx, dy);

        if (auxVariable.isArray()) {
            String equType = equationElement != null ? equationElement.getAttributeValue("Type") : null; //$NON-NLS-1$
            if (!"1".equals(equType)) { //$NON-NLS-1$
                auxVariable.setConstant(true);
            }
        }

        // RightHandSide takes priority over Value. Value is used only when there is no equation
        // text.
        String formula = equationElement != null ? applyReplacements(equationElement.getAttributeValue("RightHandSide")) : null; //$NON-NLS-1$
        if (formula == null) {
            formula = applyReplacements(
                    getChildTextTrimmed(
                    element,
                    "Value")); //$NON-NLS-1$
            if (formula != null) {
                auxVariable.setConstant(true);
            }
        }

        if (auxVariable.isConstant()) {
            if (formula != null) {
                auxVariable.setValue(formula);
            }
        } else {
            if (auxVariable.isArray()) {
                if (formula != null) {
                    CustomExpression expr = (CustomExpression)(Object)ElementFactory
                            .create(CustomExpression.class);
                    expr.setCoordinates(new ArrayList<DimensionReference>(auxVariable.getDimensionReferences())); 
                    expr.setExpression(formula);
                    auxVariable.addCustomExpression(expr);
                }

            } else
                auxVariable.setFormula(formula);
        }

        if (getBooleanAttribute(element, "IsInput")) //$NON-NLS-1$
        {
            resetVariable(auxVariable);
            auxVariable.setPublicFlag(true);

        }
        return auxVariable;
    }

    /**
     * Callers reach this only when Equation has Type 0, so the Equation element is present.
     * RightHandSide is the rate expression, stored as a custom expression over all dimensions for
     * arrays, and Value is the initial value.
     */
    private static StockVariable createStockVariable(
            Element element,
            int dx,
            int dy,
            IContainer aoc,
            Model model) {
        Element equationElement = element.getChild("Equation"); //$NON-NLS-1$

        StockVariable stockVariable = (StockVariable)ElementFactory
                .create(StockVariable.class, aoc);
        applyArrayDimensions(
                stockVariable,
                element,
                model,
                dx,
                dy);

        String survFormulaStr = applyReplacements(equationElement.getAttributeValue("RightHandSide")); //$NON-NLS-1$
        if (survFormulaStr != null) {
            if (stockVariable.isArray()) {
                CustomExpression cExpr = (CustomExpression)(Object)ElementFactory
                        .create(CustomExpression.class);
                cExpr.setCoordinates(new ArrayList<DimensionReference>(stockVariable.getDimensionReferences()));
                cExpr.setExpression(survFormulaStr);
                stockVariable.addCustomExpression(cExpr);
            }
            else
                stockVariable.setExpression(survFormulaStr);
        }
        String initalValue = applyReplacements(
                getChildTextTrimmed(
                element,
                "Value")); //$NON-NLS-1$
        if (initalValue != null) {
            stockVariable.setInitialValue(initalValue);
        }

        return stockVariable;
    }

    /**
     * Also sets the geometry. Sort 2 marks an array; the Type of each Index becomes a dimension
     * reference in the model package, in source order, and indices without a Type are left out.
     */
    private static void applyArrayDimensions(
            DynamicVariable var,
            Element element,
            Model model,
            int dx,
            int dy) {
        parseGeometry(var, element, dx, dy);
        Element variableTypeElement = element.getChild("VarType"); //$NON-NLS-1$
        if (variableTypeElement != null) {
            var.setArray("2".equals(variableTypeElement.getAttributeValue("Sort"))); //$NON-NLS-1$ //$NON-NLS-2$
            if (var.isArray()) {
                Element indicesElement = variableTypeElement.getChild("Indices"); //$NON-NLS-1$
                if (indicesElement != null) {
                    List<Element> indexElements = indicesElement.getChildren("Index"); //$NON-NLS-1$
                    List<DimensionReference> dims = new ArrayList<DimensionReference>();
                    for (Element indexElement : indexElements) {
                        String indexType = indexElement.getAttributeValue("Type"); //$NON-NLS-1$
                        if (indexType != null) {
                            dims.add(new DimensionReference(model.getJavaPackageName(), indexType));
                        }
                    }
                    var.setDimensionReferences(dims);
                }
            }
        }
    }

    /**
     * The position is the first two numbers of Pos, else Rect, else Points, plus dx and dy,
     * rounded; if none parses, the element sits at dx, dy. NamePos, when present, gives the label
     * position relative to the element and shows the label: Pos 100 50 with NamePos 110 40 puts
     * the label at (10, -10). Without NamePos the label is hidden.
     */
    private static void parseGeometry(
            AbstractGraphicalElement element,
            Element ageElement,
            int dx,
            int dy) {

        applyElementAttributes(element, ageElement);

        double[] absoluteCoords = {dx, dy};
        try {
            String pos = ageElement.getAttributeValue("Pos"); //$NON-NLS-1$
            if (pos == null)
                pos = ageElement.getAttributeValue("Rect"); //$NON-NLS-1$
            if (pos == null)
                pos = ageElement.getAttributeValue("Points"); //$NON-NLS-1$
            String[] posCoords = SPACE_PATTERN.split(pos);
            absoluteCoords[0] += Double.parseDouble(posCoords[0]);
            absoluteCoords[1] += Double.parseDouble(posCoords[1]);
        } catch (Throwable ex) {
            System.err
                    .println("AlpV5Loader.parseAGEAttributes(): error when parsing pos"); //$NON-NLS-1$
        }
        element.setX(roundToInt(absoluteCoords[0]));
        element.setY(roundToInt(absoluteCoords[1]));

        // label
        double[] namePos = {dx,dy};
        String namePosStr = ageElement.getAttributeValue("NamePos"); //$NON-NLS-1$
        if (namePosStr != null) {
            try {
                String[] namePosCoords = SPACE_PATTERN.split(namePosStr);
                namePos[0] += Double.parseDouble(namePosCoords[0]);
                namePos[1] += Double.parseDouble(namePosCoords[1]);
                element.getLabel().setX(roundToInt(namePos[0] - absoluteCoords[0]));
                element.getLabel().setY(roundToInt(namePos[1] - absoluteCoords[1]));
            } catch (Throwable ex) {
                System.err
                        .println("AlpV5Loader.parseAGEAttributes(): error when parsing name pos"); //$NON-NLS-1$
            }
            element.setShowLabel(true);
        } else {
            element.setShowLabel(false);
        }
    }

    /**
     * True only for y, Y or 1. A missing attribute or any other value is false.
     */
    private static boolean getBooleanAttribute(
            Element element,
            String name) {
        boolean value = false;
        String val = element.getAttributeValue(name);
        if (val != null
                && ("y".equalsIgnoreCase(val) || "1".equals(val))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        {
            value = true;
        }
        return value;
    }

    /**
     * The text after the first character is read as a hex RGB value and made opaque by adding
     * OPAQUE_BLACK. "no", in any letter case, means no color and gives null. A malformed code
     * throws, and callers catch and report it.
     */
    private static Integer parseColor(String colorCode) {
        return colorCode.equalsIgnoreCase("no") //$NON-NLS-1$
                ? null : Integer.valueOf(
                        Integer.parseInt(colorCode.substring(1), 16) + OPAQUE_BLACK);
    }

    private static Font parseFont(String fontCode) {
        Font font = null;
        if (fontCode != null) {
            try {
                //"Monospaced,18,"
                String[] fontSpec = COMMA_PATTERN.split(fontCode); 
                int style = 0;
                if (fontSpec.length > 2
                        && (fontSpec[2].indexOf('B') >= 0 || fontSpec[2]
                                .indexOf('b') >= 0)) {
                    style |= 1; // bold
                }
                if (fontSpec.length > 2
                        && (fontSpec[2].indexOf('I') >= 0 || fontSpec[2]
                                .indexOf('i') >= 0)) {
                    style |= 2; // italic
                }
                font = new Font(
                        fontSpec[0],
                        parseRoundedInt(fontSpec[1]),
                        style);
            } catch (Throwable ex) {
                System.err
                        .println("AlpV5Loader.processText(): coudnot parse font"); //$NON-NLS-1$
            }
        }
        return font;
    }

    /**
     * <p>
     * Returns the child text without its leading line break.
     * </p>
     * 
     * 
     */
    static String getChildTextTrimmed(Element element, String childName){
        // A missing child gives null. Only one leading "\n\r" or "\n" is removed; other whitespace
        // stays.
        String text = element.getChildText(childName);
        if (text == null)
            return text;
        if (text.startsWith("\n\r")){//$NON-NLS-1$
            text = text.substring(2);
        } else if (text.startsWith("\n")){//$NON-NLS-1$
            text = text.substring(1);
        }
        return text ;
    }

    /**
     * Parses a decimal number and rounds it half up, so "12.5" gives 13. A non-numeric string
     * throws NumberFormatException.
     */
    private static int parseRoundedInt(
            String str) {
        return roundToInt(Double.parseDouble(str));
    }

    /**
     * floor(val + 0.5) rounds halves toward positive infinity: 2.5 gives 3, and -2.5 gives -2.
     */
    private static int roundToInt(
            double val) {
        return (int) Math.floor(val + .5);
    }

    /**
     * Runs every SHAPE_CLASS_RENAMES rule in order over the text, so "animation.ShapeRect r"
     * becomes "ShapeRectangle r". Null and empty input are returned as they are.
     */
    static String applyReplacements(
            String expr) {
        if (expr == null)
            return null;
        if (expr.length() == 0)
            return expr;

        for (Pair<Pattern, String> p : SHAPE_CLASS_RENAMES) {
            Pattern pattern = p.getFirst();
            String replacement = p.getSecond();
            expr = pattern.matcher(expr).replaceAll(replacement);
        }

        return expr;
    }
}
