package com.evritix.fitnessmachinesdk.api.machine

/**
 * Fitness Machine control points that can be targeted
 *
 * This enum represents the available control points that can be targeted
 * for fitness machine control.
 */
public enum class ControlPoint {
    /** Unknown or invalid control point */
    UNKNOWN,
    
    /** Ability to set a target speed */
    SPEED_TARGET_SETTING,
    
    /** Ability to set a target inclination */
    INCLINATION_TARGET_SETTING,
    
    /** Ability to set a target resistance */
    RESISTANCE_TARGET_SETTING,
    
    /** Ability to set a target power */
    POWER_TARGET_SETTING,
    
    /** Ability to set a target heart rate */
    HEART_RATE_TARGET_SETTING,
    
    /** Ability to set target expended energy value */
    TARGETED_EXPENDED_ENERGY_CONFIGURATION,
    
    /** Ability to set target step number value */
    TARGETED_STEP_NUMBER_CONFIGURATION,
    
    /** Ability to set target stride number value */
    TARGETED_STRIDE_NUMBER_CONFIGURATION,
    
    /** Ability to set target distance value */
    TARGETED_DISTANCE_CONFIGURATION,
    
    /** Ability to set target training time value */
    TARGETED_TRAINING_TIME_CONFIGURATION,
    
    /** Ability to set target time in two different heart rate zones */
    TARGETED_TIME_IN_TWO_HEART_RATE_ZONES_CONFIGURATION,
    
    /** Ability to set target time in three different heart rate zones */
    TARGETED_TIME_IN_THREE_HEART_RATE_ZONES_CONFIGURATION,
    
    /** Ability to set target time in five different heart rate zones */
    TARGETED_TIME_IN_FIVE_HEART_RATE_ZONES_CONFIGURATION,
    
    /** Ability to set bike simulation parameters */
    INDOOR_BIKE_SIMULATION_PARAMETERS,
    
    /** Ability to set wheel circumference */
    WHEEL_CIRCUMFERENCE_CONFIGURATION,
    
    /** Ability to control spin down */
    SPIN_DOWN_CONTROL,
    
    /** Ability to set a targeted cadence */
    TARGETED_CADENCE_CONFIGURATION;

    internal companion object {
        /**
         * Maps a raw index onto the declaration order, so reordering or inserting entries changes
         * what each number decodes to. With 18 entries, 1 gives SPEED_TARGET_SETTING, 17 gives
         * TARGETED_CADENCE_CONFIGURATION, and 0 gives UNKNOWN because it is declared first.
         */
        internal fun fromOrdinal(ordinalValue: Int): ControlPoint =
            if (ordinalValue in 0 until entries.size) {
                entries[ordinalValue]
            } else {
                // Negative or too-large indices, for example -1 or 18, fall back to UNKNOWN
                // instead of throwing.
                UNKNOWN
            }
    }
}
