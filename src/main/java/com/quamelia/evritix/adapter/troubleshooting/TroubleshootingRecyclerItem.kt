/*
 * Shared base for every row item, holding the three fields the holders read; it is sealed so the
 * adapter's type mapping stays exhaustive.
 */
package com.quamelia.evritix.adapter.troubleshooting

sealed class TroubleshootingRecyclerItem(val text: String, val flag: Boolean = false, val extraId: Int? = null)
