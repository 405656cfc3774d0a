/*
 * Decides whether a scan result meets optional criteria for communication type, manufacturer name
 * and address. A criterion that is not set is skipped, so a default filter matches every result,
 * and a result must pass every criterion that is set.
 */
package scan

import com.evritix.fitnessmachinesdk.data.communication.CommType
import org.lighthousegames.logging.logging

open class DiscoveryFilter(
    private val manufacturers: List<String> = emptyList(),
    private val address: String? = null,
    val commType: CommType = CommType.UNKNOWN,
) {
    private fun matchesCommType(listenerCommType: CommType): Boolean {

        val log = logging("DiscoveryFilter")

        log.d { "comparing scan result comm type ($listenerCommType) with filter comm type ($commType)" }

        return listenerCommType == commType
    }

    private fun matchesManufacturer(adManufacturerName: String): Boolean {

        val log = logging("DiscoveryFilter")

        log.d { "comparing scan result mfg name ($adManufacturerName) with filter mfg names ($manufacturers)" }

        // Manufacturer names must match exactly, including letter case.
        return manufacturers.contains(adManufacturerName)
    }

    private fun matchesAddress(deviceAddress: String): Boolean {
        // Letter case is ignored, so a filter address "AA:BB" matches a result address "aa:bb";
        // matches checks for null before calling this.
        return address?.let { assignedAddress ->
            deviceAddress.equals(assignedAddress, ignoreCase = true)
        } ?: true
    }

    /**
     * A criterion counts as not set when commType is UNKNOWN, the manufacturer list is empty, or
     * the address is null or empty.
     */
    open fun matches(scanData: ScanResult): Boolean {
        val hasCommTypeMatch =
            if (CommType.UNKNOWN != commType) {
                matchesCommType(scanData.commType)
            } else {
                true
            }

        val hasMfgNamesMatch = if (manufacturers.isNotEmpty()) {
            matchesManufacturer(scanData.manufacturer)
        } else {
            true
        }

        val hasAddressMatch = if (!address.isNullOrEmpty()) {
            matchesAddress(scanData.address)
        } else {
            true
        }

        val log = logging("DiscoveryFilter")

        log.d { "mfg match = $hasMfgNamesMatch\naddress match = $hasAddressMatch" }

        return hasCommTypeMatch && hasMfgNamesMatch && hasAddressMatch
    }

    override fun toString(): String = "commType: $commType, manufacturers: $manufacturers, address: $address"
}
