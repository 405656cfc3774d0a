/*
 * Builds the treadmill workout-detail chart's data from a program config and a recorded workout.
 * Expected entries are step segments made from the config intervals, and actual entries come from
 * the recorded brickyard samples. The x axis is miles for distance-incline programs and seconds
 * otherwise, and xAxisMaximum follows the same choice. Y values are percentages of chart height.
 * For incline and speed targets they pass through weighted tachometer ranges in both directions,
 * and other programs fall back to the linear mapping in WorkoutChartViewModel.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TreadmillInclineRange
import com.quamelia.evritix.data.enums.WeightedDisplayRange
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.util.TachometerUtil

class TreadmillWorkoutDetailChartViewModel(
    workoutDetails: WorkoutDetails,
    override val programConfig: WorkoutProgramConfig,
    val productId: ProductId?
) : WorkoutChartViewModel {
    // Reading always rebuilds the entries from the workout details; assigned values are only stored
    override var actualEntries: List<Entry> = arrayListOf()
        get() = actualListOfEntries
    override val axisColor: Int = ResourceIds.color.charcoal_gray
    override val leftYAxisLabelColor: Int = ResourceIds.color.purple
    override var jrnyContentData: JrnyContentData? = null
    override val labelTextSize: Float = 10F
    override val rightYAxisLabelColor: Int? = ResourceIds.color.graph_gray

    val workoutDetails: WorkoutDetails = workoutDetails
    override var expectedLineColor: Int = ResourceIds.color.antiwhite_90

    /**
     * Each interval adds two points with the same y, one at its start x and one at its end x, so
     * the line draws flat steps. For example, intervals of 60 s at incline 2 and 120 s at incline
     * 5 give (0,y2), (60,y2), (60,y5), (180,y5). An interval with no distance or time adds a
     * zero-width step.
     */
    private fun createExpectedEntriesFromConfig(): List<Entry> {
        val intervalEntries = mutableListOf<Entry>()
        var nextXPosition = 0F
        for (interval in programConfig.intervals) {
            val intervalXPosition = if (isDistanceInclineWorkout()) {
                interval.distanceInMiles?.toFloat() ?: 0F
            } else {
                interval.timeInSeconds?.toFloat() ?: 0F
            }
            val startXPosition = nextXPosition
            nextXPosition += intervalXPosition
            // Padding only affects the default linear branch of getYPositionFromTarget; the
            // tachometer branches ignore it.
            val yPosition = getYPositionFromTarget(getTargetForInterval(interval), true)
            intervalEntries.add(Entry(startXPosition, yPosition))
            intervalEntries.add(Entry(nextXPosition, yPosition))
        }
        return intervalEntries
    }

    private val actualListOfEntries: List<Entry>
        get() {
            val entries = mutableListOf<Entry>()
            // Drop trailing samples that have no elapsed time
            val elapsedTimeIndex =
                workoutDetails.brickyardData.indexOfLast { it.elapsedTime != 0 }
            // indexOfLast gives -1 when every sample has zero elapsed time, so subList(0, 0)
            // yields no entries. Zero-time samples before the last nonzero one are kept.
            val validBrickyardData = workoutDetails.brickyardData.subList(0, elapsedTimeIndex + 1)
            for (data in validBrickyardData) {
                // The x value is distance or elapsed time, matching xAxisMaximum. The y value
                // always comes from burnRate, whatever the target type.
                if (isDistanceInclineWorkout()) {
                    entries.add(
                        Entry(
                            data.distance.toFloat(),
                            getYPosition(
                                data.burnRate.toFloat(),
                                tachometerVersion
                            )
                        )
                    )
                } else {
                    entries.add(
                        Entry(
                            data.elapsedTime.toFloat(),
                            getYPosition(
                                data.burnRate.toFloat(),
                                tachometerVersion
                            )
                        )
                    )
                }
            }
            return entries
        }

    override val brickyardOptions: List<WorkoutChartView.BrickyardOptions>
        get() = if (programConfig.programId.isInclineTargetWorkout() || programConfig.programId.isSpeedTargetWorkout() || isDistanceInclineWorkout()) {
            listOf(
                WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
                WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_LABELS,
                WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_MIN_LABEL
            )
        } else {
            listOf(
                WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS
            )
        }

    /**
     * Recomputed from programConfig on every read, so changes to the config show up without
     * rebuilding the view model.
     */
    override val expectedEntries: List<Entry>
        get() = createExpectedEntriesFromConfig()

    override val xAxisMaximum: Float
        get() = if (isDistanceInclineWorkout()) {
            programConfig.calculatedDistanceInMiles()
        } else {
            programConfig.totalIntervalTimeInSeconds.toFloat()
        }

    /**
     * Inverse of getYPositionFromTarget: the percentage is divided by 100 to a 0..1 fraction, then
     * mapped back through the same ranges. Branch order matters, because a program that is both
     * incline and speed takes the incline ranges.
     */
    override fun getTargetValueFromYPosition(yPosition: Float): Float =
        when {
            programConfig.programId.isInclineTargetWorkout() || isDistanceInclineWorkout() -> {
                // A null or unmatched productId falls back to the BXT118 incline ranges.
                val tachometerRanges: List<WeightedDisplayRange> =
                    TreadmillInclineRange.rangeForProductId(productId)?.brickyardDisplayRanges
                        ?: TreadmillInclineRange.BXT118.brickyardDisplayRanges
                TachometerUtil.displayValueToActualValue(
                    (yPosition) / 100,
                    tachometerRanges
                ).toFloat()
            }
            programConfig.programId.isSpeedTargetWorkout() -> {
                // Speed programs use one fixed weighted range, regardless of product.
                val tachometerRanges: List<WeightedDisplayRange> = listOf(WeightedDisplayRange(3, 12, 1F))
                TachometerUtil.displayValueToActualValue(
                    (yPosition) / 100,
                    tachometerRanges
                ).toFloat()
            }
            else -> {
                super.getTargetValueFromYPosition(yPosition).toFloat()
            }
        }

    // Plots targets over the same ranges that getTargetValueFromYPosition reads them back with.
    override fun getYPositionFromTarget(target: Float, padForChartTopBoundary: Boolean): Float =
        when {
            programConfig.programId.isInclineTargetWorkout() || isDistanceInclineWorkout() -> {
                val tachometerRanges: List<WeightedDisplayRange> =
                    TreadmillInclineRange.rangeForProductId(productId)?.brickyardDisplayRanges
                        ?: TreadmillInclineRange.BXT118.brickyardDisplayRanges
                // The relative display value is multiplied by 100 to land on the same 0..100 scale
                // the default branch uses.
                TachometerUtil.realValueToRelativeDisplayValue(target, tachometerRanges) * 100
            }
            programConfig.programId.isSpeedTargetWorkout() -> {
                val tachometerRanges: List<WeightedDisplayRange> = listOf(WeightedDisplayRange(3, 12, 1F))
                TachometerUtil.realValueToRelativeDisplayValue(target, tachometerRanges) * 100
            }
            else -> super.getYPositionFromTarget(target, padForChartTopBoundary)
        }
}
