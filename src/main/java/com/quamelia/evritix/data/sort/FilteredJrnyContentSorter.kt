/*
 * Sorts content by a user-chosen SortType: a primary comparator picked from the type, then a
 * second one picked from its secondarySortType, combined through CompositeComparator in that
 * order. The sort type is fixed when the sorter is built, and the comparator list is rebuilt on
 * every call.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator
import com.quamelia.evritix.data.sort.comparator.DifficultyComparator
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator
import com.quamelia.evritix.ui.sort.CompositeComparator
import com.quamelia.evritix.ui.sort.SortType
import com.quamelia.evritix.ui.sort.preserveOrderComparator

class FilteredJrnyContentSorter(
    private val sortType: SortType?,
    private val durationComparator: DurationComparator,
    private val difficultyComparator: DifficultyComparator,
    private val reversedCreatedTimeComparator: ReversedCreatedTimeComparator,
    private val displayOrderComparator: DisplayOrderComparator,
    private val alphanumericComparator: AlphanumericComparator
) : JrnyContentSorter {

    override fun sort(
        content: List<JrnyContentData>
    ): List<JrnyContentData> {
        val comparators = mutableListOf<Comparator<JrnyContentData>>()

        // sortType is a private val, so this null check smart-casts it for both whens. When it is
        // null, no comparator is added and CompositeComparator receives an empty list.
        if (sortType != null) {
            comparators.add(
                when (sortType) {
                    is SortType.Newest -> reversedCreatedTimeComparator
                    is SortType.Longest -> durationComparator.reversed()
                    is SortType.Shortest -> durationComparator
                    is SortType.DifficultyLevel -> difficultyComparator
                    is SortType.Default -> displayOrderComparator
                }
            )

            // The secondary comparator always comes after the primary one. Default combined with
            // DisplayOrder puts displayOrderComparator in the list twice.
            comparators.add(
                when (sortType.secondarySortType) {
                    SortType.SecondarySortType.Alphabetical -> alphanumericComparator
                    SortType.SecondarySortType.DisplayOrder -> displayOrderComparator
                    SortType.SecondarySortType.Ignore -> preserveOrderComparator()
                }
            )
        }

        val comparator = CompositeComparator(comparators)

        return content.sortedWith(comparator)
    }
}
