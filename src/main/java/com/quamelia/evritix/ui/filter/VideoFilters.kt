/*
 * Groups time, intensity, activity, weight, trainer and lean-coaching filters and adjusts them for
 * the current modality and product. A modality change shows the weight filter only for BIKE, lets
 * the time filter check the modality, updates the activity filter and shows it only for
 * WHOLE_BODY, and hides lean coaching. A product change then shows lean coaching only for lean
 * bikes. The intensity and trainer filters are not touched by either override here.
 */
package com.quamelia.evritix.ui.filter

import android.content.Context

import com.quamelia.evritix.data.FiltersThumbnails
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.filters.ActivityFilter
import com.quamelia.evritix.ui.filter.jrny.filters.IntensityFilter
import com.quamelia.evritix.ui.filter.jrny.filters.LeanCoachingFilter
import com.quamelia.evritix.ui.filter.jrny.filters.TimeFilter
import com.quamelia.evritix.ui.filter.jrny.filters.TrainerFilter
import com.quamelia.evritix.ui.filter.jrny.filters.WeightFilter

class VideoFilters(override val filters: List<Filter<String, JrnyContentData>>) : JrnyFiltersContainer() {
    override val selectedFiltersTitles: List<String> get() = visibleFilters.mapNotNull { filter -> filter.getSelectedValueTitle() }

    override fun invalidateFiltersByModality(modality: MipModality) {
        // The base call runs first, so the assignments below take precedence for these filters.
        super.invalidateFiltersByModality(modality)
        (filters.firstOrNull { it is WeightFilter } as? WeightFilter)?.isVisible = modality == MipModality.BIKE
        (filters.firstOrNull { it is TimeFilter } as? TimeFilter)?.checkModality(modality)
        (filters.firstOrNull { it is ActivityFilter } as? ActivityFilter)?.let { filter ->
            filter.updateForModality(modality)
            // updateForModality runs whether or not the filter ends up visible. For example,
            // WHOLE_BODY leaves the activity filter shown, while BIKE updates it and then hides
            // it.
            filter.isVisible = isSupportedByActivityFilter(modality)
        }
        (filters.firstOrNull { it is LeanCoachingFilter } as? LeanCoachingFilter)?.isVisible = false
    }

    /**
     * Replaces the false set by the modality call when this runs afterwards.
     */
    override fun invalidateFiltersByProductId(productId: ProductId) {
        super.invalidateFiltersByProductId(productId)
        (filters.firstOrNull { it is LeanCoachingFilter } as? LeanCoachingFilter)?.isVisible = productId.isLeanBike()
    }

    override fun copy(): VideoFilters = VideoFilters(filters.map { it.copy() })

    /**
     * Only WHOLE_BODY counts as supported; every other modality hides the activity filter.
     */
    private fun isSupportedByActivityFilter(modality: MipModality) =
        modality == MipModality.WHOLE_BODY

    /**
     * A null thumbnails object gives the trainer filter an empty icon map.
     */
    constructor(context: Context, filtersThumbnails: FiltersThumbnails?) : this(listOf(
        TimeFilter(),
        IntensityFilter(context),
        ActivityFilter(context),
        WeightFilter(context),
        TrainerFilter(filtersThumbnails?.trainers.extractFilterIcons()),
        LeanCoachingFilter(context)
    ))
}
