/*
 * Passes the possibly null recommendations list of a ready recommendations state to the stored
 * callback.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState

internal class RecommendationsReadyAction(
    private val doAfter: (List<TimeRangeRecommendations>?) -> Unit) : (RecommendationsState) -> Unit {
    /**
     * The cast requires a DataReady state, for example one already accepted by
     * RecommendationsModalityMatcher; any other state throws ClassCastException.
     */
    override fun invoke(state: RecommendationsState) { doAfter((state as RecommendationsState.DataReady).recommendations) }
}
