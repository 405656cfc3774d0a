/*
 * Lists the elliptical workout programs, each holding a raw numeric code stored as a byte. getRaw
 * returns that code, and fromInt maps a code back to its constant.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants;

public enum EllipticalProgramId {
	NLS_ELP_MANUAL(0),
	NLS_ELP_FITNESS_ASSESSMENT(1),
	NLS_ELP_ADAPTIVE(2),
	NLS_ELP_ETW_FRAMES(3),
	NLS_ELP_FAT_BURN(4),
	NLS_ELP_16_MIN(5),
	NLS_ELP_5K(6),
	NLS_ELP_CALORIE_BURN(7),
	NLS_ELP_8_MIN(8),
	NLS_ELP_STAIRS(9),
	NLS_ELP_ENDURANCE(10),
	NLS_ELP_STRENGTH(11),
	NLS_ELP_HEART_HEALTH(12),
	NLS_ELP_300_CALORIE_GOAL(13),
	NLS_ELP_ROLLING_HILLS(14),
	NLS_ELP_SUMMIT_PASS(15);

	private final byte inputType;
	EllipticalProgramId(int val) { inputType = (byte) val; }

	// Function to get the enum value from its raw value
	public static EllipticalProgramId fromInt(int value) {
		for (EllipticalProgramId step : values()) {
			if (step.inputType == value) {
				return step;
			}
		}
		return null;
	}

	public int getRaw() {
		return inputType;
	}
}
