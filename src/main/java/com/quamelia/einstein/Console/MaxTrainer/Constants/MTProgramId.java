/*
 * Maps the numeric program identifiers, received as unsigned integers, to named constants and
 * back. Each constant stores its number as a byte, fromInt searches the constants in order, and
 * getRaw returns the stored number.
 */
package com.quamelia.einstein.Console.MaxTrainer.Constants;

/**
 * NLS max trainer program identifiers, output as uints
 * from API
 */
public enum MTProgramId {
    NLS_MAX7(0),
    NLS_MAX14(1),
    NLS_MAX21(2),
    NLS_UPPER_BODY(3),
    NLS_MANUAL(4),
    NLS_STAIRS(5),
    NLS_FAT_BURN(6),
    NLS_CALORIE_BURN(7),
    NLS_CALORIE_GOAL(8),
    NLS_FITNESS_ASSESSMENT(9),
    NLS_MAX_ADAPTIVE(10),
    NLS_ETW_FRAMES (11);

    private final byte inputType;

    MTProgramId(int type) {
        inputType = (byte)type;
    }

    /**
     * Returns null when no constant matches, so fromInt(12) gives null.
     */
    public static MTProgramId fromInt(int raw) {
        MTProgramId programId = null;
        for (MTProgramId eType : values()) {
            if (eType.inputType == raw) {
                programId = eType;
                break;
            }
        }
        return programId;
    }

    public int getRaw() {
        return inputType;
    }
}
