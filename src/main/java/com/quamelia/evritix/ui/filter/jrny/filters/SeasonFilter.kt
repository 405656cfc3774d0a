/*
 * Defines the season photo-cell filter. Its cells are a fixed list built from the supported season
 * options, not derived from content. Titles come from each season's string resource and icons are
 * looked up by season id.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EtwSeason
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.FilterPhotoCells
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.PhotoCellFilterItem

class SeasonFilter(
    icons: Map<String, String>,
    values: List<PhotoCellFilterItem>,
    selection: PhotoCellFilterItem? = null,
) : FilterPhotoCells(FilterKey.FILTER_SEASON, icons, values, selection) {

    /**
     * The selection always starts empty here; icons is used both as the filter's map and for the
     * initial cell icons.
     */
    constructor(context: Context, icons: Map<String, String>) : this(
        icons, prepareFilterValues(context, icons)
    )

    override fun getTitle(context: Context): String =
        context.getString(com.quamelia.evritix.ResourceIds.string.ui_filter_season)

    override
    /**
     * Matches when the content's seasons include the cell id, so an item tagged with several
     * seasons passes under each of them.
     */
    fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean =
        cell.id in contentData.content.seasons

    override fun copy(): Filter<String, JrnyContentData> =
        SeasonFilter(icons, values, selectedValue)

    companion object {
        // A season with no entry in icons, or a null map, gets an empty icon string.
        private fun buildPhotoCellItem(
            context: Context,
            season: EtwSeason,
            icons: Map<String, String>?,
        ): PhotoCellFilterItem =
            PhotoCellFilterItem(
                id = season.id,
                title = context.getString(season.titleId),
                icon = icons?.get(season.id) ?: "",
            )

        // Cells keep the order in which getSupportedSeasonOptions returns the seasons.
        private fun prepareFilterValues(
            context: Context,
            icons: Map<String, String>?,
        ): List<PhotoCellFilterItem> =
            EtwSeason.getSupportedSeasonOptions().map { season ->
                buildPhotoCellItem(
                    context,
                    season,
                    icons
                )
            }

    }

}
