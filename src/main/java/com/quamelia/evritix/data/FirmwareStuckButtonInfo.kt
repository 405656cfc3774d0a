/*
 * Holds nullable details of a stuck button event and formats them into one readable line.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.ProductId
import korlibs.time.DateTime

data class FirmwareStuckButtonInfo(
        val buttonStuckTime: DateTime?,
        val buttonId: Int?,
        val productId: ProductId?
)
{
    /**
     * Missing values print as the text null, so all-null fields give "Button Id: null at null for
     * null".
     */
    fun description(): String {
        val dateTime = buttonStuckTime?.toString()
        val sku = productId?.let{it.name}
        return "Button Id: ${buttonId} at ${dateTime} for ${sku}"
    }
}
