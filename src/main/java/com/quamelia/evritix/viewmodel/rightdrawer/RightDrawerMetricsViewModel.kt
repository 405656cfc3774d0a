/*
 * Backs the metric-bar settings drawer. It holds the selected tab, turns the metrics manager's bar
 * metrics into a used-versus-maximum count, and narrows its metric state change events to one
 * kind. It also reports drawer analytics. The tab lives in a private MutableLiveData that is
 * exposed read-only. The two mapped LiveData values come from LiveData.map, so they only recompute
 * while something observes them. hideConnectionTab is read from the connection manager on every
 * access rather than stored.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.TabsEventTracker
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricStateChangeEventType
import com.quamelia.evritix.metrics.MetricsSelection
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter.TabType
import com.quamelia.evritix.util.postValueIfChanged
import javax.inject.Inject

class RightDrawerMetricsViewModel @Inject constructor(private val drawerEventTracker: MetricBarSettingsTabTracker,
                                                      private val interactionListenerManager: InteractionListenerManager,
                                                      private val metricsManager: ActiveWorkoutMetricsManager,
                                                      private val connectionManager: MachineConnectionWrapper) : ViewModel(), UserInteractionConfigurator {
    private val _selectedTab: MutableLiveData<TabType> = MutableLiveData()
    val selectedTab: LiveData<TabType> = _selectedTab

    /**
     * Each new bar metrics list becomes a MetricsSelection of its size and the manager's
     * maxMetrics. For example, 3 metrics with a maximum of 5 gives (3, 5). maxMetrics is read at
     * mapping time, not when the view model is built.
     */
    val barMetricsCount: LiveData<MetricsSelection> = metricsManager.barMetrics.map {
        MetricsSelection(it.size, metricsManager.maxMetrics)
    }

    val metricsChangeEventData: LiveData<MetricStateChangeEvent?> = metricsManager.metricsChangeEventData.map(::filterByState)

    /**
     * Passes through only IMPOSSIBLE_TO_ENABLE events. Every other state maps to null, so
     * observers of metricsChangeEventData receive null for those events and must ignore it.
     */
    private fun filterByState(event: MetricStateChangeEvent): MetricStateChangeEvent? {
        if (event.state == MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE) {
            return event
        }
        return null
    }

    /**
     * Whether to hide the connection tab on the right drawer menu
     */
    val hideConnectionTab: Boolean
        get() = connectionManager.currentConnectingMachine?.capabilities?.disablesOtherConnections == true

    fun setSelectedTab(selectedTab: TabType) = _selectedTab.postValueIfChanged(selectedTab)

    fun trackDrawerClosed(activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        drawerEventTracker.trackDrawerClosed(activeWorkoutSnapshot)
    }

    /**
     * Converts the drawer's TabType into the tracker's tab enum before reporting it together with
     * the snapshot.
     */
    fun trackTabSelected(selectedTab: TabType, activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        drawerEventTracker.trackTabSelected(TabsEventTracker.Tab.from(selectedTab), activeWorkoutSnapshot)
    }

    /**
     * Delegates to the UserInteractionConfigurator overload, supplying the injected interaction
     * listener manager.
     */
    fun configureUserInteractionListener(view: BaseView) {
        configureUserInteractionListener(view, interactionListenerManager)
    }

}
