package com.evritix.fitnessmachinesdk.api.machine

/**
 * Possible physical properties that fitness machines may communicate with.
 */
enum class ReadableProperty {
    UNKNOWN,
    AVERAGE_SPEED,
    CADENCE,
    TOTAL_DISTANCE,
    INCLINATION,
    ELEVATION_GAIN,
    PACE,
    STEP_COUNT,
    RESISTANCE_LEVEL,
    STRIDE_COUNT,
    EXPENDED_ENERGY,
    HEART_RATE_MEASUREMENT,
    METABOLIC_EQUIVALENT,
    ELAPSED_TIME,
    REMAINING_TIME,
    POWER_MEASUREMENT,
    FORCE_ON_BELT_AND_POWER_OUTPUT,
    USER_DATA_RETENTION;

    companion object {
        /**
         * Returns the entry at [ordinalValue], or [UNKNOWN] if it is out of range.
         */
        fun fromOrdinal(ordinalValue: Int): ReadableProperty {
            // Ordinals outside 0 until 18 (negative or too large) map to UNKNOWN rather than
            // throwing.
            if (ordinalValue in 0 until entries.size) return entries[ordinalValue]
            return UNKNOWN
        }
    }

}
