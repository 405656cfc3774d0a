/*
 * Swaps the arguments so content sorts by createDateTime in descending order, with the greatest
 * value first.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class ReversedCreatedTimeComparator : Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return second.content.createDateTime.compareTo(first.content.createDateTime)
    }
}
