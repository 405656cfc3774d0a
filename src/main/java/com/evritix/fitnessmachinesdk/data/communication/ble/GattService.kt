/*
 * Wraps an Android BluetoothGattService so that its UUID comes out as a kotlinx UUID and each of
 * its characteristics comes out wrapped in CharacteristicState; both getters build fresh values on
 * each access.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

import android.bluetooth.BluetoothGattService
import kotlinx.uuid.UUID
import kotlinx.uuid.toKotlinUUID

class GattService (
    private val service: BluetoothGattService
) {
    val serviceUuid: UUID
        get() = service.uuid.toKotlinUUID()

    val characteristics: List<CharacteristicState>
        get() = service.characteristics.map { CharacteristicState(it) }
}
