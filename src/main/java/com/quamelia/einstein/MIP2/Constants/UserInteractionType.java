/*
 * Ten user interactions coded 0 to 9; fromInt decodes a raw code and logs any value it cannot map,
 * and getRaw returns the code.
 */
package com.quamelia.einstein.MIP2.Constants;

import android.util.Log;

public enum UserInteractionType {
    ANY_BUTTON(0),
    START_BUTTON(1),
    STOP_BUTTON(2),
    E_STOP_REMOVED(3),
    E_STOP_REPLACED(4),
    BELT_ACTIVE(5),
    INCLINE(6),
    SPEED(7),
    FAN(8),
    RESISTANCE(9);
    private final byte inputType;

    UserInteractionType(int val) {
        inputType = (byte) val;
    }

    /**
     * Any value outside 0 to 9 is logged with Log.e under the tag USER INTERACTION and returns
     * null, so callers must check for null.
     */
    public static UserInteractionType fromInt(int val) {
        for (UserInteractionType type : UserInteractionType.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        Log.e("USER INTERACTION", "Received invalid input: " + val);
        return null;
    }

    public int getRaw() {
        return inputType;
    }
}
