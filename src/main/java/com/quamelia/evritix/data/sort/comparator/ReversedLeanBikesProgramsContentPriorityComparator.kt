/*
 * Puts VI_SCRIPT_BIKE_LEAN content first. Boolean ordering puts false below true, so a lean second
 * item and a non-lean first item give 1.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData

class ReversedLeanBikesProgramsContentPriorityComparator : Comparator<JrnyContentData> {

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return (second.content.contentType == "VI_SCRIPT_BIKE_LEAN").compareTo(
            first.content.contentType == "VI_SCRIPT_BIKE_LEAN"
        )
    }
}
