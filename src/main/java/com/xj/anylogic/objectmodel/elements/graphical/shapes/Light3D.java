/*
 * Holds a 3D light's settings as independent fields: three colors, two angles, a cut-off angle, a
 * drop-off rate, three float factors, a light type, a predefined type and a z position. The
 * angles, the enabled state and z each have a @CodeField string. The class only stores values;
 * nothing here turns fields on or off by light type.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;

public class Light3D extends AbstractShape {
	/**
	 * The three colors start null, so a caller unboxing them must expect that.
	 */
	private Integer ambientColor;
	private float angleX;
	@CodeField
	private String angleXCode;
	private float angleZ;
	@CodeField
	private String angleZCode;
	/**
	 * These three factors and the angles start at 0, the Java float default.
	 */
	private float constantValue;
	private float cutOffAngle;
	private Integer diffuseColor;
	private float dropOffRate;
	/**
	 * No boolean field goes with this; only this code string records the enabled setting.
	 */
	@CodeField
	private String enabledCode;
	/**
	 * A new light starts as POINT, with predefined type CUSTOM, the only constant
	 * LightPredefinedTypeEnum has.
	 */
	private LightTypeEnum lightType = LightTypeEnum.POINT;
	private float linearValue;
	private LightPredefinedTypeEnum predefinedType = LightPredefinedTypeEnum.CUSTOM;
	private float quadraticValue;
	private Integer specularColor;
	private double z;
	@CodeField
	private String ZCode;

	public Integer getAmbientColor() {
		return ambientColor;
	}
	public void setAmbientColor(Integer ambientColor) {
		this.ambientColor = ambientColor;
	}

	public float getAngleX() {
		return angleX;
	}
	public void setAngleX(float angleX) {
		this.angleX = angleX;
	}

	public String getAngleXCode() {
		return angleXCode;
	}
	public void setAngleXCode(String angleXCode) {
		this.angleXCode = angleXCode;
	}

	public float getAngleZ() {
		return angleZ;
	}
	public void setAngleZ(float angleZ) {
		this.angleZ = angleZ;
	}

	public String getAngleZCode() {
		return angleZCode;
	}
	public void setAngleZCode(String angleZCode) {
		this.angleZCode = angleZCode;
	}

	public float getConstantValue() {
		return constantValue;
	}
	public void setConstantValue(float constantValue) {
		this.constantValue = constantValue;
	}

	public float getCutOffAngle() {
		return cutOffAngle;
	}
	public void setCutOffAngle(float cutOffAngle) {
		this.cutOffAngle = cutOffAngle;
	}

	public Integer getDiffuseColor() {
		return diffuseColor;
	}
	public void setDiffuseColor(Integer diffuseColor) {
		this.diffuseColor = diffuseColor;
	}

	public float getDropOffRate() {
		return dropOffRate;
	}
	public void setDropOffRate(float dropOffRate) {
		this.dropOffRate = dropOffRate;
	}

	public String getEnabledCode() {
		return enabledCode;
	}
	public void setEnabledCode(String enabledCode) {
		this.enabledCode = enabledCode;
	}

	public LightTypeEnum getLightType() {
		return lightType;
	}
	/**
	 * Accepts null, and no check here restores the POINT default.
	 */
	public void setLightType(LightTypeEnum lightType) {
		this.lightType = lightType;
	}

	public float getLinearValue() {
		return linearValue;
	}
	public void setLinearValue(float linearValue) {
		this.linearValue = linearValue;
	}

	public LightPredefinedTypeEnum getPredefinedType() {
		return predefinedType;
	}
	public void setPredefinedType(LightPredefinedTypeEnum predefinedType) {
		this.predefinedType = predefinedType;
	}

	public float getQuadraticValue() {
		return quadraticValue;
	}
	public void setQuadraticValue(float quadraticValue) {
		this.quadraticValue = quadraticValue;
	}

	public Integer getSpecularColor() {
		return specularColor;
	}
	public void setSpecularColor(Integer specularColor) {
		this.specularColor = specularColor;
	}

	/**
	 * Matches the IShape3D signatures, but Light3D does not implement that interface.
	 */
	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}

	public String getZCode() {
		return ZCode;
	}
	public void setZCode(String ZCode) {
		this.ZCode = ZCode;
	}
}
