/*
 * Builds the expected line for an effort zone workout from a list of intervals, computing every
 * value once at construction. One target kind is chosen for the whole list. It decides whether
 * each interval contributes incline, resistance or effort, and whether the steps advance along
 * distance or along seconds. Each y value is the interval target divided by targetMax (the largest
 * target plus one), scaled to 100 and multiplied by amplitude. The order of the property
 * declarations matters because their initializers depend on one another.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.EffortZoneInterval
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView

/**
 *  Handles logic of creating **[expectedEntries]** for effort zone workouts using the [effortZones] data given.
 */
class EffortZoneChartViewModel(
    private val effortZones: List<EffortZoneInterval>,
    /**
     * Used to adjust the amplitude and scale down the graph.
     */
    private val amplitude: Float = 1F
) : ChartBaseViewModel {
    override var jrnyContentData: JrnyContentData? = null
    override val tachometerVersion: TachometerVersion? = null
    /**
     * sum() gives 0 for an empty effortZones list. This is the sum of all the intervals,
     * not the longest single one.
     */
    override val xAxisMaximum: Float = effortZones
        .map { it.timeInSeconds }
        .sum()
        .toFloat()
    /**
     * Must stay above targetMax, whose initializer reads it through getIntervalTargetValue, since
     * initializers run top to bottom.
     */
    private val targetType: Target = Target.determineTargetUnit(effortZones)
    /**
     * The +1 keeps the tallest step below 100: with targets 4 and 9, targetMax is 10, so the steps
     * sit at 40 and 90 before amplitude is applied. An empty list gives 1.
     */
    override val targetMax: Float = determineTargetMax() + 1
    override var expectedLineColor: Int = ResourceIds.color.antiwhite_90

    private fun determineTargetMax(): Float {
        return effortZones.map {
            getIntervalTargetValue(it)
        }.maxOrNull() ?: 0F
    }

    override val brickyardOptions: List<WorkoutChartView.BrickyardOptions> = listOf()

    override val labelTextSize: Float = 14F
    override val axisColor: Int = ResourceIds.color.charcoal_gray
    override val leftYAxisLabelColor: Int = ResourceIds.color.purple
    override val rightYAxisLabelColor: Int = ResourceIds.color.graph_gray
    /**
     * Built here, after targetMax is set, because every y divides by it.
     */
    override val expectedEntries: List<Entry> = effortZoneIntervalsToEntries()

    private fun effortZoneIntervalsToEntries(): List<Entry> {
        val entries = mutableListOf<Entry>()
        val targetUnit = Target.determineTargetUnit(effortZones)

        // Only one of these running x positions advances, depending on the target unit.
        var time = 0
        var distance = 0f
        effortZones.forEach {
            // Distance based targets advance along distance, the others along time
            when (targetUnit) {
                Target.INCLINE_DISTANCE, Target.RESISTANCE_DISTANCE -> {
                    entries.add(Entry(distance, (getIntervalTargetValue(it) / targetMax * 100) * amplitude))
                    // A null distance adds nothing, so both points of that interval share one x.
                    distance += it.distanceInMiles ?: 0f
                    entries.add(Entry(distance, (getIntervalTargetValue(it) / targetMax * 100) * amplitude))
                }
                else -> {
                    entries.add(Entry(time.toFloat(), (getIntervalTargetValue(it) / targetMax * 100) * amplitude))
                    time += it.timeInSeconds
                    entries.add(Entry(time.toFloat(), (getIntervalTargetValue(it) / targetMax * 100) * amplitude))
                }
            }
        }
        return entries
    }

    private fun getIntervalTargetValue(interval: EffortZoneInterval): Float {
        return when (targetType) {
            Target.INCLINE_DISTANCE, Target.INCLINE -> {
                interval.incline
            }
            Target.RESISTANCE_DISTANCE, Target.RESISTANCE -> {
                interval.resistance
            }
            // A null value in the chosen field becomes 0, which draws that step at y 0.
            Target.EFFORT -> interval.effort
        } ?: 0F
    }
}
