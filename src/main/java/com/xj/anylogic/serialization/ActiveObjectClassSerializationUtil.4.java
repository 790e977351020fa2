package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.jdom.Element;

@SuppressWarnings("unchecked")
public class ActiveObjectClassSerializationUtil {
    private static final Map<String, String> propertyAliases;
    private static final ALPVersion latestVersion;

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
        ActiveObjectClassSerializationUtil.parseExpression(item, e);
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
        ActiveObjectClassSerializationUtil.parseExpression(item, e);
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
        ActiveObjectClassSerializationUtil.parseExpression(item, e);
        Object attr = null;
        if ((attr = e.getChildText("Title")) != null) {
            item.setTitle((String)attr);
        }
        return item;
    }
}
