package com.evritix.fitnessmachinesdk.api.machine

import app.machine2.SystemInfo

/**
 * Converts the internal [SystemInfo] to a client facing [MachineInfo].
 */
fun SystemInfo.toMachineInfo()
: MachineInfo {
    // Field-for-field copy; argument order must match the MachineInfo constructor.
    return MachineInfo(
        this.modelName,
        this.firmwareVersion,
        this.serialNumber,
        this.hardwareID,
        this.manufacturer
    )
}
