/*
 * Lists the machine properties that can be read, including speed, distance, energy, heart rate,
 * time and power values, plus UNKNOWN.
 */
package com.evritix.fitnessmachinesdk.data.machine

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
    USER_DATA_RETENTION,
}
