/*
 * Request purposes, each carrying a one-byte code 0–5, with lookups both ways.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

enum class Purpose (input: Int){
    ACK(0x00),
    GET(0x01),
    POST(0x02),
    PUT(0x03),
    DELETE(0x04),
    RESET(0x05)
    ;
    private val inputType: Byte = input.toByte()
    companion object {
        fun fromValue(value: Int): Purpose {
            // Compares the signed byte; all codes are below 128, so only values 0–5 match and
            // others throw.
            for (m in values()) if (m.inputType.toInt() == value) return m
            throw RuntimeException("Received invalid input: $value")
        }
        fun toByte(p: Purpose): Byte {
            return p.inputType
        }
    }
}
