/*
 * Defines the contract for building workout history data sources: streams of PagedLists and
 * loading state, plus hooks that invalidate the current source either fully or depending on a
 * given history id.
 */
package com.quamelia.evritix.ui.paging.workout.history.datasource

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.quamelia.evritix.data.enums.LoadingState
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import io.reactivex.Observable

abstract class WorkoutHistoryDataSourceFactory
    : DataSource.Factory<Int, BaseWorkoutHistoryUiItem>() {

    abstract val listObservable: Observable<PagedList<BaseWorkoutHistoryUiItem>>
    abstract val loadingStateObservable: Observable<LoadingState>

    abstract fun invalidateAll()
    abstract fun invalidateCurrentDataSourceAsItemRemoved(historyId: String)
    abstract fun invalidateIfItemMissing(historyId: String)


    companion object {
        // The initial load is three pages (3 × 15).
        const val INITIAL_LOAD_SIZE = 45

        const val PAGE_SIZE = 15

        // Integer division gives 7, so prefetching starts when the user is seven items from the
        // end of the loaded list.
        const val PRE_FETCH_DISTANCE = PAGE_SIZE / 2
    }
}
