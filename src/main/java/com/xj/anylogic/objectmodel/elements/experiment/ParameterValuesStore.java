package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The values an experiment gives to the parameters of its top-level agent type, one per
 * parameter, kept in the order they were first set. Every parameter of that agent type has an
 * entry: one not set yet is created with a default value when it is first looked up by id.
 */
public class ParameterValuesStore<V> {
	private final Experiment owner;
	private final Function<Parameter, V> defaultValue;
	private final Map<Parameter, V> values = new LinkedHashMap<Parameter, V>();

	public ParameterValuesStore(Experiment owner, Function<Parameter, V> defaultValue) {
		this.owner = owner;
		this.defaultValue = defaultValue;
	}

	public void setParameterValue(Parameter parameter, V value) {
		values.put(parameter, value);
	}

	public V getParameterValue(Parameter parameter) {
		return values.get(parameter);
	}

	/**
	 * The value of the parameter with this id, or null when the top-level agent type has no such
	 * parameter.
	 */
	public V getParameterValueById(long id) {
		for (Map.Entry<Parameter, V> entry : values.entrySet())
			if (entry.getKey().getId() == id)
				return entry.getValue();
		ActiveObjectClass aoc = owner.getActiveObjectClass();
		if (aoc != null)
			for (Parameter parameter : aoc.getParameters())
				if (parameter.getId() == id) {
					V value = defaultValue.apply(parameter);
					values.put(parameter, value);
					return value;
				}
		return null;
	}

	/**
	 * The parameters that have a value, in order.
	 */
	public Collection<Parameter> getParameters() {
		return values.keySet();
	}
}
