/*
 * Numbered error codes, each stored as a byte and converted to and from its raw integer value.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

public enum  BXTErrorTypes {
    NLS_TEST_0(0),
    NLS_TEST_1(1),
    NLS_TEST_2(2),
    NLS_TEST_3(3),
    NLS_TEST_4(4),
    NLS_SS_UPDATE_INVALID_PACKAGE(5),
    NLS_SS_UPDATE_NO_PACKAGE_FOUND(6),
    NLS_BUTTON_STUCK(7),
    NLS_MCB_COMM_FAIL(8),
    NLS_USER_WEIGHT_ZERO(9),
    NLS_USER_WEIGHT_UNDER_MIN(10),
    NLS_USER_WEIGHT_OVER_MAX(11),
    NLS_BUTTON_UNSTUCK(12),
    NLS_MCB_PWM_FAIL(13);



    private final byte inputType;

    BXTErrorTypes(int value) {
        inputType = (byte)value;
    }

    /**
     * Scans every constant in turn and returns null when no value matches, for example 14 or -1,
     * so callers must check the result before using it.
     */
    public static BXTErrorTypes fromInt(int value) {
        for (BXTErrorTypes enumValue : values()) {
            if ((int)enumValue.inputType == value) {
                return enumValue;
            }
        }

        return null;
    }

    public int getRaw() {
        return inputType;
    }
}
