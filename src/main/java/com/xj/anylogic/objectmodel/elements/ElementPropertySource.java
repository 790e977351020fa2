package com.xj.anylogic.objectmodel.elements;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The text properties of a model element seen through their display ids: an id names the bean
 * property with its words joined ("Visible Code" is visibleCode, "x Code" is xCode,
 * "ReplicationCode" is replicationCode); ids whose words come in another order are listed.
 * An id the element has no such property for reads as null and ignores writes.
 */
public class ElementPropertySource implements IPropertySource {
	private static final Map<String, String> PROPERTY_NAMES = new HashMap<String, String>();

	static {
		PROPERTY_NAMES.put("X Scale Code", "scaleXCode");
		PROPERTY_NAMES.put("Y Scale Code", "scaleYCode");
	}

	private final AbstractModelElement element;

	public ElementPropertySource(AbstractModelElement element) {
		this.element = element;
	}

	@Override
	public Object getPropertyValue(Object id) {
		Method getter = accessor("get", id);
		return getter != null ? invoke(getter) : null;
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		Method setter = accessor("set", id);
		if (setter != null)
			invoke(setter, value);
	}

	private Method accessor(String prefix, Object id) {
		String property = propertyName(String.valueOf(id));
		String name = prefix + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		try {
			return prefix.equals("get") ? element.getClass().getMethod(name)
					: element.getClass().getMethod(name, String.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private static String propertyName(String id) {
		String name = PROPERTY_NAMES.get(id);
		if (name != null)
			return name;
		name = id.replace(" ", "");
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	private Object invoke(Method method, Object... args) {
		try {
			return method.invoke(element, args);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		}
	}
}
