package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.commands.ICommand;
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.FlowChartsUsage;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLinkTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.ContainerLink;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.FlowStockDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connections.PlainDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ShapeDrawModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.IShadowable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ParameterEditor;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.options.Option;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.support.indication.Indicator;
import com.xj.anylogic.objectmodel.support.indication.IndicatorReasonEnum;
import com.xj.anylogic.objectmodel.support.indication.SDIndication;
import com.xj.anylogic.objectmodel.support.indication.suggesion.ISuggestion;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.ui.UiLabels;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jdom.Element;
import com.xj.anylogic.AnyLogicCorePlugin;
import com.xj.anylogic.objectmodel.elements.agents.LayoutTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NeigborhoodTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NetworkTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.LineArrowEnum;
import com.xj.anylogic.objectmodel.elements.graphical.LineArrowPositionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.LineZOrderEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.FileModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFileTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.LengthUnitsEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RulerScaleTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Scale;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.EnumLineStyle;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.support.indication.ExpressionParseErrorException;
import com.xj.anylogic.util.ColorTools;
import com.xj.anylogic.util.ErrorHandlingUtils;
import com.xj.anylogic.util.IdGenerator;
import com.xj.anylogic.util.SDConverterUtils;
import java.util.Arrays;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AxisDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.DataSet;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Histogram2DData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.HistogramData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Statistics;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.DatabaseTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.MappingTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Query;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.QueryMappingTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.QueryTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TableStatementElement;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Update;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewAreaAlignmentEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewAreaScalingEnum;
import com.xj.anylogic.objectmodel.elements.references.CollectionReference;
import com.xj.anylogic.objectmodel.elements.references.EmbeddedObjectReference;
import com.xj.anylogic.util.MultiListIterator;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsItem;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.AbstractAnalysisElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractPlot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractTimeChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.BarChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Histogram;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Histogram2D;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.ITimeChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.LabelFormatEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.PieChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Plot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.ShowTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.StackChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeColorChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeStackChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeWindowsMovementTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.DataItem;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.InterpolationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PointStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Bars;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.DirectionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;
import com.xj.anylogic.objectmodel.elements.Expression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.ChartArea;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Labels;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.LabelsPositionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Legend;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.PlaceEnum;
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
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Camera3D;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Button;
import com.xj.anylogic.objectmodel.elements.graphical.controls.CheckBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ComboBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ControlWithText;
import com.xj.anylogic.objectmodel.elements.graphical.controls.EditBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.FileChooser;
import com.xj.anylogic.objectmodel.elements.graphical.controls.FileChooserTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ListBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.OrientationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ProgressBar;
import com.xj.anylogic.objectmodel.elements.graphical.controls.RadioButtons;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Slider;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.AbstractServiceUnit;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ExceededQueuePolicyEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceGroupBehaviorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceGroupBehaviorModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceQueueChoicePolicyEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithLineTypeEnum;
import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistribution;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionDefinitionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionOptionValue;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectCollectionType;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.FirstDayOfWeekEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Interval;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.IntervalsDefinitionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.TimeUnitsIntervalEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.ValueTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.InterpolationMethodEnum;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.OutOfRangeBehaviourEnum;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractLoop;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.action.Break;
import com.xj.anylogic.objectmodel.elements.graphical.action.Code;
import com.xj.anylogic.objectmodel.elements.graphical.action.Decision;
import com.xj.anylogic.objectmodel.elements.graphical.action.DoWhileLoop;
import com.xj.anylogic.objectmodel.elements.graphical.action.ForLoop;
import com.xj.anylogic.objectmodel.elements.graphical.action.LocalVariable;
import com.xj.anylogic.objectmodel.elements.graphical.action.Return;
import com.xj.anylogic.objectmodel.elements.graphical.action.WhileLoop;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Branch;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.FinalState;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.HistoryState;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.HistoryStateTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.InitialStatePointer;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.MessageFilterTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.State;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Transition;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.TriggerEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import org.eclipse.draw2d.geometry.Point;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.controls.NavigationTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AxisOrderEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Light3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.LightPredefinedTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.LightTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3DColorMapping;
import com.xj.anylogic.util.FileUtils;
import java.io.File;
import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;
import com.xj.anylogic.objectmodel.elements.graphical.EoPresentationDrawingModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EoPresentationScaleTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractGroundLineElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractShapedWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractWall;
import com.xj.anylogic.objectmodel.elements.graphical.markup.PathTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Storage;
import com.xj.anylogic.objectmodel.elements.graphical.markup.StorageCellsDefinitionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.StorageDirectionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.StorageTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.WallFillingTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.DencityMapColorSchemeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.FlowStatisticsDirectionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Abstract3DShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractPolygonMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractRectangleMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AttractorsLayoutEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.ISloped;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Slope;
import com.xj.anylogic.objectmodel.elements.graphical.markup.SlopeTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Arc;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Image;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Curve;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Line;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.Polyline;
import org.jdom.Attribute;
import org.jdom.DataConversionException;
import com.xj.anylogic.dxf.Renderer;
import com.xj.anylogic.dxf.RendererRegistry;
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
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Oval;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Pixel;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.RoundRectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.BaseLine;
import com.xj.anylogic.objectmodel.elements.util.GISUtils;
import com.xj.anylogic.util.PropertyNameFormatter;
import org.eclipse.ui.views.properties.IPropertySource;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3DHeight;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AngleUnits;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DelimeterType;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EditorControlEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.OperationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.ArrayInitializer;
import org.eclipse.jdt.core.dom.SimpleName;
import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.geometry3d.Vector3D;
import com.xj.anylogic.objectmodel.elements.geometry3d.Vector3DImpl;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EquationStyleEnum;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.ItemReference;
import com.xj.anylogic.objectmodel.elements.util.StringUtilities;
import com.xj.anylogic.ui.ConnectionUtils;
import org.eclipse.draw2d.geometry.PrecisionDimension;
import org.eclipse.draw2d.geometry.PrecisionPoint;

/**
 * Static helpers that build an ActiveObjectClass from its XML element. Version-dependent steps
 * read the shared static currentVersion.
 */
public class ActiveObjectClassSerializationUtil {
    private static final Map<String, String> propertyAliases;

    static {
        // Obsolete type names that now both map to "Agent".
        final Map<String, String> sPropertyAliasesMap = new HashMap<>();
        sPropertyAliasesMap.put("ActiveObject", "Agent");
        sPropertyAliasesMap.put("Environment", "Agent");


        propertyAliases = Collections.unmodifiableMap(sPropertyAliasesMap);
    }

    /**
     * Maps obsolete type names to their current equivalents.
     */
    private static String translateTypeName(String typeName) {
        final String replacement = propertyAliases.get(typeName);

        // Names without an alias are returned unchanged.
        return replacement != null ? replacement : typeName;
    }

    /**
     * When this is null, every version-gated conversion in this class is skipped.
     */
    private static ALPVersion currentVersion;
    private static final ALPVersion VERSION_7_0_1 = ALPVersion.get(7, 0, 1);
    private static final ALPVersion VERSION_7_0_2 = ALPVersion.get(7, 0, 2);
    private static final int DEFAULT_OFFSET = 50;

    private ActiveObjectClassSerializationUtil() {
    }

    /**
     * Builds the class from its XML element. Parsing order matters: variables and ports fill
     * newIdToShadowMap before connectors use it, presentable elements come before embedded
     * objects, and every element is added before links, statecharts and action charts are
     * initialized. needRecompile is passed on to the parsers that may set it.
     */
    public static ActiveObjectClass processActiveObjectClassElement(final Element element,
                                                                    final String storedClassName,
                                                                    AtomicBoolean needRecompile,
                                                                    final Map<Long, OptionsList> optionListsForIds,
                                                                    final Map<Long, Option> optionsForIds) {
        final ActiveObjectClass aoc = new ActiveObjectClass();
        parseACEAttributes(aoc, element);

        String text;

        // Boolean.parseBoolean yields false for any text other than "true" in any case. The
        // numeric parses throw NumberFormatException on bad text.
        text = element.getChildText("ForceAnimationInSpace");
        if (text != null) {
            aoc.setForceAnimationInSpace(Boolean.parseBoolean(text));
        }

        text = element.getChildText("SamplesToKeep");
        if (text != null) {
            aoc.setSamplesToKeep(Long.parseLong(text));
        }

        text = element.getChildText("LimitNumberOfArrayElements");
        if (text != null) {
            aoc.setLimitNumberOfArrayElements(Boolean.parseBoolean(text));
        }

        text = element.getChildText("ElementsLimitValue");
        if (text != null) {
            aoc.setElementsLimitValue(Integer.parseInt(text));
        }

        text = element.getChildText("FlowchartBlock");
        if (text != null) {
            aoc.setFlowchartBlock(Boolean.parseBoolean(text));
        }

        text = element.getChildText("UseInFlowCharts");
        // if we have the obsolete property UseInFlowCharts, then read it
        if (text != null && !Boolean.parseBoolean(text)) {
            aoc.setFlowChartsUsage(FlowChartsUsage.ENTITY);
        } else { //otherwise read FlowChartsUsage
            String flowChartsUsage = element.getChildText("FlowChartsUsage");
            if (flowChartsUsage != null) {
                aoc.setFlowChartsUsage(FlowChartsUsage.valueOf(flowChartsUsage));
            } else {
                aoc.setFlowChartsUsage(FlowChartsUsage.ENTITY);
            }
        }

        final Element sceneGridColorElement = element.getChild("SceneGridColor");
        if (sceneGridColorElement != null) {
            aoc.setSceneGridColor(parseInteger(sceneGridColorElement));
        }

        final Element sceneBackgroundColorElement = element.getChild("SceneBackgroundColor");
        if (sceneBackgroundColorElement != null) {
            aoc.setSceneBackgroundColor(parseInteger(sceneBackgroundColorElement));
        }

        text = element.getChildText("Import");
        // Blank Import, Implements, StartupCode and DestroyCode text is ignored, keeping the class
        // default. Extends is stored even when blank.
        if (text != null && text.trim().length() > 0) {
            aoc.setImportText(text);
        }

        text = element.getChildText("Extends");
        if (text != null) {
            aoc.setExtendsText(text);
        }

        Element catchUpTypeElement = element.getChild("ExtendsReference");
        if (catchUpTypeElement != null) {
            aoc.setExtendsReference(processClassReference(catchUpTypeElement));
        }

        Element parametersElement = element.getChild("Parameters");
        if (parametersElement != null)  {
            List<Element> parameterElementList = (List<Element>)parametersElement.getChildren("Parameter");
            List<ParamNameValue> parametersList = new ArrayList<ParamNameValue>(parameterElementList.size());
            for (final Element parameterElement : parameterElementList) {
                final String paramNameValue = parameterElement.getChildText("Name");
                final String paramValue = parameterElement.getChildText("Value");
                // Only the name and value are stored; the third argument is null.
                parametersList.add(new ParamNameValue(paramNameValue, paramValue, null));
            }
            aoc.setParametersNamesAndValues(parametersList);
        }

        text = element.getChildText("Implements");
        if (text != null && text.trim().length() > 0) {
            aoc.setImplementsText(text);
        }

        text = element.getChildText("StartupCode");
        if (text != null && text.trim().length() > 0) {
            aoc.setStartupCode(text);
        }

        Element agentProperties = element.getChild("AgentProperties");
        if (agentProperties != null) {
            String rotationCode = agentProperties.getChildText("RotationCode");
            if (rotationCode != null) {
                // RotationCode is turned into a call placed before any startup code. For example,
                // RotationCode "a" and startup "b();" become "setRotation(a);\nb();". An empty
                // RotationCode still yields "setRotation();". This must run after StartupCode is
                // read above, or that read would replace it.
                String setRotationCode = "setRotation(" + rotationCode + ");";
                String startupCode = aoc.getStartupCode();
                if (startupCode != null && !"".equals(startupCode)) {
                    aoc.setStartupCode(setRotationCode + "\n" + startupCode);
                } else {
                    aoc.setStartupCode(setRotationCode);
                }
            }
        }

        text = element.getChildText("DestroyCode");
        if (text != null && text.trim().length() > 0) {
            aoc.setDestroyCode(text);
        }


        text = element.getChildText("Agent");
        if (text != null)  {
            aoc.setAgent(Boolean.parseBoolean(text));
        }

        text = element.getChildText("MakeDefaultViewArea");
        // Unlike the other flags, an absent MakeDefaultViewArea is written explicitly as false.
        aoc.setMakeDefaultViewArea(text != null ? Boolean.parseBoolean(text) : false);

        text = element.getChildText("Generic");
        if (text != null) {
            aoc.setGeneric(Boolean.parseBoolean(text));
        }

        text = element.getChildText("GenericParameters");
        if (text != null) {
            aoc.setGenericParameters(text);
        }

        text = element.getChildText("GenericParametersLabel");
        if (text != null) {
            aoc.setGenericParametersLabel(text);
        }
        // inner EPs

        Element agentPropertiesElement = element.getChild("AgentProperties");
        // This is the same AgentProperties child read above for RotationCode, now parsed in full.
        if (agentPropertiesElement != null) {
            parseAgentProperties(aoc.getAgentProperties(), agentPropertiesElement, needRecompile);
        }
        Element environmentPropertiesElement = element.getChild("EnvironmentProperties");
        if (environmentPropertiesElement != null) {
            parseEnvironmentProperties(aoc.getEnvironmentProperties(), environmentPropertiesElement, needRecompile);
        }

        Element datasetsCreationPropertiesElement = element.getChild("DatasetsCreationProperties");
        if (datasetsCreationPropertiesElement != null) {
            parseActiveObjectClassAttributes(aoc, datasetsCreationPropertiesElement);
        }

        Element scaleRuler = element.getChild("ScaleRuler");
        if (scaleRuler != null) {
            aoc.addModelElement(parseScale(scaleRuler));
        }

        final List<AbstractModelElement> modelElements = new ArrayList<AbstractModelElement>();

        final Map<Long, AbstractModelElement> newIdToShadowMap = new HashMap<Long, AbstractModelElement>();
        Element variablesElement = element.getChild("Variables");
        final List<FlowAuxVariable> flowAuxVariables = new ArrayList<FlowAuxVariable>();
        // System dynamics conversion applies only to files older than 6.6.0. A null currentVersion
        // turns it off.
        boolean processFlowVariables = currentVersion != null && currentVersion.compareTo(ALPVersion.get(6, 6, 0)) < 0;
        boolean correctCausalLoops = currentVersion != null && currentVersion.compareTo(ALPVersion.get(7, 0, 0)) < 0;
        if (variablesElement != null) {
            List<Element> variables = (List<Element>)variablesElement.getChildren("Variable");
            final Map<Long, Parameter> idToParameterMap = new HashMap<Long, Parameter>();
            final List<Pair<HideCondition, Long>> idsOfParametersUsedByHideConditions = new ArrayList<Pair<HideCondition, Long>>();
            for (final Element varElement : variables) {
                Variable var = processVariableElement(varElement, idsOfParametersUsedByHideConditions, modelElements);
                if (var == null) {
                    continue;
                }

                // Flow/aux variables are kept only for files older than 6.6.0, where they are
                // converted below. In newer files they are dropped here, before the shadow, id and
                // parameter maps see them.
                if (var instanceof FlowAuxVariable) {
                    if (processFlowVariables) {
                        flowAuxVariables.add((FlowAuxVariable) var);
                        modelElements.add(var);
                    }
                    continue;
                }

                // Shadows are registered by id so connectors can resolve them. They are listed in
                // modelElements but are not added to the class directly (see the Shadow filter
                // below).
                if (var instanceof IShadowable) {
                    for (final Shadow shadow : ((IShadowable) var).getShadows()) {
                        newIdToShadowMap.put(shadow.getId(), shadow);
                        modelElements.add(shadow);
                    }
                }
                newIdToShadowMap.put(var.getId(), var);
                modelElements.add(var);
                if (var instanceof Parameter) {
                    idToParameterMap.put(var.getId(), (Parameter) var);
                }
            }

            // Hide conditions are resolved only after every variable is read, so a condition may
            // name a parameter that appears later in the file. An unresolved condition is removed
            // from its parent, which must be a ParameterEditor or the cast fails.
            for (Pair<HideCondition, Long> pair : idsOfParametersUsedByHideConditions) {
                final Parameter parameter = idToParameterMap.get(pair.getSecond());
                if (parameter != null) {
                    pair.getFirst().setParameter(parameter);
                } else {
                    ((ParameterEditor) pair.getFirst().getParent()).removeModelElement(pair.getFirst());
                }

            }
        }

        final Element causalLoops = element.getChild("CausalLoops");
        if (causalLoops != null) {
            List<Element> causalLoopsElement = causalLoops.getChildren("CausalLoop");
            for (final Element causalLoopElement : causalLoopsElement) {
                CausalLoop causalLoop = parseCausalLoop(causalLoopElement);
                if (causalLoop != null) {
                    modelElements.add(causalLoop);
                }
            }
        }

        final Element agentLinks = element.getChild("AgentLinks");
        Long topReplication = null;
        // parseLong throws NumberFormatException when ConnectionsId text is not a number.
        Element ci = element.getChild("ConnectionsId"); // ConnectionsId for top replication only
        if (ci != null) {
            topReplication = Long.parseLong(ci.getText());
        }
        if (agentLinks != null) {
            List<Element> agentLinksElement = agentLinks.getChildren("AgentLink");
            for (final Element linkElement : agentLinksElement) {
                AgentLink agentLink = parseAgentLink(linkElement);
                if (agentLink != null) {
                    modelElements.add(agentLink);
                    // restore reference to top replication
                    if (topReplication != null && agentLink.getId() == topReplication.longValue()) {
                        aoc.setAgentLink(agentLink);
                    }
                }
            }
        }

        final Element containerLinks = element.getChild("ContainerLinks");
        if (containerLinks != null) {
            List<Element> containerLinksElements = containerLinks.getChildren("ContainerLink");
            for (final Element linkElement : containerLinksElements) {
                ContainerLink link = new ContainerLink();
                parseAGEAttributes(link, linkElement);
                final Element ref = linkElement.getChild("ActiveObjectClass");
                if (ref != null) {
                    link.setAocReference(processClassReference(ref));
                }
                if (link != null) {
                    modelElements.add(link);
                }
            }
        }

        final Element ports = element.getChild("Ports");
        if (ports != null) {
            List<Element> portElements = ports.getChildren("Port");
            for (final Element portElement : portElements) {
                Port port = parsePort(portElement);
                if (port != null) {
                    newIdToShadowMap.put(port.getId(), port);
                    modelElements.add(port);
                }
            }
        }

        // processPresentableElements fills this map, which parseEmbeddedObject then receives.
        // Entries left over are handled after the class is built.
        final Map eoPresentationsById = new HashMap();
        final Map<Window3D, String> controls3DMap = new HashMap<Window3D, String>();
        List presentationLinks = new ArrayList();
        processPresentableElements(element, modelElements, eoPresentationsById, controls3DMap, storedClassName, needRecompile, presentationLinks);

        // Cameras are looked up only after all presentable elements are parsed, so a window may
        // appear before its camera in the file.
        for (final Window3D window : controls3DMap.keySet()) {
            final String cameraSystemId = controls3DMap.get(window);
            if (cameraSystemId != null) {
                window.setCamera(findCamera3D(modelElements, cameraSystemId));
            }
        }

        processAreaElements(element, modelElements);

        final Set<FlowStockDependenceConnection> fsdcs = new HashSet<FlowStockDependenceConnection>();
        final Set<PlainDependenceConnection> pdcs = new HashSet<PlainDependenceConnection>();

        final Element dependences = element.getChild("Dependences");
        if (dependences != null) {
            // Flow-stock and plain dependences are read only for old system dynamics files. Link
            // elements are read for every version.
            if (processFlowVariables) {//System dynamics
                List<Element> fstockDependenceElements = dependences.getChildren("FlowStockDependence");
                for (final Element fstockDependenceElement : fstockDependenceElements) {
                    final FlowStockDependenceConnection fstockDependence = parseFlowStockDependenceConnection(fstockDependenceElement, modelElements);
                    if (fstockDependence != null) {
                        fsdcs.add(fstockDependence);
                    }
                }

                List<Element> plainDependenceElements = dependences.getChildren("PlainDependence");

                for (final Element plainDependenceElement : plainDependenceElements) {
                    final PlainDependenceConnection plainDependence = parsePlainDependenceConnection(plainDependenceElement, modelElements);
                    if (plainDependence != null) {
                        pdcs.add(plainDependence);
                    }
                }
            }

            List<Element> links = (List<Element>)dependences.getChildren("Link");

            for (final Element linkElement : links) {
                AbstractGraphicalElement link = parseLink(linkElement, modelElements);
                if (link != null) {
                    modelElements.add(link);
                }
            }
        }

        // equations stays null unless flow variables were converted. updateEquationStyles is
        // called only under the same flag.
        Collection equations = null;
        if (processFlowVariables) {//System dynamics
            equations = convertFlowVariables(flowAuxVariables, fsdcs, pdcs, (Map) newIdToShadowMap, modelElements);
        }

        // action charts
        Map<Element, AbstractActionElement> actionElements = new HashMap<Element, AbstractActionElement>();
        final Element actionChartElements = element.getChild("ActionChartElements");
        if (actionChartElements != null) {
            final List<Element> actionElementElementsList = actionChartElements.getChildren("ActionChartElement");
            for (final Element actionElementElement : actionElementElementsList) {
                final AbstractActionElement actionElement = createActionElement(actionElementElement);
                if (actionElement != null) {
                    modelElements.add(actionElement);
                    actionElements.put(actionElementElement, actionElement);
                }
            }
        }
        //StateChart
        Map<Element, AbstractStateChartElement> stateChartElements = new HashMap<Element, AbstractStateChartElement>();
        final Element stChartsElement = element.getChild("StatechartElements");
        if (stChartsElement != null){
            final List<Element> elementsList = stChartsElement.getChildren("StatechartElement");
            for (final Element e : elementsList){
                AbstractStateChartElement element1 = createStateChartElement(e);
                if (element1 != null){
                    modelElements.add(element1);
                    stateChartElements.put(e, element1);
                }
            }
        }
        final Element eventsElement = element.getChild("Events");
        if (eventsElement != null) {
            final List<Element> eventElementsList = eventsElement.getChildren("Event");
            for (final Element eventElement : eventElementsList) {
                // Events, functions, table functions, distributions and schedules are added
                // without a null check.
                modelElements.add(parseEvent(eventElement));
            }
        }

        final Element dynamicEventsElement = element.getChild("DynamicEvents");
        if (dynamicEventsElement != null) {
            final List<Element> dynamicEventsElementList = dynamicEventsElement.getChildren("DynamicEventClass");
            for (final Element dynamicEventElement : dynamicEventsElementList) {
                modelElements.add(parseDynamicEvent(dynamicEventElement));
            }
        }

        final Element functionsElement = element.getChild("Functions");
        if (functionsElement != null) {
            List<Element> funcs = functionsElement.getChildren("Function");
            for (final Element funcElement : funcs) {
                modelElements.add(processFunctionElement(funcElement));
            }
        }

        final Element tableFunctionsElement = element.getChild("TableFunctions");
        if (tableFunctionsElement != null) {
            List<Element> tableFuncs = tableFunctionsElement.getChildren("TableFunction");
            for (final Element tableFuncElement : tableFuncs) {
                modelElements.add(processTableFunctionElement(tableFuncElement));
            }
        }

        final Element distributionsElement = element.getChild("CustomDistributions");
        if (distributionsElement != null) {
            List<Element> distributions = distributionsElement.getChildren("CustomDistribution");
            for (final Element distrElement : distributions) {
                modelElements.add(processCustomDistributionElement(distrElement, optionListsForIds, optionsForIds));
            }
        }

        final Element schedulesElement = element.getChild("Schedules");
        if (schedulesElement != null) {
            List<Element> schedules = schedulesElement.getChildren("Schedule");
            for (final Element scheduleElement : schedules) {
                modelElements.add(processScheduleElement(scheduleElement));
            }
        }

        // Process connectivity elements
        processConnectivityElements(element, modelElements, needRecompile);

        // Process analysis and data
        processAnalysisDataElements(element, modelElements);


        // Embedded objects are indexed by id before connectors are parsed, because connectors look
        // up their ends in idsToEOs and newIdToShadowMap.
        final Map<Long, EmbeddedObject> idsToEOs = new HashMap<Long, EmbeddedObject>();
        final Element embeddedObjects = element.getChild("EmbeddedObjects");
        if (embeddedObjects != null) {
            final List<Element> eObjs = (List<Element>)embeddedObjects.getChildren("EmbeddedObject");
            for (final Element embObjElement : eObjs) {
                EmbeddedObject emd = parseEmbeddedObject(embObjElement, eoPresentationsById, modelElements);
                // The result of parseEmbeddedObject is used without a null check.
                idsToEOs.put(emd.getId(), emd);
                modelElements.add(emd);
            }
        }


        final Element connectors = element.getChild("Connectors");
        if (connectors != null) {
            final List<Element> cons = (List<Element>)connectors.getChildren("Connector");
            for (final Element conElement : cons) {
                Connector connector = parseConnector(conElement, (Map) newIdToShadowMap, idsToEOs);
                if (connector != null) {
                    modelElements.add(connector);
                }
            }
        }

        final Element environmentsElement = element.getChild("Environments");
        if (environmentsElement != null) {
            List<Element> environments = environmentsElement.getChildren("Environment");
            for (final Element envElement : environments) {
                final Environment env = parseEnvironment(envElement, needRecompile);
                if (env != null) {
                    modelElements.add(env);
                }
            }
        }

        // When the file yields no model elements, link restoration, statechart and action chart
        // setup, and auto-update events are all skipped.
        if (!modelElements.isEmpty()) {
            for (AbstractModelElement modelElement : modelElements) {
                // Shadows belong to their shadowable variable and are not placed in the class on
                // their own.
                if (!(modelElement instanceof Shadow)) {
                    aoc.addModelElement(modelElement);
                }
            }

            // The SD check runs on the class itself, so it must come after every element has been
            // added. Every command suggested for a MISSING_LINK indicator is executed.
            if (processFlowVariables) {//System dynamics
                updateEquationStyles(equations);

                Collection<Indicator> sdErrors = SDIndication.getSDErrors(aoc);
                if (sdErrors != null) {
                    for (Indicator err : sdErrors) {
                        if (err.getReason() == IndicatorReasonEnum.MISSING_LINK) {
                            for (ISuggestion suggestion : err.getSugessions()) {
                                ICommand command = suggestion.getCommand();
                                if (command != null) {
                                    command.execute();
                                }
                            }
                        }
                    }
                }
            }

            // process agent links
            restoreElementLinks(element, aoc, presentationLinks);
            // init statechart elements
            parseStateChartElements(aoc, stateChartElements);
            parseActionElements(aoc, actionElements);
            addAutoUpdateEvents(aoc);
        }



        // Whatever is still in eoPresentationsById after embedded objects are parsed counts as a
        // lost presentation. Matching shapes are gathered from the whole shape tree and then
        // detached.
        if (!eoPresentationsById.isEmpty()) {
            System.out.println("Model contains some lost EO presentations. Fixing this problem by removing them");
            List<AbstractModelElement> presentationToRemove = new ArrayList<AbstractModelElement>();
            for (final AbstractShape shape : aoc.getShapes()) {
                collectPresentationShapes(aoc, eoPresentationsById, shape, presentationToRemove);
            }

            for (final AbstractModelElement me : presentationToRemove) {
                // An element whose parent is not an IContainer cannot be detached, so it stays in
                // the model.
                if (me.getParent() instanceof IContainer) {
                    System.out.println("Removing " + me.getName());
                    ((IContainer) me.getParent()).removeModelElement(me);
                }
            }
        }

        // if there is no collection agent link, create one
        if (aoc.getAgentLink() == null) {
            addCollectionAgentLink(element, aoc, agentPropertiesElement);
        }

        // process legacy drawMode
        finishContainerLoading(aoc);

        return aoc;
    }

    /**
     * Models of older versions stored a draw mode on every shape; while loading, each top-level group passes its draw mode on to all its children.
     * @param aoc main
     */
    static void finishContainerLoading(AbstractContainerElement aoc) {
        // Only models saved before 7.0.2 go through this. When currentVersion is null, nothing
        // changes.
        if (currentVersion != null && currentVersion.compareTo(VERSION_7_0_2) < 0) {

            for (AbstractAnimationLayerElement rootShape : aoc.getAnimationLayerElements()) {
                // only groups pass their draw mode on
                if (rootShape instanceof Group) {
                    // The top-level group's mode is pushed down to every descendant at any depth.
                    // Nested groups pass on this same mode, not their own.
                    ShapeDrawModeEnum drawModeForChildren = rootShape.getDrawMode();

                    // runs recursively
                    applyDrawModeToGroup((Group) rootShape, drawModeForChildren);
                }
            }
        }

    }

    /**
     * Recurses through nested groups, setting the given mode on each shape.
     */
    private static void applyDrawModeToGroup(Group group, ShapeDrawModeEnum drawMode) {
        for (AbstractAnimationLayerElement shape : group.getAnimationLayerElements()) {
            // This overwrites whatever draw mode the child shape was loaded with.
            shape.setDrawMode(drawMode);
            if (shape instanceof Group) {
                // recursively apply drawMode of group to its children
                applyDrawModeToGroup((Group)shape, drawMode);
            }
        }
    }

    /**
     * Creates the bidirectional collection agent link that every class ends up with when the file
     * named none. OnReceive code and statechart names are copied from the AgentProperties child
     * when it is present.
     */
    private static void addCollectionAgentLink(Element rootElement, ActiveObjectClass aoc, Element agentPropertiesElement) {
        AgentLink link = (AgentLink) ElementFactory.createElement(AgentLink.class, aoc);

        String name = UiLabels.defaultAgentLinkName;
        link.setName(name);
        // When getFreeElementName returns a different name, the default name is already taken. The
        // link keeps that name anyway and is excluded from build instead.
        if (!name.equals(aoc.getFreeElementName(name))) {
            link.setExcludeFromBuild(true);
        }

        // make it collection
        link.setType(AgentLinkTypeEnum.COLLECTION_OF_LINKS);
        link.setBidirectional(true);

        double x = 50;
        double xNoWrap = -50;
        // place it at a free position

        double y = ModelUtilities.findAvailableY(aoc, x, xNoWrap);
        link.setX(x);
        link.setY(y);

        // copy OnReceive code from agent properties if exists
        Element agentPropertiesElementIn = rootElement.getChild("AgentProperties");
        if (agentPropertiesElement != null) {
            String onReceiveAlpProp = agentPropertiesElementIn.getChildText("OnReceive");
            if (onReceiveAlpProp != null) {
                link.setOnReceive(onReceiveAlpProp);
            }
        }

        // copy statechart names
        if (agentPropertiesElement != null) {
            Element statechartNames = agentPropertiesElementIn.getChild("StatechartNames");
            if (statechartNames != null) {
                List<Element> nameElements = statechartNames.getChildren("Name");
                List<StatechartReference> nameList = new ArrayList<StatechartReference>();
                for (Element nameElement : nameElements) {
                    String refValue = nameElement.getText();
                    // Each Name becomes a StatechartReference. A StatechartNames element with no
                    // Name children gives an empty list.
                    nameList.add(new StatechartReference(refValue));
                }
                link.setStatechartRefs(nameList);
            }
        }

        // The link is added to the class before it is made the class's agent link.
        aoc.addModelElement(link);

        aoc.setAgentLink(link);
    }
	private static ALPVersion baseVersion;
	private static ALPVersion compatibilityVersion;
	private static final int DEFAULT_LIMIT = 50;

	/**
	 * Every child element is optional, and an absent one leaves the AgentLink's default in place.
	 * Malformed numbers and unknown enum names are not caught and propagate to the caller.
	 */
	private static AgentLink parseAgentLink(Element agentLinkElement){
		AgentLink agentLink = new AgentLink();
		parseAGEAttributes(agentLink, agentLinkElement);
		parseAgentLinkType(agentLink, agentLinkElement);
		String onReceiveText = agentLinkElement.getChildText("OnReceive");
		if(onReceiveText != null){
			agentLink.setOnReceive(onReceiveText);
		}
		String handleReceiveText = agentLinkElement.getChildText("HandleReceiveInConnections");
		if(handleReceiveText != null){
			agentLink.setHandleReceiveInConnections(Boolean.parseBoolean(handleReceiveText));
		}
		Element statechartsElement = agentLinkElement.getChild("StatechartNames");
		if(statechartsElement != null){
			// One reference is created per Name child, in document order. An empty StatechartNames
			// element still sets an empty list.
			List<Element> statechartElements = statechartsElement.getChildren("Name");
			List<StatechartReference> statechartReferences = new ArrayList<StatechartReference>();
			for(Element statechartElement : statechartElements){
				String statechartName = statechartElement.getText();
				statechartReferences.add(new StatechartReference(statechartName));
			}
			agentLink.setStatechartRefs(statechartReferences);
		}
		Element messageTypeElement = agentLinkElement.getChild("MessageType");
		if(messageTypeElement != null){
			agentLink.setMessageType(messageTypeElement.getText());
		}
		String drawLineText = agentLinkElement.getChildText("DrawLine");
		if(drawLineText != null){
			agentLink.setDrawLine(Boolean.parseBoolean(drawLineText));
		}
		String lineWidthText = agentLinkElement.getChildText("LineWidth");
		if(lineWidthText != null){
			agentLink.setLineWidth(Double.parseDouble(lineWidthText));
		}
		String lineColorText = agentLinkElement.getChildText("LineColor");
		// The color is read as a plain decimal int.
		if(lineColorText != null){
			agentLink.setLineColor(Integer.parseInt(lineColorText));
		}
		String lineStyleText = agentLinkElement.getChildText("LineStyle");
		if(lineStyleText != null){
			agentLink.setLineStyle(EnumLineStyle.valueOf(lineStyleText));
		}
		String lineZOrderText = agentLinkElement.getChildText("LineZOrder");
		if(lineZOrderText != null){
			agentLink.setLineZOrder(LineZOrderEnum.valueOf(lineZOrderText));
		}
		String lineArrowText = agentLinkElement.getChildText("LineArrow");
		if(lineArrowText != null){
			agentLink.setLineArrow(LineArrowEnum.valueOf(lineArrowText));
		}
		String lineArrowPositionText = agentLinkElement.getChildText("LineArrowPosition");
		if(lineArrowPositionText != null){
			agentLink.setLineArrowPosition(LineArrowPositionEnum.valueOf(lineArrowPositionText));
		}
		return agentLink;
	}

	private static void parseAgentLinkType(AgentLink agentLink, Element agentLinkElement){
		String agentLinkTypeText = agentLinkElement.getChildText("AgentLinkType");
		boolean multiple = false;
		// old link type names also imply the bidirectional flag when it is not stored explicitly
		boolean deprecatedTypeUsed = false;
		if(agentLinkTypeText != null){
			// Legacy type names are mapped to current enum names before valueOf. "single" becomes
			// SINGLE_LINK with bidirectional false, "collectionUnidirectional" becomes
			// COLLECTION_OF_LINKS unidirectional, and "collectionBiderectional" becomes
			// COLLECTION_OF_LINKS bidirectional.
			String collectionUni = "collectionUnidirectional";
			String collectionBiderectional = "collectionBiderectional";
			String single = "single";
			List<String> deprecatedTypes = Arrays.asList(single, collectionUni, collectionBiderectional);
			deprecatedTypeUsed = deprecatedTypes.contains(agentLinkTypeText);
			if(deprecatedTypeUsed){
				if(agentLinkTypeText.equals(single)){
					agentLinkTypeText = AgentLinkTypeEnum.SINGLE_LINK.toString();
				}else if(agentLinkTypeText.equals(collectionUni)){
					agentLinkTypeText = AgentLinkTypeEnum.COLLECTION_OF_LINKS.toString();
					multiple = false;
				}else if(agentLinkTypeText.equals(collectionBiderectional)){
					agentLinkTypeText = AgentLinkTypeEnum.COLLECTION_OF_LINKS.toString();
					multiple = true;
				}
			}
			// An unknown type name throws IllegalArgumentException.
			AgentLinkTypeEnum linkTypeEnum = AgentLinkTypeEnum.valueOf(agentLinkTypeText);
			agentLink.setType(linkTypeEnum);
		}
		// An explicit AgentLinkBidirectional value always wins over the flag implied by a legacy
		// name. When neither is present the link's bidirectional setting is left untouched.
		String multipleConnectionsText = agentLinkElement.getChildText("AgentLinkBidirectional");
		if(multipleConnectionsText != null){
			agentLink.setBidirectional(Boolean.valueOf(multipleConnectionsText));
		}else{
			if(deprecatedTypeUsed){
				agentLink.setBidirectional(multiple);
			}
		}
	}

	/**
	 * Each child element is optional, and a missing one leaves the property as it was. Enum names
	 * must match exactly, or valueOf throws.
	 */
	private static void parseEnvironmentProperties(ActiveObjectClass.EnvironmentProperties environmentProperties, Element environmentElement, AtomicBoolean edupFeatureUsed){
		String xFactor = null;
		String enableStepsText = environmentElement.getChildText("EnableSteps");
		if(enableStepsText != null){
			environmentProperties.setEnableSteps(Boolean.parseBoolean(enableStepsText));
		}
		String stepDurationCode = environmentElement.getChildText("StepDurationCode");
		if(stepDurationCode != null){
			environmentProperties.setStepDurationCode(stepDurationCode);
		}
		String beforeStepCode = environmentElement.getChildText("BeforeStepCode");
		if(beforeStepCode != null){
			environmentProperties.setBeforeStepCode(beforeStepCode);
		}
		String afterStepCode = environmentElement.getChildText("AfterStepCode");
		if(afterStepCode != null){
			environmentProperties.setAfterStepCode(afterStepCode);
		}

		String spaceTypeText = environmentElement.getChildText("SpaceType");
		if(spaceTypeText != null){
			SpaceTypeEnum spaceType = SpaceTypeEnum.valueOf(spaceTypeText);
			// Outside the Professional and University products a GIS space is loaded as CONTINUOUS
			// and the flag is set to false. Every other space type loads as stored.
			if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional) && !ObjectModelSerializerImpl.getProduct().equals(Product.University) && spaceType.equals(SpaceTypeEnum.GIS)){
				spaceType = SpaceTypeEnum.CONTINUOUS;
				edupFeatureUsed.set(false);
			}
			environmentProperties.setSpaceType(spaceType);
		}
		String widthCodeText = environmentElement.getChildText("WidthCode");
		if(widthCodeText != null){
			environmentProperties.setWidthCode(widthCodeText);
		}
		String heightCodeText = environmentElement.getChildText("HeightCode");
		if(heightCodeText != null){
			environmentProperties.setHeightCode(heightCodeText);
		}
		String zHeightCodeText = environmentElement.getChildText("ZHeightCode");
		if(zHeightCodeText != null){
			environmentProperties.setZHeightCode(zHeightCodeText);
		}
		String columnsCountCodeText = environmentElement.getChildText("ColumnsCountCode");
		if(columnsCountCodeText != null){
			environmentProperties.setColumnsCountCode(columnsCountCodeText);
		}
		String rowsCountCodeText = environmentElement.getChildText("RowsCountCode");
		if(rowsCountCodeText != null){
			environmentProperties.setRowsCountCode(rowsCountCodeText);
		}
		String neigborhoodTypeText = environmentElement.getChildText("NeigborhoodType");
		if(neigborhoodTypeText != null){
			environmentProperties.setNeigborhoodType(NeigborhoodTypeEnum.valueOf(neigborhoodTypeText));
		}
		String layoutTypeText = environmentElement.getChildText("LayoutType");
		if(layoutTypeText != null){
			environmentProperties.setLayoutType(LayoutTypeEnum.valueOf(layoutTypeText));
		}
		String layoutTypeApplyOnStartupText = environmentElement.getChildText("LayoutTypeApplyOnStartup");
		if(layoutTypeApplyOnStartupText != null){
			environmentProperties.setLayoutTypeApplyOnStartup(Boolean.parseBoolean(layoutTypeApplyOnStartupText));
		}
		String networkTypeText = environmentElement.getChildText("NetworkType");
		if(networkTypeText != null){
			environmentProperties.setNetworkType(NetworkTypeEnum.valueOf(networkTypeText));
		}
		String networkTypeApplyOnStartupText = environmentElement.getChildText("NetworkTypeApplyOnStartup");
		if(networkTypeApplyOnStartupText != null){
			environmentProperties.setNetworkTypeApplyOnStartup(Boolean.parseBoolean(networkTypeApplyOnStartupText));
		}
		String connectionsPerAgentCodeText = environmentElement.getChildText("ConnectionsPerAgentCode");
		if(connectionsPerAgentCodeText != null){
			environmentProperties.setConnectionsPerAgentCode(connectionsPerAgentCodeText);
		}
		String connectonsRangeCodeText = environmentElement.getChildText("ConnectionsRangeCode");
		if(connectonsRangeCodeText != null){
			environmentProperties.setConnectionsRangeCode(connectonsRangeCodeText);
		}
		String neighborLinkFractionCodeText = environmentElement.getChildText("NeighborLinkFractionCode");
		if(neighborLinkFractionCodeText != null){
			environmentProperties.setNeighborLinkFractionCode(neighborLinkFractionCodeText);
		}
		String mCodeText = environmentElement.getChildText("MCode");
		if(mCodeText != null){
			environmentProperties.setMCode(mCodeText);
		}
		String gisMapCodeText = environmentElement.getChildText("GisMapCode");
		if(gisMapCodeText != null){
			environmentProperties.setGisMapCode(gisMapCodeText);
		}
	}

	/**
	 * Malformed numeric values are logged and the field keeps its default, so loading continues.
	 * Enum values are not guarded, and an unknown ScaleType or LengthUnits name throws.
	 */
	private static Scale parseScale(Element scaleElement)
	{
		Scale scale = new Scale();
		parseAMEAttributes(scale, scaleElement);
		String lengthStr = scaleElement.getChildText("Length");
		if(lengthStr != null){
			try
			{
				scale.setLength(Double.parseDouble(lengthStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		String rotationStr = scaleElement.getChildText("Rotation");
		if(rotationStr != null){
			try
			{
				scale.setRotation(Float.parseFloat(rotationStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		String scaleTypeStr = scaleElement.getChildText("ScaleType");
		if(scaleTypeStr != null){
			scale.setScaleType(RulerScaleTypeEnum.valueOf(scaleTypeStr));
		}
		String modelLengthStr = scaleElement.getChildText("ModelLength");
		if(modelLengthStr != null){
			try
			{
				scale.setModelLength(Double.parseDouble(modelLengthStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		String lengthUnitsStr = scaleElement.getChildText("LengthUnits");
		if(lengthUnitsStr != null){
			scale.setLengthUnits(LengthUnitsEnum.valueOf(lengthUnitsStr));
		}
		String scaleStr = scaleElement.getChildText("Scale");
		if(scaleStr != null){
			try
			{
				scale.setScale(Double.parseDouble(scaleStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		return scale;
	}

	/**
	 * A stock whose expression fails to parse keeps its current equation style, and the rest are
	 * still updated.
	 */
	private static void updateEquationStyles(Collection<StockVariable> stockVariables){
		for(StockVariable var : stockVariables){
			try{
				var.setEquationStyle(SDConverterUtils.getEquationStyle(var));
			}catch(ExpressionParseErrorException e){

			}
		}
	}

	private static Collection<StockVariable> convertFlowVariables(List<FlowAuxVariable> flowVariables,
																 Set<FlowStockDependenceConnection> flowStockConnections, Set<PlainDependenceConnection> plainConnections,
																 Map<Long,IConnectable> connectablesById, List<AbstractModelElement> resultElements){
		// A set is used so that a stock reached through several flows or links is updated only
		// once.
		Collection<StockVariable> stockVariables = new HashSet<>();
		// Each flow variable is classified by how many flow-stock connections have it as source.
		// With 0 it becomes an auxiliary, with 1 a flow with one stock end, with 2 of opposite
		// direction a flow between two stocks, and otherwise an auxiliary with links. Non-flow
		// variables always become auxiliaries.
		for(FlowAuxVariable auxVar : flowVariables){
			if(auxVar.isFlow()){
				List<FlowStockDependenceConnection> dependences = new ArrayList<>();
				for(FlowStockDependenceConnection connection : flowStockConnections){
					IConnectable source = connection.getSource();
					if(auxVar.equals(source)){
						dependences.add(connection);
					}
				}
				if(dependences.size() == 0){
					AuxVariable auxVariable = createAuxVariable(auxVar);
					connectablesById.put(auxVariable.getId(),auxVariable);
					resultElements.add(auxVariable);
				}else if(dependences.size() == 1){
					// A direct connection means the flow fills its target stock, and a non-direct
					// one means it drains it. The target is cast to StockVariable, so any other
					// target type throws ClassCastException.
					boolean isInflow = dependences.get(0).isDirect();
					StockVariable inflowStock = null;
					StockVariable outflowStock = null;
					IConnectable stock = dependences.get(0).getTarget();
					stockVariables.add((StockVariable) stock);
					if(isInflow){
						inflowStock = (StockVariable) stock;
					}else{
						outflowStock = (StockVariable) stock;
					}
					Flow flow = createFlow(auxVar, outflowStock, inflowStock);
					connectablesById.put(flow.getId(), flow);
					resultElements.add(flow);
				}else if(dependences.size() == 2){
					// Exactly two connections become one flow only when their directions differ.
					// The direct connection's target is the inflow stock and the other's is the
					// outflow stock. If get(0) is direct, stock1 = get(1).target (outflow) and
					// stock2 = get(0).target (inflow). If both connections point the same way, the
					// variable stays an auxiliary.
					if(dependences.get(0).isDirect() ^ dependences.get(1).isDirect()){
						StockVariable inflowStock = null;
						StockVariable outflowStock = null;
						IConnectable stock1 = dependences.get(dependences.get(0).isDirect()? 1 : 0).getTarget();
						IConnectable stock2 = dependences.get(dependences.get(0).isDirect() ? 0 : 1).getTarget();
						stockVariables.add((StockVariable) stock1);
						stockVariables.add((StockVariable) stock2);
						outflowStock = (StockVariable) stock1;
						inflowStock = (StockVariable) stock2;
						Flow flow = createFlow(auxVar, outflowStock, inflowStock);
						connectablesById.put(flow.getId(), flow);
						resultElements.add(flow);
					}else{
						AuxVariable auxVariable = createAuxVariable(auxVar);
						connectablesById.put(auxVariable.getId(),auxVariable);
						resultElements.add(auxVariable);
					}
				}else if(dependences.size() > 2){
					List<IConnectable> linkTargets = new ArrayList<>();
					List<IConnectable> linkSources = new ArrayList<>();
					for(FlowStockDependenceConnection dependence : dependences){
						IConnectable target = dependence.getTarget();
						if(target instanceof StockVariable){
							stockVariables.add((StockVariable) target);
						}
						if(dependence.isDirect()){
							linkSources.add(target);
						}else{
							linkTargets.add(target);
						}
					}

					AuxVariable auxVariable = createAuxVariableWithLinks(auxVar, linkTargets, linkSources, resultElements);
					connectablesById.put(auxVariable.getId(), auxVariable);
					resultElements.add(auxVariable);
				}

			}else{
				AuxVariable auxVariable = createAuxVariable(auxVar);
				connectablesById.put(auxVariable.getId(),auxVariable);
				resultElements.add(auxVariable);
			}
		}
		// The original flow variables are removed only after all replacements were added. Removing
		// them before the plain connections are resolved means the id lookups below search only
		// what remains in resultElements.
		for(AbstractModelElement element : flowVariables){
			resultElements.remove(element);
		}
		for(PlainDependenceConnection connection : plainConnections){
			// Both ends of every plain connection are assumed to be AbstractModelElement
			// instances, since the cast is unchecked.
			long sourceId = ((AbstractModelElement) connection.getSource()).getId();
			long targetId = ((AbstractModelElement) connection.getTarget()).getId();

			AbstractModelElement source = findModelElementById(resultElements, sourceId);
			if(source instanceof StockVariable){
				stockVariables.add((StockVariable) source);
			}
			AbstractModelElement target = findModelElementById(resultElements, targetId);
			if(target instanceof StockVariable){
				stockVariables.add((StockVariable) target);
			}

			// A link is drawn only when the source's name appears among the target's identifiers.
			// A target with no identifiers (null set) gets no link.
			Set<String> targetIdentifiers = ModelUtilities.getIdentifiers(target);
			if(targetIdentifiers == null || !targetIdentifiers.contains(source.getName())){
				continue;
			}
			// Collection variables are never linked, even when referenced.
			if(source == null || source instanceof CollectionVariable){
				continue;
			}
			AbstractGraphicalElement[] graphicalElements = new AbstractGraphicalElement[2];
			// fixConnectionEnds fills the two-slot array, and slot 0 is used as the link start and
			// slot 1 as its end.
			ConnectionUtils.fixConnectionEnds((AbstractGraphicalElement) source, (AbstractGraphicalElement) target, graphicalElements);
			Link link = Link.createInstance((IConnectable) graphicalElements[0], (IConnectable) graphicalElements[1]);
			link.setLabel(new Label(link));
			ModelUtilities.setupLinkCoordinates(link);
			link.setHeight(connection.getHeight());
			link.setColor(ColorTools.convertTransparencyToColor(connection.getColor()));
			resultElements.add(link);
		}

		// An id of 0 is treated as unassigned, so each such shadow gets a fresh id, while nonzero
		// ids are kept.
		for(StockVariable stockVariable : stockVariables){
			for(Shadow variableShadow : (Collection<Shadow>) (Collection) stockVariable.getShadows()){
				if(variableShadow.getId() == 0l){
					variableShadow.setId(IdGenerator.getId());
				}
			}
		}
		return stockVariables;
	}

	/**
	 * Groups are walked recursively and are never added themselves. A leaf shape is added only if
	 * it is one of the presentation values, at whatever nesting depth it sits.
	 */
	private static void collectPresentationShapes(IContainer group, Map<Long, EmbeddedObjectPresentation> presentations,
												  AbstractShape shape, List<AbstractModelElement> resultElements){
		if(shape instanceof Group){
			List<AbstractShape> groupShapes = (List<AbstractShape>) (List) ((Group) shape).getShapes();
			for(AbstractShape innerShape : groupShapes){
				collectPresentationShapes((Group)shape, presentations, innerShape, resultElements);
			}
		}else{
			if(presentations.containsValue(shape)){
				resultElements.add(shape);
			}
		}
	}

	/**
	 * Elements are appended grouped by kind in a fixed order: databases, queries, key-value
	 * tables, inserts, updates, text files, then Excel files. A missing Connectivity element adds
	 * nothing.
	 */
	public static void processConnectivityElements(Element parentElement, List<AbstractModelElement> resultElements, AtomicBoolean edupFeatureUsed)
	{
		Element connectivityElement = parentElement.getChild("Connectivity");
		if(connectivityElement != null){
			List<Element> databaseElements = connectivityElement.getChildren("Database");
			for(Element databaseElement : databaseElements){
				resultElements.add(parseDatabase(databaseElement));
			}
			List<Element> queryElements = connectivityElement.getChildren("Query");
			// Outside the Professional and University products, Query, KeyValueTable, Insert and
			// Update elements are not parsed at all. The flag is set to false once per kind, and
			// only when at least one element of that kind is present. Database, TextFile and
			// ExcelFile elements are parsed for every product.
			boolean isEdup = !ObjectModelSerializerImpl.getProduct().equals(Product.University) && !ObjectModelSerializerImpl.getProduct().equals(Product.Professional);
			for(Element queryElement : queryElements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseQuery(queryElement));
			}
			List<Element> keyValueErlements = connectivityElement.getChildren("KeyValueTable");
			for(Element keyValueElement : keyValueErlements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseKeyValueTable(keyValueElement));
			}
			List<Element> insertElements = connectivityElement.getChildren("Insert");
			for(Element insertElement : insertElements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseInsert(insertElement));
			}
			List<Element> updateElements = connectivityElement.getChildren("Update");
			for(Element updateElement : updateElements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseUpdate(updateElement));
			}
			List<Element> textFileElements = connectivityElement.getChildren("TextFile");
			for(Element textFileElement : textFileElements){
				resultElements.add(parseTextFile(textFileElement));
			}
			List<Element> excelFileElements = connectivityElement.getChildren("ExcelFile");
			for(Element excelFileElement : excelFileElements){
				resultElements.add(parseExcelFile(excelFileElement));
			}
		}
	}

	private static AbstractModelElement parseTextFile(Element textFileElement){
		TextFile textFile = new TextFile();
		parseAGEAttributes(textFile, textFileElement);
		String textFileTypeText = textFileElement.getChildText("FileType");
		if(textFileTypeText != null){
			textFile.setType(TextFileTypeEnum.valueOf(textFileTypeText));
		}
		String fileModeText = textFileElement.getChildText("FileMode");
		if(fileModeText != null){
			textFile.setMode(FileModeEnum.valueOf(fileModeText));
		}
		String charsetNameText = textFileElement.getChildText("CharsetName");
		// Only the literal text "null" is skipped. An absent CharsetName yields null from
		// getChildText, and that null is passed to the setter.
		if(!"null".equals(charsetNameText)){
			textFile.setCharsetName(charsetNameText);
		}

		String separatorsText = textFileElement.getChildText("Separators");
		if(separatorsText != null){
			// Every character of the text is taken as a separate separator, so ",;" gives two
			// separators.
			textFile.setSeparators(separatorsText.toCharArray());
		}

		String fileNameText = textFileElement.getChildText("FileName");
		// Unlike the other fields, FileName is set even when the element is absent, which makes it
		// null.
		textFile.setFileName(fileNameText);

		return textFile;
	}

	/**
	 * An absent child leaves the ExcelFile default unchanged, and boolean texts other than "true"
	 * (any case) read as false.
	 */
	private static AbstractModelElement parseExcelFile(Element excelFileElement){
		ExcelFile excelFile = new ExcelFile();
		parseAGEAttributes(excelFile, excelFileElement);
		String fileNameText = excelFileElement.getChildText("FileName");
		if(fileNameText != null){
			excelFile.setFileName(fileNameText);
		}
		String saveInSnapshotText = excelFileElement.getChildText("SaveInSnapshot");
		if(saveInSnapshotText != null){
			excelFile.setSaveInSnapshot(Boolean.parseBoolean(saveInSnapshotText));
		}
		String saveLoadOnStartupText = excelFileElement.getChildText("LoadOnStartup");
		if(saveLoadOnStartupText != null){
			excelFile.setLoadOnStartup(Boolean.parseBoolean(saveLoadOnStartupText));
		}
		String saveOnDisposeText = excelFileElement.getChildText("SaveOnDispose");
		if(saveOnDisposeText != null){
			excelFile.setSaveOnDispose(Boolean.parseBoolean(saveOnDisposeText));
		}
		return excelFile;
	}

    private static final int DEFAULT_COUNT = 50;


    private static AbstractModelElement parseUpdate(Element updateElement) {
        Update update = new Update();
        parseTableStatement(updateElement, update);
        // Key column name
        update.setKeyColumn(updateElement.getChildText("KeyColumnName"));
        // List of mapping tables
        for (Element mapElement : (List<Element>) updateElement.getChildren("MappingTable")) {
            MappingTable mappingTable = new MappingTable();
            // The table is attached to the update before it is filled. The pairs added below land
            // in the same object.
            update.addMappingTable(mappingTable);
            // key column value
            mappingTable.setKeyValue(mapElement.getChildText("KeyValue"));
            // parsing mappings of columns and database properties
            for (Element mappingPairElement : (List<Element>) mapElement.getChildren("MapPair")) {
                String sColumn = mappingPairElement.getChildText("First");
                String sPropertyName = mappingPairElement.getChildText("Second");
                // First is the column name and Second is the property name. Either may be null
                // when its child is missing. Pairs keep document order.
                Pair mapping = new Pair(sColumn, sPropertyName);
                mappingTable.addMappingPair(mapping);
            }
        }
        return update;
    }

    private static AbstractModelElement parseInsert(Element insertElement) {
        Insert insert = new Insert();
        parseTableStatement(insertElement, insert);
        // Insert pairs sit directly under the statement, unlike Update, which groups them per
        // MappingTable.
        for (Element mappingPairElement : (List<Element>) insertElement.getChildren("MapPair")) {
            String sColumn = mappingPairElement.getChildText("First");
            String sPropertyName = mappingPairElement.getChildText("Second");
            Pair mapping = new Pair(sColumn, sPropertyName);
            insert.addMappingPair(mapping);
        }
        return insert;
    }

    private static AbstractModelElement parseKeyValueTable(Element keyValueTableElement) {
        KeyValueTable keyValueTable = new KeyValueTable();
        parseTableStatement(keyValueTableElement, keyValueTable);
        // Missing column names and types are stored through emptyIfNull rather than passed on raw.
        keyValueTable.setKeyColumnName(emptyIfNull(keyValueTableElement.getChildText("KeyColumnName")));
        keyValueTable.setValueColumnName(emptyIfNull(keyValueTableElement.getChildText("ValueColumnName")));
        keyValueTable.setKeyColumnType(emptyIfNull(keyValueTableElement.getChildText("KeyColumnType")));
        keyValueTable.setValueColumnType(emptyIfNull(keyValueTableElement.getChildText("ValueColumnType")));
        return keyValueTable;
    }

    private static AbstractModelElement parseQuery(Element queryElement) {
        Query query = new Query();
        parseTableStatement(queryElement, query);
        // valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
        // and a missing QueryType child throws NullPointerException.
        query.setQueryType(QueryTypeEnum.valueOf(queryElement.getChildText("QueryType")));
        query.setSqlStatement(queryElement.getChildText("SqlStatement"));
        // parseBoolean returns false for a missing child or any text other than "true" in any
        // letter case.
        query.setMapping(Boolean.parseBoolean(queryElement.getChildText("IsMapping")));
        // Like QueryType, MappingType must be present and match a constant exactly.
        query.setMappingType(QueryMappingTypeEnum.valueOf(queryElement.getChildText("MappingType")));
        Element embeddedObjectNode = queryElement.getChild("EmbeddedObjectReference");
        if (embeddedObjectNode != null) {
            String sPackageName = embeddedObjectNode.getChildText("PackageName");
            String sClassName = embeddedObjectNode.getChildText("ClassName");
            String sName = embeddedObjectNode.getChildText("ItemName");
            // The reference is set only when all three parts are present. A node missing any one
            // of them is ignored without error.
            if (sPackageName != null && sClassName != null && sName != null) {
                EmbeddedObjectReference ref = new EmbeddedObjectReference(
                        sPackageName, sClassName, sName);
                query.setEmbeddedObjectReference(ref);
            }
        }
        Element collectionReferenceNode = queryElement.getChild("CollectionReference");
        if (collectionReferenceNode != null) {
            String sPackageName = collectionReferenceNode.getChildText("PackageName");
            String sClassName = collectionReferenceNode.getChildText("ClassName");
            String sName = collectionReferenceNode.getChildText("ItemName");
            if (sPackageName != null && sClassName != null && sName != null) {
                CollectionReference ref = new CollectionReference(
                        sPackageName, sClassName, sName);
                query.setCollectionReference(ref);
            }
        }
        for (Element mappingPairElement : (List<Element>) queryElement.getChildren("MapPair")) {
            String sColumn = mappingPairElement.getChildText("First");
            String sPropertyName = mappingPairElement.getChildText("Second");
            Pair mapping = new Pair(sColumn, sPropertyName);
            query.addMappingPair(mapping);
        }
        query.setExecuteOnStartup(Boolean.parseBoolean(queryElement.getChildText("ExecuteOnStartup")));
        return query;
    }

    private static void parseTableStatement(Element statementElement, TableStatementElement statement) {
        // This is shared by Update, Insert, KeyValueTable and Query. Common attributes come first,
        // then the database code and table name.
        parseAGEAttributes(statement, statementElement);
        // database code
        statement.setDatabaseCode(statementElement.getChildText("DatabaseCode"));
        // table name
        statement.setTableName(statementElement.getChildText("TableName"));
    }

    private static AbstractModelElement parseDatabase(Element databaseElement) {
        Database database = new Database();
        parseAGEAttributes(database, databaseElement);
        // DatabaseType must be present and name a DatabaseTypeEnum constant exactly, or parsing
        // throws.
        database.setDatabaseType(DatabaseTypeEnum.valueOf(databaseElement.getChildText
                ("DatabaseType")));
        database.setConnectionURL(databaseElement.getChildText("ConnectionURL"));
        database.setConnectOnStartup(Boolean.parseBoolean(databaseElement.getChildText
                ("ConnectOnStartup")));
        database.setDatabaseName(databaseElement.getChildText("DatabaseName"));
        database.setDbFileName(databaseElement.getChildText("DbFileName"));
        database.setHost(databaseElement.getChildText("Host"));
        String sDriverClassName = databaseElement.getChildText("JdbcDriverClassName");
        // When the driver class is absent, the setter is not called and the Database keeps
        // whatever driver class it was built with.
        if (sDriverClassName != null) {
            database.setJdbcDriverClassName(sDriverClassName);
        }
        database.setLogin(databaseElement.getChildText("Login"));
        database.setPassword(databaseElement.getChildText("Password"));
        String sTestDate = databaseElement.getChildText("TestDate");
        if (sTestDate != null) {
            // TestDate is milliseconds since the epoch written as a decimal string. TestStatus is
            // read only when a date exists, so a status without a date is ignored.
            database.setTestDate(new Date(Long.parseLong(sTestDate)));
            database.setTestStatus(databaseElement.getChildText("TestStatus"));
        }
        return database;
    }

    private static void parseAgentProperties(ActiveObjectClass.AgentProperties adaptor,
                                             Element parent, AtomicBoolean canContainGis) {
        // type of agent's behavioral domain
        String s = parent.getChildText("SpaceType");
        // A missing SpaceType leaves the adaptor's space type untouched. An unrecognised name
        // throws IllegalArgumentException.
        SpaceTypeEnum spaceType = s == null ? null : SpaceTypeEnum.valueOf(s);
        if (spaceType != null) {
            // GIS space is only available in the Professional and University products
            if (spaceType.equals(SpaceTypeEnum.GIS) &&
                    !ObjectModelSerializerImpl.getProduct().equals(Product.Professional) &&
                    !ObjectModelSerializerImpl.getProduct().equals(Product.University)) {
                // This method only ever clears the flag and never sets it back to true. The caller
                // reads it after parsing to learn that a GIS agent was downgraded.
                canContainGis.set(false);
                // try to load the model in continuous space
                spaceType = SpaceTypeEnum.CONTINUOUS;
            }
            adaptor.setSpaceType(spaceType);
        }
        // rotate animation towards movement
        String tmp = parent.getChildText("RotateAnimationTowardsMovement");
        if (tmp != null) {
            adaptor.setRotateAnimationTowardsMovement(Boolean.parseBoolean(tmp));
        }
        // rotate animation vertically
        tmp = parent.getChildText("RotateAnimationVertically");
        if (tmp != null) {
            adaptor.setRotateAnimationVertically(
                    Boolean.parseBoolean(tmp));
        }
        // latitude
        tmp = parent.getChildText("LatitudeCode");
        if (tmp != null) {
            adaptor.setLatitudeCode(tmp);
        }
        // environment defines initial location
        tmp = parent.getChildText("EnvironmentDefinesInitialLocation");
        if (tmp != null) {
            adaptor.setEnvironmentDefinesInitialLocation(Boolean.parseBoolean(tmp));
        }
        // code for XPosition
        tmp = parent.getChildText("XCode");
        if (tmp != null) {
            adaptor.setXCode(tmp);
        }
        // code for YPosition
        tmp = parent.getChildText("YCode");
        if (tmp != null) {
            adaptor.setYCode(tmp);
        }
        // code for ZPosition
        tmp = parent.getChildText("ZCode");
        if (tmp != null) {
            adaptor.setZCode(tmp);
        }
        // code for Column
        tmp = parent.getChildText("ColumnCode");
        if (tmp != null) {
            adaptor.setColumnCode(tmp);
        }
        // code for Row
        tmp = parent.getChildText("RowCode");
        if (tmp != null) {
            adaptor.setRowCode(tmp);
        }
        // code for Latitude
        tmp = parent.getChildText("LatitudeCode");
        if (tmp != null) {
            adaptor.setLatitudeCode(tmp);
        }
        // code for longitude
        tmp = parent.getChildText("LongitudeCode");
        if (tmp != null) {
            adaptor.setLongitudeCode(tmp);
        }
        // code for VelocityCode
        tmp = parent.getChildText("VelocityCode");
        // An empty VelocityCode is treated like a missing one, so the adaptor keeps its current
        // velocity code.
        if (tmp != null && !"".equals(tmp)) {
            adaptor.setVelocityCode(tmp);
        }
        // actions
        tmp = parent.getChildText("OnArrival");
        if (tmp != null) {
            adaptor.setOnArrival(tmp);
        }
        tmp = parent.getChildText("OnEnterFlowchartBlock");
        if (tmp != null) {
            adaptor.setOnEnterFlowchartBlock(tmp);
        }
        tmp = parent.getChildText("OnExitFlowchartBlock");
        if (tmp != null) {
            adaptor.setOnExitFlowchartBlock(tmp);
        }
        tmp = parent.getChildText("OnSeizeResource");
        if (tmp != null) {
            adaptor.setOnSeizeResource(tmp);
        }
        tmp = parent.getChildText("OnReleaseResource");
        if (tmp != null) {
            adaptor.setOnReleaseResource(tmp);
        }
        tmp = parent.getChildText("AfterStepCode");
        if (tmp != null) {
            // The AfterStepCode child is stored through setOnStepCode.
            adaptor.setOnStepCode(tmp);
        }
        tmp = parent.getChildText("BeforeStepCode");
        if (tmp != null) {
            adaptor.setBeforeStepCode(tmp);
        }
        tmp = parent.getChildText("VelocityGISCode");
        // As with VelocityCode, an empty string is skipped along with null.
        if (tmp != null && !"".equals(tmp)) {
            adaptor.setVelocityGISCode(tmp);
        }
        // references to statecharts within agent
        Element statecharts = parent.getChild("StatechartNames");
        // An absent StatechartNames node leaves the references untouched. A present but empty node
        // sets an empty list.
        if (statecharts != null) {
            List list = statecharts.getChildren("Name");
            List<StatechartReference> refs = new ArrayList<>();
            for (Object o : list) {
                Element elem = (Element) o;
                String name = elem.getText();
                StatechartReference ref = new StatechartReference(name);
                // References keep the document order of the Name children.
                refs.add(ref);
            }
            adaptor.setStatechartRefs(refs);
        }
    }

    private static void parseActiveObjectClassAttributes(ActiveObjectClass aoc, Element parent) {
        // create automatically
        String sTmp = parent.getChildText("AutoCreate");
        if (sTmp != null) {
            aoc.setAutocreate(Boolean.parseBoolean(sTmp));
        }
        // samples to keep in history
        sTmp = parent.getChildText("SamplesToKeep");
        if (sTmp != null) {
            // Unlike the analysis data parsing, a malformed SamplesToKeep here is not caught, and
            // the NumberFormatException reaches the caller.
            aoc.setSamplesToKeep(Long.parseLong(sTmp));
        }
        // recurrence
        sTmp = parent.getChildText("RecurrenceCode");
        if (sTmp != null) {
            aoc.setRecurrenceCode(sTmp);
        }
    }

    /**
     * Appends shapes, graphics, controls, markup and charts from aocElement to aoc. A missing
     * Shapes or Presentation node is treated as an empty list.
     */
    public static void processPresentableElements(Element aocElement,
                                                   List<AbstractModelElement> aoc,
                                                   Map<Long, EmbeddedObjectPresentation> picNodeMap,
                                                   Map<Window3D, String> presentationMap,
                                                   String packageName,
                                                   AtomicBoolean canContainGis,
                                                   List<Pair<Element, AbstractModelElement>> dcList
    ) {
        // parse shapes
        List<Element> shapesParents = Collections.emptyList();
        Element shapesNode = aocElement.getChild("Shapes");
        if (shapesNode != null) {
            shapesParents = shapesNode.getChildren();
        }
        // parse pictures and other graphics
        List<Element> presentationParents = Collections.emptyList();
        Element presentationNode = aocElement.getChild("Presentation");
        if (presentationNode != null) {
            presentationParents = presentationNode.getChildren();
        }
        // Shape children are visited before presentation children. Each element first goes through
        // parseShape, and anything it does not return a shape for falls back to
        // parseGraphicalElement.
        Iterator<Element> shapeIterator = new MultiListIterator(new Iterable[]{shapesParents, presentationParents});
        while (shapeIterator.hasNext()) {
            Element element = shapeIterator.next();
            AbstractShape shape = parseShape(element, picNodeMap, presentationMap, packageName, canContainGis);
            // A null from parseShape means the element is not a shape, so the graphical parser
            // gets a chance at it instead of it being dropped.
            if (shape != null) {
                aoc.add(shape);
            } else {
                parseGraphicalElement(element, aoc, dcList, canContainGis);
            }
        }
        // controls
        Element controls = aocElement.getChild("Controls");
        if (controls != null) {
            List list = controls.getChildren("Control");
            for (Object o : list) {
                Element element = (Element) o;
                Control control = parseControl(element, canContainGis, presentationMap, aoc);
                if (control != null) {
                    aoc.add(control);
                }
            }
        }

        // Elements are appended to aoc in this order: shapes, presentation, controls, markup, then
        // charts. Reordering these calls changes the order of the resulting list.
        parseMarkupElements(aocElement, aoc, dcList, canContainGis);
        // charts
        parseCharts(aocElement, aoc);
    }

    /**
     * Parses the children of the markup elements node as graphical elements.
     */
    @Deprecated
    private static void parseMarkupElements(Element aocElement,
                                            List<AbstractModelElement> aoc,
                                            List<Pair<Element, AbstractModelElement>> dcList,
                                            AtomicBoolean canContainGis) {
        Element markupNode = aocElement.getChild("MarkupElements");
        if (markupNode != null) {
            List<Element> markupElements = markupNode.getChildren();
            for (Element childNode : markupElements) {
                parseGraphicalElement(childNode, aoc, dcList, canContainGis);
            }
        }
    }

    /**
     * Adds one ViewArea per child of the Areas node. A missing node adds nothing.
     */
    public static void processAreaElements(Element aocElement, List<AbstractModelElement> aoc) {
        List<Element> areaElementsList = Collections.emptyList();
        Element areaElementsNode = aocElement.getChild("Areas");
        if (areaElementsNode != null) {
            areaElementsList = areaElementsNode.getChildren();
        }
        for (Element element : areaElementsList) {
            ViewArea viewArea = parseViewArea(element);
            if (viewArea != null) {
                aoc.add(viewArea);
            }
        }
    }


    private static ViewArea parseViewArea(Element element) {
        ViewArea viewArea = new ViewArea();
        parseAGEAttributes(viewArea, element);
        // title as normal string
        Element titleEl = element.getChild("Title");
        // Only a missing Title element falls back to the name, which parseAGEAttributes has just
        // set. That is why the attributes are parsed first.
        if (titleEl == null) {
            // no title stored: use the name
            viewArea.setTitle(viewArea.getName());
        } else {
            String title = titleEl.getText();
            if (title != null) {
                viewArea.setTitle(title);
            }
        }
        // width
        String text = element.getChildText("Width");
        if (text != null) {
            viewArea.setWidth(Double.parseDouble(text));
        }
        // height
        text = element.getChildText("Height");
        if (text != null) {
            viewArea.setHeight(Double.parseDouble(text));
        }
        // alignTo
        text = element.getChildText("AlignTo");
        if (text != null) {
            // A present but unknown AlignTo or Scaling name throws IllegalArgumentException. An
            // absent child keeps the ViewArea default.
            viewArea.setAlignTo(ViewAreaAlignmentEnum.valueOf(text));
        }
        // scaling
        text = element.getChildText("Scaling");
        if (text != null) {
            viewArea.setAreaScaling(ViewAreaScalingEnum.valueOf(text));
        }
        // zoom
        text = element.getChildText("Zoom");
        if (text != null) {
            viewArea.setZoom(Float.parseFloat(text));
        }
        return viewArea;
    }

    /**
     * Builds one data element per supported child of AnalysisData and appends it to aoc in
     * document order.
     */
    public static void processAnalysisDataElements(Element aocElement, List<AbstractModelElement> aoc) {
        // ade is reassigned in every supported branch, and an unsupported node hits continue
        // before ade is used, so a value left over from an earlier node is never added twice.
        AbstractDataElement ade = null;
        Element dataElementsNode = aocElement.getChild("AnalysisData");
        if (dataElementsNode != null) {
            List children = dataElementsNode.getChildren();
            for (Object o : children) {
                Element dataElNode = (Element) o;
                String dataElType = dataElNode.getName();
                if (dataElType.equals("DataSet")) {
                    DataSet ds = new DataSet();
                    try {
                        ds.setSamplesToKeep(
                                Long.parseLong(dataElNode.getChildText("SamplesToKeep"))
                        );
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    ade = ds;
                } else if (dataElType.equals("Statistics")) {
                    Statistics s = new Statistics();
                    s.setDiscrete(Boolean.parseBoolean(dataElNode.getChildText(
                            "Discrete")));
                    s.setValueCode(dataElNode.getChildText("ValueCode"));
                    ade = s;
                } else if (dataElType.equals("HistogramData")) {
                    HistogramData hd = new HistogramData();
                    hd.setValue(dataElNode.getChildText("Value"));
                    try {
                        // As with SamplesToKeep, an absent or malformed NumberOfIntervals leaves
                        // the default in place and only prints the stack trace.
                        hd.setNumberOfIntervals(
                                Integer.parseInt(dataElNode.getChildText
                                        ("NumberOfIntervals")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    hd.setMinMaxAutodetect(Boolean.parseBoolean(dataElNode.getChildText
                            ("MinMaxAutodetect")));
                    hd.setRangeMinExpression(dataElNode.getChildText("RangeMinExpression"));
                    hd.setRangeMaxExpression(dataElNode.getChildText("RangeMaxExpression"));
                    hd.setInitialIntervalSize(dataElNode.getChildText("InitialIntervalSize"));

                    hd.setCalculateCDF(Boolean.parseBoolean(dataElNode.getChildText("CalculateCDF")));
                    hd.setCalculatePercentiles(Boolean.parseBoolean(dataElNode.getChildText("CalculatePercentiles")));
                    try {
                        hd.setLowPercent(
                                Integer.parseInt(dataElNode.getChildText("LowPercent")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        hd.setHighPercent(
                                Integer.parseInt(dataElNode.getChildText("HighPercent")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String title = dataElNode.getChildText("Title");
                    if (title != null) {
                        hd.setTitle(title);
                    }
                    ade = hd;
                } else if (dataElType.equals("Histogram2DData")) {
                    Histogram2DData h2d = new Histogram2DData();
                    try {
                        h2d.setHorizontalIntervals(
                                Integer.parseInt(dataElNode.getChildText("HorizontalIntervals")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        h2d.setVerticalIntervals(
                                Integer.parseInt(dataElNode.getChildText("VerticalIntervals")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    h2d.setVerticalRangeFromExpression(dataElNode.getChildText("VerticalRangeFromExpression"));
                    h2d.setVerticalRangeToExpression(dataElNode.getChildText("VerticalRangeToExpression"));
                    h2d.setHorizontalRangeFromExpression(dataElNode.getChildText("HorizontalRangeFromExpression"));
                    h2d.setHorizontalRangeToExpression(dataElNode.getChildText("HorizontalRangeToExpression"));
                    // envelopes, one node per value
                    List<Element> envNodes = dataElNode.getChildren("Envelope");
                    // The array is sized to the Envelope count, and previousIndex() right after
                    // next() is the index of the node just read. Three Envelope nodes fill slots
                    // 0, 1 and 2 in document order.
                    double[] envelopes = new double[envNodes.size()];
                    for (ListIterator<Element> elIt = envNodes.listIterator(); elIt.hasNext(); ) {
                        String envStr = elIt.next().getText();
                        // Every Envelope must hold a number. Text that does not parse throws
                        // NumberFormatException out of the whole call, unlike the interval counts
                        // above.
                        envelopes[elIt.previousIndex()] = Double.parseDouble(envStr);
                    }
                    h2d.setEnvelopes(envelopes);
                    ade = h2d;
                } else {
                    // An unknown node name is logged and skipped, so nothing is added to aoc for
                    // it.
                    System.err.println("ObjectModelSerializerImpl.processAnalysisDataElements(): unsupported analysis element: " + dataElType);
                    continue;
                }
                // Common attributes are read only after the type-specific branch has built the
                // object, so every supported type gets them the same way.
                parseAGEAttributes(ade, dataElNode);
                parseAnalysisElementAttributes(ade, dataElNode);
                // Axis settings apply only to subclasses of AxisDataElement. Each one is optional,
                // and an absent child keeps the current value.
                if (ade instanceof AxisDataElement) {
                    AxisDataElement axisEl = (AxisDataElement) ade;
                    // freeze x axis
                    String sTmp = dataElNode.getChildText("FreezeXAxis");
                    if (sTmp != null) {
                        axisEl.setFreezeXAxis(Boolean.parseBoolean(sTmp));
                    }
                    // update X axis expression
                    sTmp = dataElNode.getChildText("HorizontalAxisExpression");
                    if (sTmp != null) {
                        axisEl.setHorizontalAxisExpression(sTmp);
                    }
                    // update Y axis expression
                    sTmp = dataElNode.getChildText("VerticalAxisExpression");
                    if (sTmp != null) {
                        axisEl.setVerticalAxisExpression(sTmp);
                    }
                }
                aoc.add(ade);
            }
        }
    }
    private static final ALPVersion latestVersion = VERSION_7_0_2;

    /**
     * Builds one chart per known child of the "Charts" element and appends each to the list in
     * document order. With no "Charts" element the list is left untouched. Child elements that are
     * absent leave the chart's own defaults in place.
     */
    private static void parseCharts(Element root, List<AbstractModelElement> o) {
        AbstractChart chart;
        Integer x2;
        int interpolationSet;
        int drawLineSet;
        Element e = root.getChild("Charts");
        if (e == null) return;
        List<Element> children = e.getChildren();
        for (Element element : children) {
            String name = element.getName();
            if (name.equals("Histogram")) {
                Histogram h = new Histogram();
                String value = element.getChildText("ShowPDF");
                if (value != null) {
                    // Boolean.parseBoolean never throws. Any text other than "true", in any letter
                    // case, sets false, including an empty element.
                    h.setShowPDF(Boolean.parseBoolean(value));
                }
                value = element.getChildText("ShowCDF");
                if (value != null) {
                    h.setShowCDF(Boolean.parseBoolean(value));
                }
                value = element.getChildText("ShowMean");
                if (value != null) {
                    h.setShowMean(Boolean.parseBoolean(value));
                }
                Element barsElem = element.getChild("Bars");
                if (barsElem != null) {
                    // The chart's own Bars instance is filled in place, so the chart must already
                    // have created it.
                    ActiveObjectClassSerializationUtil.parseBars(h.getBars(), barsElem);
                }
                Object expressionElems = element.getChildren("HistogramDataExpression");
                if (expressionElems != null) {
                    for (Element expressionElem : (List<Element>)expressionElems) {
                        // Expressions are added in document order, one per HistogramDataExpression
                        // child.
                        h.addHistogramDataExpression(ActiveObjectClassSerializationUtil.parseHistogramExpression(expressionElem));
                    }
                }
                chart = h;
            } else if (name.equals("Histogram2D")) {
                Histogram2D h = new Histogram2D();
                String value = element.getChildText("ShowType");
                // valueOf needs the exact constant name. Wrong case or extra whitespace throws
                // IllegalArgumentException, which is not caught here.
                if (value != null) {
                    h.setShowType(ShowTypeEnum.valueOf(value));
                }
                Object expressionElems = element.getChildren("HistogramDataExpression");
                if (expressionElems != null) {
                    for (Element expressionElem : (List<Element>)expressionElems) {
                        h.addHistogramDataExpression(ActiveObjectClassSerializationUtil.parseColoredExpression(expressionElem));
                    }
                }
                chart = h;
            } else if (name.equals("BarChart")) {
                BarChart h = new BarChart();
                String value = element.getChildText("ScaleFromExpression");
                if (value != null) {
                    h.setScaleFromExpression(value);
                }
                if ((value = element.getChildText("ScaleToExpression")) != null) {
                    h.setScaleToExpression(value);
                }
                if ((value = element.getChildText("ScaleType")) != null) {
                    h.setScaleType(ScaleTypeEnum.valueOf(value));
                }
                Element barsElem = element.getChild("Bars");
                if (barsElem != null) {
                    ActiveObjectClassSerializationUtil.parseBars(h.getBars(), barsElem);
                }
                chart = h;
            } else if (name.equals("PieChart")) {
                PieChart h = new PieChart();
                chart = h;
            } else if (name.equals("StackChart")) {
                StackChart h = new StackChart();
                String value = element.getChildText("ScaleToExpression");
                if (value != null) {
                    h.setScaleToExpression(value);
                }
                if ((value = element.getChildText("ScaleType")) != null) {
                    h.setScaleType(ScaleTypeEnum.valueOf(value));
                }
                Element barsElem = element.getChild("Bars");
                if (barsElem != null) {
                    ActiveObjectClassSerializationUtil.parseBars(h.getBars(), barsElem);
                }
                chart = h;
            } else if (name.equals("Plot")) {
                Plot h = new Plot();
                String value = element.getChildText("HorScaleType");
                if (value != null) {
                    h.setHorScaleType(ScaleTypeEnum.valueOf(value));
                }
                if ((value = element.getChildText("HorScaleFromExpression")) != null) {
                    h.setHorScaleFromExpression(value);
                }
                if ((value = element.getChildText("HorScaleToExpression")) != null) {
                    h.setHorScaleToExpression(value);
                }
                if ((value = element.getChildText("SamplesToKeep")) != null) {
                    // A non-numeric SamplesToKeep throws NumberFormatException, which is not
                    // caught, unlike Width and Height.
                    h.setSamplesToKeep(Long.parseLong(value));
                }
                chart = h;
            } else if (name.equals("TimePlot")) {
                TimePlot h = new TimePlot();
                String value = element.getChildText("TimeWindowExpression");
                if (value != null) {
                    h.setTimeWindowExpression(value);
                }
                if ((value = element.getChildText("LabelFormat")) != null) {
                    h.setLabelFormat(LabelFormatEnum.valueOf(value));
                }
                if ((value = element.getChildText("CustomLabelFormat")) != null) {
                    h.setCustomLabelFormat(value);
                }
                if ((value = element.getChildText("SamplesToKeep")) != null) {
                    h.setSamplesToKeep(Long.parseLong(value));
                }
                chart = h;
            } else if (name.equals("TimeColorChart")) {
                TimeColorChart h = new TimeColorChart();
                Element barsElem = element.getChild("Bars");
                if (barsElem != null) {
                    ActiveObjectClassSerializationUtil.parseBars(h.getBars(), barsElem);
                }
                Object expressionElems = element.getChildren("ColorConditionExpression");
                if (expressionElems != null) {
                    for (Element expressionElem : (List<Element>)expressionElems) {
                        h.addColorConditionExpression(ActiveObjectClassSerializationUtil.parseColoredExpression(expressionElem));
                    }
                }
                String value = element.getChildText("LabelFormat");
                if (value != null) {
                    h.setLabelFormat(LabelFormatEnum.valueOf(value));
                }
                if ((value = element.getChildText("CustomLabelFormat")) != null) {
                    h.setCustomLabelFormat(value);
                }
                if ((value = element.getChildText("SamplesToKeep")) != null) {
                    h.setSamplesToKeep(Long.parseLong(value));
                }
                chart = h;
            } else if (name.equals("TimeStackChart")) {
                TimeStackChart h = new TimeStackChart();
                String value = element.getChildText("VerScaleToExpression");
                if (value != null) {
                    h.setVerScaleToExpression(value);
                }
                if ((value = element.getChildText("VerScaleType")) != null) {
                    h.setVerScaleType(ScaleTypeEnum.valueOf(value));
                }
                if ((value = element.getChildText("LabelFormat")) != null) {
                    h.setLabelFormat(LabelFormatEnum.valueOf(value));
                }
                if ((value = element.getChildText("CustomLabelFormat")) != null) {
                    h.setCustomLabelFormat(value);
                }
                if ((value = element.getChildText("SamplesToKeep")) != null) {
                    h.setSamplesToKeep(Long.parseLong(value));
                }
                chart = h;
            } else {
                System.err.println("ObjectModelSerializerImpl.processChartElements(): unsupported analysis element: " + name);
                continue;
            }
            // Both attribute readers run before the chart-specific fields below, which depend on
            // AutoUpdate being set.
            ActiveObjectClassSerializationUtil.parseAGEAttributes(chart, element);
            ActiveObjectClassSerializationUtil.parseAnalysisElementAttributes(chart, element);
            String value = element.getChildText("EmbeddedIcon");
            if (value != null) {
                chart.setEmbeddedIcon(Boolean.parseBoolean(value));
            }
            // A malformed number is only logged and the chart keeps its previous width. An empty
            // element yields an empty string rather than null, so it goes through parsing and
            // lands here too.
            try {
                if ((value = element.getChildText("Width")) != null) {
                    chart.setWidth(Double.parseDouble(value));
                }
            }
            catch (NumberFormatException e2) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Width property of AbstractChart");
            }
            try {
                if ((value = element.getChildText("Height")) != null) {
                    chart.setHeight(Double.parseDouble(value));
                }
            }
            catch (NumberFormatException e2) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Height property of AbstractChart");
            }
            if ((value = element.getChildText("HeightCode")) != null) {
                chart.setHeightCode(value);
            }
            if ((value = element.getChildText("WidthCode")) != null) {
                chart.setWidthCode(value);
            }
            // Reusing e here does not disturb the loop, because the child list was taken once
            // before iterating.
            if ((e = element.getChild("BackgroundColor")) != null) {
                x2 = ActiveObjectClassSerializationUtil.parseInteger(e);
                chart.setBackgroundColor(x2);
            }
            if ((e = element.getChild("BorderColor")) != null) {
                x2 = ActiveObjectClassSerializationUtil.parseInteger(e);
                chart.setBorderColor(x2);
            }
            if ((value = element.getChildText("XCode")) != null) {
                chart.setXCode(value);
            }
            if ((value = element.getChildText("YCode")) != null) {
                chart.setYCode(value);
            }
            if ((value = element.getChildText("OnSelectionChangeCode")) != null) {
                chart.setOnSelectionChangeCode(value);
            }
            if ((value = element.getChildText("OnItemRemoveCode")) != null) {
                chart.setOnItemRemoveCode(value);
            }
            if ((e = element.getChild("ChartArea")) != null) {
                ActiveObjectClassSerializationUtil.parseChartArea(chart.getChartArea(), e);
            }
            if ((e = element.getChild("Legend")) != null) {
                ActiveObjectClassSerializationUtil.parseLegend(chart.getLegend(), e);
            }
            if ((e = element.getChild("Labels")) != null) {
                ActiveObjectClassSerializationUtil.parseLabels(chart.getLabels(), e);
            }
            if ((value = element.getChildText("VisibleCode")) != null) {
                chart.setVisibleCode(value);
            }
            if ((value = element.getChildText("ReplicationCode")) != null) {
                chart.setReplicationCode(value);
            }
            if ((value = element.getChildText("Persistent")) != null) {
                chart.setPersistent(Boolean.parseBoolean(value));
            }
            if ((value = element.getChildText("ShowLegend")) != null) {
                chart.setShowLegend(Boolean.parseBoolean(value));
            }
            // The branches are exclusive and checked in this order. A chart matching more than one
            // type only gets the fields of the first match.
            if (chart instanceof AbstractOrdinaryChart) {
                AbstractOrdinaryChart h = (AbstractOrdinaryChart)chart;
                Object expressionElems = element.getChildren("DataItem");
                if (expressionElems != null) {
                    for (Element expressionElem : (List<Element>)expressionElems) {
                        h.addDataItem(ActiveObjectClassSerializationUtil.parseDataItem(expressionElem));
                    }
                }
            } else if (chart instanceof AbstractPlot) {
                Object expressionElems;
                String value2;
                AbstractPlot h = (AbstractPlot)chart;
                String value3 = element.getChildText("VerScaleFromExpression");
                if (value3 != null) {
                    h.setVerScaleFromExpression(value3);
                }
                if ((value3 = element.getChildText("VerScaleToExpression")) != null) {
                    h.setVerScaleToExpression(value3);
                }
                if ((value3 = element.getChildText("VerScaleType")) != null) {
                    h.setVerScaleType(ScaleTypeEnum.valueOf(value3));
                }
                if ((value3 = element.getChildText("DrawLine")) != null) {
                    h.setDrawLine(Boolean.parseBoolean(value3));
                }
                if ((value3 = element.getChildText("Interpolation")) != null) {
                    h.setInterpolation(InterpolationEnum.valueOf(value3));
                }
                // the first dataset that specifies DrawLine / Interpolation sets it for the whole plot
                drawLineSet = interpolationSet = 0;
                expressionElems = element.getChildren("DatasetExpression");
                if (expressionElems != null) {
                    for (Element expressionElem : (List<Element>)expressionElems) {
                        // The chart is passed along so that HorizontalAxisExpression is read only
                        // for a Plot. For other AbstractPlot types it is ignored.
                        h.addDatasetExpression(ActiveObjectClassSerializationUtil.parsePlotExpression(expressionElem, h));
                        value2 = expressionElem.getChildText("DrawLine");
                        // Only the first dataset carrying DrawLine counts. Later datasets with a
                        // different value are ignored.
                        if (value2 != null && drawLineSet == 0) {
                            h.setDrawLine(Boolean.parseBoolean(value2));
                            drawLineSet = 1;
                        }
                        value2 = expressionElem.getChildText("Interpolation");
                        if (value2 == null || interpolationSet != 0) continue;
                        h.setInterpolation(InterpolationEnum.valueOf(value2));
                        interpolationSet = 1;
                    }
                }
            } else if (chart instanceof AbstractTimeChart) {
                Object expressionElems;
                AbstractTimeChart h = (AbstractTimeChart)chart;
                // This overwrites any TimeWindowExpression already read in the type-specific
                // branch above with the same child text.
                value = element.getChildText("TimeWindowExpression");
                if (value != null) {
                    h.setTimeWindowExpression(value);
                }
                if ((expressionElems = element.getChildren("DatasetExpression")) != null) {
                    for (Element expressionElem : (List<Element>)expressionElems) {
                        h.addDatasetExpression(ActiveObjectClassSerializationUtil.parseColoredExpression(expressionElem));
                    }
                }
            }
            // The fallback reads AutoUpdate, which parseAnalysisElementAttributes set above, so
            // that call must stay before this block. With no TimeWindowsMovementType child, an
            // auto-updating chart moves with data and any other moves with time. A chart that is
            // not an AbstractAnalysisElement keeps its default.
            if (chart instanceof ITimeChart) {
                ITimeChart h = (ITimeChart)chart;
                String value2 = element.getChildText("TimeWindowsMovementType");
                if (value2 != null) {
                    h.setTimeWindowsMovementType(TimeWindowsMovementTypeEnum.valueOf(value2));
                } else if (chart instanceof AbstractAnalysisElement) {
                    if (((AbstractAnalysisElement)chart).isAutoUpdate()) {
                        h.setTimeWindowsMovementType(TimeWindowsMovementTypeEnum.MOVEMENT_WITH_DATA);
                    } else {
                        h.setTimeWindowsMovementType(TimeWindowsMovementTypeEnum.MOVEMENT_WITH_TIME);
                    }
                }
                if ((value2 = element.getChildText("TimeWindowUnits")) != null) {
                    h.setTimeWindowUnits(TimeoutUnitEnum.valueOf(value2));
                }
            }
            // A chart is added only after every field is parsed. Unknown enum names (valueOf) and
            // a bad SamplesToKeep are not caught, so they abort the whole method. The chart being
            // built and all later charts are then lost, and charts already added stay in the list.
            o.add(chart);
        }
    }

    /**
     * Copies the update schedule fields onto the element. Only the two numeric fields are guarded
     * against bad numbers; the boolean fields never throw.
     */
    private static void parseAnalysisElementAttributes(AbstractAnalysisElement analysisElement, Element e) {
        String value = e.getChildText("AutoUpdate");
        if (value != null) {
            analysisElement.setAutoUpdate(Boolean.parseBoolean(value));
        }
        if ((value = e.getChildText("FirstUpdateAtTime")) != null) {
            analysisElement.setFirstUpdateAtTime(Boolean.parseBoolean(value));
        }
        try {
            if ((value = e.getChildText("FirstUpdateTime")) != null) {
                analysisElement.setFirstUpdateTime(Double.parseDouble(value));
            }
        }
        catch (NumberFormatException e2) {
            System.err.println("ObjectModelSerializerImpl: error when parsing FirstUpdateTime property of AbstractAnalysisElement");
        }
        // The value is milliseconds since the epoch, so "1000" gives one second after the epoch
        // start. A non-numeric value is logged and the previous date is kept.
        try {
            if ((value = e.getChildText("FirstUpdateDate")) != null) {
                analysisElement.setFirstUpdateDate(new Date(Long.parseLong(value)));
            }
        }
        catch (NumberFormatException e2) {
            System.err.println("ObjectModelSerializerImpl: error when parsing FirstUpdateDate property of AbstractAnalysisElement");
        }
        if ((value = e.getChildText("RecurrenceCode")) != null) {
            analysisElement.setRecurrenceCode(value);
        }
    }

    /**
     * Writes into the Bars object owned by the chart instead of creating a new one. A bad
     * RelativeWidth is logged and left unchanged, but an unknown Direction throws.
     */
    private static void parseBars(Bars elem, Element bElem) {
        Object value = null;
        if ((value = bElem.getChildText("Direction")) != null) {
            elem.setDirection(DirectionEnum.valueOf((String)value));
        }
        try {
            if ((value = bElem.getChildText("RelativeWidth")) != null) {
                elem.setRelativeWidth(Double.parseDouble((String)value));
            }
        }
        catch (NumberFormatException e) {
            System.err.println("ObjectModelSerializerImpl: error when parsing RelativeWidth property of Bars");
        }
    }

    /**
     * Builds a statistics item from its child texts. Missing children leave the fields at their
     * defaults, and an unknown Type throws IllegalArgumentException.
     */
    private static StatisticsItem parseStatisticsItem(Element e) {
        StatisticsItem item = new StatisticsItem();
        Object attr = null;
        if ((attr = e.getChildText("Name")) != null) {
            item.setName((String)attr);
        }
        if ((attr = e.getChildText("Type")) != null) {
            item.setType(StatisticsTypeEnum.valueOf((String)attr));
        }
        if ((attr = e.getChildText("Expression")) != null) {
            item.setExpression((String)attr);
        }
        if ((attr = e.getChildText("Condition")) != null) {
            item.setCondition((String)attr);
        }
        return item;
    }

    /**
     * Reads one dataset of a plot. The shared expression fields are read first, then the title,
     * point style and line width. A bad LineWidth is logged and leaves the default, while an
     * unknown PointStyle throws IllegalArgumentException.
     */
    private static PlotExpression parsePlotExpression(Element e, AbstractPlot charts) {
        PlotExpression item = new PlotExpression();
        if (charts instanceof Plot) {
            String expr = e.getChildText("HorizontalAxisExpression");
            if (expr != null) {
                item.setHorizontalAxisExpression(expr);
            }
        }
        ActiveObjectClassSerializationUtil.parseColoredExpression(item, e);
        Object attr = null;
        if ((attr = e.getChildText("Title")) != null) {
            item.setTitle((String)attr);
        }
        if ((attr = e.getChildText("PointStyle")) != null) {
            item.setPointStyle(PointStyleEnum.valueOf((String)attr));
        }
        try {
            if ((attr = e.getChildText("LineWidth")) != null) {
                item.setLineWidth(Integer.parseInt((String)attr));
            }
        }
        catch (NumberFormatException e2) {
            System.err.println("ObjectModelSerializerImpl: error when parsing LineWidth property of PlotExpression");
        }
        return item;
    }

    /**
     * Reads one data item of an ordinary chart. The shared expression fields come first, then the
     * optional title.
     */
    private static DataItem parseDataItem(Element e) {
        DataItem item = new DataItem();
        ActiveObjectClassSerializationUtil.parseColoredExpression(item, e);
        Object attr = null;
        if ((attr = e.getChildText("Title")) != null) {
            item.setTitle((String)attr);
        }
        return item;
    }

    /**
     * Used for histogram, color condition and time chart datasets alike. The shared expression
     * fields are read, then the optional title.
     */
    private static ColoredExpression parseColoredExpression(Element e) {
        ColoredExpression item = new ColoredExpression();
        ActiveObjectClassSerializationUtil.parseColoredExpression(item, e);
        Object attr = null;
        if ((attr = e.getChildText("Title")) != null) {
            item.setTitle((String)attr);
        }
        return item;
    }
    private static final ALPVersion defaultVersion = VERSION_7_0_1;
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

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseServiceWithLine(Element element,
			List<Pair<Element, AbstractModelElement>> fromDisplayElements) {
		ServiceWithLine servLine = new ServiceWithLine();

		parseServices(element, fromDisplayElements, servLine);

		Element queueColorElement = element.getChild("QueueColor");
		if(queueColorElement != null) {
			// parseInteger yields null for empty or non-numeric text, and that null is passed
			// straight to the setter.
			servLine.setQueueColor(parseInteger(queueColorElement));
		}

		Element reverseQueueColorElement = element.getChild("ReverseQueueColor");
		if(reverseQueueColorElement != null) {
			servLine.setReverseQueueColor(parseInteger(reverseQueueColorElement));
		}

		// The legacy types already decide direction, so a Bidirectional child must not override
		// them. For example, "delayPassThroughReversed" always gives LINEAR with bidirectional
		// true, whatever Bidirectional says.
		boolean readBidirectional = true;
		String type = element.getChildText("Type");
		if(type != null) {
			if("delay".equals(type)) {
				servLine.setServiceType(ServiceWithLineTypeEnum.POINT);
				servLine.setBidirectional(false);
				readBidirectional = false;
			} else if("delayPassThrough".equals(type)) {
				servLine.setServiceType(ServiceWithLineTypeEnum.LINEAR);
				servLine.setBidirectional(false);
				readBidirectional = false;
			} else if("delayPassThroughReversed".equals(type)) {
				servLine.setServiceType(ServiceWithLineTypeEnum.LINEAR);
				servLine.setBidirectional(true);
				readBidirectional = false;
			} else {
				// valueOf throws IllegalArgumentException for an unknown name, which aborts
				// parsing of this element.
				servLine.setServiceType(ServiceWithLineTypeEnum.valueOf(type));
			}
		}

		// Reached only for enum-named types or a missing Type, where the stored flag is
		// authoritative.
		if(readBidirectional) {
			String bidirectional = element.getChildText("Bidirectional");
			if(bidirectional != null) {
				servLine.setBidirectional(Boolean.parseBoolean(bidirectional));
			}
		}

		String groupBehaviorMode = element.getChildText("GroupBehaviorMode");
		if(groupBehaviorMode != null) {
			servLine.setGroupBehaviorMode(ServiceGroupBehaviorModeEnum.valueOf(groupBehaviorMode));
		}

		String groupBehavior = element.getChildText("GroupBehavior");
		if(groupBehavior != null) {
			servLine.setGroupBehavior(ServiceGroupBehaviorEnum.valueOf(groupBehavior));
		}

		String waitForExit = element.getChildText("WaitForExit");
		if(waitForExit != null) {
			servLine.setWaitForExit(Boolean.parseBoolean(waitForExit));
		}

		String queueChoicePolicy = element.getChildText("QueueChoicePolicy");
		if(queueChoicePolicy != null) {
			servLine.setQueueChoicePolicy(ServiceQueueChoicePolicyEnum.valueOf(queueChoicePolicy));
		}

		String manualQueueChoice = element.getChildText("ManualQueueChoice");
		if(manualQueueChoice != null) {
			servLine.setManualQueueChoice(manualQueueChoice);
		}

		String queuePriorityChoice = element.getChildText("QueuePriorityChoice");
		if(queuePriorityChoice != null) {
			servLine.setQueuePriorityChoice(queuePriorityChoice);
		}

		String waitingAreaEnabled = element.getChildText("WaitingAreaEnabled");
		if(waitingAreaEnabled != null) {
			servLine.setWaitingAreaEnabled(Boolean.parseBoolean(waitingAreaEnabled));
		}

		return servLine;
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseQueueLine(Element element) {
		QueueLine queueLine = new QueueLine();

		parseMarkupAttributes(queueLine, element);

		String reversed = element.getChildText("Reversed");
		if(reversed != null) {
			queueLine.setReversed(Boolean.parseBoolean(reversed));
		}

		String limitedCapacity = element.getChildText("LimitedCapacity");
		if(limitedCapacity != null) {
			queueLine.setLimitedCapacity(Boolean.parseBoolean(limitedCapacity));
		}

		String capacity = element.getChildText("Capacity");
		if(capacity != null) {
			queueLine.setCapacity(capacity);
		}

		String exceededQueuePolicy = element.getChildText("ExceededQueuePolicy");
		if(exceededQueuePolicy != null) {
			ExceededQueuePolicyEnum policy = ExceededQueuePolicyEnum.valueOf(exceededQueuePolicy);
			queueLine.setExceededQueuePolicy(policy);
		}

		PointList points = parsePointList(element);
		// The point list is replaced only when the element provides one, otherwise the QueueLine
		// keeps its own.
		if(points != null) {
			queueLine.setPointList(points);
		}
		return queueLine;
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseServiceLine(Element element) {
		ServiceLine servLine = new ServiceLine();
		parseServiceUnitProperties(servLine, element);

		String dx = element.getChildText("Dx");
		if(dx != null) {
			servLine.setDX(Double.parseDouble(dx));
		}

		String dy = element.getChildText("Dy");
		if(dy != null) {
			servLine.setDY(Double.parseDouble(dy));
		}

		String bidirectional = element.getChildText("Bidirectional");
		if(bidirectional != null) {
			servLine.setBidirectional(Boolean.parseBoolean(bidirectional));
		}

		return servLine;
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseServicePoint(Element element) {
		ServicePoint servPoint = new ServicePoint();
		parseServiceUnitProperties(servPoint, element);

		String rotation = element.getChildText("Rotation");
		if(rotation != null) {
			float rot = Float.parseFloat(rotation);
			// The offset applies only when a version is known and is older than defaultVersion.
			// For example, a stored 360 becomes 90. With currentVersion null, 360 stays 360.
			if((currentVersion != null) && (currentVersion.compareTo(defaultVersion) < 0)) {
				// files older than defaultVersion store the rotation offset by 270
				rot = rot - 270;
			}
			servPoint.setRotation(rot);
		}
		return servPoint;
	}

	/**
	 * Shared by ServiceLine and ServicePoint. It reads the markup attributes and the queue-choice
	 * settings common to every service unit.
	 */
	private static void parseServiceUnitProperties(AbstractServiceUnit serviceUnit, Element element) {
		parseMarkupAttributes(serviceUnit, element);

		String overrideQueueChoicePolicy = element.getChildText("OverrideQueueChoicePolicy");
		if(overrideQueueChoicePolicy != null) {
			serviceUnit.setOverrideQueueChoicePolicy(Boolean.parseBoolean(overrideQueueChoicePolicy));
		}

		String queueChoicePolicy = element.getChildText("QueueChoicePolicy");
		if(queueChoicePolicy != null) {
			serviceUnit.setQueueChoicePolicy(ServiceQueueChoicePolicyEnum.valueOf(queueChoicePolicy));
		}

		String manualQueueChoice = element.getChildText("ManualQueueChoice");
		if(manualQueueChoice != null) {
			serviceUnit.setManualQueueChoice(manualQueueChoice);
		}

		String queuePriorityChoice = element.getChildText("QueuePriorityChoice");
		if(queuePriorityChoice != null) {
			serviceUnit.setQueuePriorityChoice(queuePriorityChoice);
		}
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseGround(Element element, List<Pair<Element, AbstractModelElement>> fromDisplayElements) {
		Ground ground = new Ground();
    	parseMarkupAttributes(ground, element);
    	// Only malformed Z text is tolerated. The ground then keeps its default Z, a stack trace
    	// is printed, and loading continues.
    	try {
        	ground.setZ(Double.parseDouble(element.getChildText("Z")));
    	} catch (NumberFormatException nfe) {
    		nfe.printStackTrace();
    	}
    	List<AbstractModelElement> childElements = new ArrayList<AbstractModelElement>();
    	// Children are parsed first and then added in document order, so the ground's element
    	// order matches the file.
    	parseChildElements(element, childElements, fromDisplayElements);
    	for(AbstractModelElement ame : childElements) {
    		ground.addModelElement(ame);
    	}
    	return ground;
	}

	/**
	 * Dispatches on the Type attribute, which must be present: a missing attribute throws
	 * NullPointerException at the first comparison. An unrecognised type returns null and leaves
	 * requiredProfessional untouched.
	 */
	private static Control parseControl(Element element, AtomicBoolean requiredProfessional,
			Map<Window3D, String> newObjectsCameras, List<AbstractModelElement> personAttributes) {
		String type = element.getAttributeValue("Type");
		Element basicPropsElement = element.getChild("BasicProperties");
		Element propsElement = element.getChild("ExtendedProperties");

		Control control = null;
		// "View3D" is accepted as another name for Window3D.
		if(type.equals(Window3D.class.getSimpleName()) || type.equals("View3D")) {
			control = parseWindow3D(element);

			String camera = element.getChildText("Camera");
			// A camera is recorded against its window only when the caller supplies a map, so the
			// name can be resolved after all objects exist.
			if(newObjectsCameras != null && camera != null) {
				newObjectsCameras.put((Window3D)control, camera);
			}
		} else {
			if(type.equals(Button.class.getSimpleName())) {
				Button button = new Button();
				processLabelAndFontProperties(propsElement, button);
				String labelText = propsElement.getChildText("LabelText");
				if(labelText != null) {
					button.setLabelText(labelText);
				}

				parseButtonProperties(propsElement, button);
				control = button;
			} else if(type.equals(CheckBox.class.getSimpleName())) {
				CheckBox checkBox = new CheckBox();
				processLabelAndFontProperties(propsElement, checkBox);
				String labelText = propsElement.getChildText("LabelText");
				if(labelText != null) {
					checkBox.setLabelText(labelText);
				}

				parseCheckBoxProperties(propsElement, checkBox);
				control = checkBox;
			} else if(type.equals(EditBox.class.getSimpleName())) {
				EditBox editBox = new EditBox();
				processLabelAndFontProperties(propsElement, editBox);
				parseEditBoxProperties(propsElement, editBox);
				control = editBox;
			} else if(type.equals(RadioButtons.class.getSimpleName())) {
				RadioButtons radioButtons = new RadioButtons();
				processLabelAndFontProperties(propsElement, radioButtons);

				parseRadioButtonsProperties(propsElement, radioButtons);
				control = radioButtons;
			} else if(type.equals(ComboBox.class.getSimpleName())) {
				// ComboBox, ListBox, FileChooser and ProgressBar are built only under the
				// Professional product. Otherwise the flag is set to false and null is returned
				// before any property is read.
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				ComboBox comboBox = new ComboBox();
				processLabelAndFontProperties(propsElement, comboBox);
				parseComboBoxProperties(propsElement, comboBox);
				control = comboBox;
			} else if(type.equals(ListBox.class.getSimpleName())) {
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				ListBox listBox = new ListBox();
				processLabelAndFontProperties(propsElement, listBox);
				parseListBoxProperties(propsElement, listBox);
				control = listBox;
			} else if(type.equals(FileChooser.class.getSimpleName())) {
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				FileChooser fileChooser = new FileChooser();
				processLabelAndFontProperties(propsElement, fileChooser);

				parseFileChooserProperties(propsElement, fileChooser);
				control = fileChooser;
			} else if(type.equals(Slider.class.getSimpleName())) {
				Slider slider = new Slider();
				// Slider and ProgressBar are not ControlWithText, so no label or font is read for
				// them.
				parseSliderProperties(propsElement, slider);
				control = slider;
			} else if(type.equals(ProgressBar.class.getSimpleName())) {
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				ProgressBar progressBar = new ProgressBar();
				parseProgressBarProperties(propsElement, progressBar);
				control = progressBar;
			}
		}

		// Window3D is excluded because parseWindow3D handles its own attributes. Every other
		// control needs a BasicProperties child here.
		if(control != null && !(control instanceof Window3D)) {
			AbstractGraphicalElement controlAGE = (AbstractGraphicalElement)control;
			parseAGEAttributes(controlAGE, element);

			parseControlProperties(basicPropsElement, control);
			if(controlAGE instanceof ControlWithText) {
				ControlWithText controlWithText = (ControlWithText)controlAGE;
				Element textColorElement = basicPropsElement.getChild("TextColor");
				if(textColorElement != null) {
					controlWithText.setTextColor(parseInteger(textColorElement));
				}

				String textColorCode = basicPropsElement.getChildText("TextColorCode");
				// This is set even when absent, which leaves the code null rather than keeping a
				// previous value.
				controlWithText.setTextColorCode(textColorCode);
			}
		}

		return control;
	}

	private static void parseButtonProperties(Element element, Button button) {
		String labelCode = element.getChildText("LabelCode");
		if(labelCode != null) {
			button.setLabelCode(element.getChildText("LabelCode"));
		}
	}

	private static void parseSliderProperties(Element elementProps, Slider sliderControl) {
		sliderControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		// Orientation must be present and name an OrientationEnum constant, otherwise valueOf
		// throws.
		OrientationEnum oe = OrientationEnum.valueOf(elementProps.getChildText("Orientation"));
		if(oe != null) {
			sliderControl.setOrientation(oe);
		}
		sliderControl.setMinValue(elementProps.getChildText("MinValue"));
		sliderControl.setMaxValue(elementProps.getChildText("MaxValue"));
		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		sliderControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			sliderControl.setLink(new VariableReference(link));
		}
	}

	private static void parseProgressBarProperties(Element elementProps, ProgressBar progressBarControl) {
		OrientationEnum oe = OrientationEnum.valueOf(elementProps.getChildText("Orientation"));
		if(oe != null) {
			progressBarControl.setOrientation(oe);
		}
		Boolean showProgressString = Boolean.valueOf(elementProps.getChildText("ShowProgressString"));
		if(showProgressString != null) {
			progressBarControl.setShowProgressString(showProgressString);
		}
		progressBarControl.setProgressStringCode(elementProps.getChildText("ProgressStringCode"));
		progressBarControl.setValueCode(elementProps.getChildText("ValueCode"));
		progressBarControl.setMinValue(elementProps.getChildText("MinValue"));
		progressBarControl.setMaxValue(elementProps.getChildText("MaxValue"));
		progressBarControl.setDeterminateCode(elementProps.getChildText("Determinate"));
	}

	private static void parseRadioButtonsProperties(Element elementProps, RadioButtons radioButtonsControl) {
		radioButtonsControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		OrientationEnum oe = OrientationEnum.valueOf(elementProps.getChildText("Orientation"));
		if(oe != null) {
			radioButtonsControl.setOrientation(oe);
		}
		// Values keep the document order of the Button children. No Button children gives an empty
		// array, not null.
		List<Element> buttons = elementProps.getChildren("Button");
		String[] values = new String[buttons.size()];
		int cnt = 0;
		for(Element buttonElem : buttons) {
			values[cnt++] = buttonElem.getText();
		}
		radioButtonsControl.setValues(values);

		// A missing LinkTo parses as false. A Link reference is set only when present.
		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		radioButtonsControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			radioButtonsControl.setLink(new VariableReference(link));
		}
	}

	private static void parseComboBoxProperties(Element elementProps, ComboBox comboBoxControl) {
		comboBoxControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		comboBoxControl.setEditable(Boolean.parseBoolean(elementProps.getChildText("Editable")));
		List<Element> buttons = elementProps.getChildren("Button");
		String[] values = new String[buttons.size()];
		int cnt = 0;
		for(Element buttonElem : buttons) {
			values[cnt++] = buttonElem.getText();
		}
		comboBoxControl.setValues(values);

		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		comboBoxControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			comboBoxControl.setLink(new VariableReference(link));
		}
	}

	private static void parseListBoxProperties(Element elementProps, ListBox listBoxControl) {
		if(elementProps == null) {
			System.err.println("ActiveObjectClassSerializationUtil.processLabelAndFontProperties(): propsElement is null");
			return;
		}

		listBoxControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		// A missing MultipleSelection parses as false.
		Boolean multipleSelection = Boolean.parseBoolean(elementProps.getChildText("MultipleSelection"));
		if(multipleSelection != null) {
			listBoxControl.setMultipleSelection(multipleSelection);
		}
		List<Element> buttons = elementProps.getChildren("Button");
		String[] values = new String[buttons.size()];
		int cnt = 0;
		for(Element buttonElem : buttons) {
			values[cnt++] = buttonElem.getText();
		}
		listBoxControl.setValues(values);

		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		listBoxControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			listBoxControl.setLink(new VariableReference(link));
		}
	}

	private static void parseCheckBoxProperties(Element propsElement, CheckBox checkBoxControl) {
		checkBoxControl.setDefaultValueCode(propsElement.getChildText("DefaultValueCode"));
		checkBoxControl.setLabelCode(propsElement.getChildText("LabelCode"));
		boolean linkTo = Boolean.parseBoolean(propsElement.getChildText("LinkTo"));
		checkBoxControl.setLinkTo(linkTo);
		String link = propsElement.getChildText("Link");
		if(link != null) {
			checkBoxControl.setLink(new VariableReference(link));
		}
	}

	private static void parseFileChooserProperties(Element elementProps, FileChooser fileChooserControl) {
		String title = elementProps.getChildText("Title");
		if(title != null) {
			fileChooserControl.setTitle(title);
		}

		// Type must be present and a valid FileChooserTypeEnum name, otherwise valueOf throws.
		FileChooserTypeEnum fcte = FileChooserTypeEnum.valueOf(elementProps.getChildText("Type"));
		if(fcte != null) {
			fileChooserControl.setType(fcte);
		}

		// Filters keep document order. A MapPair without First or Second yields a pair holding
		// null on that side.
		List<Element> mapPairs = elementProps.getChildren("MapPair");
		List<Pair<String, String>> fileFilters = new ArrayList<Pair<String,String>>();
		for(Element mapPair : mapPairs) {
			String first = mapPair.getChildText("First");
			String second = mapPair.getChildText("Second");
			fileFilters.add(new Pair<String,String>(first, second));
		}

		fileChooserControl.setFilters(fileFilters);
	}

	/**
	 * Each value is set only when present, so an EditBox keeps its own defaults for missing
	 * entries.
	 */
	private static void parseEditBoxProperties(Element elementProps, EditBox editBoxControl) {
		String depValue = elementProps.getChildText("DefaultValueCode");
		if(depValue != null) {
			editBoxControl.setDefaultValueCode(depValue);
		}

		String minValue = elementProps.getChildText("MinValue");
		if(minValue != null) {
			editBoxControl.setMinValue(minValue);
		}

		String maxValue = elementProps.getChildText("MaxValue");
		if(maxValue != null) {
			editBoxControl.setMaxValue(maxValue);
		}

		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		editBoxControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			editBoxControl.setLink(new VariableReference(link));
		}
	}

	/**
	 * Reads the font and font code shared by text controls. A null element prints a message and
	 * leaves the control unchanged.
	 */
	private static void processLabelAndFontProperties(Element element, ControlWithText controlWithText) {
		if(element == null) {
			System.err.println("ActiveObjectClassSerializationUtil.processLabelAndFontProperties(): propsElement is null");
			return;
		}

		Element elemFont = element.getChild("Font");
		if(elemFont != null) {
			String name = elemFont.getAttributeValue("Name");
			String size = elemFont.getAttributeValue("Size");
			String style = elemFont.getAttributeValue("Style");
			// Size and Style must both parse as integers. If either fails, no font is set, a stack
			// trace is printed, and the remaining properties are still read.
			try {
				controlWithText.setFont(new Font(name, Integer.parseInt(size), Integer.parseInt(style)));
			} catch(NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		}

		String fontCode = element.getChildText("FontCode");
		// FontCode is assigned even when absent, so a missing entry clears it to null.
		controlWithText.setFontCode(fontCode);
	}

	/**
	 * Applies the BasicProperties common to all non-3D controls. The expression codes below are
	 * assigned unconditionally, so missing entries become null.
	 */
	private static void parseControlProperties(Element propsElement, Control control) {
		String asObject = propsElement.getAttributeValue("AsObject");
		control.setPersistent(Boolean.parseBoolean(propsElement.getAttributeValue("AsObject")));

		if(asObject != null) {
			control.setPersistent(Boolean.parseBoolean(asObject));
		}

		String embeddedIcon = propsElement.getChildText("EmbeddedIcon");
		if(embeddedIcon != null) {
			control.setEmbeddedIcon(Boolean.parseBoolean(embeddedIcon));
		}

		// Size changes only when parseDimension finds a dimension.
		Dimension dimension = parseDimension(propsElement);
		if(dimension != null) {
			control.setSize(dimension);
		}

		Element fillColorElement = propsElement.getChild("FillColor");
		if(fillColorElement != null) {
			control.setFillColor(parseInteger(fillColorElement));
		}

		control.setXCode(propsElement.getChildText("XCode"));
		control.setYCode(propsElement.getChildText("YCode"));
		control.setWidthCode(propsElement.getChildText("WidthCode"));
		control.setHeightCode(propsElement.getChildText("HeightCode"));
		control.setVisibleCode(propsElement.getChildText("VisibleCode"));
		control.setReplicationCode(propsElement.getChildText("ReplicationCode"));
		control.setFillColorCode(propsElement.getChildText("FillColorCode"));
		control.setEnableExpression(propsElement.getChildText("EnableExpression"));

		control.setActionCode(propsElement.getChildText("EventHandlingCode"));
		String actionCode = propsElement.getChildText("ActionCode");
		if(actionCode != null) {
			control.setActionCode(actionCode);
		}
	}

	/**
	 * Returns null for empty text and for text Integer.valueOf rejects. For example, "12" gives
	 * 12, "" gives null, and " 12" gives null because getText does not trim. A rejected value also
	 * prints a stack trace.
	 */
	private static Integer parseInteger(Element element) {
		try {
			String strVal = element.getText();
			return (strVal.length() > 0) ? Integer.valueOf(strVal) : null;
		} catch(NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

    private static Map<String, String> stringMap;

    /**
     * Reads the Properties child, which must exist, or the first lookup fails. Each tag that is
     * absent leaves the Event default untouched.
     */
    private static Event parseEvent(Element element) {
        Event event = new Event();
        parseAGEAttributes(event, element);
        Element propertiesElement = element.getChild("Properties");

        // Enum fields here and below must name a constant exactly. Any other text makes valueOf
        // throw IllegalArgumentException and aborts the event.
        String triggerType = propertiesElement.getAttributeValue("TriggerType");
        if (triggerType != null)
            event.setTriggerType(EventTriggerTypeEnum.valueOf(triggerType));

        String mode = propertiesElement.getAttributeValue("Mode");
        if (mode != null)
            event.setMode(EventTimeoutModeEnum.valueOf(mode));

        String timeout = propertiesElement.getChildText("Timeout");
        if (timeout != null)
            event.setTimeout(timeout);

        String rate = propertiesElement.getChildText("Rate");
        if (rate != null)
            event.setRate(rate);

        String condition = propertiesElement.getChildText("Condition");
        if (condition != null)
            event.setCondition(condition);

        String action = propertiesElement.getChildText("Action");
        if (action != null)
            event.setAction(action);

        // OccureAtStartup has no value of its own. Its presence alone turns on occurrence at
        // time() and sets the code to "time()". It must be read before OccurrenceAtTime and
        // OccurrenceTime so that those explicit tags, when present, override it.
        String occureAtStartupStr = propertiesElement.getChildText("OccureAtStartup");
        if (occureAtStartupStr != null) {
            event.setOccurrenceAtTime(true);
            event.setOccurrenceTimeCode("time()");
        }

        String occurrenceAtTime = propertiesElement.getChildText("OccurrenceAtTime");
        if (occurrenceAtTime != null)
            event.setOccurrenceAtTime(Boolean.parseBoolean(occurrenceAtTime));

        String occurrenceTimeCode = propertiesElement.getChildText("OccurrenceTime");
        if (occurrenceTimeCode != null)
            event.setOccurrenceTimeCode(occurrenceTimeCode);

        String occurrenceDate = propertiesElement.getChildText("OccurrenceDate");
        // OccurrenceDate is stored as milliseconds since the epoch and must be a valid long, or
        // Long.parseLong throws.
        if (occurrenceDate != null)
            event.setOccurrenceDate(new Date(Long.parseLong(occurrenceDate)));

        String recurrenceCode = propertiesElement.getChildText("RecurrenceCode");
        // Files older than 6.0.11 carry no RecurrenceCode, so the timeout is reused as the
        // recurrence. This only works because Timeout was applied above. When currentVersion is
        // null, no fallback happens and the model default stays.
        if (recurrenceCode != null)
            event.setRecurrenceCode(recurrenceCode);
        else if (currentVersion != null && currentVersion.compareTo(ALPVersion.get(6, 0, 11)) < 0)
            event.setRecurrenceCode(event.getTimeout());

        String recurrenceTimeUnit = propertiesElement.getChildText("RecurrenceTimeUnit");
        if (recurrenceTimeUnit != null)
            event.setRecurrenceTimeUnit(TimeoutUnitEnum.valueOf(recurrenceTimeUnit));

        return event;
    }

    private static DynamicEvent parseDynamicEvent(Element dynamicEventElement) {
        DynamicEvent dynamicEvent = new DynamicEvent();
        parseAGEAttributes(dynamicEvent, dynamicEventElement);

        // Parameter types pass through translateTypeName, as in parseMethodArgument. The parameter
        // list is set even when empty.
        List<Element> parameterElements = (List<Element>) dynamicEventElement.getChildren("Parameter");
        List<MethodArgument> arguments = new ArrayList<MethodArgument>();
        for (Element argElement: parameterElements) {
            String param1Name = argElement.getChildText("Name");
            String type = translateTypeName(argElement.getChildText("Type"));
            arguments.add(new MethodArgument(param1Name, type));
        }
        dynamicEvent.setParameters(arguments);

        Element actionElement = dynamicEventElement.getChild("Action");
        if (actionElement != null)
            dynamicEvent.setAction(actionElement.getText());

        return dynamicEvent;
    }

    public static Function processFunctionElement(Element functionElement) {
        Function function = new Function();
        parseAGEAttributes(function, functionElement);

        String accessType = functionElement.getAttributeValue("AccessType");
        function.setAccess(AccessTypeEnum.parseAccessTypeEnum(accessType));

        String returnType = functionElement.getChildText("ReturnType");
        function.setReturnType(returnType);

        // Without an explicit ReturnModificator, the value is derived from the return type. Only
        // the exact text "void" gives VOID. Any other type, or a missing ReturnType, gives
        // RETURNS_VALUE.
        String returnModificatorTag = functionElement.getChildText("ReturnModificator");
        if (returnModificatorTag != null)
            function.setReturnModificator(ReturnModificatorEnum.valueOf(returnModificatorTag));
        else if("void".equals(function.getReturnType()))
            function.setReturnModificator(ReturnModificatorEnum.VOID);
        else
            function.setReturnModificator(ReturnModificatorEnum.RETURNS_VALUE);

        String customModifierCode = functionElement.getChildText("CustomModifierCode");
        if (customModifierCode != null)
            function.setCustomModifierCode(customModifierCode);

        String staticModifier = functionElement.getAttributeValue("StaticFunction");
        if (staticModifier != null)
            function.setStaticFunction(Boolean.parseBoolean(staticModifier));


        // Parameter order in the file becomes the argument order of the function.
        List<Element> parametersElements = (List<Element>)functionElement.getChildren("Parameter");
        List<MethodArgument> methodArguments = new ArrayList<MethodArgument>(parametersElements.size());
        for (Element parameterElement: parametersElements)
            methodArguments.add(parseMethodArgument(parameterElement));
        function.setArguments(methodArguments);

        String body = functionElement.getChildText("Body");
        if (body != null)
            function.setBody(body);

        return function;
    }

    private static MethodArgument parseMethodArgument(Element parameterElement) {
        String argumentName = parameterElement.getChildText("Name");
        String argumentType = translateTypeName(parameterElement.getChildText("Type"));
        MethodArgument methodArgument = new MethodArgument(argumentName, argumentType);
        return methodArgument;
    }

    public static AbstractModelElement processTableFunctionElement(Element tableFunctionElement) {
        TableFunction tableFunction = new TableFunction();

        parseAGEAttributes(tableFunction, tableFunctionElement);

        String accessType = tableFunctionElement.getAttributeValue("AccessType");
        // AccessType is applied only when present, so a missing attribute keeps the table
        // function's default access. Functions, by contrast, always pass the attribute on.
        if (accessType != null) {
            tableFunction.setAccess(AccessTypeEnum.parseAccessTypeEnum(accessType));
        }

        String staticModifier = tableFunctionElement.getAttributeValue("StaticFunction");
        if (staticModifier != null)
            tableFunction.setStaticFunction(Boolean.parseBoolean(staticModifier));

        String interpolationMethod = tableFunctionElement.getChildText("InterpolationMethod");
        if (interpolationMethod != null)
            tableFunction.setInterpolationMethod(InterpolationMethodEnum.valueOf(interpolationMethod));

        String outOfRangeBehaviour = tableFunctionElement.getChildText("OutOfRangeBehaviour");
        if (outOfRangeBehaviour != null)
            tableFunction.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.valueOf(outOfRangeBehaviour));

        // Unparsable numbers in this and the next field are printed and otherwise ignored, leaving
        // the table function's own default in place.
        String outOfRangeCustomValueCode = tableFunctionElement.getChildText("OutOfRangeCustomValue");
        if (outOfRangeCustomValueCode != null)
            try {
                tableFunction.setOutOfRangeCustomValue(Double.valueOf(outOfRangeCustomValueCode));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

        String approximationOrder = tableFunctionElement.getChildText("ApproximationOrder");
        if (approximationOrder != null)
            try {
                tableFunction.setApproximationOrder(Integer.valueOf(approximationOrder));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }


        List<TableFunctionValue> values = parseTableFunctionValues(tableFunctionElement);
        if (values != null)
            tableFunction.setValues(values);

        return tableFunction;
    }

    /**
     * listMap and optionMap resolve ids read from the element into options lists and options that
     * were loaded earlier.
     */
    public static AbstractModelElement processCustomDistributionElement(Element customDistributionElement,
                                                                        Map<Long, OptionsList> listMap,
                                                                        Map<Long, Option> optionMap) {

        CustomDistribution customDistribution = new CustomDistribution();

        parseAGEAttributes(customDistribution, customDistributionElement);

        String type = customDistributionElement.getChildText("Type");
        if (type != null)
            customDistribution.setType(CustomDistributionTypeEnum.valueOf(type));

        String definitionType = customDistributionElement.getChildText("DefinitionType");
        if (definitionType != null)
            customDistribution.setDefinitionType(CustomDistributionDefinitionTypeEnum.valueOf(definitionType));


        String staticStr = customDistributionElement.getChildText("Static");
        if (staticStr != null)
            customDistribution.setStaticModificator(Boolean.parseBoolean(staticStr));

        String interpolationMethod = customDistributionElement.getChildText("InterpolationMethod");
        if (interpolationMethod != null)
            customDistribution.setInterpolationMethod(
                    com.xj.anylogic.objectmodel.elements.graphical.InterpolationMethodEnum.valueOf(interpolationMethod));

        List<TableFunctionValue> values = parseTableFunctionValues(customDistributionElement);
        if (values != null)
            customDistribution.setValues(values);

        // Unlike table values, a non-numeric SampleEntry is not caught here, and the
        // NumberFormatException ends the whole parse.
        List<Element> sampleElements = customDistributionElement.getChildren("SampleEntry");
        if (sampleElements != null) {
            List<Double> sampleEntries = new ArrayList<Double>();
            for (int i = 0; i < sampleElements.size(); i++) {
                sampleEntries.add(Double.parseDouble(sampleElements.get(i).getText()));
            }
            customDistribution.setSample(sampleEntries);
        }

        // The list is looked up by id in listMap. An id with no entry leaves the distribution with
        // a null options list.
        OptionsList optionsList = findOptionsList(customDistributionElement, listMap);
        customDistribution.setOptionsList(optionsList);

        List<CustomDistributionOptionValue> optionValues = parseOptionValues(customDistributionElement, optionMap);
        customDistribution.setOptionValues(optionValues);

        return customDistribution;
    }

    private static OptionsList findOptionsList(Element element, Map<Long, OptionsList> listMap) {
        long optionListId = parseIdOrGenerate(element.getChildText("OptionListID"));

        return listMap.get(optionListId);
    }

    /**
     * The result is never null. An absent OptionValues element gives an empty list, and a missing
     * Value reads as zero through parseDoubleOrZero. An option id not in optionMap yields a value
     * whose option is null.
     */
    private static List<CustomDistributionOptionValue> parseOptionValues(Element element, Map<Long, Option> optionMap) {
        List<CustomDistributionOptionValue> result = new ArrayList<CustomDistributionOptionValue>();
        Element optionValuesElement = element.getChild("OptionValues");
        if (optionValuesElement == null)
            return result;
        List<Element> optionValueElements = (List<Element>) optionValuesElement.getChildren("OptionValue");

        for (Element optionValueElement: optionValueElements) {
            long optionId = parseIdOrGenerate(optionValueElement.getChildText("OptionID"));
            double value = parseDoubleOrZero(optionValueElement.getChildText("Value"));

            result.add(new CustomDistributionOptionValue(optionMap.get(optionId), value));
        }

        return result;
    }

    private static List<TableFunctionValue> parseTableFunctionValues(Element element) {

        List<TableFunctionValue> tableFunctionValues = null;
        List<Element> arguments = (List<Element>) element.getChildren("Argument");
        List<Element> values = (List<Element>) element.getChildren("Value");

        // Arguments and values are paired by index. When the counts differ, the extra entries are
        // dropped: 5 arguments and 3 values give 3 pairs. A pair with unparsable text is skipped
        // without shifting the others out of alignment.
        if (arguments != null && values != null) {
            int n = arguments.size();
            if (n != values.size()) {
                System.err.println("Error loading Table Function Values\"\": sizes of argument and value lists differ (" +
                        n + " and " + values.size() + ")");
                n = Math.min(n, values.size());
            }
            tableFunctionValues = new ArrayList<TableFunctionValue>();
            for (int i = 0; i < n; i++) {
                try {
                    double argument = Double.parseDouble(arguments.get(i).getText());
                    double value = Double.parseDouble(values.get(i).getText());
                    tableFunctionValues.add(new TableFunctionValue(argument, value));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return tableFunctionValues;
    }

    public static AbstractModelElement processScheduleElement(Element scheduleElement) {

        Schedule schedule = new Schedule();

        parseAGEAttributes(schedule, scheduleElement);

        String valueType = scheduleElement.getChildText("ValueType");
        if (valueType != null)
            schedule.setValueType(ValueTypeEnum.valueOf(valueType));

        // DefaultValue and each interval or exception Value become Integer, Double or Boolean
        // according to parseObjectValue.
        String defaultValue = scheduleElement.getChildText("DefaultValue");
        if (defaultValue != null)
            schedule.setDefaultValue(parseObjectValue(defaultValue));

        String representationMode = scheduleElement.getChildText("RepresentationMode");
        if (representationMode != null)
            schedule.setRepresentationMode(RepresentationModeEnum.valueOf(representationMode));

        String intervalsDefinition = scheduleElement.getChildText("IntervalsDefinition");
        if (intervalsDefinition != null)
            schedule.setIntervalsDefinition(IntervalsDefinitionEnum.valueOf(intervalsDefinition));

        String representationType = scheduleElement.getChildText("RepresentationType");
        if (representationType != null)
            schedule.setRepresentationType(RepresentationTypeEnum.valueOf(representationType));

        String firstDayOfWeek = scheduleElement.getChildText("FirstDayOfWeek");
        if (firstDayOfWeek != null)
            schedule.setFirstDayOfWeek(FirstDayOfWeekEnum.valueOf(firstDayOfWeek));

        String timeUnitsInterval = scheduleElement.getChildText("TimeUnitsInterval");
        if (timeUnitsInterval != null)
            schedule.setTimeUnitsInterval(TimeUnitsIntervalEnum.valueOf(timeUnitsInterval));

        String repeatTime = scheduleElement.getChildText("RepeatTime");
        if (repeatTime != null)
            schedule.setRepeatTime(Long.parseLong(repeatTime));

        String repeatTimeInterval = scheduleElement.getChildText("RepeatTimeInterval");
        if (repeatTimeInterval != null)
            schedule.setRepeatTimeInterval(RepeatTimeIntervalEnum.valueOf(repeatTimeInterval));

        // IsSnapTo and SnapTo go to two setSnapTo overloads, a boolean flag and a long value. Both
        // can be present and both are kept.
        String isSnapTo = scheduleElement.getChildText("IsSnapTo");
        if (isSnapTo != null)
            schedule.setSnapTo(Boolean.parseBoolean(isSnapTo));

        String snapTo = scheduleElement.getChildText("SnapTo");
        if (snapTo != null)
            schedule.setSnapTo(Long.parseLong(snapTo));

        String allDayExceptionMode = scheduleElement.getChildText("AllDayExceptionMode");
        if (allDayExceptionMode != null)
            schedule.setAllDayExceptionMode(Boolean.parseBoolean(allDayExceptionMode));

        String action = scheduleElement.getChildText("Action");
        if (action != null)
            schedule.setAction(action);

        Element intervalsElement = scheduleElement.getChild("Intervals");
        if (intervalsElement != null) {
            List<Element> intervalElements = (List<Element>) intervalsElement.getChildren("Interval");
            // Start and End must be present and numeric, or Long.parseLong throws and the whole
            // schedule fails. Value must be present too, because parseObjectValue rejects null.
            for (Element intervalElement: intervalElements) {
                long intervalStart = Long.parseLong(intervalElement.getChildText("Start"));
                long intervalEnd = Long.parseLong(intervalElement.getChildText("End"));
                Object intervalValue = parseObjectValue(intervalElement.getChildText("Value"));
                schedule.addInterval(new Interval(intervalStart, intervalEnd, intervalValue));
            }
        }

        Element exceptionsElement = scheduleElement.getChild("Exceptions");
        if (exceptionsElement != null) {
            List<Element> exceptionElements = (List<Element>) exceptionsElement.getChildren("Exception");
            for (Element exceptionElement: exceptionElements) {
                // A missing Annually reads as false, since parseBoolean treats null as false.
                // Start, End and Value are required just as for intervals.
                boolean exceptionAnnually = Boolean.parseBoolean(exceptionElement.getChildText("Annually"));
                long exceptionStart = Long.parseLong(exceptionElement.getChildText("Start"));
                long exceptionEnd = Long.parseLong(exceptionElement.getChildText("End"));
                Object exceptionValue = parseObjectValue(exceptionElement.getChildText("Value"));
                schedule.addException(new com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception(
                        exceptionAnnually, exceptionStart, exceptionEnd, exceptionValue));
            }
        }
        return schedule;
    }

    /**
     * s must not be null, because Double.parseDouble throws NullPointerException, which neither
     * catch here handles. Numeric text is checked as a double first, then narrowed to Integer
     * where it fits. For example, "3" gives Integer 3, "3.5" gives Double 3.5, "3000000000" gives
     * Double because it is beyond int range, "true" gives Boolean true, and "abc" gives Boolean
     * false.
     */
    private static Object parseObjectValue(String s) {
        Object val;
        try {
            // non-numeric text falls through to the boolean branch
            double parse = Double.parseDouble(s);

            try {
                val = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                val = Double.parseDouble(s);
            }
        } catch (NumberFormatException nfe) {
            val = Boolean.parseBoolean(s);
        }
        return val;
    }

    private static EmbeddedObject parseEmbeddedObject(Element embeddedObjectElement,
                                                      Map<Long, EmbeddedObjectPresentation> presentationMap,
                                                      List<AbstractModelElement> elements) {
        try {
            // The class reference is needed first because EmbeddedObject is constructed from it.
            // Without it, nothing else is read.
            Element aocRefEl = embeddedObjectElement.getChild("ActiveObjectClass");
            if (aocRefEl == null)
                throw new SerializationException("AOC Reference element must be not null in EmbeddedObject");
            ClassReference<ActiveObjectClass> classReference = processClassReference(aocRefEl);
            EmbeddedObject embeddedObject = new EmbeddedObject(classReference);
            parseAGEAttributes(embeddedObject, embeddedObjectElement);

            // The text is copied as is, so a missing element sets null.
            embeddedObject.setGenericParametersSubstitute(embeddedObjectElement.getChildText("GenericParametersSubstitute"));

            Element parametersElement = embeddedObjectElement.getChild("Parameters");
            if (parametersElement != null) {
                List<ParamNameValue> parameters = null;
                List<Element> parameterElements = (List<Element>) parametersElement.getChildren("Parameter");
                parameters = new ArrayList<ParamNameValue>(parameterElements.size());
                for (Element element : parameterElements) {

                    String paramName = element.getChildText("Name");
                    String paramValueCode = element.getChildText("Value");
                    Map<String, Object> paramProperties = null;

                    // Property values are kept as the raw strings from the file. A repeated Key
                    // keeps the last Value. The map stays null when there is no Properties
                    // element, not empty.
                    Element paramPropertiesEl = element.getChild("Properties");
                    if (paramPropertiesEl != null) {
                        paramProperties = new HashMap<String, Object>();
                        List<Element> propertyEls = (List<Element>) paramPropertiesEl.getChildren("Property");
                        for (Element propertyElement : propertyEls) {
                            String propName = propertyElement.getChildText("Key");
                            String stringVal = propertyElement.getChildText("Value");
                            paramProperties.put(propName, stringVal);
                        }
                    }

                    addParameter(parameters, classReference, paramName, paramValueCode, paramProperties);
                }
                // The parameter list is replaced only when a Parameters element exists, and then
                // it may be empty.
                embeddedObject.setParametersNamesAndValues(parameters);
            }

            Element replicationElement = embeddedObjectElement.getChild("Replication");
            if (replicationElement != null) {
                embeddedObject.setReplicationCode(replicationElement.getText());
            }

            // Without an explicit flag, the object counts as replicated exactly when a Replication
            // element was present, even an empty one.
            String replicationFlag = embeddedObjectElement.getChildText("ReplicationFlag");
            if (replicationFlag != null) {
                embeddedObject.setReplicatedFlag(Boolean.parseBoolean(replicationFlag));
            } else {
                embeddedObject.setReplicatedFlag(replicationElement != null);
            }

            String collectionType = embeddedObjectElement.getChildText("CollectionType");
            if (collectionType != null) {
                EmbeddedObjectCollectionType collectionTypeEnum = EmbeddedObjectCollectionType.valueOf(collectionType);
                if (collectionTypeEnum != null)
                    embeddedObject.setCollectionType(collectionTypeEnum);
            }


            List<Element> statisticsItems = (List<Element>) embeddedObjectElement.getChildren("StatisticsItem");
            if (statisticsItems != null)
                for (Element statisticsItem : statisticsItems)
                    embeddedObject.addStatisticsItem(parseStatisticsItem(statisticsItem));

            // remove rather than get lets each presentation be claimed by one embedded object
            // only. A second object naming the same id gets null and the message below. The id
            // must be numeric, or Long.valueOf throws. The presentation is assigned even when
            // null.
            String eoPresentationId = embeddedObjectElement.getChildText("PresentationId");
            if (eoPresentationId != null) {
                EmbeddedObjectPresentation presentation = presentationMap.remove(Long.valueOf(eoPresentationId));
                if (presentation == null) {
                    System.err.println("EO Presentaion id specified, but EO presentation not found. id=" + eoPresentationId);
                }
                embeddedObject.setPresentation(presentation);
            }

            // EnvironmentCode implies the object is in an environment. InEnvironment is read
            // afterwards so that an explicit value, including false, wins over that implication.
            String embeddedObjectEnvironmentCode = embeddedObjectElement.getChildText("EnvironmentCode");
            if (embeddedObjectEnvironmentCode != null) {
                embeddedObject.setEnvironmentCode(embeddedObjectEnvironmentCode);
                embeddedObject.setInEnvironment(true);
            }

            String emInEnvironment = embeddedObjectElement.getChildText("InEnvironment");
            if (emInEnvironment != null) {
                embeddedObject.setInEnvironment(Boolean.parseBoolean(emInEnvironment));
            }

            String embeddedObjectXCode = embeddedObjectElement.getChildText("XCode");
            if (embeddedObjectXCode != null) {
                embeddedObject.setXCode(embeddedObjectXCode);
            }

            String embeddedObjectYCode = embeddedObjectElement.getChildText("YCode");
            if (embeddedObjectYCode != null) {
                embeddedObject.setYCode(embeddedObjectYCode);
            }

            String embeddedObjectZCode = embeddedObjectElement.getChildText("ZCode");
            if (embeddedObjectZCode != null) {
                embeddedObject.setZCode(embeddedObjectZCode);
            }

            String embeddedObjectColumnCode = embeddedObjectElement.getChildText("ColumnCode");
            if (embeddedObjectColumnCode != null) {
                embeddedObject.setColumnCode(embeddedObjectColumnCode);
            }

            String embeddedObjectRowCode = embeddedObjectElement.getChildText("RowCode");
            if (embeddedObjectRowCode != null) {
                embeddedObject.setRowCode(embeddedObjectRowCode);
            }

            String embeddedObjectLatitudeCode = embeddedObjectElement.getChildText("LatitudeCode");
            if (embeddedObjectLatitudeCode != null) {
                embeddedObject.setLatitudeCode(embeddedObjectLatitudeCode);
            }

            String embeddedObjectLongitudeCode = embeddedObjectElement.getChildText("LongitudeCode");
            if (embeddedObjectLongitudeCode != null) {
                embeddedObject.setLongitudeCode(embeddedObjectLongitudeCode);
            }

            // Every Throwable raised while building the object goes to rethrow$, including the
            // SerializationException for a missing class reference.
            return embeddedObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void addParameter(List<ParamNameValue> parameters,
                                     ClassReference<ActiveObjectClass> classReference,
                                     String paramName, String s, Map<String, Object> paramValueProperties) {
        parameters.add(new ParamNameValue(paramName, s, paramValueProperties));
    }
    private static ALPVersion version;
    private static final int DEFAULT_SIZE = 50;

    /**
     * Links are resolved by numeric id through aoc, so every referenced action element has to be
     * findable in aoc when this runs. A missing attribute leaves that link unset. A non-numeric id
     * is printed and skipped, and the remaining links are still parsed.
     */
    private static void parseActionLinks(Element actionElement, AbstractActionElement result, ActiveObjectClass aoc) {
        // A missing Properties child makes the attribute reads below throw NullPointerException.
        Element properties = actionElement.getChild("Properties");

        // Previous
        String previousStr = properties.getAttributeValue("Previous");
        if (previousStr != null) {
            try {
                result.setPrevious(aoc.findActionElement(Long.parseLong(previousStr)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Next
        String nextStr = properties.getAttributeValue("Next");
        if (nextStr != null) {
            try {
                result.setNext(aoc.findActionElement(Long.parseLong(nextStr)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // If decision - True, False
        if (result instanceof Decision) {
            String trueActionStr = properties.getAttributeValue("TrueAction");
            if (trueActionStr != null) {
                try {
                    AbstractActionElement nextElement = aoc.findActionElement(Long.parseLong(trueActionStr));
                    ((Decision) result).setTrueAction(nextElement);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            String falseActionStr = properties.getAttributeValue("FalseAction");
            if (falseActionStr != null) {
                try {
                    AbstractActionElement nextElement = aoc.findActionElement(Long.parseLong(falseActionStr));
                    ((Decision) result).setFalseAction(nextElement);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (result instanceof AbstractLoop) {
            // If loop - Loop action
            String bodyActionStr = properties.getAttributeValue("BodyAction");
            if (bodyActionStr != null) {
                try {
                    AbstractActionElement nextElement = aoc.findActionElement(Long.parseLong(bodyActionStr));
                    ((AbstractLoop) result).setBodyAction(nextElement);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resolves this element's parent state and, for connections, both ends. A numeric
     * ParentStateId wins over the ParentState name. An id of 0 or below means no parent and does
     * no lookup. A non-numeric ParentStateId is not caught here and propagates to the caller,
     * unlike Target and Source below.
     */
    private static void parseStateChartLinks(Element elem, AbstractStateChartElement result, ActiveObjectClass aoc) {
        // Parent
        AbstractStateChartElement parent = null;
        String parentStateIdStr = elem.getAttributeValue("ParentStateId");
        if (parentStateIdStr != null) {
            long id = Long.parseLong(parentStateIdStr);
            if (id > 0) {
                parent = aoc.findStateChartElement(id);
            }
        } else {
            parent = aoc.findStateChartElement(elem.getAttributeValue("ParentState"));
        }

        // The link is recorded on both sides: in the parent's child list and in this element's
        // parent pointer. A found parent that is not a State is ignored, so the element stays
        // top-level.
        if (parent != null && parent instanceof State) {
            ((State) parent).addChildElement(result);
            result.setParentState((State) parent);
        }

        // A connection requires a Properties child, and a missing one throws NullPointerException
        // when Target is read.
        if (result instanceof IConnection) {
            Element props = elem.getChild("Properties");

            // Target
            String targetStr = props.getAttributeValue("Target");
            if (targetStr != null) {
                try {
                    AbstractStateChartElement targetElem = aoc.findStateChartElement(Long.parseLong(targetStr));
                    // A referenced element that is not IConnectable, including one the lookup did
                    // not find, leaves this end unset without any error. When it is set, the
                    // target also records the connection as incoming, so both sides stay
                    // consistent.
                    if (targetElem instanceof IConnectable) {
                        ((IConnection) result).setTarget((IConnectable) targetElem);
                        ((IConnectable) targetElem).addIncomingConnection((IConnection) result);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Source
            String sourceStr = props.getAttributeValue("Source");
            if (sourceStr != null) {
                try {
                    AbstractStateChartElement sourceElem = aoc.findStateChartElement(Long.parseLong(sourceStr));
                    // The source mirrors the target: the connection stores its source and the
                    // source records the connection as outgoing.
                    if (sourceElem instanceof IConnectable) {
                        ((IConnection) result).setSource((IConnectable) sourceElem);
                        ((IConnectable) sourceElem).addOutgoingConnection((IConnection) result);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Picks the model class by comparing the Class attribute with simple class names, so renaming
     * a model class changes which documents match. Every recognised kind requires Properties with
     * Width and Height, and Double.parseDouble throws NullPointerException when one is missing.
     */
    private static AbstractActionElement createActionElement(Element elem) {
        String clsName = elem.getAttributeValue("Class");
        Element props = elem.getChild("Properties");

        AbstractActionElement result = null;

        if (ActionChart.class.getSimpleName().equals(clsName)) {
            ActionChart actionChart = new ActionChart();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            actionChart.setWidth(width);
            actionChart.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                actionChart.setFillColor(parseInteger(fillColorProp));
            }

            String accessType = props.getAttributeValue("AccessType");
            if (accessType != null) {
                actionChart.setAccess(AccessTypeEnum.parseAccessTypeEnum(accessType));
            }

            // Parse static
            String staticFunction = props.getAttributeValue("StaticFunction");
            if (staticFunction != null) {
                actionChart.setStaticFunction(Boolean.parseBoolean(staticFunction));
            }

            // Return type
            String returnType = props.getChildText("ReturnType");
            actionChart.setReturnType(returnType);

            // An explicit ReturnModificator wins, and valueOf throws IllegalArgumentException for
            // an unknown name. Otherwise it is derived from the return type: "void" gives VOID,
            // and any other type, including a missing ReturnType, gives RETURNS_VALUE. For
            // example, "int" with no modifier gives RETURNS_VALUE.
            String retModStr = props.getChildText("ReturnModificator");
            if (retModStr != null) {
                actionChart.setReturnModificator(ReturnModificatorEnum.valueOf(retModStr));
            } else if ("void".equals(actionChart.getReturnType())) {
                actionChart.setReturnModificator(ReturnModificatorEnum.VOID);
            } else {
                actionChart.setReturnModificator(ReturnModificatorEnum.RETURNS_VALUE);
            }

            // Parse arguments
            List<Element> params = props.getChildren("Parameter");
            // Arguments keep the document order of the Parameter children. With no children, an
            // empty list is set.
            List arguments = new ArrayList(params.size());
            for (Element p : params) {
                arguments.add(parseMethodArgument(p));
            }
            actionChart.setArguments(arguments);

            result = actionChart;
        } else if (Code.class.getSimpleName().equals(clsName)) {
            Code code = new Code();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            code.setWidth(width);
            code.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                code.setFillColor(parseInteger(fillColorProp));
            }

            // Code
            Element codeProp = props.getChild("Code");
            if (codeProp != null) {
                code.setActionCode(codeProp.getText());
            }

            result = code;
        } else if (Break.class.getSimpleName().equals(clsName)) {
            Break breakAction = new Break();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            // Boolean.parseBoolean returns false for a missing attribute, so an absent Continue
            // means a plain break.
            boolean bc = Boolean.parseBoolean(props.getAttributeValue("Continue"));
            breakAction.setWidth(width);
            breakAction.setHeight(height);
            breakAction.setContinue(bc);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                breakAction.setFillColor(parseInteger(fillColorProp));
            }

            result = breakAction;
        } else if (LocalVariable.class.getSimpleName().equals(clsName)) {
            LocalVariable localVariable = new LocalVariable();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            localVariable.setWidth(width);
            localVariable.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                localVariable.setFillColor(parseInteger(fillColorProp));
            }

            // Const
            boolean constant = Boolean.parseBoolean(props.getAttributeValue("Constant"));
            localVariable.setConstant(constant);

            // Type
            String type = translateTypeName(props.getChildText("Type"));
            localVariable.setType(type);

            // Value
            Element valueProp = props.getChild("InitialValue");
            if (valueProp != null) {
                localVariable.setInitialValue(valueProp.getText());
            }

            result = localVariable;
        } else if (Return.class.getSimpleName().equals(clsName)) {
            Return returnAction = new Return();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            returnAction.setWidth(width);
            returnAction.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                returnAction.setFillColor(parseInteger(fillColorProp));
            }

            // Return code
            Element returnProp = props.getChild("Return");
            if (returnProp != null) {
                returnAction.setReturnCode(returnProp.getText());
            }

            result = returnAction;
        } else if (Decision.class.getSimpleName().equals(clsName)) {
            Decision decision = new Decision();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            // Appearance is mandatory for a Decision, and Integer.parseInt throws
            // NumberFormatException if it is absent or not an integer.
            int appearance = Integer.parseInt(props.getAttributeValue("Appearance"));
            decision.setWidth(width);
            decision.setHeight(height);
            decision.setAppearance(appearance);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                decision.setFillColor(parseInteger(fillColorProp));
            }

            // Condition
            Element conditionProp = props.getChild("Condition");
            if (conditionProp != null) {
                decision.setConditionCode(conditionProp.getText());
            }

            result = decision;
        } else if (WhileLoop.class.getSimpleName().equals(clsName)) {
            WhileLoop whileLoop = new WhileLoop();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            whileLoop.setWidth(width);
            whileLoop.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                whileLoop.setFillColor(parseInteger(fillColorProp));
            }

            // Condition
            Element conditionProp = props.getChild("Condition");
            if (conditionProp != null) {
                whileLoop.setConditionCode(conditionProp.getText());
            }

            result = whileLoop;
        } else if (DoWhileLoop.class.getSimpleName().equals(clsName)) {
            DoWhileLoop doWhileLoop = new DoWhileLoop();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            doWhileLoop.setWidth(width);
            doWhileLoop.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                doWhileLoop.setFillColor(parseInteger(fillColorProp));
            }

            // Condition
            Element conditionProp = props.getChild("Condition");
            if (conditionProp != null) {
                doWhileLoop.setConditionCode(conditionProp.getText());
            }

            result = doWhileLoop;
        } else if (ForLoop.class.getSimpleName().equals(clsName)) {
            ForLoop forLoop = new ForLoop();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            forLoop.setWidth(width);
            forLoop.setHeight(height);

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                forLoop.setFillColor(parseInteger(fillColorProp));
            }

            // A missing CollectionIterator reads as false. Both the counting texts (Initializer,
            // Condition, Counting) and the collection texts (Item, Collection) are read whatever
            // the flag says. Each absent one is left unset.
            boolean collectionIterator = Boolean.parseBoolean(props.getAttributeValue("CollectionIterator"));
            forLoop.setCollectionIterator(collectionIterator);

            // Init, condition, iteration
            Element initProp = props.getChild("Initializer");
            if (initProp != null) {
                forLoop.setInitializerCode(initProp.getText());
            }
            Element conditionProp = props.getChild("Condition");
            if (conditionProp != null) {
                forLoop.setConditionCode(conditionProp.getText());
            }
            Element iterationProp = props.getChild("Counting");
            if (iterationProp != null) {
                forLoop.setIterationCode(iterationProp.getText());
            }

            Element itemProp = props.getChild("Item");
            if (itemProp != null) {
                forLoop.setItemCode(itemProp.getText());
            }
            Element colProp = props.getChild("Collection");
            if (colProp != null) {
                forLoop.setCollectionCode(colProp.getText());
            }

            result = forLoop;
        }

        // The common graphical attributes are applied after the kind-specific properties, then the
        // optional Comment. An unrecognised Class returns null.
        if (result == null) {
            return null;
        }
        parseAGEAttributes((AbstractGraphicalElement) result, elem);

        Element commentProp = elem.getChild("Comment");
        if (commentProp != null) {
            result.setComment(commentProp.getText());
        }

        return (AbstractActionElement) result;
    }

    /**
     * Same dispatch by simple class name as for action elements. Only State reads a size here, and
     * only Transition and InitialStatePointer read a point list.
     */
    private static AbstractStateChartElement createStateChartElement(Element elem) {
        String clsName = elem.getAttributeValue("Class");
        Element props = elem.getChild("Properties");

        AbstractStateChartElement result = null;

        if (State.class.getSimpleName().equals(clsName)) {
            State state = new State();
            double width = Double.parseDouble(props.getAttributeValue("Width"));
            double height = Double.parseDouble(props.getAttributeValue("Height"));
            state.setWidth(width);
            state.setHeight(height);

            // EntryActionCode
            Element entryActionProp = props.getChild("EntryAction");
            if (entryActionProp != null) {
                state.setEntryAction(entryActionProp.getText());
            }

            // ExitActionCode
            Element exitActionProp = props.getChild("ExitAction");
            if (exitActionProp != null) {
                state.setExitAction(exitActionProp.getText());
            }

            // FillColor
            Element fillColorProp = props.getChild("FillColor");
            if (fillColorProp != null) {
                state.setFillColor(parseInteger(fillColorProp));
            }

            result = state;
        } else if (Transition.class.getSimpleName().equals(clsName)) {
            Transition transition = new Transition();
            // Points is required for a Transition, because parsePointList dereferences it
            // directly.
            Element pointsElement = (Element) elem.getChild("Points");
            parsePointList(pointsElement, transition);

            String triggerProp = props.getAttributeValue("Trigger");
            if (triggerProp != null) {
                // valueOf throws IllegalArgumentException for an unknown trigger name. If the
                // attribute is absent, the trigger is left as it was.
                transition.setTrigger(TriggerEnum.valueOf(triggerProp));
            }

            Element timeoutProp = props.getChild("Timeout");
            if (timeoutProp != null) {
                transition.setTimeout(timeoutProp.getText());
            }

            Element conditionProp = props.getChild("Condition");
            if (conditionProp != null) {
                transition.setCondition(conditionProp.getText());
            }

            Element rateProp = props.getChild("Rate");
            if (rateProp != null) {
                transition.setRate(rateProp.getText());
            }

            Element actionProp = props.getChild("Action");
            if (actionProp != null) {
                transition.setAction(actionProp.getText());
            }

            Element guardProp = props.getChild("Guard");
            if (guardProp != null) {
                transition.setGuard(guardProp.getText());
            }

            Element messageProp = props.getChild("MessageType");
            if (messageProp != null) {
                transition.setMessageType(messageProp.getText());
            }

            // This is read as child text, not as an attribute. An absent child reads as false.
            boolean defaultProp = Boolean.parseBoolean(props.getChildText("DefaultTransition"));
            transition.setDefaultTransition(defaultProp);

            Element filterProp = props.getChild("FilterType");
            if (filterProp != null) {
                // The filter type comes from the element text and must match an enum constant name
                // exactly.
                transition.setFilterType(MessageFilterTypeEnum.valueOf(filterProp.getText()));
            }

            Element equalsProp = props.getChild("EqualsExpression");
            if (equalsProp != null) {
                transition.setEqualsExpression(equalsProp.getText());
            }

            Element satisfiesProp = props.getChild("SatisfiesExpression");
            if (satisfiesProp != null) {
                transition.setSatisfiesExpression(satisfiesProp.getText());
            }

            result = transition;
        } else if (EntryPoint.class.getSimpleName().equals(clsName)) {
            EntryPoint entryPoint = new EntryPoint();
            Element pointsElement = (Element) elem.getChild("Points");
            if (pointsElement != null) {
                parsePointList(pointsElement, entryPoint);
            }

            Element actionProp = props.getChild("Action");
            if (actionProp != null) {
                entryPoint.setAction(actionProp.getText());
            }

            result = entryPoint;
        } else if (InitialStatePointer.class.getSimpleName().equals(clsName)) {
            InitialStatePointer initialPointer = new InitialStatePointer();
            Element pointsElement = (Element) elem.getChild("Points");
            parsePointList(pointsElement, initialPointer);

            Element actionProp = props.getChild("Action");
            if (actionProp != null) {
                initialPointer.setAction(actionProp.getText());
            }

            result = initialPointer;
        } else if (HistoryState.class.getSimpleName().equals(clsName)) {
            HistoryState historyState = new HistoryState();

            String typeProp = props.getAttributeValue("Type");
            if (typeProp != null) {
                historyState.setType(HistoryStateTypeEnum.valueOf(typeProp));
            }

            Element actionProp = props.getChild("Action");
            if (actionProp != null) {
                historyState.setAction(actionProp.getText());
            }

            result = historyState;
        } else if (Branch.class.getSimpleName().equals(clsName)) {
            Branch branch = new Branch();

            Element actionProp = props.getChild("Action");
            if (actionProp != null) {
                branch.setAction(actionProp.getText());
            }

            result = branch;
        } else if (FinalState.class.getSimpleName().equals(clsName)) {
            FinalState finalState = new FinalState();

            Element actionProp = props.getChild("Action");
            if (actionProp != null) {
                finalState.setAction(actionProp.getText());
            }

            result = finalState;
        }

        // The common graphical attributes are applied to every kind after its own properties.
        if (result != null) {
            applyStateChartAttributes(elem, result);
        }

        return result;
    }

    /**
     * Points are kept in document order. Entries for which parsePoint returns null are dropped
     * instead of failing the whole list. An empty Points element still sets an empty, non-null
     * list.
     */
    private static void parsePointList(Element pointsElement, IPolylineModel model) {
        // Parse point list
        List<Element> points = pointsElement.getChildren("Point");
        PointList pointList = new PointList();
        for (Element p : points) {
            Point pl = parsePoint(p);
            if (pl != null) {
                pointList.addPoint(pl);
            }
        }
        model.setPointList(pointList);
    }

    private static void applyStateChartAttributes(Element elem, AbstractStateChartElement result) {
        parseAGEAttributes(result, elem);
    }

    /**
     * Builds a variable from its Class attribute. Only Parameter receives hideConditions, and only
     * Flow receives visualElements. An unrecognised Class returns null with no attributes parsed
     * and no exception.
     */
    public static Variable processVariableElement(Element elem, List<Pair<HideCondition, Long>> hideConditions,
                                                  List<AbstractModelElement> visualElements) {
        AbstractGraphicalElement result = null;

        String clsName = elem.getAttributeValue("Class");
        Element props = elem.getChild("Properties");

        if (PlainVariable.class.getSimpleName().equals(clsName)) {
            result = parsePlainVariable(props);
        } else if (FlowAuxVariable.class.getSimpleName().equals(clsName)) {
            result = parseFlowAuxVariable(props);
        } else if (AuxVariable.class.getSimpleName().equals(clsName)) {
            result = parseAuxVariable(props);
        } else if (StockVariable.class.getSimpleName().equals(clsName)) {
            result = parseStockVariable(props);
        } else if (Parameter.class.getSimpleName().equals(clsName)) {
            result = parseParameter(props, hideConditions);
        } else if (CollectionVariable.class.getSimpleName().equals(clsName)) {
            result = parseCollectionVariable(props);
        } else if (Flow.class.getSimpleName().equals(clsName)) {
            result = parseFlow(props, visualElements);
        }

        if (result != null) {
            parseAGEAttributes(result, elem);

            // Parse custom code
            String customCode = elem.getChildText("CustomModifierCode");
            if (customCode != null) {
                ((Variable) result).setCustomModifierCode(customCode);
            }
        }

        // The cast assumes every branch above produces a Variable subtype.
        return (Variable) result;
    }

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

        param = element.getChildText("DropOffRate");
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

        param = element.getChildText("ZAngleCode");
        if (param != null) {
            light3D.setAngleZCode(convertLegacyStartAngle(param));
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

    /**
     * The common animation-layer properties are read first, then Lock and DrawMode. An unknown
     * DrawMode name makes valueOf throw IllegalArgumentException and aborts this element.
     */
    private static void parseAnimationLayerAttributes(AbstractAnimationLayerElement e, Element child) {
        parseAGEAttributes(e, child);
        String lock = child.getChildText("Lock");
        if (lock != null) {
            e.setLock(Boolean.parseBoolean(lock));
        }
        String drawModeText = child.getChildText("DrawMode");
        if (drawModeText != null) {
            e.setDrawMode(ShapeDrawModeEnum.valueOf(drawModeText));
        } else {
            // DrawMode is only derived when the tag is missing; an explicit value is never
            // second-guessed.
            applyDefaultDrawMode(e, child);
        }
    }

    /**
     * This guarantees a non-null draw mode on return. For files older than latestVersion, the
     * checks run in precedence order: Persistent=false gives 2D, then ShowIn3D=true gives 2D+3D,
     * then any 3D shape gives 2D+3D, and anything else gives 2D.
     */
    private static void applyDefaultDrawMode(AbstractAnimationLayerElement e, Element child) {
        // Older files have no DrawMode; derive it from Persistent / ShowIn3D
        if (currentVersion != null && currentVersion.compareTo(latestVersion) < 0) {
            ShapeDrawModeEnum drawModeToSet = null;
            String persistentText = child.getChildText("Persistent");
            // Only an explicit false counts here. A missing Persistent tag falls through to the
            // ShowIn3D check.
            if (persistentText != null && !Boolean.parseBoolean(persistentText)) {
                drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D;
            }
            if (drawModeToSet == null) {
                String show3DText = child.getChildText("ShowIn3D");
                if (show3DText != null && Boolean.parseBoolean(show3DText)) {
                    drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D3D;
                }
            }
            // A 3D shape with neither flag set still defaults to being visible in 3D.
            if (drawModeToSet == null && e instanceof Abstract3DShape) {
                drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D3D;
            }
            if (drawModeToSet == null) {
                drawModeToSet = ShapeDrawModeEnum.SHAPE_DRAW_2D;
            }
            e.setDrawMode(drawModeToSet);
        }
        // This covers current-version files and a null currentVersion, where the branch above is
        // skipped and no DrawMode tag was present.
        if (e.getDrawMode() == null) e.setDrawMode(ShapeDrawModeEnum.SHAPE_DRAW_2D);
    }

    /**
     * The scale codes are read before ScaleType because the ScaleType fallback depends on them.
     */
    private static EmbeddedObjectPresentation parseEmbeddedObjectPresentation(Element e) {
        EmbeddedObjectPresentation presentation = new EmbeddedObjectPresentation();
        parseShapeAttributes(e, presentation);

        String value = e.getChildText("Rotation");
        if (value != null) {
            // An unparseable Rotation is logged and skipped, so the rest of the presentation still
            // loads with the rotation left unchanged.
            try {
                presentation.setRotation(Float.parseFloat(value));
            } catch (NumberFormatException ex) {
                System.err.println("ObjectModelSerializerImpl: error when parsing Rotation property of EmbeddedObjectPresentation");
            }
        }

        value = e.getChildText("RotationCode");
        if (value != null) {
            presentation.setRotationCode(value);
        }

        value = e.getChildText("ScaleXCode");
        if (value != null) {
            presentation.setScaleXCode(value);
        }

        value = e.getChildText("ScaleYCode");
        if (value != null) {
            presentation.setScaleYCode(value);
        }

        value = e.getChildText("ScaleZCode");
        if (value != null) {
            presentation.setScaleZCode(value);
        }

        value = e.getChildText("DrawingMode");
        if (value != null) {
            presentation.setDrawingMode(EoPresentationDrawingModeEnum.valueOf(value));
        } else {
            // A missing DrawingMode gets the 6.x defaults only when the file's major version is 6.
            // For other versions, drawing mode and persistence keep the object's own defaults.
            if (currentVersion.getMajorNumber() == 6) {
                // in 6.x version we've had these default values of drawing mode/persistence
                presentation.setDrawingMode(EoPresentationDrawingModeEnum.POSITION_WITH_OFFSET);
                presentation.setPersistent(true);
            }
        }

        value = e.getChildText("ScaleType");
        if (value != null) {
            presentation.setScaleType(EoPresentationScaleTypeEnum.valueOf(value));
        } else {
            // With no ScaleType tag, any non-empty scale expression means the scale was set
            // explicitly. When all three are empty, the scale type is left as constructed.
            if (!presentation.getScaleXCode().equals("") || !presentation.getScaleYCode().equals("")
                    || !presentation.getScaleZCode().equals("")) {
                presentation.setScaleType(EoPresentationScaleTypeEnum.DEFINED_EXPLICITLY);
            }
        }

        return presentation;
    }

    /**
     * The shape properties come first, then the transform and draw code expressions, then the
     * nested elements. Children are added to the group in document order.
     */
    private static Group parseGroup(Element e, final Map<Long, EmbeddedObjectPresentation> eoMap,
                                    final Map<Window3D, String> window3DMap, final String groupName, AtomicBoolean foundStatisticsSettings) {
        Group group = new Group();
        parseShapeAttributes(e, group);

        String scaleXCodeText = e.getChildText("ScaleXCode");
        if (scaleXCodeText != null) {
            group.setScaleXCode(scaleXCodeText);
        }

        String scaleYCodeText = e.getChildText("ScaleYCode");
        if (scaleYCodeText != null) {
            group.setScaleYCode(scaleYCodeText);
        }

        String scaleZCodeText = e.getChildText("ScaleZCode");
        if (scaleZCodeText != null) {
            group.setScaleZCode(scaleZCodeText);
        }

        String rotationXCodeText = e.getChildText("RotationXCode");
        if (rotationXCodeText != null) {
            group.setRotationXCode(rotationXCodeText);
        }

        String rotationYCodeText = e.getChildText("RotationYCode");
        if (rotationYCodeText != null) {
            group.setRotationYCode(rotationYCodeText);
        }

        String rotationText = e.getChildText("Rotation");
        if (rotationText != null) {
            // Unlike EmbeddedObjectPresentation, an unparseable Rotation here propagates
            // NumberFormatException to the caller.
            group.setRotation(Float.parseFloat(rotationText));
        }

        String rotationCodeText = e.getChildText("RotationCode");
        if (rotationCodeText != null) {
            group.setRotationCode(rotationCodeText);
        }

        String onDrawCodeText = e.getChildText("OnDrawCode");
        if (onDrawCodeText != null) {
            group.setOnDrawCode(onDrawCodeText);
        }

        List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();
        // Nested elements share eoMap, window3DMap, groupName and the statistics flag with the
        // enclosing parse, so lookups and the flag span the whole tree. The last argument is
        // passed as null here.
        processPresentableElements(e, children, eoMap, window3DMap, groupName, foundStatisticsSettings, null);
        for (AbstractModelElement child : children) {
            group.addModelElement(child);
        }

        return group;
    }

    private static TargetLine parseTargetLine(Element e) {
        TargetLine line = new TargetLine();
        parseMarkupAttributes(line, e);
        // A null result means there was no Points element, and the line's existing point list is
        // kept.
        PointList3D pointList = parsePointList3D(e);
        if (pointList != null) {
            line.setPointList(pointList);
        }
        return line;
    }

    private static FlowStatistics parseFlowStatistics(Element e) {
        FlowStatistics flowStatistics = new FlowStatistics();
        parseMarkupAttributes(flowStatistics, e);

        String text = e.getChildText("Dx");
        if (text != null) flowStatistics.setDX(Double.parseDouble(text));

        text = e.getChildText("Dy");
        if (text != null) flowStatistics.setDY(Double.parseDouble(text));

        text = e.getChildText("Direction");
        if (text != null) flowStatistics.setDirection(FlowStatisticsDirectionEnum.valueOf(text));

        return flowStatistics;
    }

    private static DensityMap parseDensityMap(Element e) {
        DensityMap densityMap = new DensityMap();
        parseMarkupAttributes(densityMap, e);

        String text = e.getChildText("Width");
        if (text != null) densityMap.setWidth(Double.parseDouble(text));

        text = e.getChildText("Height");
        if (text != null) densityMap.setHeight(Double.parseDouble(text));

        text = e.getChildText("EnableAttenuation");
        if (text != null) densityMap.setEnableAttenuation(Boolean.parseBoolean(text));

        text = e.getChildText("Transparency");
        if (text != null) densityMap.setTransparency(Double.parseDouble(text));

        text = e.getChildText("CriticalDensity");
        if (text != null) densityMap.setCriticalDensity(Double.parseDouble(text));

        text = e.getChildText("ColorScheme");
        if (text != null) densityMap.setColorScheme(DencityMapColorSchemeEnum.valueOf(text));

        text = e.getChildText("CustomColor");
        if (text != null) densityMap.setCustomColor(text);

        return densityMap;
    }

    private static Pathway parsePathway(Element e) {
        Pathway pathway = new Pathway();
        parseMarkupAttributes(pathway, e);

        PointList3D pointList = parsePointList3D(e);
        if (pointList != null) {
            pathway.setPointList3D(pointList);
        }
        return pathway;
    }

    private static Network parseNetwork(Element e, List<Pair<Element, AbstractModelElement>> deferredPresentations) {
        Network network = new Network();
        parseMarkupAttributes(network, e);
        try {
            String text = e.getChildText("Z");
            network.setZ(Double.parseDouble(text));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
        // Children are parsed into a temporary list, and entries for presentations that can only
        // be resolved later are appended to deferredPresentations.
        parseChildElements(e, list, deferredPresentations);
        for (AbstractModelElement ame : list) {
            network.addModelElement(ame);
        }
        return network;
    }

    private static void parseWallAttributes(AbstractWall w, Element v5MarkupElement) {
        parseGroundLineAttributes(w, v5MarkupElement);

        String lineWidthText = v5MarkupElement.getChildText("LineWidth");
        if (lineWidthText != null) {
            w.setLineWidth(Double.parseDouble(lineWidthText));
        }

        String lineWidthCodeText = v5MarkupElement.getChildText("LineWidthCode");
        if (lineWidthCodeText != null) {
            w.setLineWidthCode(lineWidthCodeText);
        }

        String zText = v5MarkupElement.getChildText("Z");
        if (zText != null) {
            w.setZ(Double.parseDouble(zText));
        }

        String zHeight = v5MarkupElement.getChildText("ZHeight");
        if (zHeight != null) {
            w.setZHeight(Double.parseDouble(zHeight));
        }

        String fillingType = v5MarkupElement.getChildText("FillingType");
        if (fillingType != null) {
            w.setFillingType(WallFillingTypeEnum.valueOf(fillingType));
        }

        readLineMaterial(v5MarkupElement, w);

        String fillMaterialText = v5MarkupElement.getChildText("FillMaterial");
        // The literal text "null" stands for no material and is skipped, because valueOf would
        // throw on it.
        if (fillMaterialText != null && !"null".equals(fillMaterialText)) {
            w.setLineMaterial(MaterialEnum.valueOf(fillMaterialText));
        }

        Element child = v5MarkupElement.getChild("FillColor");
        if (child != null) {
            w.setLineColor(parseInteger(child));
        }
    }

    /**
     * The markup properties are read before the line properties, so line settings apply on top of
     * the common ones.
     */
    private static void parseGroundLineAttributes(AbstractGroundLineElement g, Element v5MarkupElement) {
        parseMarkupAttributes(g, v5MarkupElement);
        readLineProperties(v5MarkupElement, g);
    }

    private static Storage parseStorage(Element e, List<AbstractModelElement> deferredPresentations) {
        Storage storage = new Storage();
        parseMarkupAttributes(storage, e);

        String text = e.getChildText("Width");
        if (text != null) storage.setWidth(Double.parseDouble(text));

        text = e.getChildText("Height");
        if (text != null) storage.setHeight(Double.parseDouble(text));

        text = e.getChildText("RightHeight");
        if (text != null) storage.setRightHeight(Double.parseDouble(text));

        text = e.getChildText("AisleHeight");
        if (text != null) storage.setAisleHeight(Double.parseDouble(text));

        text = e.getChildText("RightAisleHeight");
        if (text != null) storage.setRightAisleHeight(Double.parseDouble(text));

        text = e.getChildText("Rotation");
        if (text != null) storage.setRotation(Float.parseFloat(text));

        text = e.getChildText("CellsDefinitionType");
        if (text != null) storage.setCellsDefinitionType(StorageCellsDefinitionTypeEnum.valueOf(text));

        text = e.getChildText("NumberOfCells");
        if (text != null) storage.setNumberOfCells(Integer.parseInt(text));

        text = e.getChildText("CellWidth");
        if (text != null) storage.setCellWidth(Double.parseDouble(text));

        text = e.getChildText("NumberOfDeepPositions");
        if (text != null) storage.setNumberOfDeepPositions(Integer.parseInt(text));

        text = e.getChildText("Type");
        if (text != null) storage.setType(StorageTypeEnum.valueOf(text));

        text = e.getChildText("Direction");
        if (text != null) storage.setDirection(StorageDirectionEnum.valueOf(text));

        text = e.getChildText("NumberOfLevels");
        if (text != null) storage.setNumberOfLevels(Integer.parseInt(text));

        text = e.getChildText("LevelHeight");
        if (text != null) storage.setLevelHeight(Double.parseDouble(text));

        text = e.getChildText("AisleBelow");
        if (text != null) storage.setAisleBelow(Boolean.parseBoolean(text));

        readLineColor(e, storage);
        readFill(e, storage);
        // Line color, fill and fill material are applied after the geometry and cell settings.
        readFillMaterial(e, storage);

        return storage;
    }

    private static Railyard parseRailyard(Element e, List<Pair<Element, AbstractModelElement>> deferredPresentations) {
        Railyard railyard = new Railyard();
        parseMarkupAttributes(railyard, e);

        String text = e.getChildText("Scale");
        if (text != null) railyard.setScale(Double.parseDouble(text));

        List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
        parseChildElements(e, list, deferredPresentations);
        for (AbstractModelElement ame : list) {
            railyard.addModelElement(ame);
        }
        return railyard;
    }

    private static RailroadSwitch parseRailroadSwitch(Element e) {
        RailroadSwitch railroadSwitch = new RailroadSwitch();
        parseMarkupAttributes(railroadSwitch, e);
        return railroadSwitch;
    }

    private static RailTrack parseRailTrack(Element e, List<Pair<Element, AbstractModelElement>> deferredPresentations) {
        RailTrack railTrack = new RailTrack();
        parsePathAttributes(e, railTrack);

        List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
        // All child elements are parsed and may add to deferredPresentations, but only stoplines
        // are attached to the track. Any other child kind is dropped.
        parseChildElements(e, list, deferredPresentations);
        for (AbstractModelElement ame : list) {
            if (ame instanceof RailStopline) {
                railTrack.addModelElement(ame);
            }
        }

        return railTrack;
    }

    private static RailStopline parseRailStopline(Element e) {
        RailStopline railStopline = new RailStopline();
        parseMarkupAttributes(railStopline, e);

        String text = e.getChildText("Offset");
        if (text != null) railStopline.setOffset(Double.parseDouble(text));

        return railStopline;
    }

    private static Path parsePath(Element e) {
        Path path = new Path();
        parsePathAttributes(e, path);
        return path;
    }

    /**
     * This is shared by Path and RailTrack. Absent tags keep the path's current values, and an
     * unknown PathType or LineMaterial name throws IllegalArgumentException.
     */
    private static void parsePathAttributes(Element pathElement, Path path) {
        parseMarkupAttributes(path, pathElement);
        Element child = pathElement.getChild("LineColor");
        if (child != null) {
            path.setLineColor(parseInteger(child));
        }

        String lineMaterialText = pathElement.getChildText("LineMaterial");
        // The text "null" means no material was saved.
        if (lineMaterialText != null && !"null".equals(lineMaterialText)) {
            path.setLineMaterial(MaterialEnum.valueOf(lineMaterialText));
        }

        String lineColorCodeText = pathElement.getChildText("LineColorCode");
        if (lineColorCodeText != null) {
            path.setLineColorCode(lineColorCodeText);
        }

        String lineWidthText = pathElement.getChildText("LineWidth");
        if (lineWidthText != null) {
            path.setLineWidth(Double.parseDouble(lineWidthText));
        }

        String lineWidthCodeText = pathElement.getChildText("LineWidthCode");
        if (lineWidthCodeText != null) {
            path.setLineWidthCode(lineWidthCodeText);
        }

        PointList3D pointList = parsePointList3D(pathElement);
        if (pointList != null) {
            path.setPointList3D(pointList);
        }

        String pathTypeText = pathElement.getChildText("PathType");
        if (pathTypeText != null) {
            path.setPathType(PathTypeEnum.valueOf(pathTypeText));
        }

        String widthText = pathElement.getChildText("Width");
        if (widthText != null) {
            path.setWidth(Double.parseDouble(widthText));
        }

        String widthCodeText = pathElement.getChildText("WidthCode");
        if (widthCodeText != null) {
            path.setWidthCode(widthCodeText);
        }

        String bidirectionalText = pathElement.getChildText("Bidirectional");
        if (bidirectionalText != null) {
            path.setBidirectional(Boolean.parseBoolean(bidirectionalText));
        }
    }

    /**
     * The result is null when there is no Points element and an empty list when Points has no
     * Point children. Callers use null to keep their current geometry. The points keep their
     * document order.
     */
    private static PointList3D parsePointList3D(Element e) {
        Element el = e.getChild("Points");
        PointList3D result = null;
        if (el != null) {
            result = new PointList3D();
            for (Object child : el.getChildren("Point")) {
                result.add(parseVector3D((Element) child));
            }
        }
        return result;
    }

    /**
     * This is the 2D counterpart of parsePointList3D with the same null and empty rules.
     */
    private static PointList parsePointList(Element e) {
        Element el = e.getChild("Points");
        PointList result = null;
        if (el != null) {
            result = new PointList();
            for (Object child : el.getChildren("Point")) {
                result.addPoint(parsePoint((Element) child));
            }
        }
        return result;
    }

    private static Wall parseWall(Element e) {
        Wall wall = new Wall();
        parseWallAttributes(wall, e);
        // The wall-level properties are applied before the geometry. The points are read the same
        // way as in parsePointList3D, and with no Points element the wall's point list is left
        // untouched.
        Element el = e.getChild("Points");
        if (el != null) {
            PointList3D pl = new PointList3D();
            for (Object child : el.getChildren("Point")) {
                pl.add(parseVector3D((Element) child));
            }
            wall.setPointList3D(pl);
        }
        String text = e.getChildText("Closed");
        if (text != null) wall.setClosed(Boolean.parseBoolean(text));
        return wall;
    }

    private static RectangleWall parseRectangleWall(Element e) {
        RectangleWall rectangleWall = new RectangleWall();
        parseShapedWallAttributes(rectangleWall, e);

        String text = e.getChildText("Width");
        if (text != null) rectangleWall.setWidth(Double.parseDouble(text));

        text = e.getChildText("Height");
        if (text != null) rectangleWall.setHeight(Double.parseDouble(text));

        return rectangleWall;
    }

    private static OvalWall parseOvalWall(Element e) {
        OvalWall ovalWall = new OvalWall();
        parseShapedWallAttributes(ovalWall, e);

        String text = e.getChildText("RadiusX");
        if (text != null) ovalWall.setRadiusX(Double.parseDouble(text));

        text = e.getChildText("RadiusY");
        if (text != null) ovalWall.setRadiusY(Double.parseDouble(text));

        text = e.getChildText("Circle");
        if (text != null) ovalWall.setCircle(Boolean.parseBoolean(text));

        return ovalWall;
    }

    /**
     * The shared wall properties come first, then Rotation. An unparseable Rotation is logged and
     * the rest of the wall still loads.
     */
    private static void parseShapedWallAttributes(AbstractShapedWall sw, Element e) {
        parseWallAttributes(sw, e);

        String text = e.getChildText("Rotation");
        if (text != null) {
            try {
                sw.setRotation(Float.parseFloat(text));
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }
    }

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
        readLineProperties(el, o);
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

	/**
	 * Only IShape3D shapes take Z values, and only IShape3DHeight shapes take a height. A
	 * non-numeric Z or ZHeight throws NumberFormatException to the caller.
	 */
	private static void parse3DShapeAttributes(Element xmlElem, AbstractShape shape) {
		if (shape instanceof IShape3D) {
			IShape3D shape3D = (IShape3D) shape;

			String zCode = xmlElem.getChildText("ZCode");
			if (zCode != null) {
				shape3D.setZCode(zCode);
			}

			String z = xmlElem.getChildText("Z");
			if (z != null) {
				shape3D.setZ(Double.parseDouble(z));
			}

			if (shape instanceof IShape3DHeight) {
				IShape3DHeight shape3DHeight = (IShape3DHeight) shape;

				String zHeight = xmlElem.getChildText("ZHeight");
				if (zHeight != null) {
					shape3DHeight.setZHeight(Double.parseDouble(zHeight));
				}
			}
		}
	}

	private static void parseShapeAttributes(Element xmlElem, AbstractShape shape) {

		parseAnimationLayerAttributes(shape, xmlElem);

		parse3DShapeAttributes(xmlElem, shape);

		String asObject = xmlElem.getChildText("AsObject");
		if (asObject != null) {
			shape.setPersistent(Boolean.parseBoolean(asObject));
		}

		String embeddedIcon = xmlElem.getChildText("EmbeddedIcon");
		if (embeddedIcon != null) {
			shape.setEmbeddedIcon(Boolean.parseBoolean(embeddedIcon));
		}

		String replicationCode = xmlElem.getChildText("ReplicationCode");
		if (replicationCode != null) {
			shape.setReplicationCode(replicationCode);
		}

		String onClickCode = xmlElem.getChildText("OnClickCode");
		if (onClickCode != null) {
			shape.setOnClickCode(onClickCode);
		}

		String xCode = xmlElem.getChildText("XCode");
		if (xCode != null) {
			shape.setXCode(xCode);
		}

		String yCode = xmlElem.getChildText("YCode");
		if (yCode != null) {
			shape.setYCode(yCode);
		}

		String visibleCode = xmlElem.getChildText("VisibleCode");
		if (visibleCode != null) {
			shape.setVisibleCode(visibleCode);
		}
	}

	private static PlainDependenceConnection parsePlainDependenceConnection(Element xmlElem,
            List<AbstractModelElement> createdElements) {
		try {
			// A missing id attribute makes parseLong throw NumberFormatException, so the
			// connection is logged and null is returned.
			long sourceId = Long.parseLong(xmlElem.getAttributeValue("SourceId"));
			long targetId = Long.parseLong(xmlElem.getAttributeValue("TargetId"));

			AbstractModelElement sourceObject = findModelElementById(createdElements, sourceId);
			AbstractModelElement targetObject = findModelElementById(createdElements, targetId);

			if (sourceObject != null && targetObject != null && sourceObject instanceof IConnectable && targetObject instanceof IConnectable) {
				IConnectable connSource = (IConnectable) sourceObject;
				IConnectable connTarget = (IConnectable) targetObject;

				PlainDependenceConnection connection = PlainDependenceConnection.createInstance(connSource, connTarget);

				parseAGEAttributes(connection, xmlElem);

				int defaultPolarity = 0; // used when the Polarity attribute is absent
				String polarity = xmlElem.getAttributeValue("Polarity");
				// Here Polarity is an attribute holding an integer. In parseLink it is a child
				// element read as a single character.
				if (polarity != null) {
					defaultPolarity = Integer.parseInt(polarity);
				}
				connection.setPolarity(defaultPolarity);


				String height = xmlElem.getChildText("Height");
				if (height != null) {
					connection.setHeight(Double.parseDouble(height));
				}

				Element color = xmlElem.getChild("Color");
				if (color != null) {
					connection.setColor(parseInteger(color));
				}
				return connection;
			} else {
				System.err.println("Source or target of connection is invalid");
			}
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

	private static AbstractGraphicalElement parseLink(Element xmlElem, List<AbstractModelElement> createdElements) {
		try {
			AbstractModelElement source = null;
			AbstractModelElement target = null;

			String sourceID = xmlElem.getAttributeValue("SourceId");
			if (sourceID != null) {
				long sourceId = Long.parseLong(sourceID);
				source = findModelElementById(createdElements, sourceId);
			}

			String targetID = xmlElem.getAttributeValue("TargetId");
			if (targetID != null) {
				long targetId = Long.parseLong(targetID);
				target = findModelElementById(createdElements, targetId);
			}

			// A missing or unmatched id leaves that end null, and the cast passes it through. An
			// element that is not IConnectable throws ClassCastException, which the catch below
			// does not handle.
			Link link = Link.createInstance((IConnectable) source, (IConnectable) target);

			parseAGEAttributes(link, xmlElem);

			String polarity = xmlElem.getChildText("Polarity");
			if (polarity != null) {
				// Only the first character is kept, so the element must not be empty.
				link.setPolarity(polarity.charAt(0));
			}

			String polarityPosition = xmlElem.getChildText("PolarityPosition");
			if (polarityPosition != null) {
				link.setPolarityPosition(Float.parseFloat(polarityPosition));
			}

			Element direction = xmlElem.getChild("Direction");
			if (direction != null) {
				link.setDirection(parsePoint(direction));
			}

			String height = xmlElem.getChildText("Height");
			if (height != null) {
				link.setHeight(Double.parseDouble(height));
			}

			Element color = xmlElem.getChild("Color");
			if (color != null) {
				link.setColor(parseInteger(color));
			}

			String lineWidth = xmlElem.getChildText("LineWidth");
			if (lineWidth != null) {
				link.setLineWidth(Integer.parseInt(lineWidth));
			}

			String delay = xmlElem.getChildText("Delay");
			if (delay != null) {
				link.setDelay(Boolean.parseBoolean(delay));
			}
			return link;
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

	private static FlowStockDependenceConnection parseFlowStockDependenceConnection(Element xmlElem, List<AbstractModelElement> createdElements) {
		try {
			long sourceId = Long.parseLong(xmlElem.getAttributeValue("SourceId"));
			long targetId = Long.parseLong(xmlElem.getAttributeValue("TargetId"));

			AbstractModelElement source = findModelElementById(createdElements, sourceId);
			AbstractModelElement target = findModelElementById(createdElements, targetId);

			if (source instanceof DynamicVariable && target instanceof DynamicVariable) {
				DynamicVariable sourceVar = (DynamicVariable) source;
				DynamicVariable targetVar = (DynamicVariable) target;

				// A missing Direct child reads as false.
				FlowStockDependenceConnection connection = ElementFactory.createFlowStockDependenceConnection(sourceVar,targetVar, Boolean.valueOf(xmlElem.getChildText("Direct")).booleanValue());

				parseAGEAttributes(connection, xmlElem);

				Element color = xmlElem.getChild("Color");
				if (color != null) {
					connection.setColor(parseInteger(color));
				}

				return connection;
			} else {
				System.err.println("Source or target of flow-stock dependency is invalid");
			}
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

	/**
	 * Linear scan that returns the first element with the id, or null when none matches.
	 */
	private static AbstractModelElement findModelElementById(List<AbstractModelElement> createdElements, Long id) {
		for (AbstractModelElement me : createdElements)
			if (me.getId() == id)
				return me;
		return null;
	}

	private static Variable parseCollectionVariable(Element xmlElem) {
		CollectionVariable var = new CollectionVariable();

		// loading class-specific stuff
		String collectionTypeString = xmlElem.getChildText("CollectionClass");
		if (collectionTypeString != null) {
			var.setCollectionClass(collectionTypeString);
		}

		String elementClass = xmlElem.getChildText("ElementClass");
		if (elementClass != null) {
			var.setElementClass(elementClass);
		}

		String valueElementClass = xmlElem.getChildText("ValueElementClass");
		if (valueElementClass != null) {
			var.setValueElementClass(valueElementClass);
		}

		String initializerCode = xmlElem.getChildText("CollectionInitializer");
		if (initializerCode != null) {
			var.setInitializerCode(initializerCode);
		}

		// An absent SaveInSnapshot attribute leaves the variable's default.
		String saveInSnapshotStr = xmlElem.getAttributeValue("SaveInSnapshot");
		if (saveInSnapshotStr != null) {
			Boolean saveInSnapshot = Boolean.valueOf(saveInSnapshotStr);
			var.setSaveInSnapshot(saveInSnapshot);
		}

		var.setAccessType(AccessTypeEnum.parseAccessTypeEnum(xmlElem.getAttributeValue("AccessType")));
		// A missing StaticVariable attribute parses as false.
		var.setStaticVariable(Boolean.parseBoolean(xmlElem.getAttributeValue("StaticVariable")));

		return var;
	}

	private static PlainVariable parsePlainVariable(Element xmlElem) {
		PlainVariable var = new PlainVariable();

		String type = xmlElem.getChildText("Type");
		type = translateTypeName(type);
		var.setType(type);

		Element initialValueElement = xmlElem.getChild("InitialValue");
		if (initialValueElement != null) {
			String initialValue = initialValueElement.getValue();
			var.setInitialValue(initialValue);
		}

		String saveInSnapshotStr = xmlElem.getAttributeValue("SaveInSnapshot");
		if (saveInSnapshotStr != null) {
			Boolean saveInSnapshot = Boolean.valueOf(saveInSnapshotStr);
			var.setSaveInSnapshot(saveInSnapshot);
		}

		var.setConstant(Boolean.parseBoolean(xmlElem.getAttributeValue("Constant")));
		var.setAccessType(AccessTypeEnum.parseAccessTypeEnum(xmlElem.getAttributeValue("AccessType")));
		var.setConstant(Boolean.parseBoolean(xmlElem.getAttributeValue("Constant")));
		var.setStaticVariable(Boolean.parseBoolean(xmlElem.getAttributeValue("StaticVariable")));

		return var;
	}

	private static Parameter parseParameter(Element xmlElem, List<Pair<HideCondition, Long>> hconds) {
		Parameter param = new Parameter();

		String saveInSnapshotStr = xmlElem.getAttributeValue("SaveInSnapshot");
		if (saveInSnapshotStr != null) {
			Boolean saveInSnapshot = Boolean.valueOf(saveInSnapshotStr);
			param.setSaveInSnapshot(saveInSnapshot);
		}

		List<?> argChildren = xmlElem.getChildren("MethodArgument");
		List methodArguments = new ArrayList(argChildren.size());
		for (Iterator<?> i = argChildren.iterator(); i.hasNext();) {
			Element methodArgument = (Element) i.next();
			methodArguments.add(parseMethodArgument(methodArgument));
		}
		// The arguments are always set, to an empty list when there are no MethodArgument
		// children.
		param.setArguments(methodArguments);

		String type = xmlElem.getChildText("Type");
		if (type != null) {
			param.setType(translateTypeName(type));
		}

		// This relies on the type set just above. With no SdArray child, a HyperArray type marks
		// the parameter as a system dynamics array.
		String isSdArray = xmlElem.getChildText("SdArray");
		if (isSdArray != null) {
			param.setSystemDynamicsArray(Boolean.parseBoolean(isSdArray));
		} else {
			param.setSystemDynamicsArray("HyperArray".equals(param.getType()));
		}

		// An explicit ModificatorType wins and must name a constant. Otherwise the older Dynamic
		// flag maps a void type to ACTION and any other type to DYNAMIC. When the flag is absent
		// or false, the modificator is left untouched.
		Attribute modificatorType = xmlElem.getAttribute("ModificatorType");
		if (modificatorType != null) {
			String modificator = modificatorType.getValue();
			param.setModificator(ModificatorEnum.valueOf(modificator));
		} else {
			Boolean isDynamic = Boolean.valueOf(xmlElem.getAttributeValue("Dynamic"));
			if (isDynamic) {
				ModificatorEnum aeModificator = "void".equals(param.getType()) ? ModificatorEnum.ACTION : ModificatorEnum.DYNAMIC;
				param.setModificator(aeModificator);
			}
		}

		List<?> dimChildren = xmlElem.getChildren("Dimension");
		List<DimensionReference> refs = new ArrayList<DimensionReference>();
		for (Iterator<?> i = dimChildren.iterator(); i.hasNext();) {
			Element j = (Element) i.next();
			DimensionReference ref = processDimensionReference(j);
			refs.add(ref);
		}
		// An empty list is not set, so the parameter keeps whatever references it already had.
		if (refs.size() > 0) {
			param.setDimensionReferences(refs);
		}

		Element onChangeCode = xmlElem.getChild("OnChangeCode");
		if (onChangeCode != null) {
			param.setOnChangeCode(onChangeCode.getValue());
		}

		Element parameterEditor = xmlElem.getChild("ParameterEditor");
		if (parameterEditor != null) {
			parseParameterEditorAttributes(param.getParamEditor(), parameterEditor, hconds);
		}

		// This runs after the editor and the dimensions are read, because it can replace both.
		String defaultValue = xmlElem.getChildText("DefaultValue");
		parseParameterDefaultValue(xmlElem, param, defaultValue);

		return param;
	}

	private static void parseParameterDefaultValue(Element xmlElem, Parameter param, String defValue) {
		if (defValue != null) {
			if ("HyperArray".equals(param.getType())) {
				// Files older than 6.2.3 keep a HyperArray instance creation: keep only the array
				// initializer and turn the other names into dimension references
				if (Utils.isHyperArrayInstanceCreation(defValue) && currentVersion != null && currentVersion.compareTo(ALPVersion.get(6, 2, 3)) < 0) {
					ASTParser parser = ASTParser.newParser(AST.JLS3);
					parser.setKind(ASTParser.K_EXPRESSION);
					parser.setSource(defValue.toCharArray());
					ASTNode ast = parser.createAST(null);

					final String[] arrayText = new String[1];
					final java.util.List<String> refTexts = new ArrayList<String>();

					ast.accept(new ASTVisitor() {
						@Override
						public boolean visit(ArrayInitializer node) {
							// Each visit overwrites the slot, so with nested initializers the last
							// one visited is kept.
							arrayText[0] = node.toString();
							return super.visit(node);
						}

						@Override
						public boolean visit(SimpleName node) {
							String nodeText = node.toString();
							if (!"HyperArray".equals(nodeText)) {
								refTexts.add(node.toString());
							}
							return super.visit(node);
						}
					});

					// When the expression holds no array initializer, the default value becomes
					// null.
					defValue = arrayText[0];

					String packageName = getModelJavaPackageName(xmlElem);
					java.util.List<DimensionReference> refs = new ArrayList<DimensionReference>();
					for (String refName : refTexts) {
						refs.add(new DimensionReference(packageName, refName));
					}
					// These references replace any read from Dimension children in parseParameter,
					// because this runs after them.
					if (refs.size() > 0) {
						param.setDimensionReferences(refs);
					}
				}
				// This applies to every HyperArray default, old or new. It also overrides the
				// editor type read from ParameterEditor, which is parsed before this call.
				param.getParamEditor().setEditorContolType(EditorControlEnum.HYPER_ARRAY_EDITOR);
			}

			param.setDefaultValue(defValue);
		}
	}

	private static String getModelJavaPackageName(Element xmlElem) {
		Element parent = xmlElem.getParentElement();
		// The name is read before the null check, so xmlElem must have a parent element. With no
		// Model ancestor the package name is the empty string.
		while (!"Model".equals(parent.getName())) {
			parent = parent.getParentElement();
			if (parent == null) {
				break;
			}
		}

		String packageName = parent == null ? "" : parent.getChildText("JavaPackageName");
		return packageName;
	}

	private static void parseParameterEditorAttributes(ParameterEditor parameterEditor, Element parameterEditorE,
            List<Pair<HideCondition, Long>> hconds) {
		parseAMEAttributes(parameterEditor, parameterEditorE);

		parameterEditor.setLabel(parameterEditorE.getChildText("Label"));

		Element editorContolTypeElement = parameterEditorE.getChild("EditorContolType");

		// The alpv7value attribute wins over the element text, and the EditorContolType child must
		// exist. Empty text gives the empty string, which valueOf rejects, so it ends up as
		// TEXT_BOX like any unknown name.
		String editorContolTypeText = editorContolTypeElement.getAttributeValue("alpv7value");
		if (editorContolTypeText == null) {
			editorContolTypeText = editorContolTypeElement.getText();
		}

		if (editorContolTypeText != null) {
			try {
				parameterEditor.setEditorContolType(EditorControlEnum.valueOf(editorContolTypeText));
			} catch (IllegalArgumentException e) {
				parameterEditor.setEditorContolType(EditorControlEnum.TEXT_BOX);
			}
		}

		List<?> hide_conditions = parameterEditorE.getChildren("HideCondition");
		if (hide_conditions != null) {
			for (Iterator<?> j = hide_conditions.iterator(); j.hasNext();) {
				Element hide_conditionXML = (Element) j.next();
				// A bad hide condition is logged and skipped. That covers a missing or unknown
				// Operation and a missing or non-numeric ParameterId. The pair goes into hconds
				// before the editor gets the condition, so such a failure leaves neither holding
				// it.
				try {
					// The parameter is left null here. The pair below keeps its ParameterId next
					// to it in hconds.
					HideCondition hideCondition = new HideCondition(null, OperationEnum.valueOf(hide_conditionXML.getChildText("Operation")), hide_conditionXML.getChildText("Value"));
					parseAMEAttributes(hideCondition, hide_conditionXML);
					hconds.add(new Pair<HideCondition, Long>(hideCondition, Long.valueOf(hide_conditionXML.getChildText("ParameterId"))));
					parameterEditor.addModelElement(hideCondition);
				} catch (Throwable e) {
					System.err.println("ActiveObjectClassSerializationUtil.parseParameterEditorAttributes(): Couldnot parse HideCondition");
					e.printStackTrace();
				}
			}
		}

		List<?> predef = parameterEditorE.getChildren("PredefParamValue");
		if (predef != null) {
			for (Iterator<?> j = predef.iterator(); j.hasNext();) {
				Element predefE = (Element) j.next();
				PredefParamValue ppv = new PredefParamValue();
				parseAMEAttributes(ppv, predefE);
				String ppvalue = predefE.getChildText("Value");
				if (ppvalue != null) {
					ppv.setValue(ppvalue);
				}
				parameterEditor.addPredefinedParameterValue(ppv);
			}
		}

		String minSliderValue = parameterEditorE.getChildText("MinSliderValue");
		if (minSliderValue != null) {
			parameterEditor.setMinSliderValue(minSliderValue);
		}
		String maxSliderValue = parameterEditorE.getChildText("MaxSliderValue");
		if (maxSliderValue != null) {
			parameterEditor.setMaxSliderValue(maxSliderValue);
		}

		String angleUnits = parameterEditorE.getChildText("AngleUnits");
		if (angleUnits != null) {
			// An unknown name throws IllegalArgumentException, which is not caught here.
			parameterEditor.setAngleUnits(AngleUnits.valueOf(angleUnits));
		}

		DelimeterType delimeterType = null;
		String delimeterTypeStr = parameterEditorE.getChildText("DelimeterType");
		// An explicit DelimeterType wins. The older Separator flag maps true to SEPARATOR, and
		// otherwise the delimiter is left unchanged.
		if (delimeterTypeStr != null) {
			delimeterType = DelimeterType.valueOf(delimeterTypeStr);
		} else {
			String separatorStr = parameterEditorE.getChildText("Separator");
			if (separatorStr != null && Boolean.parseBoolean(separatorStr)) {
				delimeterType = DelimeterType.SEPARATOR;
			}
		}
		if (delimeterType != null) {
			parameterEditor.setDelimeterType(delimeterType);
		}

		String startSectionWithName = parameterEditorE.getChildText("StartSection");
		if (startSectionWithName != null) {
			parameterEditor.setStartSectionWithName(startSectionWithName);
		}
	}

	private static FlowAuxVariable parseFlowAuxVariable(Element xmlElem) {
		FlowAuxVariable var = new FlowAuxVariable();

		boolean constant = Boolean.parseBoolean(xmlElem.getAttributeValue("Constant"));
		var.setConstant(constant);
		boolean external = Boolean.parseBoolean(xmlElem.getAttributeValue("External"));
		var.setExternal(external);

		Element formulaElement = xmlElem.getChild("Formula");
		if (formulaElement != null) {
			String formula = formulaElement.getValue();
			var.setFormula(formula);
		}

		Element valueElement = xmlElem.getChild("Value");
		if (valueElement != null) {
			String value = valueElement.getValue();
			var.setValue(value);
		}

		boolean isArray = Boolean.parseBoolean(xmlElem.getAttributeValue("Array"));
		var.setArray(isArray);

		// a variable with nothing to compute becomes the constant 0
		if (!external && !isArray && !constant && (var.getFormula() == null || var.getFormula().trim().length() == 0)) {
			var.setConstant(true);
			var.setValue("0");
		}

		boolean isFlow = Boolean.parseBoolean(xmlElem.getAttributeValue("Flow"));
		var.setFlow(isFlow);

		// The Array attribute flag and the Array child description are read independently of each
		// other.
		Element arrayDescriptionElement = xmlElem.getChild("Array");
		if (arrayDescriptionElement != null) {
			parseDimensionsAndExpressions(arrayDescriptionElement, var);
		}

		parseShadows(xmlElem, var);

		return var;
	}

	private static Flow parseFlow(Element xmlElem, List<AbstractModelElement> createdElements) {
		AbstractModelElement source = null;
		AbstractModelElement target = null;

		String sourceID = xmlElem.getAttributeValue("SourceId");
		if (sourceID != null) {
			long sourceId = Long.parseLong(sourceID);
			source = findModelElementById(createdElements, sourceId);
		}

		String targetID = xmlElem.getAttributeValue("TargetId");
		if (targetID != null) {
			long targetId = Long.parseLong(targetID);
			target = findModelElementById(createdElements, targetId);
		}

		// Either end may be null when its id attribute is missing or matches no element.
		Flow var = Flow.createInstance((IConnectable)source, (IConnectable)target);

		boolean constant = Boolean.parseBoolean(xmlElem.getAttributeValue("Constant"));
		var.setConstant(constant);

		boolean external = Boolean.parseBoolean(xmlElem.getAttributeValue("External"));
		var.setExternal(external);

		Element formulaElement = xmlElem.getChild("Formula");
		if (formulaElement != null) {
			String formula = formulaElement.getValue();
			var.setFormula(formula);
		}

		Element valueElement = xmlElem.getChild("Value");
		if (valueElement != null) {
			String value = valueElement.getValue();
			var.setValue(value);
		}

		Element color = xmlElem.getChild("Color");
		if (color != null) {
			var.setColor(parseInteger(color));
		}

		Element valveIndex = xmlElem.getChild("ValveIndex");
		if (valveIndex != null) {
			var.setValveIndex(Integer.parseInt(valveIndex.getValue()));
		}

		boolean isArray = Boolean.parseBoolean(xmlElem.getAttributeValue("Array"));
		var.setArray(isArray);

		Element arrayDescriptionElement = xmlElem.getChild("Array");
		if (arrayDescriptionElement != null) {
			parseDimensionsAndExpressions(arrayDescriptionElement, var);
		}

		parseShadows(xmlElem, var);

		// The Points child must exist. Points are added in document order.
		Element points = xmlElem.getChild("Points");
		List<?> children = points.getChildren("Point");

		PointList pointList = new PointList();
		for (Iterator<?> j = children.iterator(); j.hasNext();) {
			Element child = (Element)j.next();
			Point point = parsePoint(child);
			pointList.addPoint(point);
		}
		var.setPointList(pointList);

		return var;
	}

	/**
	 * Creates a new {@link Flow} instance based on the specified {@link FlowAuxVariable}.
	 */
	private static Flow createFlow(FlowAuxVariable flowAuxVar, StockVariable source, StockVariable target) {
		AbstractGraphicalElement fixedSource = null;
		AbstractGraphicalElement fixedTarget = null;
		if (source != null) {
			fixedSource = ConnectionUtils.fixConnectionEnd(flowAuxVar, source);
		}
		if (target != null) {
			fixedTarget = ConnectionUtils.fixConnectionEnd(flowAuxVar, target);
		}
		Flow flow = Flow.createInstance((IConnectable) fixedSource, (IConnectable) fixedTarget);
		parseAGEAttributes(flowAuxVar, flow);

		if (fixedSource != null) {
			flow.setX(fixedSource.getX());
			flow.setY(fixedSource.getY());
		} else {
			// With no source, the target must be non-null. The flow start goes defaultLimit units
			// back from the variable, directly away from the target. For example, a variable at
			// (100,100) and a target at (130,140) give dx=30, dy=40 and a length of 50, so the
			// start is (70,60).
			double dx = fixedTarget.getX() - flowAuxVar.getX();
			double dy = fixedTarget.getY() - flowAuxVar.getY();
			double linkLength = Math.hypot(dx, dy);
			double yLimit = defaultLimit * dy / linkLength;
			flow.setX((int) (flowAuxVar.getX() - defaultLimit * dx / linkLength));
			flow.setY((int) (flowAuxVar.getY() - yLimit));
		}
		// Taken after the start position is final, because every point of the flow's point list is
		// stored relative to this position.
		final Point fmlpPos = new Point(flow.getX(), flow.getY());
		Label fmlpLbl = new Label(flow);
		fmlpLbl.setX(flowAuxVar.getLabel().getX());
		fmlpLbl.setY(flowAuxVar.getLabel().getY());
		flow.setLabel(fmlpLbl);

		flow.setConstant(flowAuxVar.isConstant());
		flow.setExternal(flowAuxVar.isExternal());
		flow.setFormula(flowAuxVar.getFormula());
		flow.setValue(flowAuxVar.getValue());
		flow.setColor(flowAuxVar.getColor());
		flow.setArray(flowAuxVar.isArray());
		copyDynamicVariableAttributes(flowAuxVar, flow);
		copyShadows(flowAuxVar, flow);
		flow.setPointList(createFlowPointList(fmlpPos, flowAuxVar, fixedSource, fixedTarget));
		// Index 1 is the middle point of the point list, which sits at the variable's position.
		flow.setValveIndex(1);
		return flow;
	}


	/**
	 * Same copy as createAuxVariable, plus one Link for each incoming and each outgoing
	 * connection. Only incoming links get their coordinates set up here. All links get height 0.
	 */
	private static AuxVariable createAuxVariableWithLinks(FlowAuxVariable flowAuxVar, List<IConnectable> incomingConnections,
			List<IConnectable> outgoingConnections, List<AbstractModelElement> addedElements) {
		AuxVariable aux = new AuxVariable();
		parseAGEAttributes(flowAuxVar, aux);
		aux.setX(flowAuxVar.getX());
		aux.setY(flowAuxVar.getY());
		Label auxLabel = new Label(aux);
		auxLabel.setX(flowAuxVar.getLabel().getX());
		auxLabel.setY(flowAuxVar.getLabel().getY());
		aux.setLabel(auxLabel);

		aux.setConstant(flowAuxVar.isConstant());
		aux.setExternal(flowAuxVar.isExternal());
		aux.setFormula(flowAuxVar.getFormula());
		aux.setValue(flowAuxVar.getValue());
		aux.setColor(flowAuxVar.getColor());
		aux.setArray(flowAuxVar.isArray());
		copyDynamicVariableAttributes(flowAuxVar, aux);
		copyShadows(flowAuxVar, aux);

		// Each connection gets a new Link between the aux variable and that element. It is
		// appended to the caller's addedElements list, which this method changes.
		for (IConnectable incomingConnection : incomingConnections) {
			AbstractGraphicalElement[] ends = new AbstractGraphicalElement[2];
			ConnectionUtils.fixConnectionEnds(aux, (AbstractGraphicalElement) incomingConnection, ends);
			Link incomingLink = Link.createInstance((IConnectable) ends[0], (IConnectable) ends[1]);
			incomingLink.setLabel(new Label(incomingLink));
			ModelUtilities.setupLinkCoordinates(incomingLink);
			incomingLink.setHeight(0);
			addedElements.add(incomingLink);
		}

		for (IConnectable outgoingConnection : outgoingConnections) {
			AbstractGraphicalElement[] ends = new AbstractGraphicalElement[2];
			ConnectionUtils.fixConnectionEnds(aux, (AbstractGraphicalElement) outgoingConnection, ends);
			Link outgoingLink = Link.createInstance((IConnectable) ends[0], (IConnectable) ends[1]);
			outgoingLink.setLabel(new Label(outgoingLink));
			outgoingLink.setHeight(0);
			addedElements.add(outgoingLink);
		}

		return aux;
	}

	private static AuxVariable createAuxVariable(FlowAuxVariable flowAuxVar) {
		AuxVariable aux = new AuxVariable();
		parseAGEAttributes(flowAuxVar, aux);
		aux.setX(flowAuxVar.getX());
		aux.setY(flowAuxVar.getY());
		Label auxLabel = new Label(aux);
		auxLabel.setX(flowAuxVar.getLabel().getX());
		auxLabel.setY(flowAuxVar.getLabel().getY());
		aux.setLabel(auxLabel);

		aux.setConstant(flowAuxVar.isConstant());
		aux.setExternal(flowAuxVar.isExternal());
		aux.setFormula(flowAuxVar.getFormula());
		aux.setValue(flowAuxVar.getValue());
		aux.setColor(flowAuxVar.getColor());
		aux.setArray(flowAuxVar.isArray());
		copyDynamicVariableAttributes(flowAuxVar, aux);
		copyShadows(flowAuxVar, aux);

		return aux;
	}


	private static AuxVariable parseAuxVariable(Element varNode) {
		AuxVariable auxVariable = new AuxVariable();
		auxVariable.setConstant(Boolean.parseBoolean(varNode.getAttributeValue("Constant")));
		auxVariable.setExternal(Boolean.parseBoolean(varNode.getAttributeValue("External")));
		Element formulaNode = varNode.getChild("Formula");
		if (formulaNode != null) {
			auxVariable.setFormula(formulaNode.getValue());
		}
		Element valueNode = varNode.getChild("Value");
		if (valueNode != null) {
			auxVariable.setValue(valueNode.getValue());
		}
		Element colorNode = varNode.getChild("Color");
		if (colorNode != null) {
			auxVariable.setColor(parseInteger(colorNode));
		}
		// The Array attribute is the array flag, and a missing attribute means false. The Array
		// child element is separate and holds dimensions and custom expressions.
		auxVariable.setArray(Boolean.parseBoolean(varNode.getAttributeValue("Array")));
		Element dimensionsAndCustomExpressionsNode = varNode.getChild("Array");
		if (dimensionsAndCustomExpressionsNode != null) {
			parseDimensionsAndExpressions(dimensionsAndCustomExpressionsNode, auxVariable);
		}
		parseShadows(varNode, auxVariable);
		return auxVariable;
	}

	private static void parseDimensionsAndExpressions(Element dimensionsAndCustomExpressionsNode,
			DynamicVariable variable) {
		List<Element> dimensionNodes = dimensionsAndCustomExpressionsNode.getChildren("Dimension");
		List<DimensionReference> dimRefs = new ArrayList<>(dimensionNodes.size());
		for (Element dimNode : dimensionNodes) {
			DimensionReference reference = processDimensionReference(dimNode);
			dimRefs.add(reference);
		}

		variable.setDimensionReferences(dimRefs);
		// A coordinate is first read as an item reference, which needs ItemName. If that fails it
		// falls back to a plain dimension reference. If neither matches, null is added, so the
		// list keeps one entry per Coordinate node.
		for (Element customExpressionNode : (List<Element>) dimensionsAndCustomExpressionsNode.getChildren("CustomExpression")) {
			List<Element> references = customExpressionNode.getChildren("Coordinate");
			List<ClassReference> classRefs = new ArrayList<>(references.size());
			for (int i = 0; i < references.size(); i++) {
				Element coordinateNode = references.get(i);
				ClassReference reference = (ClassReference) processDimensionItemReference(coordinateNode);
				if (reference == null) {
					reference = (ClassReference) processDimensionReference(coordinateNode);
				}
				classRefs.add(reference);
			}
			String expression = customExpressionNode.getChildText("Expression");
			CustomExpression customExpression = ElementFactory.create(CustomExpression.class);
			String id = customExpressionNode.getChildText("Id");
			// A malformed Id is not caught here, so NumberFormatException leaves this method.
			// parseAMEAttributes handles this case differently and generates an id instead.
			if (id != null) {
				customExpression.setId(Long.parseLong(id));
			}
			customExpression.setCoordinates(classRefs);
			if (expression != null) {
				customExpression.setExpression(expression);
			}
			variable.addCustomExpression(customExpression);
		}
	}

	/**
	 * Adds the same CustomExpression instances to the target rather than copies, so both variables
	 * hold the same expression objects. Shadows, by contrast, are copied one by one.
	 */
	private static void copyDynamicVariableAttributes(DynamicVariable from, DynamicVariable to) {
		to.setDimensionReferences(from.getDimensionReferences());
		for (CustomExpression expression : (List<CustomExpression>) from.getCustomExpressions()) {
			to.addCustomExpression(expression);
		}
	}

	private static void copyShadows(DynamicVariable from, DynamicVariable to) {
		for (Shadow shadow : (Collection<Shadow>) from.getShadows()) {
			to.addShadow(copyShadow(shadow));
		}
	}

	/**
	 * Gives the copy a fresh id, but that id survives only when the source id is 0, because
	 * parseAGEAttributes below copies any non-zero source id over it. The label is set here and
	 * that call leaves it as is.
	 */
	private static Shadow copyShadow(Shadow source) {
		Shadow target = new Shadow();
		target.setId(IdGenerator.getId());
		target.setX(source.getX());
		target.setY(source.getY());
		Label targetLabel = new Label(target);
		targetLabel.setX(source.getLabel().getX());
		targetLabel.setY(source.getLabel().getY());
		target.setLabel(targetLabel);
		parseAGEAttributes(source, target);
		return target;
	}

	private static void parseShadows(Element varNode, DynamicVariable variable) {
		for (Element shadowNode : (List<Element>) varNode.getChildren("Shadow")) {
			Shadow shadow = parseShadow(shadowNode);
			if (shadow != null) {
				variable.addShadow(shadow);
			}
		}
	}

	private static Shadow parseShadow(Element shadowNode) {
		Shadow shadow = new Shadow();
		parseAGEAttributes(shadow, shadowNode);
		return shadow;
	}

	private static StockVariable parseStockVariable(Element varNode) {
		StockVariable stock = new StockVariable();
		Element expressionNode = varNode.getChild("Expression");
		if (expressionNode != null) {
			stock.setExpression(expressionNode.getValue());
		}
		Element initialValueNode = varNode.getChild("InitialValue");
		if (initialValueNode != null) {
			stock.setInitialValue(initialValueNode.getValue());
		}
		stock.setArray(Boolean.parseBoolean(varNode.getAttributeValue("Array")));
		String equationStyle = varNode.getChildText("EquationStyle");
		// A missing EquationStyle falls back to custom. A name that is not an enum constant makes
		// valueOf throw IllegalArgumentException.
		stock.setEquationStyle(equationStyle != null ? EquationStyleEnum.valueOf(equationStyle)
				: EquationStyleEnum.custom);

		String width = varNode.getChildText("Width");
		if (width != null) {
			stock.setWidth(Double.parseDouble(width));
		}
		String height = varNode.getChildText("Height");
		if (height != null) {
			stock.setHeight(Double.parseDouble(height));
		}
		Element colorNode = varNode.getChild("Color");
		if (colorNode != null) {
			stock.setColor(parseInteger(colorNode));
		}
		Element dimensionsAndCustomExpressionsNode = varNode.getChild("Array");
		if (dimensionsAndCustomExpressionsNode != null) {
			parseDimensionsAndExpressions(dimensionsAndCustomExpressionsNode, stock);
		}
		parseShadows(varNode, stock);
		return stock;
	}

	/**
	 * Returns null when a coordinate is not a valid number. Callers must handle a null point.
	 */
	private static Point parsePoint(Element positionElement) {
		PrecisionPoint point = null;
		try {
			double x = Double.parseDouble(positionElement.getChildText("X"));
			double y = Double.parseDouble(positionElement.getChildText("Y"));
			point = new PrecisionPoint(x, y);
		} catch (NumberFormatException e) {
			System.err.println("Element coordinates are not valid:" + positionElement.getName());
			e.printStackTrace();
		}
		return point;
	}



	/**
	 * Builds three points: the flow start, the valve at the variable, and the end. All three are
	 * made relative to position, so the first point is always (0,0). At least one of source and
	 * target must be non-null, since the last branch reads the target.
	 */
	private static PointList createFlowPointList(Point position, FlowAuxVariable variable, AbstractGraphicalElement source, AbstractGraphicalElement target) {
		PointList result = new PointList(3);
		double[] x = new double[3];
		double[] y = new double[3];
		if (source != null && target != null) {
			x[0] = position.x;
			y[0] = position.y;
			x[1] = variable.getX();
			y[1] = variable.getY();
			x[2] = target.getX();
			y[2] = target.getY();
		} else if (source != null) { // so we have target = null
			x[0] = position.x;
			y[0] = position.y;
			x[1] = variable.getX();
			y[1] = variable.getY();
			// With no target, the end goes defaultLimit units past the variable, along the line
			// from the start through the variable. For example, a start at (0,0) and a variable at
			// (30,40) give a length of 50, so the end is (60,80).
			double dx = variable.getX() - position.x;
			double dy = variable.getY() - position.y;
			double linkLength = Math.hypot(dx, dy); // sets default distance to target as defaultLimit
			double yLimit = defaultLimit * dy / linkLength;
			x[2] = (int) (variable.getX() + defaultLimit * dx / linkLength);
			y[2] = (int) (variable.getY() + yLimit);
		} else {
			x[0] = position.x;
			y[0] = position.y;
			x[1] = variable.getX();
			y[1] = variable.getY();
			x[2] = target.getX();
			y[2] = target.getY();
		}
		for (int i = 0; i < 3; i++) {
			result.addPoint(new PrecisionPoint(x[i] - position.x, y[i] - position.y));
		}
		return result;
	}


	private static Vector3D parseVector3D(Element positionElement) {
		Vector3DImpl point = null;
		try {
			double x = Double.parseDouble(positionElement.getChildText("X"));
			double y = Double.parseDouble(positionElement.getChildText("Y"));
			// Z is optional and defaults to 0, so 2D positions read as points on the z=0 plane.
			double z = 0;
			String zStr = positionElement.getChildText("Z");
			if (zStr != null) {
				z = Double.parseDouble(zStr);
			}
			point = new Vector3DImpl(x, y, z);
		} catch (NumberFormatException e) {
			System.err.println("Element coordinates are not valid:" + positionElement.getName());
			e.printStackTrace();
		}
		return point;
	}

	/**
	 * Unlike the point parsers, this reads Width and Height from attributes, not child elements.
	 * It returns null on a malformed number.
	 */
	private static Dimension parseDimension(Element dimensionElement) {
		PrecisionDimension dimension = null;
		try {
			double width = Double.parseDouble(dimensionElement.getAttributeValue("Width"));
			double height = Double.parseDouble(dimensionElement.getAttributeValue("Height"));
			dimension = new PrecisionDimension(width, height);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return dimension;
	}

	/**
	 * Both numbers are parsed before either is set, so a malformed value leaves the element's
	 * position untouched, not half updated.
	 */
	public static void processPosition(Element positionElement, AbstractGraphicalElement agE) {
		double x;
		double y;
		try {
			x = Double.parseDouble(positionElement.getChildText("X"));
			y = Double.parseDouble(positionElement.getChildText("Y"));
			agE.setX(x);
			agE.setY(y);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing or malformed Id gets a generated one. A missing Name or ExcludeFromBuild leaves
	 * the element's current value. A missing Description becomes an empty string, with line
	 * separators normalized.
	 */
	public static void parseAMEAttributes(AbstractModelElement element, Element amEElement) {
		// Id
		String id = amEElement.getChildText("Id");
		try {
			element.setId(id != null ? Long.parseLong(id) : IdGenerator.getId());
		} catch (NumberFormatException e) {
			// Malformed id: generate a new one
			element.setId(IdGenerator.getId());
		}

		// Name
		String name = amEElement.getChildText("Name");
		if (name != null) {
			element.setName(name);
		}
		element.setDescription(StringUtilities.fixLineSeparators(emptyIfNull(amEElement.getChildText("Description"))));

		String excludeFromBuild = amEElement.getChildText("ExcludeFromBuild");
		if (excludeFromBuild != null) {
			element.setExcludeFromBuild(Boolean.parseBoolean(excludeFromBuild));
		}
	}

	/**
	 * A Unit child turns units on. Without it, the element's unit settings are left as they are.
	 */
	private static void parseUnit(IUnitable element, Element node) {
		String unit = node.getChildText("Unit");
		if (unit != null) {
			element.setUseUnits(true);
			element.setUnit(unit);
		}
	}

	/**
	 * An id of 0 counts as unset, and the target then keeps its own id. Name, description and the
	 * exclude flag are always overwritten, even when null.
	 */
	public static void parseAMEAttributes(AbstractModelElement source, AbstractModelElement target) {
		if (source.getId() != 0L) {
			target.setId(source.getId());
		}
		target.setName(source.getName());
		target.setDescription(source.getDescription());
		target.setExcludeFromBuild(source.isExcludeFromBuild());
	}

	public static void parseAGEAttributes(AbstractGraphicalElement agE, Element agElement) {
		parseAMEAttributes(agE, agElement);

		if (agE instanceof IUnitable) {
			parseUnit((IUnitable) agE, agElement);
		}

		// The label is replaced only when a Label child exists. Otherwise the element keeps the
		// label it already has.
		Element labelElement = agElement.getChild("Label");
		if (labelElement != null) {
			Label label = new Label(agE);
			processPosition(labelElement, label);
			agE.setLabel(label);
		}
		processPosition(agElement, agE);

		String isPublic = agElement.getChildText("PublicFlag");
		if (isPublic != null) {
			agE.setPublicFlag(Boolean.parseBoolean(isPublic));
		}
		String isPresentation = agElement.getChildText("PresentationFlag");
		if (isPresentation != null) {
			agE.setShowAtRuntime(Boolean.parseBoolean(isPresentation));
		}
		String isShowLabel = agElement.getChildText("ShowLabel");
		if (isShowLabel != null) {
			agE.setShowLabel(Boolean.parseBoolean(isShowLabel));
		}

	}

	public static void parseAGEAttributes(AbstractGraphicalElement source, AbstractGraphicalElement target) {
		parseAMEAttributes(source, target);
		target.setPublicFlag(source.isPublicFlag());
		target.setShowAtRuntime(source.isShowAtRuntime());
		target.setShowLabel(source.isShowLabel());
	}


	/**
	 * Converts the element to {@link ParamNameValue} object.
	 * <p>
	 * Sample xml:
	 *
	 * <pre>
	 * <code>
	 *    &lt;xsd:complexType name="parameterNameValueType"&gt;
	 *		&lt;xsd:sequence&gt;
	 *			&lt;xsd:element name="ParameterName" type="xsd:string"/&gt;
	 *			&lt;xsd:element name="ParameterValue" type="xsd:string" minOccurs="0"/&gt;
	 *		&lt;/xsd:sequence&gt;
	 *	&lt;/xsd:complexType&gt;
	 * </code>
	 * </pre>
	 *
	 * An optional "Properties" child holds "Property" elements with "Key" and "Value".
	 *
	 * @return new {@link ParamNameValue} object
	 */
	public static ParamNameValue processParamNameValueElement(Element parNameValElement) {
		String name = parNameValElement.getChildText("ParameterName");
		String value = parNameValElement.getChildText("ParameterValue");
		// Properties stays null when there is no Properties child. It is an empty map when the
		// child exists but holds no Property elements. With duplicate keys the last one wins.
		// ParameterValue may be null.
		Map<String, String> properties = null;
		Element propertiesElement = parNameValElement.getChild("Properties");
		if (propertiesElement != null) {
			properties = new HashMap<>();
			for (Element propertyElement : (List<Element>) propertiesElement.getChildren("Property")) {
				properties.put(propertyElement.getChildText("Key"),
						propertyElement.getChildText("Value"));
			}
		}

		return new ParamNameValue(name, value, properties);
	}

	private static String emptyIfNull(String value) {
		return value != null ? value : "";
	}

	/**
	 * Returns null unless both PackageName and ClassName are present.
	 */
	public static <C extends AbstractModelElement> ClassReference<C> processClassReference(
			Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");
		return packageName != null && className != null ? new ClassReference<>(packageName, className) : null;
	}

	/**
	 * Returns null unless PackageName, ClassName and ItemName are all present.
	 */
	public static <I extends AbstractModelElement, C extends AbstractModelElement> ItemReference<I, C> processItemReference(
			Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");
		String itemName = refValElement.getChildText("ItemName");
		return packageName != null && className != null && itemName != null ? new ItemReference<I, C>(packageName,
				className, itemName) : null;
	}

	public static DimensionReference processDimensionReference(Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");

		return packageName != null && className != null ? new DimensionReference(packageName, className)
				: null;
	}

	public static DimensionItemReference processDimensionItemReference(Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");
		String itemName = refValElement.getChildText("ItemName");

		return packageName != null && className != null && itemName != null ? new DimensionItemReference(packageName,
				className, itemName) : null;
	}


	/**
	 * Static state, shared by every deserialization in the process, not per model.
	 */
	public static void setAlpVersion(ALPVersion alpVersion) {
		currentVersion = alpVersion;
	}

	/**
	 * Follows the same rule as the Id in parseAMEAttributes: a missing or malformed value yields a
	 * generated id.
	 */
	private static long parseIdOrGenerate(String attrValue) {
		long id = 0L;
		try {
			id = attrValue != null ? Long.parseLong(attrValue) : IdGenerator.getId();
		} catch (NumberFormatException e) {
			id = IdGenerator.getId();
		}
		return id;
	}

	/**
	 * A malformed number is logged and read as 0, so parsing continues.
	 */
	private static double parseDoubleOrZero(String s) {
		double doubleValue = 0;
		try {
			doubleValue = Double.parseDouble(s);
		} catch (NumberFormatException e) {
			ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
		}
		return doubleValue;
	}

	/** Throws the given throwable without declaring it as checked. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
