/*
 * Swaps the arguments so content sorts by updatedAt in descending order, with the greatest value
 * first.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class ReversedUpdatedTimeComparator : Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return second.updatedAt.compareTo(first.updatedAt)
    }
}
