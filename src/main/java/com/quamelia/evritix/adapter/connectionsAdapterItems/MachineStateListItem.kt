/*
 * Builds a non-clickable message row in the connections list that shows machine status text. It
 * shows a warning icon only when that status is an error.
 */
package com.quamelia.evritix.adapter.connectionsAdapterItems

import android.content.Context

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface

class MachineStateListItem(
        private val msg: String,
        private val isError: Boolean
) : ConnectDeviceInterface {
    override fun getDisplayName(context: Context, addDebugInfo: Boolean): String = msg

    /**
     * A null icon means the row is text only when isError is false.
     */
    override fun getIcon(): Int? = if (isError) R.drawable.ic_alert_warning else null

    override fun getListViewType() = ConnectionsAdapter.ViewType.MACHINE_STATE_MSG
    override fun isClickable() = false

    override fun isConnected(): Boolean = false
    override fun getConnectionState(context: Context): String? = null
    override fun showSpinner() = false
}
