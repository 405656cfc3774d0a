package com.evritix.fitnessmachinesdk.data.communication.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import android.bluetooth.BluetoothGatt.GATT_WRITE_NOT_PERMITTED
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.uuid.toKotlinUUID
import org.lighthousegames.logging.logging

/**
 * GATT callback that forwards the GATT events to the registered listeners
 */
class BleGattCallbackDelegate : BluetoothGattCallback() {
    companion object {
        /**
         * withDefault only affects getValue, so any status not listed logs as "Failure" instead of
         * throwing.
         */
        private val bluetoothGattResultStrings = mapOf(
                GATT_SUCCESS to "Success",
                GATT_INVALID_ATTRIBUTE_LENGTH to "Invalid Attribute Length",
                GATT_WRITE_NOT_PERMITTED  to "Write Not Permitted").withDefault { "Failure" }
    }

    /**
     * Log messages are built in lambdas, so the hex and UUID strings are only formatted when the
     * level is enabled.
     */
    private val logger = logging()

    /**
     * Listeners are notified in insertion order. Callers mutate this list directly through
     * getListeners; a callback iterates a snapshot, so changes made meanwhile do not throw.
     */
    private val listeners: MutableList<BleCallbacks> = CopyOnWriteArrayList()

    /**
     * Returns the listeners that are notified of the GATT events
     */
    fun getListeners(): MutableList<BleCallbacks> { return listeners }

    /**
     * Callback indicating the result of a characteristic write operation
     * @param bluetoothGatt GATT client invoked [BluetoothGatt.writeCharacteristic]
     * @param bluetoothCharacteristic Characteristic that was written to the associated remote device
     * @param status The result of the write operation [BluetoothGatt.GATT_SUCCESS] if the operation succeeds.
     */
    override fun onCharacteristicWrite(bluetoothGatt: BluetoothGatt, bluetoothCharacteristic: BluetoothGattCharacteristic, status: Int) {
        // getValue is needed here rather than get, because the default only applies to getValue.
        logger.i { "onCharacteristicWrite(${bluetoothCharacteristic.uuid}): ${bluetoothGattResultStrings.getValue(status)}" }
        when (status) {
            // Only a successful write reaches listeners as onCharacteristicWrite, keyed by device
            // address and Kotlin UUID.
            GATT_SUCCESS -> listeners.forEach {
                it.onCharacteristicWrite(
                        bluetoothGatt.device.address,
                        bluetoothCharacteristic.uuid.toKotlinUUID())
            }
            // This status is reported as exceeding the ATT MTU, so payloads must fit the
            // negotiated MTU.
            GATT_INVALID_ATTRIBUTE_LENGTH -> listeners.forEach {
                it.onError(
                        status,
                        "failed to write BLE characteristic ${bluetoothCharacteristic.uuid} ($status: write exceeded connection ATT MTU)")
            }
            GATT_WRITE_NOT_PERMITTED -> listeners.forEach {
                it.onError(
                        status,
                        "failed to write BLE characteristic ${bluetoothCharacteristic.uuid} ($status: write not permitted)")
            }
            else -> listeners.forEach { it.onError(status, "failed to write BLE characteristic ${bluetoothCharacteristic.uuid} (error code $status)") }
        }
    }

    /**
     * Callback triggered as a result of a remote characteristic notification/indication.
     * @param gatt GATT client invoked [BluetoothGatt.setCharacteristicNotification]
     * @param bluetoothCharacteristic Characteristic that was updated by the associated remote device
     * @param value The raw value of the characteristic
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, bluetoothCharacteristic: BluetoothGattCharacteristic, value: ByteArray) {
        logger.i { "onCharacteristicChanged(${bluetoothCharacteristic.uuid}): ${value.toHex()}" }
        // Each listener receives the same array instance, so one listener mutating it affects the
        // others.
        listeners.forEach { it.onCharacteristicChanged(gatt.device.address, bluetoothCharacteristic.uuid.toKotlinUUID(), value) }
    }

    /**
     * @see BluetoothGattCallback.onCharacteristicChanged(BluetoothGatt, BluetoothGattCharacteristic)
     */
    override fun onCharacteristicChanged(gatt: BluetoothGatt, bluetoothCharacteristic: BluetoothGattCharacteristic) {
        // The older callback has no value parameter, so it reads the characteristic's cached value
        // and reuses the new overload.
        onCharacteristicChanged(gatt, bluetoothCharacteristic, bluetoothCharacteristic.value)
    }

    /**
     * Callback indicating the result of a characteristic read operation
     * @param gatt GATT client invoked [BluetoothGatt.readCharacteristic]
     * @param bluetoothCharacteristic Characteristic that was read from the associated remote device
     * @param value The raw value of the characteristic
     * @param status The result of the read operation [BluetoothGatt.GATT_SUCCESS] if the operation succeeds.
     */
    override  fun onCharacteristicRead(gatt: BluetoothGatt, bluetoothCharacteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
        logger.i { "onCharacteristicRead(${bluetoothCharacteristic.uuid}): ${bluetoothGattResultStrings.getValue(status)}, ${value.toHex()}" }
        // A failed read reports only the status and message, not the data, to listeners.
        if (status == GATT_SUCCESS) {
            listeners.forEach { it.onCharacteristicRead(gatt.device.address, bluetoothCharacteristic.uuid.toKotlinUUID(), value) }
        } else {
            listeners.forEach { it.onError(status, "failed to read BLE characteristic ${bluetoothCharacteristic.uuid} (error code $status)")}
        }
    }

    /**
     * @see BluetoothGattCallback.onCharacteristicRead(BluetoothGatt, BluetoothGattCharacteristic, Int)
     */
    override  fun onCharacteristicRead(gatt: BluetoothGatt, bluetoothCharacteristic: BluetoothGattCharacteristic, status: Int) {
        // Older overload; takes the value from the characteristic so both paths share one handler.
        onCharacteristicRead(gatt, bluetoothCharacteristic, bluetoothCharacteristic.value ?: ByteArray(0), status)
    }


    /**
     * Callback indicating the result of a descriptor read operation
     * @param bluetoothGatt GATT client involved
     * @param bluetoothDescriptor Descriptor that was read from the associated remote device
     * @param value The raw descriptor value
     * @param status The result of the read operation [BluetoothGatt.GATT_SUCCESS] if the operation succeeds.
     */
    override fun onDescriptorRead(bluetoothGatt: BluetoothGatt, bluetoothDescriptor: BluetoothGattDescriptor, status: Int, value: ByteArray) {
        logger.i { "onDescriptorRead(${bluetoothDescriptor.uuid}): ${bluetoothGattResultStrings.getValue(status)}, ${value.toHex()}" }
        if (status == GATT_SUCCESS) {
            // The parent characteristic UUID is passed with the descriptor UUID, because
            // descriptor UUIDs repeat across characteristics.
            listeners.forEach{ it.onDescriptorRead(
                    bluetoothGatt.device.address,
                    bluetoothDescriptor.characteristic.uuid.toKotlinUUID(),
                    bluetoothDescriptor.uuid.toKotlinUUID(),
                    value) }
        } else {
            listeners.forEach{ it.onError(status, "failed to read BLE descriptor ${bluetoothDescriptor.uuid} (error code $status)")}
        }
    }

    /**
     * @see BluetoothGattCallback.onDescriptorRead(BluetoothGatt, BluetoothGattDescriptor, Int)
     */
    override fun onDescriptorRead(gatt: BluetoothGatt, bluetoothDescriptor: BluetoothGattDescriptor, status: Int) {
        // Older overload; takes the value from the descriptor so both paths share one handler.
        onDescriptorRead(gatt, bluetoothDescriptor, status, bluetoothDescriptor.value ?: ByteArray(0))
    }

    /**
     * @see BluetoothGattCallback.onDescriptorWrite(BluetoothGatt, BluetoothGattDescriptor, Int)
     */
    override fun onDescriptorWrite(bluetoothGatt: BluetoothGatt, bluetoothDescriptor: BluetoothGattDescriptor, status: Int) {
        logger.i { "onDescriptorWrite(${bluetoothDescriptor.characteristic.uuid},${bluetoothDescriptor.uuid}): ${bluetoothGattResultStrings.getValue(status)}" }
        if (status == GATT_SUCCESS) {
            listeners.forEach{it.onDescriptorWrite(
                    bluetoothGatt.device.address,
                    bluetoothDescriptor.characteristic.uuid.toKotlinUUID(),
                    bluetoothDescriptor.uuid.toKotlinUUID()) }
        } else {
            listeners.forEach{it.onError(status, "failed to write BLE descriptor ${bluetoothDescriptor.uuid} (error code $status)")}
        }
    }

    /**
     * @see BluetoothGattCallback.onConnectionStateChange(BluetoothGatt, Int, Int)
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        // Only CONNECTED and DISCONNECTED are forwarded. Intermediate states, and a non-success
        // status alongside CONNECTED, produce no onError.
        if (BluetoothProfile.STATE_CONNECTED == newState) {
            logger.i {  "onConnectionStateChange(${gatt?.device?.address}) - Connected: ${bluetoothGattResultStrings.getValue(status)}" }
            // With a null gatt, nothing is delivered, yet each listener is still iterated.
            listeners.forEach{ gatt?.let { gatt ->
                it.onDeviceConnected(gatt.device.address)
            } }
        } else if (BluetoothProfile.STATE_DISCONNECTED == newState) {
            logger.i {  "onConnectionStateChange(${gatt?.device?.address}) - Disconnected: ${bluetoothGattResultStrings.getValue(status)}" }
            listeners.forEach { gatt?.let { gatt ->
                it.onDeviceDisconnected(gatt.device.address) }
            }
        }
    }

    /**
     * @see BluetoothGattCallback.onMtuChanged(BluetoothGatt, Int, Int)
     */
    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        logger.i { "onMtuChanged(${gatt.device?.address},$mtu): ${bluetoothGattResultStrings.getValue(status)}"}
        // A successful MTU change is only logged; listeners hear only about failures and never
        // learn the new MTU.
        if (status != GATT_SUCCESS) {
            listeners.forEach{ it.onError(status, "failed to change BLE MTU (error code $status)") }
        }
    }

    /**
     * @see BluetoothGattCallback.onReadRemoteRssi(BluetoothGatt, Int, Int)
     */
    override fun onReadRemoteRssi(bluetoothGatt: BluetoothGatt, rssi: Int, status: Int) {
        logger.i { "onReadRemoteRssi(${bluetoothGatt.device.address},$rssi): ${bluetoothGattResultStrings.getValue(status)}" }
        // RSSI is forwarded whatever the status, so a failed read still delivers the rssi value.
        listeners.forEach{ it.onRssiRead(bluetoothGatt.device.address, rssi) }
    }

    /**
     * @see BluetoothGattCallback.onServicesDiscovered(BluetoothGatt, Int)
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        logger.i { "onServicesDiscovered(${gatt?.device?.address}): ${bluetoothGattResultStrings.getValue(status)}"}
        if (status == GATT_SUCCESS) {
            // A null gatt on success silently drops the event, but failures are reported even when
            // gatt is null.
            listeners.forEach { gatt?.let { gatt ->
                it.onServicesDiscovered(gatt.device.address)
            } }
        } else {
            listeners.forEach{ it.onError(status, "failed to discover BLE services (error code ${status})")}
        }
    }
}
