/*
 * A two-row chip filter that sorts content by whether it counts as coached. The answer each chip
 * stands for comes from parsing its id as a Boolean. Fitness-assessment content on max, bike and
 * elliptical is treated as coached even when isViCoached is false.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.ChipFilterItem

class VirtualCoachingFilter(values: List<ChipFilterItem> = emptyList(),
                         selectedValue: ChipFilterItem? = null) :
    FilterChips(FilterKey.FILTER_VIRTUAL, values, selectedValue) {

    /**
     * The chips are the ones supplied by ChipFilterItem.getVirtualCoaching for this context.
     */
    constructor(context: Context) : this(ChipFilterItem.getVirtualCoaching(context))

    override val rowCount: RowCount
        get() = RowCount.Two

    override fun getTitle(context: Context): String =
        context.getString(R.string.ui_filter_vi_coaching)

    override fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean {
        // toBoolean is true only for "true" in any letter case. Every other id means "not
        // coached".
        val idAsBoolean = cell.id.toBoolean()
        val hasCoaching = contentData.isViCoached ||
                contentData.content.contentType == "FITNESS_ASSESSMENT_MAX" ||
                contentData.content.contentType == "FITNESS_ASSESSMENT_BIKE" ||
                contentData.content.contentType == "FITNESS_ASSESSMENT_ELLIPTICAL"
        // A chip with id "true" keeps coached content, and any other id keeps content that is not
        // coached. For example, FITNESS_ASSESSMENT_BIKE content with isViCoached false passes only
        // the "true" chip.
        return hasCoaching == idAsBoolean
    }

    override fun copy(): VirtualCoachingFilter {
        return VirtualCoachingFilter(values, selectedValue)
    }
}
