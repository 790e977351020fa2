package org.eclipse.ui.views.properties;

/**
 * Stand-in for the host workbench's property source: the two members this plug-in calls.
 */
public interface IPropertySource {
	Object getPropertyValue(Object id);

	void setPropertyValue(Object id, Object value);
}
