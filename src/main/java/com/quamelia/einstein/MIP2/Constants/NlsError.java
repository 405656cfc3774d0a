/*
 * Names thirty-three error codes, 0 to 32, each kept as a byte, and fromInt turns a number back
 * into its constant.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsError {
    VERSION(0),
    BLE_COMMUNICATION_FAILURE(1),
    RTC_COMMUNICATION_FAILURE(2),
    INVALID_WARNING(3),
    MISC_DEBUG_TERMINAL(4),
    BATTERY_CYCLE_COUNT(5),
    TBD_02(6),
    TBD_03(7),
    TBD_04(8),
    TBD_05(9),
    TBD_06(10),
    TBD_07(11),
    TBD_08(12),
    TBD_09(13),
    TBD_10(14),
    TBD_11(15),
    TBD_12(16),
    TBD_13(17),
    TBD_14(18),
    TBD_15(19),
    TBD_16(20),
    TBD_17(21),
    TBD_18(22),
    TBD_19(23),
    TBD_20(24),
    TBD_21(25),
    TBD_22(26),
    TBD_23(27),
    TBD_24(28),
    TBD_25(29),
    BOOT_COUNT(30),
    FATAL_GENERIC(31),
    ERROR_LOG_COUNT(32);

    /**
     * Every code fits in a signed byte because the largest, ERROR_LOG_COUNT, is 32.
     */
    private final byte inputType;

    NlsError(int val) {
        inputType = (byte) val;
    }

    /**
     * Casting val to byte keeps only its low eight bits, so fromInt(261) matches
     * BATTERY_CYCLE_COUNT, which is 5, while -1 matches nothing and returns null.
     */
    public static NlsError fromInt(int val) {
        for (NlsError type : NlsError.values()) {
            if (type.inputType == (byte) val) {
                return type;
            }
        }
        return null;
    }
}
