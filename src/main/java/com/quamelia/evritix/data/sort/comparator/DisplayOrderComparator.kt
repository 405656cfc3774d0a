/*
 * Orders content by its displayOrder field in ascending order, so smaller values appear earlier in
 * the result.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class DisplayOrderComparator : Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return first.content.displayOrder.compareTo(second.content.displayOrder)
    }
}
