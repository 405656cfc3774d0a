/*
 * Supplies a stream of paged workout-history lists and a stream of loading states. Subscribing to
 * listObservable builds a PagedList. When that list's data source is invalidated, a replacement is
 * built, so each invalidation emits a fresh list through the same BehaviorSubject. Every data
 * source reports start, completion and errors through a callback that feeds the loading-state
 * subject. The invalidate methods first adjust the shared cache and the starting key, then
 * invalidate the current list's data source, which sets off that rebuild.
 */
package com.quamelia.evritix.ui.paging.workout.history.datasource

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.enums.LoadingState
import com.quamelia.evritix.data.enums.StateError
import com.quamelia.evritix.data.enums.StateIdle
import com.quamelia.evritix.data.enums.StateLoading
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import retrofit.android.MainThreadExecutor
import java.util.concurrent.Executors
import kotlin.math.max

class WorkoutHistoryDataSourceFactoryImpl(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val apiWrapper: ApiWrapper,
    private val historyCache: WorkoutHistoryCache
) : WorkoutHistoryDataSourceFactory() {

    /**
     * Replays the latest list to new subscribers, but each subscription also triggers building and
     * emitting a new list.
     */
    override val listObservable: Observable<PagedList<BaseWorkoutHistoryUiItem>>
    override val loadingStateObservable: Observable<LoadingState>

    private var _pagedListSubject: Subject<PagedList<BaseWorkoutHistoryUiItem>> = BehaviorSubject.create()
    private val _loadingStateSubject: Subject<LoadingState> = BehaviorSubject.create()
    /**
     * The list whose data source the invalidate methods act on; it is null until the first
     * subscription, so invalidating before then only changes the cache and the starting key.
     */
    private var currentList: PagedList<BaseWorkoutHistoryUiItem>? = null
    /**
     * Initial key of the next list built. It is reset to 0 by invalidateAll, and set to one before
     * the removed item's index after a removal.
     */
    private var preferredIndexToLoad: Int = 0
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    init {
        listObservable = configureListSubject()
        loadingStateObservable = _loadingStateSubject
    }

    private fun buildPagedList(): PagedList<BaseWorkoutHistoryUiItem> {
        createDataSource()
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(PRE_FETCH_DISTANCE)
            .setEnablePlaceholders(false)
            .build()

        // Fetching runs on the factory's single-thread executor, shared by every rebuilt list,
        // while notifications go to the main thread.
        return PagedList.Builder(createDataSource(), config)
            .setInitialKey(preferredIndexToLoad)
            .setFetchExecutor(fetchExecutor)
            .setNotifyExecutor(MainThreadExecutor())
            .build()
    }

    private fun configureListSubject(): Observable<PagedList<BaseWorkoutHistoryUiItem>> {
        return _pagedListSubject.doOnSubscribe { configureNewList() }
    }

    /**
     * The rebuild callback is attached before the list is emitted, so a list is never handed out
     * without the hook that replaces it.
     */
    private fun configureNewList() {
        val list = buildPagedList()
        // Invalidation re-enters this method, so every invalidated list is replaced by one built
        // from a new data source and the preferredIndexToLoad current at that moment.
        list.dataSource.addInvalidatedCallback { configureNewList() }
        _pagedListSubject.onNext(list)
        currentList = list
    }

    private fun createDataSource(): WorkoutHistoryDataSource {

        return WorkoutHistoryDataSource(
            firebaseConfigRepository = firebaseConfigRepository,
            apiWrapper = apiWrapper,
            cache = historyCache,
            stateCallback = createLoadingStateCallback()
        )
    }

    private fun createLoadingStateCallback(): WorkoutHistoryDataSource.LoadingCallback =
        object : WorkoutHistoryDataSource.LoadingCallback {
            override fun onStartLoading() {
                _loadingStateSubject.onNext(StateLoading)
            }

            override fun onLoadCompleted() {
                _loadingStateSubject.onNext(StateIdle)
            }

            override fun onError(error: Throwable) {
                _loadingStateSubject.onNext(StateError(error))
            }
        }

    override fun create(): DataSource<Int, BaseWorkoutHistoryUiItem> =
        createDataSource()

    override fun invalidateAll() {
        // The cache and key are reset before invalidating, so the rebuilt list starts at index 0
        // with an empty cache.
        historyCache.clear()
        preferredIndexToLoad = 0
        currentList?.dataSource?.invalidate()
    }

    override fun invalidateCurrentDataSourceAsItemRemoved(historyId: String) {
      // Example: if the removed item sat at index 5, the next list starts at key 4; a result of 0
      // or lower is clamped to key 0.
      preferredIndexToLoad = max(0, historyCache.removeHistoryItem(historyId) - 1)
      currentList?.dataSource?.invalidate()
    }

    override fun invalidateIfItemMissing(historyId: String) {
        // Only an item absent from the cache forces the full reset; cached ids leave the list
        // untouched.
        if (!historyCache.isCached(historyId)) {
            invalidateAll()
        }
    }
}
