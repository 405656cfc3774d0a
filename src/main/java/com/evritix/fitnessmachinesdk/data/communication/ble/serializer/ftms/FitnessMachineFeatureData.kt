/*
 * Declares the two feature fields of the feature characteristic as unsigned 4-byte values with a
 * multiplier of 1 and no unit. FeatureDataParser reads byteSize from this map to lay the fields
 * out back to back.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields

object FitnessMachineFeatureData: BleFields() {
    enum class Flag {
        FITNESS_MACHINE_FEATURES,
        TARGET_SETTING_FEATURES,
    }

    /**
     * Builds a new map on each call; the index values 0 and 1 match the order of the Flag entries.
     */
    fun fields(): Map<Enum<*>, FieldData> {
        return mapOf(
            Flag.FITNESS_MACHINE_FEATURES to FieldData(
                index = 0,
                byteSize = 4,
                signed = false,
                multiplier = 1.0f,
                unit = "",
                type = UInt::class,
            ),
            Flag.TARGET_SETTING_FEATURES to FieldData(
                index = 1,
                byteSize = 4,
                signed = false,
                multiplier = 1.0f,
                unit = "",
                type = UInt::class,
            ),
        )
    }
}
