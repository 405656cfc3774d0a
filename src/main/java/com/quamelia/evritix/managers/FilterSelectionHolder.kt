/*
 * Keeps per-category filter and sort choices in two maps and answers lookups with a stored value
 * or a freshly built default. Each tab-based overload converts a WorkoutSubnavigationMenu to a
 * FilterCategory and delegates to the category version, so both entry points share the same state.
 * Two Rx subscriptions set up at construction clear that state when the active modality changes or
 * whenever an active user id is emitted. Saving a filter may also rewrite the stored sorting so
 * that it stays among the options valid for that filter.
 */
package com.quamelia.evritix.managers

import android.content.Context

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.FilterCategory
import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.filter.ETWEntertaimentFilters
import com.quamelia.evritix.ui.filter.ETWFilters
import com.quamelia.evritix.ui.filter.JFYFilters
import com.quamelia.evritix.ui.filter.ProgramFilters
import com.quamelia.evritix.ui.filter.VideoFilters
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.sort.SortType

import io.reactivex.schedulers.Schedulers

/**
 * This class holds the information about selected filters and allows other modules to get or set
 * the state of the filter and sorting.
 */
class FilterSelectionHolder(
        private val appContext: Context,
        pickerBarDataStore: PickerBarDataStore,
        sessionStore: SessionStore,
        private val appConfigStorage: AppConfigStorage
) {

    /**
     * Holds only categories that were saved or reset; every other category falls back to a default
     * in getFiltersForTab.
     */
    private val filtersSelection = mutableMapOf<FilterCategory, JrnyFiltersContainer>()
    private val sortingSelection = mutableMapOf<FilterCategory, SortType>()

    /**
     * Starts as MAX_TRAINER, so a first emitted modality equal to it causes no reset.
     */
    private var activeModality = MipModality.MAX_TRAINER

    init {
        pickerBarDataStore
            .activeModalitySubject
            .subscribeOn(Schedulers.io())
            .map{ modality ->
                if (modality != activeModality) {
                    resetAllFilters()
                    activeModality = modality
                }
            }
            .subscribe()

        // Every emitted user id resets the selections, even if it equals the previous one.
        sessionStore
            .activeUserIdSubject
            .subscribeOn(Schedulers.io())
            .doOnNext{ resetAllFilters() }
            .subscribe()
    }

    private fun getDefaultFiltersForTab(tab: WorkoutSubnavigationMenu): JrnyFiltersContainer {
        return getDefaultFiltersForTab(tab.toFilterCategory())
    }

    private fun getDefaultSortingForTab(tab: WorkoutSubnavigationMenu): SortType {
        return getDefaultSortingForTab(tab.toFilterCategory())
    }

    private fun resetAllFilters() {
        // Stored filter containers are reset in place and kept, while sortings are removed so that
        // defaults apply again.
        filtersSelection.values.forEach{ it.reset() }
        sortingSelection.clear()
    }

    private fun WorkoutSubnavigationMenu.toFilterCategory(): FilterCategory {
        return when (this) {
            WorkoutSubnavigationMenu.JUST_FOR_YOU -> FilterCategory.JUST_FOR_YOU
            WorkoutSubnavigationMenu.PROGRAMS -> FilterCategory.PROGRAMS
            WorkoutSubnavigationMenu.ETW -> FilterCategory.ETW
            WorkoutSubnavigationMenu.VIDEOS -> FilterCategory.VIDEOS
            WorkoutSubnavigationMenu.LEARN -> FilterCategory.LEARN
            WorkoutSubnavigationMenu.FAVORITES -> FilterCategory.FAVORITES
        }
    }

    /**
     * The entertainment selection shares the ETW video category; unlisted categories such as
     * PROGRAMS or JUST_FOR_YOU fall to VIDEOS when sort options are chosen.
     */
    private fun FilterCategory.toVideoCategoryType(): VideoCategoryType {
        return when(this) {
            FilterCategory.ETW -> VideoCategoryType.ETW
            FilterCategory.ETW_ENTERTAINMENT_SELECTION -> VideoCategoryType.ETW
            FilterCategory.LEARN -> VideoCategoryType.LEARN
            FilterCategory.FAVORITES -> VideoCategoryType.FAVORITES
            else -> VideoCategoryType.VIDEOS
        }
    }

    fun getFiltersForTab(tab: WorkoutSubnavigationMenu): JrnyFiltersContainer {
        return getFiltersForTab(tab.toFilterCategory())
    }

    fun getSortingForTab(tab: WorkoutSubnavigationMenu): SortType {
        return getSortingForTab(tab.toFilterCategory())
    }

    fun resetFilter(tab: WorkoutSubnavigationMenu) {
        resetFilter(tab.toFilterCategory())
    }

    fun saveFilter(tab:WorkoutSubnavigationMenu, filter: JrnyFiltersContainer) {
        saveFilter(tab.toFilterCategory(), filter)
    }

    fun saveSorting(tab: WorkoutSubnavigationMenu, sorting: SortType){
        saveSorting(tab.toFilterCategory(), sorting)
    }

    /**
     * JUST_FOR_YOU is the only listed default built without thumbnails; LEARN, FAVORITES and
     * VIDEOS all get VideoFilters.
     */
    private fun getDefaultFiltersForTab(category: FilterCategory): JrnyFiltersContainer {
        return when (category) {
            FilterCategory.ETW -> ETWFilters(appContext, appConfigStorage.filtersThumbnails)
            FilterCategory.PROGRAMS -> ProgramFilters(appContext, appConfigStorage.filtersThumbnails)
            FilterCategory.JUST_FOR_YOU -> JFYFilters(appContext)
            FilterCategory.ETW_ENTERTAINMENT_SELECTION -> ETWEntertaimentFilters(appContext, appConfigStorage.filtersThumbnails)
            else -> VideoFilters(appContext, appConfigStorage.filtersThumbnails)
        }
    }

    /**
     * Only ETW defaults to SortType.Default; every other category, ETW_ENTERTAINMENT_SELECTION
     * included, defaults to Shortest.
     */
    private fun getDefaultSortingForTab(category: FilterCategory): SortType {
        return when (category) {
            FilterCategory.ETW -> SortType.Default
            else -> SortType.Shortest
        }
    }

    /**
     * A default is built anew on each call and is not stored, so edits to it persist only after
     * saveFilter.
     */
    fun getFiltersForTab(category: FilterCategory): JrnyFiltersContainer {
        return filtersSelection[category] ?: getDefaultFiltersForTab(category)
    }

    fun getSortingForTab(category: FilterCategory): SortType {
        return sortingSelection[category] ?: getDefaultSortingForTab(category)
    }

    /**
     * Unlike the getters, this writes the defaults into both maps.
     */
    fun resetFilter(category: FilterCategory) {
        filtersSelection[category] = getDefaultFiltersForTab(category)
        sortingSelection[category] = getDefaultSortingForTab(category)
    }

    fun saveFilter(category: FilterCategory, filter: JrnyFiltersContainer) {
        filtersSelection[category] = filter
        val sortingOptions = SortType.sortingOptionsForFilter(category.toVideoCategoryType(), filter.filters)
        // With no stored sorting the lookup is null and is not among the options, so the first
        // save of a category writes the default sorting.
        val isCurrentSortingApropriate = sortingOptions.contains(sortingSelection[category])

        // Example: saving an ETW filter with nothing selected resets sorting to Default, even if
        // the stored sorting is still a valid option.
        if (!filter.isAnySelected || !isCurrentSortingApropriate) {
            sortingSelection[category] = getDefaultSortingForTab(category)
        }
    }

    fun saveSorting(category: FilterCategory, sorting: SortType) {
        sortingSelection[category] = sorting
    }
}
