/*
 * Describes how each Treadmill Data value is laid out and scaled. Each entry gives the byte width,
 * whether the raw integer is signed, the multiplier applied to it and the unit attached to the
 * result. Entries are kept in the order their bytes follow the flags.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields
import ble.fields.BleFields.FieldData

/**
 * Treadmill Data characteristic fields.
 */
object TreadmillFieldSpecs : BleFields() {
    /**
     * When this map feeds FlagFieldParser.readFieldMap, entry order, not the index numbers,
     * decides where each present field starts: each begins where the previous present one ended.
     * Inserting or moving an entry therefore shifts all later offsets. With every entry present
     * the values take 32 bytes. Four entries are signed (INCLINATION, RAMP_ANGLE_SETTING,
     * FORCE_ON_BELT, POWER_OUTPUT), so a raw inclination of -25 times 0.1 gives -2.5 percent.
     * ELEVATION_GAIN_POSITIVE raw 1234 times 0.1 gives 123.4 meters. Five entries are single
     * bytes: both paces, ENERGY_PER_MINUTE, HEART_RATE and METABOLIC_EQUIV.
     */
    fun getFieldDefinitions(): Map<Enum<*>, FieldData> = mapOf(
        FlagField.INSTANT_SPEED to FieldData(
            index = 0,
            byteSize = 2,
            signed = false,
            multiplier = 0.01f,
            unit = "kph"
        ),
        FlagField.AVERAGE_SPEED to FieldData(
            index = 1,
            byteSize = 2,
            signed = false,
            multiplier = 0.01f,
            unit = "kph"
        ),
        FlagField.TOTAL_DISTANCE to FieldData(
            index = 2,
            byteSize = 3,
            signed = false,
            multiplier = 0.001f,
            unit = "km"
        ),
        FlagField.INCLINATION to FieldData(
            index = 3,
            byteSize = 2,
            signed = true,
            multiplier = 0.1f,
            unit = "percent"
        ),
        FlagField.RAMP_ANGLE_SETTING to FieldData(
            index = 4,
            byteSize = 2,
            signed = true,
            multiplier = 0.1f,
            unit = "degrees"
        ),
        FlagField.ELEVATION_GAIN_POSITIVE to FieldData(
            index = 5,
            byteSize = 2,
            signed = false,
            multiplier = 0.1f,
            unit = "meters"
        ),
        FlagField.ELEVATION_GAIN_NEGATIVE to FieldData(
            index = 6,
            byteSize = 2,
            signed = false,
            multiplier = 0.1f,
            unit = "meters"
        ),
        FlagField.INSTANT_PACE to FieldData(
            index = 7,
            byteSize = 1,
            signed = false,
            multiplier = 1f,
            unit = "seconds"
        ),
        FlagField.AVERAGE_PACE to FieldData(
            index = 8,
            byteSize = 1,
            signed = false,
            multiplier = 1f,
            unit = "seconds"
        ),
        FlagField.EXPENDED_ENERGY to FieldData(
            index = 9,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "kcal"
        ),
        FlagField.ENERGY_PER_HOUR to FieldData(
            index = 10,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "kcal/hr"
        ),
        FlagField.ENERGY_PER_MINUTE to FieldData(
            index = 11,
            byteSize = 1,
            signed = false,
            multiplier = 1f,
            unit = "kcal/min"
        ),
        FlagField.HEART_RATE to FieldData(
            index = 12,
            byteSize = 1,
            signed = false,
            multiplier = 1f,
            unit = "bpm"
        ),
        FlagField.METABOLIC_EQUIV to FieldData(
            index = 13,
            byteSize = 1,
            signed = false,
            multiplier = 0.1f,
            unit = "metabolic equivalent"
        ),
        FlagField.ELAPSED_TIME to FieldData(
            index = 14,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "seconds"
        ),
        FlagField.REMAINING_TIME to FieldData(
            index = 15,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "seconds"
        ),
        FlagField.FORCE_ON_BELT to FieldData(
            index = 16,
            byteSize = 2,
            signed = true,
            multiplier = 1f,
            unit = "N"
        ),
        FlagField.POWER_OUTPUT to FieldData(
            index = 17,
            byteSize = 2,
            signed = true,
            multiplier = 1f,
            unit = "watts"
        )
    )
}
