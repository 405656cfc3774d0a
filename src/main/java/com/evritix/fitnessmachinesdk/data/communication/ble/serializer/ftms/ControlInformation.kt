/*
 * Maps a one-byte control information value to an enum entry. Any byte that matches no entry, such
 * as 0x5, falls back to Reserved rather than throwing.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

enum class ControlInformation(val value: Byte) {
    Reserved(0x0),
    Stop(0x1),
    Pause(0x2);

    companion object {
        fun fromValue(value: Byte): ControlInformation {
            ControlInformation.entries.forEach {
                if (it.value == value) {
                    return it
                }
            }

            return Reserved
        }
    }
}
