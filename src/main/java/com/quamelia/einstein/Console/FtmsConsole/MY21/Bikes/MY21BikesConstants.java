/*
 * Holds shared names and limits for MY21 bikes. The strings are message names and extra keys that
 * carry a package-style prefix, and the numbers give lower and upper bounds for incline and burn
 * target.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

public class MY21BikesConstants {
    /**
     * Sender and receiver match on these exact strings, so changing one breaks any listener still
     * filtering on the old value.
     */
    public static final String MSG_ENGINE_DATA_AVAILABLE = "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_ENGINE_DATA_AVAILABLE";
    public static final String MSG_STREAM_DATA_AVAILABLE = "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_STREAM_DATA_AVAILABLE";
    public static final String MSG_PROGRAM_CONFIG_AVAILABLE = "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_PROGRAM_CONFIG_AVAILABLE";

    public static final String MSG_WORKOUT_RECORD_AVAILABLE = "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_WORKOUT_RECORD_AVAILABLE";
    public static final String MSG_UUID_EXTRA = "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_UUID_EXTRA";
    public static final String WORKOUT_DATA_EXTRA = "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA";

    public static final String MSG_PROGRAM_RESISTANCE_CHANGE = "com.quamelia.einstein.Console.MY21BikeConstants.MSG_PROGRAM_RESISTANCE_CHANGE";


    /**
     * Incline bounds are whole numbers from 1 to 20. The burn-target bounds are floats from 1 to
     * 100, so fractional targets can fall inside them.
     */
    public static final int MAX_INCLINE = 20;
    public static final int MIN_INCLINE = 1;
    public static final float MAX_BURN_TARGET = 100;
    public static final float MIN_BURN_TARGET = 1;
}
