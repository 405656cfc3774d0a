/*
 * Narrows the base discovery filter to BLE results, adding a check that required service UUIDs are
 * present.
 */
package scan

import com.evritix.fitnessmachinesdk.data.communication.CommType
import bluetooth.discovery.AdvertisedScanResult
import kotlinx.uuid.UUID
import org.lighthousegames.logging.logging

class BleDiscoveryFilter(
    manufacturers: List<String>,
    address: String?,
    private val services: List<UUID>?,
) : DiscoveryFilter(manufacturers, address, CommType.BLE) {
    /**
     * True when every filter service appears in the given list, or when no services are set; for
     * example, filter [A, B] passes against [A, B, C] and fails against [A].
     */
    private fun matchesServices(deviceServices: List<UUID>): Boolean {

        val log = logging("BleDiscoveryFilter")

        log.d { "comparing filter ($deviceServices) to device services ($services)" }

        return services?.let { filterServices ->
            !filterServices.any { filterService -> !deviceServices.contains(filterService) }
        } ?: true
    }

    override fun matches(scanData: ScanResult): Boolean {

        // The service check runs only for a non-empty list, and it casts the result to
        // AdvertisedScanResult, which throws for any other kind of result.
        val hasServicesMatch = if (!services.isNullOrEmpty()) {
            with(scanData as AdvertisedScanResult) {
                matchesServices(services)
            }
        } else {
            true
        }

        val log = logging("BleDiscoveryFilter")

        log.d { "services match = $hasServicesMatch\n" }

        // Both this check and the base type, manufacturer and address checks must pass.
        return hasServicesMatch && super.matches(scanData)
    }

    override fun toString(): String = super.toString() + ", services: $services"
}
