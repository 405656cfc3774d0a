/*
 * One filter row holding a left chip and optional center and right chips.
 */
package com.quamelia.evritix.ui.filter.adapter

import com.quamelia.evritix.ui.filter.arch.Filter

class FilterUiThreeChip(
    filter: Filter<*, *>,
    val left: FilterSubUiChip,
    val center: FilterSubUiChip?,
    val right: FilterSubUiChip?,
    val isLast: Boolean
) : FilterUiItem(filter) {

    /**
     * A null chip appends the text null, so left a, right absent and center c give the id anullc.
     */
    override val id: String get() = left.id + right?.id + center?.id

    override val content: String get() = left.content + right?.content + center?.content + isLast
}
