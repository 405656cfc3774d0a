/*
 * Maps four one-byte codes, 0 to 3, to named constants, with fromInt decoding a code and getRaw
 * encoding one.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum FTMSdataEnum {
    NLS_CENTRAL_CONNECTED(0),
    NLS_CENTRAL_DISCONNECTED(1),
    NLS_PERIPHERAL_DISCONNECTED(2),
    NLS_PERIPHERAL_CONNECTED(3);

    private final byte inputType;

    FTMSdataEnum(int val) {
        inputType = (byte) val;
    }

    /**
     * Searches values() in order and compares the stored byte, widened to int, with val; an
     * unmatched code such as 4 returns null.
     */
    public static FTMSdataEnum fromInt(int val) {
        for (FTMSdataEnum type : FTMSdataEnum.values()) {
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
