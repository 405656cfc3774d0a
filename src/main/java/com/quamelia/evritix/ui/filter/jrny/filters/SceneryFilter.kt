/*
 * Defines the scenery photo-cell filter. Content can list several sceneries, so the cells come
 * from every scenery across the content list and a content item matches when its list contains the
 * cell id.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.FilterPhotoCells
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.PhotoCellFilterItem

class SceneryFilter(
    icons: Map<String, String>,
    values: List<PhotoCellFilterItem> = emptyList(),
    selection: PhotoCellFilterItem? = null,
) : FilterPhotoCells(FilterKey.FILTER_SCENERY, icons, values, selection) {

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_scenery)

    override
    /**
     * Content whose sceneries list is null never matches.
     */
    fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        contentData.content.sceneries?.contains(cell.id) == true

    override fun copy(): Filter<String, JrnyContentData> =
        SceneryFilter(icons, values, selectedValue)

    /**
     * Lists are flattened before distinct, so each scenery appears once. For example, [Lake,
     * Forest] and [Forest] give Forest, Lake. Sceneries missing from icons get an empty icon
     * string.
     */
    override fun invalidateVisibility(initialList: List<JrnyContentData>) {
        values = initialList
            .mapNotNull { it.content.sceneries }
            .flatten()
            .distinct()
            .sorted()
            .map { scenery ->
                PhotoCellFilterItem(
                    id = scenery,
                    title = scenery,
                    icon = icons[scenery] ?: "",
                )
            }

        // The selection is dropped if its scenery has vanished, before the base class is called
        // with the new cells.
        selectedValue?.let {
            if (values.firstOrNull { value -> value.id == it.id } == null) {
                selectedValue = null
            }
        }
        super.invalidateVisibility(initialList)
    }
}
