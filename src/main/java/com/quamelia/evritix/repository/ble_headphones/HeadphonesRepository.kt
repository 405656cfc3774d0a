/*
 * Declares a store of BLE headphones device entries with operations to add, replace, remove and
 * list them, find the connected one, and change an entry's connection state.
 */
package com.quamelia.evritix.repository.ble_headphones

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.enums.BleDeviceConnectionState

interface HeadphonesRepository {

    fun add(device: BleHeadphonesDevice)

    fun addAll(devices: List<BleHeadphonesDevice>)

    fun clear()

    fun getAll(): List<BleHeadphonesDevice>

    fun getConnectedDevice(): BleHeadphonesDevice?

    fun insert(device: BleHeadphonesDevice)

    fun remove(device: BleHeadphonesDevice)

    fun removeConnectedDevice()

    fun removeDisconnectedDevices()

    fun update(device: BleHeadphonesDevice, status: BleDeviceConnectionState)
}
