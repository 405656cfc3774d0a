/*
 * Applies a filter configuration to a list of content items and reports filter interactions to
 * analytics. Callers assign filterConfig, contentList and parentScreen directly, and the filtered
 * lists are recomputed from them on every read. With no config, the unfiltered list comes back.
 * Once subscribeModalitySelection is called, each modality the picker bar emits narrows the
 * filters by product or modality and then refreshes their visibility against contentList. That
 * subscription lives in a CompositeDisposable, which onCleared clears.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.ViewModel
import analytics4.CompositeTracker
import analytics5.FilterEvent
import analytics5.SeeEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.workout.analytics.ItemCategory
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.hasProducts
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class JrnyFilterViewModel @Inject constructor(
        private var legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val machineConnectionManager: MachineConnectionWrapper,
    private val pickerBarDataStore: PickerBarDataStore,
    private val jrnyEventTracker: CompositeTracker
) : ViewModel() {

    var filterConfig: JrnyFiltersContainer? = null

    var parentScreen: LegacyAnalyticsMgr.Screen? = null

    var filterTitle: String = ""

    var contentList: List<JrnyContentData> = emptyList()
    protected val modalityObserverDisposable = CompositeDisposable()

    /**
     * For a modality with products, the picker's active product id is used first, then the
     * connection's default for that modality. If both are null, the product step is skipped but
     * visibility is still refreshed.
     */
    private fun updateFiltersVisibility(modality: MipModality) {
        if (modality.hasProducts()) {
            // check active productId and a backup just in case
            val productId = pickerBarDataStore.activeProductId
                ?: machineConnectionManager.getDefaultProductId(modality)
            productId?.let { filterConfig?.invalidateFiltersByProductId(it) }
        } else {
            filterConfig?.invalidateFiltersByModality(modality)
        }
        filterConfig?.invalidateVisibility(contentList)
    }

    val filteredList: List<JrnyContentData>
        get() = filterConfig?.filterData(contentList) ?: contentList

    fun getFilteredListExclude(filter: Filter<*, *>): List<JrnyContentData> = filterConfig
        ?.filterDataExclude(filter, contentList) ?: contentList

    /**
     * True when no filter is selected and also when filterConfig is null, because null != true.
     */
    val isNoFiltersSelected: Boolean
        get() = filterConfig?.isAnySelected != true

    fun noData(): Boolean = filterConfig == null || contentList.isEmpty()

    override fun onCleared() {
        super.onCleared()
        // Disposes the modality subscription so the picker bar subject stops calling
        // updateFiltersVisibility.
        modalityObserverDisposable.clear()
    }

    fun subscribeModalitySelection() {
        pickerBarDataStore.activeModalitySubject
            .subscribeBy(onNext = this@JrnyFilterViewModel::updateFiltersVisibility)
            .addTo(modalityObserverDisposable)
    }

    fun trackActionFiltered(filterCategory: ItemCategory?) {
        trackFilterButtonTapped(filterCategory)
        // Copied to a local so the smart cast to non-null holds for the mutable property.
        val parentScreen = parentScreen
        if (parentScreen != null) {
            val filterSelected = filterConfig?.selectedFiltersTitles
            // The legacy event needs both a known screen and at least one selected filter title.
            // The see-button event above is sent either way.
            if (!filterSelected.isNullOrEmpty()) {
                legacyAnalyticsMgr.trackActionFiltered(parentScreen, filterSelected)
            }
        }
    }

    fun trackFilterOpened() {
        jrnyEventTracker.trackEvent(FilterEvent.FilterDrawerOpenedEvent)
    }

    fun trackFilterResetButtonTapped() {
        jrnyEventTracker.trackEvent(FilterEvent.FilterResetButtonTappedEvent)
    }

    private fun trackFilterButtonTapped(filterCategory: ItemCategory?) {
        // With nothing selected the event is SeeAll. Otherwise SeeResults carries the filtered
        // count; for example, 12 of 40 items matching gives 12.
        val seeEvent = if (isNoFiltersSelected) {
            SeeEvent.SeeAllEvent
        } else {
            SeeEvent.SeeResultsEvent(filteredList.size)
        }
        jrnyEventTracker.trackEvent(FilterEvent.FilterSeeButtonTappedEvent(seeEvent, filterCategory))
    }
}
