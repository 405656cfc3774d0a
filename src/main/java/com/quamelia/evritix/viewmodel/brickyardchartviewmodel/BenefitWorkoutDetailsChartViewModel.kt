/*
 * Turns a finished workout's recorded data into two chart lines, both rebuilt on every read
 * through getters. The expected line is a set of flat steps taken from the program intervals, and
 * the actual line comes from the burn-rate samples. The program decides whether the steps use
 * resistance levels or display targets, how long the x-axis is, and whether right-axis labels
 * appear. Right-axis labels also appear when any content item offers an auto-adjust option.
 * Colors, text size and targetMax are fixed when the model is built.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView

class BenefitWorkoutDetailsChartViewModel(val workoutDetails: WorkoutDetails,
                                          override val programConfig: WorkoutProgramConfig,
                                          productId: ProductId?) : WorkoutChartViewModel {

    override var expectedLineColor: Int = R.color.antiwhite_90
    override val labelTextSize = 14f
    override val rightYAxisLabelColor = R.color.graph_gray
    override val leftYAxisLabelColor = R.color.purple
    override val axisColor = R.color.charcoal_gray
    /**
     * Computed once at construction from the productId passed in, which may be null.
     */
    override val targetMax: Float = getTargetMax(productId)
    override var actualEntries: List<Entry> = ArrayList()
        get() = getActualListOfEntries()
    override val brickyardOptions: List<WorkoutChartView.BrickyardOptions>
        get() {
            return if (shouldShowRightAxisLabel()) {
                listOf(WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
                        WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_LABELS)
            } else {
                listOf(WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS)
            }
        }
    override val expectedEntries: List<Entry>
        get() {
            // The expected line is built from the program intervals, one flat step per interval
            val expectedWorkoutEntries = ArrayList<Entry>()

            // Each interval starts where the previous one ended. For example, intervals of 60 s
            // and 120 s give points (0,a), (60,a), (60,b), (180,b), so the line jumps vertically
            // at 60.
            workoutDetails.programConfig?.intervals?.let { intervals ->
                var intervalEndTimeInSeconds = 0f
                var tempStartTimeInSeconds = 0f
                intervals.forEach { interval ->
                    val elapsedTime = interval.timeInSeconds?.toFloat() ?: 0f
                    val displayTarget = interval.displayTarget?.toFloat()
                    val resistanceLevel = interval.resistanceLevel?.toFloat()

                    intervalEndTimeInSeconds = tempStartTimeInSeconds + elapsedTime

                    // When programId is absent, no points are added but the running time still
                    // advances, so later steps keep their positions.
                    when (workoutDetails.programConfig?.programId?.isNonBurnRateTargetWorkout()) {
                        true -> {
                            // Intervals without the needed value add no points but still take up
                            // time, so the line joins their neighbours directly.
                            resistanceLevel?.let { level ->
                                expectedWorkoutEntries.add(Entry(tempStartTimeInSeconds, getYPositionFromTarget(level, true)))
                                expectedWorkoutEntries.add(Entry(intervalEndTimeInSeconds, getYPositionFromTarget(level, true)))
                            }
                        }
                        false -> {
                            displayTarget?.let { target ->
                                expectedWorkoutEntries.add(Entry(tempStartTimeInSeconds, getYPosition(target, tachometerVersion)))
                                expectedWorkoutEntries.add(Entry(intervalEndTimeInSeconds, getYPosition(target, tachometerVersion)))
                            }
                        }
                        null -> Unit
                    }
                    tempStartTimeInSeconds = intervalEndTimeInSeconds
                }
            }
            return expectedWorkoutEntries
        }

    override val xAxisMaximum: Float
        get() {
            return when {
                // Fixed-length programs return 0 here. A variable-length program uses the recorded
                // elapsed time, which is also 0 when missing.
                workoutDetails.programConfig?.programId?.isVariableLength() == true -> {
                    workoutDetails.workoutData?.elapsedTimeInSeconds?.toFloat() ?: 0f
                }
                else -> 0f
            }
        }

    override var jrnyContentData: JrnyContentData? = null

    private fun getActualListOfEntries(): List<Entry> {
        // The value -1 means no sample has a non-zero elapsed time, so subList(0, 0) is empty and
        // only the origin point is returned.
        var sampleCount = -1
        // The line always begins at the origin, ahead of any sample.
        val toReturn = mutableListOf<Entry>(Entry(0f, 0f))
        // Walks backwards from the end so that trailing samples with zero elapsed time are left
        // out.
        val listIterator = workoutDetails.burnRateData.listIterator(workoutDetails.burnRateData.size)
        while (listIterator.hasPrevious()) {
            // previous() places the cursor before the element it returned, so nextIndex() right
            // after it equals that element's index.
            if (listIterator.previous().elapsedTime != 0) {
                // index of the last sample with a non-zero elapsed time
                sampleCount = listIterator.nextIndex()
                break
            }
        }

        // Keeps every sample up to and including that index, even zero-time ones before it. For
        // example, elapsed times 0, 5, 10, 0 give sampleCount 2, so the first three samples follow
        // the origin.
        workoutDetails.burnRateData.subList(0, sampleCount + 1).forEach { sample ->
            toReturn.add(Entry(sample.elapsedTime.toFloat(), getYPosition(sample.burnRate.toFloat(), tachometerVersion)))
        }
        return toReturn
    }

    private fun shouldShowRightAxisLabel(): Boolean {
        // Only the first matching item matters, and a null contentsData counts as no match.
        val firstAutoAdjustJRNYContentData = workoutDetails.contentsData?.firstOrNull { jrnyContentData -> supportAutoAdjustOption(jrnyContentData) }
        return programConfig.programId.isResistanceTargetWorkout() || firstAutoAdjustJRNYContentData != null
    }

    private fun supportAutoAdjustOption(jrnyContentData: JrnyContentData): Boolean {
        // Any one of the three flags is enough.
        return jrnyContentData.hasAutoAdjustOption || jrnyContentData.hasAutoResistance || jrnyContentData.hasAutoTerrain
    }

}
