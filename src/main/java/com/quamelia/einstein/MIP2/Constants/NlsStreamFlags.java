/*
 * Three stream flags coded 1 to 3, where fromInt treats an unknown code as an error rather than
 * returning null.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsStreamFlags {
    NLS_FLAG_HEART_RATE_CONTACT(1),
    NLS_FLAG_HEART_RATE_BLE(2),
    NLS_FLAG_WO_ENGINE_PAUSED(3);
    private final byte inputType;

    NlsStreamFlags(int val) {
        inputType = (byte) val;
    }

    /**
     * The codes start at 1, so fromInt(0) and any value above 3 throw a RuntimeException whose
     * message is that value.
     */
    public static NlsStreamFlags fromInt(int val) {
        for (NlsStreamFlags type : NlsStreamFlags.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        throw new RuntimeException(val + "  ");
    }
}
