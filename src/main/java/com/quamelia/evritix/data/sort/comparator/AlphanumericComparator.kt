/*
 * Orders content by contentName with case-sensitive String.compareTo, so uppercase-initial names
 * come before lowercase-initial ones.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class AlphanumericComparator : Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return first.content.contentName.compareTo(second.content.contentName)
    }
}
