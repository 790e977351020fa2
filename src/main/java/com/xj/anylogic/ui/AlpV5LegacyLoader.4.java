package com.xj.anylogic.ui;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.DataSet;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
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
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.util.JointCollection;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

public class AlpV5LegacyLoader extends AlpV5Loader
{
    private static final int OPAQUE_BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    /**
     * Pairs a system-dynamics variable with up to two stocks. If either stock is set,
     * convertAuxVariablesToFlows turns the variable into a flow: stockVariable becomes the flow's
     * source and secondStockVariable its target.
     */
    private static class VariableStocks
    {
        Variable variable;
        StockVariable stockVariable;
        StockVariable secondStockVariable;

        VariableStocks(Variable variable)
        {
            this.variable = variable;
        }
    }

    /**
     * Matches a whole identifier that starts with an ASCII letter or underscore, followed by word
     * characters. formatTextVariables uses it to pick text codes that are a bare name.
     */
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
    private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
    private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");
    private static Map<String, String> stringCache = null;

    /**
     * A null polarity leaves the link's own default polarity in place.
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
     * Replaces each aux variable that has at least one stock with a Flow that copies its
     * properties, connections and position. The map entry is then pointed at the flow, so later
     * lookups by name find the flow and not the removed aux variable. Entries with a stock must
     * hold an AuxVariable, or the cast fails.
     */
    private static void convertAuxVariablesToFlows(ActiveObjectClass model, Map<String, VariableStocks> variableStocksByName)
    {
        // One Point is reused for every flow because draw2d's PointList stores the coordinates,
        // not the Point object.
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

                // Three points: both ends are left at ORIGIN, and the middle point is the old
                // aux-variable position. Valve index 1 puts the valve on that middle point. The
                // ends are not set here; every flow is passed to fixFlowPoints once the loop is
                // done.
                PointList points = flow.getPointList();
                points.setSize(3);
                points.setPoint(ActiveObjectClassFixer.ORIGIN, 0);
                point.setLocation((int) flow.getX(), (int) flow.getY());
                points.setPoint(point, 1);
                points.setPoint(ActiveObjectClassFixer.ORIGIN, 2);
                flow.setValveIndex(1);

                model.removeModelElement(auxVariable);
                model.addModelElement(flow);

                variableStocks.variable = flow;
            }
        }
        ActiveObjectClassFixer.fixFlowPoints(model.getFlows());
    }

    /**
     * Adds a link from each known variable named in a formula to the variable that uses it.
     * Unknown names get no link. The set is cleared for each formula, so a name used twice in one
     * formula gives one link.
     */
    private static void linkFormulaDependencies(ActiveObjectClass model, Map<String, VariableStocks> variableStocks)
    {
        Set<String> referencedVariableNames = new HashSet<String>();
        for (Iterator<AbstractFormulaVariable> iterator = new JointCollection<AbstractFormulaVariable>(model.getAuxVariables(), model.getFlows()).iterator(); iterator.hasNext();)
        {
            AbstractFormulaVariable variable = iterator.next();
            String formula;
            // The text scanned depends on the kind of variable: the value for a constant, only the
            // first custom expression for an array, and the formula otherwise. A variable with
            // none of these is skipped.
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
     * Searches depth-first through nested Groups. It stops at the first container that removes the
     * shape and returns false if no container holds it.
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
     * Returns the top-left corner of the animation area, or (0,0) if the area is missing or its
     * first values can't be parsed. Elements from the animation diagram and from the icon diagram
     * are added in both cases. Icon elements are marked as embedded icons.
     */
    private static Point loadAnimationDiagram(Element modelElement, ActiveObjectClass model, 
        List<Pair<Control, String>> controls, Map<String, EmbeddedObjectPresentation> externalImages)
    {
        // Process animation area and background color of the animation diagram,
        // then add the elements of the animation diagram and of the icon diagram
        Point animationBoundsRelativeLocation = new Point();
        // Each row holds a list of children and an embedded-icon flag. The empty defaults let the
        // loop below run over a diagram that is absent.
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
                        // Rect is "left top right bottom". For example, "10 20 610 420" gives
                        // location (10,20) and a 600x400 background rectangle.
                        String[] tokens = SPACE_PATTERN.split(area.getAttributeValue("Rect"));
                        animationBoundsRelativeLocation.x = parseRoundedInt(tokens[0]);
                        animationBoundsRelativeLocation.y = parseRoundedInt(tokens[1]);
                        // Create background rect to make size and colors of animation diagram
                        String shapeColor = area.getAttributeValue("ShapeColor");
                        // The background rectangle is only created when a fill colour is given. It
                        // has no outline.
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
                            rect.setWidth(parseRoundedInt(tokens[2]) - animationBoundsRelativeLocation.x);
                            rect.setHeight(parseRoundedInt(tokens[3]) - animationBoundsRelativeLocation.y);
                            model.addModelElement(rect);
                        }
                    }
                    catch (Throwable t)
                    {
                        System.err.println("AlpV5Loader.processActiveObjectClass(): cound not read animation area");
                    }
                    // The children are used even when reading the area failed above.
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
            // IDs are mapped per diagram, so a group can only take children from the same diagram.
            Map<Integer, AbstractGraphicalElement> id2element = new HashMap<Integer, AbstractGraphicalElement>(children.size());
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
                        String childIds = element.getAttributeValue("Children");
                        if (childIds != null)
                        {
                            group2childIds.put((Group) gElement, childIds);
                        }
                    }
                    // Cache element ID
                    try
                    {
                        // An element with no parsable ID is still added at top level, but no group
                        // can claim it as a child.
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
                    // Children is a space-separated list of IDs. If a token fails to parse, the
                    // rest of that group is skipped; children already moved into the group stay
                    // there.
                    String[] tokens = SPACE_PATTERN.split(en.getValue());
                    // Add children of the group in reverse order to make them located in the direct order in the group
                    for (int n = tokens.length - 1; n >= 0; --n)
                    {
                        int id = Integer.parseInt(tokens[n]);
                        AbstractGraphicalElement child = id2element.get(id);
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

    private static void loadStructureDiagram(Element modelElement, ActiveObjectClass model, Model parent, 
        Point animationLocation, Map<ClassReference<ActiveObjectClass>, Set<String>> statechartMessages,
        Map<String, EmbeddedObjectPresentation> externalImages, Map<String, Environment> environmentSHP)
    {
        Element structureDiagram = modelElement.getChild("StructureDiagram");
        if (structureDiagram == null)
        {
            return;
        }

        // Rect is "left top right bottom". If it is missing or malformed, a 300x200 area at the
        // origin is used.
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
            AbstractModelElement newMElement = createModelElement(element, xOffset, yOffset, model, parent, 
                statechartMessagesSet, environmentSHP, bLeft, bRight, bTop, bBottom);
            if (newMElement != null)
            {
                model.addModelElement(newMElement);
                // Only these kinds can be endpoints of connectors or parents of references, so
                // only their IDs are recorded. Embedded objects go into id2emb; connectable ones
                // go into id2con.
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
                // Endpoints are only stored here. Their targets may be created later in this loop,
                // or may be embedded references built further below.
                if (newMElement instanceof Connector)
                {
                    int srcId, dstId;
                    try
                    {
                        srcId = Integer.parseInt(element.getAttributeValue("Source"));
                        dstId = Integer.parseInt(element.getAttributeValue("Target"));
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
                    // Each external image is matched to an embedded object by name and used at
                    // most once. Images that are not matched stay in the map.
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
            statechartMessages.put(new ClassReference<ActiveObjectClass>(parent.getJavaPackageName(), model.getName()), statechartMessagesSet);
        }

        // Create references to ports and variables of embedded objects
        for (Element refElement : (Collection<Element>) (Collection<?>) JointCollection.join(structureDiagram.getChildren("PortRef"), structureDiagram.getChildren("VariableRef")))
        {
            try
            {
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
            if (elements != null)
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
     * If the owner's class has a port-name table, the first pair whose first entry matches the
     * name gives the name to use instead. Otherwise the name is kept as is.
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

    private static void loadPresentationElements(Element modelElement, ActiveObjectClass model, Point animationLocation)
    {
        // Create parameters, dynamic events, datasets, functions and tables
        // and place them in one column with a regular step.

        // Compute and remember location for created elements
        int x = animationLocation.x - 200;
        int y = 20 + animationLocation.y;

        // Parameters must come first so that onChange_ functions found later can be folded into a
        // parameter that already exists.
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
            Class<?> elementClass = (Class<?>) ed[1];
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
                        // Extra elements created alongside the main one step 20 px further left
                        // each time, with their labels hidden.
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
            // An extra 20 px gap separates each kind of element, but only after a kind that placed
            // something.
            if (addDoubleSpace)
            {
                y += 20;
            }
        }
    }

    /**
     * Wraps the text code in format(...) when an animation-layer Text shows only the name of a
     * plain variable or parameter of a numeric or Date type. The first variable whose name matches
     * decides. The stored code is the trimmed name inside the call.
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
}
