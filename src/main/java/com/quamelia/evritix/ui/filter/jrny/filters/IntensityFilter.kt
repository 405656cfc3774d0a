/*
 * Defines the intensity chip filter, whose chips come from ChipFilterItem.getIntensities, and
 * matches content by comparing its difficulty text with the chip id.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.ChipFilterItem

class IntensityFilter(
    values: List<ChipFilterItem> = emptyList(),
    selectedValue: ChipFilterItem? = null,
) : FilterChips(FilterKey.FILTER_INTENSITY, values, selectedValue) {

    constructor(context: Context) :
            this(ChipFilterItem.getIntensities(context), null)

    override val rowCount: RowCount = RowCount.Two

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_intensity)

    override
    /**
     * The comparison ignores case, so difficulty "Hard" matches id "hard". Content with a null
     * difficulty never matches any chip.
     */
    fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        contentData.content.difficulty?.equals(cell.id, ignoreCase = true) ?: false

    override fun copy(): IntensityFilter =
        IntensityFilter(values, selectedValue)
}
