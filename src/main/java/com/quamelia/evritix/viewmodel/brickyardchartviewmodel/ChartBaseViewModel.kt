/*
 * Defines shared chart settings, with default logic for placing burn rates on the y axis and for
 * thinning out line entries. getYPosition uses TachometerUtil when a tachometer version is known
 * and a two-slope scale otherwise. simplifiedEntryPoints turns entries into coordinate pairs and
 * runs the Ramer-Douglas-Peucker reduction in simplify, which measures points with
 * perpendicularDistance. It then converts the kept points back into entries.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.util.TachometerUtil
import kotlin.math.hypot

interface ChartBaseViewModel {
    val labelTextSize: Float
    val axisColor: Int
    val leftYAxisLabelColor: Int
    val rightYAxisLabelColor: Int?
    val brickyardOptions: List<WorkoutChartView.BrickyardOptions>

    // The maximum value for the x-axis (for list of entries)
    val xAxisMaximum: Float

    // Width of one grid box, splitting the x-axis into numberOfGridBoxes boxes
    val gridBoxWidth: Float get() = (xAxisMaximum / numberOfGridBoxes)

    val expectedEntries: List<Entry>
    var expectedLineColor: Int

    val tachometerVersion: TachometerVersion?

    var jrnyContentData: JrnyContentData?

    val targetMax: Float

    /**
     * Treats yPosition as a percentage of targetMax, so 50 with a targetMax of 20 gives 10.
     */
    fun getTargetValueFromYPosition(yPosition: Float): Float {
        return (yPosition / 100) * targetMax
    }

    // Converts burn rate to a standard position on the Tach U
    fun getYPosition(
        burnRate: Float,
        tachometerVersion: TachometerVersion? = null
    ): Float {
        // The TachometerUtil result is multiplied by 100, which puts tachometer-based positions on
        // a percentage scale.
        return tachometerVersion?.let {
            (TachometerUtil.burnRateToRelativeTachDisplayValue(burnRate, it)) * 100
        } ?: run {
            getNonAdaptiveTachYPosition(burnRate)
        }
    }

    /**
     * Each of these flags reads false while jrnyContentData is null.
     */
    val isAdaptiveWorkout: Boolean get() = jrnyContentData?.isAdaptive ?: false
    val isStandartWorkout: Boolean get() = jrnyContentData?.isStandard ?: false
    val isWorkoutVideo: Boolean get() = jrnyContentData?.isVideoWorkout ?: false
    val isIfa: Boolean get() = jrnyContentData?.isIfa ?: false
    val isManualWorkout: Boolean get() = jrnyContentData?.isManual ?: false


    companion object {
        const val epsilon = 1.0
        const val yAxisScaleChangeValue = 20f
        /**
         * On the condensed scale, yAxisMaximum 25 is reached at a burn rate of 20 + 5 × 16 = 100.
         */
        const val yAxisMaximum = 25f
        const val yAxisCondensedScaleFactor = 16f
        const val numberOfGridBoxes = 14
    }

    /**
     * Burn rates up to 20 map one to one. Above that, each 16 units add 1, so 52 maps to 20 + 32 /
     * 16 = 22.
     */
    private fun getNonAdaptiveTachYPosition(burnRate: Float): Float {
        return when {
            burnRate <= ChartBaseViewModel.yAxisScaleChangeValue -> burnRate
            else -> {
                val scaledDownBurnRate = burnRate - ChartBaseViewModel.yAxisScaleChangeValue
                (scaledDownBurnRate / ChartBaseViewModel.yAxisCondensedScaleFactor) + ChartBaseViewModel.yAxisScaleChangeValue
            }
        }
    }

    /**
     * Empty input gives an empty list. An interior point is kept only where it strays more than
     * epsilon (1.0) from the simplified line.
     */
    fun simplifiedEntryPoints(entries: List<Entry>): MutableList<Entry> {
        val pointsList: MutableList<Pair<Double, Double>> = mutableListOf()

        for (entry in entries) {
            pointsList.add(Pair(entry.x.toDouble(), entry.y.toDouble()))
        }
        val simplifiedPointsList: MutableList<Pair<Double, Double>> = mutableListOf()
        this.simplify(pointsList, epsilon, simplifiedPointsList)
        val returnList = mutableListOf<Entry>()
        for (point in simplifiedPointsList) {
            returnList.add(Entry(point.first.toFloat(), point.second.toFloat()))
        }
        return returnList
    }

    /**
     * Returns how far pt lies from the infinite line through lineStart and lineEnd.
     */
    private fun perpendicularDistance(
        pt: Pair<Double, Double>,
        lineStart: Pair<Double, Double>,
        lineEnd: Pair<Double, Double>,
    ): Double {
        var dx: Double = lineEnd.first - lineStart.first
        var dy: Double = lineEnd.second - lineStart.second

        // Normalize
        val mag = hypot(dx, dy)
        // When the two endpoints coincide, the direction stays zero and the result is the plain
        // distance from pt to lineStart.
        if (mag > 0.0) {
            dx /= mag
            dy /= mag
        }
        val pvx: Double = pt.first - lineStart.first
        val pvy: Double = pt.second - lineStart.second

        // Get dot product (project pv onto normalized direction)
        val pvdot: Double = dx * pvx + dy * pvy

        // Scale line direction vector
        val dsx: Double = pvdot * dx
        val dsy: Double = pvdot * dy

        // Subtract this from pv
        val ax: Double = pvx - dsx
        val ay: Double = pvy - dsy
        // Removing the projection leaves only the perpendicular part. For a line from (0,0) to
        // (2,0), the point (1,5) gives 5.
        return hypot(ax, ay)
    }

    private fun simplify(
        pointList: List<Pair<Double, Double>>,
        epsilon: Double,
        out: MutableList<Pair<Double, Double>>,
    ) {
        // Zero or one point is copied through unchanged.
        if (pointList.size < 2) {
            out.addAll(pointList)
            return
        }

        // Find the point with the maximum distance from line between start and end
        var dmax = 0.0
        var index = 0
        val end: Int = pointList.size - 1
        // Only interior points are measured. With two points the loop never runs, dmax stays 0 and
        // both endpoints are kept.
        for (i in 1 until end) {
            val d = perpendicularDistance(pointList[i], pointList[0], pointList[end])
            if (d > dmax) {
                index = i
                dmax = d
            }
        }

        // If max distance is greater than epsilon, recursively simplify
        if (dmax > epsilon) {
            // Recursive call
            val recResults1: MutableList<Pair<Double, Double>> = mutableListOf()
            val recResults2: MutableList<Pair<Double, Double>> = mutableListOf()
            // Both halves include the farthest point, so the split point is shared. For (0,0),
            // (1,5), (2,0), the middle point lies at distance 5 and splits the list there.
            val firstLine: List<Pair<Double, Double>> = pointList.take(index + 1)
            val lastLine: List<Pair<Double, Double>> = pointList.drop(index)
            simplify(firstLine, epsilon, recResults1)
            simplify(lastLine, epsilon, recResults2)

            // Build the result list
            out.addAll(recResults1.take(recResults1.size - 1))
            out.addAll(recResults2)
            if (out.size < 2) {
                throw RuntimeException("Problem assembling output")
            }
        } else {
            // Just return start and end points
            out.clear()
            out.add(pointList.first())
            out.add(pointList.last())
        }
    }

}
