/*
 * One table row: a DetailsTableType for its title, a display value and optional units; createItem
 * builds one from a type.
 */
package com.quamelia.evritix.adapter.detailsTable

class DetailsTableItem(
    val type: DetailsTableType,
    val value: String,
    val units: String?
) {
    companion object {
        fun DetailsTableType.createItem(value: String, units: String? = null) =
            DetailsTableItem(this, value, units)
    }
}
