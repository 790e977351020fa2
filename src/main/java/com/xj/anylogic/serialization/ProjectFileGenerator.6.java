package com.xj.anylogic.serialization;

/**
 * Constant text fragments used when writing the XML project file, built on the
 * line separator NL. The field nl they fall back from is declared elsewhere in the class:
 *
 * protected static String nl;
 */
public class ProjectFileGenerator
{
  
  /**
   * Read once per instance at construction, so changing nl later leaves an existing generator
   * unchanged. With nl null on Windows, NL is "\r\n" and TEXT_1037 becomes "\r\n\t\t\t<Import>".
   * Every fragment below reads NL, so NL must stay declared above them, because Java runs field
   * initializers in textual order.
   */
  public final String NL = ProjectFileGenerator.nl == null ? (System.getProperties().getProperty("line.separator")) : ProjectFileGenerator.nl;
  /**
   * Fragments are written in numeric order with a value between each pair. Each closing fragment
   * also opens the next element, so skipping one breaks the nesting. Writing 10 between TEXT_1030
   * and TEXT_1031 gives "<X>10</X>" followed by the opening "<Y>".
   */
  protected final String TEXT_1030 = NL + "\t\t\t<Frame>" + NL + "\t\t\t\t<X>";
  protected final String TEXT_1031 = "</X>" + NL + "\t\t\t\t<Y>";
  protected final String TEXT_1032 = "</Y>" + NL + "\t\t\t\t<Width>";
  protected final String TEXT_1033 = "</Width>" + NL + "\t\t\t\t<Height>";
  protected final String TEXT_1034 = "</Height>" + NL + "\t\t\t\t<Maximized>";
  protected final String TEXT_1035 = "</Maximized>" + NL + "\t\t\t\t<CloseConfirmation>";
  protected final String TEXT_1036 = "</CloseConfirmation>" + NL + "\t\t\t</Frame>";
  protected final String TEXT_1037 = NL + "\t\t\t<Import>";
  protected final String TEXT_1038 = "</Import>";
  protected final String TEXT_1039 = NL + "\t\t\t<CommandLineArguments>";
  protected final String TEXT_1040 = "</CommandLineArguments>";
  protected final String TEXT_1041 = NL + "\t\t\t<InitialSetupCode>";
  protected final String TEXT_1042 = "</InitialSetupCode>";
  protected final String TEXT_1043 = NL + "\t\t\t<MaximumMemory>";
  protected final String TEXT_1044 = "</MaximumMemory>" + NL + "\t\t\t<RandomNumberGenerationType>";
  protected final String TEXT_1045 = "</RandomNumberGenerationType>" + NL + "\t\t\t<CustomGeneratorCode>";
  protected final String TEXT_1046 = "</CustomGeneratorCode>";
  protected final String TEXT_1047 = NL + "\t\t\t<BeforeEachExperimentRunCode>";
  protected final String TEXT_1048 = "</BeforeEachExperimentRunCode>";
  protected final String TEXT_1049 = NL + "\t\t\t<BeforeSimulationRunCode>";
  protected final String TEXT_1050 = "</BeforeSimulationRunCode>";
  protected final String TEXT_1051 = NL + "\t\t\t<AfterSimulationRunCode>";
  protected final String TEXT_1052 = "</AfterSimulationRunCode>";
  protected final String TEXT_1053 = NL + "\t\t\t<SeedValue>";
  protected final String TEXT_1054 = "</SeedValue>" + NL + "\t\t\t<SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1055 = "</SelectionModeForSimultaneousEvents>";
  protected final String TEXT_1056 = NL + "\t\t\t<VmArgs>";
  protected final String TEXT_1057 = "</VmArgs>";
  protected final String TEXT_1058 = NL + "\t\t\t<LoadRootFromSnapshot>";
  protected final String TEXT_1059 = "</LoadRootFromSnapshot>" + NL + "\t\t\t<SnapshotFile>";
  protected final String TEXT_1060 = "</SnapshotFile>";
  protected final String TEXT_1061 = NL + "\t\t\t<Variables>";
  /**
   * TEXT_1063 closes the start tag after the class name. The variable's content follows until
   * TEXT_1172.
   */
  protected final String TEXT_1062 = NL + "\t\t\t\t<Variable Class=\"";
  protected final String TEXT_1063 = "\">";
  protected final String TEXT_1064 = NL + "\t\t\t\t\t<CustomModifierCode>"; 
  protected final String TEXT_1065 = "</CustomModifierCode>                 \t";
  protected final String TEXT_1066 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\""; 
  protected final String TEXT_1067 = "\" Constant=\"";
  protected final String TEXT_1068 = "\" AccessType=\"";
  protected final String TEXT_1069 = "\" StaticVariable=\"";
  protected final String TEXT_1070 = "\">" + NL + "\t\t\t\t\t\t<Type>"; 
  protected final String TEXT_1071 = "</Type>        "; 
  protected final String TEXT_1072 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1073 = "</InitialValue>                 \t";
  protected final String TEXT_1074 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1075 = NL + "\t\t\t\t\t<Properties External=\""; 
  protected final String TEXT_1076 = "\" Constant=\"";
  protected final String TEXT_1077 = "\" Array=\""; 
  protected final String TEXT_1078 = "\" Flow=\""; 
  protected final String TEXT_1079 = "\">";
  protected final String TEXT_1080 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1081 = "</Formula>";
  /**
   * Values go inside double quotes, and these fragments add no escaping, so a value with an
   * unescaped quote or ampersand produces malformed XML. This opening pairs with TEXT_1074.
   */
  protected final String TEXT_1082 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1083 = "</Value>";
  protected final String TEXT_1084 = NL + "\t\t\t\t\t</Properties>";  
  
  protected final String TEXT_1085 = NL + "\t\t\t\t\t<Properties Array=\""; 
  protected final String TEXT_1086 = "\">" + NL + "\t\t\t\t\t<EquationStyle>";
  protected final String TEXT_1087 = "</EquationStyle>" + NL + "\t\t\t\t\t<Width>";
  protected final String TEXT_1088 = "</Width>" + NL + "\t\t\t\t\t<Height>";
  protected final String TEXT_1089 = "</Height>";
  /**
   * Pairs with TEXT_1084. The tag stays open until TEXT_1079, so every attribute value must be
   * written between its two fragments.
   */
  protected final String TEXT_1090 = NL + "\t\t\t\t\t\t<Expression>";
  protected final String TEXT_1091 = "</Expression>";
  protected final String TEXT_1092 = NL + "\t\t\t\t\t\t<InitialValue>";
  protected final String TEXT_1093 = "</InitialValue>";
  protected final String TEXT_1094 = NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1095 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\"";
  protected final String TEXT_1096 = "\" AccessType=\"";
  protected final String TEXT_1097 = "\" StaticVariable=\"";
  protected final String TEXT_1098 = "\">" + NL + "\t\t\t\t\t\t<CollectionClass>";
  protected final String TEXT_1099 = "</CollectionClass>";
  /**
   * Pairs with TEXT_1094. The EquationStyle, Width and Height fragments run as one chain, so all
   * three values are written in that order.
   */
  protected final String TEXT_1100 = NL + "\t\t\t\t\t\t<ElementClass>";
  protected final String TEXT_1101 = "</ElementClass>";
  protected final String TEXT_1102 = NL + "\t\t\t\t\t\t<ValueElementClass>";
  protected final String TEXT_1103 = "</ValueElementClass>";
  protected final String TEXT_1104 = NL + "\t\t\t\t\t\t<CollectionInitializer>";
  protected final String TEXT_1105 = "</CollectionInitializer>";
  protected final String TEXT_1106 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_1107 = NL + "\t\t\t\t\t<Properties ";
  protected final String TEXT_1108 = "SourceId=\"";
  protected final String TEXT_1109 = "\" ";
  /**
   * Pairs with TEXT_1106, which unlike most closings adds a line break after the closing tag.
   */
  protected final String TEXT_1110 = "TargetId=\"";
  protected final String TEXT_1111 = "\" ";
  protected final String TEXT_1112 = "External=\""; 
  protected final String TEXT_1113 = "\" Constant=\"";
  protected final String TEXT_1114 = "\" Array=\"";
  protected final String TEXT_1115 = "\">";
  protected final String TEXT_1116 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1117 = "</Formula>";
  protected final String TEXT_1118 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1119 = "</Value>";
  protected final String TEXT_1120 = NL + "\t\t\t\t\t\t<ValveIndex>";
  protected final String TEXT_1121 = "</ValveIndex>" + NL + "\t\t\t\t\t\t<Points>";
  /**
   * The tag is left open after a trailing space. Each of the SourceId and TargetId pairs ends in a
   * quote and a space, so either can be written or left out on its own. The External fragment has
   * no leading space, so it must come last. This element closes only with TEXT_1125.
   */
  protected final String TEXT_1122 = NL + "\t\t\t\t\t\t\t<Point><X>";
  protected final String TEXT_1123 = "</X><Y>";
  protected final String TEXT_1124 = "</Y></Point>";
  protected final String TEXT_1125 = NL + "\t\t\t\t\t\t</Points>" + NL + "\t\t\t\t\t</Properties>";
  protected final String TEXT_1126 = NL + "\t\t\t\t\t<Properties External=\""; 
  protected final String TEXT_1127 = "\" Constant=\"";
  protected final String TEXT_1128 = "\" Array=\""; 
  protected final String TEXT_1129 = "\">";
  protected final String TEXT_1130 = NL + "\t\t\t\t\t\t<Formula>";
  protected final String TEXT_1131 = "</Formula>";
  protected final String TEXT_1132 = NL + "\t\t\t\t\t\t<Value>";
  protected final String TEXT_1133 = "</Value>";
  protected final String TEXT_1134 = NL + "\t\t\t\t\t</Properties>" + NL;
  protected final String TEXT_1135 = NL + "\t\t\t\t\t<Properties SaveInSnapshot=\""; 
  protected final String TEXT_1136 = "\" ModificatorType=\"";
  /**
   * Up to SdArray these fragments form an unbroken chain, so the Type and SdArray values must both
   * be written.
   */
  protected final String TEXT_1137 = "\">" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1138 = "</Type>" + NL + "\t\t\t\t\t\t<SdArray>";
  protected final String TEXT_1139 = "</SdArray>";
  protected final String TEXT_1140 = NL + "\t\t\t\t\t\t<DefaultValue>";
  /**
   * Pairs with TEXT_1134, which also ends with a line break.
   */
  protected final String TEXT_1141 = "</DefaultValue>";
  protected final String TEXT_1142 = NL + "\t\t\t\t\t\t<OnChangeCode>";
  protected final String TEXT_1143 = "</OnChangeCode>";
  protected final String TEXT_1144 = NL + "\t\t\t\t\t\t<MethodArgument>" + NL + "\t\t\t\t\t\t\t<Name>";
  protected final String TEXT_1145 = "</Name>" + NL + "\t\t\t\t\t\t\t<Type>";
  protected final String TEXT_1146 = "</Type>" + NL + "\t\t\t\t\t\t</MethodArgument>";
  protected final String TEXT_1147 = NL + "\t\t\t\t\t\t<ParameterEditor>";
  protected final String TEXT_1148 = NL + "\t\t\t\t\t\t\t<Label>";
  protected final String TEXT_1149 = "</Label>";
  /**
   * This element ends only with TEXT_1171, which also closes ParameterEditor. TEXT_1147 must
   * therefore be written before it, or the closing tags will not match.
   */
  protected final String TEXT_1150 = NL + "\t\t\t\t\t\t\t<EditorContolType>";
  protected final String TEXT_1151 = "</EditorContolType>";
  protected final String TEXT_1152 = NL + "\t\t\t\t\t\t\t<HideCondition>";
  protected final String TEXT_1153 = NL + "\t\t\t\t\t\t\t\t<ParameterId>";
  protected final String TEXT_1154 = "</ParameterId>" + NL +	"\t\t\t\t\t\t\t\t<Operation>";
  protected final String TEXT_1155 = "</Operation>";
  protected final String TEXT_1156 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1157 = "</Value>";
  protected final String TEXT_1158 = NL + "\t\t\t\t\t\t\t</HideCondition>";
  /**
   * Written once for each method argument, with the name before the type.
   */
  protected final String TEXT_1159 = NL + "\t\t\t\t\t\t\t<PredefParamValue>";
  protected final String TEXT_1160 = NL + "\t\t\t\t\t\t\t\t<Value>";
  protected final String TEXT_1161 = "</Value>";
  protected final String TEXT_1162 = NL + "\t\t\t\t\t\t\t</PredefParamValue>";
  protected final String TEXT_1163 = NL + "\t\t\t\t\t\t\t<MinSliderValue>";
  protected final String TEXT_1164 = "</MinSliderValue>" + NL + "\t\t\t\t\t\t\t<MaxSliderValue>";
  protected final String TEXT_1165 = "</MaxSliderValue>" + NL + "\t\t\t\t\t\t\t<DelimeterType>";
  protected final String TEXT_1166 = "</DelimeterType>";
  /**
   * Each condition is written with TEXT_1153 and TEXT_1155, plus an optional Value pair, before
   * TEXT_1158 closes the element.
   */
  protected final String TEXT_1167 = NL + "\t\t\t\t\t\t\t<StartSection>";
  protected final String TEXT_1168 = "</StartSection>";
  protected final String TEXT_1169 = NL + "\t\t\t\t\t\t\t<AngleUnits>";
  protected final String TEXT_1170 = "</AngleUnits>";
  protected final String TEXT_1171 = NL + "\t\t\t\t\t\t</ParameterEditor>" + NL + "\t\t\t\t\t</Properties>                 ";
  protected final String TEXT_1172 = NL + "\t\t\t\t</Variable>";
  protected final String TEXT_1173 = NL + "\t\t\t</Variables>"; 
  protected final String TEXT_1174 = NL + "\t\t\t<Functions>";
  /**
   * The access type and static flag are both attributes. TEXT_1177 closes the tag and opens
   * ReturnModificator, so a return modificator value is always expected.
   */
  protected final String TEXT_1175 = NL + "\t\t\t\t<Function AccessType=\"";
  protected final String TEXT_1176 = "\" StaticFunction=\"";
  protected final String TEXT_1177 = "\">" + NL + "\t\t\t\t\t<ReturnModificator>";
  protected final String TEXT_1178 = "</ReturnModificator>" + NL + "\t\t\t\t\t<ReturnType>"; 
  protected final String TEXT_1179 = "</ReturnType>";
  protected final String TEXT_1180 = NL + "\t\t\t\t\t<CustomModifierCode>";
  protected final String TEXT_1181 = "</CustomModifierCode>                 \t";
  protected final String TEXT_1182 = NL + "\t\t\t\t\t<Parameter>" + NL + "\t\t\t\t\t\t<Name>";  
  protected final String TEXT_1183 = "</Name>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1184 = "</Type>" + NL + "\t\t\t\t\t</Parameter>";  
  protected final String TEXT_1185 = NL + "\t\t\t\t\t<Body>";
  protected final String TEXT_1186 = "</Body>";
  protected final String TEXT_1187 = NL + "\t\t\t\t</Function>";
  protected final String TEXT_1188 = NL + "\t\t\t</Functions>";
  protected final String TEXT_1189 = NL + "\t\t\t<TableFunctions>";
  /**
   * TEXT_1192 closes the tag without opening a child, so the elements that follow can each be left
   * out.
   */
  protected final String TEXT_1190 = NL + "\t\t\t\t<TableFunction AccessType=\"";
  protected final String TEXT_1191 = "\" StaticFunction=\"";
  protected final String TEXT_1192 = "\">";
  protected final String TEXT_1193 = NL + "\t\t\t\t\t<InterpolationMethod>";
  protected final String TEXT_1194 = "</InterpolationMethod>" + NL + "\t\t\t\t\t<OutOfRangeBehaviour>";
  protected final String TEXT_1195 = "</OutOfRangeBehaviour>";
  protected final String TEXT_1196 = NL + "\t\t\t\t\t<OutOfRangeCustomValue>";
  /**
   * Written once for each function parameter, between the return type or modifier code and the
   * body.
   */
  protected final String TEXT_1197 = "</OutOfRangeCustomValue>";
  protected final String TEXT_1198 = NL + "\t\t\t\t\t<ApproximationOrder>";
  protected final String TEXT_1199 = "</ApproximationOrder>" + NL + "// arguments and values";
  protected final String TEXT_1200 = NL + "\t\t\t\t\t<Argument>";
  protected final String TEXT_1201 = "</Argument>";
  protected final String TEXT_1202 = NL + "\t\t\t\t\t<Value>";
  protected final String TEXT_1203 = "</Value>";
  protected final String TEXT_1204 = NL + "\t\t\t\t</TableFunction>";
  protected final String TEXT_1205 = NL + "\t\t\t</TableFunctions>";
  protected final String TEXT_1206 = NL + "\t\t\t<Schedules>";
  protected final String TEXT_1207 = NL + "\t\t\t\t<Schedule>";
  protected final String TEXT_1208 = NL + "\t\t\t\t\t<ValueType>";
  protected final String TEXT_1209 = "</ValueType>" + NL + "\t\t\t\t\t<DefaultValue>";
  protected final String TEXT_1210 = "</DefaultValue>" + NL + "\t\t\t\t\t<RepresentationMode>";
  protected final String TEXT_1211 = "</RepresentationMode>" + NL + "\t\t\t\t\t<IntervalsDefinition>";
  protected final String TEXT_1212 = "</IntervalsDefinition>" + NL + "\t\t\t\t\t<RepresentationType>";
  protected final String TEXT_1213 = "</RepresentationType>" + NL + "\t\t\t\t\t<FirstDayOfWeek>";
  protected final String TEXT_1214 = "</FirstDayOfWeek>" + NL + "\t\t\t\t\t<TimeUnitsInterval>";
  /**
   * Written as a pair for each entry, Argument before Value.
   */
  protected final String TEXT_1215 = "</TimeUnitsInterval>" + NL + "\t\t\t\t\t<RepeatTime>";
  protected final String TEXT_1216 = "</RepeatTime>" + NL + "\t\t\t\t\t<RepeatTimeInterval>";
}
