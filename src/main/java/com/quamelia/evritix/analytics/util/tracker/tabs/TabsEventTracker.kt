/*
 * Defines the tab tracking contract and one shared Tab enum, with converters from the tab types of
 * two page adapters and of the bridge's drawer and dialog. The converters let callers from each
 * source feed the same trackers with one tab type.
 */
package com.quamelia.evritix.analytics.util.tracker.tabs

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter
import com.quamelia.evritix.ui.view.fragments.RightDrawerPageAdapter
import com.quamelia.runsocial.RunSocialBridge

interface TabsEventTracker {
    fun trackDrawerClosed(activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?)
    fun trackTabSelected(tab: Tab, activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?)

    /**
     * VOLUME appears only in the right drawer mappings and METRICS only in the metrics settings
     * mappings, while CONNECT is shared by both.
     */
    enum class Tab {
        VOLUME, CONNECT, METRICS;

        companion object {
            fun from(tab: RightDrawerPageAdapter.TabType) = when (tab) {
                RightDrawerPageAdapter.TabType.VOLUME -> VOLUME
                RightDrawerPageAdapter.TabType.CONNECT -> CONNECT
            }

            fun from(tab: RunSocialBridge.RightDrawerTab) = when (tab) {
                RunSocialBridge.RightDrawerTab.Volume -> VOLUME
                RunSocialBridge.RightDrawerTab.Connect -> CONNECT
            }

            fun from(tab: RunSocialBridge.MetricsSettingsDialogTab) = when (tab) {
                RunSocialBridge.MetricsSettingsDialogTab.Metrics -> METRICS
                RunSocialBridge.MetricsSettingsDialogTab.Connect -> CONNECT
            }

            fun from(tab: MetricsSettingsMenuPageAdapter.TabType) = when (tab) {
                MetricsSettingsMenuPageAdapter.TabType.METRICS -> METRICS
                // The settings menu's BLUETOOTH tab is reported as CONNECT, matching the bridge's
                // Connect tab.
                MetricsSettingsMenuPageAdapter.TabType.BLUETOOTH -> CONNECT
            }
        }
    }
}
