/*
 * Fetches recommendations through ApiWrapper with RxJava and publishes progress, errors and
 * results to RecommendationsStateStore. It also caches the flattened content for lookups by id.
 * refreshRecommendations disposes any running request, saves the request parameters in the
 * validator, then subscribes. On success the response is tagged with auto-adjust flags and
 * category ids, the validator records success, IfaStore is updated and the state becomes
 * DataReady. Whether the call succeeds, fails or is disposed, doFinally clears the validator's
 * current-request data and the stored disposable.
 */
package com.quamelia.evritix.managers.content.recommendations

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.exception.NoNetworkException
import com.quamelia.evritix.managers.content.common.ParamsValidationResult
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RecommendationsRepositoryImpl(
    private val apiWrapper: ApiWrapper,
    private val ifaStore: IfaStore,
    private val recommendationsParamsStateValidator: RecommendationsParamsStateValidator,
    private val recommendationsStateStore: RecommendationsStateStore,
    private val autoAdjustRoutesStore: AutoAdjustRoutesStore
) : RecommendationsRepository {

    /**
     * Holds the single request subscription, or null when no request is running.
     */
    var recommendedDisposable: Disposable? = null
        private set
    /**
     * Content flattened from the last successful response; null before the first success and after
     * clearRecommendedData.
     */
    var lastRecommendations: List<JrnyContentData>? = null
        private set

    /**
     * Disposing an active request fires doOnDispose and doFinally, so this method runs once more
     * from inside itself. That second dispose acts on a subscription that is already disposed.
     */
    private fun clearRecommendedServerCall() {
        recommendationsParamsStateValidator.clearCurrentRequestData()
        recommendedDisposable?.dispose()
        recommendedDisposable = null
    }

    /**
     * Full reset: cancels any request and clears both validator snapshots and the cached content.
     */
    override fun clearRecommendedData() {
        Timber.d("Clearing all recommended data.")
        clearRecommendedServerCall()
        recommendationsParamsStateValidator.clearLastSuccessData()
        lastRecommendations = null
    }

    /**
     * Searches only the cached content; if ids repeat, the first match wins.
     */
    override fun getContentById(contentId: String?): JrnyContentData? {
        return lastRecommendations?.firstOrNull { it.jrnyId == contentId }
    }

    /**
     * This function is responsible for calling Recommendations Server Endpoint.
     */
    private fun makeRequest(
        request: Single<List<TimeRangeRecommendations>>,
        activeModality: MipModality,
        logPrefix: String
    ): Disposable {
        // A 60 second timeout makes a slow call end in onError, which publishes
        // RecommendationsState.Error. observeOn sends the callbacks, doOnDispose and doFinally to
        // the Android main thread.
        return request.subscribeOn(Schedulers.io())
            .doOnSubscribe { recommendationsStateStore.updateState(RecommendationsState.UpdatingFromServer) }
            .timeout(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { recommendationsStateStore.cancelRecommendationUpdates() }
            .doFinally { clearRecommendedServerCall() }
            .subscribeBy(
                onError = { e ->
                    recommendationsStateStore.updateState(RecommendationsState.Error(e))
                    Timber.e(e, "$logPrefix - getRecommendations error")
                },
                onSuccess = { response ->
                    Timber.d("$logPrefix - processing new recommendations.")
                    response.setAutoAdjust()
                    response.setCategory()
                    recommendationsParamsStateValidator.successRequest()
                    ifaStore.updateValue(response)
                    lastRecommendations = TimeRangeRecommendations.collectContents(response)

                    val timeRangedRecommendations = response.sortedBy { it.timeRange.index }
                    recommendationsStateStore.updateState(
                        RecommendationsState.DataReady(
                            activeModality,
                            timeRangedRecommendations,
                            recommendationsParamsStateValidator.lastSuccessTimestamp
                        )
                    )
                })
    }

    /**
     * Sets hasAutoAdjustOption on every content item across all time ranges and groups, using
     * autoAdjustRoutesStore.
     */
    private fun List<TimeRangeRecommendations>.setAutoAdjust() {
        forEach { timeRangeRecommendations ->
            timeRangeRecommendations.recommendations.forEach { recommendations ->
                recommendations.contents.forEach { content ->
                    content.hasAutoAdjustOption = autoAdjustRoutesStore.hasAutoAdjust(content)
                }
            }
        }
    }

    /**
     * Copies each recommendation group's category onto every content item in that group.
     */
    private fun List<TimeRangeRecommendations>.setCategory() {
        forEach { timeRangeRecommendations ->
            timeRangeRecommendations.recommendations.forEach { recommendations ->
                recommendations.contents.forEach { content ->
                    content.recommendationCategoryId = recommendations.category
                }
            }
        }
    }

    /**
     * Cancels any request, marks the validator to refresh on its next check, and publishes Error
     * with NoNetworkException.
     */
    override fun proceedOfflineNetworkState() {
        clearRecommendedServerCall()
        updateRecommendedOnNextCheck()
        recommendationsStateStore.updateState(
            RecommendationsState.Error(NoNetworkException)
        )
    }

    /**
     * The old request is disposed first because its doFinally clears the validator's
     * current-request data. If saveCurrentState ran first, that cleanup would erase the state just
     * saved for the new request.
     */
    override fun refreshRecommendations(
        activeUserId: String?,
        activeModality: MipModality,
        compatibleProductIdsByModality: List<ProductId>
    ) {
        recommendedDisposable?.dispose()
        recommendationsParamsStateValidator.saveCurrentState(compatibleProductIdsByModality, activeModality, activeUserId)
        recommendedDisposable = makeRequest(apiWrapper.getRecommendations(compatibleProductIdsByModality),
            activeModality, "refreshRecommendations")
    }

    override fun updateRecommendedOnNextCheck() {
        recommendationsParamsStateValidator.updateOnNextCheck()
    }

    /**
     * Delegates unchanged to the validator, which keeps all the state the decision uses.
     */
    override fun validateRecommendationParameters(
        isGuest: Boolean,
        activeUserId: String?,
        activeModality: MipModality?,
        activeProductId: ProductId?,
        compatibleProductIdsByModality: List<ProductId>,
        forceRefresh: Boolean
    ): ParamsValidationResult {
        return recommendationsParamsStateValidator.validateStates(
            isGuest, activeUserId, activeModality, activeProductId, compatibleProductIdsByModality, forceRefresh
        )
    }
}
