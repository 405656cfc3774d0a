/*
 * Moves VIDEO_TRAINER_BIKE_LEAN content ahead of other types by comparing the flags in swapped
 * order. Two items of the same kind return 0.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class ReversedLeanBikesVideoContentPriorityComparator : Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return (second.content.contentType == "VIDEO_TRAINER_BIKE_LEAN").compareTo(
            first.content.contentType == "VIDEO_TRAINER_BIKE_LEAN"
        )
    }
}
