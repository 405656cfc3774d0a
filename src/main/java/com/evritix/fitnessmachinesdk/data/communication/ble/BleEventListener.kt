/*
 * Declares the callbacks a BLE client implements to receive the results of characteristic and
 * descriptor reads and writes, RSSI reads and service discovery. Failures arrive through onError
 * with a status code and message; descriptor results carry their bytes separately from the state.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

interface BleEventListener {
        fun onCharacteristicRead(characteristic: CharacteristicState)
        fun onCharacteristicWrite(characteristic: CharacteristicState)
        fun onDescriptorRead(descriptor: DescriptorState, data: ByteArray)
        fun onDescriptorWrite(descriptor: DescriptorState, data: ByteArray)
        fun onRssiRead(rssi: Int)
        fun onServicesDiscovered(services: List<GattService>)
        fun onError(code: Int, message: String)
}
