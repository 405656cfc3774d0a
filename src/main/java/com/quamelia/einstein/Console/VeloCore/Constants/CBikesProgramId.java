/*
 * Maps four bike program ids to raw numbers 0 to 3 and back, storing each raw value narrowed to a
 * byte.
 */
package com.quamelia.einstein.Console.VeloCore.Constants;

public enum CBikesProgramId {
    NLS_MANUAL(0),
    NLS_FITNESS_ASSESSMENT(1),
    NLS_BIKE_ADAPTIVE(2),
    NLS_BK_ETW_FRAMES(3);

    private final byte inputType;


    CBikesProgramId(int raw) {
        this.inputType = (byte) raw;
    }

    public static CBikesProgramId fromInt(int value) {
        for (CBikesProgramId type : CBikesProgramId.values()) {
            if (type.inputType == value) {
                return type;
            }
        }
        // Any unmatched value, such as 4 or -1, yields null.
        return null;
    }

    public int getRaw() {
        return inputType;
    }

}
