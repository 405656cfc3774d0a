/*
 * Orders the player's stations by a numeric sort order read from each station's options map,
 * falling back to name order when two stations share the same order.
 */
package com.quamelia.evritix.util

import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.models.Station

fun getSortedStations(feedPlayer: FeedAudioPlayer): List<Station> =
    feedPlayer.stationList.sortedWith(
        Comparator { station1, station2 ->
            val station1Order = station1.getStationSortOrder()
            val station2Order = station2.getStationSortOrder()

            // On a tie, such as both at 2, names decide; otherwise the lower order sorts first.
            if (station1Order == station2Order)
                station1.name.compareTo(station2.name)
            else
                station1Order - station2Order
        }
    )

private fun Station.getStationSortOrder(): Int =
    (options?.get(OPTION_SORT_ORDER) as? String)?.toIntOrNull()
        .orDefault(Int.MAX_VALUE)

private const val OPTION_SORT_ORDER = "sortOrder"
