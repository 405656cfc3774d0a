package scan

import com.evritix.fitnessmachinesdk.data.ProductId

object ProductIdLookup {
    /**
     * Unknown ids map to NONE instead of throwing.
     */
    fun fromId(id: Int): ProductId = ProductId.entries.filter { it.id == id }.firstOrNull() ?: ProductId.NONE

    // Uses ProductId for advertised device type name
    fun getAdvertisedName(productId: Int): String = fromId(productId).toAdvertisedName()
}
