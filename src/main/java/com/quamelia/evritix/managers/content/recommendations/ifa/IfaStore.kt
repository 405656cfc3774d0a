package com.quamelia.evritix.managers.content.recommendations.ifa

import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.TimeRangeRecommendations

/**
 * Store for IFA data.
 * Whenever recommendations are updated, we can scan them for IFAs to determine whether user has completed IFAs.
 * */
interface IfaStore {
    /**
     * Observable form of the IFA state; ifaStateValue gives the same state for synchronous reads.
     */
    val ifaState: LiveData<IfaState>
    val ifaStateValue: IfaState

    fun scanRecommendationsForIfaState(allRecommendations: List<TimeRangeRecommendations>): IfaState
    fun clearValue()
    fun updateValue(allRecommendations: List<TimeRangeRecommendations>)
    fun updateValueForGuest()
}
