package com.xj.anylogic.ui;

import java.lang.reflect.Constructor;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.connections.FlowStockDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.util.IdGenerator;

/**
 * Creates default-initialised model elements: a new id, a default name (free in the container, when
 * one is given) and, for graphical elements, a label owned by the element. The element is not added
 * to the container; callers add it themselves.
 */
public class ElementFactory {

	public static <T> T create(Class<? extends T> type) {
		return create(type, null);
	}

	public static <T> T create(Class<? extends T> type, IContainer container) {
		T instance = newInstance(type);
		if (instance instanceof AbstractModelElement) {
			AbstractModelElement element = (AbstractModelElement) instance;
			element.setId(IdGenerator.getId());
			element.setName(defaultName(type, container));
		}
		if (instance instanceof AbstractGraphicalElement) {
			AbstractGraphicalElement element = (AbstractGraphicalElement) instance;
			element.setLabel(new Label(element));
		}
		return instance;
	}

	public static <T> T createElement(Class<? extends T> type, IContainer container) {
		return create(type, container);
	}

	public static <T> T createInstance(Class<? extends T> type, IContainer container) {
		return create(type, container);
	}

	/**
	 * A connection from a flow variable to a stock; direct means the flow fills the stock.
	 */
	public static FlowStockDependenceConnection createFlowStockDependenceConnection(DynamicVariable source,
			DynamicVariable target, boolean direct) {
		FlowStockDependenceConnection connection = create(FlowStockDependenceConnection.class);
		connection.setSource(source);
		connection.setTarget(target);
		connection.setDirect(direct);
		return connection;
	}

	private static String defaultName(Class<?> type, IContainer container) {
		String simpleName = type.getSimpleName();
		String name = Character.toLowerCase(simpleName.charAt(0)) + simpleName.substring(1);
		if (container instanceof ActiveObjectClass)
			name = ((ActiveObjectClass) container).getFreeElementName(name);
		return name;
	}

	private static <T> T newInstance(Class<T> type) {
		try {
			Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Can't create " + type.getName(), e);
		}
	}
}
