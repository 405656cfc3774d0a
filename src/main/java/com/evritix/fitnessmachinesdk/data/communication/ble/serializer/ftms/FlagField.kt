/*
 * Names the measurement fields of FTMS data records. IndoorBikeDataParser passes EXPENDED_ENERGY
 * and ENERGY_PER_HOUR from this enum as its flag fields, and the entries serve as map keys for
 * decoded values.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

enum class FlagField {
    INSTANT_SPEED,
    AVERAGE_SPEED,
    TOTAL_DISTANCE,
    STEP_PER_MINUTE,
    AVERAGE_STEP_RATE,
    STRIDE_COUNT,
    ELEVATION,
    ELEVATION_GAIN_POSITIVE,
    ELEVATION_GAIN_NEGATIVE,
    INCLINATION,
    RAMP_ANGLE_SETTING,
    RESISTANCE_LEVEL,
    INSTANT_POWER,
    AVERAGE_POWER,
    EXPENDED_ENERGY,
    ENERGY_PER_HOUR,
    ENERGY_PER_MINUTE,
    HEART_RATE,
    METABOLIC_EQUIV,
    ELAPSED_TIME,
    REMAINING_TIME,
    INSTANT_CADENCE,
    AVERAGE_CADENCE,
    INSTANT_PACE,
    AVERAGE_PACE,
    FORCE_ON_BELT,
    POWER_OUTPUT;
}
