/*
 * Contract for sending legacy analytics actions and screen states, each with string attribute
 * maps.
 */
package com.quamelia.evritix.analytics.legacy

import com.quamelia.evritix.managers.LegacyAnalyticsMgr

interface AnalyticsTracker {
    fun trackAction(action: String, attributes: Map<String, String>)
    fun trackState(state: LegacyAnalyticsMgr.StateType, attributes: Map<String, String>)
}
