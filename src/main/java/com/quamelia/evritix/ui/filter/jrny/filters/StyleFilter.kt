/*
 * Defines the workout-style chip filter, which matches content whose workout style equals the
 * style carried by the chosen chip.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.ChipFilterItem
import com.quamelia.evritix.ui.filter.model.StyleChipFilterItem

class StyleFilter(
    values: List<ChipFilterItem> = emptyList(),
    selectedValue: ChipFilterItem? = null,
) : FilterChips(FilterKey.FILTER_STYLE, values, selectedValue) {

    constructor(context: Context) : this(ChipFilterItem.getStyles(context), null)

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_style)

    /**
     * Only StyleChipFilterItem cells narrow the results; any other cell lets every content item
     * through.
     */
    override fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        if (cell is StyleChipFilterItem) {
            contentData.workoutStyle == cell.style
        } else {
            true
        }

    override val rowCount: RowCount = RowCount.Two

    /**
     * The copy is built from the same values and current selection, so it starts in the same state
     * as this filter.
     */
    override fun copy(): StyleFilter =
        StyleFilter(values, selectedValue)
}
