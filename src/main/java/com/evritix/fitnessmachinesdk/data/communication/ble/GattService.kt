package com.evritix.fitnessmachinesdk.data.communication.ble

import android.bluetooth.BluetoothGattService
import kotlinx.uuid.UUID
import kotlinx.uuid.toKotlinUUID

/**
 * Wraps one platform service so callers get Kotlin UUIDs and characteristic state objects instead
 * of Android types.
 */
internal class GattService (
    private val service: BluetoothGattService
) {
    fun getServiceUuid(): UUID {
        return service.uuid.toKotlinUUID()
    }

    fun getCharacteristics2(): List<CharacteristicState> {
        return service.characteristics.map { CharacteristicState(it) }
    }
}
