/*
 * Runs at most one scan at a time, using a scanner made by the factory for the filter's
 * communication type. Results that pass the filter go to every scan listener. Scanner errors, and
 * the lack of a factory, go to the error listeners.
 */
package scan

import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.BleServiceUUID
import bluetooth.discovery.AdvertisedScanResult
import kotlinx.uuid.UUID
import org.lighthousegames.logging.logging
import scanning.BaseScanner
import scanning.ScanListener
import scanning.ScannerFactory

class DeviceScanner(
    private val scannerFactories: Map<CommType, ScannerFactory>,
) {

    private val log = logging()
    private val scanListeners = arrayListOf<(ScanResult) -> Unit>()
    private val errorListeners = arrayListOf<(Int) -> Unit>()
    /**
     * A result that fails the current filter is dropped before any listener sees it; when no
     * filter is set, every result passes.
     */
    private val scanCallback =
        object : ScanListener {
            override fun onDeviceFound(scanResult: ScanResult) {

                log.d { "scan result = $scanResult (${scanResult::class})" }

                discoveryFilter?.let { filter ->
                    if (!filter.matches(scanResult)) {

                        log.d { "scan filter does not match" }

                        return
                    }
                }

                log.d { "Service Names: ${buildServiceNameMap(scanResult)}" }

                scanListeners.forEach {
                    it.invoke(scanResult)
                }
            }

            override fun onScanError(errorCode: Int) {
                errorListeners.forEach {
                    it.invoke(errorCode)
                }
            }
        }

    /**
     * Used only for logging: an advertised result maps each service UUID to its known description,
     * or to null if the lookup lacks it; other kinds of result give an empty map.
     */
    private fun buildServiceNameMap(scanResult: ScanResult): Map<UUID, String?> {
        return when (scanResult) {
            is AdvertisedScanResult -> {
                scanResult.services.associateWith { uuid ->
                    val serviceId = BleServiceUUID.byUuid().get(uuid)
                    serviceId?.let { serviceId.description }
                }
            }

            else -> emptyMap()
        }
    }

    private var activeScan: BaseScanner? = null
    private var discoveryFilter: DiscoveryFilter? = null

    /**
     * A call made while a scan is active is ignored, its filter included. The filter is stored
     * before the scanner starts, so even the first results are filtered.
     */
    fun startScan(discoveryFilter: DiscoveryFilter) {
        activeScan ?: run {
            this.discoveryFilter = discoveryFilter
            scannerFactories[discoveryFilter.commType]?.let { factory ->
                val scanner = factory.create(scanCallback, false)
                scanner.startScan()
                activeScan = scanner
            } ?: run {

                log.e { "No valid scanner factory found for communication type ${discoveryFilter.commType}" }

                // Without a factory no scan becomes active, and error listeners get code 1 through
                // the same path as scanner errors.
                scanCallback.onScanError(1)
            }
        }
    }

    /**
     * Listeners are not deduplicated, and removing one needs an equal callback, which for a lambda
     * means the same instance.
     */
    fun addScanListener(callback: (ScanResult) -> Unit): Boolean = scanListeners.add(callback)

    fun addErrorListener(callback: (Int) -> Unit): Boolean = errorListeners.add(callback)

    fun removeScanListener(callback: (ScanResult) -> Unit): Boolean = scanListeners.remove(callback)

    fun removeErrorListener(callback: (Int) -> Unit): Boolean = errorListeners.remove(callback)

    /**
     * Clearing activeScan lets the next startScan go ahead.
     */
    fun stopScan() {
        activeScan?.stopScan()
        activeScan = null
    }
}
