/*
 * Turns recommendation time ranges into indexed UI ranges flagged as first or last, and formats
 * their duration labels. The first range reads as a minimum of end+1, the last as start-plus, and
 * the others as start-end.
 */
package com.quamelia.evritix.viewmodel.jfy.common

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.RecommendationTimeRange

data class UITimeRange(
    val index: Int,
    val start: Int,
    val end: Int,
    val isFirst: Boolean,
    val isLast: Boolean
) {

    fun getLabel(context: Context): String {
        return when {
            // For example, end 9 puts "10" into the minimum-duration string.
            isFirst -> context.getString(R.string.workout_min_duration, (end + 1).toString())
            isLast -> context.getString(R.string.workout_duration, "$start+")
            else -> context.getString(R.string.workout_duration, "$start-$end")
        }
    }

    /**
     * Unlike getLabel, the first range gets the plain start-end form here.
     */
    fun getSeekBarLabel(context: Context): String =
        if (isLast) context.getString(R.string.workout_duration, "$start+")
        else context.getString(R.string.workout_duration, "$start-$end")

    companion object {
        fun from(list: List<RecommendationTimeRange>): List<UITimeRange> {
            return list.mapIndexed { index, range ->
                if (range == list.last()) {
                    UITimeRange(
                        index = index,
                        start = range.start,
                        end = range.end,
                        isFirst = false,
                        isLast = true
                    )
                } else if (range == list.first()) {
                    UITimeRange(
                        index = index,
                        start = range.start,
                        end = range.end,
                        isFirst = true,
                        isLast = false
                    )
                } else {
                    UITimeRange(
                        index = index,
                        start = range.start,
                        end = range.end,
                        isFirst = false,
                        isLast = false
                    )
                }
            }
        }
    }
}
