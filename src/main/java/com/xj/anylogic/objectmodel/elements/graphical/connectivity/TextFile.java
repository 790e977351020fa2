/*
 * Graphical element describing a text source, a file or a URL: its name, charset, open mode and
 * separator characters.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class TextFile extends AbstractGraphicalElement {
	/**
	 * Defaults are UTF-8, an empty name, READ mode and FILE type; the charset name is stored as
	 * text and not checked here.
	 */
	private String charsetName = "UTF-8";
	private String fileName = "";
	private FileModeEnum mode = FileModeEnum.READ;
	/**
	 * Starts as an empty array; the getter returns this same array, so edits made through it
	 * change this element.
	 */
	private char[] separators = new char[0];
	private TextFileTypeEnum type = TextFileTypeEnum.FILE;

	public String getCharsetName() {
		return charsetName;
	}
	public void setCharsetName(String charsetName) {
		this.charsetName = charsetName;
	}

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public FileModeEnum getMode() {
		return mode;
	}
	public void setMode(FileModeEnum mode) {
		this.mode = mode;
	}

	public char[] getSeparators() {
		return separators;
	}
	public void setSeparators(char[] separators) {
		this.separators = separators;
	}

	public TextFileTypeEnum getType() {
		return type;
	}
	public void setType(TextFileTypeEnum type) {
		this.type = type;
	}
}
