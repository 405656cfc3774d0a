/*
 * Holds a machine's reported system details as read-only values; only the firmware version and
 * hardware ID have getters, while toString prints all five fields.
 */
package com.evritix.fitnessmachinesdk.api.machine

/**
 * Information about the fitness machine.
 */
class MachineInfo(
    private val modelName: String,
    private val firmwareVersion: String,
    private val serialNumber: String,
    private val hardwareID: Int,
    private val manufacturer: String
) {
    fun getFirmwareVersion(): String {
        return this.firmwareVersion
    }

    /**
     * FitnessMachine passes this value to FirmwareUpdateManager once system info arrives.
     */
    fun getHardwareId(): Int {
        return this.hardwareID
    }

    override fun toString(): String {
        return "modelName: ${this.modelName}, firmwareVersion: ${this.firmwareVersion}, " +
                "serialNumber: ${this.serialNumber}, hardwareID: ${this.hardwareID}, " +
                "manufacturer: ${this.manufacturer}"
    }
}
