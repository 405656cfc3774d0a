/*
 * Builds chart data for a finished workout's details screen from a WorkoutDetails instance.
 * expectedEntries turns each program interval into a flat step at its target height. actualEntries
 * rebuilds a burn-rate line from the recorded points on every read. xAxisMaximum follows elapsed
 * time only for variable-length programs.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView

/**
 * This viewmodel is basically just for the workout details screen.
 */
class IntervalWorkoutDetailsChartViewModel(
    val workoutDetails : WorkoutDetails,
    override val programConfig: WorkoutProgramConfig
) : WorkoutChartViewModel {
    override var jrnyContentData: JrnyContentData? = null
    override val labelTextSize: Float
        get() = 10f
    override val axisColor = ResourceIds.color.charcoal_gray
    override val leftYAxisLabelColor = ResourceIds.color.purple
    override val rightYAxisLabelColor = ResourceIds.color.graph_gray
    override var expectedLineColor = ResourceIds.color.antiwhite_90
    override var actualEntries: List<Entry> = mutableListOf()
        get() = getActualListOfEntries()
    override val brickyardOptions = listOf(
        WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
        WorkoutChartView.BrickyardOptions.SHOW_RIGHT_BOUND
    )
    override val expectedEntries: List<Entry>
        get() {
            val entries = ArrayList<Entry>()
            // Start time of the current interval; it advances by every interval's length, even
            // when no points are added for that interval.
            var time = 0F
            workoutDetails.programConfig?.intervals?.forEach { workoutProgramInterval ->
                val intervalTimeInSeconds = workoutProgramInterval.timeInSeconds?.toFloat()?: 0F
                val intervalTarget: Float? = when {
                    // For manual workouts, just use a target of 30
                    workoutDetails.programConfig?.programId?.isManualWorkout() == true -> {
                        30F
                    }
                    // The let yields a Boolean and a null program id falls back to false, so this
                    // branch applies only to the fitness assessment.
                    workoutDetails.programConfig?.programId?.let { programId ->
                        (programId == WorkoutProgramId.NLS_FITNESS_ASSESSMENT)
                    }?: false -> {
                        // For the fitness assessment, fix the target to 30
                        30F
                    }
                    else -> {
                        workoutProgramInterval.displayTarget?.toFloat()
                    }
                }
                val nextTime = time + intervalTimeInSeconds
                // Each interval adds two points at the same height, at its start and end time, to
                // draw a flat step. For example, 60 s at target 5 then 30 s at target 8 give x
                // values 0, 60, 60 and 90. A null target leaves a time gap with no points.
                if (intervalTarget != null) {
                    entries.add(Entry(
                        time,
                        getYPosition(intervalTarget, tachometerVersion)
                    ))
                    entries.add(Entry(
                        nextTime,
                        getYPosition(intervalTarget, tachometerVersion)
                    ))
                }
                time = nextTime
            }
            return entries
        }
    override val xAxisMaximum: Float
        get() {
            // If this is a variable length workout, set the x axis to the elapsed time
            return when {
                workoutDetails.programConfig?.programId?.isVariableLength() == true -> {
                    workoutDetails.workoutData?.elapsedTimeInSeconds?.toFloat()?: 0F
                }
                else -> 0F
            }
        }

    private fun getActualListOfEntries() :List<Entry> {
        val entries = mutableListOf<Entry>()
        // This origin point makes the line start at time zero and height zero, before any recorded
        // data.
        entries.add(Entry(0F, 0F))
        // Drop the trailing points whose elapsed time is 0: stop after the last
        // point with a non-zero elapsed time
        val endIndex = workoutDetails.burnRateData.indexOfLast {
            it.elapsedTime != 0
        } + 1
        // Run through the burn rate data, for each point add a new entry
        workoutDetails.burnRateData.subList(0, endIndex)
            .mapTo(entries) {
                Entry(
                    it.elapsedTime.toFloat(),
                    getYPosition(
                        it.burnRate.toFloat(),
                        tachometerVersion ?: TachometerVersion.EXPERT
                    )
                )
            }
        return entries
    }
}
