/*
 * Orders content by DisplayOrderComparator alone; sortedWith is stable and returns a new list,
 * leaving the input as it was.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator

class DefaultEtwJrnyContentSorter(
    private val displayOrderComparator: DisplayOrderComparator
) : JrnyContentSorter {

    override fun sort(
        content: List<JrnyContentData>
    ): List<JrnyContentData> = content.sortedWith(displayOrderComparator)
}
