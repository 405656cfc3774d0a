/*
 * Intent keys for the simulator's engine data, program config, stream data, workout state and
 * workout record messages, plus a key for workout data extras.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

public class M6M8SimConstants {
    /**
     * These strings use a different prefix from the package's M6M8Constants keys with the same
     * names, so simulator broadcasts never match real-console keys.
     */
    static final String MSG_ENGINE_DATA_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_ENGINE_DATA_AVAILABLE";

    static final String MSG_PROGRAM_CONFIG_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_PROGRAM_CONFIG_AVAILABLE";

    static final String MSG_STREAM_DATA_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_STREAM_DATA_AVAILABLE";

    static final String WORKOUT_DATA_EXTRA =
            "com.quamelia.einstein.Console.M6M8.M6M8Simulator.WORKOUT_DATA_EXTRA";

    static final String MSG_WORKOUT_STATE_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_WORKOUT_STATE_AVAILABLE";

    static final String MSG_WORKOUT_RECORD_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8.M6M8Simulator.MSG_WORKOUT_RECORD_AVAILABLE";

}
