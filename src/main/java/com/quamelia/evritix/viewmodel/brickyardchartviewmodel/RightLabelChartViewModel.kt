/*
 * Supplies a workout chart with its expected target line and the vertical scaling for it. At
 * construction, the program's intervals become step-shaped entries, with x in distance for
 * distance workouts and in seconds otherwise. As the workout runs, callers update currentTime or
 * currentDistance and then call updateEntriesWithPassageOfTimeOrDistance to trim the part already
 * passed. Manual workouts instead swap in a flat line through
 * setRealtimeResistanceLevelForManualWorkout. getYPositionFromTarget and
 * getTargetValueFromYPosition convert targets to and from the chart's 0-100 vertical range, using
 * display ranges picked by workout kind.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.TreadmillInclineRange
import com.quamelia.evritix.data.enums.WeightedDisplayRange
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.util.TachometerUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

data class RightLabelChartViewModel(
    override val programConfig: WorkoutProgramConfig,
    override var tachometerVersion: TachometerVersion,
    val productId: ProductId?,
    var isVideoWorkout: Boolean,
    var isStandardWorkout: Boolean,
) : DynamicChartViewModel {
    override val allowWorkoutExtension = programConfig.programId.isManualWorkout()
    override val axisColor = R.color.charcoal_gray
    override val leftYAxisLabelColor = R.color.purple
    override var expectedLineColor = R.color.antiwhite_90
    override val labelTextSize = 9f
    override val rightYAxisLabelColor = R.color.graph_gray
    override var actualEntries: List<Entry> = mutableListOf()
    override var currentPoint: Entry? = null
    override var currentTime = 0f
    override var currentDistance = 0f
    override var jrnyContentData: JrnyContentData? = null
    override val targetMax: Float = getTargetMax(productId)
    /**
     * A null productId counts as not an SBC treadmill. This must stay declared above
     * brickyardOptions, because initializers run in order and it would still read false there
     * otherwise.
     */
    private val isSbcTreadmill = productId?.isSbcTreadmill ?: false

    /**
     * Cases are checked top-down, so a video workout gets only left labels even when it is also a
     * target workout, and a standard SBC workout keeps only the right-axis minimum label.
     */
    override val brickyardOptions = when {
        isVideoWorkout -> listOf(
            WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS
        )
        isTargetWorkout() -> listOf(
            WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
            WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_LABELS,
            WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_MIN_LABEL
        )
        isStandardWorkout && isSbcTreadmill -> listOf(
            WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
            WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_MIN_LABEL
        )
        else -> listOf(
            WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
            WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_LABELS
        )
    }

    /**
     * Built while currentTime and currentDistance are still 0, so every interval takes the
     * not-yet-reached branch and the whole program is charted.
     */
    override var expectedEntries: List<Entry> = createTargetEntriesFromConfig(programConfig)
    override var workoutTotalTime: Float = getManualWorkoutTotalTime()
    override var workoutTargetDistance: Float = programConfig.calculatedDistanceInMiles(isDistanceResistanceWorkout())

    /**
     * Distance counterpart of updateEntriesWithPassageOfTime, reached only through
     * updateEntriesWithPassageOfTimeOrDistance.
     */
    private fun updateEntriesWithPassageOfDistance() {
        Single.fromCallable {
            val crossedDistance = currentDistance
            for (i in expectedEntries.indices) {
                // Pulls the start of the segment that contains the current distance forward to
                // that distance. For entries at 0, 0.5, 0.5 and 1.0 with distance 0.3, the first
                // entry's x becomes 0.3. The Entry is changed in place, so anything else holding
                // it sees the new x.
                if (expectedEntries[i].x <= crossedDistance && i + 1 <= expectedEntries.lastIndex && expectedEntries[i + 1].x > crossedDistance) {
                    expectedEntries[i].x = crossedDistance
                    break
                }
            }

            // Keeps entries at or past the crossed distance, so the example above leaves 0.3, 0.5,
            // 0.5, 1.0. Past the last entry, the list becomes empty.
            val passedEntries = mutableListOf<Entry>()
            expectedEntries.forEach { entry ->
                if (entry.x >= crossedDistance) passedEntries.add(entry)
            }
            expectedEntries = passedEntries
        }.subscribeOn(Schedulers.trampoline()).subscribe()
    }

    /**
     * Each interval adds a start point and an end point at the same height, giving one flat step.
     * A null length counts as 0 and yields a zero-width step.
     */
    fun createTargetEntriesFromConfig(config: WorkoutProgramConfig): List<Entry> {
        val entries = mutableListOf<Entry>()
        var intervalStartTime = 0f
        config.intervals.forEach { interval ->
            val intervalLength = when {
                isDistanceInclineWorkout() -> interval.distanceInMiles?.toFloat() ?: 0f
                isDistanceResistanceWorkout() -> interval.target?.toFloat() ?: 0f
                else -> interval.timeInSeconds?.toFloat() ?: 0f
            }
            val targetValue = getTargetForInterval(interval)
            // Interval positions are cumulative: each interval starts where the previous one
            // ended.
            val intervalEndTime = intervalLength + intervalStartTime
            // Intervals that end at or before the current position add nothing. The one in
            // progress starts at the current position.
            if (isDistanceTargetWorkout()) {
                when {
                    intervalStartTime < currentDistance && intervalEndTime > currentDistance -> {
                        // in between interval currently active
                        //  set starting point at current distance
                        entries.add(
                            Entry(
                                currentDistance,
                                getYPositionFromTarget(targetValue, true)
                            )
                        )
                        // add end point
                        entries.add(
                            Entry(
                                intervalEndTime,
                                getYPositionFromTarget(targetValue, true)
                            )
                        )
                    }
                    // interval has not been reached yet
                    intervalStartTime >= currentDistance -> {
                        // set starting point
                        entries.add(
                            Entry(
                                intervalStartTime,
                                getYPositionFromTarget(targetValue, true)
                            )
                        )
                        // add end point
                        entries.add(
                            Entry(
                                intervalEndTime,
                                getYPositionFromTarget(targetValue, true)
                            )
                        )
                    }
                }
            } else {
                // Same split by time. For intervals of 60 s and 120 s with currentTime at 90, the
                // first (0-60) is skipped and the second gives points at 90 and 180.
                when {
                    // in between interval currently active
                    intervalStartTime < currentTime && intervalEndTime > currentTime -> {
                        // set starting point at current time
                        entries.add(Entry(currentTime, getYPositionFromTarget(targetValue, true)))
                        // add end point
                        entries.add(Entry(intervalEndTime, getYPositionFromTarget(targetValue, true)))
                    }
                    // interval has not been reached yet
                    intervalStartTime >= currentTime -> {
                        // set starting point
                        entries.add(Entry(intervalStartTime, getYPositionFromTarget(targetValue, true)))
                        // add end point
                        entries.add(Entry(intervalEndTime, getYPositionFromTarget(targetValue, true)))
                    }
                }
            }
            intervalStartTime = intervalEndTime
        }
        return entries.toList()
    }

    /**
     * Inverse of getYPositionFromTarget: divides the 0-100 chart position by 100, then maps it
     * through the display ranges. Incline falls back to the BXT118 ranges when no range matches
     * the product. Distance-resistance spans 0 to the product's maximum resistance, or 25 when
     * unknown. Speed spans a fixed 3 to 12.
     */
    override fun getTargetValueFromYPosition(yPosition: Float): Float {
        return when {
            isInclineTargetWorkout() || isDistanceInclineWorkout() -> {
                val range = TreadmillInclineRange.rangeForProductId(productId)
                val displayRanges = range?.brickyardDisplayRanges ?: TreadmillInclineRange.BXT118.brickyardDisplayRanges
                TachometerUtil.displayValueToActualValue(yPosition / 100, displayRanges)
            }
            isDistanceResistanceWorkout() -> {
                val displayRange = listOf(
                    WeightedDisplayRange(0, productId?.getResistanceMax()?: 25, 1f)
                )
                TachometerUtil.displayValueToActualValue(yPosition / 100, displayRange)
            }
            isSpeedTargetWorkout() -> {
                val displayRange = listOf(
                    WeightedDisplayRange(3, 12, 1f)
                )
                TachometerUtil.displayValueToActualValue(yPosition / 100, displayRange)
            }
            else -> super.getTargetValueFromYPosition(yPosition)
        }
    }

    /**
     * Recomputed on every read. It is miles for distance-target workouts, the manual total time
     * for manual programs, and the summed interval seconds otherwise.
     */
    override val xAxisMaximum: Float
        get() = when {
            isDistanceTargetWorkout() -> {
                programConfig.calculatedDistanceInMiles(isDistanceResistanceWorkout())
            }
            programConfig.programId.isManualWorkout() -> {
                getManualWorkoutTotalTime()
            }
            else -> programConfig.totalIntervalTimeInSeconds.toFloat()
        }

    /**
     * Maps a target onto the chart's 0-100 vertical scale. Incline and speed use the same ranges
     * as getTargetValueFromYPosition, and every other kind goes to the interface default.
     */
    override fun getYPositionFromTarget(target: Float, padForChartTopBoundary: Boolean): Float {
        return when {
            isInclineTargetWorkout() || isDistanceInclineWorkout() -> {
                val range = TreadmillInclineRange.rangeForProductId(productId)
                // The relative display value (0-1) is scaled by 100f to the chart's 0-100 range
                val displayRanges = range?.brickyardDisplayRanges ?: TreadmillInclineRange.BXT118.brickyardDisplayRanges
                TachometerUtil.realValueToRelativeDisplayValue(target, displayRanges) * 100f
            }
            isSpeedTargetWorkout() -> {
                val displayRanges =
                    listOf(
                        WeightedDisplayRange(3,
                            12, 1f)
                    )
                // As in the incline branch, the relative value is scaled by 100f to the chart's
                // 0-100 range.
                TachometerUtil.realValueToRelativeDisplayValue(target, displayRanges) * 100f
            }
            else -> super.getYPositionFromTarget(target, true)
        }
    }

    /**
     * Replaces the whole expected line with a flat segment at the given level, running from
     * currentTime to xAxisMaximum. It shares the instance lock with
     * updateEntriesWithPassageOfTime, so the two reassignments cannot overlap.
     */
    @Synchronized
    fun setRealtimeResistanceLevelForManualWorkout(resistanceLevel: Int) {
        val entries = mutableListOf<Entry>()
        // Start point
        entries.add(Entry(currentTime, getYPositionFromTarget(resistanceLevel.toFloat(), true)))
        // Fill out remaining runway
        entries.add(
            Entry(xAxisMaximum,
            getYPositionFromTarget(resistanceLevel.toFloat(), true))
        )
        expectedEntries = entries
    }

    /**
     * Runs on the calling thread through the Rx trampoline scheduler, so expectedEntries is
     * reassigned before return.
     */
    @Synchronized
    fun updateEntriesWithPassageOfTime() {
        Single.fromCallable {
            val crossedTime = currentTime
            for (i in expectedEntries.indices) {
                // Moves the segment that contains currentTime so it starts there. For entries at
                // 0, 60, 60 and 180 with currentTime 30, the first x becomes 30.
                if (expectedEntries[i].x <= crossedTime && i + 1 <= expectedEntries.lastIndex && expectedEntries[i + 1].x > crossedTime) {
                    expectedEntries[i].x = crossedTime
                    break
                }
            }

            // Drops entries before currentTime while keeping any entry exactly at it. In the
            // example above, 30, 60, 60 and 180 remain.
            val passedEntries = mutableListOf<Entry>()
            expectedEntries.forEach { entry ->
                if (entry.x >= crossedTime) passedEntries.add(entry)
            }
            expectedEntries = passedEntries
        }.subscribeOn(Schedulers.trampoline()).subscribe()
    }

    /**
     * Distance-target workouts advance by distance, and all others by time. currentDistance or
     * currentTime must already hold the new value.
     */
    fun updateEntriesWithPassageOfTimeOrDistance() {
        if (isDistanceTargetWorkout()) {
            updateEntriesWithPassageOfDistance()
        } else {
            updateEntriesWithPassageOfTime()
        }
    }
}
