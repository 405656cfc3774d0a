/*
 * Firmware error codes written as plain static ints from 0 to 14 rather than as an enum, so
 * callers use and compare the numbers directly.
 */
package com.quamelia.einstein.MIP2.Constants;

public class NlsFwErrorType {
    /**
     * Zero means UNKNOWN, and NONE is 14, so a code of zero does not signal the absence of an
     * error.
     */
    public static int UNKNOWN = 0;
    public static int RESERVED_0 = 1;
    public static int RESERVED_1 = 2;
    public static int RESERVED_2 = 3;
    public static int RESERVED_3 = 4;
    public static int SS_UPDATE_INVALID_PACKAGE = 5;
    public static int SS_UPDATE_NO_PACKAGE_FOUND = 6;
    public static int BUTTON_STUCK = 7;
    public static int MCB_COMM_FAIL = 8;
    public static int USER_WEIGHT_ZERO = 9;
    public static int USER_WEIGHT_UNDER_MIN = 10;
    public static int USER_WEIGHT_OVER_MAX = 11;
    public static int BUTTON_UNSTUCK = 12;
    public static int MCB_PWM_FAIL = 13;
    public static int NONE = 14;
}
