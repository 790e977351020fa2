package com.xj.anylogic.serialization;

/*
 * Fixed XML text fragments used when writing project files, each built with the
 * line separator held in NL.
 */
public class ProjectFileGenerator
{
  /**
   * Must stay the first field. Java runs field initializers in declaration order, and every TEXT_
   * constant below reads NL, so declaring NL later would be an illegal forward reference. If nl is
   * null, the JVM's line.separator property is used, so the written file's line endings then
   * depend on the platform.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Tab counts encode nesting depth, and each child element gets one more tab than its parent.
   * Editing a fragment's leading tabs changes the layout of every file written.
   */
  protected final String TEXT_1375 = NL + "\t\t\t</PresentationProperties>";
  /**
   * Leaves the UseCalendar attribute open. The value is written next, and TEXT_1377 closes the
   * quote and the start tag.
   */
  protected final String TEXT_1376 = NL + "\t\t\t<ModelTimeProperties " + NL + "\t\t\t\tUseCalendar=\"";
  protected final String TEXT_1377 = "\">" + NL + "\t\t\t\t<StopOption>";
  protected final String TEXT_1378 = "</StopOption>" + NL + "\t\t\t\t<InitialDate>";
  /**
   * The tab after each closing tag here is written into the output verbatim, so these lines end in
   * a tab before the line break.
   */
  protected final String TEXT_1379 = "</InitialDate>\t" + NL + "\t\t\t\t<InitialTime>";
  protected final String TEXT_1380 = "</InitialTime>\t" + NL + "\t\t\t\t<FinalDate>";
  protected final String TEXT_1381 = "</FinalDate>\t" + NL + "\t\t\t\t<FinalTime>";
  /**
   * Closes both ModelTimeProperties and the enclosing SimulationExperiment, so nothing more can be
   * added to that experiment after this fragment.
   */
  protected final String TEXT_1382 = "</FinalTime>\t" + NL + "\t\t\t</ModelTimeProperties>" + NL + "\t\t</SimulationExperiment>";
  /**
   * Opens the OptimizationExperiment start tag without closing it. TEXT_1384, the id and TEXT_1385
   * may follow, and TEXT_1386 must come last to close the tag. Example: <OptimizationExperiment
   * ActiveObjectClassId="42">.
   */
  protected final String TEXT_1383 = NL + "\t\t<!--   =========  Optimization Experiment   ========  -->" + NL + "\t\t<OptimizationExperiment";
  protected final String TEXT_1384 = " ActiveObjectClassId=\"";
  protected final String TEXT_1385 = "\"";
  protected final String TEXT_1386 = ">";
  /**
   * Frame children follow one fixed order (X, Y, Width, Height, Maximized, CloseConfirmation), and
   * each fragment closes the previous element and opens the next.
   */
  protected final String TEXT_1387 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
  protected final String TEXT_1388 = "</X>" + NL + "\t\t\t\t<Y>";
  protected final String TEXT_1389 = "</Y>" + NL + "\t\t\t\t<Width>";
  protected final String TEXT_1390 = "</Width>" + NL + "\t\t\t\t<Height>";
  protected final String TEXT_1391 = "</Height>" + NL + "\t\t\t\t<Maximized>";
  protected final String TEXT_1392 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
  protected final String TEXT_1393 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
  protected final String TEXT_1394 = NL + "\t\t\t<Import>";
  protected final String TEXT_1395 = "</Import>";
  protected final String TEXT_1396 = NL + "\t\t\t<CommandLineArguments>";
  protected final String TEXT_1397 = "</CommandLineArguments>";
  protected final String TEXT_1398 = NL + "\t\t\t<InitialSetupCode>";
  protected final String TEXT_1399 = "</InitialSetupCode>";
  protected final String TEXT_1400 = NL + "\t\t\t<MaximumMemory>";
  protected final String TEXT_1401 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
  protected final String TEXT_1402 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
  protected final String TEXT_1403 = "</CustomGeneratorCode>";
  protected final String TEXT_1404 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
  protected final String TEXT_1405 = "</BeforeEachExperimentRunCode>";
  protected final String TEXT_1406 = NL + "\t\t\t<BeforeSimulationRunCode>";
  protected final String TEXT_1407 = "</BeforeSimulationRunCode>";
  protected final String TEXT_1408 = NL + "\t\t\t<AfterSimulationRunCode>";
  protected final String TEXT_1409 = "</AfterSimulationRunCode>";
  protected final String TEXT_1410 = NL + "\t\t\t<SeedValue>";
  protected final String TEXT_1411 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1412 = "</SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1413 = NL + "\t\t\t<VmArgs>";
  protected final String TEXT_1414 = "</VmArgs>";
  protected final String TEXT_1415 = NL + "\t\t\t<LoadRootFromSnapshot>";
  protected final String TEXT_1416 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
  protected final String TEXT_1417 = "</SnapshotFile>";
  protected final String TEXT_1418 = NL + "\t\t\t<Variables>";
  /**
   * TEXT_1420 closes the Class attribute, and TEXT_1529 closes the Variable element after one of
   * the Properties variants below.
   */
  protected final String TEXT_1419 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_1420 = "\">";
  protected final String TEXT_1421 = NL + "\t\t\t\t\t<CustomModifierCode>";
  /**
   * The trailing spaces and tab after the closing tag are part of the written text.
   */
  protected final String TEXT_1422 = "</CustomModifierCode>                 \t";
  /**
   * Several Properties variants follow. Each has its own attribute set and its own closing
   * fragment, and exactly one variant sits between TEXT_1420 and TEXT_1529.
   */
  protected final String TEXT_1423 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1424 = "\" Constant=\"";
  protected final String TEXT_1425 = "\" AccessType=\"";
  protected final String TEXT_1426 = "\" StaticVariable=\"";
  protected final String TEXT_1427 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1428 = "</Type>        ";
  protected final String TEXT_1429 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1430 = "</InitialValue>                 \t";
  protected final String TEXT_1431 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1432 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_1433 = "\" Constant=\"";
  protected final String TEXT_1434 = "\" Array=\"";
  protected final String TEXT_1435 = "\" Flow=\"";
  protected final String TEXT_1436 = "\">";
  protected final String TEXT_1437 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1438 = "</Formula>";
  protected final String TEXT_1439 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1440 = "</Value>";
  protected final String TEXT_1441 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1442 = NL + "\t\t\t\t\t<Properties Array=\"";
  protected final String TEXT_1443 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_1444 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_1445 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_1446 = "</Height>";
  protected final String TEXT_1447 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_1448 = "</Expression>";
  protected final String TEXT_1449 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1450 = "</InitialValue>";
  protected final String TEXT_1451 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1452 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1453 = "\" AccessType=\"";
  protected final String TEXT_1454 = "\" StaticVariable=\"";
  protected final String TEXT_1455 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_1456 = "</CollectionClass>";
  protected final String TEXT_1457 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_1458 = "</ElementClass>";
  protected final String TEXT_1459 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_1460 = "</ValueElementClass>";
  protected final String TEXT_1461 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_1462 = "</CollectionInitializer>";
  /**
   * Unlike the sibling closing fragments, this one ends with an extra NL.
   */
  protected final String TEXT_1463 = NL + "\t\t\t\t\t</Properties>" + NL;
  /**
   * Ends with a space so optional attributes can follow directly. Each attribute fragment ends in
   * a quote and a space for the same reason. Example: <Properties SourceId="a" TargetId="b"
   * External="false" Constant="false" Array="false">.
   */
  protected final String TEXT_1464 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_1465 = "SourceId=\"";
  protected final String TEXT_1466 = "\" ";
  protected final String TEXT_1467 = "TargetId=\"";
  protected final String TEXT_1468 = "\" ";
  protected final String TEXT_1469 = "External=\"";
  protected final String TEXT_1470 = "\" Constant=\"";
  protected final String TEXT_1471 = "\" Array=\"";
  protected final String TEXT_1472 = "\">";
  protected final String TEXT_1473 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1474 = "</Formula>";
  protected final String TEXT_1475 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1476 = "</Value>";
  protected final String TEXT_1477 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_1478 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  /**
   * Written once per point, all on one line. Example: <Point><X>10</X><Y>20</Y></Point>. TEXT_1482
   * closes the list and the Properties element.
   */
  protected final String TEXT_1479 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_1480 = "</X><Y>";
  protected final String TEXT_1481 = "</Y></Point>";
  protected final String TEXT_1482 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1483 = NL + "\t\t\t\t\t<Properties External=\"";
  protected final String TEXT_1484 = "\" Constant=\"";
  protected final String TEXT_1485 = "\" Array=\"";
  protected final String TEXT_1486 = "\">";
  protected final String TEXT_1487 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1488 = "</Formula>";
  protected final String TEXT_1489 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1490 = "</Value>";
  /**
   * Ends with an extra NL, like TEXT_1463.
   */
  protected final String TEXT_1491 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_1492 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1493 = "\" ModificatorType=\"";
  protected final String TEXT_1494 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1495 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_1496 = "</SdArray>";
  protected final String TEXT_1497 = NL + "\t\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1498 = "</DefaultValue>";
  protected final String TEXT_1499 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_1500 = "</OnChangeCode>";
  protected final String TEXT_1501 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_1502 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_1503 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_1504 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_1505 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_1506 = "</Label>";
  /**
   * The tag text is part of the written format, so keep its spelling as it stands. The same
   * applies to DelimeterType in TEXT_1522.
   */
  protected final String TEXT_1507 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_1508 = "</EditorContolType>";
  /**
   * The HideCondition element has no child-closing fragment of its own. ParameterId and Operation
   * are always paired, the Value fragment may follow, and TEXT_1515 closes the element.
   */
  protected final String TEXT_1509 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_1510 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_1511 = "</ParameterId>" + NL + "\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_1512 = "</Operation>";
  protected final String TEXT_1513 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1514 = "</Value>";
  protected final String TEXT_1515 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  protected final String TEXT_1516 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_1517 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1518 = "</Value>";
  protected final String TEXT_1519 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  protected final String TEXT_1520 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_1521 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_1522 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_1523 = "</DelimeterType>";
  protected final String TEXT_1524 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_1525 = "</StartSection>";
  protected final String TEXT_1526 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_1527 = "</AngleUnits>";
  /**
   * Closes ParameterEditor and its Properties element together. The trailing spaces are written
   * verbatim.
   */
  protected final String TEXT_1528 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_1529 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_1530 = NL + "\t\t\t</Variables>";
  protected final String TEXT_1531 = NL + "\t\t\t<Functions>";
  /**
   * Leaves the AccessType attribute open. TEXT_1533 and TEXT_1534 close it, and ReturnModificator
   * and ReturnType then come first in every Function.
   */
  protected final String TEXT_1532 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_1533 = "\" StaticFunction=\"";
  protected final String TEXT_1534 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_1535 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>";
  protected final String TEXT_1536 = "</ReturnType>";
  protected final String TEXT_1537 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_1538 = "</CustomModifierCode>                 \t";
  /**
   * Written once per parameter, with the name before the type.
   */
  protected final String TEXT_1539 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";
  protected final String TEXT_1540 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1541 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";
  protected final String TEXT_1542 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_1543 = "</Body>";
  protected final String TEXT_1544 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_1545 = NL + "\t\t\t</Functions>";
  protected final String TEXT_1546 = NL + "\t\t\t<TableFunctions>";
  /**
   * TEXT_1549 closes this start tag. InterpolationMethod and OutOfRangeBehaviour are always
   * written together, and the custom value and approximation order fragments may follow.
   */
  protected final String TEXT_1547 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_1548 = "\" StaticFunction=\"";
  protected final String TEXT_1549 = "\">";
  protected final String TEXT_1550 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_1551 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_1552 = "</OutOfRangeBehaviour>";
  protected final String TEXT_1553 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  protected final String TEXT_1554 = "</OutOfRangeCustomValue>";
  protected final String TEXT_1555 = NL + "\t\t\t\t\t<ApproximationOrder>";
  /**
   * The text after NL is written as a plain line inside the TableFunction element.
   */
  protected final String TEXT_1556 = "</ApproximationOrder>" + NL + "// arguments and values";
  /**
   * Argument and Value fragments carry one table entry each, and TEXT_1561 closes the
   * TableFunction.
   */
  protected final String TEXT_1557 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_1558 = "</Argument>";
  protected final String TEXT_1559 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1560 = "</Value>";
  protected final String TEXT_1561 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_1562 = NL + "\t\t\t</TableFunctions>";
}
