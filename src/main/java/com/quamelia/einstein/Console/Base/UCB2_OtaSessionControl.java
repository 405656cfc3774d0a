package com.quamelia.einstein.Console.Base;

public enum UCB2_OtaSessionControl {
    /**
     * commands from app to console
     */
    OTA_SESSION_REQUEST_PERMISSION(0),
    OTA_SESSION_REQUEST_CANCEL(1),
    OTA_SESSION_REQUEST_APPLY(2),

    /**
     * responses console acknowledge to app
     */
    OTA_SESSION_RESPONSE_ACCEPT                 (3),
    OTA_SESSION_RESPONSE_REJECT                 (4),
    OTA_SESSION_RESPONSE_TIMEOUT                (5),
    OTA_SESSION_RESPONSE_ERASE_COMPLETE         (6),
    OTA_SESSION_RESPONSE_PACKET_WRITTEN         (7),
    OTA_SESSION_RESPONSE_VALIDATION_PASS        (8),
    OTA_SESSION_RESPONSE_VALIDATION_FAIL        (9);

    /**
     * Each constant's wire value, stored as a byte; values range from 0 to 9.
     */
    private final byte inputType;

    /**
     * c'tor
     *
     * @param n the byte representation of the enum
     */
    private UCB2_OtaSessionControl(int n) {
        inputType = (byte) (n);
    }

    /**
     * builds an enum from the int passed in
     * @param n int which will be casted to an unsigned byte
     * @return enum corresponding to byte passed in
     */
    public static UCB2_OtaSessionControl fromInt(int n) {
        // Only the low byte is compared, so 0x103 matches the same constant as 3; an unknown value
        // returns null, and a switch on null throws.
        n &= 0xff;

        for (UCB2_OtaSessionControl e : UCB2_OtaSessionControl.values()) {
            if (e.inputType == (byte) n)
                return e;
        }
        return null;
    }

    public static byte getByte(UCB2_OtaSessionControl input) {
        return input.inputType;
    }
}
