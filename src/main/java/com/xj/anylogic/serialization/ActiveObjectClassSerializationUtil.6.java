package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Button;
import com.xj.anylogic.objectmodel.elements.graphical.controls.CheckBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ComboBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ControlWithText;
import com.xj.anylogic.objectmodel.elements.graphical.controls.EditBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.FileChooser;
import com.xj.anylogic.objectmodel.elements.graphical.controls.FileChooserTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ListBox;
import com.xj.anylogic.objectmodel.elements.graphical.controls.OrientationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.controls.ProgressBar;
import com.xj.anylogic.objectmodel.elements.graphical.controls.RadioButtons;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Slider;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Ground;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.AbstractServiceUnit;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ExceededQueuePolicyEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.QueueLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceGroupBehaviorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceGroupBehaviorModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServicePoint;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceQueueChoicePolicyEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithLine;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.ServiceWithLineTypeEnum;
import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

/**
 * Static parsers that turn JDOM elements into object-model elements. A child element that is
 * absent leaves the matching property at its default, unless a setter below is called
 * unconditionally.
 */
public class ActiveObjectClassSerializationUtil {

	private static final Map<String, String> propertyAliases;

	/**
	 * This is mutable shared state read by parseServicePoint. When it is null, stored values are
	 * taken as they are, with no version adjustment.
	 */
	private static ALPVersion currentVersion;
	private static final ALPVersion defaultVersion;
	private static final ALPVersion latestVersion;

	private static final int defaultLimit = 50;

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseServiceWithLine(Element element,
			List<Pair<Element, AbstractModelElement>> fromDisplayElements) {
		ServiceWithLine servLine = new ServiceWithLine();

		parseServiceWithLineChildren(element, fromDisplayElements, servLine);

		Element queueColorElement = element.getChild("QueueColor");
		if(queueColorElement != null) {
			// parseInteger yields null for empty or non-numeric text, and that null is passed
			// straight to the setter.
			servLine.setQueueColor(parseInteger(queueColorElement));
		}

		Element reverseQueueColorElement = element.getChild("ReverseQueueColor");
		if(reverseQueueColorElement != null) {
			servLine.setReverseQueueColor(parseInteger(reverseQueueColorElement));
		}

		// The legacy types already decide direction, so a Bidirectional child must not override
		// them. For example, "delayPassThroughReversed" always gives LINEAR with bidirectional
		// true, whatever Bidirectional says.
		boolean readBidirectional = true;
		String type = element.getChildText("Type");
		if(type != null) {
			if("delay".equals(type)) {
				servLine.setServiceType(ServiceWithLineTypeEnum.POINT);
				servLine.setBidirectional(false);
				readBidirectional = false;
			} else if("delayPassThrough".equals(type)) {
				servLine.setServiceType(ServiceWithLineTypeEnum.LINEAR);
				servLine.setBidirectional(false);
				readBidirectional = false;
			} else if("delayPassThroughReversed".equals(type)) {
				servLine.setServiceType(ServiceWithLineTypeEnum.LINEAR);
				servLine.setBidirectional(true);
				readBidirectional = false;
			} else {
				// valueOf throws IllegalArgumentException for an unknown name, which aborts
				// parsing of this element.
				servLine.setServiceType(ServiceWithLineTypeEnum.valueOf(type));
			}
		}

		// Reached only for enum-named types or a missing Type, where the stored flag is
		// authoritative.
		if(readBidirectional) {
			String bidirectional = element.getChildText("Bidirectional");
			if(bidirectional != null) {
				servLine.setBidirectional(Boolean.parseBoolean(bidirectional));
			}
		}

		String groupBehaviorMode = element.getChildText("GroupBehaviorMode");
		if(groupBehaviorMode != null) {
			servLine.setGroupBehaviorMode(ServiceGroupBehaviorModeEnum.valueOf(groupBehaviorMode));
		}

		String groupBehavior = element.getChildText("GroupBehavior");
		if(groupBehavior != null) {
			servLine.setGroupBehavior(ServiceGroupBehaviorEnum.valueOf(groupBehavior));
		}

		String waitForExit = element.getChildText("WaitForExit");
		if(waitForExit != null) {
			servLine.setWaitForExit(Boolean.parseBoolean(waitForExit));
		}

		String queueChoicePolicy = element.getChildText("QueueChoicePolicy");
		if(queueChoicePolicy != null) {
			servLine.setQueueChoicePolicy(ServiceQueueChoicePolicyEnum.valueOf(queueChoicePolicy));
		}

		String manualQueueChoice = element.getChildText("ManualQueueChoice");
		if(manualQueueChoice != null) {
			servLine.setManualQueueChoice(manualQueueChoice);
		}

		String queuePriorityChoice = element.getChildText("QueuePriorityChoice");
		if(queuePriorityChoice != null) {
			servLine.setQueuePriorityChoice(queuePriorityChoice);
		}

		String waitingAreaEnabled = element.getChildText("WaitingAreaEnabled");
		if(waitingAreaEnabled != null) {
			servLine.setWaitingAreaEnabled(Boolean.parseBoolean(waitingAreaEnabled));
		}

		return servLine;
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseQueueLine(Element element) {
		QueueLine queueLine = new QueueLine();

		parseMarkupAttributes(queueLine, element);

		String reversed = element.getChildText("Reversed");
		if(reversed != null) {
			queueLine.setReversed(Boolean.parseBoolean(reversed));
		}

		String limitedCapacity = element.getChildText("LimitedCapacity");
		if(limitedCapacity != null) {
			queueLine.setLimitedCapacity(Boolean.parseBoolean(limitedCapacity));
		}

		String capacity = element.getChildText("Capacity");
		if(capacity != null) {
			queueLine.setCapacity(capacity);
		}

		String exceededQueuePolicy = element.getChildText("ExceededQueuePolicy");
		if(exceededQueuePolicy != null) {
			ExceededQueuePolicyEnum policy = ExceededQueuePolicyEnum.valueOf(exceededQueuePolicy);
			queueLine.setExceededQueuePolicy(policy);
		}

		PointList points = parsePointList(element);
		// The point list is replaced only when the element provides one, otherwise the QueueLine
		// keeps its own.
		if(points != null) {
			queueLine.setPointList(points);
		}
		return queueLine;
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseServiceLine(Element element) {
		ServiceLine servLine = new ServiceLine();
		parseServiceUnitProperties(servLine, element);

		String dx = element.getChildText("Dx");
		if(dx != null) {
			servLine.setDX(Double.parseDouble(dx));
		}

		String dy = element.getChildText("Dy");
		if(dy != null) {
			servLine.setDY(Double.parseDouble(dy));
		}

		String bidirectional = element.getChildText("Bidirectional");
		if(bidirectional != null) {
			servLine.setBidirectional(Boolean.parseBoolean(bidirectional));
		}

		return servLine;
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseServicePoint(Element element) {
		ServicePoint servPoint = new ServicePoint();
		parseServiceUnitProperties(servPoint, element);

		String rotation = element.getChildText("Rotation");
		if(rotation != null) {
			float rot = Float.parseFloat(rotation);
			// The offset applies only when a version is known and is older than defaultVersion.
			// For example, a stored 360 becomes 90. With currentVersion null, 360 stays 360.
			if((currentVersion != null) && (currentVersion.compareTo(defaultVersion) < 0)) {
				// files older than defaultVersion store the rotation offset by 270
				rot = rot - 270;
			}
			servPoint.setRotation(rot);
		}
		return servPoint;
	}

	/**
	 * Shared by ServiceLine and ServicePoint. It reads the markup attributes and the queue-choice
	 * settings common to every service unit.
	 */
	private static void parseServiceUnitProperties(AbstractServiceUnit serviceUnit, Element element) {
		parseMarkupAttributes(serviceUnit, element);

		String overrideQueueChoicePolicy = element.getChildText("OverrideQueueChoicePolicy");
		if(overrideQueueChoicePolicy != null) {
			serviceUnit.setOverrideQueueChoicePolicy(Boolean.parseBoolean(overrideQueueChoicePolicy));
		}

		String queueChoicePolicy = element.getChildText("QueueChoicePolicy");
		if(queueChoicePolicy != null) {
			serviceUnit.setQueueChoicePolicy(ServiceQueueChoicePolicyEnum.valueOf(queueChoicePolicy));
		}

		String manualQueueChoice = element.getChildText("ManualQueueChoice");
		if(manualQueueChoice != null) {
			serviceUnit.setManualQueueChoice(manualQueueChoice);
		}

		String queuePriorityChoice = element.getChildText("QueuePriorityChoice");
		if(queuePriorityChoice != null) {
			serviceUnit.setQueuePriorityChoice(queuePriorityChoice);
		}
	}

	@SuppressWarnings("rawtypes")
	private static AbstractGraphicalElement parseGround(Element element, List<Pair<Element, AbstractModelElement>> fromDisplayElements) {
		Ground ground = new Ground();
    	parseMarkupAttributes(ground, element);
    	// Only malformed Z text is tolerated. The ground then keeps its default Z, a stack trace
    	// is printed, and loading continues.
    	try {
        	ground.setZ(Double.parseDouble(element.getChildText("Z")));
    	} catch (NumberFormatException nfe) {
    		nfe.printStackTrace();
    	}
    	List<AbstractModelElement> childElements = new ArrayList<AbstractModelElement>();
    	// Children are parsed first and then added in document order, so the ground's element
    	// order matches the file.
    	parseChildElements(element, childElements, fromDisplayElements);
    	for(AbstractModelElement ame : childElements) {
    		ground.addModelElement(ame);
    	}
    	return ground;
	}

	/**
	 * Dispatches on the Type attribute, which must be present: a missing attribute throws
	 * NullPointerException at the first comparison. An unrecognised type returns null and leaves
	 * requiredProfessional untouched.
	 */
	private static Control parseControl(Element element, AtomicBoolean requiredProfessional,
			Map<Window3D, String> newObjectsCameras, List<AbstractModelElement> personAttributes) {
		String type = element.getAttributeValue("Type");
		Element basicPropsElement = element.getChild("BasicProperties");
		Element propsElement = element.getChild("ExtendedProperties");

		Control control = null;
		// "View3D" is accepted as another name for Window3D.
		if(type.equals(Window3D.class.getSimpleName()) || type.equals("View3D")) {
			control = parseWindow3D(element);

			String camera = element.getChildText("Camera");
			// A camera is recorded against its window only when the caller supplies a map, so the
			// name can be resolved after all objects exist.
			if(newObjectsCameras != null && camera != null) {
				newObjectsCameras.put((Window3D)control, camera);
			}
		} else {
			if(type.equals(Button.class.getSimpleName())) {
				Button button = new Button();
				processLabelAndFontProperties(propsElement, button);
				String labelText = propsElement.getChildText("LabelText");
				if(labelText != null) {
					button.setLabelText(labelText);
				}

				parseButtonProperties(propsElement, button);
				control = button;
			} else if(type.equals(CheckBox.class.getSimpleName())) {
				CheckBox checkBox = new CheckBox();
				processLabelAndFontProperties(propsElement, checkBox);
				String labelText = propsElement.getChildText("LabelText");
				if(labelText != null) {
					checkBox.setLabelText(labelText);
				}

				parseCheckBoxProperties(propsElement, checkBox);
				control = checkBox;
			} else if(type.equals(EditBox.class.getSimpleName())) {
				EditBox editBox = new EditBox();
				processLabelAndFontProperties(propsElement, editBox);
				parseEditBoxProperties(propsElement, editBox);
				control = editBox;
			} else if(type.equals(RadioButtons.class.getSimpleName())) {
				RadioButtons radioButtons = new RadioButtons();
				processLabelAndFontProperties(propsElement, radioButtons);

				parseRadioButtonsProperties(propsElement, radioButtons);
				control = radioButtons;
			} else if(type.equals(ComboBox.class.getSimpleName())) {
				// ComboBox, ListBox, FileChooser and ProgressBar are built only under the
				// Professional product. Otherwise the flag is set to false and null is returned
				// before any property is read.
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				ComboBox comboBox = new ComboBox();
				processLabelAndFontProperties(propsElement, comboBox);
				parseComboBoxProperties(propsElement, comboBox);
				control = comboBox;
			} else if(type.equals(ListBox.class.getSimpleName())) {
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				ListBox listBox = new ListBox();
				processLabelAndFontProperties(propsElement, listBox);
				parseListBoxProperties(propsElement, listBox);
				control = listBox;
			} else if(type.equals(FileChooser.class.getSimpleName())) {
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				FileChooser fileChooser = new FileChooser();
				processLabelAndFontProperties(propsElement, fileChooser);

				parseFileChooserProperties(propsElement, fileChooser);
				control = fileChooser;
			} else if(type.equals(Slider.class.getSimpleName())) {
				Slider slider = new Slider();
				// Slider and ProgressBar are not ControlWithText, so no label or font is read for
				// them.
				parseSliderProperties(propsElement, slider);
				control = slider;
			} else if(type.equals(ProgressBar.class.getSimpleName())) {
				if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional)) {
					requiredProfessional.set(false);
					return null;
				}
				ProgressBar progressBar = new ProgressBar();
				parseProgressBarProperties(propsElement, progressBar);
				control = progressBar;
			}
		}

		// Window3D is excluded because parseWindow3D handles its own attributes. Every other
		// control needs a BasicProperties child here.
		if(control != null && !(control instanceof Window3D)) {
			AbstractGraphicalElement controlAGE = (AbstractGraphicalElement)control;
			parseAGEAttributes(controlAGE, element);

			parseControlProperties(basicPropsElement, control);
			if(controlAGE instanceof ControlWithText) {
				ControlWithText controlWithText = (ControlWithText)controlAGE;
				Element textColorElement = basicPropsElement.getChild("TextColor");
				if(textColorElement != null) {
					controlWithText.setTextColor(parseInteger(textColorElement));
				}

				String textColorCode = basicPropsElement.getChildText("TextColorCode");
				// This is set even when absent, which leaves the code null rather than keeping a
				// previous value.
				controlWithText.setTextColorCode(textColorCode);
			}
		}

		return control;
	}

	private static void parseButtonProperties(Element element, Button button) {
		String labelCode = element.getChildText("LabelCode");
		if(labelCode != null) {
			button.setLabelCode(element.getChildText("LabelCode"));
		}
	}

	private static void parseSliderProperties(Element elementProps, Slider sliderControl) {
		sliderControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		// Orientation must be present and name an OrientationEnum constant, otherwise valueOf
		// throws.
		OrientationEnum oe = OrientationEnum.valueOf(elementProps.getChildText("Orientation"));
		if(oe != null) {
			sliderControl.setOrientation(oe);
		}
		sliderControl.setMinValue(elementProps.getChildText("MinValue"));
		sliderControl.setMaxValue(elementProps.getChildText("MaxValue"));
		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		sliderControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			sliderControl.setLink(new VariableReference(link));
		}
	}

	private static void parseProgressBarProperties(Element elementProps, ProgressBar progressBarControl) {
		OrientationEnum oe = OrientationEnum.valueOf(elementProps.getChildText("Orientation"));
		if(oe != null) {
			progressBarControl.setOrientation(oe);
		}
		Boolean showProgressString = Boolean.valueOf(elementProps.getChildText("ShowProgressString"));
		if(showProgressString != null) {
			progressBarControl.setShowProgressString(showProgressString);
		}
		progressBarControl.setProgressStringCode(elementProps.getChildText("ProgressStringCode"));
		progressBarControl.setValueCode(elementProps.getChildText("ValueCode"));
		progressBarControl.setMinValue(elementProps.getChildText("MinValue"));
		progressBarControl.setMaxValue(elementProps.getChildText("MaxValue"));
		progressBarControl.setDeterminateCode(elementProps.getChildText("Determinate"));
	}

	private static void parseRadioButtonsProperties(Element elementProps, RadioButtons radioButtonsControl) {
		radioButtonsControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		OrientationEnum oe = OrientationEnum.valueOf(elementProps.getChildText("Orientation"));
		if(oe != null) {
			radioButtonsControl.setOrientation(oe);
		}
		// Values keep the document order of the Button children. No Button children gives an empty
		// array, not null.
		List<Element> buttons = elementProps.getChildren("Button");
		String[] values = new String[buttons.size()];
		int cnt = 0;
		for(Element buttonElem : buttons) {
			values[cnt++] = buttonElem.getText();
		}
		radioButtonsControl.setValues(values);

		// A missing LinkTo parses as false. A Link reference is set only when present.
		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		radioButtonsControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			radioButtonsControl.setLink(new VariableReference(link));
		}
	}

	private static void parseComboBoxProperties(Element elementProps, ComboBox comboBoxControl) {
		comboBoxControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		comboBoxControl.setEditable(Boolean.parseBoolean(elementProps.getChildText("Editable")));
		List<Element> buttons = elementProps.getChildren("Button");
		String[] values = new String[buttons.size()];
		int cnt = 0;
		for(Element buttonElem : buttons) {
			values[cnt++] = buttonElem.getText();
		}
		comboBoxControl.setValues(values);

		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		comboBoxControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			comboBoxControl.setLink(new VariableReference(link));
		}
	}

	private static void parseListBoxProperties(Element elementProps, ListBox listBoxControl) {
		if(elementProps == null) {
			System.err.println("ActiveObjectClassSerializationUtil.processLabelAndFontProperties(): propsElement is null");
			return;
		}

		listBoxControl.setDefaultValueCode(elementProps.getChildText("DefaultValueCode"));
		// A missing MultipleSelection parses as false.
		Boolean multipleSelection = Boolean.parseBoolean(elementProps.getChildText("MultipleSelection"));
		if(multipleSelection != null) {
			listBoxControl.setMultipleSelection(multipleSelection);
		}
		List<Element> buttons = elementProps.getChildren("Button");
		String[] values = new String[buttons.size()];
		int cnt = 0;
		for(Element buttonElem : buttons) {
			values[cnt++] = buttonElem.getText();
		}
		listBoxControl.setValues(values);

		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		listBoxControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			listBoxControl.setLink(new VariableReference(link));
		}
	}

	private static void parseCheckBoxProperties(Element propsElement, CheckBox checkBoxControl) {
		checkBoxControl.setDefaultValueCode(propsElement.getChildText("DefaultValueCode"));
		checkBoxControl.setLabelCode(propsElement.getChildText("LabelCode"));
		boolean linkTo = Boolean.parseBoolean(propsElement.getChildText("LinkTo"));
		checkBoxControl.setLinkTo(linkTo);
		String link = propsElement.getChildText("Link");
		if(link != null) {
			checkBoxControl.setLink(new VariableReference(link));
		}
	}

	private static void parseFileChooserProperties(Element elementProps, FileChooser fileChooserControl) {
		String title = elementProps.getChildText("Title");
		if(title != null) {
			fileChooserControl.setTitle(title);
		}

		// Type must be present and a valid FileChooserTypeEnum name, otherwise valueOf throws.
		FileChooserTypeEnum fcte = FileChooserTypeEnum.valueOf(elementProps.getChildText("Type"));
		if(fcte != null) {
			fileChooserControl.setType(fcte);
		}

		// Filters keep document order. A MapPair without First or Second yields a pair holding
		// null on that side.
		List<Element> mapPairs = elementProps.getChildren("MapPair");
		List<Pair<String, String>> fileFilters = new ArrayList<Pair<String,String>>();
		for(Element mapPair : mapPairs) {
			String first = mapPair.getChildText("First");
			String second = mapPair.getChildText("Second");
			fileFilters.add(new Pair<String,String>(first, second));
		}

		fileChooserControl.setFilters(fileFilters);
	}

	/**
	 * Each value is set only when present, so an EditBox keeps its own defaults for missing
	 * entries.
	 */
	private static void parseEditBoxProperties(Element elementProps, EditBox editBoxControl) {
		String depValue = elementProps.getChildText("DefaultValueCode");
		if(depValue != null) {
			editBoxControl.setDefaultValueCode(depValue);
		}

		String minValue = elementProps.getChildText("MinValue");
		if(minValue != null) {
			editBoxControl.setMinValue(minValue);
		}

		String maxValue = elementProps.getChildText("MaxValue");
		if(maxValue != null) {
			editBoxControl.setMaxValue(maxValue);
		}

		boolean linkTo = Boolean.parseBoolean(elementProps.getChildText("LinkTo"));
		editBoxControl.setLinkTo(linkTo);
		String link = elementProps.getChildText("Link");
		if(link != null) {
			editBoxControl.setLink(new VariableReference(link));
		}
	}

	/**
	 * Reads the font and font code shared by text controls. A null element prints a message and
	 * leaves the control unchanged.
	 */
	private static void processLabelAndFontProperties(Element element, ControlWithText controlWithText) {
		if(element == null) {
			System.err.println("ActiveObjectClassSerializationUtil.processLabelAndFontProperties(): propsElement is null");
			return;
		}

		Element elemFont = element.getChild("Font");
		if(elemFont != null) {
			String name = elemFont.getAttributeValue("Name");
			String size = elemFont.getAttributeValue("Size");
			String style = elemFont.getAttributeValue("Style");
			// Size and Style must both parse as integers. If either fails, no font is set, a stack
			// trace is printed, and the remaining properties are still read.
			try {
				controlWithText.setFont(new Font(name, Integer.parseInt(size), Integer.parseInt(style)));
			} catch(NumberFormatException nfe) {
				nfe.printStackTrace();
			}
		}

		String fontCode = element.getChildText("FontCode");
		// FontCode is assigned even when absent, so a missing entry clears it to null.
		controlWithText.setFontCode(fontCode);
	}

	/**
	 * Applies the BasicProperties common to all non-3D controls. The expression codes below are
	 * assigned unconditionally, so missing entries become null.
	 */
	private static void parseControlProperties(Element propsElement, Control control) {
		String asObject = propsElement.getAttributeValue("AsObject");
		control.setPersistent(Boolean.parseBoolean(propsElement.getAttributeValue("AsObject")));

		if(asObject != null) {
			control.setPersistent(Boolean.parseBoolean(asObject));
		}

		String embeddedIcon = propsElement.getChildText("EmbeddedIcon");
		if(embeddedIcon != null) {
			control.setEmbeddedIcon(Boolean.parseBoolean(embeddedIcon));
		}

		// Size changes only when parseDimension finds a dimension.
		Dimension dimension = parseDimension(propsElement);
		if(dimension != null) {
			control.setSize(dimension);
		}

		Element fillColorElement = propsElement.getChild("FillColor");
		if(fillColorElement != null) {
			control.setFillColor(parseInteger(fillColorElement));
		}

		control.setXCode(propsElement.getChildText("XCode"));
		control.setYCode(propsElement.getChildText("YCode"));
		control.setWidthCode(propsElement.getChildText("WidthCode"));
		control.setHeightCode(propsElement.getChildText("HeightCode"));
		control.setVisibleCode(propsElement.getChildText("VisibleCode"));
		control.setReplicationCode(propsElement.getChildText("ReplicationCode"));
		control.setFillColorCode(propsElement.getChildText("FillColorCode"));
		control.setEnableExpression(propsElement.getChildText("EnableExpression"));

		control.setActionCode(propsElement.getChildText("EventHandlingCode"));
		control.setActionCode(propsElement.getChildText("ActionCode"));
	}

	/**
	 * Returns null for empty text and for text Integer.valueOf rejects. For example, "12" gives
	 * 12, "" gives null, and " 12" gives null because getText does not trim. A rejected value also
	 * prints a stack trace.
	 */
	private static Integer parseInteger(Element element) {
		try {
			String strVal = element.getText();
			return (strVal.length() > 0) ? Integer.valueOf(strVal) : null;
		} catch(NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}
}
