/*
 * Holds package-private message and extra key strings, each prefixed with this class's fully
 * qualified path, together with public lower and upper bounds for a burn target.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

public class C9C10Constants
{
    /**
     * These keys are package-private, so only classes in this package can refer to them by name.
     */
    static final String MSG_STREAM_DATA_AVAILABLE = "com.quamelia.einstein.Console.C9C10Constants.MSG_STREAM_DATA_AVAILABLE";
    static final String MSG_ENGINE_DATA_AVAILABLE = "com.quamelia.einstein.Console.C9C10Constants.MSG_ENGINE_DATA_AVAILABLE";
    static final String MSG_PROGRAM_CONFIG_AVAILABLE = "com.quamelia.einstein.Console.C9C10Constants.MSG_PROGRAM_CONFIG_AVAILABLE";
    static final String MSG_WORKOUT_STATE_AVAILABLE = "com.quamelia.einstein.Console.C9C10Constants.MSG_WORKOUT_STATE_AVAILABLE";
    static final String MSG_WORKOUT_RECORD_AVAILABLE = "com.quamelia.einstein.Console.C9C10Constants.MSG_WORKOUT_RECORD_AVAILABLE";
    static final String WORKOUT_DATA_EXTRA = "com.quamelia.einstein.Console.C9C10Constants.WORKOUT_DATA_EXTRA";
    static final String MSG_UUID_EXTRA = "com.quamelia.einstein.Console.C9C10Constants.MSG_UUID_EXTRA";

    /**
     * The bounds are declared as float, so comparing them with an integer target widens that
     * integer to float.
     */
    public static final float MAX_BURN_TARGET = 85;
    public static final float MIN_BURN_TARGET = 1;
}
