/*
 * Maps the tabs of the metrics settings pager to their closed and selected events for the base
 * pager tracker. Only METRICS and CONNECT are handled. VOLUME makes error throw
 * IllegalStateException, so callers must pass only those two tabs.
 */
package com.quamelia.evritix.analytics.util.tracker.tabs

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot

class MetricBarSettingsTabTracker(eventTracker: CompositeTracker) : PagerTabTracker(eventTracker) {
    override fun getClosedTabEvent(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot
    ) = when (tab) {
        TabsEventTracker.Tab.METRICS -> AnalyticsEvent2.TabEvent.MetricsTabClosedEvent(
            activeWorkoutSnapshot
        )
        TabsEventTracker.Tab.CONNECT -> AnalyticsEvent2.TabEvent.ConnectTabClosedEvent(
            activeWorkoutSnapshot
        )
        else -> error("Unsupported tab")
    }

    /**
     * CONNECT uses the same events as the right drawer tracker, so connect reports from both
     * screens share one event type.
     */
    override fun getSelectedTabEvent(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot
    ) = when (tab) {
        TabsEventTracker.Tab.METRICS -> AnalyticsEvent2.TabEvent.MetricsTabSelectedEvent(
            activeWorkoutSnapshot
        )
        TabsEventTracker.Tab.CONNECT -> AnalyticsEvent2.TabEvent.ConnectTabSelectedEvent(
            activeWorkoutSnapshot
        )
        else -> error("Unsupported tab")
    }
}
