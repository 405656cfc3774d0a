/*
 * Decides whether workout content must be fetched again. It compares the requested user and
 * products with two records held by the base validator: the request currently in flight and the
 * last successful one. saveCurrentState writes the in-flight record, and validateStates reads it.
 * validateStates then runs its checks and returns a ParamsValidationResult naming the reason,
 * logging each outcome under a shared tag.
 */
package com.quamelia.evritix.managers.content.workouts

import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.content.common.ParamsState
import com.quamelia.evritix.managers.content.common.ParamsStateValidator
import com.quamelia.evritix.managers.content.common.ParamsValidationResult
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class WorkoutContentsParamsStateValidator(
    networkStateManager: NetworkStateManager,
    lastSuccessRequestState: ParamsState = ParamsState(),
    currentRequestState: ParamsState = ParamsState()
) : ParamsStateValidator(networkStateManager, lastSuccessRequestState, currentRequestState) {
    companion object {
        const val TAG_PREFIX = "refreshContent"  // A name for logging

        /**
         * Twelve hours plus one second, that is 43201 seconds; this is supplied as timeForRefresh
         * to the base validator.
         */
        val CONTENT_TIME_BETWEEN_SERVER_REFRESH_IN_SEC = TimeUnit.HOURS.toSeconds(12) + 1
    }

    override val timeForRefresh = CONTENT_TIME_BETWEEN_SERVER_REFRESH_IN_SEC

    /**
     * The timestamp defaults to the current time in milliseconds since the epoch.
     */
    fun saveCurrentState(productIds: List<ProductId>, activeUserId: String?, timestamp: Long = Date().time) {
        currentRequestState.updateWith(productIds, activeUserId, timestamp)
    }

    /**
     * Checks run in a fixed order and the first match wins: no user, no network, same request
     * already pending, forced, user change, product change, staleness, and otherwise no refresh.
     */
    fun validateStates(
        activeUserId: String?,
        compatibleProductIds: List<ProductId>,
        forceRefresh: Boolean
    ): ParamsValidationResult {
        if (activeUserId == null) {
            Timber.i("$TAG_PREFIX - no User")
            return ParamsValidationResult.NO_USER
        }

        if (this.noNetworkAvailable) {
            Timber.i("$TAG_PREFIX - NO NETWORK")
            return ParamsValidationResult.NO_NETWORK
        }

        // This check sits before forceRefresh, so even a forced refresh returns WAITING_RESULT
        // while an equal request is pending.
        if (this.currentRequestState.isSameRequest(activeUserId, compatibleProductIds, 60)) {
            Timber.i("$TAG_PREFIX - already waiting for server results - " + currentRequestState.productIdList.joinToString(", "))
            return ParamsValidationResult.WAITING_RESULT
        }

        if (forceRefresh) {
            Timber.i("$TAG_PREFIX - force for products:" + compatibleProductIds.joinToString(", "))
            return ParamsValidationResult.FORCE_REFRESH
        }

        if (isUserChanged(activeUserId)) {
            Timber.i("$TAG_PREFIX - New User content refresh $activeUserId with products: " + compatibleProductIds.joinToString(", "))
            return ParamsValidationResult.USER_REFRESH
        }

        // Products are compared against the last successful request, not the one currently in
        // flight.
        if (this.lastSuccessRequestState.isNotSameProducts(compatibleProductIds)) {
            Timber.i("$TAG_PREFIX - New Product content refresh " + this.lastSuccessRequestState.productIdList.joinToString(", ") + " to " + compatibleProductIds.joinToString(", "))
            return ParamsValidationResult.PRODUCT_REFRESH
        }


        if (this.hasTimeCome()) {
            Timber.i("$TAG_PREFIX - Content data stale refresh.")
            return ParamsValidationResult.TIME_REFRESH
        }

        Timber.i("$TAG_PREFIX - skipped, data is still fresh. " + this.lastSuccessRequestState.getSecondsSinceLastUpdateStr())
        return ParamsValidationResult.NO_REFRESH
    }
}
