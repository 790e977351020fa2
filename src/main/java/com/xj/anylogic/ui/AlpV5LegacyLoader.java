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

public class AlpV5LegacyLoader extends AlpV5Loader
{
    /**
     * As packed ARGB ints, -1 is 0xFFFFFFFF, which is opaque white.
     */
    private static final int WHITE = -1;
    /**
     * -16777216 is 0xFF000000: alpha 255 with all colour bits zero.
     */
    private static final int OPAQUE_BLACK = -16777216;
    /**
     * Identifier with an ASCII letter or '_' first. \w allows digits only after the first
     * character.
     */
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
    private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
    private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");
    /**
     * Used with matches(), so it is true for any string containing a comparison operator anywhere.
     * For example, "a <= b" matches, while "a = b" does not.
     */
    private static final Pattern COMPARISON_PATTERN = Pattern.compile(".*(\\<\\=|\\<|\\>\\=|\\>|\\=\\=|\\!\\=).*");
    /**
     * A generic array cannot be created directly in Java, so a raw Pair array is used and the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static Pair<Pattern, String>[] SHAPE_CLASS_RENAMES = new Pair[] { new Pair<Pattern, String>(Pattern.compile("(?<!\\w)(?:\\Qanimation.\\E|\\QagentBase.\\E)"), ""), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeBase\\E(?!\\w)"), "Shape"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QGroup\\E(?!\\w)"), "ShapeGroup"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeCheckbox\\E(?!\\w)"), "ShapeCheckBox"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeGroupbox\\E(?!\\w)"), "ShapeRadioButtonGroup"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeTextInput\\E(?!\\w)"), "ShapeTextField"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapePoly\\E(?!\\w)"), "ShapePolyLine"), new Pair<Pattern, String>(Pattern.compile("(?<!\\w)\\QShapeRect\\E(?!\\w)"), "ShapeRectangle"), new Pair<Pattern, String>(Pattern.compile("(?<![\\w\\.])(?:java.awt.)?\\QColor.\\E(?=\\w+(?!\\w|\\())"), "") };
    /**
     * Matches only a bare "getValue()" call. The lookbehind skips "x.getValue()" and
     * "myGetValue()".
     */
    private static final Pattern GET_VALUE_PATTERN = Pattern.compile("(?<![\\w\\.])\\QgetValue()\\E");
    // Lazily built lookup tables, see the getters below
    private static Map<String, String> stringCache;
    /**
     * Keyed by references to the current class names ("Batch", "Delay", "Service"), that is, after
     * getClassRenames is applied.
     */
    private static Map<ClassReference<ActiveObjectClass>, String[][]> classArrayCache;
    /**
     * Keyed by the class names as they appear in the model file ("BatchQ", "Server", "ProcessQ"),
     * that is, before getClassRenames is applied.
     */
    private static Map<String, EnterpriseLibraryDefaults> elementCache;
    private static boolean loaded;
    private static SAXBuilder xmlBuilder;
    private static JavaTextGenerator context;
    private static final Pattern SIGNED_SUM_PATTERN;
    private static final Pattern SIGNED_TERM_PATTERN;
    
    private static Map<String, String> getClassRenames() {
        // Not synchronized. Concurrent first calls may each build the map; their contents are the
        // same, and the last assignment is kept. The same holds for the other two lazy getters.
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
            classRenames = (AlpV5LegacyLoader.stringCache = Collections.unmodifiableMap(classRenamesMut));
        }
        return classRenames;
    }
    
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
        // Each of these classes has only a plain input and output port and gets the shared pair
        // list.
        for (final String n : new String[] { "Batch", "Conveyor", "Delay", "Hold", "Release", "RestrictedAreaStart", "RestrictedAreaEnd", "Unbatch", "NetworkEnter", "NetworkExit", "NetworkMoveTo", "NetworkRelease", "NetworkFetch", "NetworkReturn", "NetworkFree" }) {
            connectorPortNamesMut.put(new ClassReference<ActiveObjectClass>("com.xj.anylogic.libraries.enterprise", n), inOutPorts);
        }
        // Published as an unmodifiable map, so later callers cannot add or replace entries.
        return AlpV5LegacyLoader.classArrayCache = Collections.unmodifiableMap(connectorPortNamesMut);
    }
    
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
        cfg.renameProperty("timeout1", "enableTimeout1");
        cfg.renameProperty("timeout2", "enableTimeout2");
        cfg.renameProperty("timeoutTime1", "timeout1");
        cfg.renameProperty("timeoutTime2", "timeout2");
        // "timeout1" here is the new name of the old "timeoutTime1" value, not the old "timeout1"
        // flag, which becomes "enableTimeout1".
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
                String s = super.convertValue(pName, propertyValue);
                // Any value that has no fixed mapping is taken as an expression and negated, so
                // "isShown" becomes "!( isShown )". This depends on super.convertValue returning
                // null for unmapped values. The value mappings below are keyed by "hideNetwork",
                // the renamed property, which is also the name checked here.
                if (s == null && pName.equals("hideNetwork")) {
                    s = new StringBuilder().append("!( ").append(propertyValue).append(" )").toString();
                }
                return s;
            }
        };
        cfg.renameProperty("pivot", "networkGroup");
        // The meaning is inverted: a visible network becomes hideNetwork = false, hence the
        // swapped literals below and the negation in convertValue.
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
        // The same three resource-type mappings are repeated for "Resource" below. Keep the two
        // lists in step.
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
        // The "conditionIsProbabilistic" entry is given "false" for the null key, the same form
        // used for "dropoffCondition" and "timeout2".
        cfg.setValueMapping("conditionIsProbabilistic", null, "false");
        elementCachlMut.put("SelectOutput", cfg);
        cfg = new FactoryMethodMapping("newEntity");
        cfg.renameProperty("generationType", "arrivalType");
        cfg.setValueMapping("arrivalType", "distribution", "Source.INTERARRIVAL_TIME");
        cfg.addValueMapping("arrivalType", "arrivalList", "Source.ARRIVAL_TABLE");
        cfg.renameProperty("arrivalList", "arrivalTable");
        elementCachlMut.put("Source", cfg);
        cfg = new FactoryMethodMapping("newEntity");
        cfg.renameProperty("newCopy", "newEntity");
        elementCachlMut.put("Split", cfg);
        return AlpV5LegacyLoader.elementCache = Collections.unmodifiableMap(elementCachlMut);
    }
    
    private static void addMovementAnimationTypes(final EnterpriseLibraryDefaults cfg, final String propertyName) {
        // "AUTO" and "MOVEMENT" both map to Animator.PATH. This differs from
        // addQueueAnimationTypes only in the "MOVEMENT" key.
        cfg.setValueMapping(propertyName, "AUTO", "Animator.PATH");
        cfg.addValueMapping(propertyName, "MOVEMENT", "Animator.PATH");
        cfg.addValueMapping(propertyName, "SET", "Animator.SET");
        cfg.addValueMapping(propertyName, "ARRANGED", "Animator.ARRANGED");
        cfg.addValueMapping(propertyName, "SINGLE", "Animator.SINGLE");
        cfg.addValueMapping(propertyName, "BAG", "Animator.BAG");
    }
    
    private static void addQueueAnimationTypes(final EnterpriseLibraryDefaults cfg, final String propertyName) {
        // "AUTO" and "QUEUE" both map to Animator.PATH. The SET, ARRANGED, SINGLE and BAG values
        // map one to one.
        cfg.setValueMapping(propertyName, "AUTO", "Animator.PATH");
        cfg.addValueMapping(propertyName, "QUEUE", "Animator.PATH");
        cfg.addValueMapping(propertyName, "SET", "Animator.SET");
        cfg.addValueMapping(propertyName, "ARRANGED", "Animator.ARRANGED");
        cfg.addValueMapping(propertyName, "SINGLE", "Animator.SINGLE");
        cfg.addValueMapping(propertyName, "BAG", "Animator.BAG");
    }
    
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
            final Element modelElement = doc.getRootElement();
            final String versionString = modelElement.getAttributeValue("AnyLogicVersion");
            if (versionString == null) {
                throw new SerializationException("Unable to load AnyLogic v.5 ALP project file: unknown file version");
            }
            // Only the major version before the first '.' is checked
            final int ndx = versionString.indexOf(46);
            // A version string with no '.' is rejected even if it reads "5". "5.5.1" passes
            // because it is checked as "5", and "6.0" fails. Lower majors such as "4.2" are let
            // through.
            if (ndx < 0 || parseRoundedInt(versionString.substring(0, ndx)) > 5) {
                throw new SerializationException("Unable to load AnyLogic v.5 ALP project file: unsupported file version");
            }
            return loadModel(modelElement, StringUtilities.createModelName(modelPath), modelPath);
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    static {
        AlpV5LegacyLoader.stringCache = null;
        AlpV5LegacyLoader.classArrayCache = null;
        AlpV5LegacyLoader.elementCache = null;
        AlpV5LegacyLoader.loaded = false;
        (AlpV5LegacyLoader.xmlBuilder = new SAXBuilder()).setFactory(new PatchedJDOMFactory());
        AlpV5LegacyLoader.xmlBuilder.setValidation(false);
        // With external entities turned off and the resolver below returning empty input for every
        // entity, a DOCTYPE or entity reference in the model file never causes another file or URL
        // to be read.
        AlpV5LegacyLoader.xmlBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        AlpV5LegacyLoader.xmlBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        AlpV5LegacyLoader.xmlBuilder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(final String publicId, final String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        AlpV5LegacyLoader.xmlBuilder.setIgnoringElementContentWhitespace(true);
        // Matches a whole expression made only of identifiers joined by '+' or '-', with an
        // optional leading sign. " -a + b" matches, while "a + 2" and "a * b" do not.
        SIGNED_SUM_PATTERN = Pattern.compile("^[ \t]*[+-]?[ \t]*[a-zA-Z_][a-zA-Z_0-9]*([ \t]*[+-][ \t]*[a-zA-Z_][a-zA-Z_0-9]*)*$");
        // Used with find() to walk the terms. "a - b" yields the groups (null, "a") and ("-",
        // "b").
        SIGNED_TERM_PATTERN = Pattern.compile("([+-])?\\s*([a-zA-Z_][a-zA-Z_0-9]*)");
    }
    
    /**
     * Groups a variable with up to two stock variables. Both stocks stay null until they are set,
     * so code reading them has to allow for that.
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
}
