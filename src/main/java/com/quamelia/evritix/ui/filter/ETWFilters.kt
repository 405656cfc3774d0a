/*
 * Builds a filter set of region, scenery, season and virtual-coaching filters. The first three get
 * icon maps taken from the optional thumbnails, and a null thumbnails object leaves those maps
 * empty. The virtual-coaching filter needs only the context.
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
import com.quamelia.evritix.ui.filter.jrny.filters.VirtualCoachingFilter

class ETWFilters(override val filters: List<Filter<String, JrnyContentData>>) : JrnyFiltersContainer() {
    /**
     * Titles keep the order of visibleFilters, and filters returning a null title are skipped.
     */
    override val selectedFiltersTitles: List<String> get() = visibleFilters.mapNotNull { filter -> filter.getSelectedValueTitle() }

    /**
     * The copy holds the result of each filter's copy() in a fresh list of the same order.
     */
    override fun copy(): ETWFilters = ETWFilters(filters.map { it.copy() })

    constructor(context: Context, filtersThumbnails: FiltersThumbnails?) : this(listOf(
        RegionFilter(filtersThumbnails?.regions.extractFilterIcons()),
        SceneryFilter(filtersThumbnails?.sceneries.extractFilterIcons()),
        SeasonFilter(context, filtersThumbnails?.seasons.extractFilterIcons()),
        VirtualCoachingFilter(context)
    ))
}
