/*
 * Holds the incline and burn-target limits plus a set of string identifiers shared by the BXT
 * tread classes. Because it extends the base Constants class, inherited static values can also be
 * reached through this class name.
 */
package com.quamelia.einstein.Console.Treads;

import com.quamelia.einstein.Console.Base.Constants;

/**
 * Shared constants used within the BXT tread classes.
 */

public class BXTtreadConstants extends Constants {

    /**
     * Incline bounds are ints, so only whole incline steps from 1 to 20 can be expressed here,
     * unlike the float burn-target bounds below.
     */
    public static final int MIN_INCLINE = 1;
    public static final int MAX_INCLINE = 20;
    public static final float MIN_BURN_TARGET = 1.0f;
    public static final float MAX_BURN_TARGET = 100.0f;
    /**
     * The string identifiers below are package-private, so only classes in this package can read
     * them. Some values include a Constants segment and others do not, so they must be matched by
     * exact value, not by a shared prefix.
     */
    static final String MSG_ENGINE_DATA_AVAILABLE =
            "com.quamelia.einstein.Console.BXTtread.Constants.MSG_ENGINE_DATA_AVAILABLE";
    static final String MSG_WORKOUT_RECORD_AVAILABLE =
            "com.quamelia.einstein.Console.BXTtread.Constants.MSG_WORKOUT_RECORD_AVAILABLE";
    static final String MSG_UUID_EXTRA =
            "com.quamelia.einstein.Console.BXTtread.Constants.MSG_UUID_EXTRA";
    static final String WORKOUT_DATA_EXTRA =
            "com.quamelia.einstein.Console.BXTtread.Constants.WORKOUT_DATA_EXTRA";
    static final String MSG_STREAM_DATA_AVAILABLE =
            "com.quamelia.einstein.Console.BXTtread.Constants.MSG_STREAM_DATA_AVAILABLE";
    static final String MSG_PROGRAM_SPEED_CHANGE =
            "com.quamelia.einstein.Console.BXTtread.MSG_PROGRAM_SPEED_CHANGE";
    static final String MSG_PROGRAM_INCLINE_CHANGE =
            "com.quamelia.einstein.Console.BXTtread.MSG_PROGRAM_INCLINE_CHANGE";
    static final String MSG_WORKOUT_STATE_AVAILABLE =
            "com.quamelia.einstein.Console.BXTtread.Constants.MSG_WORKOUT_STATE_AVAILABLE";
    static final String MSG_SET_WORKOUT_STATE =
            "com.quamelia.einstein.Console.BXTtread.MSG_SET_WORKOUT_STATE";
    static final String MSG_PROGRAM_CONFIG_AVAILABLE =
            "com.quamelia.einstein.Console.BXTtread.Constants.MSG_PROGRAM_CONFIG_AVAILABLE";
}
