/*
 * Supplies the state for the metric-bar settings modal. It derives a count of selected bar metrics
 * against the maximum, and a stream of change events that keeps only the impossible-to-enable
 * case. It also holds the selected tab, which starts on the metrics tab, and forwards drawer and
 * tab analytics to the tracker. Both derived streams are built once with map, so they recompute
 * only while they are observed.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.TabsEventTracker.Tab
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricStateChangeEventType
import com.quamelia.evritix.metrics.MetricsSelection
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter.TabType
import javax.inject.Inject

class MetricsSettingsMenuModalViewModel @Inject constructor(
    private val metricsManager: ActiveWorkoutMetricsManager,
    private val metricSettingsMenuTracker: MetricBarSettingsTabTracker,
    private val connectionManager: MachineConnectionWrapper
) : ViewModel() {
    /**
     * maxMetrics is read again on each emission, so three bar metrics with a maximum of five gives
     * MetricsSelection(3, 5).
     */
    val barMetricsCount: LiveData<MetricsSelection> = metricsManager.barMetrics.map {
        MetricsSelection(it.size, metricsManager.maxMetrics)
    }

    /**
     * Events that don't match become null, so observers still receive an emission and must ignore
     * null.
     */
    val metricsChangeEventData: LiveData<MetricStateChangeEvent?> = metricsManager.metricsChangeEventData.map {
        it.filterByState()
    }

    private val _selectedTab: MutableLiveData<TabType> = MutableLiveData(TabType.METRICS)
    val selectedTab: MutableLiveData<TabType> = _selectedTab

    /**
     * Filters the MetricStateChangeEvent based on its state.
     *
     * @return Returns the current object if its state is [MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE],
     *         otherwise returns null.
     */
    private fun MetricStateChangeEvent.filterByState(): MetricStateChangeEvent? {
        return when (state) {
            MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE -> this
            else -> null
        }
    }

    /**
     * This is recomputed on every read and is false when no machine is connecting or it has no
     * capabilities.
     */
    val hideConnectionTab: Boolean
        get() = connectionManager.currentConnectingMachine?.capabilities?.disablesOtherConnections ?: false

    fun selectTab(tab: TabType) {
        // postValue can be called off the main thread, but two calls before it runs deliver only
        // the last tab.
        _selectedTab.postValue(tab)
    }

    fun trackDrawerClosed(activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        metricSettingsMenuTracker.trackDrawerClosed(activeWorkoutSnapshot)
    }

    fun trackTabSelected(tab: Tab, activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        metricSettingsMenuTracker.trackTabSelected(tab, activeWorkoutSnapshot)
    }
}
