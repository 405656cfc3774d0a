/*
 * Keeps BLE headphones entries in memory in a mutable set and returns them ordered by connection
 * state. Entries are matched by address for replacement, removal and state changes. A state change
 * alters the stored entry in place, so it shows up in later queries.
 */
package com.quamelia.evritix.repository.ble_headphones

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.enums.BleDeviceConnectionState

import timber.log.Timber

class HeadphonesRepositoryImpl : HeadphonesRepository {

    private val devices: MutableSet<BleHeadphonesDevice> = mutableSetOf()

    /**
     * Only entries in these states survive removeDisconnectedDevices; all others are removed.
     */
    private val agreedStates = listOf(
        BleDeviceConnectionState.CONNECTED
    )

    /**
     * Builds the list from four filtered passes: connected, then connecting, not connected and
     * previously paired, keeping set order within each group. For example, a set holding A as
     * NOT_CONNECTED and B as CONNECTED returns B, A.
     */
    private fun sortByConnectingOrder(devices: List<BleHeadphonesDevice>) =
        devices.filter { it.connectionState == BleDeviceConnectionState.CONNECTED } +
                devices.filter { it.connectionState == BleDeviceConnectionState.CONNECTING } +
                devices.filter { it.connectionState == BleDeviceConnectionState.NOT_CONNECTED } +
                devices.filter { it.connectionState == BleDeviceConnectionState.PREV_PAIRED }

    override fun add(device: BleHeadphonesDevice) {
        devices.add(device)
    }

    override fun addAll(devices: List<BleHeadphonesDevice>) {
        this.devices.addAll(devices)
    }

    override fun clear() {
        devices.clear()
    }

    override fun getAll(): List<BleHeadphonesDevice> {
        return sortByConnectingOrder(devices.toList())
    }

    override fun getConnectedDevice(): BleHeadphonesDevice? {
        return devices.find { it.connectionState == BleDeviceConnectionState.CONNECTED }
    }

    override fun insert(device: BleHeadphonesDevice) {
        // Drops an older entry with the same address unless it is connected. A connected entry is
        // kept, so the new one is added beside it if the set treats the two as different.
        devices.removeIf {
            it.address == device.address
                    && it.connectionState != BleDeviceConnectionState.CONNECTED
        }
        devices.add(device)
    }

    override fun remove(device: BleHeadphonesDevice) {
        devices.removeIf { device.address == it.address }
    }

    override fun removeConnectedDevice() {
        devices.removeIf { it.connectionState == BleDeviceConnectionState.CONNECTED }
    }

    override fun removeDisconnectedDevices() {
        devices.removeAll { !agreedStates.contains(it.connectionState) }
    }

    override fun update(device: BleHeadphonesDevice, status: BleDeviceConnectionState) {
        // A missing address throws and is caught right away, so the call only writes a debug log
        // and changes nothing.
        try {
            val currentDevice =
                devices.firstOrNull { it.address == device.address }
                    ?: throw IllegalStateException("Invalid state.")
            // Mutates the stored entry, so later getAll and getConnectedDevice calls see the new
            // state.
            currentDevice.connectionState = status
        } catch (e: IllegalStateException) {
            Timber.d("Update can't device = ${device.deviceName}, have empty currentDevice , error = ${e.message}")
        }
    }
}
