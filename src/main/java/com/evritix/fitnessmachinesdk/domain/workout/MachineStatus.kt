/*
 * Wraps one fitness machine status notification as a domain value made of an op code and an
 * optional payload. fromSerializer takes a StatusParser and maps its raw op code byte onto the
 * local MachineStatusOpCode enum. It then picks a typed getter on the parsed StatusResult
 * according to the result's own id. MachineStatusOpCode mirrors the serializer's op code enum
 * entry by entry, so both share the same byte values, and a lookup by byte moves from one to the
 * other.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.FitnessMachineStatusData.FitnessMachineStatusOpCode
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.StatusParser
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.StatusResult

/// A container class that holds the raw machine status (op code) and the parsed value (if any).
class MachineStatus {

    /// The op code sent by the fitness machine when its status changed
    val code: MachineStatusOpCode

    /// The parsed machine status response
    private var value: Any?

    constructor(id: MachineStatusOpCode, value: Any? = null) {
        // The code is fixed at construction, and the payload defaults to null for statuses built
        // without a parameter.
        this.code = id
        this.value = value
    }

    /**
     * Returns the payload untyped, so callers must cast it according to code; fromSerializer shows
     * which getter fills each op code.
     */
    fun getValue(): Any? {
        return value
    }

    enum class MachineStatusOpCode(val value: Byte) {
        /**
         * Each entry takes its byte from the same-named serializer entry rather than from a
         * literal.
         */
        Reserved(FitnessMachineStatusOpCode.Reserved.value), Reset(FitnessMachineStatusOpCode.Reset.value), StoppedOrPausedByUser(
            FitnessMachineStatusOpCode.StoppedOrPausedByUser.value
        ),
        StoppedBySafetyKey(FitnessMachineStatusOpCode.StoppedBySafetyKey.value), StartedOrResumedByUser(
            FitnessMachineStatusOpCode.StartedOrResumedByUser.value
        ),
        TargetSpeedChanged(FitnessMachineStatusOpCode.TargetSpeedChanged.value), TargetInclineChanged(
            FitnessMachineStatusOpCode.TargetInclineChanged.value
        ),
        TargetResistanceChanged(FitnessMachineStatusOpCode.TargetResistanceChanged.value), TargetPowerChanged(
            FitnessMachineStatusOpCode.TargetPowerChanged.value
        ),
        TargetHeartRateChanged(FitnessMachineStatusOpCode.TargetHeartRateChanged.value), TargetedExpendedEnergyChanged(
            FitnessMachineStatusOpCode.TargetedExpendedEnergyChanged.value
        ),
        TargetedNumberOfStepsChanged(FitnessMachineStatusOpCode.TargetedNumberOfStepsChanged.value), TargetedNumberOfStridesChanged(
            FitnessMachineStatusOpCode.TargetedNumberOfStridesChanged.value
        ),
        TargetedDistanceChanged(FitnessMachineStatusOpCode.TargetedDistanceChanged.value), TargetedTrainingTimeChanged(
            FitnessMachineStatusOpCode.TargetedTrainingTimeChanged.value
        ),
        TargetedTimeInTwoHRZonesChanged(FitnessMachineStatusOpCode.TargetedTimeInTwoHRZonesChanged.value), TargetedTimeInThreeHRZonesChanged(
            FitnessMachineStatusOpCode.TargetedTimeInThreeHRZonesChanged.value
        ),
        TargetedTimeInFiveHRZonesChanged(FitnessMachineStatusOpCode.TargetedTimeInFiveHRZonesChanged.value), IndoorBikeSimulationParamsChanged(
            FitnessMachineStatusOpCode.IndoorBikeSimulationParamsChanged.value
        ),
        WheelCircumferencesChanged(FitnessMachineStatusOpCode.WheelCircumferencesChanged.value), SpinDownStatus(FitnessMachineStatusOpCode.SpinDownStatus.value), TargetedCadenceChanged(
            FitnessMachineStatusOpCode.TargetedCadenceChanged.value
        ),
        ControlPermissionLost(FitnessMachineStatusOpCode.ControlPermissionLost.value);

        companion object {
            /**
             * Does a linear scan over entries. Any byte with no matching entry yields Reserved
             * rather than throwing, so an unknown status still produces a MachineStatus.
             */
            fun fromValue(value: Byte): MachineStatusOpCode {
                return entries.firstOrNull { it.value == value } ?: Reserved
            }
        }
    }

    companion object {
        fun fromSerializer(serializer: StatusParser): MachineStatus {
            // The stored code comes from the serializer's op code, while the branch below is
            // chosen by the parsed result's id.
            val code = MachineStatusOpCode.fromValue(serializer.opCode.value)
            val result:StatusResult = serializer.getParsed()
            // Op codes without a dedicated arm, such as Reset or ControlPermissionLost, fall to
            // the else arm and keep result.value as it is.
            return when (result.id) {
                // A stop or pause by the user carries control information, so that becomes the
                // payload instead of an integer.
                FitnessMachineStatusOpCode.StoppedOrPausedByUser ->{
                     MachineStatus(code,result.getControlInformation())
                }
                FitnessMachineStatusOpCode.IndoorBikeSimulationParamsChanged ->
                    MachineStatus(code,result.getIndoorBikeSimulationParams())
                FitnessMachineStatusOpCode.SpinDownStatus -> MachineStatus(code,result.getSpinDownStatus())
                // All target-changed statuses, plus wheel circumference and targeted cadence,
                // carry a single numeric target read through getIntValue().
                FitnessMachineStatusOpCode.TargetSpeedChanged,
                FitnessMachineStatusOpCode.TargetInclineChanged,
                FitnessMachineStatusOpCode.TargetResistanceChanged,
                FitnessMachineStatusOpCode.TargetPowerChanged,
                FitnessMachineStatusOpCode.TargetHeartRateChanged,
                FitnessMachineStatusOpCode.TargetedExpendedEnergyChanged, FitnessMachineStatusOpCode.TargetedNumberOfStepsChanged,
                FitnessMachineStatusOpCode.TargetedNumberOfStridesChanged,
                FitnessMachineStatusOpCode.TargetedDistanceChanged,
                FitnessMachineStatusOpCode.TargetedTrainingTimeChanged,
                FitnessMachineStatusOpCode.TargetedTimeInTwoHRZonesChanged,
                FitnessMachineStatusOpCode.TargetedTimeInThreeHRZonesChanged,
                FitnessMachineStatusOpCode.TargetedTimeInFiveHRZonesChanged,
                FitnessMachineStatusOpCode.WheelCircumferencesChanged,
                FitnessMachineStatusOpCode.TargetedCadenceChanged -> MachineStatus(code,result.getIntValue())

                else ->MachineStatus(code,result.value)

            }
        }
    }
}
