/*
 * Builds a JavaClass from its XML element: shared attributes first, then its source text with old
 * railyard package references rewritten, then a type detected from that text.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.JavaTypeEnum;
import com.xj.anylogic.objectmodel.elements.util.JavaClassTypeScanner;

import java.util.regex.Pattern;

import org.jdom.Element;

public class JavaClassSerializationUtil
{
	//old railyard library package name, replaced by the rail library package name
	private static final Pattern RAILYARD_PACKAGE_PATTERN = Pattern.compile(Pattern.quote("com.xj.anylogic.libraries.railyard."));


	private JavaClassSerializationUtil()
	{
	}
	
	

	public static JavaClass processJavaClassElement(Element xmlElement)
	{
		if (xmlElement == null) throw new IllegalArgumentException("Arguments must be not null");
		
		JavaClass javaClass = new JavaClass();

		ActiveObjectClassSerializationUtil.parseAMEAttributes(javaClass, xmlElement);
		
		String text = xmlElement.getChildText("Text");
		if(text != null)
		{
			//replace references to the old railyard package
			text = RAILYARD_PACKAGE_PATTERN.matcher(text).replaceAll("com.xj.anylogic.libraries.rail.");
			javaClass.setText(text);
			
			// If no type can be detected the failure is logged and setType is not called; without
			// a Text child only the attributes are filled.
			JavaTypeEnum type = JavaClassTypeScanner.getType(text);
			if (type != null) 
				javaClass.setType(type);
			else System.err.println("JavaClassSerializationUtil.processJavaClassElement(): couldnot parse java class type");
		}
		
		return javaClass;
	}

}
