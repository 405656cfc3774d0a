package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricStateChangeEventType
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import javax.inject.Inject

class MetricsSettingsMenuViewModel @Inject constructor(
    private val interactionListenerManager: InteractionListenerManager,
    private val metricsManager: ActiveWorkoutMetricsManager
) : ViewModel(), UserInteractionConfigurator {
    val metricsList: LiveData<List<MetricItemInfo>> = metricsManager.allMetrics.map {
        return@map it.mergeMetrics()
    }
    val metricsChangeEventData: LiveData<MetricStateChangeEvent?> = metricsManager.metricsChangeEventData.map {
        // Events other than IMPOSSIBLE_TO_ENABLE and DISABLED become null values that observers
        // must skip.
        it.filterMetricsChangeEventData()
    }

    private fun List<MetricItemInfo>.contains(predicate: (MetricItemInfo) -> Boolean): Boolean {
        return this.firstOrNull(predicate) != null
    }
    /**
     * Filters the provided `MetricStateChangeEvent` based on its state.
     * Only `MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE` and `MetricStateChangeEventType.DISABLED` events are allowed.
     *
     * @return The filtered `MetricStateChangeEvent` or null if it doesn't match the allowed states.
     */
    private fun MetricStateChangeEvent.filterMetricsChangeEventData(): MetricStateChangeEvent? {
        return when (this.state) {
            MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE,
            MetricStateChangeEventType.DISABLED -> this
            else -> null
        }
    }

    /**
     * Merges the current metrics with the currently possible ones: possible metrics
     * missing from the list are appended to it.
     */
    private fun List<MetricItemInfo>.mergeMetrics() : List<MetricItemInfo> {
        val mergedList = toMutableList()

        // Read once per allMetrics emission; changes to possible metrics alone do not refresh the
        // list.
        val possibleMetrics = metricsManager.currentPossibleMetrics

        possibleMetrics.forEach {
            if (!mergedList.contains { info ->
                    info.metricType == it.metricType
                }) {
                // Possible metrics are appended only when no existing entry has the same
                // metricType, so existing entries win over possible ones.
                mergedList.add(it.copy(required = it.required))
            }
        }

        // Keep only the non-required metrics, highest order first
        return mergedList.filter {
            // Required metrics are dropped after merging, so a required possible metric never
            // appears even if appended.
            !it.required
        }.sortedByDescending {
            // The sort is stable: items with equal order keep their merged order, existing ones
            // before appended ones.
            it.order
        }
    }

    fun configureUserInteractionListener(baseView: BaseView) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    fun onMetricStateChanged(metricType: MetricType, enabled: Boolean) = metricsManager.onMetricStateChanged(metricType, enabled)
}
