/*
 * Package-private intent keys for engine data, program config, stream data, workout state and
 * workout record messages, plus a key for workout data extras. Each string carries a full
 * package-style prefix so it does not collide with keys defined elsewhere.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

class M6M8Constants {
    static final String MSG_ENGINE_DATA_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8Constants.MSG_ENGINE_DATA_AVAILABLE";

    static final String MSG_PROGRAM_CONFIG_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8Constants.MSG_PROGRAM_CONFIG_AVAILABLE";

    static final String MSG_STREAM_DATA_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8Constants.MSG_STREAM_DATA_AVAILABLE";

    static final String WORKOUT_DATA_EXTRA =
            "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA";

    static final String MSG_WORKOUT_STATE_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_STATE_AVAILABLE";

    static final String MSG_WORKOUT_RECORD_AVAILABLE =
            "com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_RECORD_AVAILABLE";
}
