package com.evritix.fitnessmachinesdk.data.communication.ble

import android.bluetooth.BluetoothGattDescriptor
import kotlinx.uuid.UUID
import kotlinx.uuid.toKotlinUUID

/**
 * Represents the state of a descriptor
 */
class DescriptorState(
        private val descriptor: BluetoothGattDescriptor) {
    /**
     * All buffers start empty, and activeData shares the inData instance until one is reassigned.
     */
    var inData: ByteArray = byteArrayOf()
    var outData: ByteArray = byteArrayOf()
    var activeData: ByteArray = inData

    /**
     * Returns the UUID of the descriptor
     * @return The UUID of the descriptor
     */
    val uuid: UUID get() = descriptor.uuid.toKotlinUUID()

    /**
     * Used only by copy to set every buffer at once.
     */
    private constructor(
            descriptor: BluetoothGattDescriptor,
            inData: ByteArray,
            outData: ByteArray,
            activeData: ByteArray) : this(descriptor) {
        this.inData = inData
        this.outData = outData
        this.activeData = activeData
    }

    /**
     * Returns a new state whose active data starts as [inData]
     */
    fun copy(
            descriptor: BluetoothGattDescriptor = this.descriptor,
            inData: ByteArray = this.inData.copyOf(),
            outData: ByteArray = this.outData.copyOf()): DescriptorState =
            DescriptorState(descriptor, inData, outData, inData)
}
