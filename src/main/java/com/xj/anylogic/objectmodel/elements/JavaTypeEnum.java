/*
 * The four kinds of Java type a JavaClass can declare.
 */
package com.xj.anylogic.objectmodel.elements;

public enum JavaTypeEnum {
	CLASS, INTERFACE, ENUM, ANNOTATION;
}
