/*
 * Decides whether recommendations need to be fetched by running an ordered chain of checks and
 * returning one ParamsValidationResult. The checks look at guest status, the user, the network,
 * the active product, a request already in flight, a forced refresh, a user change, a modality or
 * product change and data age. It keeps two ParamsState snapshots owned by the base class.
 * currentRequestState is filled by saveCurrentState when a request starts, and
 * lastSuccessRequestState is what later checks compare against. For the WAITING_RESULT check to
 * see duplicates, saveCurrentState must run before the request goes out.
 */
package com.quamelia.evritix.managers.content.recommendations

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.ProductId.Companion.isValid
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.content.common.ParamsState
import com.quamelia.evritix.managers.content.common.ParamsStateValidator
import com.quamelia.evritix.managers.content.common.ParamsValidationResult
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class RecommendationsParamsStateValidator(
    networkStateManager: NetworkStateManager, // Only the first is required
    lastSuccessRequestState: ParamsState = ParamsState(),
    currentRequestState: ParamsState = ParamsState()
) :
    ParamsStateValidator(networkStateManager, lastSuccessRequestState, currentRequestState) {

    /**
     * Overrides the base class refresh interval with 3600 seconds, one hour.
     */
    override val timeForRefresh: Long
        get() {
            return TimeUnit.HOURS.toSeconds(1)
        }

    /**
     * True only when the product is not valid and whole body is not selected, so a WHOLE_BODY
     * selection passes even with a missing or invalid product id.
     */
    private fun isNoActiveProduct(activeProductId: ProductId?, isWholeBodySelected: Boolean): Boolean {
        return !activeProductId.isValid() && !isWholeBodySelected
    }

    /**
     * The date defaults to the current epoch time in milliseconds, taken when the call is made.
     */
    fun saveCurrentState(
        productIds: List<ProductId>,
        activeModality: MipModality,
        activeUserId: String?,
        date: Long = Date().time,
    ) {
        currentRequestState.updateWith(activeModality, productIds, activeUserId, date)
    }

    fun validateStates(
        isGuest: Boolean,
        activeUserId: String?,
        activeModality: MipModality?,
        activeProductId: ProductId?,
        compatibleProductIdsByModality: List<ProductId>,
        forceRefresh: Boolean
    ): ParamsValidationResult {

        // The first matching branch wins, so order decides the result. For example, a guest with
        // no network gets GUEST, not NO_NETWORK. A forced refresh made while the same request was
        // saved under 60 seconds ago gets WAITING_RESULT, not FORCE_REFRESH.
        when {
            isGuest -> {
                Timber.d("$TAG_PREFIX - static Guest data for $activeModality")
                return ParamsValidationResult.GUEST

            }

            activeUserId == null -> {
                Timber.d("$TAG_PREFIX - no User")
                return ParamsValidationResult.NO_USER
            }

            noNetworkAvailable -> {
                Timber.d("$TAG_PREFIX - NO NETWORK")
                return ParamsValidationResult.NO_NETWORK
            }

            // A null modality never equals WHOLE_BODY, so it depends on activeProductId alone.
            isNoActiveProduct(activeProductId, activeModality == MipModality.WHOLE_BODY) -> {
                val productIdCsv = compatibleProductIdsByModality.joinToString(",")
                Timber.d("$TAG_PREFIX - no activeProductId $activeModality [$productIdCsv]")
                return ParamsValidationResult.NO_ACTIVE_PRODUCT
            }

            // Compares the incoming user, modality and product list with the request saved by
            // saveCurrentState, using a 60 second timeout.
            currentRequestState.isSameRequest(
                activeUserId = activeUserId,
                activeModality = activeModality,
                compatibleProductIdsByModality = compatibleProductIdsByModality,
                timeoutInSec = 60
            ) -> {
                Timber.d("$TAG_PREFIX - already waiting for server results - ${currentRequestState.modality?.name}")
                return ParamsValidationResult.WAITING_RESULT
            }

            forceRefresh -> {
                Timber.d("$TAG_PREFIX - force for modality:${activeModality?.name}")
                return ParamsValidationResult.FORCE_REFRESH
            }

            isUserChanged(activeUserId) -> {
                Timber.d("$TAG_PREFIX - New User content refresh $activeUserId with modality: ${activeModality?.name}")
                return ParamsValidationResult.USER_REFRESH
            }

            // Compares against the last successful request, not the one in flight, so a changed
            // modality or product list forces a new fetch.
            lastSuccessRequestState.isNotSameModality(activeModality, compatibleProductIdsByModality) -> {
                Timber.d(
                    "$TAG_PREFIX - New Product refresh ${lastSuccessRequestState.modality?.name} [${
                        lastSuccessRequestState.productIdList.joinToString(
                            ","
                        )
                    }] to ${activeModality?.name} [${compatibleProductIdsByModality.joinToString(",")}]"
                )
                return ParamsValidationResult.PRODUCT_REFRESH
            }

            hasTimeCome() -> {
                Timber.d("$TAG_PREFIX - data stale refresh.")
                return ParamsValidationResult.TIME_REFRESH
            }

            else -> {
                // Reached only when no earlier branch matched, meaning the last success is recent
                // enough.
                Timber.d("$TAG_PREFIX, data is still fresh. ${lastSuccessRequestState.getSecondsSinceLastUpdateStr()}")
                return ParamsValidationResult.NO_REFRESH
            }
        }
    }


    companion object {
        /**
         * Holds the same 3600 seconds as timeForRefresh.
         */
        val RECOMMENDED_TIME_BETWEEN_SERVER_REFRESH_IN_SEC = TimeUnit.HOURS.toSeconds(1)
        const val TAG_PREFIX = "refreshRecommendations"
    }
}
