/*
 * Filter row holding a left chip and an optional right chip.
 */
package com.quamelia.evritix.ui.filter.adapter

import com.quamelia.evritix.ui.filter.arch.Filter

class FilterUiTwoChip(
    filter: Filter<*, *>,
    val left: FilterSubUiChip,
    val right: FilterSubUiChip?,
    val isLast: Boolean)
: FilterUiItem(filter){

    /**
     * A missing right chip appends null, so a left chip a alone gives the id anull.
     */
    override val id: String get() = left.id + right?.id

    override val content: String get() = left.content + right?.content + isLast
}
