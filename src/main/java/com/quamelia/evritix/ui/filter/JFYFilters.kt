/*
 * Holds a single time filter and forwards time-range recommendations to it.
 */
package com.quamelia.evritix.ui.filter

import android.content.Context

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.filters.TimeFilter

class JFYFilters(override val filters: List<Filter<String, JrnyContentData>>) : JrnyFiltersContainer() {
    override val selectedFiltersTitles: List<String> get() = visibleFilters.mapNotNull { filter -> filter.getSelectedValueTitle() }

    /**
     * Only the first TimeFilter in the list receives the recommendations. If a list passed to the
     * primary constructor holds no TimeFilter, the call does nothing.
     */
    fun invalidateFiltersByRecommendations(allRecommendations: List<TimeRangeRecommendations>) {
        (filters.firstOrNull { it is TimeFilter } as? TimeFilter)?.applyRecommendations(allRecommendations)
    }

    /**
     * Copies each filter into a new list.
     */
    override fun copy(): JFYFilters = JFYFilters(filters.map { it.copy() })

    constructor(context: Context) : this(listOf(
        TimeFilter()
    ))
}
