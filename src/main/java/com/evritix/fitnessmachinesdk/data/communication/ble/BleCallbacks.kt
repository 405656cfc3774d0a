/*
 * Callback contract for BLE connection events, keyed by device address: connection state, service
 * discovery, characteristic and descriptor reads, writes and notifications, and RSSI. Read and
 * change callbacks carry the raw payload bytes, while onError reports a numeric code and message
 * without an address.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

import kotlinx.uuid.UUID

/**
 * Interface for handling callbacks from the BLE device connection.
 */
interface BleCallbacks {
    fun onDeviceConnected(address: String)
    fun onDeviceDisconnected(address: String)
    fun onServicesDiscovered(address: String)
    fun onCharacteristicRead(address: String, characteristicUUID: UUID, data: ByteArray)
    fun onCharacteristicWrite(address: String, characteristicUUID: UUID)
    fun onCharacteristicChanged(address: String, characteristicUUID: UUID, data: ByteArray)
    fun onDescriptorRead(address: String, characteristicUUID: UUID, descriptorUUID: UUID, data: ByteArray)
    fun onDescriptorWrite(address: String, characteristicUUID: UUID, descriptorUUID: UUID)
    fun onRssiRead(address: String, rssi: Int)
    fun onError(code: Int, message: String)
}
