package com.evritix.fitnessmachinesdk.data.communication.ble

import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.uuid.UUID
import kotlinx.uuid.toKotlinUUID

/**
 * Represents the state of a characteristic
 */
class CharacteristicState(
    val characteristic: BluetoothGattCharacteristic) {
    /**
     * inData, outData and activeData start empty, so a reader sees empty arrays until data
     * arrives.
     */
    var inData: ByteArray = byteArrayOf()
    var outData: ByteArray = byteArrayOf()
    /**
     * activeData initially refers to the same array object as inData. Reassigning inData later
     * does not move it.
     */
    var activeData: ByteArray = inData

    /**
     * Returns the characteristics descriptors
     */
    val descriptors: List<DescriptorState> = characteristic.descriptors.map { DescriptorState(it) }

    /**
     * Returns the UUID of the characteristic
     */
    val uuid: UUID get() = characteristic.uuid.toKotlinUUID()

    /**
     * Used only by copy, so it can set all three buffers while the primary constructor builds
     * descriptor states.
     */
    private constructor(
        characteristic: BluetoothGattCharacteristic,
        inData: ByteArray,
        outData: ByteArray,
        activeData: ByteArray) : this(characteristic) {
        this.inData = inData
        this.outData = outData
        this.activeData = activeData
    }

    /**
     * Returns a new state whose active data starts as [inData]
     */
    fun copy(
        characteristic: BluetoothGattCharacteristic = this.characteristic,
        inData: ByteArray = this.inData.copyOf(),
        outData: ByteArray = this.outData.copyOf()): CharacteristicState =
        CharacteristicState(characteristic, inData, outData, inData)
}
