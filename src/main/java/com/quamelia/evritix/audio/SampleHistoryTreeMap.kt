/*
 * trackSamplePlayed reads the count through countOccurrences and stores it plus one, so a first
 * play stores 1; reset forgets every count.
 */
package com.quamelia.evritix.audio

import java.util.TreeMap

/**
 * How often each coaching clip (by its link) has played since the last reset, ordered by link; it
 * is not synchronized, so callers must serialize access.
 */
class SampleHistoryTreeMap {
    val treeMap = TreeMap<String, Int>()

    fun trackSamplePlayed(sample: String) {
        treeMap[sample] = countOccurrences(sample) + 1
    }

    /** Clips never played give 0. */
    fun countOccurrences(sample: String) = treeMap[sample] ?: 0

    fun reset() {
        treeMap.clear()
    }
}
