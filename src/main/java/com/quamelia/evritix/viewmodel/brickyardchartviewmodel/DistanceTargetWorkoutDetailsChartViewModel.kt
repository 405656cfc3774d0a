/*
 * Builds the chart data for a distance target workout: a stepped expected line from the program
 * config's intervals, the recorded actual points from the workout details, and the x-axis length.
 * Both entry lists are rebuilt on every read through their getters rather than stored, so they
 * reflect whatever programConfig and workoutDetails hold at that moment. Expected points put
 * running distance on x and the interval target on y, while actual points pair recorded distance
 * with a y position derived from burn rate. Converting a y position back to a target uses its own
 * range only for distance target workouts.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.WeightedDisplayRange
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.util.TachometerUtil

/**
 *  Handles logic of managing distance target workouts. We map out **[expectedEntries]** using the given [WorkoutProgramConfig] target settings.
 */
class DistanceTargetWorkoutDetailsChartViewModel(
    val workoutDetails: WorkoutDetails,
    override val programConfig: WorkoutProgramConfig
) : WorkoutChartViewModel {
    override var jrnyContentData: JrnyContentData? = null
    override val labelTextSize: Float = 10F
    override val axisColor: Int = ResourceIds.color.charcoal_gray
    override val leftYAxisLabelColor: Int = ResourceIds.color.purple
    override val rightYAxisLabelColor: Int = ResourceIds.color.graph_gray
    override var expectedLineColor: Int = ResourceIds.color.antiwhite_90

    /**
     * The getter never reads the backing field, so each read returns a new list built from
     * workoutDetails.
     */
    override var actualEntries: List<Entry> = mutableListOf()
        get() = getActualListOfEntries()

    override val brickyardOptions: List<WorkoutChartView.BrickyardOptions>
        get() = listOf(
            WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
            WorkoutChartView.BrickyardOptions.SHOW_RIGHT_Y_AXIS_LABELS
        )

    override val expectedEntries: List<Entry>
        get() = createExpectedEntriesFromConfig()

    private fun createExpectedEntriesFromConfig(): List<Entry> {
        var xPosition = 0F
        val retVal = mutableListOf<Entry>()

        // Each interval adds a flat step of two points with one y, from the running distance to
        // that distance plus the interval width; widths 0.5 and 1.0 give
        // (0,y1),(0.5,y1),(0.5,y2),(1.5,y2), so each step starts where the previous one ended.
        programConfig.intervals.forEach { interval ->
            val intervalDistanceY = if (isDistanceResistanceWorkout()) {
                interval.target?.toFloat() ?: 0F
            } else {
                interval.distanceInMiles?.toFloat() ?: 0F
            }

            val newDistance = xPosition + intervalDistanceY

            val yPosition = getYPositionFromTarget(
                getTargetForInterval(interval),
                padForChartTopBoundary = true
            )

            retVal.add(Entry(xPosition, yPosition))
            retVal.add(Entry(newDistance, yPosition))

            xPosition = newDistance
        }
        return retVal
    }

    private fun getActualListOfEntries(): List<Entry> {
        val list = mutableListOf<Entry>()
        // Trailing points with zero elapsed time are dropped; if every point has zero elapsed time
        // this is -1, and subList(0, 0) yields an empty list.
        val lastInterval = workoutDetails.brickyardData
            .indexOfLast { brickyardData -> brickyardData.elapsedTime != 0 }

        workoutDetails.brickyardData.subList(0, lastInterval + 1).forEach { data ->
            // Add point data to workout chart points
            val xPosition = data.distance.toFloat()
            val yPosition = getYPosition(
                data.burnRate.toFloat(),
                tachometerVersion
            )
            val currentPoint = Entry(xPosition, yPosition)
            list.add(currentPoint)
        }
        return list
    }

    /**
     * Uses the same distance resistance flag that picks the step width in the expected line.
     */
    override val xAxisMaximum: Float
        get() = programConfig.calculatedDistanceInMiles(isDistanceResistanceWorkout())

    /**
     * Set a different range for distance target workouts.
     */
    override fun getTargetValueFromYPosition(yPosition: Float): Float {
        return if (isDistanceTargetWorkout()) {
            val range = listOf(WeightedDisplayRange(0, 25, 1.0f))
            // The y position is divided by 100 before being mapped through a single weighted range
            // from 0 to 25, so a y of 50 is passed as 0.5.
            val convertedValue = yPosition / 100

            TachometerUtil.displayValueToActualValue(convertedValue, range)
        } else {
            super.getTargetValueFromYPosition(yPosition)
        }
    }
}
