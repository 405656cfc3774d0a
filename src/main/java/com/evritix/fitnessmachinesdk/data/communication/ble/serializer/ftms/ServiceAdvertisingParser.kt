package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.protocol.ByteConverter

/**
 * Utility class for parsing FTMS service data of ble service advertisement.
 */
class ServiceAdvertisingParser(rawData: ByteArray) {
    val advertisingData: ServiceAdvertisingData = parse(rawData)

    private fun isFlagSet(flagValue: Int): Boolean =
        1 == flagValue

    /**
     * Any length other than 3 bytes yields unavailable and UNKNOWN rather than an error.
     */
    private fun parse(data: ByteArray): ServiceAdvertisingData {
        // expects one availability byte followed by a 2-byte machine type
        return if (3 == data.size) {
            // Byte 0 is the availability flag; bytes 1–2 are the machine type, little-endian.
            val (availability, type) = ByteConverter.readUnsignedByte(
                data,
                0
            ) to ByteConverter.readUnsignedShortLE(data, 1)

            ServiceAdvertisingData(isFlagSet(availability), toModality(type))
        } else {
            ServiceAdvertisingData(false, Modality.UNKNOWN)
        }
    }

    /**
     * Converts the fitness machine type service data value to the [Modality] enum.
     */
    private fun toModality(typeValue: Int): Modality {
        // Exact values only: a type with several bits set, such as 3, maps to UNKNOWN.
        return when (typeValue) {
            1 -> Modality.TREADMILL
            2 -> Modality.CROSS_TRAINER
            4 -> Modality.UNKNOWN
            8 -> Modality.UNKNOWN
            16 -> Modality.ROWER
            32 -> Modality.INDOOR_BIKE
            else -> Modality.UNKNOWN
        }
    }

    companion object
}
