package com.evritix.fitnessmachinesdk.data.connection.ble

import connection.Connection
import logging.LogConfig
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
import org.lighthousegames.logging.b

/**
 * Owns at most one BluetoothGatt and one BleDevice per address; close() releases the gatt so a
 * later connect() builds a fresh one.
 */
class BleDeviceConnection(address: String): Connection(CommType.BLE,address) {
    private val log = b()

    private var context = AndroidPlatform.instance.context
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = context.getSystemService(BluetoothManager::class.java)
        bluetoothManager.adapter
    }


    private var gatt : BluetoothGatt? = null

    private val gattCallbackDelegate = BleGattCallbackDelegate()

    private var device : BleDevice? = null
    /**
     * Connection events from any device arrive here, so each handler acts only when the address
     * matches the device this connection created.
     */
    private val gattCallback = object : BleCallbacks {

        override fun onDeviceConnected(address: String) {
            if (LogConfig.isInfoLoggingEnabled()) log.b(log.e(), "onConnect($address)")
            // Before connect() has created a device, device is null and every event is ignored.
            if (device?.address == address) {
                isConnected = true
                listeners.forEach { it.onConnected(device) }
            }
        }

        override fun onDeviceDisconnected(address: String) {
            if (LogConfig.isInfoLoggingEnabled()) log.b(log.e(), "onDisconnect($address)")
            if (device?.address == address) {
                isConnected = false
                listeners.forEach { it.onDisconnected() }
            }
        }

        override fun onServicesDiscovered2(address: String) {

        }

        override fun onCharacteristicRead(address: String, characteristicUUID: UUID) {

        }

        override fun onCharacteristicWrite(address: String, characteristicUUID: UUID, data: ByteArray) {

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
            descriptorUUID: UUID
        ) {

        }

        override fun onDescriptorWrite(
            address: String,
            characteristicUUID: UUID,
            descriptorUUID: UUID,
            data: ByteArray
        ) {
        }

        override fun onRssiRead(address: String, rssi: Int) {

        }

        override fun onError(code: Int, message: String) {
            if (LogConfig.isErrorLoggingEnabled()) log.d(log.e(), "BLE error: $message (error code $code)", null)
        }
    }

    init {
        // Registered once at construction, so this listener outlives any gatt created or closed
        // later.
        gattCallbackDelegate.listeners.add(gattCallback)
    }

    override fun connect() {
        val adapter = bluetoothAdapter
        val bluetoothDevice = adapter?.let { bluetoothAdapter ->
            try {
                // Upper-cased because getRemoteDevice rejects lower-case hex digits with
                // IllegalArgumentException.
                val address = this.address.uppercase()
                //Get device associated with address
                val remoteDevice = bluetoothAdapter.getRemoteDevice(address)

                remoteDevice?.let { remoteDevice ->
                    //Get existing gatt object or connect to remote device gatt server
                    gatt?.connect() ?: run {
                        gatt = remoteDevice.connectGatt(context, false, gattCallbackDelegate)
                        device = gatt?.let { BleDevice(remoteDevice, it) }

                        device?.let {
                            // The BleDevice is added as a listener on every fresh gatt and never
                            // removed here, so repeated close and connect cycles add more.
                            gattCallbackDelegate.listeners.add(it)
                        }
                    }
                }

            } catch (exception: IllegalArgumentException) { //Thrown if device address is invalid
                if (LogConfig.isErrorLoggingEnabled()) log.d(log.e(), "BLE device not found with provided address; unable to connect", null)
                listeners.forEach { it.onError(
                    ErrorReport(
                        errorType = ErrorType.CONNECTION,
                        errorSeverity = ErrorSeverity.SEVERE,
                        errorMessage = "BLE device not found with provided address; unable to connect"
                    )
                ) }
            }
        }

        // Reached when the adapter is null, but also when the let block yields null, such as after
        // an invalid address was already reported, so one call may send two errors.
        if (bluetoothDevice == null) {
            if (LogConfig.isErrorLoggingEnabled()) log.d(log.e(), "Bluetooth adapter not initialized", null)
            listeners.forEach {
                it.onError(
                    ErrorReport(
                        errorType = ErrorType.CONNECTION,
                        errorSeverity = ErrorSeverity.SEVERE,
                        errorMessage = "Bluetooth adapter not initialized"
                    )
                )
            }
        }

    }

    override fun disconnect() {
        gatt?.disconnect()
    }

    override fun close() {
        // Disconnects before close so the gatt is released only after the link is asked to drop.
        if (isConnected) disconnect()
        gatt?.close()
        // Cleared so the next connect() creates a new gatt instead of calling connect() on a
        // closed one.
        gatt = null
    }
}
