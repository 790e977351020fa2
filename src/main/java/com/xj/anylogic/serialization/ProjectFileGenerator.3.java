package com.xj.anylogic.serialization;

// XML text fragments used when writing connectors, environments,
// statechart elements and action chart elements.
public class ProjectFileGenerator
{
  /**
   * NL is declared first because instance fields are initialized in the order they are written,
   * and every fragment below concatenates it. If NL were moved below them, those fragments would
   * be built while NL is still null and would contain the text "null". NL takes nl when it is
   * non-null, otherwise the platform line separator.
   */
  public final String NL = (nl == null ? System.getProperties().getProperty("line.separator") : nl);
  /**
   * Each fragment is written in sequence with a value between consecutive ones. Leading tabs give
   * the nesting depth: three for a section, four for an element, five for its properties and six
   * for their children.
   */
  protected final String TEXT_447 = NL + "\t\t\t\t\t<TargetEmbeddedObject>";
  protected final String TEXT_448 = "</TargetEmbeddedObject>" + NL + "\t\t\t\t\t<TargetConnectableName>";
  protected final String TEXT_449 = "</TargetConnectableName>";
  protected final String TEXT_450 = NL + "\t\t\t\t\t<TargetId>";
  protected final String TEXT_451 = "</TargetId>";
  protected final String TEXT_452 = NL + "\t\t\t\t\t<Points>";
  /**
   * For example, TEXT_453 + "10" + TEXT_454 + "20" + TEXT_455 produces a new line, six tabs and
   * "<Point><X>10</X><Y>20</Y></Point>".
   */
  protected final String TEXT_453 = NL + "\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_454 = "</X><Y>";
  protected final String TEXT_455 = "</Y></Point>";
  /**
   * This closes the Points list and its Connector together, so nothing can be written after the
   * points inside one connector.
   */
  protected final String TEXT_456 = NL + "\t\t\t\t\t</Points>" + NL + "\t\t\t\t</Connector>";
  protected final String TEXT_457 = NL + "\t\t\t</Connectors>";
  protected final String TEXT_458 = NL + "\t\t\t<Environments>";
  protected final String TEXT_459 = NL + "\t\t\t\t<Environment>";
  protected final String TEXT_460 = NL + "\t\t\t\t\t<EnableSteps>";
  protected final String TEXT_461 = "</EnableSteps>";
  protected final String TEXT_462 = NL + "\t\t\t\t\t<StepDurationCode>";
  protected final String TEXT_463 = "</StepDurationCode>";
  protected final String TEXT_464 = NL + "\t\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_465 = "</BeforeStepCode>";
  protected final String TEXT_466 = NL + "\t\t\t\t\t<AfterStepCode>";
  protected final String TEXT_467 = "</AfterStepCode>";
  protected final String TEXT_468 = NL + "\t\t\t\t\t<SpaceType>";
  protected final String TEXT_469 = "</SpaceType>";
  protected final String TEXT_470 = NL + "\t\t\t\t\t<WidthCode>";
  protected final String TEXT_471 = "</WidthCode>";
  protected final String TEXT_472 = NL + "\t\t\t\t\t<HeightCode>";
  protected final String TEXT_473 = "</HeightCode>";
  protected final String TEXT_474 = NL + "\t\t\t\t\t<ZHeightCode>";
  protected final String TEXT_475 = "</ZHeightCode>";
  protected final String TEXT_476 = NL + "\t\t\t\t\t<ColumnsCountCode>";
  protected final String TEXT_477 = "</ColumnsCountCode>";
  protected final String TEXT_478 = NL + "\t\t\t\t\t<RowsCountCode>";
  protected final String TEXT_479 = "</RowsCountCode>";
  protected final String TEXT_480 = NL + "\t\t\t\t\t<NeigborhoodType>";
  /**
   * Each of these fragments closes one tag and opens the next. NeigborhoodType, LayoutType,
   * LayoutTypeApplyOnStartup, NetworkType and NetworkTypeApplyOnStartup are therefore always
   * written as one chain in this order. Tag names are emitted exactly as spelled, so any change to
   * them changes the produced XML.
   */
  protected final String TEXT_481 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";
  protected final String TEXT_482 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";
  protected final String TEXT_483 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";
  protected final String TEXT_484 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";
  protected final String TEXT_485 = "</NetworkTypeApplyOnStartup>";
  protected final String TEXT_486 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";
  protected final String TEXT_487 = "</ConnectionsPerAgentCode>";
  protected final String TEXT_488 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";
  protected final String TEXT_489 = "</ConnectionsRangeCode>";
  protected final String TEXT_490 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";
  protected final String TEXT_491 = "</NeighborLinkFractionCode>";
  protected final String TEXT_492 = NL + "\t\t\t\t\t<MCode>";
  protected final String TEXT_493 = "</MCode>";
  protected final String TEXT_494 = NL + "\t\t\t\t\t<GisMapCode>";
  protected final String TEXT_495 = "</GisMapCode>";
  /**
   * The doubled NL leaves an empty line before the closing Environment tag.
   */
  protected final String TEXT_496 = NL + NL + "\t\t\t\t</Environment>";
  protected final String TEXT_497 = NL + "\t\t\t</Environments>";
  protected final String TEXT_498 = NL + "\t\t\t<StatechartElements>";
  protected final String TEXT_499 = NL + "\t\t\t\t<StatechartElement Class=\"";
  /**
   * TEXT_500 sits between the Class value and the ParentState value.
   */
  protected final String TEXT_500 = "\" ParentState=\"";
  protected final String TEXT_501 = "\"";
  /**
   * This starts with a space so it can follow the closing quote from TEXT_501 directly.
   */
  protected final String TEXT_502 = " ParentStateId=\"";
  protected final String TEXT_503 = "\"";
  protected final String TEXT_504 = ">";
  protected final String TEXT_505 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_506 = "\" Height=\"";
  protected final String TEXT_507 = "\">";
  protected final String TEXT_508 = NL + "\t\t\t\t\t\t<EntryAction>";
  protected final String TEXT_509 = "</EntryAction>";
  protected final String TEXT_510 = NL + "\t\t\t\t\t\t<ExitAction>";
  protected final String TEXT_511 = "</ExitAction>";
  protected final String TEXT_512 = NL + "\t\t\t\t\t</Properties>";
  /**
   * There is no trailing space here because TEXT_514 begins with one. Either way TEXT_513 +
   * TEXT_514 + "x" + TEXT_515 + TEXT_516 gives <Properties Target="x">.
   */
  protected final String TEXT_513 = NL + "\t\t\t\t\t<Properties";
  protected final String TEXT_514 = " Target=\"";
  protected final String TEXT_515 = "\"";
  protected final String TEXT_516 = ">";
  protected final String TEXT_517 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_518 = "</Action>";
  protected final String TEXT_519 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Here the space sits on the opening fragment instead. Without the Target part, TEXT_520 +
   * TEXT_523 gives "<Properties >".
   */
  protected final String TEXT_520 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_521 = "Target=\"";
  protected final String TEXT_522 = "\"";
  protected final String TEXT_523 = ">";
  protected final String TEXT_524 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_525 = "</Action>";
  protected final String TEXT_526 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_527 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_528 = "Source=\"";
  /**
   * Each attribute value here ends in a quote plus a space, so the following Target and Trigger
   * attributes need no leading space of their own.
   */
  protected final String TEXT_529 = "\" ";
  protected final String TEXT_530 = "Target=\"";
  protected final String TEXT_531 = "\" ";
  protected final String TEXT_532 = "Trigger=\"";
  protected final String TEXT_533 = "\">";
  protected final String TEXT_534 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_535 = "</Action>";
  protected final String TEXT_536 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_537 = "</Timeout>";
  protected final String TEXT_538 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_539 = "</Condition>";
  protected final String TEXT_540 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_541 = "</Rate>";
  protected final String TEXT_542 = NL + "\t\t\t\t\t\t<Guard>";
  protected final String TEXT_543 = "</Guard>";
  protected final String TEXT_544 = NL + "\t\t\t\t\t\t<MessageType>";
  protected final String TEXT_545 = "</MessageType>";
  protected final String TEXT_546 = NL + "\t\t\t\t\t\t<DefaultTransition>";
  protected final String TEXT_547 = "</DefaultTransition>";
  protected final String TEXT_548 = NL + "\t\t\t\t\t\t<FilterType>";
  protected final String TEXT_549 = "</FilterType>";
  protected final String TEXT_550 = NL + "\t\t\t\t\t\t<EqualsExpression>";
  protected final String TEXT_551 = "</EqualsExpression>";
  protected final String TEXT_552 = NL + "\t\t\t\t\t\t<SatisfiesExpression>";
  protected final String TEXT_553 = "</SatisfiesExpression>";
  protected final String TEXT_554 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_555 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_556 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_557 = "</Action>";
  protected final String TEXT_558 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_559 = NL + "\t\t\t\t\t<Properties Type=\"";
  protected final String TEXT_560 = "\">\t";
  protected final String TEXT_561 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_562 = "</Action>";
  protected final String TEXT_563 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_564 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_565 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_566 = "</Action>";
  protected final String TEXT_567 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_568 = NL + "\t\t\t\t</StatechartElement>";
  protected final String TEXT_569 = NL + "\t\t\t</StatechartElements>";
  protected final String TEXT_570 = NL + "\t\t\t<ActionChartElements>";
  protected final String TEXT_571 = NL + "\t\t\t\t<ActionChartElement Class=\"";
  protected final String TEXT_572 = "\">";
  protected final String TEXT_573 = NL + "\t\t\t\t\t<Comment>";
  protected final String TEXT_574 = "</Comment>";
  protected final String TEXT_575 = NL + "\t\t\t\t\t<Properties AccessType=\"";
  protected final String TEXT_576 = "\" StaticFunction=\"";
  protected final String TEXT_577 = "\" Width=\"";
  protected final String TEXT_578 = "\" Height=\"";
  /**
   * The trailing space lets Previous and Next follow with no space of their own. The tag is closed
   * by TEXT_584 whichever of them were written.
   */
  protected final String TEXT_579 = "\" ";
  protected final String TEXT_580 = "Previous=\"";
  protected final String TEXT_581 = "\" ";
  protected final String TEXT_582 = "Next=\"";
  protected final String TEXT_583 = "\" ";
  protected final String TEXT_584 = ">";
  protected final String TEXT_585 = NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_586 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_587 = "</ReturnType>";
  /**
   * These three fragments write one Parameter block: TEXT_588 + "n" + TEXT_589 + "int" + TEXT_590
   * gives a Name of n and a Type of int.
   */
  protected final String TEXT_588 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_589 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_590 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_591 = NL + "\t\t\t\t\t</Properties>";
  /**
   * For example, TEXT_592 + "100" + TEXT_593 + "50" + TEXT_594 + TEXT_595 + "a" + TEXT_596 +
   * TEXT_599 gives <Properties Width="100" Height="50" Previous="a" >.
   */
  protected final String TEXT_592 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_593 = "\" Height=\"";
  protected final String TEXT_594 = "\" ";
  protected final String TEXT_595 = "Previous=\"";
  protected final String TEXT_596 = "\" ";
  protected final String TEXT_597 = "Next=\"";
  protected final String TEXT_598 = "\" ";
  protected final String TEXT_599 = ">";
  protected final String TEXT_600 = NL + "\t\t\t\t\t\t<Code>";
  protected final String TEXT_601 = "</Code>";
  protected final String TEXT_602 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_603 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_604 = "\" Height=\"";
  /**
   * This tag offers Previous but no Next attribute before it is closed by TEXT_609.
   */
  protected final String TEXT_605 = "\" Continue=\"";
  protected final String TEXT_606 = "\" ";
  protected final String TEXT_607 = "Previous=\"";
  protected final String TEXT_608 = "\" ";
  protected final String TEXT_609 = ">";
  protected final String TEXT_610 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_611 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_612 = "\" Height=\"";
  /**
   * Constant sits between Height and the optional Previous and Next attributes, with the same
   * trailing-space layout.
   */
  protected final String TEXT_613 = "\" Constant=\"";
  protected final String TEXT_614 = "\" ";
  protected final String TEXT_615 = "Previous=\"";
  protected final String TEXT_616 = "\" ";
  protected final String TEXT_617 = "Next=\"";
  protected final String TEXT_618 = "\" ";
  protected final String TEXT_619 = ">";
  protected final String TEXT_620 = NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_621 = "</Type>";
  protected final String TEXT_622 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_623 = "</InitialValue>";
  protected final String TEXT_624 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_625 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_626 = "\" Height=\"";
  protected final String TEXT_627 = "\" ";
  protected final String TEXT_628 = "Previous=\"";
  protected final String TEXT_629 = "\" ";
  protected final String TEXT_630 = "Next=\"";
  protected final String TEXT_631 = "\" ";
  protected final String TEXT_632 = ">";
  protected final String TEXT_633 = NL + "\t\t\t\t\t\t<Return>";
  protected final String TEXT_634 = "</Return>";
  protected final String TEXT_635 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_636 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_637 = "\" Height=\"";
  /**
   * Besides Previous and Next, this tag offers TrueAction and FalseAction. Each ends in a quote
   * and a space before the closing ">".
   */
  protected final String TEXT_638 = "\" Appearance=\"";
  protected final String TEXT_639 = "\" ";
  protected final String TEXT_640 = "Previous=\"";
  protected final String TEXT_641 = "\" ";
  protected final String TEXT_642 = "Next=\"";
  protected final String TEXT_643 = "\" ";
  protected final String TEXT_644 = "TrueAction=\"";
  protected final String TEXT_645 = "\" ";
  protected final String TEXT_646 = "FalseAction=\"";
  protected final String TEXT_647 = "\" ";
  protected final String TEXT_648 = ">";
  protected final String TEXT_649 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_650 = "</Condition>";
  protected final String TEXT_651 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_652 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_653 = "\" Height=\"";
  protected final String TEXT_654 = "\" ";
  protected final String TEXT_655 = "Previous=\"";
  protected final String TEXT_656 = "\" ";
  protected final String TEXT_657 = "Next=\"";
  protected final String TEXT_658 = "\" ";
  /**
   * BodyAction follows the same trailing-space rule, so the closing ">" always comes after a space
   * when any optional attribute was written.
   */
  protected final String TEXT_659 = "BodyAction=\"";
  protected final String TEXT_660 = "\" ";
  protected final String TEXT_661 = ">";
  protected final String TEXT_662 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_663 = "</Condition>";
  protected final String TEXT_664 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_665 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_666 = "\" Height=\"";
  protected final String TEXT_667 = "\" ";
  protected final String TEXT_668 = "Previous=\"";
  protected final String TEXT_669 = "\" ";
  protected final String TEXT_670 = "Next=\"";
  protected final String TEXT_671 = "\" ";
  protected final String TEXT_672 = "BodyAction=\"";
  protected final String TEXT_673 = "\" ";
  protected final String TEXT_674 = ">";
  protected final String TEXT_675 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_676 = "</Condition>";
  protected final String TEXT_677 = NL + "\t\t\t\t\t</Properties>";
  /**
   * CollectionIterator comes first here, before Width and Height, unlike the other Properties
   * tags.
   */
  protected final String TEXT_678 = NL + "\t\t\t\t\t<Properties CollectionIterator=\"";
  protected final String TEXT_679 = "\" Width=\"";
  protected final String TEXT_680 = "\" Height=\"";
  protected final String TEXT_681 = "\" ";
  protected final String TEXT_682 = "Previous=\"";
  protected final String TEXT_683 = "\" ";
  protected final String TEXT_684 = "Next=\"";
  protected final String TEXT_685 = "\" ";
  protected final String TEXT_686 = "BodyAction=\"";
  protected final String TEXT_687 = "\" ";
  protected final String TEXT_688 = ">";
  /**
   * This fragment is only a line separator.
   */
  protected final String TEXT_689 = NL;
}
