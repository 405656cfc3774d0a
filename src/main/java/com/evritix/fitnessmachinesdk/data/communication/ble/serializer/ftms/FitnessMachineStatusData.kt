/*
 * Maps each status op code byte to the length and Kotlin type of the parameter that follows it. A
 * parser can then tell how many bytes to take after the op code and how to read them.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import kotlin.reflect.KClass

/**
 * The Fitness Machine Status characteristic (0x2ADA): an op code byte followed by a parameter of
 * the size and type each op code defines in the FTMS specification.
 */
object FitnessMachineStatusData {
    /**
     * size is the parameter length in bytes. Entries with size 0 and type Unit carry no parameter
     * after the op code.
     */
    enum class FitnessMachineStatusOpCode(val value: Byte, val size: Byte, val type: KClass<*>) {
        Reserved(0x00, 0, Unit::class),
        Reset(0x01, 0, Unit::class),
        /**
         * The only entry whose parameter is a ControlInformation; it is one byte long.
         */
        StoppedOrPausedByUser(0x02, 1, ControlInformation::class),
        StoppedBySafetyKey(0x03, 0, Unit::class),
        StartedOrResumedByUser(0x04, 0, Unit::class),
        TargetSpeedChanged(0x05, 2, UInt::class),
        TargetInclineChanged(0x06, 2, Int::class),
        TargetResistanceChanged(0x07, 1, UInt::class),
        TargetPowerChanged(0x08, 2, Int::class),
        TargetHeartRateChanged(0x09, 1, UInt::class),
        TargetedExpendedEnergyChanged(0x0A, 2, UInt::class),
        TargetedNumberOfStepsChanged(0x0B, 2, UInt::class),
        TargetedNumberOfStridesChanged(0x0C, 2, UInt::class),
        TargetedDistanceChanged(0x0D, 3, UInt::class),
        TargetedTrainingTimeChanged(0x0E, 2, UInt::class),
        /**
         * The zone times are 2 bytes per zone: two zones take 4 bytes, three take 6 and five take
         * 10. Each is kept as a raw ByteArray.
         */
        TargetedTimeInTwoHRZonesChanged(0x0F, 4, ByteArray::class),
        TargetedTimeInThreeHRZonesChanged(0x10, 6, ByteArray::class),
        TargetedTimeInFiveHRZonesChanged(0x11, 10, ByteArray::class),
        IndoorBikeSimulationParamsChanged(0x12, 6, IndoorBikeSimulationParams::class),
        WheelCircumferencesChanged(0x13, 2, UInt::class),
        /**
         * The class is fully qualified because, inside the enum, the plain name SpinDownStatus
         * would refer to this entry.
         */
        SpinDownStatus(0x14, 1, com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.SpinDownStatus::class),
        TargetedCadenceChanged(0x15, 2, UInt::class),
        /**
         * 0xFF does not fit in a signed Byte, so toByte stores it as -1. fromValue compares it
         * against the same signed byte.
         */
        ControlPermissionLost(0xFF.toByte(), 0, Unit::class);

        /**
         * fromValue is a linear search over the entries. Because unknown codes fall back to
         * Reserved, a genuine 0x00 and an unknown code look the same to the caller.
         */
        companion object {
            /** Unknown op codes are Reserved. */
            fun fromValue(value: Byte): FitnessMachineStatusOpCode = entries.firstOrNull { it.value == value } ?: Reserved
        }
    }
}
