/*
 * Orders content by content priority, then duration, then display order, chained through
 * CompositeComparator in that list order. sortedWith is stable and returns a new list, leaving the
 * input untouched.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.ui.sort.CompositeComparator

class DefaultJrnyContentSorter(
    private val contentPriorityComparator: ContentPriorityComparator,
    private val durationComparator: DurationComparator,
    private val displayOrderComparator: DisplayOrderComparator
) : JrnyContentSorter {

    override fun sort(content: List<JrnyContentData>): List<JrnyContentData> {
        // Unlike the adaptive programs sorter, this chain has no updated-time or modality step.
        val comparator = CompositeComparator(listOf(
            contentPriorityComparator,
            durationComparator,
            displayOrderComparator
        ))

        return content.sortedWith(comparator)
    }
}
