/*
 * Holds the Journal screen's sub-navigation state: the selected tab, with an optional history id,
 * and whether the menu is hidden. Each emission of the active modality resets the tab. WHOLE_BODY
 * hides the menu and forces PAST_WORKOUTS, and any other modality shows the menu with OVERVIEW.
 * select stores the chosen tab and tracks the tap in analytics. The class also starts a pending
 * sport-app sync and clears cardio targets on request.
 */
package com.quamelia.evritix.viewmodel.journal

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.JournalSubnavigationMenu
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.effort.CardioTargetsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.viewmodel.journal.common.TabSelection
import javax.inject.Inject
import jrny.analytics.JrnyAnalyticsConstant.SecondaryNavigation
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * [ViewModel] for Journal screen
 */
class JournalViewModel @Inject constructor(
    private val sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    private val interactionListenerManager: InteractionListenerManager,
    private val pickerBarDataStore: PickerBarDataStore,
    private val jrnyEventTracker: CompositeTracker,
    private val cardioTargetsManager: CardioTargetsManager
) : ViewModel(), UserInteractionConfigurator {

    companion object {
        /**
         * Tab used by useDefaultTab for every modality except WHOLE_BODY.
         */
        val DEFAULT_TAB = JournalSubnavigationMenu.OVERVIEW
    }

    private val _hideMenu = MutableLiveData<Boolean>()
    val hideMenu: LiveData<Boolean>
        get() = _hideMenu

    /**
     * Written only through postValueIfChanged. It pairs the menu with an optional history id
     * wrapped in Event.
     */
    private val _selectedTab = MutableLiveData<TabSelection>()
    val selectedTab: LiveData<TabSelection>
        get() = _selectedTab

    /**
     * Holds the modality subscription, which is disposed in onCleared.
     */
    private val disposable = CompositeDisposable()

    init {

        // Because this runs in init, every later modality emission calls useDefaultTab. That
        // replaces any tab chosen earlier through select.
        pickerBarDataStore.activeModalitySubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { useDefaultTab() }
            .subscribe()
            .addTo(disposable)
    }

    fun select(menu: JournalSubnavigationMenu, historyId: String? = null) {
        // For example, openDetails("abc") posts TabSelection(PAST_WORKOUTS, Event("abc")), while a
        // null historyId gives no Event. The analytics tap is tracked even when the tab does not
        // change.
        _selectedTab.postValueIfChanged(TabSelection(menu, historyId?.let { Event(it) }))
        trackUserSubNavigationItemTapped(menu)
    }

    fun openDetails(id: String) {
        select(JournalSubnavigationMenu.PAST_WORKOUTS, id)
    }

    fun syncData() {
        // Subscribing starts the pending sync straight away, with Screen.Journal as its screen.
        sportAppsSyncServiceWrapper.syncPending(Screen.Journal).subscribe()
    }

    fun updateTargets() {
        // Only clears the stored cardio targets. No new targets are set here.
        cardioTargetsManager.clearTargets()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun useDefaultTab() {
        val useWorkout = pickerBarDataStore.activeModality == MipModality.WHOLE_BODY
        // The hidden-menu flag is posted on every call, whereas the selected tab is posted only
        // through postValueIfChanged.
        _hideMenu.postValue(useWorkout)
        if (useWorkout) {
            _selectedTab.postValueIfChanged(TabSelection(JournalSubnavigationMenu.PAST_WORKOUTS))
        } else {
            _selectedTab.postValueIfChanged(TabSelection(DEFAULT_TAB))
        }
    }

    private fun trackUserSubNavigationItemTapped(journalMenu: JournalSubnavigationMenu) {
        // Maps the menu entry to its SecondaryNavigation item, which becomes the payload of the
        // button-tap event.
        val subNavigationItem = SecondaryNavigation.from(journalMenu)
        jrnyEventTracker.trackEvent(AnalyticsEvent2.ButtonTapEvent.ButtonTappedEvent(subNavigationItem))
    }

    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }
}
