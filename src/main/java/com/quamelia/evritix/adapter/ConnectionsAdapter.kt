/*
 * Shows a sectioned list of connectable devices (section headers, an empty-state row, heart-rate
 * monitors, machines and headphones) in a RecyclerView and routes taps on each row to one
 * ConnectionsClickListener. Callers pass ConnectDeviceInterface objects to updateList, which wraps
 * each in a BleListItem whose id, view type, spinner flag and clickability are read from the
 * device once, then hands the list to ListAdapter for diffing. getItemViewType maps each item to a
 * ViewType integer, onCreateViewHolder picks one of four holder classes from it, and
 * onBindViewHolder casts the holder back and binds it. Click handlers read the listener when
 * tapped, so setClickListener can come after binding but taps before it do nothing.
 */
package com.quamelia.evritix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.databinding.ListHeadphonesBinding
import com.quamelia.evritix.databinding.ListItemAvailableMachineBinding
import com.quamelia.evritix.databinding.ListItemConnectionHeaderBinding
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.BleMachine
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.util.binding.inflater
import timber.log.Timber

class ConnectionsAdapter(
    val context: Context,
    private val isWiredConnection: Boolean
) : ListAdapter<ConnectionsAdapter.BleListItem, RecyclerView.ViewHolder>(createDiffCallback()) {

    /**
     * Stays null until setClickListener is called; every handler calls it with ?., so taps before
     * that are dropped without error.
     */
    private var listener: ConnectionsClickListener? = null

    companion object {
        private fun createDiffCallback() = object : DiffUtil.ItemCallback<BleListItem>() {
            // Identity comes from id(): the address for the three known device classes, otherwise
            // the view type name, so two non-device entries with the same view type share one id.
            override fun areItemsTheSame(oldItem: BleListItem, newItem: BleListItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Compares only the fields a row shows, not actualDevice. Because hasProgress and
            // isActive are cached when a BleListItem is built, a change on the device shows only
            // after the next updateList.
            override fun areContentsTheSame(oldItem: BleListItem, newItem: BleListItem): Boolean {
                return oldItem.run {
                    isActive == newItem.isActive &&
                            connectionStateText == newItem.connectionStateText &&
                            hasProgress == newItem.hasProgress &&
                            title == newItem.title &&
                            icon == newItem.icon
                }
            }
        }
    }

    inner class ConnectionHeaderViewHolder(private val binding: ListItemConnectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The spinner follows hasProgress; clickability mirrors isActive, though this holder sets
         * no click listener of its own.
         */
        fun bindItems(deviceHeader: BleListItem) {
            binding.connectionHeaderName.text = deviceHeader.title
            binding.connectionHeaderSpinner.visibility =
                if (deviceHeader.hasProgress) View.VISIBLE else View.GONE
            itemView.isClickable = deviceHeader.isActive
        }
    }

    inner class NoDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class HeadphonesViewHolder(private val binding: ListHeadphonesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both state views are reset first because holders are recycled and an earlier bind may
         * have left the connecting view showing.
         */
        fun bindItems(device: BleListItem) {
            binding.headphonesConnecting.visibility = View.GONE
            binding.headphonesState.visibility = View.VISIBLE

            val iconRes = device.icon

            if (iconRes != null) binding.headphonesIcon.setImageResource(iconRes)
            binding.headphonesIcon.isVisible = iconRes != null
            binding.headphonesName.text = device.title
            binding.headphonesState.text = device.connectionStateText
            itemView.setOnClickListener {
                // The action is chosen by matching the displayed state text against localized
                // strings; for example, text equal to right_drawer_connect triggers a connect. Any
                // other text is only logged. The text comes from the item captured at bind time.
                when (val connectionStateText = device.connectionStateText) {
                    context.getString(R.string.right_drawer_connect) -> {
                        listener?.onBleHeadphonesConnectClick(device.actualDevice as BleHeadphonesDevice)
                    }

                    context.getString(R.string.right_drawer_disconnect) -> {
                        listener?.onBleHeadphonesDisconnectClick(device.actualDevice as BleHeadphonesDevice)
                    }

                    context.getString(R.string.right_drawer_prev_paired) -> {
                        listener?.onBleHeadphoneForgetClick(device.actualDevice as BleHeadphonesDevice)
                    }

                    else -> {
                        Timber.d("Headphone incorrect state")
                    }
                }
            }
            // Checked after the reset above, so showAnimation takes precedence and swaps the state
            // label for the connecting view.
            if (device.actualDevice.showAnimation()) {
                binding.headphonesState.visibility = View.GONE
                binding.headphonesConnecting.visibility = View.VISIBLE
            }
        }
    }

    inner class DeviceViewHolder(
        private val binding: ListItemAvailableMachineBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is looked up by adapterPosition when tapped rather than captured at bind, so
         * one listener instance serves whatever item the holder currently shows. A value of -1
         * means the holder has no position, and the tap is ignored.
         */
        private val disconnectListener = View.OnClickListener {
            if (adapterPosition == -1) return@OnClickListener
            val device = currentList[adapterPosition]

            // Dispatches by concrete device class; any other ConnectDeviceInterface implementation
            // falls into the empty branch.
            when (device.actualDevice) {
                is BleHeartRateDevice -> {
                    listener?.onBleDisconnectClick(device.actualDevice)
                }

                is BleHeadphonesDevice -> {
                    listener?.onBleHeadphonesDisconnectClick(device.actualDevice)
                }

                is BleMachine -> {
                    listener?.onMachineDisconnectClick(device.actualDevice)
                }

                else -> {}
            }
        }

        /**
         * Same lookup as disconnectListener, but calls the connect or select callback for each
         * device class.
         */
        private val connectListener = View.OnClickListener {
            if (adapterPosition == -1) return@OnClickListener
            val device = currentList[adapterPosition]

            when (device.actualDevice) {
                is BleHeartRateDevice -> {
                    listener?.onBleDeviceClick(device.actualDevice)
                }

                is BleHeadphonesDevice -> {
                    listener?.onBleHeadphonesConnectClick(device.actualDevice)
                }

                is BleMachine -> {
                    listener?.onMachineClick(device.actualDevice)
                }

                else -> {}
            }
        }

        fun bindItems(deviceItem: BleListItem) {
            val iconRes = deviceItem.icon
            // isConnected is read from the device at bind time, unlike the flags cached in
            // BleListItem.
            itemView.isActivated = deviceItem.actualDevice.isConnected()

            if (iconRes != null) binding.machineIcon.setImageResource(iconRes)
            binding.machineIcon.isVisible = iconRes != null
            binding.machineName.text = deviceItem.title
            binding.machineState.text = deviceItem.connectionStateText

            // The state label connects when the item is active and disconnects otherwise. The row
            // itself always gets connectListener.
            binding.machineState.setOnClickListener(
                if (deviceItem.isActive) connectListener else disconnectListener
            )
            // Label visibility example: wired and MACHINE gives isPairableDevice true, so the
            // label is hidden. Wired and HEART_RATE_DEVICE gives false, so the label is shown
            // unless hasProgress hides it.
            val isPairableDevice = deviceItem.type != ViewType.HEART_RATE_DEVICE &&
                    deviceItem.type != ViewType.HEADPHONES_DEVICE
            binding.machineState.isVisible = (!isWiredConnection || !isPairableDevice) &&
                    !deviceItem.hasProgress

            // setOnClickListener makes the view clickable, so the isClickable assignment below
            // must stay after it to turn row taps off for inactive items.
            itemView.setOnClickListener(connectListener)

            binding.machineConnectingAnim.isVisible = deviceItem.hasProgress
            itemView.isClickable = deviceItem.isActive
        }
    }

    /**
     * Only the four constructor values take part in data-class equals and copy. The vals in the
     * body are computed once in the initializer from actualDevice.
     */
    data class BleListItem(
        val title: String,
        val connectionStateText: String,
        val icon: Int?,
        val actualDevice: ConnectDeviceInterface
    ) {
        val id: String = id(actualDevice)
        val type: ViewType = actualDevice.getListViewType()
        val hasProgress: Boolean = actualDevice.showSpinner()
        val isActive: Boolean = actualDevice.isClickable()
    }

    /**
     * typeInt is what RecyclerView receives as the view type, so each value must be distinct. The
     * numbers need not be sequential or ordered.
     */
    enum class ViewType(val typeInt: Int) {
        SECTION_HEADER(1),
        HEART_RATE_DEVICE(2),
        HEART_RATE_MSG(3),
        MACHINE(10),
        MACHINE_STATE_MSG(11),
        HEADPHONES_DEVICE(4),
        BLE_NO_DEVICE(13)
    }

    /**
     * A null display name or state becomes an empty string, so the holders never set null text.
     */
    private fun convert(deviceInterface: ConnectDeviceInterface): BleListItem {
        return BleListItem(
            title = deviceInterface.getDisplayName(context, false) ?: "",
            connectionStateText = deviceInterface.getConnectionState(context) ?: "",
            icon = deviceInterface.getIcon(),
            actualDevice = deviceInterface
        )
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].type.typeInt
    }

    /**
     * Holders are cast with as?, so a holder of the wrong class is skipped without binding instead
     * of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = currentList[position]
        when (viewType) {
            ViewType.SECTION_HEADER.typeInt -> {
                (holder as? ConnectionHeaderViewHolder)?.bindItems(item)
            }

            ViewType.BLE_NO_DEVICE.typeInt -> {
                // The no-device row has a static layout and nothing to bind
            }

            ViewType.MACHINE.typeInt,
            ViewType.HEART_RATE_DEVICE.typeInt,
            ViewType.HEART_RATE_MSG.typeInt,
            ViewType.MACHINE_STATE_MSG.typeInt -> {
                (holder as? DeviceViewHolder)?.bindItems(item)
            }

            ViewType.HEADPHONES_DEVICE.typeInt -> {
                (holder as? HeadphonesViewHolder)?.bindItems(item)
            }

            else -> {}
        }
    }

    /**
     * Any type not listed here, SECTION_HEADER included, falls through to the header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.BLE_NO_DEVICE.typeInt) {
            val v =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_no_ble_device,
                    parent,
                    false
                )
            NoDeviceViewHolder(v)
        } else if (viewType == ViewType.HEART_RATE_DEVICE.typeInt ||
            viewType == ViewType.MACHINE.typeInt ||
            viewType == ViewType.HEART_RATE_MSG.typeInt ||
            viewType == ViewType.MACHINE_STATE_MSG.typeInt
        ) {
            val binding = ListItemAvailableMachineBinding.inflate(parent.inflater, parent, false)
            DeviceViewHolder(binding)
        } else if (viewType == ViewType.HEADPHONES_DEVICE.typeInt) {
            val binding = ListHeadphonesBinding.inflate(parent.inflater, parent, false)
            HeadphonesViewHolder(binding)
        } else {
            val binding =
                ListItemConnectionHeaderBinding.inflate(parent.inflater, parent, false)
            ConnectionHeaderViewHolder(binding)
        }
    }

    fun setClickListener(connectionsClickListener: ConnectionsClickListener) {
        listener = connectionsClickListener
    }

    fun updateList(
        list: List<ConnectDeviceInterface>,
        onCommit: () -> Unit = {}
    ) {
        // Every call builds new BleListItem objects, so the cached flags are refreshed from the
        // devices each time.
        val newList = list.map { convert(it) }
        // submitList diffs in the background; onCommit runs once the new list is applied, which
        // can be after updateList has returned.
        submitList(newList) { onCommit() }
    }
}

// Stable identity for diffing: the device address, or the view type name for other entries
private fun id(deviceInterface: ConnectDeviceInterface): String {
    // A null address or MAC reaches the trailing elvis and becomes an empty id.
    return when (deviceInterface) {
        is BleHeadphonesDevice -> {
            deviceInterface.address
        }

        is BleHeartRateDevice -> {
            deviceInterface.macAddress
        }

        is BleMachine -> {
            deviceInterface.macAddress
        }

        else -> {
            // Non-device entries use their enum name, for example "SECTION_HEADER", as the id.
            deviceInterface.getListViewType().name
        }
    } ?: ""
}
