/*
 * Orders adaptive-program content by four comparators chained through CompositeComparator in the
 * listed order: content priority, reversed updated time, duration, then the modality priority
 * comparator the factory built for one modality. sortedWith is stable and returns a new list.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparator
import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator
import com.quamelia.evritix.ui.sort.CompositeComparator

class AdaptiveProgramsJrnyContentSorter(
    private val contentPriorityComparator: ContentPriorityComparator,
    private val reversedUpdatedTimeComparator: ReversedUpdatedTimeComparator,
    private val durationComparator: DurationComparator,
    private val modalityPriorityComparator: ModalityPriorityComparator
) : JrnyContentSorter {

    override fun sort(
        content: List<JrnyContentData>
    ): List<JrnyContentData> {
        // The composite is rebuilt on every sort call from the same injected comparators.
        val comparator = CompositeComparator(listOf(
            contentPriorityComparator,
            reversedUpdatedTimeComparator,
            durationComparator,
            modalityPriorityComparator
        ))

        return content.sortedWith(comparator)
    }
}
