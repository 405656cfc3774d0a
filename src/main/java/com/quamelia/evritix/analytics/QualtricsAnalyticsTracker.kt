package com.quamelia.evritix.analytics

import com.quamelia.evritix.analytics.legacy.AnalyticsTracker
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager

class QualtricsAnalyticsTracker(private val qualtricsJRNYManager: QualtricsJRNYManager) : AnalyticsTracker {

    /**
     * The project is set up once, on construction, before any state or action can show an
     * intercept.
     */
    init {
        qualtricsJRNYManager.initializeProject()
    }

    private fun trackAttributes(key: String, action: String, attributes: Map<String, String>) {
        qualtricsJRNYManager.showIntercept(key, action, attributes)
    }

    companion object {
        /**
         * Keys that tell the intercept whether the value passed is a screen state name or an
         * action name.
         */
        const val NLS_STATE = "nls.maxTrainer.state"
        const val NLS_ACTION = "nls.maxTrainer.action"
    }

    /**
     *  Shows the Qualtrics intercept for the given state of the user (screen),
     *  passing the state name and its attributes.
     * */
    override fun trackState(state: LegacyAnalyticsMgr.StateType, attributes: Map<String, String>) {
        trackAttributes(NLS_STATE, state.stateName, attributes)
    }

    /**
     *  Shows the Qualtrics intercept for the given action, passing the action and its attributes.
     * */

    override fun trackAction(action: String, attributes: Map<String, String>) {
        trackAttributes(NLS_ACTION, action, attributes)
    }
}
