/*
 * A two-row chip filter that keeps content whose hasWeights flag equals the Boolean read from the
 * selected chip's id. The chips come from ChipFilterItem.getWeights.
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

class WeightFilter(values: List<ChipFilterItem> = emptyList(),
                         selectedValue: ChipFilterItem? = null) :
    FilterChips(FilterKey.FILTER_WEIGHT, values, selectedValue) {

    constructor(context: Context) : this(ChipFilterItem.getWeights(context))

    override val rowCount: RowCount
        get() = RowCount.Two

    override fun getTitle(context: Context): String =
        context.getString(R.string.ui_filter_weights)

    override fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean {
        // Only an id reading "true", ignoring case, parses as true. Any other id selects content
        // without weights.
        val idAsBoolean = cell.id.toBoolean()
        return contentData.hasWeights == idAsBoolean
    }

    /**
     * The copy shares the same values list and selected item.
     */
    override fun copy(): WeightFilter {
        return WeightFilter(values, selectedValue)
    }
}
