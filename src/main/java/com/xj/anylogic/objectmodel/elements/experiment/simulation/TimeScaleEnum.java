package com.xj.anylogic.objectmodel.elements.experiment.simulation;

/**
 * Fixed real-time scales older files name instead of giving a number; x1_10 is 1/10.
 */
public enum TimeScaleEnum {
	x1_10(0.1), x1_2(0.5), x1(1), x2(2), x5(5), x10(10), x100(100), x1000(1000);

	private final double scale;

	private TimeScaleEnum(double scale) {
		this.scale = scale;
	}

	public double getDouble() {
		return scale;
	}
}
