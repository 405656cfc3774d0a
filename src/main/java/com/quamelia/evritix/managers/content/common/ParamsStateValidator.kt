/*
 * Base class for gating content requests, holding the state of the request in flight and of the
 * last successful one. successRequest copies the current state into the last-success state, and
 * hasTimeCome and isUserChanged check against them. Subclasses supply the refresh interval in
 * seconds.
 */
package com.quamelia.evritix.managers.content.common

import com.quamelia.evritix.managers.NetworkStateManager

abstract class ParamsStateValidator(
    private val networkStateManager: NetworkStateManager,
    protected val lastSuccessRequestState: ParamsState = ParamsState(),
    protected val currentRequestState: ParamsState = ParamsState(),
) {
    fun successRequest() {
        lastSuccessRequestState.updateWith(currentRequestState)
    }

    /**
     * Zeroing the timestamp makes hasTimeCome return true on the next call, and the stored data is
     * kept.
     */
    fun updateOnNextCheck() {
        lastSuccessRequestState.clearTimestamp()
    }

    fun clearLastSuccessData() {
        lastSuccessRequestState.clearData()
    }

    fun clearCurrentRequestData() {
        currentRequestState.clearData()
    }

    abstract val timeForRefresh: Long

    fun isUserChanged(activeUserId: String?) = !currentRequestState.isCurrentUser(activeUserId) &&
            !lastSuccessRequestState.isCurrentUser(activeUserId)

    fun hasTimeCome(): Boolean =
        lastSuccessRequestState.getSecondsSinceLastUpdate()
            .let { it > timeForRefresh }

    val noNetworkAvailable get() = !networkStateManager.isInternetAvailable()

    val lastSuccessTimestamp get() = lastSuccessRequestState.updatedAt
}
