/*
 * Orders content by durationInSeconds in ascending order, so the shortest item comes first and
 * equal durations tie.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class DurationComparator: Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return first.durationInSeconds.compareTo(second.durationInSeconds)
    }
}
