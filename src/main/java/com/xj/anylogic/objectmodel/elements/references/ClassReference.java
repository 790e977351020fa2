package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.AnylogicWorkspace;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.library.Library;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Names an element by the Java package of the model or library holding it and its class name.
 */
public class ClassReference<C extends AbstractModelElement> {
	private String className;
	private String packageName;

	public ClassReference(String packageName, String className) {
		this.packageName = packageName;
		this.className = className;
	}

	public String getClassName() {
		return className;
	}

	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * True when the element has this class name and is held by a model or library of this package.
	 */
	public boolean referencesTo(AbstractModelElement element) {
		return element != null && Objects.equals(className, element.getName())
				&& Objects.equals(packageName, packageOf(element));
	}

	/**
	 * The element named className in the first workspace model with this Java package, or else in
	 * the model of the first such library; null when there is none.
	 */
	public C getClassElement() {
		AnylogicWorkspace workspace = AnylogicWorkspace.getWorkspace();
		for (Model model : workspace.getModels()) {
			if (Objects.equals(packageName, model.getJavaPackageName()))
				return findIn(model);
		}
		for (Library library : workspace.getLibraries()) {
			if (Objects.equals(packageName, library.getJavaPackageName()) && library.getModel() != null)
				return findIn(library.getModel());
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private C findIn(Model model) {
		List<List<? extends AbstractModelElement>> kinds = Arrays.asList(model.getActiveObjectClasses(),
				model.getJavaClasses(), model.getDimensions(), model.getOptionsLists());
		for (List<? extends AbstractModelElement> elements : kinds) {
			for (AbstractModelElement element : elements) {
				if (Objects.equals(className, element.getName()))
					return (C) element;
			}
		}
		return null;
	}

	/**
	 * The Java package of the model or library holding the element, or null.
	 */
	static String packageOf(AbstractModelElement element) {
		for (AbstractModelElement e = element.getParent(); e != null; e = e.getParent()) {
			if (e instanceof Model)
				return ((Model) e).getJavaPackageName();
			if (e instanceof Library)
				return ((Library) e).getJavaPackageName();
		}
		return null;
	}

	/**
	 * The qualified name, package.Class.
	 */
	public String formatName() {
		return packageName + "." + className;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || obj.getClass() != getClass())
			return false;
		ClassReference<?> other = (ClassReference<?>) obj;
		return Objects.equals(packageName, other.packageName) && Objects.equals(className, other.className);
	}

	@Override
	public int hashCode() {
		return Objects.hash(packageName, className);
	}
}
