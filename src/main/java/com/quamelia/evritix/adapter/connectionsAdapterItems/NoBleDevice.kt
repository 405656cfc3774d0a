/*
 * Builds the placeholder row shown when no Bluetooth device applies. It displays the "none" string
 * with a fixed icon, and it is never clickable or connected.
 */
package com.quamelia.evritix.adapter.connectionsAdapterItems

import android.content.Context

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface

class NoBleDevice : ConnectDeviceInterface {

    override fun getDisplayName(context: Context, addDebugInfo: Boolean): String = context.getString(R.string.none)

    /**
     * Unlike the other placeholder rows, this always returns a non-null icon.
     */
    override fun getIcon(): Int = R.drawable.ic_ble_nothing_connected

    override fun getListViewType() = ConnectionsAdapter.ViewType.BLE_NO_DEVICE
    override fun isClickable() = false

    override fun isConnected(): Boolean = false
    override fun getConnectionState(context: Context): String? = null
    override fun showSpinner() = false
}
