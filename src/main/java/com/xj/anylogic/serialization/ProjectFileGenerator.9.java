package com.xj.anylogic.serialization;

public class ProjectFileGenerator
{
  /**
   * When nl is null the platform line separator is used, so the same generator can emit "\r\n" on
   * Windows and "\n" elsewhere unless a separator is supplied. Every TEXT_ field below is built
   * from NL, and Java instance initializers run in declaration order. This field must therefore
   * stay first: moving it below them is an illegal forward reference.
   */
  public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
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
}
