package com.evritix.fitnessmachinesdk.api.machine

import communication.SystemInfo

/**
 * Converts the internal [SystemInfo] to a client facing [MachineInfo].
 */
fun SystemInfo.toMachineInfo()
: MachineInfo {
    // Field-for-field copy; argument order must match the MachineInfo constructor.
    return MachineInfo(
        this.getModelName(),
        this.getFirmwareVersion(),
        this.getSerialNumber(),
        this.getHardwareId(),
        this.getManufacturer()
    )
}
