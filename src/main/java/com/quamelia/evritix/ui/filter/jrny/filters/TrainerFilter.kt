/*
 * Builds one photo cell for each distinct trainer name found in the content list, and keeps
 * content whose trainer name equals the chosen cell's id. The cells are rebuilt in
 * invalidateVisibility before the base class runs, and a selection whose trainer no longer appears
 * is dropped.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.FilterPhotoCells
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.PhotoCellFilterItem

class TrainerFilter(icons: Map<String, String>,
                    values: List<PhotoCellFilterItem> = emptyList(),
                    selection: PhotoCellFilterItem? = null) :
    FilterPhotoCells(FilterKey.FILTER_TRAINER, icons, values, selection) {

    override fun copy(): Filter<String, JrnyContentData> =
        TrainerFilter(icons, values, selectedValue)

    override fun getTitle(context: Context): String =
        context.getString(R.string.ui_filter_trainers)

    /**
     * Null names are skipped and duplicates are removed. Names are sorted in natural String order,
     * so the sort is case-sensitive. Each name serves as both of the first two cell arguments, and
     * a trainer with no entry in icons gets an empty string.
     */
    override fun invalidateVisibility(initialList: List<JrnyContentData>) {
        values = initialList.mapNotNull {
            it.content.trainerName
        }.toSet().toList().sorted().map {
            PhotoCellFilterItem(it, it, icons[it] ?: "")
        }

        if (selectedValue != null) {
            val selectedElement =
                values.find { it.id == selectedValue?.id }
            if (selectedElement == null) {
                selectedValue = null
            }
        }

        // The base class is called only after values and the selection are updated, so it sees the
        // new cells.
        super.invalidateVisibility(initialList)
    }

    /**
     * Content with a null trainer name never matches, because a cell id is built only from
     * non-null names.
     */
    override fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean {
        return cell.id == contentData.content.trainerName
    }
}
