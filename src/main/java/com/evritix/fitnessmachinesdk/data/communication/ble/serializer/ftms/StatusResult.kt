/*
 * Wraps a status opcode with its decoded payload. The typed constructors store control information
 * or spin-down status. Each getter casts the stored value, so calling one that does not match the
 * stored type, or calling one on a null value, throws.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

class StatusResult(opcode: FitnessMachineStatusData.FitnessMachineStatusOpCode, value: Any?) :
    OpCodeValue(opcode, value) {
    constructor(
        opcode: FitnessMachineStatusData.FitnessMachineStatusOpCode,
        controlInfo: ControlInformation
    ) : this(opcode, controlInfo as Any?)

    constructor(
        opcode: FitnessMachineStatusData.FitnessMachineStatusOpCode,
        spinDownStatus: SpinDownStatus
    ) : this(opcode, spinDownStatus as Any?)

    fun getControlInformation(): ControlInformation = value as ControlInformation
    fun getIndoorBikeSimulationParams(): IndoorBikeSimulationParams = value as IndoorBikeSimulationParams
    fun getSpinDownStatus(): SpinDownStatus = value as SpinDownStatus
}
