package com.quamelia.evritix.managers.content.recommendations.state

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.TimeRangeRecommendations

/**
 * States:
 * INVALID, UpdatingFromServer, EMPTY, DATA_READY, ERROR
 * */
sealed class RecommendationsState {
    /**
     * Emitted while a server request is in flight.
     */
    object UpdatingFromServer : RecommendationsState() // State 0, how other managers called "request"
    /**
     * Emitted when an in-flight update is cancelled, replacing UpdatingFromServer.
     */
    object UpdatingFromServerCancelled : RecommendationsState()
    class InvalidState(val reason: RecommendationsInvalidReasons) : RecommendationsState() // State 1
    class EmptyState(val modality: MipModality) : RecommendationsState() // State 2 - we have a bad product
    class DataReady( // State 3 - we have data ready for this product
        val modality: MipModality,
        val recommendations: List<TimeRangeRecommendations>?,
        val lastTimeUpdatedMs: Long
    ) : RecommendationsState()
    class Error(val error: Throwable) : RecommendationsState()
}
