/*
 * Holds the right drawer's configuration and reports its analytics to two trackers. initData packs
 * the selected tab and three optional flags into one RightDrawer value, which is published through
 * LiveData. The tracking methods receive tabs as position indexes and match them against TabType.
 * For the volume and connect tabs they send a legacy action or state event, and then they send the
 * tab tracker event.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.TabsEventTracker
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.ActionType
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.RightDrawerPageAdapter.TabType
import javax.inject.Inject

class RightDrawerViewModel @Inject constructor(private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
                                               private val interactionListenerManager: InteractionListenerManager,
                                               private val drawerEventTracker: RightDrawerTabTracker
) : ViewModel(), UserInteractionConfigurator {
    private val _rightDrawer: MutableLiveData<RightDrawer> = MutableLiveData()
    val rightDrawer: LiveData<RightDrawer> = _rightDrawer

    /**
     * Each nullable flag becomes true only when it is exactly true, so null and false both give
     * false. postValue hands the value to the main thread, so this may be called from a background
     * thread, and observers see the new value later.
     */
    fun initData(selectedTab: TabType, volumeTabOnly: Boolean?, hideMachinesSection: Boolean?, inWorkout: Boolean?) {
        _rightDrawer.postValue(RightDrawer(selectedTab, volumeTabOnly == true, hideMachinesSection == true, inWorkout == true))
    }

    /**
     * Only the volume and connect tab positions produce a legacy closed action, and any other
     * position skips it. The drawer tracker is called for every position.
     */
    fun trackCloseAction(fromTabPosition: Int, activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        if (fromTabPosition == TabType.VOLUME.tabIndex) {
            legacyAnalyticsMgr.trackActionCommon(ActionType.ControlDrawerClosed, Screen.ControlDrawerVolume)
        } else if (fromTabPosition == TabType.CONNECT.tabIndex) {
            legacyAnalyticsMgr.trackActionCommon(ActionType.ControlDrawerClosed, Screen.ControlDrawerMachines)
        }
        drawerEventTracker.trackDrawerClosed(activeWorkoutSnapshot)
    }

    fun trackStateTabSelectedAnalytics(position: Int, activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        // A position with no matching TabType ends the call early, so neither tracker is notified.
        val type = TabType.from(position) ?: return
        when (type) {
            TabType.VOLUME -> {
                legacyAnalyticsMgr.trackStateCommon(StateType.ControlDrawerVolume, Screen.ControlDrawerVolume)
            }
            TabType.CONNECT -> legacyAnalyticsMgr.trackStateCommon(StateType.ControlDrawerMachines, Screen.ControlDrawerMachines)
            else -> {}
        }
        // Reached for every known tab, including tabs that sent no legacy state event above.
        drawerEventTracker.trackTabSelected(TabsEventTracker.Tab.from(type), activeWorkoutSnapshot)
    }

    fun configureUserInteractionListener(view: BaseView) {
        configureUserInteractionListener(view, interactionListenerManager)
    }

    data class RightDrawer(val selectedTab: TabType, val volumeTabOnly: Boolean, val hideMachinesSection: Boolean, val inWorkout: Boolean) {}
}
