/*
 * Maps the tabs of the right drawer pager to their closed and selected events for the base pager
 * tracker. Only VOLUME and CONNECT are handled. METRICS makes error throw IllegalStateException,
 * so callers must pass only those two tabs.
 */
package com.quamelia.evritix.analytics.util.tracker.tabs

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot

class RightDrawerTabTracker(eventTracker: CompositeTracker) : PagerTabTracker(eventTracker) {
    override fun getClosedTabEvent(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot
    ) = when (tab) {
        TabsEventTracker.Tab.VOLUME -> AnalyticsEvent2.TabEvent.VolumeTabClosedEvent(
            activeWorkoutSnapshot
        )
        // CONNECT uses the same events as the metrics settings tracker, so connect tab reports
        // from both screens share one event type.
        TabsEventTracker.Tab.CONNECT -> AnalyticsEvent2.TabEvent.ConnectTabClosedEvent(
            activeWorkoutSnapshot
        )
        else -> error("Unsupported tab")
    }

    override fun getSelectedTabEvent(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot
    ) = when (tab) {
        TabsEventTracker.Tab.VOLUME -> AnalyticsEvent2.TabEvent.VolumeTabSelectedEvent(
            activeWorkoutSnapshot
        )
        TabsEventTracker.Tab.CONNECT -> AnalyticsEvent2.TabEvent.ConnectTabSelectedEvent(
            activeWorkoutSnapshot
        )
        else -> error("Unsupported tab")
    }
}
