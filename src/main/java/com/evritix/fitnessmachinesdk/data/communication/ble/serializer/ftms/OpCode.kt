/*
 * Pairs an opcode enum constant with its byte value on the wire.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

data class OpCode(val id: Enum<*>, val value: Byte)
