/*
 * Defines the lean-coaching chip filter, which splits content by whether it has leaning, using
 * chips from ChipFilterItem.getLeanCoaching.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.ChipFilterItem

class LeanCoachingFilter(
    values: List<ChipFilterItem> = emptyList(),
    selectedValue: ChipFilterItem? = null,
) : FilterChips(FilterKey.FILTER_LEAN, values, selectedValue) {

    constructor(context: Context) : this(
        ChipFilterItem.getLeanCoaching(context), null
    )

    override val rowCount: RowCount = RowCount.Two

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_lean_coaching)

    override
    /**
     * Kotlin's String.toBoolean is true only for "true" in any case, so an id of "TRUE" selects
     * content with leaning and any other id selects content without it.
     */
    fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        contentData.hasLeaning == cell.id.toBoolean()

    override fun copy(): LeanCoachingFilter =
        LeanCoachingFilter(values, selectedValue)
}
