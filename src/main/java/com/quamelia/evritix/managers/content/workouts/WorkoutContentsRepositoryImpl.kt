/*
 * Keeps an in-memory map of workout content keyed by jrnyId, filled from one server request at a
 * time. refreshContent records the request parameters in the validator, cancels any earlier
 * request and subscribes on the io scheduler. On success, resolveServerItems decides whether to
 * replace the map, sets each item's auto-adjust flag from AutoAdjustRoutesStore and signals
 * ContentUpdateNotifier; on success or error the pending request state is then reset. Readers use
 * contentAvailable, getContentById and getRawContent, and validateWorkoutParameters hands the user
 * and product parameters to the validator.
 */
package com.quamelia.evritix.managers.content.workouts

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.common.ContentUpdateState
import com.quamelia.evritix.managers.content.common.ParamsValidationResult
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

class WorkoutContentsRepositoryImpl(
        private val contentUpdateNotifier: ContentUpdateNotifier,
        private val apiWrapper: ApiWrapper,
        private val autoAdjustRoutesStore: AutoAdjustRoutesStore,
        private val workoutContentsParamsStateValidator: WorkoutContentsParamsStateValidator
) : WorkoutContentsRepository {

    /**
     * Handle of the request in flight; it is disposed and set back to null before any new request,
     * after each outcome, and on clear or offline.
     */
    private var getContentDisposable: Disposable? = null
    /**
     * Replaced as a whole rather than changed in place, and written only inside this class.
     */
    var contentMap = mapOf<String, JrnyContentData>()
        private set

    /**
     * Replaces contentMap only when forced or when the server list differs: 3 stored and 3
     * received, with every jrnyId present and each item equal, leaves the map and notifier
     * untouched, while 3 stored and 4 received, or one changed item, rebuilds it.
     */
    private fun resolveServerItems(newJrnyContentList: List<JrnyContentData>, forceRefresh: Boolean) {
        var shouldClearOldContent = forceRefresh

        if (!shouldClearOldContent) {
            val oldSize = contentMap.size
            val newSize = newJrnyContentList.size

            Timber.v("Processing $newSize JrnyContentData items.")
            if (newSize == oldSize) {
                val changedIndices = mutableListOf<Int>()

                // Stops at the first item that is missing from or differs from the stored content
                for ((index, newItem) in newJrnyContentList.withIndex()) {
                    val existingItem = contentMap[newItem.jrnyId]
                    if (existingItem == null) {
                        shouldClearOldContent = true
                        break
                    } else if (newItem == existingItem) {
                        continue
                    } else {
                        changedIndices.add(index)
                        shouldClearOldContent = true
                        break
                    }
                }
            } else {
                shouldClearOldContent = true
            }
        }

        if (shouldClearOldContent) {
            contentMap = mapOf()
            // toMap keeps the last item for a duplicate jrnyId, and each item gets
            // hasAutoAdjustOption set before it is stored.
            contentMap = newJrnyContentList
                    .map {
                        it.hasAutoAdjustOption = autoAdjustRoutesStore.hasAutoAdjust(it)
                        if (it.isIfa) {
                            Timber.d("Warning: There is an IFA in content data")
                        }
                        it.jrnyId to it
                    }
                    .toMap()

            // Subscribers hear of a reload only; unchanged content sends nothing.
            contentUpdateNotifier.onNext(ContentUpdateState(null, true))

            Timber.v("Reloading Content - count: ${newJrnyContentList.size}")
        } else {
            Timber.v("Content not reloaded.")
        }

    }

    /**
     * Beyond cancelling the pending request, this clears the validator's last-success data and
     * empties the map, so contentAvailable then returns false.
     */
    override fun clearContentData() {
        Timber.v("Clearing all content data.")
        clearContentServerCall()
        workoutContentsParamsStateValidator.clearLastSuccessData()
        contentMap = mapOf()
    }

    /**
     * Resets the validator's current-request data and the disposable together, so both always
     * reflect the same pending request.
     */
    fun clearContentServerCall() {
        workoutContentsParamsStateValidator.clearCurrentRequestData()
        getContentDisposable?.dispose()
        getContentDisposable = null
    }

    override fun refreshContent(activeUserId: String?, compatibleProductIds: List<ProductId>, forceRefresh: Boolean) {
        workoutContentsParamsStateValidator.saveCurrentState(compatibleProductIds, activeUserId)
        // Disposing the earlier subscription keeps at most one request in flight, and its
        // callbacks no longer run.
        getContentDisposable?.dispose()

        // The 60 second timeout turns a hung call into onError, and with no observeOn both
        // callbacks, including resolveServerItems, run on an io thread; successRequest is called
        // before clearContentServerCall wipes the validator's current-request data.
        getContentDisposable = apiWrapper.getAllWorkoutsContent(compatibleProductIds, true)
                .timeout(60L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeBy(
                        onError = { error ->
                            Timber.e(error, "refreshContent - getContent error")
                            clearContentServerCall()
                        },
                        onSuccess = { jrnyContentDataList ->
                            workoutContentsParamsStateValidator.successRequest()
                            Timber.v("refreshContent - processing new content. Size: ${jrnyContentDataList.size}")
                            resolveServerItems(jrnyContentDataList, forceRefresh)
                            clearContentServerCall()
                        }
                )
    }

    override fun contentAvailable() = contentMap.isNotEmpty()

    override fun getContentById(contentId: String?): JrnyContentData? {
        // Scans the values one by one instead of looking up the key, and returns null when nothing
        // matches.
        return contentMap.values.firstOrNull { it.jrnyId == contentId }
    }

    /**
     * Returns a new list of the values in the map's insertion order.
     */
    override fun getRawContent() = contentMap.values.toList()

    override fun validateWorkoutParameters(activeUserId: String?, compatibleProductIds: List<ProductId>, forceRefresh: Boolean): ParamsValidationResult =
            workoutContentsParamsStateValidator.validateStates(activeUserId, compatibleProductIds, forceRefresh)

    /**
     * Going offline cancels any pending request but keeps the stored content.
     */
    override fun proceedOfflineNetworkState() = clearContentServerCall()
}
