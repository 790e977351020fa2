package com.xj.anylogic;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.Model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The units used by the elements of the model read last.
 */
public class UnitsStorage {
	private static final Set<String> units = new LinkedHashSet<String>();

	/**
	 * Collects the units of all elements of the model's agent types, nested ones included. Each
	 * call replaces what an earlier call collected.
	 */
	public static void init(Model model) {
		units.clear();
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			collect(aoc);
		}
	}

	private static void collect(IContainer container) {
		for (AbstractModelElement child : container.getChildren()) {
			if (child instanceof IUnitable) {
				IUnitable unitable = (IUnitable) child;
				if (unitable.isUseUnits() && unitable.getUnit() != null) {
					units.add(unitable.getUnit());
				}
			}
			if (child instanceof IContainer) {
				collect((IContainer) child);
			}
		}
	}
}
