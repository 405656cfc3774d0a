package com.quamelia.evritix.util.paging

import androidx.paging.PositionalDataSource

/**
 * Simple implementation of a paging data source that does not load the items from an external
 * source (such as the network or from a database) but instead uses an in-memory cached list.
 */
internal class StaticListDataSource<T>(
    private val items: List<T>
) : PositionalDataSource<T>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        // For an empty list this delivers an empty first page at position 0, ending the list.
        val itemsPart =
            getListPartOrEmptyList(params.requestedStartPosition, params.requestedLoadSize)
        callback.onResult(itemsPart, params.requestedStartPosition)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        val itemsPart = getListPartOrEmptyList(params.startPosition, params.loadSize)
        callback.onResult(itemsPart)
    }

    private fun getListPartOrEmptyList(
        fromIndex: Int,
        size: Int
    ) = if (fromIndex < items.size) {
        // The end index is clamped, so a request past the end returns only the remaining items.
        items.subList(fromIndex, fromIndex.plus(size).coerceAtMost(items.size))
    } else {
        emptyList()
    }
}
