/*
 * Tracks each content id's play count and last play time in a TreeMap sorted by id. The base
 * prepareForUser only empties the map.
 */
package com.quamelia.evritix.managers.vi

import timber.log.Timber
import java.util.Date
import java.util.TreeMap

open class ViMipContentHistoryTreeMap {

    val treeMap = TreeMap<Int, ViMipContentItem>()

    /**
     * An unseen id starts at 1 play, and a seen one is incremented in place, so two calls for id 7
     * leave playCount 2 with the second call's time.
     */
    fun addUpdate(variationId: Int) {
        val currentTimeMs = Date().time
        val item = treeMap[variationId]

        if (item == null) {
            treeMap[variationId] = ViMipContentItem(1, currentTimeMs)
            Timber.d("ViMipContentItem - ADD - $variationId, $currentTimeMs")
        } else {
            item.apply {
                playCount += 1
                lastEventDatetimeMs = currentTimeMs
            }

            treeMap[variationId] = item

            Timber.d("ViMipContentItem - INCREMENT - $variationId, $currentTimeMs ${item.playCount}")
        }
    }

    fun countOccurrences(variationId: Int) = treeMap[variationId]?.playCount ?: 0

    open fun dumpLogInfo() {
        // With id 1 at 2 plays and id 5 at 3 plays, this logs 2 unique items and 5 total plays.
        treeMap.entries.sumBy { it.value.playCount }.run {
            Timber.d("TreeMap unique items = ${treeMap.size} with total plays = $this")
        }
    }

    fun getLastInstanceTime(variationId: Int) = treeMap[variationId]?.lastEventDatetimeMs

    open fun prepareForUser(aMipUserId: String) {
        treeMap.clear()
    }
}
