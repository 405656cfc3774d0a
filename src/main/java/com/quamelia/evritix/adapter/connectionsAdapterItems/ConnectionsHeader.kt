/*
 * Describes a non-clickable section header row for the connections list. Its title comes from a
 * fixed string, and it never has an icon or a connection label. The companion factories build the
 * headphones, heart rate and machines headers with their starting flags.
 */
package com.quamelia.evritix.adapter.connectionsAdapterItems

import android.content.Context

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface

class ConnectionsHeader(
        private val sectionName: String,
        var scanActive: Boolean,
        var isVisible: Boolean
) : ConnectDeviceInterface {

    override fun getDisplayName(context: Context, addDebugInfo: Boolean): String = sectionName

    override fun getIcon(): Int? = null

    override fun getListViewType() = ConnectionsAdapter.ViewType.SECTION_HEADER
    override fun isClickable() = false

    override fun isConnected(): Boolean = false
    override fun getConnectionState(context: Context): String? = null
    /**
     * The header's spinner follows scanActive. Callers can toggle it at runtime to show or hide
     * the scan indicator.
     */
    override fun showSpinner() = scanActive

    companion object {

        fun headPhoneSection(context: Context) =
                ConnectionsHeader(
                        context.getString(R.string.headphone_header),
                        scanActive = false,
                        isVisible = false
                )

        fun heartRateSection(context: Context) =
                ConnectionsHeader(
                        context.getString(R.string.heart_rate_monitors),
                        scanActive = false,
                        isVisible = false
                )

        /**
         * This is the only factory whose header starts both scanning and visible. The headphones
         * and heart rate headers start with both flags off.
         */
        fun machinesSection(context: Context) =
                ConnectionsHeader(
                        context.getString(R.string.machines),
                        scanActive = true,
                        isVisible = true
                )
    }
}
