/*
 * Six flags coded 0 to 5, two of them reserved; fromInt returns null for any code outside that
 * range.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsFlags {
    VIRTUAL_PACKET(0),
    WORKOUT_COMPLETED(1),
    RESERVED_0(2),
    RESERVED_1(3),
    WORKOUT_CUSTOMIZED(4),
    WORKOUT_BYOD(5);
    private final byte inputType;

    NlsFlags(int val) {
        inputType = (byte) val;
    }

    /**
     * Linear search; for example, fromInt(5) gives WORKOUT_BYOD and fromInt(6) gives null.
     */
    public static NlsFlags fromInt(int val) {
        for (NlsFlags type : NlsFlags.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        return null;
    }
}
