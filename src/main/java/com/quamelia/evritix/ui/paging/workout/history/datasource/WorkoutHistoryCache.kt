/*
 * Caches paged workout history as a list of entries, each grouped under a UTC day header. Server
 * responses go through addItems, which maps summaries, adds a day header the first time a day
 * appears and skips history ids already cached. getPage sorts everything by sortTime, newest
 * first, and slices it. Because a header sorts at its day's end, it comes before that day's items.
 * The response's bookmark and more-records flag are kept for later fetches, and clear resets all
 * of it.
 */
package com.quamelia.evritix.ui.paging.workout.history.datasource

import com.quamelia.evritix.api.WorkoutHistoryResponse
import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.data.mapper.Mapper
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryPeriodUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.WorkoutSummaryUtil
import java.util.Date

class WorkoutHistoryCache(mapper: Mapper<in WorkoutHistorySummary, WorkoutHistoryUiItem>) {
    private val cachedItems: MutableList<IndexedElement> = mutableListOf()
    private val mapper: Mapper<WorkoutHistorySummary, WorkoutHistoryUiItem>
    private var lastBookmark: Date
    private var isAllServerItemsCached: Boolean = false

    init {
        // The cast holds because map is only ever called with WorkoutHistorySummary values, which
        // any mapper accepting a supertype can take.
        @Suppress("UNCHECKED_CAST")
        this.mapper = mapper as (Mapper<WorkoutHistorySummary, WorkoutHistoryUiItem>)
        lastBookmark = Date(0L)
    }

    private fun addBookMark(bookmark: String) {
        synchronized(this) {
            lastBookmark = ConversionUtil.convertStringToDate(bookmark)
        }
    }

    fun actualHistoryItemsCount(): Int {
        synchronized(this) {
            return cachedItems.count { it.element is WorkoutHistoryUiItem }
        }
    }

    /**
     * Returns Date.toString of the parsed bookmark, not the string received; before any bookmark
     * it is the epoch date.
     */
    fun getBookmark(): String {
        synchronized(this) {
            return lastBookmark.toString()
        }
    }

    fun addItems(workoutHistoryResponse: WorkoutHistoryResponse) {
        addItems(workoutHistoryResponse.workouts)
        // Once the server reports no more records, hasAllCached answers true for any range.
        isAllServerItemsCached = !workoutHistoryResponse.moreRecordsAvailable
        val bookmark = workoutHistoryResponse.bookMark

        if (!bookmark.isNullOrEmpty()) {
            addBookMark(bookmark)
        }
    }

    /**
     * Counts headers as well as history items.
     */
    fun getSize(): Int {
        return cachedItems.size
    }

    fun getPage(offset: Int, limit: Int): List<BaseWorkoutHistoryUiItem> {
        synchronized(this) {
            // With 10 entries, offset 8 and limit 5 give min(2, 5) = 2 entries; an offset past the
            // end gives 0.
            val invertedOffset = Math.max(getSize() - offset, 0)
            val count = Math.min(invertedOffset, limit)
            return cachedItems
                .asSequence()
                .sortedByDescending { it.sortTime }
                .map { it.element }
                .drop(offset)
                .take(count)
                .toList()
        }
    }

    fun hasAllCached(from: Int, size: Int): Boolean {
        return isAllServerItemsCached || getSize() >= from + size
    }

    fun isCached(historyId: String): Boolean {
        return cachedItems.any { indexedItem ->
            val item = indexedItem.element
            item is WorkoutHistoryUiItem && item.historyId == historyId
        }
    }

    fun clear() {
        cachedItems.clear()
        isAllServerItemsCached = false
        synchronized(this) {
            lastBookmark = Date(0L)
        }
    }

    /**
     * Returns -1 when the id is absent, else the item's index in insertion order, not sorted
     * order. For [H1, A, H2, B], removing A leaves only header H1 in its group, so H1 goes too.
     * Then B is re-added, rebuilding H2.
     */
    fun removeHistoryItem(historyId: String): Int {
        synchronized(this) {
            val removedIndexedWorkoutHistoryElement =
                cachedItems.find { it.element is WorkoutHistoryUiItem && it.element.historyId == historyId } ?: return -1

            // a period header with only the removed item left under it is removed together with that item;
            // items after the removed one are re-added so their period headers are rebuilt
            val countByDate = cachedItems.count { it.groupDate == removedIndexedWorkoutHistoryElement.groupDate }
            val removedIndex = cachedItems.indexOf(removedIndexedWorkoutHistoryElement)
            var start = removedIndex - 1
            cachedItems.removeAt(removedIndex)
            // A group count of 2 means the header and this item only; the header sits just before
            // the item because both were added together.
            if (countByDate == 2) {
                cachedItems.removeAt(start)
                start--
            }
            // Entries up to start are kept as they are, and later history items are re-added as
            // summaries.
            val localCache: MutableList<IndexedElement> = cachedItems.subList(0, start + 1).toMutableList()
            val remoteCache = cachedItems.subList(start + 1, cachedItems.size)
                .filter { it.element is WorkoutHistoryUiItem }
                .map { item -> (item.element as WorkoutHistoryUiItem).workoutSummary }

            cachedItems.clear()
            cachedItems.addAll(localCache)
            addItems(remoteCache)
            return removedIndex
        }
    }

    private fun addItems(histories: List<WorkoutHistorySummary>) {
        synchronized(this) {
            histories.forEach { workoutHistorySummary ->
                val dateTime = WorkoutSummaryUtil.beggingOfTheDayUTC(workoutHistorySummary.startDateTime)
                val indexedSecondaryField = WorkoutHistoryPeriodUiItem(dateTime)
                val indexedHistory = mapper.map(workoutHistorySummary)
                val countByDate = cachedItems.count { it.groupDate == dateTime }
                // The header's sortTime is the day's end, so the descending sort puts it ahead of
                // its items.
                if (0 == countByDate) {
                    cachedItems.add(IndexedElement(dateTime, indexedSecondaryField, WorkoutSummaryUtil.endOfTheDayUTC(workoutHistorySummary.startDateTime)))
                }

                if (!isCached(workoutHistorySummary.historyId)) {
                    cachedItems.add(IndexedElement(dateTime, indexedHistory, workoutHistorySummary.startDateTime))
                }
            }
        }
    }

    /**
     * groupDate is the UTC day start used for grouping; sortTime orders the entries in getPage.
     */
    internal data class IndexedElement(val groupDate: Date, val element: BaseWorkoutHistoryUiItem, val sortTime: Date)
}
