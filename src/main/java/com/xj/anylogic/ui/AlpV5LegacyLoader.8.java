package com.xj.anylogic.ui;

import com.xj.anylogic.AnyLogicCorePlugin;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.agents.LayoutTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NeigborhoodTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NetworkTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.ErrorHandlingUtils;
import com.xj.anylogic.util.IdGenerator;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.eclipse.core.runtime.IStatus;
import org.jdom.Element;

public class AlpV5LegacyLoader extends AlpV5Loader {

    /**
     * Adding this to a 24-bit RGB value is the same as OR-ing in an opaque alpha.
     */
    private static final int OPAQUE_BLACK = 0xff000000;
    private static final Pattern IDENTIFIER_PATTERN = Pattern
            .compile("[a-zA-Z_]\\w*"); //$NON-NLS-1$
    private static final Pattern SPACE_PATTERN = Pattern.compile("\\ "); //$NON-NLS-1$
    /**
     * Font specs look like "name,size,style"; split drops trailing empty fields, so
     * "Monospaced,18," yields only two entries.
     */
    private static final Pattern COMMA_PATTERN = Pattern.compile("\\,"); //$NON-NLS-1$
    private static Map<String, String> stringCache = null;
    private static final int WHITE = 0xffffffff;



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
        String aoClassNameFull = childElement.getAttributeValue("Type"); //$NON-NLS-1$
        String aoClassPkg = null;
        String aoClassShortName = null;
        if (aoClassNameFull != null) {
            int dotIndex = aoClassNameFull.lastIndexOf('.');
            aoClassShortName = dotIndex >= 0
                ? aoClassNameFull.substring(dotIndex + 1)
                : aoClassNameFull;
            // "a.b.C" gives package "a.b" and short name "C"; without a dot the package is empty
            // and falls back to the top model's package when the reference is built.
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
                // Items lacking Name or Value are dropped, so stored parameter values are never
                // null.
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

        if ("com.xj.anylogic.lib.agent_based_library.AgentBase".equals(aoClassNameFull)) { //$NON-NLS-1$
            // The class is marked as an agent even when there are no parameters, but the
            // environment is only built when parameters exist.
            model.setAgent(true);
            if (parameters != null) {
                // Time and Space both default to continuous; only the exact text "DISCRETE"
                // switches them.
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
                    env.setColumnsCountCode(getParameterValue(parameters,"SpaceRows","100")); //$NON-NLS-1$ //$NON-NLS-2$
                    env.setRowsCountCode(getParameterValue(parameters,"SpaceColumns","100")); //$NON-NLS-1$ //$NON-NLS-2$
                    String cellSize = getParameterValue(parameters,"CellWidth","5"); //$NON-NLS-1$ //$NON-NLS-2$
                    // Width is the cell size times the column count, each wrapped in parentheses
                    // so that expressions compose: cell "5" and count "100" give "(5) * (100)".
                    env.setWidthCode("("+cellSize+") * ("+env.getColumnsCountCode()+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    env.setHeightCode("("+cellSize+") * ("+env.getRowsCountCode()+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    // Any value other than "EUCLIDIAN" maps to MOORE.
                    env.setNeigborhoodType(
                            "EUCLIDIAN".equals(getParameterValue(parameters,"Neighborhood","EUCLIDIAN"))?NeigborhoodTypeEnum.EUCLIDIAN:NeigborhoodTypeEnum.MOORE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
                else {
                    env.setWidthCode(getParameterValue(parameters,"SpaceWidth","500")); //$NON-NLS-1$ //$NON-NLS-2$
                    env.setHeightCode(getParameterValue(parameters,"SpaceHeight","500")); //$NON-NLS-1$ //$NON-NLS-2$
                    model.getAgentProperties().setOnArrival(getParameterValue(parameters,"OnArrival",null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                }
                String defaultNetwork = getParameterValue(parameters,"DefaultNetwork","NONE"); //$NON-NLS-1$
                // A network value outside the listed ones leaves the network type untouched but
                // still marks it to be applied on startup.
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
                
                // The layout key depends on the space type, and an unknown layout leaves the type
                // untouched while still applying it on startup.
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
                // Keyed by model name; a second agent base in the same model replaces the earlier
                // environment.
                agentNameToEnvironmentMap.put(model.getName(), env);

            }
            // The agent base becomes agent properties and an environment on the model, not an
            // embedded object, so the caller gets null.
            return null;
        } 

        // Business graphics library objects are not imported.
        if (aoClassNameFull != null && aoClassNameFull.startsWith("com.xj.anylogic.lib.business_graphics_library.")) { //$NON-NLS-1$
            return null;
        }

        if (aoClassShortName != null && aoClassNameFull != null && aoClassNameFull.startsWith("com.xj.anylogic.lib.enterprise_library.")) { //$NON-NLS-1$
            aoClassPkg = "com.xj.anylogic.libraries.enterprise"; //$NON-NLS-1$
            
            // Defaults are looked up by the original short name, so this must come before the
            // rename below.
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

        // A missing or malformed OriginOffset is logged and the position from parseGeometry is
        // kept.
        try {
            // shift the position by the origin offset
            String originOffset = childElement
                    .getAttributeValue("OriginOffset"); //$NON-NLS-1$
            String[] originOffsetCoords = SPACE_PATTERN.split(originOffset);
            eo.setX(eo.getX() - parseRoundedInt(originOffsetCoords[0]));
            eo.setY(eo.getY() - parseRoundedInt(originOffsetCoords[1]));
        } catch (Throwable ex) {
            System.err
                    .println("AlpV5Loader.processEmbeddedObject(): error parsing coordinates (origin offset)"); //$NON-NLS-1$
        }

        if (aoClassShortName != null) {
            // An empty package means the class lives in the top model's own package.
            eo.setAocReference(new ClassReference(
                    aoClassPkg != null && aoClassPkg.length() > 0
                            ? aoClassPkg
                            : topModel.getJavaPackageName(),
                    aoClassShortName));
        }

        String replicationFactor = childElement
                .getAttributeValue("ReplicationFactor"); //$NON-NLS-1$
        // Any ReplicationFactor attribute, even an empty one, makes the object replicated.
        if (replicationFactor != null) {
            eo.setReplicationCode(applyReplacements(replicationFactor));
            eo.setReplicatedFlag(true);
        }
        
        if (parameters != null) {
            eo.setParametersNamesAndValues(parameters);
        }
        return eo;
    }

    /**
     * Holds a variable together with up to two stock variables.
     */
    private static class VariableStocks {
        Variable variable;
        StockVariable stockVariable;
        StockVariable secondStockVariable;

        VariableStocks(Variable variable) {
            this.variable = variable;
        }

    }

    private static String getParameterValue(
            List<ParamNameValue> parameters,
            String parameterName,
            String defaultValue) {

        // The first item with a matching name wins; the default is returned only when no item
        // matches.
        for (ParamNameValue p : parameters) {
            if (parameterName.equals(p.getName()))
                return p.getValue();
        }

        return defaultValue;
    }

    private static void assignIdAndLabel(AbstractGraphicalElement element) {
        // Each call draws a new id and creates a new label.
        element.setId(IdGenerator.getId());
        element.setLabel(new Label(element));
    }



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
        // A missing scalar type counts as numeric, so it goes down the dynamic-variable path.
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
                // Connected cables or an array type force an auxiliary variable before the
                // equation type is looked at.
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

                    // Equation type "0" becomes a stock and "1" an auxiliary variable; anything
                    // else falls through to the boundary check and then to a plain variable.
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

                    // A variable on the boundary must be public, so it is forced into an auxiliary
                    // variable, with the Value text as a constant when no formula exists.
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
                    // The name is recorded so that other elements can refer to it as public.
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

    private static boolean isNearBoundary(
            Element element,
            int dx,
            int dy,
            double boundaryX1,
            double boundaryX2,
            double boundaryY1,
            double boundaryY2) {
        // Coordinates are the container offset plus Pos; if Pos cannot be parsed the offset alone
        // is tested.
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

        // True when the point lies within the X span and less than 1 unit from the top or bottom
        // edge, or within the Y span and less than 1 unit from the left or right edge. With X
        // 0..200 and Y 0..100, (50, 99.5) is near but (50, 98) is not.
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

    private static boolean isClose(
            double d1,
            double d2) {
        boolean isClose;
        // Strict bound: a distance of exactly 1 is not close.
        isClose = Math.abs(d1 - d2) < 1;
        return isClose;
    }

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
        // A collection variable needs both a list-like type and an initializer starting with a
        // no-argument constructor; anything else becomes a plain variable.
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
            // Takes the text between "new " and "(": "new ArrayList()" gives "ArrayList", which is
            // then qualified to "java.util.ArrayList".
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
                // The untrimmed value is used here; only the leading line break was removed.
                var.setInitialValue(applyReplacements(value));
            }
            res = var;
        }

        parseGeometry(res, element, dx, dy);
        // Sort "1" marks a matrix, which gets a note appended after a blank line rather than a
        // conversion.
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
        // "code" is compared ignoring case, the others exactly; unknown names and null pass
        // through unchanged.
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

        // An array whose equation type is not "1" holds constant values.
        if (auxVariable.isArray()) {
            String equType = equationElement.getAttributeValue("Type"); //$NON-NLS-1$
            if (!"1".equals(equType)) { //$NON-NLS-1$
                auxVariable.setConstant(true);
            }
        }

        // When there is no right-hand side, the Value text is used and the variable becomes a
        // constant.
        String formula = applyReplacements(equationElement.getAttributeValue("RightHandSide")); //$NON-NLS-1$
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
                    // One custom expression covering all dimensions, built over a copy of the
                    // dimension list.
                    expr.setCoordinates(new ArrayList<DimensionReference>(auxVariable.getDimensionReferences())); 
                    expr.setExpression(formula);
                    auxVariable.addCustomExpression(expr);
                }

            } else
                auxVariable.setFormula(formula);
        }

        // Input variables are always public.
        if (getBooleanAttribute(element, "IsInput")) //$NON-NLS-1$
        {
            resetVariable(auxVariable);
            auxVariable.setPublicFlag(true);

        }
        return auxVariable;
    }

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

        // Arrays store the right-hand side as a custom expression over all dimensions, scalars as
        // the plain expression.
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

    private static void applyArrayDimensions(
            DynamicVariable var,
            Element element,
            Model model,
            int dx,
            int dy) {
        // Geometry is set here, so callers of this method must not parse it again.
        parseGeometry(var, element, dx, dy);
        Element variableTypeElement = element.getChild("VarType"); //$NON-NLS-1$
        if (variableTypeElement != null) {
            // Only Sort "2" means an array; "1" (matrix) is not treated as one.
            var.setArray("2".equals(variableTypeElement.getAttributeValue("Sort"))); //$NON-NLS-1$ //$NON-NLS-2$
            if (var.isArray()) {
                Element indicesElement = variableTypeElement.getChild("Indices"); //$NON-NLS-1$
                // Without an Indices child the dimension references are left as they were; Index
                // entries without a Type are skipped.
                if (indicesElement != null) {
                    List<Element> indexElements = indicesElement.getChildren("Index"); //$NON-NLS-1$
                    List<DimensionReference> dims = new ArrayList<DimensionReference>();
                    for (Element indexElement : indexElements) {
                        String indexType = indexElement.getAttributeValue("Type"); //$NON-NLS-1$
                        if (indexType != null) {
                            // Every dimension is resolved in the model's own package.
                            dims.add(new DimensionReference(model.getJavaPackageName(), indexType));
                        }
                    }
                    var.setDimensionReferences(dims);
                }
            }
        }
    }

    private static void parseGeometry(
            AbstractGraphicalElement element,
            Element ageElement,
            int dx,
            int dy) {

        applyBaseAttributes(element, ageElement);

        double[] absoluteCoords = {dx, dy};
        try {
            String pos = ageElement.getAttributeValue("Pos"); //$NON-NLS-1$
            // Position comes from Pos, then Rect, then Points; only the first two numbers are
            // used. On failure the element sits at the offset.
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
                // The label is stored relative to the element. With offset (10,20), Pos "100 50"
                // and NamePos "110 40", the element goes to (110,70) and the label to (10,-10).
                element.getLabel().setX(roundToInt(namePos[0] - absoluteCoords[0]));
                element.getLabel().setY(roundToInt(namePos[1] - absoluteCoords[1]));
            } catch (Throwable ex) {
                System.err
                        .println("AlpV5Loader.parseAGEAttributes(): error when parsing name pos"); //$NON-NLS-1$
            }
            // The label is shown whenever NamePos exists, even if it could not be parsed.
            element.setShowLabel(true);
        } else {
            element.setShowLabel(false);
        }
    }

    private static boolean getBooleanAttribute(
            Element element,
            String name) {
        boolean value = false;
        String val = element.getAttributeValue(name);
        // Only "y" in either case or "1" is true; a missing attribute is false.
        if (val != null
                && ("y".equalsIgnoreCase(val) || "1".equals(val))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        {
            value = true;
        }
        return value;
    }

    /**
     * The first character is skipped and the hex digits are taken as RGB; adding OPAQUE_BLACK sets
     * alpha to 0xff: "#ff0000" gives 0xffff0000. "no" in any case means no color.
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
                // The style field is optional; "Arial,12.6,BI" gives size 13 and style 3. Any
                // parse failure returns null.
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
        String text = element.getChildText(childName);
        if (text == null)
            return text;
        // Only one leading "\n\r" or "\n" is removed; other whitespace is kept.
        if (text.startsWith("\n\r")){//$NON-NLS-1$
            text = text.substring(2);
        } else if (text.startsWith("\n")){//$NON-NLS-1$
            text = text.substring(1);
        }
        return text ;
    }

    private static int parseRoundedInt(
            String str) {
        return roundToInt(Double.parseDouble(str));
    }

    private static int roundToInt(
            double val) {
        // Halves round up: 2.5 gives 3, -2.5 gives -2.
        return (int) Math.floor(val + .5);
    }

    static String applyReplacements(
            String expr) {
        // Null and empty input are returned unchanged.
        if (expr == null)
            return null;
        if (expr.length() == 0)
            return expr;

        // Renames are applied in list order, each one to the output of the one before.
        for (Pair<Pattern, String> p : SHAPE_CLASS_RENAMES) {
            Pattern pattern = p.getFirst();
            String replacement = p.getSecond();
            expr = pattern.matcher(expr).replaceAll(replacement);
        }

        return expr;
    }



}
