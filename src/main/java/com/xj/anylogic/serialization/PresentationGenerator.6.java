package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import java.util.Collection;
import java.util.Collections;

public class PresentationGenerator {
  protected static String nl;
  /**
   * Sets the static nl only while the constructor runs, because the NL field reads it during
   * instance initialization, then clears it so a later plain "new" falls back to the system
   * separator. Synchronized so two concurrent calls cannot swap each other's separator between the
   * set and the reset.
   */
  public static synchronized PresentationGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    PresentationGenerator presentationGenerator = new PresentationGenerator();
    nl = null;
    return presentationGenerator;
  }

  /**
   * Must stay declared above every TEXT_ field: instance initializers run in source order, and a
   * fragment placed above this line would see NL as null and contain the literal text "null".
   */
  public final String NL = nl == null ? System.getProperties().getProperty(
      "line.separator") : nl;
  /**
   * Opening fragments start with NL plus tabs, while closing fragments have no NL, so the value
   * written between them stays on the same line as its tags. Fragments with identical text are
   * still separate fields, so editing one changes only that position in the output.
   */
  protected final String TEXT_1053 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1054 = "</DefaultValueCode>";
  protected final String TEXT_1055 = NL + "\t\t\t\t\t\t<MinValue>";
  protected final String TEXT_1056 = "</MinValue>";
  protected final String TEXT_1057 = NL + "\t\t\t\t\t\t<MaxValue>";
  protected final String TEXT_1058 = "</MaxValue>";
  protected final String TEXT_1059 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1060 = "</LinkTo>";
  protected final String TEXT_1061 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1062 = "</Link>";
  protected final String TEXT_1063 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1064 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1065 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1066 = "</DefaultValueCode>";
  protected final String TEXT_1067 = NL + "\t\t\t\t\t\t<Orientation>";
  protected final String TEXT_1068 = "</Orientation>";
  protected final String TEXT_1069 = NL + "\t\t\t\t\t\t<Button>";
  protected final String TEXT_1070 = "</Button>";
  protected final String TEXT_1071 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1072 = "</LinkTo>";
  protected final String TEXT_1073 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1074 = "</Link>";
  protected final String TEXT_1075 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1076 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1077 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1078 = "</DefaultValueCode>";
  protected final String TEXT_1079 = NL + "\t\t\t\t\t\t<Editable>";
  protected final String TEXT_1080 = "</Editable>";
  protected final String TEXT_1081 = NL + "\t\t\t\t\t\t<Button>";
  protected final String TEXT_1082 = "</Button>";
  protected final String TEXT_1083 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1084 = "</LinkTo>";
  protected final String TEXT_1085 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1086 = "</Link>";
  protected final String TEXT_1087 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1088 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1089 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1090 = "</DefaultValueCode>";
  protected final String TEXT_1091 = NL + "\t\t\t\t\t\t<MultipleSelection>";
  protected final String TEXT_1092 = "</MultipleSelection>";
  protected final String TEXT_1093 = NL + "\t\t\t\t\t\t<Button>";
  protected final String TEXT_1094 = "</Button>";
  protected final String TEXT_1095 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1096 = "</LinkTo>";
  protected final String TEXT_1097 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1098 = "</Link>";
  protected final String TEXT_1099 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1100 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1101 = NL + "\t\t\t\t\t\t<Title>";
  protected final String TEXT_1102 = "</Title>" + NL + "\t\t\t\t\t\t<Type>";
  protected final String TEXT_1103 = "</Type>";
  protected final String TEXT_1104 = NL + "\t\t\t\t\t\t<MapPair>" + NL + "\t\t\t\t\t\t\t<First>";
  protected final String TEXT_1105 = "</First>" + NL + "\t\t\t\t\t\t\t<Second>";
  protected final String TEXT_1106 = "</Second>" + NL + "\t\t\t\t\t\t</MapPair>";
  protected final String TEXT_1107 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1108 = NL + "\t\t\t\t\t<ExtendedProperties>";
  protected final String TEXT_1109 = NL + "\t\t\t\t\t\t<DefaultValueCode>";
  protected final String TEXT_1110 = "</DefaultValueCode>";
  protected final String TEXT_1111 = NL + "\t\t\t\t\t\t<Orientation>";
  protected final String TEXT_1112 = "</Orientation>";
  protected final String TEXT_1113 = NL + "\t\t\t\t\t\t<MinValue>";
  protected final String TEXT_1114 = "</MinValue>";
  protected final String TEXT_1115 = NL + "\t\t\t\t\t\t<MaxValue>";
  protected final String TEXT_1116 = "</MaxValue>";
  protected final String TEXT_1117 = NL + "\t\t\t\t\t\t<LinkTo>";
  protected final String TEXT_1118 = "</LinkTo>";
  protected final String TEXT_1119 = NL + "\t\t\t\t\t\t<Link>";
  protected final String TEXT_1120 = "</Link>";
  protected final String TEXT_1121 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1122 = NL + "\t\t\t\t\t<ExtendedProperties>" + NL + "\t\t\t\t\t\t<Orientation>";
  protected final String TEXT_1123 = "</Orientation>" + NL + "\t\t\t\t\t\t<ShowProgressString>";
  protected final String TEXT_1124 = "</ShowProgressString>" + NL + "\t\t\t\t\t\t<ProgressStringCode>";
  protected final String TEXT_1125 = "</ProgressStringCode>";
  protected final String TEXT_1126 = NL + "\t\t\t\t\t\t<ValueCode>";
  protected final String TEXT_1127 = "</ValueCode>";
  protected final String TEXT_1128 = NL + "\t\t\t\t\t\t<MinValue>";
  protected final String TEXT_1129 = "</MinValue>";
  protected final String TEXT_1130 = NL + "\t\t\t\t\t\t<MaxValue>";
  protected final String TEXT_1131 = "</MaxValue>";
  protected final String TEXT_1132 = NL + "\t\t\t\t\t\t<Determinate>";
  protected final String TEXT_1133 = "</Determinate>";
  protected final String TEXT_1134 = NL + "\t\t\t\t\t</ExtendedProperties>";
  protected final String TEXT_1135 = NL + "\t\t\t\t</Control>";
  protected final String TEXT_1136 = NL + "\t\t\t</Controls>";
  protected final String TEXT_1137 = NL + "\t\t\t<Charts>";
  /**
   * The chart-level tags are indented with four spaces followed by three tabs, while their child
   * elements use five tabs. The output contains exactly these characters, so the mix is visible in
   * the generated text.
   */
  protected final String TEXT_1138 = NL + "    \t\t\t<Histogram>";
  protected final String TEXT_1139 = NL + "\t\t\t\t\t<ShowPDF>";
  protected final String TEXT_1140 = "</ShowPDF>" + NL + "\t\t\t\t\t<ShowCDF>";
  protected final String TEXT_1141 = "</ShowCDF>" + NL + "\t\t\t\t\t<ShowMean>";
  protected final String TEXT_1142 = "</ShowMean>";
  protected final String TEXT_1143 = NL + "    \t\t\t</Histogram>";
  protected final String TEXT_1144 = NL + "    \t\t\t<Histogram2D>";
  protected final String TEXT_1145 = NL + "\t\t\t\t\t<ShowType>";
  protected final String TEXT_1146 = "</ShowType>";
  protected final String TEXT_1147 = NL + "    \t\t\t</Histogram2D>";
  protected final String TEXT_1148 = NL + "    \t\t\t<BarChart>";
  protected final String TEXT_1149 = NL + "\t\t\t\t\t<ScaleFromExpression>";
  protected final String TEXT_1150 = "</ScaleFromExpression>";
  protected final String TEXT_1151 = NL + "\t\t\t\t\t<ScaleToExpression>";
  protected final String TEXT_1152 = "</ScaleToExpression>";
  protected final String TEXT_1153 = NL + "\t\t\t\t\t<ScaleType>";
  protected final String TEXT_1154 = "</ScaleType>";
  protected final String TEXT_1155 = NL + "    \t\t\t</BarChart>";
  protected final String TEXT_1156 = NL + "    \t\t\t<PieChart>";
  protected final String TEXT_1157 = NL + "    \t\t\t</PieChart>";
  protected final String TEXT_1158 = NL + "    \t\t\t<StackChart>";
  protected final String TEXT_1159 = NL + "\t\t\t\t\t<ScaleToExpression>";
  protected final String TEXT_1160 = "</ScaleToExpression>";
  protected final String TEXT_1161 = NL + "\t\t\t\t\t<ScaleType>";
  protected final String TEXT_1162 = "</ScaleType>";
  protected final String TEXT_1163 = NL + "    \t\t\t</StackChart>";
  protected final String TEXT_1164 = NL + "    \t\t\t<Plot>";
  protected final String TEXT_1165 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1166 = "</SamplesToKeep>";
  protected final String TEXT_1167 = NL + "\t\t\t\t\t<HorScaleFromExpression>";
  protected final String TEXT_1168 = "</HorScaleFromExpression>";
  protected final String TEXT_1169 = NL + "\t\t\t\t\t<HorScaleToExpression>";
  protected final String TEXT_1170 = "</HorScaleToExpression>";
  protected final String TEXT_1171 = NL + "\t\t\t\t\t<HorScaleType>";
  protected final String TEXT_1172 = "</HorScaleType>" + NL + "    \t\t\t</Plot>";
  protected final String TEXT_1173 = NL + "    \t\t\t<TimePlot>";
  protected final String TEXT_1174 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1175 = "</SamplesToKeep>";
  protected final String TEXT_1176 = NL + "\t\t\t\t\t<TimeWindowExpression>";
  protected final String TEXT_1177 = "</TimeWindowExpression>";
  protected final String TEXT_1178 = NL + "\t\t\t\t\t<CustomLabelFormat>";
  protected final String TEXT_1179 = "</CustomLabelFormat>" + NL + "\t\t\t\t\t<LabelFormat>";
  protected final String TEXT_1180 = "</LabelFormat>" + NL + "    \t\t\t</TimePlot>";
  protected final String TEXT_1181 = NL + "    \t\t\t<TimeColorChart>";
  protected final String TEXT_1182 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1183 = "</SamplesToKeep>";
  protected final String TEXT_1184 = NL + "\t\t\t\t\t<CustomLabelFormat>";
  protected final String TEXT_1185 = "</CustomLabelFormat>" + NL + "\t\t\t\t\t<LabelFormat>";
  protected final String TEXT_1186 = "</LabelFormat>" + NL + "    \t\t\t</TimeColorChart>";
  protected final String TEXT_1187 = NL + "    \t\t\t<TimeStackChart>";
  protected final String TEXT_1188 = NL + "\t\t\t\t\t<SamplesToKeep>";
  protected final String TEXT_1189 = "</SamplesToKeep>";
  protected final String TEXT_1190 = NL + "\t\t\t\t\t<VerScaleToExpression>";
  protected final String TEXT_1191 = "</VerScaleToExpression>";
  protected final String TEXT_1192 = NL + "\t\t\t\t\t<VerScaleType>";
  protected final String TEXT_1193 = "</VerScaleType>" + NL + "\t\t\t\t\t<CustomLabelFormat>";
  protected final String TEXT_1194 = "</CustomLabelFormat>" + NL + "\t\t\t\t\t<LabelFormat>";
  protected final String TEXT_1195 = "</LabelFormat>" + NL + "    \t\t\t</TimeStackChart>";
  protected final String TEXT_1196 = NL + "\t\t\t</Charts>";
  protected final String TEXT_1197 = NL + "\t\t\t<Areas>";
  protected final String TEXT_1198 = NL + "\t\t\t\t<Area>";
  protected final String TEXT_1199 = NL + "\t\t\t\t</Area>";
  protected final String TEXT_1200 = NL + "\t\t\t</Areas>";
  /**
   * Holds only the line separator, with no tag or indentation.
   */
  protected final String TEXT_1201 = NL;

  boolean enabled = true;

  /**
   * Shared by all instances and grown in place by indent. It starts at 9 tabs.
   */
  private static String tabIndent = "\t\t\t\t\t\t\t\t\t";

  /**
   * Both null and "" give false. A string of only spaces still counts as non-empty.
   */
  private static boolean isNonEmpty(String string) {
    return string != null && string.length() > 0;
  }

  /**
   * Gives exactly the same result as isNonEmpty.
   */
  private static boolean hasContent(String string) {
    return isNonEmpty(string);
  }

  // Returns a string of the given number of tabs, doubling the cached tab string as needed.
  private static String indent(int depth) {
    while (depth > tabIndent.length()) {
      tabIndent += tabIndent;
    }
    return tabIndent.substring(0, depth);
  }

  /**
   * Passes all four collections of the container, including its view areas. A null container
   * throws NullPointerException before generate is reached.
   */
  public String processPresentableElements(AbstractContainerElement container) {
    return generate(container.getAnimationLayerElements(), container.getControls(), container.getCharts(), container.getViewAreas());
  }

  private String generateForLayer(Collection<? extends AbstractAnimationLayerElement> elements) {
    // Only the layer's elements are written. The controls, charts and view areas are passed as the
    // shared immutable empty list.
    return generate(elements, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
  }

  private String generateForGroup(Group group) {
    // A group passes its elements, controls and charts but no view areas, so no area output comes
    // from a group.
    return generate(group.getAnimationLayerElements(), group.getControls(), group.getCharts(), Collections.emptyList());
  }
}
