/*
 * Builds the filter set for one content screen from a region, a scenery and a season filter, each
 * given icons drawn from the optional thumbnails. A null thumbnails object gives every filter an
 * empty icon map.
 */
package com.quamelia.evritix.ui.filter

import android.content.Context

import com.quamelia.evritix.data.FiltersThumbnails
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.filters.RegionFilter
import com.quamelia.evritix.ui.filter.jrny.filters.SceneryFilter
import com.quamelia.evritix.ui.filter.jrny.filters.SeasonFilter

class ETWEntertaimentFilters(override val filters: List<Filter<String, JrnyContentData>>) : JrnyFiltersContainer() {
    /**
     * Titles follow the order of visibleFilters; a filter whose getSelectedValueTitle returns null
     * adds nothing, so the list is empty when no filter reports a selection.
     */
    override val selectedFiltersTitles: List<String> get() = visibleFilters.mapNotNull { filter -> filter.getSelectedValueTitle() }

    /**
     * Puts each filter's own copy() into a new list, so the copy does not share the list with this
     * container.
     */
    override fun copy(): ETWEntertaimentFilters = ETWEntertaimentFilters(filters.map { it.copy() })

    constructor(context: Context, filtersThumbnails: FiltersThumbnails?) : this(listOf(
        RegionFilter(filtersThumbnails?.regions.extractFilterIcons()),
        SceneryFilter(filtersThumbnails?.sceneries.extractFilterIcons()),
        SeasonFilter(context, filtersThumbnails?.seasons.extractFilterIcons())
    ))
}
