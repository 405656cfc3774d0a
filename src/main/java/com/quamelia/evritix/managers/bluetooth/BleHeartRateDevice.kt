/*
 * Wraps a scanned Bluetooth heart rate sensor as an entry in the connections list, mapping its
 * connection state and sensor location to the label, icon, spinner and click behavior shown.
 * Callers set connectionState, sensorLocation and lastSeen, and each getter reads them fresh on
 * every call. isOld lets a scan list drop idle sensors that have not been seen recently.
 */
package com.quamelia.evritix.managers.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.HeartRateSensorLocation

class BleHeartRateDevice(device: BluetoothDevice) : ConnectDeviceInterface {
    companion object {
        /**
         * Shown as the state text, instead of a localized string, while the device is in ERROR.
         */
        const val STATE_ERROR = "!"
    }

    /**
     * Copied once from the device, so reassigning bleDevice later leaves the name and address
     * unchanged.
     */
    val deviceName: String? = device.name
    val macAddress = device.address
    var sensorLocation: HeartRateSensorLocation? = null
    var connectionState = BleDeviceConnectionState.NOT_CONNECTED
    var bleDevice: BluetoothDevice = device
    private val lifeSpan = 15 * 1000L
    /**
     * This class never updates it, so without outside refreshes an idle device turns old 15
     * seconds after creation.
     */
    var lastSeen = System.currentTimeMillis()

    /**
     * The name is cut to its first four characters before formatting, so "Polar H10" becomes
     * "Pola"; a device with no name gets the unknown-name string.
     */
    override fun getDisplayName(context: Context, addDebugInfo: Boolean) = deviceName?.let {
        context.getString(com.quamelia.evritix.ResourceIds.string.heart_rate_monitor_name, it.take(4))
    } ?: context.getString(com.quamelia.evritix.ResourceIds.string.unknown_name)

    override fun getListViewType() = ConnectionsAdapter.ViewType.HEART_RATE_DEVICE

    /**
     * Action label: connect when idle, disconnect when connected, a bare "!" on error, and null
     * for any other state, such as CONNECTING.
     */
    override fun getConnectionState(context: Context): String? = when (connectionState) {
        BleDeviceConnectionState.NOT_CONNECTED -> context.getString(com.quamelia.evritix.ResourceIds.string.right_drawer_connect)
        BleDeviceConnectionState.CONNECTED -> context.getString(com.quamelia.evritix.ResourceIds.string.right_drawer_disconnect)
        BleDeviceConnectionState.ERROR -> STATE_ERROR
        else -> null
    }

    override fun isConnected() = connectionState == BleDeviceConnectionState.CONNECTED
    override fun showSpinner() = connectionState == BleDeviceConnectionState.CONNECTING
    override fun isClickable() = connectionState == BleDeviceConnectionState.NOT_CONNECTED
    override fun showAnimation() = super.showAnimation()
    /**
     * Null or other locations get the generic icons. Only CONNECTED picks a connected variant, so
     * CONNECTING and ERROR show the not-connected icons.
     */
    override fun getIcon(): Int? = when (sensorLocation) {
        HeartRateSensorLocation.EAR_LOBE -> when (connectionState) {
            BleDeviceConnectionState.CONNECTED -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_ear_connected
            else -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_ear_not_connected
        }

        HeartRateSensorLocation.CHEST -> when (connectionState) {
            BleDeviceConnectionState.CONNECTED -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_chest_connected
            else -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_chest_not_connected
        }

        HeartRateSensorLocation.WRIST,
        HeartRateSensorLocation.FINGER,
        HeartRateSensorLocation.HAND -> when (connectionState) {
            BleDeviceConnectionState.CONNECTED -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_watch_connected
            else -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_watch_not_connected
        }

        else -> when (connectionState) {
            BleDeviceConnectionState.CONNECTED -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_generic_connected
            else -> com.quamelia.evritix.ResourceIds.drawable.ic_heart_rate_generic_not_connected
        }
    }

    /**
     * A utility function to make sure the ble device is no older than a certain time
     *
     * @return true if the last time we saw this device is beyond the lifespan, otherwise false
     */
    fun isOld(): Boolean {
        // CONNECTING and ERROR keep the device too. Example: lastSeen 10000 and now 25001 give a
        // gap of 15001, which is over 15000, so an idle device is old; a gap of exactly 15000 is
        // not.
        return if (connectionState != BleDeviceConnectionState.NOT_CONNECTED) {
            // never reclaim connected devices while we are connected to them
            false
        } else System.currentTimeMillis() - lastSeen > lifeSpan
    }
}
