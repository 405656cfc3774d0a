/*
 * Turns Android BLE advertisements into AdvertisedScanResult objects and hands each one to every
 * registered listener. startScan starts an unfiltered platform scan, and stopScan ends it; both
 * pass the single scanCallback instance. For each result, the callback first drops records that
 * lack a scan record, a service UUID list or a device name. It then takes the modality from
 * fitness machine service data and the manufacturer from the first manufacturer-specific entry.
 * Finally it skips blacklisted products, and for supported devices it overrides the manufacturer
 * id and connectable state before notifying listeners.
 */
package com.evritix.fitnessmachinesdk.data.scan.ble

import scanning.BaseScanner
import scanning.ScanListener
import scanning.ScannerFactory
import bluetooth.discovery.AdvertisedScanResult

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.util.SparseArray

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.ProductId
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ServiceAdvertisingData
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ServiceAdvertisingParser
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.BleServiceUUID
import com.evritix.fitnessmachinesdk.data.connection.ConnectableState

import kotlinx.uuid.UUID
import kotlinx.uuid.toKotlinUUID

class BleScanner(
    simulator: Boolean
) : BaseScanner(simulator) {

    companion object : ScannerFactory {
        override fun create(callback: ScanListener, simulator: Boolean): BleScanner {
            // The listener is added before the scanner is returned, so it receives results from
            // the first startScan onward.
            return BleScanner(simulator).apply { addListener(callback) }
        }
    }

    /**
     * The default adapter is resolved only when startScan or stopScan first touches this property.
     */
    private val leScanner: BluetoothLeScanner by lazy { BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner }

    override fun startScan() {
        val scanSettings = ScanSettings.Builder().apply {
            setMatchMode(ScanSettings.MATCH_MODE_STICKY)
            setLegacy(false) // also report extended advertisements
        }.build()
        logger().d { "Starting ble scan" }
        // A null filter list means every advertisement reaches scanCallback, and filtering is done
        // afterwards in onScanResult.
        leScanner.startScan(null, scanSettings, scanCallback)
    }

    override fun stopScan() {
        // The platform matches scans by callback instance, so this must be the same object that
        // startScan registered.
        leScanner.stopScan(scanCallback)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            // Passing this check guarantees that scanRecord and serviceUuids are non-null, which
            // the !! below and the map over serviceUuids rely on.
            if (result.isIncompleteResult()) {
                logger().d { "scan result is null" }
                return
            }
            val scanRecord = result.scanRecord!!

            // advertised service UUIDs
            val serviceUUIDS = scanRecord.serviceUuids.map { UUID(it.toString()) }

            // Modality
            var modality = Modality.UNKNOWN
            // Unless fitness machine service data is present, the defaults stay: not available and
            // UNKNOWN modality.
            var advertisingData = ServiceAdvertisingData(false, modality)
            val serviceData = scanRecord.serviceData

            // Only the entry keyed by the fitness machine service UUID is parsed, and all other
            // service data is ignored.
            serviceData.onEach { (key, value) ->
                if (BleServiceUUID.FITNESS_MACHINE.uuid == key.uuid.toKotlinUUID()) {
                    advertisingData = ServiceAdvertisingParser(value).advertisingData
                }
            }

            // manufacturer ID
            val manufacturerSpecificData = scanRecord.manufacturerSpecificData
            // Only the first SparseArray entry is used, and SparseArray orders keys ascending.
            // With entries for 0x00F4 and 0x07C4, for example, 0x00F4 is chosen and the rest are
            // ignored.
            var manufacturerId = manufacturerSpecificData.getManufacturerId()
            var manufacturerData = manufacturerSpecificData.getManufacturerData()
            // This state can be replaced below when the advertised name marks a supported device.
            var connectableState = BaseScanner.from(manufacturerData)

            // MAC address
            val mac = result.device.address

            // ProductId
            val name = result.device.name
            val product = ProductId.fromAdvertisedName(name)
            // Blacklisted products return here, before any listener is notified.
            if (product.isBlacklisted) {
                logger().d { "Blacklisted product found (${product.name})- ignoring" }
                return
            }
            val isSupportedDevice = ProductId.isSupportedDevice(result.device.name)
            if (isSupportedDevice) {
                // A supported device that advertises no manufacturer entry is credited to the
                // default vendor (0x07C4). A device that advertises one keeps its own id.
                if (manufacturerId == null) {
                    manufacturerId = (ManufacturerInfo.defaultVendor.id)
                }
                // For supported devices this ready state replaces whatever was derived from the
                // manufacturer data.
                connectableState = ConnectableState.NLS_CON_READY
            }
            // Both a missing id and an id absent from the registry end up as the unknown
            // manufacturer.
            val manufacturer =
                manufacturerId?.let {
                    ManufacturerInfo.fromId(it)
                } ?: ManufacturerInfo.unknown

            // build
            val scanResult = AdvertisedScanResult(
                modality = advertisingData.modality,
                productId = product,
                address = mac,
                manufacturer = manufacturer.name,
                rssiStrength = result.rssi,
                adName = result.device.name,
                connectableState = connectableState,
                services = serviceUUIDS,
                commType = CommType.BLE
            )

            // notify
            listeners().onEach { it.onDeviceFound(scanResult) }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            // The platform error code is passed to listeners unchanged.
            listeners().onEach { it.onScanError(errorCode) }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            // Batch deliveries are handed to the superclass only and do not reach listeners.
            super.onBatchScanResults(results)
        }

        // Returns the payload at index 0, which is the lowest manufacturer id, or null when
        // nothing was advertised.
        private fun SparseArray<ByteArray>.getManufacturerData(): ByteArray? =
            if (size() > 0)
                valueAt(0)
            else null

        private fun SparseArray<ByteArray>.getManufacturerId(): Int? =
            if (size() > 0)
                // Returns the key paired with getManufacturerData's payload.
                keyAt(0)
            else null

        private fun ScanResult.isIncompleteResult(): Boolean {
            // A missing device name also counts as incomplete, so unnamed devices are never
            // reported.
            return scanRecord == null || scanRecord?.serviceUuids == null || device.name == null
        }
    }
}
