/*
 * Turns a LiveData map of titled explore-the-world category lists into screen content, shown
 * either grouped by category or as one filtered list sorted by name. observeContent attaches a
 * permanent observer. On each emission it rebuilds the flat content list and a lookup by jrnyId,
 * then redraws in whichever mode is current. Filters are stored in FilterSelectionHolder under one
 * fixed category. setFilteredMode saves them before filtering reads them back, and
 * setCategorizedMode resets them. onCleared detaches the observer.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.adapter.entertainment.EntertainmentCategory
import com.quamelia.evritix.adapter.entertainment.FilteredContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.FilterCategory
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.ui.filter.ETWFilters
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import javax.inject.Inject

class FilterEtwViewModel @Inject constructor(
    private val context: Context,
    private val filterSelectionHolder: FilterSelectionHolder,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory
) : ViewModel() {

    companion object {
        private val FILTER_CATEGORY = FilterCategory.ETW_ENTERTAINMENT_SELECTION
    }

    /**
     * Remembered so that a later observeContent call or onCleared can detach the observer from the
     * source it was attached to.
     */
    private var sourceEtwCategories: LiveData<Map<String, List<EntertainmentSelection.ExploreTheWorld>>>? =
        null

    private var screenMode = ScreenMode.CATEGORIZED

    /**
     * Maps each jrnyId to its source item so that filtered JrnyContentData can be turned back into
     * ExploreTheWorld entries; with duplicate ids, the last item seen wins.
     */
    private var sourceData = emptyMap<String, EntertainmentSelection.ExploreTheWorld>()

    private var contentCategories = emptyMap<String, List<EntertainmentSelection.ExploreTheWorld>>()

    var contentList: List<JrnyContentData> = emptyList()
        private set

    private val _screenContent = MutableLiveData<ScreenContent>()
    val screenContent: LiveData<ScreenContent> = _screenContent

    /**
     * Flattens every category, replaces the list and the lookup together, then redraws; in
     * filtered mode the stored filters are applied again to the new data.
     */
    private val categoriesObserver = Observer<Map<String, List<EntertainmentSelection.ExploreTheWorld>>> { categories ->
        val sourceData = mutableMapOf<String, EntertainmentSelection.ExploreTheWorld>()
        val jrnyContentData = mutableListOf<JrnyContentData>()
        categories.values.flatten().forEach {
            jrnyContentData.add(it.etwContent)
            sourceData[it.etwContent.jrnyId] = it
        }
        this.contentCategories = categories
        this.contentList = jrnyContentData
        this.sourceData = sourceData
        when (screenMode) {
            ScreenMode.FILTERED -> setFilteredMode(getAppliedFilters())
            ScreenMode.CATEGORIZED -> setCategorizedMode()
        }
    }

    private fun getFilteredContent(): List<JrnyContentData> {
        // The sorter follows the stored sorting for this tab, although setFilteredMode sorts the
        // mapped result by content name afterwards.
        val sorter =
            jrnyContentSorterFactory.createFilteredContentSorter(filterSelectionHolder.getSortingForTab(FILTER_CATEGORY))
        return sorter.sort(getAppliedFilters().filterData(contentList))
    }

    private fun setCategorizedMode() {
        // Resetting the stored filters keeps getAppliedFilters in step with the unfiltered
        // categorized view.
        filterSelectionHolder.resetFilter(FILTER_CATEGORY)
        val categories = contentCategories.map { (title, etwContent) ->
            EntertainmentCategory(title, etwContent.sortedBy { it.etwContent.content.contentName })
        }
        screenMode = ScreenMode.CATEGORIZED
        _screenContent.postValue(ScreenContent.Categorized(categories))
    }

    fun clearFilters() {
        setCategorizedMode()
    }

    fun getAppliedFilters(): JrnyFiltersContainer {
        // Rebuilt on each call from the filters stored for this category, not from any filter
        // object passed in earlier.
        val filters = filterSelectionHolder.getFiltersForTab(FILTER_CATEGORY).filters.toMutableList()
        return ETWFilters(filters).copy()
    }

    fun isEmptyContent(): Boolean = contentList.isEmpty()

    fun observeContent(categoriesData: LiveData<Map<String, List<EntertainmentSelection.ExploreTheWorld>>>) {
        // observeForever ignores lifecycles, so the previous source is detached first; only the
        // latest source then drives the observer.
        sourceEtwCategories?.removeObserver(categoriesObserver)
        categoriesData.observeForever(categoriesObserver)
        sourceEtwCategories = categoriesData
    }

    override fun onCleared() {
        super.onCleared()
        sourceEtwCategories?.removeObserver(categoriesObserver)
    }

    fun setFilteredMode(filters: JrnyFiltersContainer) {
        if (filters.isAnySelected) {
            // Saved first because getFilteredContent reads the filters back from the holder, not
            // from this argument.
            filterSelectionHolder.saveFilter(FILTER_CATEGORY, filters)
            val selectedFilters = filters.getSelectedFilters().mapNotNull {
                it.getSelectedValueTitle(false)
            }
            // Filtered items whose jrnyId has no entry in sourceData are dropped by mapNotNull.
            val filteredData = getFilteredContent()
                .mapNotNull { filterContent ->
                    sourceData[filterContent.jrnyId]
                }
                .sortedBy { it.etwContent.content.contentName }
            screenMode = ScreenMode.FILTERED
            // postValue lets this run off the main thread; observers receive only the latest
            // value.
            _screenContent.postValue(ScreenContent.Filtered(FilteredContent(selectedFilters, filteredData)))
        } else {
            // With no filter selected, the categorized view is shown, which also resets the stored
            // filters.
            setCategorizedMode()
        }
    }

    sealed class ScreenContent {
        class Categorized(val categories: List<EntertainmentCategory>) : ScreenContent()
        class Filtered(val content: FilteredContent) : ScreenContent()
    }

    enum class ScreenMode {
        CATEGORIZED, FILTERED
    }
}
