/*
 * Lists the Indoor Bike Data fields in the order their bytes follow the flags. Each entry gives
 * the byte width, whether the raw integer is signed, the multiplier that turns it into a reading,
 * and the unit attached to the result.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields
import ble.fields.BleFields.FieldData

object IndoorBikeFieldSpecs : BleFields() {
    /**
     * When this map feeds FlagFieldParser.readFieldMap, entry order decides the offsets and which
     * flag bit each field consumes, and the index values are not read there. Inserting or moving
     * an entry shifts every later field. With all entries present the values take 28 bytes.
     * Examples: a raw TOTAL_DISTANCE of 12345 times 0.001 gives 12.345 km, and a raw
     * INSTANT_CADENCE of 181 times 0.5 gives 90.5 rpm. RESISTANCE_LEVEL is the only signed entry.
     * ENERGY_PER_MINUTE, HEART_RATE and METABOLIC_EQUIV are single bytes.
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
        FlagField.INSTANT_CADENCE to FieldData(
            index = 2,
            byteSize = 2,
            signed = false,
            multiplier = 0.5f,
            unit = "rpm"
        ),
        FlagField.AVERAGE_CADENCE to FieldData(
            index = 3,
            byteSize = 2,
            signed = false,
            multiplier = 0.5f,
            unit = "rpm"
        ),
        FlagField.TOTAL_DISTANCE to FieldData(
            index = 4,
            byteSize = 3,
            signed = false,
            multiplier = 0.001f,
            unit = "km"
        ),
        FlagField.RESISTANCE_LEVEL to FieldData(
            index = 5,
            byteSize = 2,
            signed = true,
            multiplier = 1f,
            unit = ""
        ),
        FlagField.INSTANT_POWER to FieldData(
            index = 6,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "watts"
        ),
        FlagField.AVERAGE_POWER to FieldData(
            index = 7,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "watts"
        ),
        FlagField.EXPENDED_ENERGY to FieldData(
            index = 8,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "kcal"
        ),
        FlagField.ENERGY_PER_HOUR to FieldData(
            index = 9,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "kcal/hr"
        ),
        FlagField.ENERGY_PER_MINUTE to FieldData(
            index = 10,
            byteSize = 1,
            signed = false,
            multiplier = 1f,
            unit = "kcal/min"
        ),
        FlagField.HEART_RATE to FieldData(
            index = 11,
            byteSize = 1,
            signed = false,
            multiplier = 1f,
            unit = "bpm"
        ),
        FlagField.METABOLIC_EQUIV to FieldData(
            index = 12,
            byteSize = 1,
            signed = false,
            multiplier = 0.1f,
            unit = "metabolic equivalent"
        ),
        FlagField.ELAPSED_TIME to FieldData(
            index = 13,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "seconds"
        ),
        FlagField.REMAINING_TIME to FieldData(
            index = 14,
            byteSize = 2,
            signed = false,
            multiplier = 1f,
            unit = "seconds"
        ),
    )
}
