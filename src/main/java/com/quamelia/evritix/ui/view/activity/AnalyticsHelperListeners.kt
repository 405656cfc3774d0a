package com.quamelia.evritix.ui.view.activity

/**
 * Implemented by screens that report navigation events for analytics.
 */
interface AnalyticsHelperListeners {
    /**
     * Will be called when the user returns to an activity by pressing the back button
     */
    fun onActivityBackPressed()

    /**
     * Will be called when a fragment that has the [AnalyticsHelperListeners] is about to get back in focus
     */
    fun onFragmentAboutToReappear()
}
