/*
 * Builds the chart model for a workout in progress. Callers push currentTime and currentDistance
 * forward, and the expected-target line is rebuilt from the program intervals on each read so that
 * only the part still ahead of currentTime is drawn. Fitness-assessment programs give every
 * interval the fixed assessment length. The x-axis spans the target distance, that length, or the
 * summed interval time, depending on the program type. The actual line is kept exactly as the
 * caller assigns it.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import java.util.concurrent.TimeUnit

class BurnRateChartViewModel(override val programConfig: WorkoutProgramConfig, override val tachometerVersion: TachometerVersion) : DynamicChartViewModel {

    /**
     * Only variable-length programs may run past their planned end.
     */
    override val allowWorkoutExtension = programConfig.programId.isVariableLength()
    /**
     * A lower value is ignored, so setting 0 after a non-zero value has no effect.
     */
    override var currentDistance: Float = 0f
        set(value) {
            // never moves backwards
            field = maxOf(value, field)
        }
    override var currentTime: Float = 0f
        set(value) {
            // never moves backwards
            field = maxOf(value, field)
        }
    override var currentPoint: Entry? = null
    override val axisColor: Int = R.color.charcoal_gray
    override val labelTextSize: Float = BURN_RATE_DEFAULT_TEXT_SIZE_IN_DP

    private var fitnessAssessmentWorkoutTime = FITNESS_ASSESSMENT_WORKOUT_TIME_IN_SECONDS
    /**
     * Starts at the assessment length. Both xAxisMaximum and the fitness-assessment interval
     * durations read it.
     */
    override var workoutTotalTime = fitnessAssessmentWorkoutTime
    override var workoutTargetDistance = programConfig.calculatedDistanceInMiles()
    override var jrnyContentData: JrnyContentData? = null
    override val leftYAxisLabelColor: Int = R.color.purple
    override val rightYAxisLabelColor = null
    override var actualEntries: List<Entry> = ArrayList()

    private val isWorkoutFitnessAssessment: Boolean = programConfig.programId.isFitnessAssessment()

    override val brickyardOptions = listOf(WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS)

    override var expectedLineColor = R.color.light_blue_two
    override val expectedEntries: List<Entry>
        get() {
            val burnRateListByTime = ArrayList<Entry>()
            var previousEndIntervalTime = 0f

            programConfig.intervals.forEach { interval ->
                val timeInSeconds: Float = if (isWorkoutFitnessAssessment) workoutTotalTime else interval.timeInSeconds?.toFloat() ?: 0f
                // A display target sets the height. Without one, the resistance level is used,
                // defaulting to 0.
                val yPosition: Float = interval.displayTarget?.toFloat()?.let { displayTarget ->
                    getYPosition(displayTarget, tachometerVersion)
                } ?: getYPositionFromTarget(interval.resistanceLevel?.toFloat() ?: 0f, true)

                val tempEndIntervalTime = previousEndIntervalTime + timeInSeconds

                // For example, with currentTime 90 and two 60 s intervals, the first ends at 60
                // and is dropped. The second spans 60 to 120 and is clipped to (90, y), (120, y).
                // An interval ending exactly at currentTime is also dropped.
                if ((previousEndIntervalTime < currentTime) && (tempEndIntervalTime > currentTime)) {
                    burnRateListByTime.add(Entry(currentTime, yPosition))
                    burnRateListByTime.add(Entry(tempEndIntervalTime, yPosition))
                } else if (previousEndIntervalTime >= currentTime) {
                    burnRateListByTime.add(Entry(previousEndIntervalTime, yPosition))
                    burnRateListByTime.add(Entry(tempEndIntervalTime, yPosition))
                }
                previousEndIntervalTime = tempEndIntervalTime
            }

            return burnRateListByTime
        }

    override val xAxisMaximum: Float
        get() {
            return when {
                // The distance check comes first, so a distance-target program uses miles on the
                // x-axis even when it is also a fitness assessment.
                isDistanceTargetWorkout() -> workoutTargetDistance
                isWorkoutFitnessAssessment -> workoutTotalTime
                else -> programConfig.totalIntervalTimeInSeconds.toFloat()
            }
        }

    companion object {
        const val BURN_RATE_DEFAULT_TEXT_SIZE_IN_DP = 9f
        /**
         * 14 minutes, or 840 seconds.
         */
        val FITNESS_ASSESSMENT_WORKOUT_TIME_IN_SECONDS = TimeUnit.MINUTES.toSeconds(14).toFloat()
    }
}
