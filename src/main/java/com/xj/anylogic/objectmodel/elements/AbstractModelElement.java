package com.xj.anylogic.objectmodel.elements;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Root of the object model: every element has an id, a name, a description, an exclude flag and
 * the element that holds it.
 */
public abstract class AbstractModelElement implements IAdaptable {
	private long id;
	private String name;
	private String description = "";
	private boolean excludeFromBuild;
	private AbstractModelElement parent;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isExcludeFromBuild() {
		return excludeFromBuild;
	}

	public void setExcludeFromBuild(boolean excludeFromBuild) {
		this.excludeFromBuild = excludeFromBuild;
	}

	public AbstractModelElement getParent() {
		return parent;
	}

	public void setParent(AbstractModelElement parent) {
		this.parent = parent;
	}

	/**
	 * Adapts to an IPropertySource over the element's properties (see ElementPropertySource).
	 */
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IPropertySource.class)
			return adapter.cast(new ElementPropertySource(this));
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + name + " (" + id + ")";
	}
}
