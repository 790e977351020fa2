package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistribution;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionDefinitionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionOptionValue;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistributionTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectCollectionType;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.event.EventTimeoutModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.event.EventTriggerTypeEnum;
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
import com.xj.anylogic.objectmodel.elements.options.Option;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jdom.Element;

/**
 * Utility class for import active object classes from XMLs.
 *
 */
public class ActiveObjectClassSerializationUtil {

    private static final Map<String, String> stringMap;

    private static ALPVersion currentVersion;

    private static final int defaultLimit = 50;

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


}
