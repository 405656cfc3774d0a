/*
 * Scan result that adds advertised details (signal strength, advertised name and service UUIDs) to
 * the base ScanResult. Equality and hashing first defer to the base class and then include these
 * three fields, so two results are equal only when the base fields and all three extras match.
 */
package bluetooth.discovery

import scan.ScanResult
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.ProductId
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.connection.ConnectableState
import kotlinx.uuid.UUID

class AdvertisedScanResult(
    modality: Modality,
    productId: ProductId,
    address: String,
    manufacturer: String,
    val rssiStrength: Int,
    val adName: String,
    connectableState: ConnectableState,
    val services: List<UUID>,
    commType: CommType
) : ScanResult(modality, productId, address, manufacturer, connectableState, commType) {
    /**
     * The type check comes first, so a plain ScanResult is never equal to an AdvertisedScanResult
     * even when its base fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AdvertisedScanResult) return false
        if (!super.equals(other)) return false
        return other.let {
            it.rssiStrength == rssiStrength &&
                    it.adName == adName &&
                    it.services == services
        }
    }

    /**
     * Uses the same three fields as equals, each folded in with a factor of 31, so equal objects
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = result * 31 + rssiStrength
        result = result * 31 + adName.hashCode()
        result = result * 31 + services.hashCode()
        return result
    }

    /**
     * Here manufacturer is the inherited property, because constructor parameters are not in scope
     * inside member functions.
     */
    override fun toString() = """${super.toString()}
        rssi = $rssiStrength,
        name = $adName,
        services = $services,
        manufacturer = $manufacturer"""
}
