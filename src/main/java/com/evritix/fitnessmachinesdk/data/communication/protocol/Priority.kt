/*
 * Four message priorities coded by ordinal, CRITICAL 0 through LOW 3.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

enum class Priority {
    CRITICAL,
    HIGH,
    MEDIUM,
    LOW;

    companion object {
        fun fromOrdinal(value: Int): Priority {
            for (d in values()) {
                if (value == d.ordinal) {
                    return d
                }
            }

            // Reached for any value outside 0–3.
            throw RuntimeException("Received invalid input value: $value")
        }

        fun toByte(id: Priority): Byte {
            return id.ordinal.toByte()
        }
    }
}
