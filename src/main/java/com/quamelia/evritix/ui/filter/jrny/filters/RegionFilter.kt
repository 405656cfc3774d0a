/*
 * Defines the region photo-cell filter, whose cells are rebuilt from the regions found in the
 * current content list and matched by exact region name. invalidateVisibility refreshes the cells
 * and the selection before handing off to the base class.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.FilterPhotoCells
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.PhotoCellFilterItem

class RegionFilter(
    icons: Map<String, String>,
    values: List<PhotoCellFilterItem> = emptyList(),
    selection: PhotoCellFilterItem? = null,
) : FilterPhotoCells(FilterKey.FILTER_REGION, icons, values, selection) {

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_region)

    /**
     * Content with a null region never matches.
     */
    override fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        cell.id == contentData.content.region

    override fun copy(): Filter<String, JrnyContentData> =
        RegionFilter(icons, values, selectedValue)

    /**
     * Null regions are dropped, duplicates removed, names sorted in plain string order, then
     * "Compilations" moved last. For example, regions Compilations, Alps, null, Alps give the
     * cells Alps, Compilations. A region with no entry in icons gets an empty icon string.
     */
    override fun invalidateVisibility(initialList: List<JrnyContentData>) {
        values = initialList
            .mapNotNull { it.content.region }
            .distinct()
            .sorted()
            .moveCompilationsToEnd()
            .map { region ->
                PhotoCellFilterItem(
                    id = region,
                    title = region,
                    icon = icons[region] ?: "",
                )
            }

        // The selection is cleared when its region is no longer present, and only after values is
        // rebuilt, so the base call below sees the new cells.
        selectedValue?.let {
            if (values.firstOrNull { value -> value.id == it.id } == null) {
                selectedValue = null
            }
        }
        super.invalidateVisibility(initialList)
    }

    companion object {
        private const val REGIONS_COMPILATIONS = "Compilations"

        /**
         * remove takes out just the first match, which is enough because the list is already
         * distinct; if the name is absent, the list keeps its order.
         */
        private fun List<String>.moveCompilationsToEnd(): List<String> {
            return this.toMutableList().apply {
                val isContainCompilations = remove(REGIONS_COMPILATIONS)
                if (isContainCompilations) {
                    add(REGIONS_COMPILATIONS)
                }
            }
        }
    }

}
