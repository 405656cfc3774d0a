/*
 * Contract for pushing recommendation states to observers and signalling that updates were
 * cancelled.
 */
package com.quamelia.evritix.managers.content.recommendations.state

import io.reactivex.Observable

interface RecommendationsStateStore {
    val recommendationsStateSubject: Observable<RecommendationsState>
    fun updateState(state: RecommendationsState)
    fun cancelRecommendationUpdates()
}
