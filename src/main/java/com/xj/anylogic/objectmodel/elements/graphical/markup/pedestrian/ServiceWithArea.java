/*
 * Service kind that adds no state to Services.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public class ServiceWithArea extends Services {
}
