/*
 * Decodes a fixed-length feature characteristic into FitnessMachineFeatures. The companion builds
 * a layout once, giving each flag a byte offset from the byte sizes in FitnessMachineFeatureData,
 * and parse walks that layout. It reads each field as an unsigned little-endian integer and keys
 * the result by flag.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import ble.fields.BleFields
import org.lighthousegames.logging.logging

class FeatureDataParser {
    companion object {
        private val fieldLayout: List<Triple<Enum<*>, BleFields.FieldData, Int>>
        private val totalLength: Int

        /**
         * Offsets follow Flag declaration order: FITNESS_MACHINE_FEATURES gets offset 0 and
         * TARGET_SETTING_FEATURES gets offset 4, making totalLength 8. The !! throws during class
         * initialisation if fields() has no entry for a flag.
         */
        init {
            val layout = mutableListOf<Triple<Enum<*>, BleFields.FieldData, Int>>()
            var currentOffset = 0

            for (flag in FitnessMachineFeatureData.Flag.entries) {
                val fieldData = FitnessMachineFeatureData.fields()[flag]!!
                layout.add(Triple(flag, fieldData, currentOffset))
                currentOffset += fieldData.byteSize
            }

            fieldLayout = layout
            totalLength = currentOffset
        }

        private val LOG = logging()
    }

    fun parse(raw: ByteArray): FitnessMachineFeatures {
        // Any other length is rejected with IllegalArgumentException, so a buffer can be neither
        // partial nor padded.
        require(raw.size == totalLength) { "raw: Expecting $totalLength bytes but got ${raw.size}!" }

        val fieldValues = mutableMapOf<Enum<*>, Int>()

        for ((flag, fieldData, offset) in fieldLayout) {
            var decimalValue = 0

            // Bytes are little endian: the first byte is the least significant
            for (i in 0 until fieldData.byteSize) {
                // Masking with 0xFF stops sign extension; bytes [0x01, 0x02, 0x00, 0x00] give 0x01
                // or (0x02 shl 8) = 513.
                val byteValue = (raw[offset + i].toInt() and 0xFF) shl (i * 8)
                decimalValue = decimalValue or byteValue
            }

            fieldValues[flag] = decimalValue
        }

        return FitnessMachineFeatures(
            fitnessMachineFeatures = fieldValues[FitnessMachineFeatureData.Flag.FITNESS_MACHINE_FEATURES] ?: 0,
            targetSettingFeatures = fieldValues[FitnessMachineFeatureData.Flag.TARGET_SETTING_FEATURES] ?: 0
        )
    }
}
