/*
 * Section heading row in the filter list.
 */
package com.quamelia.evritix.ui.filter.adapter

import com.quamelia.evritix.ui.filter.arch.Filter

class FilterUiTitle(
    val title: String,
    val subTitle: String,
    val isEnable: Boolean,
    val isExpanded: Boolean,
    filter: Filter<*, *>
) : FilterUiItem(filter) {

    /**
     * The id is the title alone, so two sections with equal titles share one id.
     */
    override val id: String get() = title
    override val content: String get() = title + subTitle + isExpanded + isEnable
}
