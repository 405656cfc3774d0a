package com.quamelia.evritix.managers.bluetooth.headphones.connector

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.enums.BleDeviceConnectionState

/**
 * Connects, disconnects and unpairs headphones through the Bluetooth audio profile. Attach before
 * connecting and detach when done. Each callback receives the resulting connection state, and
 * every callback defaults to a no-op.
 */
interface HeadphoneConnector {
    /**
     * Attach connector to the bluetooth audio profile
     * [callback] - callback that trigger after connection complete
     */
    fun attachConnector(callback: (Unit) -> Unit = {})

    /**
     * detach connector from the bluetooth audio profile
     */
    fun detachConnector()

    /**
     * connect to headphone
     * @param device - object of bluetooth headphones
     * [callback] - callback that trigger after connecting
     */
    fun connect(
        device: BleHeadphonesDevice,
        callback: (BleDeviceConnectionState) -> Unit = {}
    )

    /**
     * disconnect  headphones
     * @param device - object of bluetooth headphones
     * [callback] - callback that trigger after disconnecting
     */
    fun disconnect(
        device: BleHeadphonesDevice,
        callback: (BleDeviceConnectionState) -> Unit = {}
    )

    /**
     * forget headphones( unpair) from Device
     * @param device - object of bluetooth headphones that should remove data
     * [callback] - callback that trigger after device pair removing
     */
    fun forget(
        device: BleHeadphonesDevice,
        callback: (BleDeviceConnectionState) -> Unit = {}
    )
}
