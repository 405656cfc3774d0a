/*
 * Holds one scan sighting: six identifying fields drive equals and hashCode, and the receive time,
 * stamped at construction, is left out, so repeat sightings of one machine compare equal.
 */
package scan

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.ProductId
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.connection.ConnectableState
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * One machine seen by a scanner. Equality leaves out the time the result was received.
 */
open class ScanResult(
    val modality: Modality,
    val productId: ProductId,
    val address: String,
    val manufacturer: String,
    val connectableState: ConnectableState,
    val commType: CommType,
) {
    /**
     * Stamped when the object is built, in the current default time zone.
     */
    val scanReceivedTime: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /**
     * Uses is, so a subclass instance can equal a plain ScanResult with the same six fields.
     */
    override fun equals(other: Any?): Boolean =
        other is ScanResult && other.modality == modality && other.productId == productId &&
            other.address == address && other.manufacturer == manufacturer &&
            other.connectableState == connectableState && other.commType == commType

    /**
     * Hashes the same six fields as equals, keeping the two consistent.
     */
    override fun hashCode(): Int =
        listOf(modality, productId, address, manufacturer, connectableState, commType).hashCode()

    override fun toString() =
        "modality = $modality, productId = $productId, address = $address, connectableState = $connectableState, commType = $commType"
}
