/*
 * Shared string keys and numeric bounds for the console's data channels. Keys ending in AVAILABLE
 * name a kind of message, and the matching EXTRA key names the field that carries its payload,
 * such as BIKE_DATA_AVAILABLE with BIKE_DATA_EXTRA. Every value is prefixed with the constants
 * package name, so keys stay distinct from other code's keys. Senders and receivers must use these
 * fields rather than literal strings.
 */
package com.quamelia.einstein.Console.FtmsConsole.Constants;

public class FtmsConsoleConstants {
    /**
     * Each feature or data kind has one AVAILABLE key and one EXTRA key; WORKOUT_DATA_EXTRA has no
     * AVAILABLE partner here.
     */
    public final static String FTMS_FEATURE_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE";
    public final static String FTMS_FEATURE_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_EXTRA";
    public final static String BIKE_DATA_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE";
    public final static String BIKE_DATA_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_EXTRA";
    public final static String CROSS_TRAINER_DATA_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_AVAILABLE";
    public final static String CROSS_TRAINER_DATA_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_EXTRA";
    public final static String CSC_DATA_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.CSC_DATA_AVAILABLE";
    public final static String CSC_FEATURE_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.CSC_FEATURE_AVAILABLE";
    public final static String CSC_FEATURE_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.CSC_FEATURE_EXTRA";
    public final static String CSC_DATA_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.CSC_DATA_EXTRA";
    public final static String HEART_RATE_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.HEART_RATE_AVAILABLE";
    public final static String HEART_RATE_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.HEART_RATE_EXTRA";
    /**
     * The string value says CUSTOM_DATA_AVAILABLE, not the field name, so matching on the text of
     * the field name would fail.
     */
    public final static String FTMS_STATUS_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE";
    public final static String FTMS_STATUS_DATA_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_STATUS_DATA_EXTRA";
    /**
     * Likewise, this value ends in FTMS_CONTROL_AVAILABLE rather than CONTROL_RESPONSE_AVAILABLE.
     */
    public final static String CONTROL_RESPONSE_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE";
    public final static String CONTROL_DATA_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.CONTROL_DATA_EXTRA";
    public final static String WORKOUT_DATA_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA";
    public final static String MSG_ENGINE_DATA_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE";
    public static final String MSG_PROGRAM_CONFIG_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE";
    public static final String MSG_PROGRAM_RESISTANCE_CHANGE = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_RESISTANCE_CHANGE";
    public static final String MSG_STREAM_DATA_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE";
    public static final String MSG_WORKOUT_STATE_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_STATE_AVAILABLE";
    public static final String MSG_WORKOUT_RECORD_AVAILABLE = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE";

    /**
     * Payload key not paired with any one AVAILABLE key.
     */
    public static final String MSG_UUID_EXTRA = "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_UUID_EXTRA";

    /**
     * Inclusive-looking range of 1 to 100 as float literals; these constants only give the bounds,
     * and checking against them is left to their users.
     */
    public static final float MIN_BURN_TARGET = 1.F;
    public static final float MAX_BURN_TARGET = 100.F;
}
