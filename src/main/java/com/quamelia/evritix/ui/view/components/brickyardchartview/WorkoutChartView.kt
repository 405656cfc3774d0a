/*
 * Drives a MPAndroidChart LineChart for a workout screen, taking colors, label sizes, axis options
 * and workout type from a ChartBaseViewModel. configureAxes sets up the axes: the left axis is
 * labelled through a tachometer conversion, and the right axis, when enabled, is fixed to 0–100
 * and labelled with view-model target values. drawLineData either passes static data to the base
 * implementation or, for dynamic interval maps, grows the actual line point by point and refreshes
 * the expected line. It then draws a progress bar or scrolls the viewport. Entries queued in
 * restoredActualEntries are consumed by the next dynamic draw, which replaces the actual data with
 * them.
 */
package com.quamelia.evritix.ui.view.components.brickyardchartview

import android.content.Context
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.util.TachometerUtil
import com.quamelia.evritix.util.chart.LineSortedDataSet
import com.quamelia.evritix.util.weak
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.ChartBaseViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class WorkoutChartView(
    chart: LineChart,
    context: Context,
    private val viewModel: ChartBaseViewModel,
) : BaseChartView {

    /**
     * The delegate can yield null, so every use below goes through a null check or returns early.
     */
    override val chart by weak<LineChart>(chart)

    override var context = context

    /**
     * The getter resolves the resource from the current context and view model on each read, so a
     * replaced context or a changed view-model color is picked up.
     */
    override var expectedLineColor =
        ContextCompat.getColor(context, viewModel.expectedLineColor)
        get() {
            return ContextCompat.getColor(context, viewModel.expectedLineColor)
        }

    override lateinit var actualDataSet: LineSortedDataSet
    override lateinit var lineData: LineData

    /**
     * When this list is not empty, the next dynamic draw rebuilds the actual data set from these
     * entries and then empties the list, so they are applied once.
     */
    override var restoredActualEntries: List<Entry> = listOf()

    /**
     * Read only by configureRightYAxisLabels, so a new count takes effect on the next
     * configureAxes call.
     */
    private var labelCount = 5

    /**
     * Looked up in viewModel.brickyardOptions. Here SHOW_RIGHT_Y_AXIS_LABELS gates right-axis
     * setup and SHOW_RIGHT_Y_AXIS_MIN_LABEL keeps the lowest right label.
     */
    enum class BrickyardOptions {
        SHOW_LEFT_Y_AXIS_LABELS,
        SHOW_RIGHT_Y_AXIS_LABELS,
        SHOW_RIGHT_BOUND,
        SHOW_RIGHT_Y_AXIS_MIN_LABEL
    }

    val showSmallestRightYAxisLabel: Boolean
        get() {
            return viewModel.brickyardOptions.contains(BrickyardOptions.SHOW_RIGHT_Y_AXIS_MIN_LABEL)
        }

    /**
     * Builds a horizontal gradient from antiwhite_90 at the chart's middle to black_0 at its right
     * edge, and CLAMP holds the left half at the start color. It reads the width at call time, so
     * it needs a laid-out chart, and it replaces the shader on the renderer's paintRender.
     */
    fun addLineGradient() {
        chart?.let { chartView ->
            val gradient = LinearGradient(
                chartView.width / 2f, 0f,
                chartView.width.toFloat(), 0f,
                ContextCompat.getColor(chartView.context, R.color.antiwhite_90),
                ContextCompat.getColor(chartView.context, R.color.black_0),
                Shader.TileMode.CLAMP
            )
            chartView.renderer.paintRender.shader = gradient
        }
    }

    override val axisColor: Int
        get() = ContextCompat.getColor(context, viewModel.axisColor)

    override val leftYAxisLabelColor: Int
        get() = ContextCompat.getColor(context, viewModel.leftYAxisLabelColor)

    /**
     * Sets the number of labels used on the right Y axis. See also
     * [YAxis.setLabelCount]
     *
     * @param count targeted count
     */
    fun setRightYAxisLabelCount(count: Int) {
        labelCount = count
    }

    /**
     * Once the workout is longer than the 600-second window, this keeps the current point
     * stopPosition seconds into the window. Example: with an adaptive stop of 360 and a current x
     * of 500, the view moves to 140, so the point shows 60% across. With x at 300 the view stays
     * at the start. Shorter workouts are shown whole, with no range limit, and only get the
     * progress bar.
     */
    private fun applyAutoScroll(
        stopPosition: Float,
        workoutDuration: Float,
        currentPoint: Entry?
    ) {
        if (workoutDuration > WORKOUT_VISIBILITY_TIME_RANGE) {
            chart?.setVisibleXRangeMaximum(WORKOUT_VISIBILITY_TIME_RANGE)
            currentPoint?.x?.let { xPoint ->
                if (xPoint > stopPosition) {
                    chart?.moveViewToX(xPoint - stopPosition)
                }

                // Posted so the bar is drawn on a later pass of the view's message queue, after
                // the viewport move has been requested.
                chart?.post { drawProgressBar(currentPoint) }
            }
        } else {
            drawProgressBar(currentPoint)
        }
    }

    private fun configureLeftYAxisLabels(
        yLabelsSize: Float?,
        xOffset: Float?
    ) {
        val leftYAxis = chart?.getAxis(YAxis.AxisDependency.LEFT) ?: return

        // Forces seven evenly spaced labels. Values at or below 0 are blank. Other values are
        // divided by 100 and converted through TachometerUtil using the view model's tachometer
        // version, or EXPERT with a log line when none is set; for example, axis value 50 passes
        // 0.5. Non-Y axes just truncate the value.
        leftYAxis.setLabelCount(7, true)
        leftYAxis.textSize = yLabelsSize ?: viewModel.labelTextSize
        xOffset?.let { leftYAxis.xOffset = it }
        leftYAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return if (axis is YAxis) {
                    if (value <= 0) "" else
                        String.format(
                            "%d",
                            TachometerUtil.displayValueToActualBurnrate(
                                value / 100,
                                viewModel.tachometerVersion ?: run {
                                    Timber.d(
                                        "No tachometer version set - defaulting to " +
                                            "EXPERT tachometer scale for x axis labels "
                                    )
                                    TachometerVersion.EXPERT
                                }
                            ).roundToInt()
                        )
                } else String.format("%d", value.toInt())
            }
        }
    }

    private fun configureRightYAxisLabels(
        yLabelsSize: Float?,
    ) {
        // Pins the right axis to 0–100 and maps each label through
        // viewModel.getTargetValueFromYPosition, rounded to an integer. Values at or below 0 stay
        // blank unless SHOW_RIGHT_Y_AXIS_MIN_LABEL is set.
        chart?.apply {
            val rightYAxis = getAxis(YAxis.AxisDependency.RIGHT)
            rightYAxis.isDrawLabels = true
            rightYAxis.axisMinimum = 0f
            rightYAxis.axisMaximum = 100f
            // The text color changes only when the view model supplies one; otherwise the axis
            // keeps its current color.
            viewModel.rightYAxisLabelColor?.let { labelColor ->
                rightYAxis.textColor =
                    ContextCompat.getColor(this@WorkoutChartView.context, labelColor)
            }
            rightYAxis.textSize = yLabelsSize ?: viewModel.labelTextSize

            // A missing font is logged and the axis keeps its previous typeface, so configuration
            // continues.
            try {
                rightYAxis.typeface =
                    ResourcesCompat.getFont(this@WorkoutChartView.context, R.font.lato_regular)
            } catch (e: Resources.NotFoundException) {
                Timber.e(e, "Failed to load lato_regular font from resource")
            }

            // With force set, labelCount labels are spaced evenly from 0 to 100; the default of 5
            // gives 0, 25, 50, 75 and 100.
            rightYAxis.setLabelCount(labelCount, true)

            rightYAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return if (axis is YAxis) {
                        // do not label minimum value if additional labels are disabled
                        if (value <= 0 && !showSmallestRightYAxisLabel) "" else
                            String.format(
                                "%d",
                                viewModel.getTargetValueFromYPosition(value).roundToInt()
                            )
                    } else String.format("%d", value.toInt())
                }
            }
        }
    }

    /**
     * When the chart already has data, there are two cases. Restored entries replace all values.
     * Otherwise a current point creates data set 0 if it is missing, and the point is appended
     * only when the data holds more than one entry in total and x > 0, y >= 0, which skips the
     * origin and negative readings. The expected set is then updated in place.
     */
    private fun drawDynamicChart(
        expectedEntries: List<Entry>,
        currentPoint: Entry?,
        showExpectedLine: Boolean,
        showFillColor: Boolean,
    ) {
        val lineChart = chart ?: return
        lineChart.data?.let { data ->
            if (restoredActualEntries.isNotEmpty()) {
                lineData.clearValues()
                createUpdateActualDataSet(restoredActualEntries.toMutableList())
                restoredActualEntries = emptyList()
            } else if (currentPoint != null) {
                if (data.getDataSetByIndex(0) == null) {
                    createUpdateActualDataSet(mutableListOf(currentPoint))
                }
                if (data.entryCount > 1 && currentPoint.x > 0 && currentPoint.y >= 0) {
                    data.addEntry(currentPoint, 0)
                }
            }

            createUpdateExpectedDataSet(
                expectedEntries, showExpectedLine,
                update = true,
                showFillColor = showFillColor
            )
        } ?: let {
            // With no chart data yet, the actual set starts from the current point or the origin,
            // and lineData is attached to the chart only after both sets are built.
            createUpdateActualDataSet(mutableListOf(currentPoint ?: Entry(0f, 0f)))
            createUpdateExpectedDataSet(
                expectedEntries, showExpectedLine,
                showFillColor = showFillColor,
                update = showFillColor
            )

            lineChart.data = lineData
        }

        // Refreshes only when lineData holds data sets, so nothing is redrawn after an empty
        // build.
        if (lineData.dataSets.isNotEmpty()) {
            lineChart.data.notifyDataChanged()
            lineChart.invalidate()
        }
    }

    /**
     * Draws only on a ProgressLineChart, with the same guards as appending a point: a non-null
     * point, more than one entry in total, x > 0 and y >= 0.
     */
    private fun drawProgressBar(currentPoint: Entry?) {
        (chart as? ProgressLineChart)?.let { progressLineChart ->
            if (currentPoint != null && progressLineChart.data.entryCount > 1 && currentPoint.x > 0 && currentPoint.y >= 0) {
                progressLineChart.drawProgressBar(currentPoint)
            }
        }
    }

    override fun configureAxes(
        yLabelsSize: Float?,
        xOffset: Float?
    ) {
        // Base configuration runs first, so the left-axis settings written here take precedence
        // over any that the base sets on the same properties.
        super.configureAxes(yLabelsSize, xOffset)
        configureLeftYAxisLabels(yLabelsSize, xOffset)

        if (viewModel.brickyardOptions.contains(BrickyardOptions.SHOW_RIGHT_Y_AXIS_LABELS)) {
            configureRightYAxisLabels(yLabelsSize)
        }
    }

    override fun drawLineData(
        expectedEntries: List<Entry>,
        actualEntries: List<Entry>,
        dynamicIntervalMap: Boolean,
        currentPoint: Entry?,
        showExpectedLine: Boolean,
        showFillColor: Boolean,
    ) {
        // Dynamic maps return here without calling the base drawLineData. Progress drawing and
        // scrolling run only when there is at least one expected entry.
        if (dynamicIntervalMap) {
            drawDynamicChart(
                expectedEntries,
                currentPoint,
                showExpectedLine,
                showFillColor
            )

            expectedEntries.lastOrNull()?.let { lastExpectedDataPoint ->
                if (viewModel.isIfa) {
                    drawProgressBar(currentPoint)
                } else {
                    // The last expected entry's x is used as the workout duration.
                    val duration = lastExpectedDataPoint.x
                    // Manual and video workouts stop at 600, so the point reaches the right edge
                    // before the view moves; adaptive and standard workouts stop at 360. The or
                    // operator evaluates both flags, and any other workout uses the manual stop.
                    val stopPosition = when {
                        viewModel.isManualWorkout -> STOP_POSITION_MANUAL_WORKOUT
                        viewModel.isAdaptiveWorkout or viewModel.isStandartWorkout -> STOP_POSITION_ADAPTIVE_WORKOUT
                        viewModel.isWorkoutVideo -> STOP_POSITION_VIDEO_WORKOUT
                        else -> STOP_POSITION_MANUAL_WORKOUT
                    }
                    applyAutoScroll(stopPosition, duration, currentPoint)
                }
            }
            return
        }
        super.drawLineData(
            expectedEntries,
            actualEntries,
            dynamicIntervalMap,
            currentPoint,
            showExpectedLine,
            showFillColor
        )
    }

    companion object {
        private const val RATIO_STOP_POSITION_BEFORE_SCROLL = 0.6f
        /**
         * Ten minutes as 600f seconds, compared against entry x values; it serves as both the
         * visible window width and the duration that triggers scrolling.
         */
        private val WORKOUT_VISIBILITY_TIME_RANGE =
            TimeUnit.MINUTES.toSeconds(10).toFloat()
        /**
         * 0.6 × 600 = 360.
         */
        private val STOP_POSITION_ADAPTIVE_WORKOUT =
            RATIO_STOP_POSITION_BEFORE_SCROLL * WORKOUT_VISIBILITY_TIME_RANGE
        private val STOP_POSITION_MANUAL_WORKOUT =
            1f * WORKOUT_VISIBILITY_TIME_RANGE
        private val STOP_POSITION_VIDEO_WORKOUT =
            1f * WORKOUT_VISIBILITY_TIME_RANGE
    }
}
