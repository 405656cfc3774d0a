/*
 * Holds the time-filter state for one tab, keeping the available time ranges and a selected index
 * in LiveData from which the full span, labels and selected label are derived. Callers feed ranges
 * with updateTimeRanges and recommendations with updateSelectedFilters. The index is then chosen
 * from, in order, a time filter applied from outside, the user's earlier pick for the active
 * modality, the preselected recommendation, or 0. Picks made through selectTime are remembered per
 * modality and cleared when the user's email changes. Each pick also sends a delayed analytics
 * event.
 */
package com.quamelia.evritix.viewmodel.jfy.storage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.RecommendationTimeRange
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.filters.TimeFilter
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.debounce
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.viewmodel.jfy.common.UITimeRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.Locale

class JustForYouFiltersStorageImpl(
    private val context: Context,
    private val sessionStore: SessionStore,
    private val pickerBarDataStore: PickerBarDataStore,
    private val filterSelectionHolder: FilterSelectionHolder,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
) : JustForYouFiltersStorageMutable {

    /**
     * SupervisorJob keeps one failed analytics job from cancelling the scope for later ones.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Keyed by the picker bar's active modality, so each modality keeps its own last pick.
     */
    private val userSelectedIndexes = hashMapOf<MipModality, Int?>()

    // CATEGORIES
    private val _selectedTimeIndex = MutableLiveData<Int?>()
    private val _timeRangeValues = MutableLiveData<List<RecommendationTimeRange>?>()

    /**
     * For a non-empty list, start comes from the first range and end from the last range's start,
     * so [10-19, 20-29] gives start 10, end 20. A null or empty list gives null.
     */
    override val timeFullRange: LiveData<RecommendationTimeRange?> = _timeRangeValues.map {
        when {
            !it.isNullOrEmpty() -> RecommendationTimeRange(start = it.first().start, end = it.last().start)
            else -> null
        }
    }

    private var timeAnalyticsJob: Job? = null

    init {
        sessionStore.addSessionDataChangeListener(object : SessionDataChangedListenerAdapter() {
            override fun onUserEmailChanged(email: String?) {
                userSelectedIndexes.clear()
                // Posting null clears selectedTime until the next updateSelectedFilters.
                _selectedTimeIndex.postValue(null)
            }
        })
    }

    override val timeLabels: LiveData<List<UITimeRange>> = _timeRangeValues.map {
        UITimeRange.from(it.orEmpty())
    }

    /**
     * Recomputed whenever the labels or the index change, picking the label at the selected index.
     */
    override val selectedTime: LiveData<UITimeRange?> = CombineLiveData(timeLabels, _selectedTimeIndex) { ranges, index ->
        ranges?.getOrNull(index)
    }

    private val appliedFilters: JrnyFiltersContainer
        get() = filterSelectionHolder.getFiltersForTab(WorkoutSubnavigationMenu.JUST_FOR_YOU)

    // Consumes a time filter applied from outside (e.g. a deeplink) and resets the applied filters
    private fun getDeeplinkSelection(allRecommendations: List<TimeRangeRecommendations>): Int? {
        val filters = appliedFilters
        // Reading the filter and then calling reset consumes the outside selection, so it wins
        // only on the first update after it was applied.
        val selectedId = filters.getSelectedFilters().firstOrNull { it is TimeFilter }?.selectedValueId
        filters.reset()
        // The last recommendation gets its id with the final-range flag set. The result is the
        // range's own index field, not its position in the list.
        return allRecommendations
            .find { selectedId == TimeFilter.getIdForRange(it.timeRange, it == allRecommendations.last()) }
            ?.timeRange?.index
    }

    private fun getRecommendedTimeRangeIndex(allRecommendations: List<TimeRangeRecommendations>): Int? {
        // Returns the list position of the first preselected range, turning indexOfFirst's -1 into
        // null.
        return allRecommendations.indexOfFirst { it.timeRange.isPreselected }.takeIf { it != -1 }
    }

    private fun trackTimeFilterUsage(index: Int) {
        // Passes the job property to debounce along with a 750 ms delay.
        scope.debounce(::timeAnalyticsJob,
                 DEBOUNCE_TIME_FOR_ANALYTICS) {
            // The index is looked up against the ranges current when the block runs, and nothing
            // is tracked if no range exists at that index.
            val value = _timeRangeValues.value?.getOrNull(index) ?: return@debounce
            // Start and end are padded to two digits, so 5 and 9 become "05-09" inside the
            // workout_duration string.
            val filterOptionDescription = context.getString(R.string.workout_duration,
                                                           "${String.format(Locale.ENGLISH, "%02d", value.start)}-${
                                                               String.format(Locale.ENGLISH, "%02d", value.end)
                                                           }")
            legacyAnalyticsMgr.trackActionChangeTimeFilter(screen = LegacyAnalyticsMgr.Screen.WorkoutsJustForYou,
                                                           range = filterOptionDescription ?: "")
        }
    }

    override fun getDisplayedCategorySelection(context: Context, isTimeRangeAvailable: Boolean): String {
        // Gives an empty string when ranges are unavailable or nothing is selected.
        var timeLabel = selectedTime.value.takeIf { isTimeRangeAvailable }
        return listOfNotNull(timeLabel?.getLabel(context)).joinToString()
    }

    override fun selectTime(selectionIndex: Int) {
        userSelectedIndexes[pickerBarDataStore.activeModality] = selectionIndex
        _selectedTimeIndex.postValue(selectionIndex)
        trackTimeFilterUsage(selectionIndex)
    }

    override fun updateSelectedFilters(allRecommendations: List<TimeRangeRecommendations>) {
        val deeplinkSelection = getDeeplinkSelection(allRecommendations)
        val managedSelection = deeplinkSelection ?: userSelectedIndexes[pickerBarDataStore.activeModality]
        // For example, with no outside filter and no earlier pick, a preselected range at position
        // 2 gives 2. If none is preselected, the result is 0.
        val selection = managedSelection ?: getRecommendedTimeRangeIndex(allRecommendations) ?: DEFAULT_TIME_INDEX

        _selectedTimeIndex.postValueIfChanged(selection)
    }

    override fun updateTimeRanges(ranges: List<RecommendationTimeRange>) {
        // Guests ignore the given ranges and always get the fixed zones, with index 0.
        if (sessionStore.isGuestSession) {
            _selectedTimeIndex.postValue(DEFAULT_TIME_INDEX)
            _timeRangeValues.postValue(GUEST_FAKE_ZONES)
        } else {
            _timeRangeValues.postValue(ranges)
        }
    }

    companion object {
        const val DEFAULT_TIME_INDEX = 0
        /**
         * Five ranges covering 10 to 60 are shown to guest sessions.
         */
        val GUEST_FAKE_ZONES = listOf(
                RecommendationTimeRange(start = 10, end = 19),
                RecommendationTimeRange(start = 20, end = 29),
                RecommendationTimeRange(start = 30, end = 39),
                RecommendationTimeRange(start = 40, end = 49),
                RecommendationTimeRange(start = 50, end = 60),
        )
        private const val DEBOUNCE_TIME_FOR_ANALYTICS = 750L
    }
}
