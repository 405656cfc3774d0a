/*
 * Orders content for the unfiltered video list by passing three comparators to CompositeComparator
 * in a fixed order: subscription priority, the lean-bike video type check, then duration. The
 * input list is left unchanged and a new sorted list is returned.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator
import com.quamelia.evritix.ui.sort.CompositeComparator

/**
 * Sorts content by subscription priority, then lean bike videos first, then by duration
 */
class UnfilteredVideoContentIntensitySorter constructor(
    private val contentPriorityComparator: ContentPriorityComparator,
    private val reversedLeanBikesContentPriorityComparator: ReversedLeanBikesVideoContentPriorityComparator,
    private val durationComparator: DurationComparator
    ) : JrnyContentSorter {

    override fun sort(content : List<JrnyContentData>): List<JrnyContentData> {
        val comparators =
            listOf(
                contentPriorityComparator,
                reversedLeanBikesContentPriorityComparator,
                durationComparator
            )

        // sortedWith is a stable sort, so items that every comparator treats as equal keep their
        // incoming order.
        return content.sortedWith(CompositeComparator(comparators))
    }
}
