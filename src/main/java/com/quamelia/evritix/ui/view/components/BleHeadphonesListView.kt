/*
 * Shows BLE headphone devices in a vertical RecyclerView. During construction it inflates the
 * shared connections layout into itself and attaches a ConnectionsAdapter. Forget, connect and
 * disconnect clicks from the adapter go through a private listener to connectListener. Callers
 * push fresh device lists through updateDevices.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.adapter.ConnectionsClickListener
import com.quamelia.evritix.adapter.ConnectionsClickListenerAdapter
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.databinding.ViewBluetoothConnectionsBinding
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.isUsbConnectionTypeBuild

class BleHeadphonesListView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    attrsRes: Int = 0,
    styleRes: Int = 0
) : LinearLayout(context, attributeSet, attrsRes, styleRes) {

    // Inflated into this view with attachToRoot true, so the layout's children become children of
    // this LinearLayout. The lazy has no locking, so the first access must not race across
    // threads.
    val binding: ViewBluetoothConnectionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBluetoothConnectionsBinding.inflate(inflater, this, true)
    }

    private val connectionsList: RecyclerView by lazy { binding.devicesList }

    // Declared above init so it already exists when init attaches it. A declaration placed after
    // init would still be null there.
    private val adapter = ConnectionsAdapter(context, isUsbConnectionTypeBuild())

    // Set by the host after construction. While it is null, clicks are silently dropped.
    var connectListener: ConnectionsClickListener? = null

    // Reading connectionsList here forces the binding inflation, so the layout exists as soon as
    // the constructor returns.
    init {
        orientation = VERTICAL
        connectionsList.adapter = adapter
        adapter.setClickListener(createConnectionListener())
    }

    private fun createConnectionListener() = object : ConnectionsClickListenerAdapter() {
        override fun onBleHeadphoneForgetClick(bleHeadphonesDevice: BleHeadphonesDevice) {
            connectListener?.onBleHeadphoneForgetClick(bleHeadphonesDevice)
        }

        override fun onBleHeadphonesConnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
            connectListener?.onBleHeadphonesConnectClick(bleHeadphonesDevice)
        }

        override fun onBleHeadphonesDisconnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
            connectListener?.onBleHeadphonesDisconnectClick(bleHeadphonesDevice)
        }
    }

    // Any refresh or diffing is left to the adapter.
    fun updateDevices(devices: List<ConnectDeviceInterface>) {
        adapter.updateList(devices)
    }
}
