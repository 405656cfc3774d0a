/*
 * Adds write operations to the read-only filter storage: supplying time ranges and
 * recommendations, recording a user's time pick, and building the shown selection text.
 */
package com.quamelia.evritix.viewmodel.jfy.storage

import android.content.Context
import com.quamelia.evritix.data.RecommendationTimeRange
import com.quamelia.evritix.data.TimeRangeRecommendations

interface JustForYouFiltersStorageMutable : JustForYouFiltersStorage {
    fun updateSelectedFilters(allRecommendations: List<TimeRangeRecommendations>)
    fun updateTimeRanges(ranges: List<RecommendationTimeRange>)
    fun selectTime(selectionIndex: Int)
    fun getDisplayedCategorySelection(context: Context, isTimeRangeAvailable: Boolean): String
}
