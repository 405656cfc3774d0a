/*
 * Splits one list of video programs into titled duration rows for a non-machine tab. refreshRows,
 * run from init, sorts the programs with the unfiltered whole-body sorter, then buckets them by
 * minutes of duration. WEIGHTS modality uses thirteen five-minute buckets; any other modality uses
 * eight buckets of uneven width. The flattened list and the title-to-row map, with empty buckets
 * removed, are stored for the getters.
 */
package com.quamelia.evritix.managers.content.data

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory

/**
 * The configuration for non machine video tabs
 */
class NonMachineVideoTabContentConfiguration(
    private val context: Context,
    private val modality: MipModality,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val programs: List<JrnyContentData>
) : TabContentConfiguration {

    private var _contentList: List<JrnyContentData> = emptyList()
    private var _contentMap: Map<String, List<JrnyContentData>> = emptyMap()

    /**
     * Must come after the backing fields, since initializers run in textual order and would
     * otherwise reset the stored rows.
     */
    init {
        refreshRows()
    }

    /**
     * Seconds are divided by 60 before the inclusive range check, so with whole-number durations
     * 599 seconds counts as 9 minutes and 600 as 10. filter keeps the input order, so each bucket
     * inherits the sorter's order.
     */
    private fun filterVideosByTimeRange(videos: List<JrnyContentData>, rangeInMinutes: IntRange): List<JrnyContentData> {
        return videos.filter { video ->
            val duration = video.durationInSeconds / 60
            duration in rangeInMinutes
        }
    }

    /**
     * The thirteen ranges touch end to end from 0 upward, so every video of 0 minutes or more
     * lands in exactly one bucket. For example, a 7-minute video goes to the 5..9 bucket, and
     * anything of 60 minutes or more shares the last one.
     */
    private fun getDumbbellsCategories(
        dumbBellsVideos: List<JrnyContentData>,
        context: Context
    ): Map<String, List<JrnyContentData>> {
        // mapOf keeps declaration order, so rows run from shortest to longest. If two titles
        // resolve to the same text, the later bucket replaces the earlier one.
        return mapOf(
            context.getString(R.string.db_workout_category_1) to filterVideosByTimeRange(
                dumbBellsVideos,
                0..4
            ),
            context.getString(R.string.db_workout_category_5) to filterVideosByTimeRange(
                dumbBellsVideos,
                5..9
            ),
            context.getString(R.string.db_workout_category_10) to filterVideosByTimeRange(
                dumbBellsVideos,
                10..14
            ),
            context.getString(R.string.db_workout_category_15) to filterVideosByTimeRange(
                dumbBellsVideos,
                15..19
            ),
            context.getString(R.string.db_workout_category_20) to filterVideosByTimeRange(
                dumbBellsVideos,
                20..24
            ),
            context.getString(R.string.db_workout_category_25) to filterVideosByTimeRange(
                dumbBellsVideos,
                25..29
            ),
            context.getString(R.string.db_workout_category_30) to filterVideosByTimeRange(
                dumbBellsVideos,
                30..34
            ),
            context.getString(R.string.db_workout_category_35) to filterVideosByTimeRange(
                dumbBellsVideos,
                35..39
            ),
            context.getString(R.string.db_workout_category_40) to filterVideosByTimeRange(
                dumbBellsVideos,
                40..44
            ),
            context.getString(R.string.db_workout_category_45) to filterVideosByTimeRange(
                dumbBellsVideos,
                45..49
            ),
            context.getString(R.string.db_workout_category_50) to filterVideosByTimeRange(
                dumbBellsVideos,
                50..54
            ),
            context.getString(R.string.db_workout_category_55) to filterVideosByTimeRange(
                dumbBellsVideos,
                55..59
            ),
            context.getString(R.string.db_workout_category_60) to filterVideosByTimeRange(
                dumbBellsVideos,
                60..Int.MAX_VALUE
            ),
        )
    }

    /**
     * Buckets are uneven: 0..9 and 30..44 are wider than the rest. A 38-minute video falls in the
     * 30 bucket, and 50 minutes and up share the final one.
     */
    private fun getDefaultCategories(
        wholeBodyVideos: List<JrnyContentData>,
        context: Context
    ): Map<String, List<JrnyContentData>> {
        return mapOf(
            context.getString(R.string.workout_category_1) to filterVideosByTimeRange(
                wholeBodyVideos,
                0..9
            ),
            context.getString(R.string.workout_category_10) to filterVideosByTimeRange(
                wholeBodyVideos,
                10..14
            ),
            context.getString(R.string.workout_category_15) to filterVideosByTimeRange(
                wholeBodyVideos,
                15..19
            ),
            context.getString(R.string.workout_category_20) to filterVideosByTimeRange(
                wholeBodyVideos,
                20..24
            ),
            context.getString(R.string.workout_category_25) to filterVideosByTimeRange(
                wholeBodyVideos,
                25..29
            ),
            context.getString(R.string.workout_category_30) to filterVideosByTimeRange(
                wholeBodyVideos,
                30..44
            ),
            context.getString(R.string.workout_category_45) to filterVideosByTimeRange(
                wholeBodyVideos,
                45..49
            ),
            context.getString(R.string.workout_category_50_plus) to filterVideosByTimeRange(
                wholeBodyVideos,
                50..Int.MAX_VALUE
            ),
        )
    }

    override val content: List<JrnyContentData>
        get() = _contentList

    override val contentMap: Map<String, List<JrnyContentData>>
        get() = _contentMap

    /**
     * Both branches sort the same way; only the bucketing depends on modality.
     */
    override fun refreshRows() {
        val contentMap = if (modality == MipModality.WEIGHTS) {
            val wholeBodyVideos = jrnyContentSorterFactory.createUnfilteredWholeBodyContentSorter()
                .sort(programs)
            getDumbbellsCategories(wholeBodyVideos, context)
        } else {
            val wholeBodyVideos = jrnyContentSorterFactory.createUnfilteredWholeBodyContentSorter()
                .sort(programs)

            getDefaultCategories(wholeBodyVideos, context)

        }
        // The flat list follows bucket order, so it is the sorted programs regrouped by duration
        // rather than the sorter's own order. Videos that fit no range are absent from both
        // results.
        _contentList = contentMap.values.map { it }.flatten()
        _contentMap = contentMap.filter { entry -> entry.value.isNotEmpty() }
    }

}
