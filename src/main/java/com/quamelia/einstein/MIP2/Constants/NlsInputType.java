/*
 * A single input kind, NLS_KEY_INPUT with code 0; fromInt returns it for 0 and null for every
 * other value.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsInputType {
    NLS_KEY_INPUT(0);
    private final byte inputType;

    NlsInputType(int val) {
        inputType = (byte) val;
    }

    public static NlsInputType fromInt(int val) {
        for (NlsInputType type : NlsInputType.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        return null;
    }
}
