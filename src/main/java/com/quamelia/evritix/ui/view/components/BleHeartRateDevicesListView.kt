/*
 * Shows BLE heart-rate devices using the same inflate-and-adapter setup as the headphone list. The
 * adapter's device and disconnect clicks go through a private listener to connectListener. Callers
 * refresh the rows by passing a new list to updateDevicesList.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.adapter.ConnectionsClickListener
import com.quamelia.evritix.adapter.ConnectionsClickListenerAdapter
import com.quamelia.evritix.databinding.ViewBluetoothConnectionsBinding
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.isUsbConnectionTypeBuild

class BleHeartRateDevicesListView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    attrsRes: Int = 0,
    styleRes: Int = 0
) : LinearLayout(context, attributeSet, attrsRes, styleRes) {

    // Inflation is deferred until first access and attaches the layout to this view. The lazy does
    // no thread synchronization.
    val binding: ViewBluetoothConnectionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBluetoothConnectionsBinding.inflate(inflater, this, true)
    }

    private val connectionsList: RecyclerView by lazy { binding.devicesList }

    // Must stay declared before init, because Kotlin runs initializers in source order and init
    // uses it.
    private val adapter = ConnectionsAdapter(context, isUsbConnectionTypeBuild())

    // Stays null until the host sets it, so early clicks are ignored.
    var connectListener: ConnectionsClickListener? = null

    init {
        orientation = VERTICAL
        // Touching connectionsList triggers the binding inflation.
        connectionsList.adapter = adapter
        adapter.setClickListener(createConnectionListener())
    }

    // Only device and disconnect clicks are overridden. Every other callback keeps
    // ConnectionsClickListenerAdapter's behaviour.
    private fun createConnectionListener() = object : ConnectionsClickListenerAdapter() {
        override fun onBleDeviceClick(bleHeartRateDevice: BleHeartRateDevice) {
            connectListener?.onBleDeviceClick(bleHeartRateDevice)
        }

        override fun onBleDisconnectClick(bleHeartRateDevice: BleHeartRateDevice) {
            connectListener?.onBleDisconnectClick(bleHeartRateDevice)
        }
    }

    fun updateDevicesList(devices: List<ConnectDeviceInterface>) {
        adapter.updateList(devices)
    }
}
