/*
 * Wraps a photo cell filter item with its enabled, selected and last-position flags as one filter
 * list row, diffed by the item id.
 */
package com.quamelia.evritix.ui.filter.adapter

import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.model.PhotoCellFilterItem

class FilterPhotoCell(
    filter: Filter<*, *>,
    val cell: PhotoCellFilterItem,
    val isEnable: Boolean,
    val isSelected: Boolean,
    val isLast: Boolean
) : FilterUiItem(filter) {

    override val id: String get() = cell.id

    override val content: String get() = cell.title + cell.icon + isSelected + isEnable
}
