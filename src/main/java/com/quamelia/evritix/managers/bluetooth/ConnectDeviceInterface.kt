/*
 * Describes one row of the connections list: its view type, connection and tap state, spinner,
 * label, icon and status text, with animation off by default.
 */
package com.quamelia.evritix.managers.bluetooth

import android.content.Context
import com.quamelia.evritix.adapter.ConnectionsAdapter

interface ConnectDeviceInterface {

    fun getListViewType(): ConnectionsAdapter.ViewType

    fun isConnected(): Boolean

    fun isClickable(): Boolean

    fun showSpinner(): Boolean

    fun getDisplayName(context: Context, addDebugInfo: Boolean): String?

    fun getIcon(): Int?

    fun getConnectionState(context: Context): String?

    fun showAnimation(): Boolean = false
}
