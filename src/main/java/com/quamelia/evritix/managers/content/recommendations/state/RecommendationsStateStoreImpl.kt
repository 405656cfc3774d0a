/*
 * Publishes recommendation states through a BehaviorSubject, so each new subscriber first receives
 * the latest state. Before any update, that state is InvalidState with NOT_INITIALIZED.
 */
package com.quamelia.evritix.managers.content.recommendations.state

import io.reactivex.subjects.BehaviorSubject

/**
 * Basic state store implementation for recommendations.
 * */
class RecommendationsStateStoreImpl() : RecommendationsStateStore {
    override var recommendationsStateSubject: BehaviorSubject<RecommendationsState> =
        BehaviorSubject.createDefault(RecommendationsState.InvalidState(RecommendationsInvalidReasons.NOT_INITIALIZED))

    override fun cancelRecommendationUpdates() {
        // Cancellation is simply another state, UpdatingFromServerCancelled, pushed like any other
        // update.
        recommendationsStateSubject.onNext(RecommendationsState.UpdatingFromServerCancelled)
    }

    override fun updateState(state: RecommendationsState) {
        recommendationsStateSubject.onNext(state)
    }
}
