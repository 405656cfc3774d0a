/*
 * Keeps the IFA completion state, starting at NOT_COMPLETED. Each change goes through the private
 * setter of ifaStateValue, which also passes the new value to the observable LiveData. Updates
 * come from three places: a scan of recommendations, a guest shortcut straight to COMPLETED, or a
 * reset.
 */
package com.quamelia.evritix.managers.content.recommendations.ifa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.util.postValueIfChanged

class IfaStoreImpl : IfaStore {
    private val _ifaState: MutableLiveData<IfaState> = MutableLiveData(IfaState.NOT_COMPLETED)
    override val ifaState: LiveData<IfaState> = _ifaState
    override var ifaStateValue: IfaState = _ifaState.value ?: IfaState.NOT_COMPLETED
        private set(value) {
            field = value
            _ifaState.postValueIfChanged(value)
        }

    override fun clearValue() {
        ifaStateValue = IfaState.NOT_COMPLETED
    }

    override fun scanRecommendationsForIfaState(allRecommendations: List<TimeRangeRecommendations>): IfaState {
        // Any remaining IFA means the work is unfinished. If no collected content is an IFA,
        // including when nothing is collected at all, the state is COMPLETED.
        return if (TimeRangeRecommendations.collectContents(allRecommendations).any { it.isIfa }) {
            IfaState.NOT_COMPLETED
        } else {
            IfaState.COMPLETED
        }
    }

    override fun updateValue(allRecommendations: List<TimeRangeRecommendations>) {
        ifaStateValue = scanRecommendationsForIfaState(allRecommendations)
    }

    override fun updateValueForGuest() {
        ifaStateValue = IfaState.COMPLETED
    }
}
