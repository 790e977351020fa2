package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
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
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewAreaAlignmentEnum;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewAreaScalingEnum;
import com.xj.anylogic.objectmodel.elements.references.CollectionReference;
import com.xj.anylogic.objectmodel.elements.references.EmbeddedObjectReference;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.util.MultiListIterator;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jdom.Element;

/**
 * Static helpers that turn the JDOM children of an agent class element into model elements and
 * append them to a caller-supplied list.
 */
public class ActiveObjectClassSerializationUtil {


    private static final Map<String, String> propertyAliases;

    private static ALPVersion currentVersion;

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

}
