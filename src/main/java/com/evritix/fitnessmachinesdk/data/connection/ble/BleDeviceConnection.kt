/*
 * Manages a BLE link to the machine at one address and maps GATT connection events onto the
 * inherited ChannelConnection callbacks. connect() resolves the adapter and remote device, then
 * either reconnects the existing BluetoothGatt or opens a new one. The new GATT's events flow
 * through a BleGattCallbackDelegate to the inner gattCallback and to the BleDevice wrapper.
 * gattCallback changes connected and notifies callbacks only for events whose address matches the
 * current device. dispose() closes and drops the GATT, so a later connect() starts a fresh one.
 */
package com.evritix.fitnessmachinesdk.data.connection.ble

import app.connection.ChannelConnection
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import app.error.ErrorReport
import com.evritix.fitnessmachinesdk.AndroidPlatform
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.ble.BleCallbacks
import com.evritix.fitnessmachinesdk.data.communication.ble.BleDevice
import com.evritix.fitnessmachinesdk.data.communication.ble.BleGattCallbackDelegate
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType
import kotlinx.uuid.UUID
import org.lighthousegames.logging.logging

class BleDeviceConnection(address: String): ChannelConnection(CommType.BLE,address) {
    private val log = logging()

    private var context = AndroidPlatform.getInstance().context
    /**
     * Resolved on first use; it stays null when the BluetoothManager service or its adapter is
     * unavailable.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
        bluetoothManager?.adapter
    }


    /**
     * Kept across connect() calls so that a repeat call reconnects it; it is cleared only by
     * dispose().
     */
    private var gatt : BluetoothGatt? = null

    /**
     * Passed to connectGatt; it relays GATT events to its listeners, which are gattCallback and
     * each BleDevice that connect() creates.
     */
    private val gattCallbackDelegate = BleGattCallbackDelegate()

    private var device : BleDevice? = null
    private val gattCallback = object : BleCallbacks {

        override fun onDeviceConnected(address: String) {
            log.i { "onConnect($address)" }
            // The local copy lets the null check smart-cast, so onConnected receives a non-null
            // BleDevice.
            val device = device
            // Events for any other address, or that arrive before a device exists, are ignored.
            if (device?.address2 == address) {
                connected = true
                callbacks.forEach { it.onConnected(device) }
            }
        }

        override fun onDeviceDisconnected(address: String) {
            log.i { "onDisconnect($address)" }
            if (device?.address2 == address) {
                connected = false
                callbacks.forEach { it.onDisconnected() }
            }
        }

        override fun onServicesDiscovered(address: String) {

        }

        override fun onCharacteristicRead(address: String, characteristicUUID: UUID, data: ByteArray) {

        }

        override fun onCharacteristicWrite(address: String, characteristicUUID: UUID) {

        }

        override fun onCharacteristicChanged(
            address: String,
            characteristicUUID: UUID,
            data: ByteArray
        ) {

        }

        override fun onDescriptorRead(
            address: String,
            characteristicUUID: UUID,
            descriptorUUID: UUID,
            data: ByteArray
        ) {

        }

        override fun onDescriptorWrite(
            address: String,
            characteristicUUID: UUID,
            descriptorUUID: UUID
        ) {
        }

        override fun onRssiRead(address: String, rssi: Int) {

        }

        // Errors are only logged here and are not forwarded to callbacks.
        override fun onError(code: Int, message: String) {
            log.e { "BLE error: $message (error code $code)" }
        }
    }

    init {
        // Registered in init, so it is already listening before connect() can open a GATT.
        gattCallbackDelegate.getListeners().add(gattCallback)
    }

    override fun connect() {
        val adapter = bluetoothAdapter
        // bluetoothDevice holds whatever the let block yields, so it is null when there is no
        // adapter.
        val bluetoothDevice = adapter?.let { bluetoothAdapter ->
            try {
                // getRemoteDevice throws IllegalArgumentException for addresses that are not
                // upper-case hex, so the address is upper-cased first.
                val address = this.address.uppercase()
                //Get device associated with address
                val remoteDevice = bluetoothAdapter.getRemoteDevice(address)

                remoteDevice?.let { remoteDevice ->
                    //Get existing gatt object or connect to remote device gatt server
                    gatt?.connect() ?: run {
                        // autoConnect is false, so a direct connection is requested; the outcome
                        // arrives later through the delegate.
                        gatt = remoteDevice.connectGatt(context, false, gattCallbackDelegate)
                        device = gatt?.let { BleDevice(remoteDevice, it) }

                        device?.let {
                            // The wrapper also listens on the delegate, so it receives the same
                            // GATT events.
                            gattCallbackDelegate.getListeners().add(it)
                        }
                    }
                }

            } catch (exception: IllegalArgumentException) { //Thrown if device address is invalid
                // The invalid address reaches callbacks as a SEVERE CONNECTION report, and no GATT
                // is opened.
                log.e { "BLE device not found with provided address; unable to connect" }
                callbacks.forEach { it.onError(
                    ErrorReport(
                        type = ErrorType.CONNECTION,
                        severity = ErrorSeverity.SEVERE,
                        message = "BLE device not found with provided address; unable to connect"
                    )
                ) }
            }
        }

        // When there is no adapter, every callback receives a SEVERE CONNECTION error.
        if (bluetoothDevice == null) {
            log.e { "Bluetooth adapter not initialized" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        type = ErrorType.CONNECTION,
                        severity = ErrorSeverity.SEVERE,
                        message = "Bluetooth adapter not initialized"
                    )
                )
            }
        }

    }

    override fun disconnect() {
        // This only requests the disconnect; connected turns false when onDeviceDisconnected
        // arrives.
        gatt?.disconnect()
    }

    override fun dispose() {
        if (connected) disconnect()
        gatt?.close()
        // Clearing gatt makes the next connect() open a new GATT instead of calling connect() on
        // the closed one.
        gatt = null
    }
}
