/*
 * Defines the activity chip filter, which keeps content whose content type is in the chosen chip's
 * type set. The context constructor loads the activity chips sorted by title. updateForModality
 * swaps the one modality chip at the front of the list to match the current machine and clears the
 * selection if that chip disappears.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.ActivityChipFilterItem
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.ChipFilterItem

class ActivityFilter(
    values: List<ChipFilterItem> = emptyList(),
    selectedValue: ChipFilterItem? = null,
) : FilterChips(FilterKey.FILTER_ACTIVITY, values, selectedValue) {

    /**
     * Only TREADMILL, BIKE and MAX_TRAINER produce a chip; every other modality gives null, so the
     * list then has no modality chip. The chip id is the enum name, which updateForModality later
     * compares against the selection.
     */
    private fun generateChipByModality(modality: MipModality): ChipFilterItem? {
        return when (modality) {
            MipModality.WEIGHTS -> null
            MipModality.TREADMILL -> ActivityChipFilterItem(
                id = modality.name,
                types = ContentType.typesForModality(modality),
                title = "Treadmill",
                isModality = true
            )
            MipModality.BIKE ->
                ActivityChipFilterItem(
                    id = modality.name,
                    types = ContentType.typesForModality(modality),
                    title = "Bike",
                    isModality = true
                )
            MipModality.UPRIGHT_BIKE -> null
            MipModality.RECUMBENT_BIKE -> null
            MipModality.ELLIPTICAL -> null
            MipModality.WHOLE_BODY -> null
            MipModality.CALISTHENICS -> null
            MipModality.BRITS -> null
            MipModality.MAX_TRAINER -> ActivityChipFilterItem(
                id = modality.name,
                types = ContentType.typesForModality(modality),
                title = "Max Trainer",
                isModality = true
            )
        }
    }

    /**
     * Sorting happens only here; chips passed to the primary constructor or added by
     * updateForModality keep their own order.
     */
    constructor(context: Context) : this(
        ChipFilterItem.getActivities(context).sortedBy { it.title }, null
    )
    override val rowCount: RowCount = RowCount.Two

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_activity)

    override
    fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        if (cell is ActivityChipFilterItem) {
            contentData.contentType in cell.types
        } else {
            true
        }

    override fun copy(): ActivityFilter =
        ActivityFilter(values, selectedValue)

    /**
     * The steps must run in this order: drop every old modality chip, prepend the new one, then
     * check the selection. For example, with "BIKE" selected, switching to WEIGHTS removes the
     * bike chip, adds nothing, and clears the selection.
     */
    fun updateForModality(modality: MipModality) {
        values = values.mapNotNull {
            if (it is ActivityChipFilterItem && it.isModality) {
                null
            } else {
                it
            }
        }
        generateChipByModality(modality)?.let { chip ->
            values = listOf(chip) + values
        }
        selectedValue?.let {
            // The match is by id, so a newly built chip with the same id as the selected one keeps
            // the selection.
            if (values.firstOrNull { v -> v.id == it.id } == null) {
                selectedValue = null
            }
        }
    }
}
