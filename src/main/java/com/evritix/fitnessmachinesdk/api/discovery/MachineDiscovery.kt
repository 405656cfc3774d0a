package com.evritix.fitnessmachinesdk.api.discovery

import app.registry.registry
import bluetooth.discovery.AdvertisedScanResult
import ble.BleManufacturer
import com.evritix.fitnessmachinesdk.api.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.BleServiceUUID
import org.lighthousegames.logging.logging
import scan.ScanResult
import scan.DeviceScanner
import scan.ProductIdLookup

class MachineDiscovery internal constructor(private val discoverer: DeviceScanner) {
    private val discoveryListeners = mutableListOf<(DiscoveryResult) -> Unit>()
    private val errorListeners = mutableListOf<(Int) -> Unit>()
    /**
     * Replaced wholesale on each start call; an empty map leaves every product ID
     * unchanged.
     */
    private var spoofedProductIds = emptyMap<ProductId, ProductId>()
    private val discoveryCallback: (ScanResult) -> Unit = { scanResult: ScanResult ->

        // results that are not advertisements get fixed default values
        val (rssiStrength, advertisedName) = if (scanResult is AdvertisedScanResult) {
            scanResult.rssiStrength to scanResult.adName
        } else {
            // Non-advertisement results always report RSSI 1 and an empty name.
            1 to ""
        }

        // map product id
        val productId = ProductId.fromId(scanResult.productId.id)
        val newProductId = mapProductId(productId)
        // update name if productId was spoofed
        val name =
            if (newProductId != productId) {
                val spoofedName = newProductId.buildSpoofedName()
                logging().d {
                    "product id (${scanResult.productId} -> $newProductId) and advertised name ($advertisedName -> $spoofedName) spoofed"
                }
                spoofedName
            } else {
                advertisedName
            }
        DiscoveryResult(
            modality = scanResult.modality,
            productId = if (newProductId != productId) newProductId.id else scanResult.productId.id,
            address = scanResult.address,
            rssiStrength = rssiStrength,
            manufacturer = scanResult.manufacturer,
            advertisedName = name,
            connectableState = ConnectableState.fromName(scanResult.connectableState.name),
            commType = CommType.fromName(scanResult.commType.name),
            scanReceivedTime = scanResult.scanReceivedTime
        ).also {
            logging().d { "discovery result = $it" }
            // Listeners run in insertion order on whatever thread the scanner invokes this
            // callback from.
            discoveryListeners.forEach { callback -> callback(it) }
        }
    }
    private val errorCallback = {error: Int ->
        errorListeners.forEach { callback -> callback(error) }
    }

    init {
        // Registration happens at construction, so results arriving before any
        // addListener call are dropped.
        discoverer.addScanListener(discoveryCallback)
        discoverer.addErrorListener(errorCallback)
    }

    private fun ProductId.buildSpoofedName(): String {
        // Example: an ID whose lookup name is "X" yields "X_SPOOF".
        return ProductIdLookup.getAdvertisedName(id) + "_SPOOF"
    }

    private fun mapProductId(productId: ProductId): ProductId {
        // IDs absent from the map pass through unchanged.
        return spoofedProductIds.getOrElse(productId) { productId }
    }

    /** Starts device discovery scanning.
     * @param filterConfig configuration for discovery filtering. Create this with a FilterConfig.Builder().
     * A null config is replaced by FilterConfig.Builder().build().
     * @param spoofedProductsIds the mapping of actual product ID to spoofed product ID
     */
    fun start(
        filterConfig: FilterConfig? = FilterConfig.Builder()
            .manufacturers(defaultManufacturers)
            .services(defaultServices)
            .commType(CommType.BLE)
            .build(),
        spoofedProductsIds: Map<ProductId, ProductId> = emptyMap()
    ) {
        // Set before scanning starts so the first results already use the new mapping.
        spoofedProductIds = spoofedProductsIds
        (filterConfig ?: FilterConfig.Builder().build()).toDiscoveryFilter().apply {
            discoverer.startScan(this)
        }
    }

    /** Unregisters this object's callbacks from the discoverer  */
    fun removeListeners() {
        // Only unregisters from the scanner; local listener lists are kept and scanning is not
        // stopped.
        discoverer.removeScanListener(discoveryCallback)
        discoverer.removeErrorListener(errorCallback)
    }

    /** Adds a listener that receives discovery results.
     *
     * @param callback – listener to add
     *
     * @return true once the listener has been added  */
    fun addListener(callback: (DiscoveryResult) -> Unit): Boolean {
        // Duplicates are allowed; adding the same callback twice makes it run twice per result.
        return discoveryListeners.add(callback)
    }

    /** Stops scanning for devices  */
    fun stop() {
        discoverer.stopScan()
    }

    companion object {
        private val defaultManufacturers = listOf(
            BleManufacturer.manufacturerC.name,
            BleManufacturer.manufacturerB.name
        )
        private val defaultServices =
            listOf(BleServiceUUID.FITNESS_MACHINE.uuid)

        /** Create a Machine Discovery to listen for nearby devices. */
        fun create(): MachineDiscovery {
            logging().d { registry.keys.toString() }
            // Throws IllegalArgumentException when no DeviceScanner factory is registered.
            val factory = registry[DeviceScanner::class]
                ?: throw IllegalArgumentException("Unregistered service ${DeviceScanner::class} requested!")
            // The cast throws ClassCastException if the registered factory returns another type.
            return MachineDiscovery(discoverer = factory() as DeviceScanner)
        }

    }


}
