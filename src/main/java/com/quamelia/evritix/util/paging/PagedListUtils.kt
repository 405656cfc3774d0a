package com.quamelia.evritix.util.paging

import androidx.paging.PagedList
import retrofit.android.MainThreadExecutor
import java.util.concurrent.Executors

private const val MIN_PAGE_SIZE = 1
fun <T> emptyPagedList(): PagedList<T> = pagedListOf(emptyList())

fun <T> pagedListOf(items: List<T>): PagedList<T> {
    // An empty list would give a page size of 0, which the paging config rejects, so it is raised
    // to 1.
    val pageSize = items.size.coerceAtLeast(MIN_PAGE_SIZE)
    val pageConfig = PagedList.Config.Builder()
        // the page size corresponds to the number of items that we want from the list each time
        .setPageSize(pageSize)
        // the prefetch distance defines how big is the gap between the last item that we see and
        // the end of the list that will cause the data source to load more items
        .setPrefetchDistance(pageSize * 2)
        .setInitialLoadSizeHint(pageSize)
        // disabling placeholders
        .setEnablePlaceholders(false)
        .build()

    val staticListDataSource = StaticListDataSource(items)

    return PagedList.Builder(staticListDataSource, pageConfig)
        // results are delivered on the main thread
        .setNotifyExecutor(MainThreadExecutor())
        // pages are loaded on a single background thread
        .setFetchExecutor(Executors.newSingleThreadExecutor())
        .build()
}
