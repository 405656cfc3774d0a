/*
 * Maps a one-byte spin-down status value to an enum entry. Any byte that matches no entry falls
 * back to Reserved instead of throwing.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

enum class SpinDownStatus(val value: Byte) {
    Reserved(0x0),
    SpinDownRequested(0x1),
    Success(0x2),
    Error(0x3),
    StopPedaling(0x4);

    companion object {
        fun fromValue(value: Byte): SpinDownStatus {
            SpinDownStatus.entries.forEach {
                if (it.value == value) {
                    return it
                }
            }

            return Reserved
        }
    }
}
