/*
 * Turns one fitness machine's console data into an immutable row for the connections list, and
 * derives everything the row shows from its constructor values. The connection date alone decides
 * whether the row counts as connected, whether it can be tapped, and which icon variant it uses.
 * The modality picks the icon pair. The connectable state, together with the date, picks the
 * status label. fromConsoleData copies a ConsoleData's fields and adds the build flag.
 */
package com.quamelia.evritix.managers.bluetooth

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ProductId
import java.util.Date

/**
 * Every value is fixed at construction, so a change in machine state needs a new instance, for
 * example one built through fromConsoleData.
 */
data class BleMachine(
    val productId: ProductId,
    private val modality: MipModality,
    val macAddress: String,
    private val productName: String,
    private val connectivitySource: ConnectivitySource,

    val connectableState: ConnectableState,
    private val connectionDate: Date?,
    private val isAttemptingConnection: Boolean,

    private val isQaOrDevelopmentBuild: Boolean
) : ConnectDeviceInterface {
    override fun getListViewType(): ConnectionsAdapter.ViewType = ConnectionsAdapter.ViewType.MACHINE

    /**
     * A non-null connectionDate is the only thing checked for a live connection.
     */
    override fun isConnected() = connectionDate != null

    /**
     * This is always the inverse of isConnected, so a connected row can't be tapped and an
     * unconnected row can.
     */
    override fun isClickable() = connectionDate == null

    override fun showSpinner() = isAttemptingConnection

    /**
     * Each listed modality maps to a drawable pair, and the connection state picks one of the two;
     * any other modality gives null, so that row has no icon.
     */
    override fun getIcon(): Int? = when (modality) {
        MipModality.MAX_TRAINER -> getMaxIcon(isConnected())
        MipModality.TREADMILL -> getTreadmillIcon(isConnected())
        MipModality.BIKE -> getBikeIcon(isConnected())
        MipModality.UPRIGHT_BIKE -> getUprightBikeIcon(isConnected())
        MipModality.RECUMBENT_BIKE -> getRecumbentBikeIcon(isConnected())
        MipModality.ELLIPTICAL -> getEllipticalIcon(isConnected())
        else -> null
    }

    override fun getDisplayName(context: Context, addDebugInfo: Boolean): String {
        // With debug info, the first five characters of the MAC address are appended; for example,
        // "Trainer" with macAddress "AA:BB:CC:DD:EE:FF" gives "Trainer - AA:BB".
        var deviceName = if (addDebugInfo) {
            "$productName - ${macAddress.take(5)}"
        } else {
            productName
        }

        // When the connectivity source has no prefix, the identifier is empty and the name starts
        // with "() ".
        if (isQaOrDevelopmentBuild) {
            // Show indicator for how this item was added
            val identifier = connectivitySource.prefix?.let { context.getString(it) } ?: ""
            deviceName = "($identifier) $deviceName"
        }

        return deviceName
    }

    /**
     * Only the ready state offers an action, connect or disconnect depending on connectionDate;
     * the other listed states give status text, and unlisted states give null.
     */
    override fun getConnectionState(context: Context): String? = when (connectableState) {
        ConnectableState.NLS_CON_READY -> if (connectionDate == null) {
            context.getString(R.string.drawer_connect)
        } else {
            context.getString(R.string.right_drawer_disconnect)
        }
        // This is a fixed literal rather than a string resource, so it is not localized.
        ConnectableState.NLS_CON_BOOTING -> "%Booting%"
        ConnectableState.NLS_CON_NOT_READY_IN_WORKOUT -> context.getString(R.string.drawer_machine_in_workout)
        ConnectableState.NLS_CON_NOT_READY_CONNECTED -> context.getString(R.string.drawer_machine_unavailable)
        else -> null
    }

    private fun getMaxIcon(isConnected: Boolean): Int =
        if (isConnected) R.drawable.ic_max_trainer_connected else R.drawable.ic_max_trainer

    private fun getTreadmillIcon(isConnected: Boolean): Int =
        if (isConnected) R.drawable.ic_treadmill_connected else R.drawable.ic_treadmill

    private fun getBikeIcon(isConnected: Boolean): Int =
        if (isConnected) R.drawable.ic_bike_connected else R.drawable.ic_bike

    private fun getUprightBikeIcon(isConnected: Boolean): Int =
        if (isConnected) R.drawable.ic_upright_connected else R.drawable.ic_upright

    private fun getRecumbentBikeIcon(isConnected: Boolean): Int =
        if (isConnected) R.drawable.ic_recumbent_connected else R.drawable.ic_recumbent

    private fun getEllipticalIcon(isConnected: Boolean): Int =
        if (isConnected) R.drawable.ic_elliptical_connected else R.drawable.ic_elliptical

    companion object {
        /**
         * Inside run, the ConsoleData properties are passed by position, so their order must match
         * the constructor's parameter order.
         */
        fun fromConsoleData(consoleData: ConsoleData, isQaOrDevelopmentBuild: Boolean) =
            consoleData.run {
                BleMachine(
                    productId,
                    modality,
                    macAddress,
                    productName,
                    connectivitySource,
                    connectableState,
                    connectionDate,
                    isAttemptingConnection,
                    isQaOrDevelopmentBuild
                )
            }
    }
}
