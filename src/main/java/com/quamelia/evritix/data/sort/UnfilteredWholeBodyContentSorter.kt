/*
 * Orders whole-body content by passing the subscription priority comparator and then the duration
 * comparator to CompositeComparator, with no lean-bike ranking.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.ui.sort.CompositeComparator

class UnfilteredWholeBodyContentSorter constructor(
    private val contentPriorityComparator: ContentPriorityComparator,
    private val durationComparator: DurationComparator
) : JrnyContentSorter {

    override fun sort(content : List<JrnyContentData>) : List<JrnyContentData> {
        val comparators =
            listOf(
                contentPriorityComparator,
                durationComparator
            )

        // Stable sort: ties keep their input order, and a new list is returned.
        return content.sortedWith(CompositeComparator(comparators))
    }
}
