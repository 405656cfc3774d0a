/*
 * Describes how each cross trainer data field is laid out, so a generic flag-field parser can
 * decode it without field-specific code. Each entry pairs a FlagField with five things: the flag
 * bit that announces the field, its width in bytes, whether the raw integer is signed, a unit
 * label, and the scale applied to the raw value. fields builds a new map on every call with mapOf,
 * so callers cannot disturb one another's copy.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields

/**
 * Field layout for cross trainer data: index is the flag bit that marks the field present, size its
 * byte count, and resolution scales the raw value.
 */
object CrossTrainerFieldSpec: BleFields() {
    /**
     * The indices run from 0 to 19 with no gaps. Most fields are 2 bytes wide. TOTAL_DISTANCE is 3
     * bytes, and flags 15 to 17 are 1 byte each, so all twenty fields together take 38 bytes. Only
     * inclination, ramp angle and the two power fields are signed. For example, a raw inclination
     * of 0xFFF6 read as signed is -10, which at 0.1 gives -1.0 percent. A raw stride count of 250
     * gives 25.0, and a metabolic equivalent of 45 gives 4.5. RESISTANCE_LEVEL carries an empty
     * unit label.
     */
    fun fields(): Map<Enum<*>, FieldData> {
        // Fields with a resolution below 1 are scaled: a raw speed of 2550 at 0.01 means 25.5 kph,
        // and a 3-byte distance of 1234 at 0.001 means 1.234 km.
        return mapOf(
            // Flag 0
            FlagField.INSTANT_SPEED to FieldData(
                index = 0,
                byteSize = 2,
                unit = "kph",
                multiplier = 0.01f,
            ),
            // Flag 1
            FlagField.AVERAGE_SPEED to FieldData(
                index = 1,
                byteSize = 2,
                unit = "kph",
                multiplier = 0.01f
            ),
            // Flag 2
            FlagField.TOTAL_DISTANCE to FieldData(
                index = 2,
                byteSize = 3,
                unit = "km",
                multiplier = 0.001f
            ),
            // Flag 3
            FlagField.STEP_PER_MINUTE to FieldData(
                index = 3,
                byteSize = 2,
                unit = "steps/min",
                multiplier = 1f
            ),
            // Flag 4
            FlagField.AVERAGE_STEP_RATE to FieldData(
                index = 4,
                byteSize = 2,
                unit = "steps/min",
                multiplier = 1f
            ),
            // Flag 5
            FlagField.STRIDE_COUNT to FieldData(
                index = 5,
                byteSize = 2,
                unit = "strides",
                multiplier = 0.1f
            ),
            // Flag 6
            FlagField.ELEVATION_GAIN_POSITIVE to FieldData(
                index = 6,
                byteSize = 2,
                unit = "meters",
                multiplier = 1f
            ),
            // Flag 7
            FlagField.ELEVATION_GAIN_NEGATIVE to FieldData(
                index = 7,
                byteSize = 2,
                unit = "meters",
                multiplier = 1f
            ),
            // Flag 8
            FlagField.INCLINATION to FieldData(
                index = 8,
                byteSize = 2,
                signed = true,
                unit = "percent",
                multiplier = 0.1f
            ),
            // Flag 9
            FlagField.RAMP_ANGLE_SETTING to FieldData(
                index = 9,
                byteSize = 2,
                signed = true,
                unit = "degrees",
                multiplier = 0.1f
            ),
            // Flag 10
            FlagField.RESISTANCE_LEVEL to FieldData(
                index = 10,
                byteSize = 2,
                unit = "",
                multiplier = 1f
            ),
            // Flag 11
            FlagField.INSTANT_POWER to FieldData(
                index = 11,
                byteSize = 2,
                signed = true,
                unit = "watts",
                multiplier = 1f
            ),
            // Flag 12
            FlagField.AVERAGE_POWER to FieldData(
                index = 12,
                byteSize = 2,
                signed = true,
                unit = "watts",
                multiplier = 1f
            ),
            // Flag 13
            FlagField.EXPENDED_ENERGY to FieldData(
                index = 13,
                byteSize = 2,
                unit = "kcal",
                multiplier = 1f
            ),
            // Flag 14
            FlagField.ENERGY_PER_HOUR to FieldData(
                index = 14,
                byteSize = 2,
                unit = "kcal/hr",
                multiplier = 1f
            ),
            // Flag 15
            FlagField.ENERGY_PER_MINUTE to FieldData(
                index = 15,
                byteSize = 1,
                unit = "kcal/min",
                multiplier = 1f
            ),
            // Flag 16
            FlagField.HEART_RATE to FieldData(
                index = 16,
                byteSize = 1,
                unit = "bpm",
                multiplier = 1f
            ),
            // Flag 17
            FlagField.METABOLIC_EQUIV to FieldData(
                index = 17,
                byteSize = 1,
                unit = "metabolic equivalent",
                multiplier = 0.1f
            ),
            // Flag 18
            FlagField.ELAPSED_TIME to FieldData(
                index = 18,
                byteSize = 2,
                unit = "seconds",
                multiplier = 1f
            ),
            // Flag 19
            FlagField.REMAINING_TIME to FieldData(
                index = 19,
                byteSize = 2,
                unit = "seconds",
                multiplier = 1f
            ),
        )
    }
}
