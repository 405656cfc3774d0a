/*
 * Messages expose an id and byte size, and serialize into a caller's buffer.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

interface ProtocolMessage {
    val id: Enum<*>
    val size: Int
    fun writeTo(array: ByteArray, offset: Int)
}
