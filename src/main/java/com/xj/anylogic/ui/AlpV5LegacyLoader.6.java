package com.xj.anylogic.ui;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Button;
import com.xj.anylogic.objectmodel.elements.graphical.controls.CheckBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ControlWithText;
import com.xj.anylogic.objectmodel.elements.graphical.controls.EditBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.OrientationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.RadioButtons;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Slider;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Image;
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
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.Pair;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import org.jdom.Element;

import sun.misc.BASE64Decoder;

public class AlpV5LegacyLoader extends AlpV5Loader {
	/**
	 * ARGB values with the alpha byte in the top eight bits.
	 */
	private static final int OPAQUE_BLACK = 0xff000000;
	
	private static final int WHITE = 0xffffffff;
	
	/**
	 * Matches a Java-style identifier: a letter or underscore, then word characters.
	 */
	private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
	
	private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
	
	private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");
	
	/**
	 * Matches any text that contains a comparison operator anywhere.
	 */
	private static final Pattern COMPARISON_PATTERN = Pattern
			.compile(".*(\\<\\=|\\<|\\>\\=|\\>|\\=\\=|\\!\\=).*");
	
	private static final Pattern GET_VALUE_PATTERN = Pattern
			.compile("(?<![\\w\\.])\\QgetValue()\\E");
	
	/**
	 * Holds a variable and up to two stock variables. The stock fields start null and are filled
	 * after construction.
	 */
	private static class VariableStocks {
		Variable variable;
		
		StockVariable stockVariable;
		
		StockVariable secondStockVariable;
		
		VariableStocks(final Variable variable) {
			this.variable = variable;
		}
	}
	
	/**
	 * These caches are static, so all loader instances share them. They are null until filled.
	 */
	private static Map<String, String> stringCache = null;
	
	private static Map<ClassReference<ActiveObjectClass>, String[][]> classArrayCache = null;
	
	private static Map<String, EnterpriseLibraryDefaults> elementCache = null;
	
	private static boolean loaded = false;
	
	/**
	 * Maps a statechart tag name to its element. Unknown tags give null.
	 */
	private static AbstractStateChartElement createStateChartElement(
			final Element element, final ActiveObjectClass aoc) {
		final String name = element.getName();
		if (name.equals("ChoicePoint")) {
			return createBranch(element, aoc);
		} else if (name.equals("Final")) {
			return createFinalState(element, aoc);
		} else if (name.equals("History")) {
			return createHistoryState(element, aoc);
		} else if (name.equals("State")) {
			return createState(element, aoc);
		} else if (name.equals("Initial")) {
			return createInitialState(element, aoc);
		} else if (name.equals("Transition")) {
			return createTransition(element, aoc);
		}
		return null;
	}
	
	private static Branch createBranch(final Element element,
			final ActiveObjectClass aoc) {
		final Branch branch = (Branch) ElementFactory.create(Branch.class, aoc);
		applyCommonAttributes(branch, element);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			branch.setAction(applyReplacements(actionText));
		}
		return branch;
	}
	
	private static FinalState createFinalState(final Element element,
			final ActiveObjectClass aoc) {
		final FinalState state = (FinalState) ElementFactory.create(FinalState.class, aoc);
		applyCommonAttributes(state, element);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			state.setAction(applyReplacements(actionText));
		}
		return state;
	}
	
	private static HistoryState createHistoryState(final Element element,
			final ActiveObjectClass aoc) {
		final HistoryState state = (HistoryState) ElementFactory.create(HistoryState.class, aoc);
		applyCommonAttributes(state, element);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			state.setAction(applyReplacements(actionText));
		}
		// Deep history only when the Deep attribute is true. Otherwise shallow.
		state.setType(getBooleanAttribute(element, "Deep") ? HistoryStateTypeEnum.deep
				: HistoryStateTypeEnum.shallow);
		return state;
	}
	
	private static State createState(final Element element,
			final ActiveObjectClass aoc) {
		final State state = (State) ElementFactory.create(State.class, aoc);
		applyCommonAttributes(state, element);
		try {
			// Rect holds four space-separated numbers, left top right bottom. For "10 20 110 70"
			// the size is 100 by 50. If Rect is missing or malformed, the catch leaves the factory
			// size in place.
			final String[] parts = SPACE_PATTERN
					.split(element.getAttributeValue("Rect"));
			state.setWidth(parseRoundedInt(parts[2]) - parseRoundedInt(parts[0]));
			state.setHeight(parseRoundedInt(parts[3]) - parseRoundedInt(parts[1]));
		} catch (Throwable t) {
			System.err.println("AlpV5Loader.processState()" + ": could not parse width and/or height");
		}
		final String entryActionText = getChildTextTrimmed(element, "EntryAction");
		if (entryActionText != null) {
			state.setEntryAction(applyReplacements(entryActionText));
		}
		final String exitActionText = getChildTextTrimmed(element, "ExitAction");
		if (exitActionText != null) {
			state.setExitAction(applyReplacements(exitActionText));
		}
		return state;
	}
	
	private static InitialStatePointer createInitialState(final Element element,
			final ActiveObjectClass aoc) {
		// An Initial with a Parent attribute becomes an initial state pointer. Without one it
		// becomes an entry point.
		final InitialStatePointer pointer = (InitialStatePointer) ElementFactory
				.create(element.getAttributeValue("Parent") != null ? InitialStatePointer.class
						: EntryPoint.class, aoc);
		applyCommonAttributes(pointer, element);
		applyStateChartFlags(pointer, element, true);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			pointer.setAction(applyReplacements(actionText));
		}
		return pointer;
	}
	
	private static Transition createTransition(final Element element,
			final ActiveObjectClass aoc) {
		final Transition transition = (Transition) ElementFactory.create(Transition.class, aoc);
		applyCommonAttributes(transition, element);
		applyStateChartFlags(transition, element, false);
		final String actionText = getChildTextTrimmed(element, "Action");
		if (actionText != null) {
			transition.setAction(applyReplacements(actionText));
		}
		final String typeText = element.getAttributeValue("Type");
		if (typeText != null) {
			try {
				final int typeFlags = Integer.parseInt(typeText);
				final String triggerText = applyReplacements(getChildTextTrimmed(element,
						"Trigger"));
				// Each set bit overwrites the trigger, so bit order decides the result when
				// several are set: rate (0x40) beats condition (0x8), which beats message (0x4 or
				// 0x10), which beats timeout (0x1 or 0x2).
				if ((typeFlags & 0x1) != 0) {
					// Bit 0x1 means an immediate timeout, so the timeout is fixed at "0". If 0x2
					// is also set, the trigger text replaces it.
					transition.setTrigger(TriggerEnum.timeout);
					transition.setTimeout("0");
				}
				if ((typeFlags & 0x2) != 0) {
					transition.setTrigger(TriggerEnum.timeout);
					if (triggerText != null) {
						transition.setTimeout(triggerText);
					}
				}
				if ((typeFlags & 0x4) != 0 || (typeFlags & 0x10) != 0) {
					transition.setTrigger(TriggerEnum.message);
					if (triggerText != null) {
						// A trigger that starts with a quote is a string literal, so the
						// transition fires only on a String message equal to that literal.
						if (triggerText.charAt(0) == '\"') {
							transition.setMessageType("String");
							transition.setEqualsExpression(applyReplacements(triggerText));
							transition.setFilterType(MessageFilterTypeEnum.equalsTo);
						} else if (triggerText.startsWith("new ")) {
							int indexOf = triggerText.indexOf('(');
							transition
									.setMessageType(triggerText.substring(4,
											indexOf >= 0 ? indexOf : triggerText.length()));
							transition.setEqualsExpression(applyReplacements(triggerText));
							transition.setFilterType(MessageFilterTypeEnum.equalsTo);
						} else {
							transition.setMessageType(triggerText);
							transition.setFilterType(MessageFilterTypeEnum.unconditionally);
						}
					}
				}
				if ((typeFlags & 0x8) != 0) {
					transition.setTrigger(TriggerEnum.condition);
					if (triggerText != null) {
						transition.setCondition(triggerText);
					}
				}
				// The default flag (0x20) is independent of the trigger bits and is written on
				// every parse, including false.
				transition.setDefaultTransition((typeFlags & 0x20) != 0);
				if ((typeFlags & 0x40) != 0) {
					transition.setTrigger(TriggerEnum.rate);
					if (triggerText != null) {
						transition.setRate(triggerText);
					}
				}
			} catch (NumberFormatException e) {
				System.err.println(
						"AlpV5Loader.processTransition()" + ": unknown transition type: " + transition);
			}
		}
		final String guardText = getChildTextTrimmed(element, "Guard");
		if (guardText != null) {
			transition.setGuard(applyReplacements(guardText));
		}
		return transition;
	}
	
	private static void applyCommonAttributes(
			final AbstractStateChartElement element, final Element source) {
		parseGeometry(element, source, 0, 0);
		String name = element.getName();
		// A name with spaces becomes camel case: "my first state" becomes "myFirstState". The
		// first character keeps its case, runs of spaces collapse, and trailing spaces are
		// dropped.
		if (name.indexOf(' ') >= 0) {
			StringBuffer buffer = new StringBuffer(name.length());
			boolean capitalizeNext = false;
			for (int index = 0; index < name.length(); ++index) {
				char ch = name.charAt(index);
				if (ch == ' ') {
					capitalizeNext = true;
				} else {
					buffer.append(capitalizeNext ? Character.toUpperCase(ch) : ch);
					capitalizeNext = false;
				}
			}
			element.setName(buffer.toString());
		}
		// The label moves down 10 units on every call, so calling this twice on one element moves
		// it twice.
		element.getLabel().setY(element.getLabel().getY() + 10.0D);
	}
	
	private static org.eclipse.draw2d.geometry.Rectangle computeBounds(
			final List<AbstractStateChartElement> list) {
		// Stays null when the list is empty, so callers get null rather than an empty rectangle.
		org.eclipse.draw2d.geometry.Rectangle rectangle = null;
		for (final AbstractStateChartElement element : list) {
			final org.eclipse.draw2d.geometry.Rectangle rectangle1;
			// Polylines are measured by their point list, shifted by the element position.
			// Coordinates are truncated to int.
			if (element instanceof IPolylineModel) {
				rectangle1 = ((IPolylineModel) element).getPointList().getBounds()
						.translate((int) element.getX(), (int) element.getY());
			} else {
				rectangle1 = new org.eclipse.draw2d.geometry.Rectangle((int) element.getX(),
						(int) element.getY(), 0, 0);
				if (element instanceof Branch) {
					// expand grows the box on every side, so branches, final states and history
					// states are boxed around their position. For a final state that is a 32 by 32
					// box. A State is boxed from its position as the top-left corner.
					rectangle1.expand(BranchFigure.SIZE.width, BranchFigure.SIZE.height);
				} else if (element instanceof FinalState) {
					rectangle1.expand(16, 16);
				} else if (element instanceof HistoryState) {
					rectangle1.expand(16, 16);
				} else if (element instanceof State) {
					final State state = (State) element;
					rectangle1.setSize((int) state.getWidth(), (int) state.getHeight());
				}
			}
			if (rectangle != null) {
				rectangle.union(rectangle1);
			} else {
				// The first box is copied. Later boxes are merged with union, which changes
				// rectangle in place.
				rectangle = rectangle1.getCopy();
			}
		}
		return rectangle;
	}
	
	/**
	 * Moves every element by the same offset. Both coordinates are shifted even when one delta is
	 * zero.
	 */
	private static void translateElements(
			final List<? extends AbstractGraphicalElement> list, final int dx,
			final int dy) {
		for (final AbstractGraphicalElement element : list) {
			element.setX(element.getX() + dx);
			element.setY(element.getY() + dy);
		}
	}
	
	private static AbstractGraphicalElement createGraphicalElement(
			final Element element, final IContainer container,
			final Map<String, EmbeddedObjectPresentation> embeddedPresentationByID,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final String name = element.getName();
		if (name.equals("Rectangle")) {
			return createRectangle(element, container);
		} else if (name.equals("RoundRect")) {
			return createRoundRectangle(element, container);
		} else if (name.equals("Oval")) {
			return createOval(element, container);
		} else if (name.equals("PolyLine")) {
			return createPolyline(element, container);
		} else if (name.equals("Line")) {
			return createLine(element, container);
		} else if (name.equals("Text")) {
			return createText(element, container);
		} else if (name.equals("Pivot")) {
			return createGroup(element, container);
		} else if (name.equals("Image")) {
			return createImage(element, container);
		} else if (name.equals("Encapsulated")) {
			// Embedded presentations are looked up by ID and are not created in the given
			// container.
			return createEmbeddedObjectPresentation(element,
					embeddedPresentationByID);
		} else if (name.equals("Button")) {
			return createButton(element, container, pendingVariableAssignments);
		} else if (name.equals("Checkbox")) {
			return createCheckBox(element, container, pendingVariableAssignments);
		} else if (name.equals("Groupbox")) {
			return createRadioButtons(element, container,
					pendingVariableAssignments);
		} else if (name.equals("Slider")) {
			return createSlider(element, container, pendingVariableAssignments);
		} else if (name.equals("Editbox")) {
			return createEditBox(element, container, pendingVariableAssignments);
		}
		// Tags not listed here give null, and the caller must skip them.
		return null;
	}
	
	private static Button createButton(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final Button button = (Button) ElementFactory.create(Button.class, container);
		applyTextControlAttributes(button, element, pendingVariableAssignments);
		final String labelText = element.getAttributeValue("Label");
		if (labelText != null) {
			button.setLabelText(labelText);
		}
		return button;
	}
	
	private static CheckBox createCheckBox(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final CheckBox box = (CheckBox) ElementFactory.create(CheckBox.class, container);
		applyTextControlAttributes(box, element, pendingVariableAssignments);
		final String labelText = element.getAttributeValue("Label");
		if (labelText != null) {
			box.setLabelText(labelText);
		}
		return box;
	}
	
	private static RadioButtons createRadioButtons(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final RadioButtons buttons = (RadioButtons) ElementFactory.create(RadioButtons.class,
				container);
		applyTextControlAttributes(buttons, element, pendingVariableAssignments);
		final Element child = element.getChild("Buttons");
		if (child != null) {
			// Buttons without a Label are skipped, so value indices shift past them.
			final List children = child.getChildren("Button");
			final List labels = new ArrayList(children.size());
			for (final Iterator iter = children.iterator(); iter.hasNext();) {
				String labelText = ((Element) iter.next()).getAttributeValue("Label");
				if (labelText != null) {
					labels.add(labelText);
				}
			}
			buttons.setValues((String[]) labels.toArray(new String[labels.size()]));
			// Orientation is set only when a Buttons child exists. Otherwise the radio group keeps
			// the factory orientation.
			buttons.setOrientation(getBooleanAttribute(element, "Horizontal") ? OrientationEnum.HORIZONTAL
					: OrientationEnum.VERTICAL);
			return buttons;
		}
		return buttons;
	}
	
	private static Slider createSlider(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final Slider slider = (Slider) ElementFactory.create(Slider.class, container);
		applyControlAttributes(slider, element, pendingVariableAssignments);
		// The default is horizontal; only a true Vertical attribute makes the slider vertical.
		slider.setOrientation(getBooleanAttribute(element, "Vertical") ? OrientationEnum.VERTICAL
				: OrientationEnum.HORIZONTAL);
		String minText = element.getAttributeValue("MinValue");
		if (minText != null) {
			slider.setMinValue(applyReplacements(minText));
		}
		String maxText = element.getAttributeValue("MaxValue");
		if (maxText != null) {
			slider.setMaxValue(applyReplacements(maxText));
		}
		return slider;
	}
	
	private static EditBox createEditBox(final Element element,
			final IContainer container,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		final EditBox box = (EditBox) ElementFactory.create(EditBox.class, container);
		applyTextControlAttributes(box, element, pendingVariableAssignments);
		return box;
	}
	
	private static void applyTextControlAttributes(final ControlWithText text,
			final Element element,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		applyControlAttributes(text, element, pendingVariableAssignments);
		// The font is set only when parseFont returns a value, so a missing or unparsable Font
		// keeps the factory font.
		final Font font = parseFont(element.getAttributeValue("Font"));
		if (font != null) {
			text.setFont(font);
		}
	}
	
	private static void applyControlAttributes(final Control control,
			final Element element,
			final List<Pair<Control, String>> pendingVariableAssignments) {
		parseGeometry(control, element, 0, 0);
		// Every imported control is made persistent, whatever the source says.
		control.setPersistent(true);
		String replicationText = element.getAttributeValue("Replication");
		if (replicationText != null) {
			control.setReplicationCode(applyReplacements(replicationText));
		}
		String visibleText = element.getAttributeValue("Visible");
		if (visibleText != null) {
			control.setVisibleCode(applyReplacements(visibleText));
		}
		String posXText = element.getAttributeValue("PosX");
		if (posXText != null) {
			control.setXCode(applyReplacements(posXText));
		}
		String posYText = element.getAttributeValue("PosY");
		if (posYText != null) {
			control.setYCode(applyReplacements(posYText));
		}
		String eventCode = getChildTextTrimmed(element, "EventHandlingCode");
		if (eventCode != null) {
			// Only a bare getValue() is rewritten to value. The lookbehind leaves calls on other
			// objects alone, so "v = getValue() + obj.getValue();" becomes "v = value +
			// obj.getValue();".
			control.setActionCode(GET_VALUE_PATTERN.matcher(applyReplacements(eventCode))
					.replaceAll("value"));
		}
		// The variable is not resolved here. The control and name are queued in the caller's list,
		// and the caller handles the binding.
		String variableName = element.getAttributeValue("VariableName");
		if (variableName != null) {
			pendingVariableAssignments.add(new Pair(control, variableName));
		}
		String enableText = element.getAttributeValue("EnableExpr");
		if (enableText != null) {
			control.setEnableExpression(applyReplacements(enableText));
		}
		try {
			final String[] parts = SPACE_PATTERN.split(element.getAttributeValue("Rect"));
			control.setWidth(parseRoundedInt(parts[2]) - parseRoundedInt(parts[0]));
			control.setHeight(parseRoundedInt(parts[3]) - parseRoundedInt(parts[1]));
		} catch (Throwable t) {
			System.err.println(
					"AlpV5Loader.parseControlAttributes()" + ": could not parse width and/or height");
		}
		String widthText = element.getAttributeValue("Width");
		if (widthText != null) {
			control.setWidthCode(applyReplacements(widthText));
		}
		String heightText = element.getAttributeValue("Height");
		if (heightText != null) {
			control.setHeightCode(applyReplacements(heightText));
		}
		// With no Brush the fill is forced to WHITE. If Brush fails to parse, the factory fill
		// color stays.
		final String brushText = element.getAttributeValue("Brush");
		if (brushText != null) {
			try {
				control.setFillColor(parseColor(brushText));
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.parseControlAttributes()"
						+ ": could not parse fill color");
			}
		} else {
			control.setFillColor(WHITE);
		}
		// The FillColor expression is stored alongside the static fill, not instead of it.
		String fillColorText = element.getAttributeValue("FillColor");
		if (fillColorText != null) {
			control.setFillColorCode(applyReplacements(fillColorText));
		}
	}
	
	private static Image createImage(final Element element,
			final IContainer container) {
		final Image image = (Image) ElementFactory.create(Image.class, container);
		applyShapeCommon(image, element);
		try {
			final String[] parts = SPACE_PATTERN.split(element.getAttributeValue("Rect"));
			image.setWidth(parseRoundedInt(parts[2]) - parseRoundedInt(parts[0]));
			image.setHeight(parseRoundedInt(parts[3]) - parseRoundedInt(parts[1]));
		} catch (Throwable t) {
			System.err.println("AlpV5Loader.processImage()" + ": could not parse width and/or height");
		}
		String widthText = element.getAttributeValue("Width");
		if (widthText != null) {
			image.setWidthCode(applyReplacements(widthText));
		}
		String heightText = element.getAttributeValue("Height");
		if (heightText != null) {
			image.setHeightCode(applyReplacements(heightText));
		}
		// Orientation gives a fixed rotation, while Rotation gives a rotation expression. Both may
		// be set on the same image.
		String orientationText = element.getAttributeValue("Orientation");
		if (orientationText != null) {
			try {
				image.setRotation(parseRoundedInt(orientationText));
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.processImage()" + ": could not parse rotation");
			}
		}
		String rotationText = element.getAttributeValue("Rotation");
		if (rotationText != null) {
			image.setRotationCode(applyReplacements(rotationText));
		}
		image.setOriginalSize(getBooleanAttribute(element, "OriginalSize"));
		String indexExprText = element.getAttributeValue("ImageIndexExpr");
		if (indexExprText != null) {
			image.setImageIndexExpression(applyReplacements(indexExprText));
		}
		Element imagesElement = element.getChild("Images");
		if (imagesElement != null) {
			for (final Element itemElement : (List<Element>) imagesElement
					.getChildren("Item")) {
				String fileName = itemElement.getAttributeValue("File");
				final Element pictureElement = itemElement.getChild("Picture");
				if (pictureElement != null) {
					// Embedded pictures are decoded from base64 into a temporary file
					try {
						final String baseName = fileName != null ? new File(fileName).getName()
								: null;
						final File tempFile = File
								.createTempFile(baseName + ".tmp.", ".tmp");
						// The extracted file lives only until the JVM exits.
						tempFile.deleteOnExit();
						// From here on the image refers to the decoded temp file, not the path
						// named in the source.
						fileName = tempFile.getCanonicalPath();
						final BASE64Decoder decoder = new BASE64Decoder();
						final OutputStream os = new FileOutputStream(tempFile);
						final InputStream is = new ByteArrayInputStream(pictureElement
								.getText().getBytes());
						decoder.decodeBuffer(is, os);
						is.close();
						os.close();
					} catch (IOException e) {
						System.err.println(
								"AlpV5Loader.processImage()" + ": couldnot extract embedded picture");
						e.printStackTrace();
					}
				}
				// Items with neither a File nor a decoded Picture add nothing.
				if (fileName != null) {
					image.addImage(fileName);
				}
			}
		}
		return image;
	}
	
	private static Group createGroup(final Element element,
			final IContainer container) {
		final Group group = (Group) ElementFactory.create(Group.class, container);
		applyShapeCommon(group, element);
		try {
			String rectText = element.getAttributeValue("Rect");
			String[] parts = SPACE_PATTERN.split(rectText);
			// The group is placed at the Rect center. For "0 0 100 40" that is (50, 20), rounded
			// to int.
			group.setX(roundToInt((Double.parseDouble(parts[0]) + Double
					.parseDouble(parts[2])) / 2.0D));
			group
					.setY(roundToInt((Double.parseDouble(parts[1]) + Double.parseDouble(parts[3])) / 2.0D));
		} catch (Throwable t) {
			System.err.println("AlpV5Loader.processGroup()" + ": error when parsing pos");
		}
		String updateCode = getChildTextTrimmed(element, "UpdateCode");
		if (updateCode != null) {
			group.setOnDrawCode(applyReplacements(updateCode));
		}
		String orientationText = element.getAttributeValue("Orientation");
		if (orientationText != null) {
			try {
				group.setRotation(parseRoundedInt(orientationText));
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.processGroup()" + ": could not parse rotation");
			}
		}
		String rotationText = element.getAttributeValue("Rotation");
		if (rotationText != null) {
			group.setRotationCode(applyReplacements(rotationText));
		}
		String scaleText = element.getAttributeValue("ScaleExpr");
		if (scaleText != null) {
			// One ScaleExpr is used for both axes, so scaling stays uniform.
			group.setScaleXCode(applyReplacements(scaleText));
			group.setScaleYCode(applyReplacements(scaleText));
		}
		return group;
	}
}
