/*
 * Six interval kinds coded 0 to 5; fromInt decodes a code and getRaw encodes one, so the two
 * reverse each other.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsIntervalType {
    NLS_INTERVAL_BASE(0),
    NLS_INTERVAL_TIME_TARGET(1),
    NLS_INTERVAL_TIME(2),
    NLS_INTERVAL_CALORIE(3),
    NLS_INTERVAL_DISTANCE(4),
    NLS_INTERVAL_ETW_FRAMES(5);
    private final byte inputType;

    NlsIntervalType(int val) {
        inputType = (byte) val;
    }

    /**
     * Returns null for any code outside 0 to 5; for example, fromInt(6) gives null, so callers
     * must check the result.
     */
    public static NlsIntervalType fromInt(int val) {
        for (NlsIntervalType type : NlsIntervalType.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        return null;
    }

    public int getRaw() {
        return inputType;
    }
}
