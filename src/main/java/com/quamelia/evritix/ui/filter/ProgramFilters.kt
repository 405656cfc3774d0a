/*
 * Groups time, intensity, style, trainer, virtual-coaching and lean-coaching filters and switches
 * their visibility by modality and by product. A modality change lets the time filter check the
 * modality, splits the other filters between WEIGHTS and every other modality, and hides lean
 * coaching. A product change can show lean coaching again for a lean bike, so lean-coaching
 * visibility depends on which of the two calls ran last.
 */
package com.quamelia.evritix.ui.filter

import android.content.Context

import com.quamelia.evritix.data.FiltersThumbnails
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.filters.IntensityFilter
import com.quamelia.evritix.ui.filter.jrny.filters.LeanCoachingFilter
import com.quamelia.evritix.ui.filter.jrny.filters.StyleFilter
import com.quamelia.evritix.ui.filter.jrny.filters.TimeFilter
import com.quamelia.evritix.ui.filter.jrny.filters.TrainerFilter
import com.quamelia.evritix.ui.filter.jrny.filters.VirtualCoachingFilter

class ProgramFilters(override val filters: List<Filter<String, JrnyContentData>>) : JrnyFiltersContainer() {
    override val selectedFiltersTitles: List<String> get() = visibleFilters.mapNotNull { filter -> filter.getSelectedValueTitle() }

    override fun invalidateFiltersByModality(modality: MipModality) {
        // The base call runs first, so the assignments below override any visibility it set for
        // these filters.
        super.invalidateFiltersByModality(modality)
        // Example: for WEIGHTS, trainer and intensity become visible while style and virtual
        // coaching are hidden; for any other modality these four flip. Each line affects only the
        // first filter of its type and does nothing if none exists.
        val isWeightsModality = modality == MipModality.WEIGHTS
        (filters.firstOrNull { it is TimeFilter } as? TimeFilter)?.checkModality(modality)
        (filters.firstOrNull { it is LeanCoachingFilter } as? LeanCoachingFilter)?.isVisible = false
        (filters.firstOrNull { it is TrainerFilter } as? TrainerFilter)?.isVisible = isWeightsModality
        (filters.firstOrNull { it is StyleFilter } as? StyleFilter)?.isVisible = !isWeightsModality
        (filters.firstOrNull { it is VirtualCoachingFilter } as? VirtualCoachingFilter)?.isVisible = !isWeightsModality
        (filters.firstOrNull { it is IntensityFilter } as? IntensityFilter)?.isVisible = isWeightsModality
    }

    /**
     * Sets lean-coaching visibility from isLeanBike alone, replacing the false set by
     * invalidateFiltersByModality when this runs after it.
     */
    override fun invalidateFiltersByProductId(productId: ProductId) {
        super.invalidateFiltersByProductId(productId)
        (filters.firstOrNull { it is LeanCoachingFilter } as? LeanCoachingFilter)?.isVisible = productId.isLeanBike()
    }

    override fun copy(): ProgramFilters = ProgramFilters(filters.map { it.copy() })

    /**
     * Trainer icons come from the trainers thumbnails; a null thumbnails object gives the trainer
     * filter an empty map.
     */
    constructor(context: Context, filtersThumbnails: FiltersThumbnails?) : this(listOf(
        TimeFilter(),
        IntensityFilter(context),
        StyleFilter(context),
        TrainerFilter(filtersThumbnails?.trainers.extractFilterIcons()),
        VirtualCoachingFilter(context),
        LeanCoachingFilter(context)
    ))
}
