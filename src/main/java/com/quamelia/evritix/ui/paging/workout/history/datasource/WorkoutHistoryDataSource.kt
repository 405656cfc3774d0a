/*
 * Pages workout history into a PositionalDataSource: requested ranges come from
 * WorkoutHistoryCache when it already holds them, and are otherwise fetched through ApiWrapper.
 * Both loadInitial and loadRange choose the v1 or v2 request path from the remote config flag on
 * every call. Either path stores the response in the cache and then reads the requested page back
 * from it, so returned items always come through the cache. Network loads report progress and
 * errors through LoadingCallback and are held in a CompositeDisposable that is disposed together
 * with this source.
 */
package com.quamelia.evritix.ui.paging.workout.history.datasource

import androidx.paging.PositionalDataSource
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.WorkoutHistoryResponse
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class WorkoutHistoryDataSource constructor(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val apiWrapper: ApiWrapper,
    private val cache: WorkoutHistoryCache,
    private val stateCallback: LoadingCallback,
    private val scheduler: Scheduler = Schedulers.io()
) : PositionalDataSource<BaseWorkoutHistoryUiItem>(), Disposable {

    /**
     * Holds every network subscription; disposing the source cancels in-flight requests, and the
     * onLoaded callbacks for those requests then never run.
     */
    private val disposable = CompositeDisposable()

    /**
     * A cache hit answers synchronously on the caller's thread and does not touch stateCallback. A
     * miss requests `size` items from the server.
     */
    private fun doLoad(
        size: Int,
        startOffset: Int,
        onLoaded: (List<BaseWorkoutHistoryUiItem>) -> Unit
    ) {
        if (cache.hasAllCached(startOffset, size)) {
            onLoaded(cache.getPage(startOffset, size))
        } else {
            stateCallback.onStartLoading()

            // The server offset is the number of history items already cached
            val offset = cache.actualHistoryItemsCount()
            // With subscribeOn and no observeOn, the map step and onLoaded both run on
            // `scheduler`. doFinally runs after success, error or disposal.
            apiWrapper.getWorkoutHistory(size, offset)
                .map { prepareHistoryItemsPage(it, startOffset, size) }
                .subscribeOn(scheduler)
                .doFinally { stateCallback.onLoadCompleted() }
                .subscribeBy(onError = stateCallback::onError, onSuccess = onLoaded)
                .addTo(disposable)
        }
    }

    /**
     * Same flow as doLoad, but the request continues from the cache's bookmark instead of a
     * numeric offset.
     */
    private fun doLoadV2(
        size: Int,
        startOffset: Int,
        onLoaded: (List<BaseWorkoutHistoryUiItem>) -> Unit
    ) {
        if (cache.hasAllCached(startOffset, size)) {
            onLoaded(cache.getPage(startOffset, size))
        } else {
            stateCallback.onStartLoading()

            apiWrapper.getWorkoutHistoryV2(size, cache.getBookmark())
                .map { prepareHistoryItemsPage(it, startOffset, size) }
                .subscribeOn(scheduler)
                .doFinally { stateCallback.onLoadCompleted() }
                .subscribeBy(onError = stateCallback::onError, onSuccess = onLoaded)
                .addTo(disposable)
        }
    }

    private fun isWorkoutHistoryV2Enabled() = firebaseConfigRepository.isWorkoutHistoryV2Enabled

    /**
     * addItems must run before getPage so that the returned page includes the items just fetched.
     */
    private fun prepareHistoryItemsPage(
        workoutHistoryResponse: WorkoutHistoryResponse,
        offset: Int,
        size: Int
    ): List<BaseWorkoutHistoryUiItem> {
        cache.addItems(workoutHistoryResponse)

        return cache.getPage(offset, size)
    }

    override fun dispose() = disposable.dispose()

    override fun isDisposed() = disposable.isDisposed

    /**
     * Uses the onResult overload without a total count, placing the list at the requested start
     * position.
     */
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<BaseWorkoutHistoryUiItem>
    ) {
        // The flag is read on every load, so if it changes between calls, later pages use the
        // other request path.
        if (isWorkoutHistoryV2Enabled()) {
            doLoadV2(params.requestedLoadSize, params.requestedStartPosition) { list ->
                Timber.d("Workout HistoryV2. Load initial list: ${list.toTypedArray().contentToString()}")
                callback.onResult(list, params.requestedStartPosition)
            }
        } else {
            doLoad(params.requestedLoadSize, params.requestedStartPosition) { list ->
                Timber.d("Workout History. Load initial list: ${list.toTypedArray().contentToString()}")
                callback.onResult(list, params.requestedStartPosition)
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<BaseWorkoutHistoryUiItem>
    ) {
        if (isWorkoutHistoryV2Enabled()) {
            doLoadV2(params.loadSize, params.startPosition) { callback.onResult(it) }
        } else {
            doLoad(params.loadSize, params.startPosition) { callback.onResult(it) }
        }
    }


    /**
     * For a network load, onStartLoading comes first and onLoadCompleted comes last. On failure,
     * onError is called before onLoadCompleted.
     */
    interface LoadingCallback {
        fun onStartLoading()
        fun onLoadCompleted()
        fun onError(error: Throwable)
    }
}
