/*
 * Groups fixed program lists into labelled rows for a programs tab, and exposes both the row map
 * and one flat list of all items. The constructor runs refreshRows at once, so both views are
 * ready after construction. A later call re-reads the access state and the IFA completion flag,
 * but it reuses the same input lists. Adaptive programs are split into duration buckets chosen by
 * modality, standard programs form one row, and third-party programs are added as the last new
 * row.
 */
package com.quamelia.evritix.managers.content.data

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.user.AccessData
import java.util.concurrent.TimeUnit

class ProgramsTabContentConfiguration(
    private val context: Context,
    private val modality: MipModality,
    private val accessData: AccessData,
    private val ifaStore: IfaStore,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val adaptivePrograms: List<JrnyContentData>,
    private val standardPrograms: List<JrnyContentData>,
    private val thirdPartyPrograms: List<JrnyContentData>
) : TabContentConfiguration {

    /**
     * Row label to items, holding only rows with at least one item; it can only be replaced from
     * inside, all at once on each refresh.
     */
    override var contentMap: Map<String, List<JrnyContentData>> = mapOf()
        private set

    /**
     * Every row's items joined in row order, rebuilt on each refresh.
     */
    override var content: List<JrnyContentData> = listOf()
        private set

    init {
        refreshRows()
    }

    companion object {
        /**
         * Each table maps a label resource to an inclusive whole-minute range and is iterated in
         * declared order, so rows run shortest first; Int.MAX_VALUE leaves the last bucket
         * open-ended.
         */
        val WEIGHTS_CATEGORIES = mapOf(
            R.string.program_category_adaptive_1_4 to TimeRange(1, 4),
            R.string.program_category_adaptive_5_9 to TimeRange(5, 9),
            R.string.program_category_adaptive_10_14 to TimeRange(10, 14),
            R.string.program_category_adaptive_15_19 to TimeRange(15, 19),
            R.string.program_category_adaptive_20_24 to TimeRange(20, 24),
            R.string.program_category_adaptive_25_29 to TimeRange(25, 29),
            R.string.program_category_adaptive_30_34 to TimeRange(30, 34),
            R.string.program_category_adaptive_35_39 to TimeRange(35, 39),
            R.string.program_category_adaptive_40_44 to TimeRange(40, 44),
            R.string.program_category_adaptive_45_49 to TimeRange(45, 49),
            R.string.program_category_adaptive_50_plus to TimeRange(50, Int.MAX_VALUE)
        )

        /**
         * Buckets start at 10 minutes, so adaptive programs shorter than that land in no row for
         * these modalities.
         */
        val BIKE_TREADMILL_CATEGORIES = mapOf(
            R.string.program_category_adaptive_10_19 to TimeRange(10, 19),
            R.string.program_category_adaptive_20_29 to TimeRange(20, 29),
            R.string.program_category_adaptive_30_39 to TimeRange(30, 39),
            R.string.program_category_adaptive_40_49 to TimeRange(40, 49),
            R.string.program_category_adaptive_50_plus to TimeRange(50, Int.MAX_VALUE)
        )

        /**
         * Three-minute buckets from 4 minutes up; anything under 4 minutes is left out.
         */
        val MAX_CATEGORIES = mapOf(
            R.string.program_category_adaptive_4_6 to TimeRange(4, 6),
            R.string.program_category_adaptive_7_9 to TimeRange(7, 9),
            R.string.program_category_adaptive_10_12 to TimeRange(10, 12),
            R.string.program_category_adaptive_13_15 to TimeRange(13, 15),
            R.string.program_category_adaptive_16_18 to TimeRange(16, 18),
            R.string.program_category_adaptive_19_21 to TimeRange(19, 21),
            R.string.program_category_adaptive_22_24 to TimeRange(22, 24),
            R.string.program_category_adaptive_25_27 to TimeRange(25, 27),
            R.string.program_category_adaptive_28_30 to TimeRange(28, 30),
            R.string.program_category_adaptive_31_plus to TimeRange(31, Int.MAX_VALUE)
        )
    }

    private fun buildAdaptiveWorkoutsRows(
        adaptivePrograms: List<JrnyContentData>,
        modality: MipModality
    ): Map<String, List<JrnyContentData>> {
        val rowsMap = mutableMapOf<String, List<JrnyContentData>>()

        // Modalities not listed fall through to an empty map and get no adaptive rows.
        when (modality) {
            MipModality.WEIGHTS -> {
                // Every bucket gets an entry even when nothing matches; refreshRows later drops
                // the empty ones from contentMap.
                WEIGHTS_CATEGORIES.forEach { (stringRes, timeRange) ->
                    rowsMap[context.getString(stringRes)] =
                        filterByRange(adaptivePrograms, timeRange)
                }
            }

            MipModality.BIKE, MipModality.RECUMBENT_BIKE, MipModality.UPRIGHT_BIKE, MipModality.TREADMILL -> {
                BIKE_TREADMILL_CATEGORIES.forEach { (stringRes, timeRange) ->
                    rowsMap[context.getString(stringRes)] =
                        filterByRange(adaptivePrograms, timeRange)
                            .sortedByDescending {
                                // Sorting a Boolean in descending order puts true first, and the
                                // sort is stable, so lean-script bike items lead each row while
                                // the sorter's order holds within each group.
                                it.contentType == ContentType.VI_SCRIPT_BIKE_LEAN
                            }
                }
            }

            MipModality.MAX_TRAINER -> {
                MAX_CATEGORIES.forEach { (stringRes, timeRange) ->
                    rowsMap[context.getString(stringRes)] =
                        filterByRange(adaptivePrograms, timeRange)
                }
            }

            // Same buckets as bikes and treadmills, but elliptical script items are moved to the
            // front.
            MipModality.ELLIPTICAL -> {
                BIKE_TREADMILL_CATEGORIES.forEach { (stringRes, timeRange) ->
                    rowsMap[context.getString(stringRes)] =
                        filterByRange(adaptivePrograms, timeRange)
                            .sortedByDescending {
                                it.contentType == ContentType.VI_SCRIPT_ELLIPTICAL
                            }
                }
            }

            else -> {}
        }

        return rowsMap
    }

    private fun buildStandardWorkoutsRows(standardPrograms: List<JrnyContentData>) =
        mapOf(
            context.getString(R.string.program_category_standard) to
                    standardPrograms
        )

    /**
     * TimeUnit conversion truncates to whole minutes: 599 seconds gives 9 and lands in the 5 to 9
     * weights row, while 600 gives 10; anything under 60 seconds becomes 0 and matches no table.
     */
    private fun filterByRange(programs: List<JrnyContentData>, range: TimeRange) =
        programs.filter { program ->
            val durationInMinutes = TimeUnit.SECONDS.toMinutes(program.durationInSeconds.toLong())
            range.from <= durationInMinutes && range.to >= durationInMinutes
        }

    /**
     * Read from the store on each access, so every refresh picks the standard sorter from the
     * current completion state.
     */
    private val ifaCompleted: Boolean
        get() = ifaStore.ifaStateValue.isCompleted

    override fun refreshRows() {

        val rows = mutableMapOf<String, List<JrnyContentData>>()

        // Sorters are made anew per refresh; the adaptive one depends on modality, the standard
        // one on IFA completion.
        val adaptiveProgramsContentSorter =
            jrnyContentSorterFactory.createAdaptiveProgramsContentSorter(this.modality)
        val standardProgramsContentSorter =
            jrnyContentSorterFactory.createStandardProgramsContentSorter(ifaCompleted)
        // content sections
        if (accessData.accessState.hasFullAccess) {
            // With full access the adaptive rows come before the standard row; the map keeps
            // insertion order, and that is the row order.
            rows.putAll(
                buildAdaptiveWorkoutsRows(
                    adaptiveProgramsContentSorter.sort(this.adaptivePrograms),
                    this.modality
                )
            )

            val sortedStandardPrograms = standardProgramsContentSorter.sort(standardPrograms)
            rows.putAll(buildStandardWorkoutsRows(sortedStandardPrograms))
        } else {
            // Without full access the order flips: standard row first, then the adaptive rows.
            rows.putAll(
                buildStandardWorkoutsRows(standardProgramsContentSorter.sort(standardPrograms))
            )
            rows.putAll(
                buildAdaptiveWorkoutsRows(
                    adaptiveProgramsContentSorter.sort(this.adaptivePrograms),
                    this.modality
                )
            )
        }

        rows[context.getString(R.string.fitness_apps)] =
            this.thirdPartyPrograms

        content = rows.values.flatten()
        // Empty rows are dropped only from the map, so no label appears without items; they add
        // nothing to content anyway.
        contentMap = rows.filter { it.value.isNotEmpty() }
    }
}
