package com.xj.anylogic.serialization;

/**
 * Holds the fixed text fragments of the library descriptor XML. The values sit between these
 * fragments, so they are written in pairs: an opening fragment, then the value, then a closing
 * fragment.
 */
public class LibraryDescriptorGenerator
{
  // Line separator: the shared override when set, otherwise the system's own
  public final String NL = LibraryDescriptorGenerator.nl == null
      ? System.getProperties().getProperty("line.separator") : LibraryDescriptorGenerator.nl;

  /**
   * Field initializers run in textual order. NL must stay declared above every fragment that uses
   * it, or those fragments would be built before it is set. Leading tabs give the nesting depth:
   * three for a section such as Environments, four for one entry, five for its children.
   */
  protected final String TEXT_452 = NL + "\t\t\t\t<Environment>";
  protected final String TEXT_453 = NL + "\t\t\t\t\t<EnableSteps>";
  /**
   * Closing fragments carry no line break, so the value and its closing tag end up on the same
   * line as the opening tag.
   */
  protected final String TEXT_454 = "</EnableSteps>";
  protected final String TEXT_455 = NL + "\t\t\t\t\t<StepDurationCode>";
  protected final String TEXT_456 = "</StepDurationCode>";
  protected final String TEXT_457 = NL + "\t\t\t\t\t<BeforeStepCode>";
  protected final String TEXT_458 = "</BeforeStepCode>";
  protected final String TEXT_459 = NL + "\t\t\t\t\t<AfterStepCode>";
  protected final String TEXT_460 = "</AfterStepCode>";
  protected final String TEXT_461 = NL + "\t\t\t\t\t<SpaceType>";
  protected final String TEXT_462 = "</SpaceType>";
  protected final String TEXT_463 = NL + "\t\t\t\t\t<WidthCode>";
  protected final String TEXT_464 = "</WidthCode>";
  protected final String TEXT_465 = NL + "\t\t\t\t\t<HeightCode>";
  protected final String TEXT_466 = "</HeightCode>";
  protected final String TEXT_467 = NL + "\t\t\t\t\t<ZHeightCode>";
  protected final String TEXT_468 = "</ZHeightCode>";
  protected final String TEXT_469 = NL + "\t\t\t\t\t<ColumnsCountCode>";
  protected final String TEXT_470 = "</ColumnsCountCode>";
  protected final String TEXT_471 = NL + "\t\t\t\t\t<RowsCountCode>";
  protected final String TEXT_472 = "</RowsCountCode>";
  /**
   * TEXT_474 to TEXT_477 each close one element and open the next. These five elements therefore
   * always come out together in this fixed order, and none of them can be skipped on its own. Tag
   * names are emitted literally, and renaming one changes the document produced.
   */
  protected final String TEXT_473 = NL + "\t\t\t\t\t<NeigborhoodType>";
  protected final String TEXT_474 = "</NeigborhoodType>" + NL + "\t\t\t\t\t<LayoutType>";
  protected final String TEXT_475 = "</LayoutType>" + NL + "\t\t\t\t\t<LayoutTypeApplyOnStartup>";
  protected final String TEXT_476 = "</LayoutTypeApplyOnStartup>" + NL + "\t\t\t\t\t<NetworkType>";
  protected final String TEXT_477 = "</NetworkType>" + NL + "\t\t\t\t\t<NetworkTypeApplyOnStartup>";
  protected final String TEXT_478 = "</NetworkTypeApplyOnStartup>";
  protected final String TEXT_479 = NL + "\t\t\t\t\t<ConnectionsPerAgentCode>";
  protected final String TEXT_480 = "</ConnectionsPerAgentCode>";
  protected final String TEXT_481 = NL + "\t\t\t\t\t<ConnectionsRangeCode>";
  protected final String TEXT_482 = "</ConnectionsRangeCode>";
  protected final String TEXT_483 = NL + "\t\t\t\t\t<NeighborLinkFractionCode>";
  protected final String TEXT_484 = "</NeighborLinkFractionCode>";
  protected final String TEXT_485 = NL + "\t\t\t\t\t<MCode>";
  protected final String TEXT_486 = "</MCode>";
  protected final String TEXT_487 = NL + "\t\t\t\t\t<GisMapCode>";
  protected final String TEXT_488 = "</GisMapCode>";
  /**
   * The doubled NL leaves one empty line before the closing Environment tag.
   */
  protected final String TEXT_489 = NL + NL + "\t\t\t\t</Environment>";
  protected final String TEXT_490 = NL + "\t\t\t</Environments>";
  protected final String TEXT_491 = NL + "\t\t\t<StatechartElements>";
  /**
   * Only Class is always present. ParentState and ParentStateId are separate fragments so either
   * can be left out.
   */
  protected final String TEXT_492 = NL + "\t\t\t\t<StatechartElement Class=\"";
  protected final String TEXT_493 = "\" ParentState=\"";
  protected final String TEXT_494 = "\"";
  /**
   * The leading space separates this attribute from the closing quote before it. TEXT_497 must
   * follow whichever attributes were written, to close the start tag.
   */
  protected final String TEXT_495 = " ParentStateId=\"";
  protected final String TEXT_496 = "\"";
  protected final String TEXT_497 = ">";
  /**
   * The Properties variants that follow differ in attributes and children. Each pair opens and
   * closes one Properties element inside a StatechartElement.
   */
  protected final String TEXT_498 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_499 = "\" Height=\"";
  protected final String TEXT_500 = "\">";
  protected final String TEXT_501 = NL + "\t\t\t\t\t\t<EntryAction>";
  protected final String TEXT_502 = "</EntryAction>";
  protected final String TEXT_503 = NL + "\t\t\t\t\t\t<ExitAction>";
  protected final String TEXT_504 = "</ExitAction>";
  protected final String TEXT_505 = NL + "\t\t\t\t\t</Properties>";
  /**
   * There is no trailing space here because TEXT_507 starts with one. If Target is left out,
   * TEXT_509 directly closes the tag as "<Properties>".
   */
  protected final String TEXT_506 = NL + "\t\t\t\t\t<Properties";
  protected final String TEXT_507 = " Target=\"";
  protected final String TEXT_508 = "\"";
  protected final String TEXT_509 = ">";
  protected final String TEXT_510 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_511 = "</Action>";
  /**
   * The tab after the closing tag is part of the written text, as in the other closing fragments
   * ending with "\t".
   */
  protected final String TEXT_512 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Here the separating space is part of the tag opening, not the attribute, unlike TEXT_506.
   * Leaving out Target yields "<Properties >".
   */
  protected final String TEXT_513 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_514 = "Target=\"";
  protected final String TEXT_515 = "\"";
  protected final String TEXT_516 = ">";
  protected final String TEXT_517 = NL + "\t\t\t\t\t<Action>";
  protected final String TEXT_518 = "</Action>";
  protected final String TEXT_519 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * Each optional attribute ends with a quote and a space (TEXT_522, TEXT_524). That way any
   * subset of Source, Target and Trigger can be written before TEXT_526 closes the tag.
   */
  protected final String TEXT_520 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_521 = "Source=\"";
  protected final String TEXT_522 = "\" ";
  protected final String TEXT_523 = "Target=\"";
  protected final String TEXT_524 = "\" ";
  protected final String TEXT_525 = "Trigger=\"";
  protected final String TEXT_526 = "\">";
  protected final String TEXT_527 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_528 = "</Action>";
  protected final String TEXT_529 = NL + "\t\t\t\t\t\t<Timeout>";
  protected final String TEXT_530 = "</Timeout>";
  protected final String TEXT_531 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_532 = "</Condition>";
  protected final String TEXT_533 = NL + "\t\t\t\t\t\t<Rate>";
  protected final String TEXT_534 = "</Rate>";
  protected final String TEXT_535 = NL + "\t\t\t\t\t\t<Guard>";
  protected final String TEXT_536 = "</Guard>";
  protected final String TEXT_537 = NL + "\t\t\t\t\t\t<MessageType>";
  protected final String TEXT_538 = "</MessageType>";
  protected final String TEXT_539 = NL + "\t\t\t\t\t\t<DefaultTransition>";
  protected final String TEXT_540 = "</DefaultTransition>";
  protected final String TEXT_541 = NL + "\t\t\t\t\t\t<FilterType>";
  protected final String TEXT_542 = "</FilterType>";
  protected final String TEXT_543 = NL + "\t\t\t\t\t\t<EqualsExpression>";
  protected final String TEXT_544 = "</EqualsExpression>";
  protected final String TEXT_545 = NL + "\t\t\t\t\t\t<SatisfiesExpression>";
  protected final String TEXT_546 = "</SatisfiesExpression>";
  protected final String TEXT_547 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_548 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_549 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_550 = "</Action>";
  protected final String TEXT_551 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * TEXT_553 closes the tag and adds a tab after it.
   */
  protected final String TEXT_552 = NL + "\t\t\t\t\t<Properties Type=\"";
  protected final String TEXT_553 = "\">\t";
  protected final String TEXT_554 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_555 = "</Action>";
  protected final String TEXT_556 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_557 = NL + "\t\t\t\t\t<Properties>\t";
  protected final String TEXT_558 = NL + "\t\t\t\t\t\t<Action>";
  protected final String TEXT_559 = "</Action>";
  protected final String TEXT_560 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_561 = NL + "\t\t\t\t</StatechartElement>";
  protected final String TEXT_562 = NL + "\t\t\t</StatechartElements>";
  protected final String TEXT_563 = NL + "\t\t\t<ActionChartElements>";
  protected final String TEXT_564 = NL + "\t\t\t\t<ActionChartElement Class=\"";
  protected final String TEXT_565 = "\">";
  protected final String TEXT_566 = NL + "\t\t\t\t\t<Comment>";
  protected final String TEXT_567 = "</Comment>";
  /**
   * Width and Height are always written. Previous and Next are optional, and each ends with its
   * own trailing space before TEXT_577 closes the tag.
   */
  protected final String TEXT_568 = NL + "\t\t\t\t\t<Properties AccessType=\"";
  protected final String TEXT_569 = "\" StaticFunction=\"";
  protected final String TEXT_570 = "\" Width=\"";
  protected final String TEXT_571 = "\" Height=\"";
  protected final String TEXT_572 = "\" ";
  protected final String TEXT_573 = "Previous=\"";
  protected final String TEXT_574 = "\" ";
  protected final String TEXT_575 = "Next=\"";
  protected final String TEXT_576 = "\" ";
  protected final String TEXT_577 = ">";
  protected final String TEXT_578 = NL + "\t\t\t\t\t<ReturnModificator>";
  /**
   * The return modifier and return type are always written together, in this order.
   */
  protected final String TEXT_579 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_580 = "</ReturnType>";
  /**
   * Each Parameter holds its Name followed by its Type. One parameter is one use of TEXT_581 to
   * TEXT_583.
   */
  protected final String TEXT_581 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_582 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_583 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_584 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_585 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_586 = "\" Height=\"";
  protected final String TEXT_587 = "\" ";
  protected final String TEXT_588 = "Previous=\"";
  protected final String TEXT_589 = "\" ";
  protected final String TEXT_590 = "Next=\"";
  protected final String TEXT_591 = "\" ";
  protected final String TEXT_592 = ">";
  protected final String TEXT_593 = NL + "\t\t\t\t\t\t<Code>";
  protected final String TEXT_594 = "</Code>";
  protected final String TEXT_595 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_596 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_597 = "\" Height=\"";
  /**
   * Unlike the neighbouring blocks, this one has a Previous attribute but no Next.
   */
  protected final String TEXT_598 = "\" Continue=\"";
  protected final String TEXT_599 = "\" ";
  protected final String TEXT_600 = "Previous=\"";
  protected final String TEXT_601 = "\" ";
  protected final String TEXT_602 = ">";
  protected final String TEXT_603 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_604 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_605 = "\" Height=\"";
  protected final String TEXT_606 = "\" Constant=\"";
  protected final String TEXT_607 = "\" ";
  protected final String TEXT_608 = "Previous=\"";
  protected final String TEXT_609 = "\" ";
  protected final String TEXT_610 = "Next=\"";
  protected final String TEXT_611 = "\" ";
  protected final String TEXT_612 = ">";
  protected final String TEXT_613 = NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_614 = "</Type>";
  protected final String TEXT_615 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_616 = "</InitialValue>";
  protected final String TEXT_617 = NL + "\t\t\t\t\t</Properties>\t";
  protected final String TEXT_618 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_619 = "\" Height=\"";
  protected final String TEXT_620 = "\" ";
  protected final String TEXT_621 = "Previous=\"";
  protected final String TEXT_622 = "\" ";
  protected final String TEXT_623 = "Next=\"";
  protected final String TEXT_624 = "\" ";
  protected final String TEXT_625 = ">";
  protected final String TEXT_626 = NL + "\t\t\t\t\t\t<Return>";
  protected final String TEXT_627 = "</Return>";
  protected final String TEXT_628 = NL + "\t\t\t\t\t</Properties>\t";
  /**
   * TrueAction and FalseAction follow the same optional, space-terminated pattern as Previous and
   * Next.
   */
  protected final String TEXT_629 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_630 = "\" Height=\"";
  protected final String TEXT_631 = "\" Appearance=\"";
  protected final String TEXT_632 = "\" ";
  protected final String TEXT_633 = "Previous=\"";
  protected final String TEXT_634 = "\" ";
  protected final String TEXT_635 = "Next=\"";
  protected final String TEXT_636 = "\" ";
  protected final String TEXT_637 = "TrueAction=\"";
  protected final String TEXT_638 = "\" ";
  protected final String TEXT_639 = "FalseAction=\"";
  protected final String TEXT_640 = "\" ";
  protected final String TEXT_641 = ">";
  protected final String TEXT_642 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_643 = "</Condition>";
  protected final String TEXT_644 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_645 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_646 = "\" Height=\"";
  protected final String TEXT_647 = "\" ";
  protected final String TEXT_648 = "Previous=\"";
  protected final String TEXT_649 = "\" ";
  protected final String TEXT_650 = "Next=\"";
  protected final String TEXT_651 = "\" ";
  protected final String TEXT_652 = "BodyAction=\"";
  protected final String TEXT_653 = "\" ";
  protected final String TEXT_654 = ">";
  protected final String TEXT_655 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_656 = "</Condition>";
  protected final String TEXT_657 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_658 = NL + "\t\t\t\t\t<Properties Width=\"";
  protected final String TEXT_659 = "\" Height=\"";
  protected final String TEXT_660 = "\" ";
  protected final String TEXT_661 = "Previous=\"";
  protected final String TEXT_662 = "\" ";
  protected final String TEXT_663 = "Next=\"";
  protected final String TEXT_664 = "\" ";
  protected final String TEXT_665 = "BodyAction=\"";
  protected final String TEXT_666 = "\" ";
  protected final String TEXT_667 = ">";
  protected final String TEXT_668 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_669 = "</Condition>";
  protected final String TEXT_670 = NL + "\t\t\t\t\t</Properties>";
  /**
   * CollectionIterator comes first, before Width and Height. The child elements that follow can
   * describe either a counted loop (Initializer, Condition, Counting) or a collection loop (Item,
   * Collection).
   */
  protected final String TEXT_671 = NL + "\t\t\t\t\t<Properties CollectionIterator=\"";
  protected final String TEXT_672 = "\" Width=\"";
  protected final String TEXT_673 = "\" Height=\"";
  protected final String TEXT_674 = "\" ";
  protected final String TEXT_675 = "Previous=\"";
  protected final String TEXT_676 = "\" ";
  protected final String TEXT_677 = "Next=\"";
  protected final String TEXT_678 = "\" ";
  protected final String TEXT_679 = "BodyAction=\"";
  protected final String TEXT_680 = "\" ";
  protected final String TEXT_681 = ">";
  /**
   * A bare line break with no indentation.
   */
  protected final String TEXT_682 = NL;
  /**
   * These child elements sit one tab deeper than Properties, at six tabs.
   */
  protected final String TEXT_683 = NL + "\t\t\t\t\t\t<Initializer>";
  protected final String TEXT_684 = "</Initializer>";
  protected final String TEXT_685 = NL + "\t\t\t\t\t\t<Condition>";
  protected final String TEXT_686 = "</Condition>";
  protected final String TEXT_687 = NL + "\t\t\t\t\t\t<Counting>";
  protected final String TEXT_688 = "</Counting>";
  protected final String TEXT_689 = NL + "\t\t\t\t\t\t<Item>";
  protected final String TEXT_690 = "</Item>";
  protected final String TEXT_691 = NL + "\t\t\t\t\t\t<Collection>";
  protected final String TEXT_692 = "</Collection>";
  protected final String TEXT_693 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_694 = NL + "\t\t\t\t</ActionChartElement>";
  protected final String TEXT_695 = NL + "\t\t\t</ActionChartElements>";
  protected final String TEXT_696 = NL + "\t\t\t<Events>";
  protected final String TEXT_697 = NL + "\t\t\t\t<Event>";

}
