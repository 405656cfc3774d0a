/*
 * Wraps a Bluetooth device as a headphones row in the connections list. Its mutable
 * connectionState drives the icon, the action label, and the spinner and animation flags that the
 * adapter reads through ConnectDeviceInterface. Only the BluetoothDevice survives Parcel round
 * trips.
 */
package com.quamelia.evritix.adapter.connectionsAdapterItems

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface

data class BleHeadphonesDevice(private val device: BluetoothDevice? = null) : ConnectDeviceInterface, Parcelable {
    /**
     * Both values are read once at construction and are null when no device was given. In that
     * case getDisplayName falls back to the unknown-name string.
     */
    val deviceName = device?.name
    val address = device?.address
    /**
     * This is declared in the body, not the constructor, so data-class equals, hashCode and copy
     * ignore it. Two wrappers of the same device compare equal whatever their state.
     */
    var connectionState: BleDeviceConnectionState = BleDeviceConnectionState.NOT_CONNECTED

    override fun getListViewType() = ConnectionsAdapter.ViewType.HEADPHONES_DEVICE
    override fun isClickable() = true

    override fun getDisplayName(context: Context, addDebugInfo: Boolean): String = deviceName
        ?: context.getString(R.string.unknown_name)

    override fun getIcon(): Int = if (connectionState == BleDeviceConnectionState.CONNECTED) R.drawable.ic_icon_headphone_connected else R.drawable.ic_icon_headphone_not_connected

    override fun isConnected() = connectionState == BleDeviceConnectionState.CONNECTED
    /**
     * Each state maps to the label for the action a tap would offer: connected shows disconnect
     * and not connected shows connect. ERROR shows a literal "!". Any other state, such as
     * CONNECTING, returns null.
     */
    override fun getConnectionState(context: Context): String? = when (connectionState) {
        BleDeviceConnectionState.CONNECTED -> context.getString(R.string.right_drawer_disconnect)
        BleDeviceConnectionState.NOT_CONNECTED -> context.getString(R.string.right_drawer_connect)
        BleDeviceConnectionState.ERROR -> "!"
        BleDeviceConnectionState.PREV_PAIRED -> context.getString(R.string.right_drawer_prev_paired)
        else -> null
    }
    /**
     * CONNECTING turns on both the animation and the spinner, and every other state turns both
     * off.
     */
    override fun showAnimation() = connectionState == BleDeviceConnectionState.CONNECTING
    override fun showSpinner() = connectionState == BleDeviceConnectionState.CONNECTING

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only device is written, so an unparcelled copy starts with connectionState NOT_CONNECTED and
     * bond null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(device, flags)
    }

    /**
     * Holds a previous and a current state as plain ints. It is null until something assigns it.
     */
    var bond: HeadphonesBond? = null

    class HeadphonesBond(val prevState: Int, val currentState: Int)

    companion object CREATOR : Parcelable.Creator<BleHeadphonesDevice> {
        /**
         * This reads back the single device written by writeToParcel. It uses this class's loader
         * so the BluetoothDevice type can be resolved.
         */
        override fun createFromParcel(parcel: Parcel): BleHeadphonesDevice {
            return BleHeadphonesDevice(parcel.readParcelable(BleHeadphonesDevice::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<BleHeadphonesDevice?> {
            return arrayOfNulls(size)
        }
    }
}
