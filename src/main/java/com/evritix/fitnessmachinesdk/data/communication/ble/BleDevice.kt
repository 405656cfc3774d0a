/*
 * Wraps one connected BLE peripheral and its GATT connection, keeping a per-UUID cache of the
 * services and characteristics found on it and passing GATT results to a single BleEventListener.
 * The request methods (discoverServices, readCharacteristic, writeCharacteristic, readRemoteRssi,
 * and the notification and indication toggles) only start GATT operations. The BleCallbacks
 * overrides receive the outcomes, match them to the cached state by address and UUID, update
 * inData, outData and activeData, and hand a copy to the listener. onServicesDiscovered must have
 * filled the cache before any characteristic request can find its target. Most listener calls run
 * inside runBlocking, so the calling thread waits until the listener returns.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.DescriptorUUID
import device.Device
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.uuid.UUID
import kotlinx.uuid.toKotlinUUID
import org.lighthousegames.logging.logging

class BleDevice(
    peripheral: BluetoothDevice,
    bluetoothGatt: BluetoothGatt,
) : Device(), BleCallbacks {
    private val log = logging()
    private val device = peripheral
    /**
     * Falls back to the hardware address when the platform reports no name, so this field is never
     * null.
     */
    private val name: String = peripheral.name ?: peripheral.address
    private val address: String = peripheral.address
    private val gatt = bluetoothGatt
    /**
     * Keyed by the kotlinx form of each service UUID and filled only in onServicesDiscovered; a
     * later service with the same UUID replaces the earlier entry.
     */
    private val services = mutableMapOf<UUID, GattService>()
    /**
     * Every read, write and notification path looks its target up here, so before
     * onServicesDiscovered has run, each request logs "not found" and does nothing. Two
     * characteristics that share a UUID collapse to the last one seen.
     */
    private val characteristics = mutableMapOf<UUID, CharacteristicState>()

    /**
     * When null, results still update the cached state but are reported to no one.
     */
    var callback: BleEventListener? = null
    override val address2: String
        get() = address

    /**
     * Returns the live map rather than a snapshot, so changes made through it affect every lookup
     * in this class.
     */
    val characteristicMap: MutableMap<UUID, CharacteristicState>
        get() = characteristics

    /**
     * Connection changes are ignored here, and the caches are not cleared on disconnect.
     */
    override fun onDeviceDisconnected(address: String) {
    }

    override fun onDeviceConnected(address: String) {
    }

    override fun onServicesDiscovered(address: String) {
        // Events tagged with another device address are only logged.
        if (address == this.address) {
            // gatt.services holds the result of the discovery that just finished. Each service and
            // each of its characteristics is cached under the kotlinx UUID converted from the
            // platform's java UUID.
            for (service in gatt.services) {
                log.i { "Adding service ${service.uuid}" }
                services[service.uuid.toKotlinUUID()] = GattService(service)
                for (characteristic in service.characteristics) {
                    log.i { "Adding characteristic ${characteristic.uuid.toKotlinUUID()},${characteristic.uuid}" }
                    log.i { "properties = ${characteristic.properties}, permissions = ${characteristic.permissions}, writeType = ${characteristic.writeType}" }
                    characteristics[characteristic.uuid.toKotlinUUID()] = CharacteristicState(characteristic)
                }
            }
            // runBlocking waits for the launched listener call to finish, so this method does not
            // return until the listener has received the services. They arrive in insertion order,
            // because mutableMapOf keeps that order.
            runBlocking {
                this.launch {
                    this@BleDevice.callback?.onServicesDiscovered(this@BleDevice.services.values.toList())
                }
            }
        } else {
            log.w {
                "onServicesDiscovered(${address}): incorrect address"
            }
        }
    }

    /**
     * Only starts discovery, and the outcome arrives later through onServicesDiscovered. A false
     * return means no request was queued, and it is only logged.
     */
    fun discoverServices() {
        if (!gatt.discoverServices()) {
            log.w {
                "failed to initiate discovery of services (${address2})"
            }
        }
    }

    override fun onCharacteristicRead(address: String, characteristicUUID: UUID, data: ByteArray) {
        if (address == address2) {
            val c = characteristics[characteristicUUID]
            if (c != null) {
                // inData keeps the last bytes received from the device, and pointing activeData at
                // them marks the incoming direction as current.
                c.inData = data
                c.activeData = c.inData
                // The copy is taken after the stored state is updated, so it carries the new
                // bytes.
                val a = c.copy()
                a.activeData = a.inData
                log.i {
                    "Read from characteristic ${a.uuid} | value: ${a.activeData?.toHex()}"
                }
                // The listener sees the copy, so later changes to the stored state do not reach
                // it.
                runBlocking { this.launch { this@BleDevice.callback?.onCharacteristicRead(a) } }
                return
            }
            log.w {
                "onCharacteristicReadComplete($address,$characteristicUUID): characteristic not found"
            }
        } else {
            log.w {
                "onCharacteristicReadComplete($address,$characteristicUUID): incorrect address"
            }
        }
    }

    override fun onCharacteristicWrite(address: String, characteristicUUID: UUID) {
        if (address == address2) {
            val c = characteristics[characteristicUUID]
            if (c != null) {
                // The stored state is left as it is; only the copy has its activeData switched to
                // the outgoing bytes.
                val a = c.copy()
                a.activeData = a.outData
                log.i {
                    "Wrote to characteristic ${a.uuid} | value: ${a.activeData?.toHex()}"
                }
                runBlocking {
                    this.launch {
                        // A completed write is reported through onCharacteristicWrite, carrying the
                        // bytes last stored as outData by writeCharacteristic, not bytes read back
                        // from the device.
                        this@BleDevice.callback?.onCharacteristicWrite(a)
                    }
                }
                return
            }
            log.w {
                "onCharacteristicWriteComplete($address,$characteristicUUID): characteristic not found"
            }
        } else {
            log.w {
                "onCharacteristicWriteComplete($address,$characteristicUUID): incorrect address"
            }
        }
    }

    override fun onCharacteristicChanged(address: String, characteristicUUID: UUID, data: ByteArray) {
        if (address == address2) {
            val c = characteristics[characteristicUUID]
            if (c != null) {
                c.inData = data
                c.activeData = c.inData
                val a = c.copy()
                a.activeData = a.inData
                log.i {
                    "Change for characteristic ${a.uuid} | value: ${a.activeData?.toHex()}"
                }
                // A notification or indication is handled like a read: inData and activeData are
                // updated, then the copy goes to onCharacteristicRead.
                runBlocking { this.launch { this@BleDevice.callback?.onCharacteristicRead(a) } }
                return
            }
            log.w {
                "onCharacteristicChangeComplete($address,$characteristicUUID): characteristic not found"
            }
        } else {
            log.w {
                "onCharacteristicChangeComplete($address,$characteristicUUID): incorrect address"
            }
        }
    }

    override fun onDescriptorRead(address: String, characteristicUUID: UUID, descriptorUUID: UUID, data: ByteArray) {
        if (address == address2) {
            val c = characteristics[characteristicUUID]
            if (c != null) {
                // Descriptors are matched by UUID only within the given characteristic, and the
                // first match wins.
                val d = c.descriptors.firstOrNull {
                    (descriptorUUID == it.uuid)
                }
                if (d != null) {
                    d.inData = data
                    d.activeData = d.inData
                    val a = d.copy()
                    a.activeData = a.inData
                    log.i { "Read from descriptor ${a.uuid} | value: ${a.activeData?.toHex()}" }
                    // The listener receives the copy and its bytes as separate arguments.
                    runBlocking { this.launch { this@BleDevice.callback?.onDescriptorRead(a, a.activeData) } }
                    return
                }
                log.w {
                    "onDescriptorReadComplete($address,$characteristicUUID,$descriptorUUID): descriptor not found"
                }
                // Returns early so the characteristic-not-found warning below is not logged as
                // well.
                return
            }
            log.w {
                "onDescriptorReadComplete($address,$characteristicUUID,$descriptorUUID): characteristic not found"
            }
        } else {
            log.w {
                "onDescriptorReadComplete($address,$characteristicUUID,$descriptorUUID): incorrect address"
            }
        }
    }

    override fun onDescriptorWrite(address: String, characteristicUUID: UUID, descriptorUUID: UUID) {
        if (address == address2) {
            val c = characteristics[characteristicUUID]
            if (c != null) {
                val d = c.descriptors.firstOrNull {
                    (descriptorUUID == it.uuid)
                }
                if (d != null) {
                    // The cached descriptor is not modified; only the copy switches activeData to
                    // outData.
                    val a = d.copy()
                    a.activeData = a.outData
                    log.i {
                        "Wrote to descriptor ($address,$characteristicUUID,$descriptorUUID) " +
                                "| value: ${a.activeData?.toHex()}"
                    }
                    // A completed descriptor write is reported through onDescriptorWrite with the
                    // value stored as outData when the write was started.
                    runBlocking { this.launch { this@BleDevice.callback?.onDescriptorWrite(a, a.activeData) } }
                    return
                }
                log.w {
                    "onDescriptorWriteComplete($address,$characteristicUUID,$descriptorUUID): descriptor not found"
                }
                return
            }
            log.w {
                "onDescriptorWriteComplete($address,$characteristicUUID,$descriptorUUID): characteristic not found"
            }
        } else {
            log.w {
                "onDescriptorWriteComplete($address,$characteristicUUID,$descriptorUUID): incorrect address"
            }
        }
    }

    /**
     * Starts an asynchronous read whose bytes come back through onCharacteristicRead. The error
     * text is built up front but is logged only when the UUID is not in the cache.
     */
    fun readCharacteristic(uuid: UUID) {
        val error = "characteristic ($address2,$uuid) not found"
        val characteristic = characteristics[uuid]?.characteristic
        if (characteristic != null) {
            if (!gatt.readCharacteristic(characteristic)) {
                log.w {
                    "failed to initiate read for characteristic ($address2,$uuid)"
                }
            }
        } else {
            log.w {
                error
            }
        }
    }

    fun writeCharacteristic(uuid: UUID, data: ByteArray) {
        val error = "characteristic ($address2,$uuid) not found"
        val characteristic = characteristics[uuid]?.characteristic
        if (characteristic != null) {
            // (write started, status code; -1 when the legacy API reports none)
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                log.i {
                    "Running Android (${Build.VERSION.SDK_INT}) characteristic write($address2,$uuid,${data.toHex()})..."
                }
                // On API 33 and above the bytes are passed directly together with the
                // characteristic's own write type. The call returns an Int status, and only
                // BluetoothStatusCodes.SUCCESS counts as started.
                val status = gatt.writeCharacteristic(characteristic, data, characteristic.writeType)
                (status == BluetoothStatusCodes.SUCCESS) to status
            } else {
                log.i {
                    "Running legacy Android (${Build.VERSION.SDK_INT}) characteristic write($address2,$uuid,${data.toHex()})..."
                }
                @Suppress("DEPRECATION")
                run {
                    // The legacy call sends whatever value the characteristic object holds, so the
                    // bytes have to be stored on it first.
                    characteristic.value = data
                    val status = gatt.writeCharacteristic(characteristic)
                    status to -1
                }
            }
            // outData is recorded only when the platform accepted the request. For example, after
            // an accepted write of 01 02, outData and activeData become those two bytes before the
            // device has confirmed anything, and onCharacteristicWrite later reports them. A
            // rejected write leaves the previous outData in place.
            if (result.first) {
                val c2 = characteristics[uuid]
                if (c2 != null) {
                    c2.outData = data
                    c2.activeData = c2.outData
                } else {
                    log.w {
                        "failed to find characteristic ($address2,$uuid)"
                    }
                }
            } else {
                log.w {
                    "failed to initiate write for characteristic ($address2,$uuid): ${result.second}"
                }
            }
        } else {
            log.w {
                error
            }
        }
    }

    /**
     * Starts an RSSI read whose value arrives through onRssiRead.
     */
    fun readRemoteRssi() {
        if (!gatt.readRemoteRssi()) {
            log.w {
                "failed to initiate reading RSSI (${address2})"
            }
        }
    }

    override fun onRssiRead(address: String, rssi: Int) {
        if (address == address2) {
            // Unlike the other results, this listener call is made directly, without runBlocking.
            callback?.onRssiRead(rssi)
        } else {
            log.w {
                "onRSSIRead($address): incorrect address"
            }
        }
    }

    fun setNotificationEnabled(uuid: UUID, enable: Boolean) {
        val error = "characteristic ($address2,$uuid) not found"
        val characteristic = characteristics[uuid]?.characteristic
        if (characteristic != null) {
            // `and` binds tighter than `!=`, so this masks the notify bit (0x10) of the
            // properties. For example, properties 0x12 (read and notify) masks to 0x10 and passes,
            // while 0x02 masks to 0 and the request is dropped without a log.
            if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                val descriptorValue = if (enable) {
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                } else {
                    BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                }
                setCharacteristicNotification(
                    characteristic,
                    enable,
                    descriptorValue
                )
            }
        } else {
            log.w {
                error
            }
        }
    }

    fun setIndicationEnabled(uuid: UUID, enable: Boolean) {
        val error = "characteristic ($address2,$uuid) not found"
        val characteristic = characteristics[uuid]?.characteristic
        if (characteristic != null) {
            // Same test with the indicate bit (0x20). A characteristic that offers only notify is
            // skipped here without a log.
            if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0) {
                val descriptorValue = if (enable) {
                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                } else {
                    // Android defines one disable value for the configuration descriptor, and it
                    // serves both notifications and indications.
                    BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                }
                setCharacteristicNotification(
                    characteristic,
                    enable,
                    descriptorValue
                )
            }
        } else {
            log.w {
                error
            }
        }
    }

    /**
     * Works in two ordered steps. First it enables or disables delivery in the local GATT client,
     * then it writes the matching value to the remote Client Characteristic Configuration
     * descriptor. The remote write happens only if the local step succeeds. If the characteristic
     * has no such descriptor, nothing is written and nothing is logged.
     */
    @SuppressLint("MissingPermission")
    private fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean, descriptorValue: ByteArray) {
        val e = if (enable) {
            "ENABLE"
        } else {
            "DISABLE"
        }
        log.i {
            "Setting characteristic notification (${characteristic.uuid}) state to $e in BLE GATT..."
        }
        if (gatt.setCharacteristicNotification(characteristic, enable)) {
            // Searches the platform characteristic, converting each descriptor's java UUID before
            // comparing.
            val d = characteristic.descriptors.firstOrNull {
                DescriptorUUID.CLIENT_CHARACTERISTIC_CONFIGURATION.uuid == it.uuid.toKotlinUUID()
            }
            if (d != null) {
                log.i {
                    "Setting characteristic notification (${characteristic.uuid}) state to $e on remote device..."
                }
                val result: Pair<Boolean, Int> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    log.i {
                        "Running Android (${Build.VERSION.SDK_INT}) descriptor write($address2,${characteristic.uuid},${d.uuid},${descriptorValue.toHex()})..."
                    }
                    val status = gatt.writeDescriptor(d, descriptorValue)
                    (status == BluetoothStatusCodes.SUCCESS) to status
                } else {
                    log.i {
                        "Running legacy Android (${Build.VERSION.SDK_INT}) descriptor write($address2,${characteristic.uuid},${d.uuid},${descriptorValue.toHex()})..."
                    }
                    // The legacy call writes the value stored on the descriptor object, so it has
                    // to be set first.
                    d.value = descriptorValue
                    val status = gatt.writeDescriptor(d)
                    status to -1
                }
                if (result.first) {
                    // The cached descriptor state is looked up again through the characteristic
                    // cache so its outData can be recorded; onDescriptorWrite reports that value
                    // later.
                    val c2 = characteristics[characteristic.uuid?.toKotlinUUID()]
                    if (c2 != null) {
                        val d2 = c2.descriptors.firstOrNull {
                            DescriptorUUID.CLIENT_CHARACTERISTIC_CONFIGURATION.uuid == it.uuid
                        }
                        if (d2 != null) {
                            d2.outData = descriptorValue
                            d2.activeData = d2.outData
                        } else {
                            log.w {
                                "failed to find descriptor ($address2,${characteristic.uuid},${d.uuid})"
                            }
                        }
                    } else {
                        log.w {
                            "failed to find characteristic ($address2,${characteristic.uuid})"
                        }
                    }
                } else {
                    log.w {
                        "failed to initiate write for descriptor ($address2,${characteristic.uuid},${d.uuid}): ${result.second}"
                    }
                }
            }
        } else {
            // Reached when the local GATT client refuses the change; in that case no descriptor
            // write is attempted.
            log.w {
                "Failed to ${if (enable) { "enable" } else { "disable" }} notification for characteristic ${characteristic.uuid}"
            }
        }
    }

    /**
     * Passes the code and message on unchanged, and the caller blocks until the listener returns.
     */
    override fun onError(code: Int, message: String) {
        runBlocking {
            this.launch {
                this@BleDevice.callback?.onError(code, message)
            }
        }
    }
}
