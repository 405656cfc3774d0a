/*
 * Holds an opcode with an untyped value; getIntValue casts it to Int.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

open class OpCodeValue internal constructor(val id: Enum<*>, val value: Any?) {
    fun getIntValue(): Int = value as Int
}
