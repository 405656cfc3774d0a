/*
 * Two originators, NLS_CONSOLE coded 0 and NLS_BLE_CLIENT coded 1; fromInt maps these codes back
 * and returns null for any other value.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsOriginator {
    NLS_CONSOLE(0),
    NLS_BLE_CLIENT(1);
    private final byte originator;

    NlsOriginator(int val) {
        originator = (byte) val;
    }

    public static NlsOriginator fromInt(int val) {
        for (NlsOriginator type : NlsOriginator.values()) {
            if (type.originator == val) {
                return type;
            }
        }
        return null;
    }
}
