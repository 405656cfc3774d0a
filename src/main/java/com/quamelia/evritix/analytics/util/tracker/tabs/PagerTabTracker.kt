/*
 * Turns tab selections and drawer closing into paired selected and closed events, and leaves
 * subclasses to pick the event for each tab. It remembers the last selected tab. Switching tabs
 * therefore reports a close for the old tab before the new selection, and closing the drawer
 * reports a close for whichever tab was open.
 */
package com.quamelia.evritix.analytics.util.tracker.tabs

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot

abstract class PagerTabTracker(private val eventTracker: CompositeTracker) : TabsEventTracker {
    private var lastSelectedDrawerTab: TabsEventTracker.Tab? = null

    protected abstract fun getClosedTabEvent(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot
    ): AnalyticsEvent2.TabEvent

    protected abstract fun getSelectedTabEvent(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot
    ): AnalyticsEvent2.TabEvent

    private fun trackEvent(event: AnalyticsEvent2.TabEvent) {
        eventTracker.trackEvent(event)
    }

    override fun trackDrawerClosed(activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?) {
        // Without a snapshot nothing is tracked and the remembered tab is kept.
        val snapshot = activeWorkoutSnapshot ?: return
        lastSelectedDrawerTab?.let {
            trackEvent(getClosedTabEvent(it, snapshot))
        }

        lastSelectedDrawerTab = null
    }

    override fun trackTabSelected(
        tab: TabsEventTracker.Tab,
        activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
    ) {
        val snapshot = activeWorkoutSnapshot ?: return
        val lastTab = lastSelectedDrawerTab

        // Reselecting the same tab sends another selected event but no close.
        if (lastTab != null && lastTab != tab) {
            trackEvent(getClosedTabEvent(lastTab, snapshot))
        }
        trackEvent(getSelectedTabEvent(tab, snapshot))
        lastSelectedDrawerTab = tab
    }
}
