/*
 * opCode is set from rawData during base construction, so parseOpCode runs before any subclass
 * property initializer.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

abstract class StatusDataBase internal constructor(protected val rawData: ByteArray) {
    lateinit var opCode: OpCode

    init {
        initOpCode()
    }

    protected fun initOpCode() {
        opCode = parseOpCode()
    }

    protected abstract fun parseOpCode(): OpCode
}
