/*
 * Four interval phases coded 0 to 3, with fromInt and getRaw converting in opposite directions
 * between a code and a constant.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsIntervalState {
    NLS_INTERVAL_STATE_SPRINT(0),
    NLS_INTERVAL_STATE_RECOVER(1),
    NLS_INTERVAL_STATE_WARMUP(2),
    NLS_INTERVAL_STATE_COOLDOWN(3);
    private final byte inputType;

    NlsIntervalState(int val) {
        inputType = (byte) val;
    }

    public static NlsIntervalState fromInt(int val) {
        for (NlsIntervalState type : NlsIntervalState.values()) {
            if (type.inputType == val) {
                return type;
            }
        }
        return null;
    }

    /**
     * Widens the byte to int, the reverse of fromInt; for example,
     * NLS_INTERVAL_STATE_COOLDOWN.getRaw() is 3, and fromInt(3) returns that constant.
     */
    public int getRaw() {
        return inputType;
    }
}
