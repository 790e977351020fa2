package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public class MappingTable {
	private String keyValue;
	private String mappingList;

	public String getKeyValue() {
		return keyValue;
	}
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	public String getMappingList() {
		return mappingList;
	}
	public void setMappingList(String mappingList) {
		this.mappingList = mappingList;
	}
}
