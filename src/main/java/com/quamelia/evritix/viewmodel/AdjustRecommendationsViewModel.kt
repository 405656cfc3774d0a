/*
 * Holds the picker's time range and difficulty choice for the JUST_FOR_YOU tab as a pair of
 * indexes and turns them into display text. updateFilters maps the filters applied to that tab to
 * indexes and posts the pair to userSelection. The display methods then look those indexes up in
 * timeValues and difficultyValues, which callers must set first. If nothing is posted, they use
 * the initial selections and then fixed default indexes.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.content.preview.Difficulty
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.filters.IntensityFilter
import com.quamelia.evritix.ui.filter.jrny.filters.TimeFilter
import com.quamelia.evritix.util.orDefault

import javax.inject.Inject

class AdjustRecommendationsViewModel @Inject constructor(
    private val filterSelectionHolder: FilterSelectionHolder
) : ViewModel() {

    var userSelection = MutableLiveData<Pair<UserSelectedRecommendation, UserSelectedRecommendation>?>()

    var timeValues: List<String>? = null
    var difficultyValues: List<String>? = null

    val appliedFilters
        get() = filterSelectionHolder.getFiltersForTab(WorkoutSubnavigationMenu.JUST_FOR_YOU)

    var initialDifficulty: UserSelectedRecommendation? = null
    var initialTimeRange: UserSelectedRecommendation? = null

    private fun getDisplayedTimeRange(): String? {
        val userSelectedValue = userSelection.value?.first ?: initialTimeRange
        // With no posted or initial selection, the first time range is shown.
        val timeRangePosition = userSelectedValue?.index.orDefault(0)
        return timeValues?.get(timeRangePosition)
    }

    private fun getDisplayedDifficulty(): String? {
        val userSelectedValue = userSelection.value?.second ?: initialDifficulty
        // Difficulty falls back to index 1, the same default updateFilters uses.
        val difficultyPosition = userSelectedValue?.index.orDefault(1)
        return difficultyValues?.get(difficultyPosition)
    }

    /**
     * A part is dropped when its flag is false or its value list is null; the rest are joined with
     * joinToString's default ", " separator.
     */
    fun getDisplayedCategorySelection(isTimeRangeAvailable: Boolean, isDifficultyAvailable: Boolean): String {
        return listOfNotNull(
            getDisplayedTimeRange().takeIf { isTimeRangeAvailable },
            getDisplayedDifficulty().takeIf { isDifficultyAvailable }
        ).joinToString(transform = { it.orEmpty() })
    }

    fun updateFilters(allRecommendations: List<TimeRangeRecommendations>?) {
        // Captured once so both lookups below use the same filters instead of querying the holder
        // twice.
        val appliedFilters = appliedFilters
        val chosenRecommendation = allRecommendations?.let {
            allRecommendations.find { recommendation ->
                val recommendationTimeRangeId = if (recommendation == allRecommendations.last()) {
                    "${recommendation.timeRange.start}+"
                } else "${recommendation.timeRange.start}-${recommendation.timeRange.end}"
                val chosenFilterTimeRange = appliedFilters.getSelectedFilters().find { it is TimeFilter }
                chosenFilterTimeRange?.selectedValueId == recommendationTimeRangeId
            }
        }
        // If no recommendation matched, the previously posted time index is kept, else 0.
        val timeRangeIndex = chosenRecommendation?.timeRange?.index ?: userSelection.value?.first?.index ?: 0
        val difficultyIndex = appliedFilters.getSelectedFilters().find {
            it is IntensityFilter
        }?.selectedValueId?.let { Difficulty.fromAlias(it).index } ?: 1

        // postValue delivers later on the main thread, so userSelection.value may still hold the
        // old pair right after this call.
        userSelection.postValue(
            Pair(
                first = UserSelectedRecommendation(
                    index = timeRangeIndex,
                    type = JfyRecommendationPickerType.TIME_RANGE
                ),
                second = UserSelectedRecommendation(
                    index = difficultyIndex,
                    type = JfyRecommendationPickerType.DIFFICULTY
                )
            )
        )
    }
}
