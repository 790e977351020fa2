package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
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
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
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
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

public class ActiveObjectClassSerializationUtil {
    private static final Map<String, String> propertyAliases;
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
        // optional Comment. An unrecognised Class leaves result null at this point.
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
            applyStateChartAttributes(pointsElement, entryPoint);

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
        applyStateChartAttributes(elem, result);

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
}
