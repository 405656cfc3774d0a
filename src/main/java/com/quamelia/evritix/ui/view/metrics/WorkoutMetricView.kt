/*
 * Shows a workout's actual entries against its expected entries as a line chart, fed by a
 * WorkoutMetricParamsProvider. Subscribing stores the provider's chart view model, then two
 * observers drive the chart. Chart duration updates build a WorkoutChartView wrapper and post a
 * redraw. Workout data updates push new points into the view model and draw them. The view model,
 * the wrapper and the reconfigure flag are state shared by both observers, and detaching drops the
 * wrapper, so nothing draws until the next duration update rebuilds it.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.WorkoutMetricParamsProvider
import com.quamelia.evritix.ui.view.components.brickyardchartview.ProgressLineChart
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.util.extensions.isPreQ
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.EmptyInWorkoutChartViewModel

class WorkoutMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrsResId: Int = 0,
    defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<WorkoutMetricParamsProvider>(context, attrs, attrsResId, defStyleRes) {

    /**
     * Every use goes through ?., so data that arrives before configureBurnRateChart has built this
     * wrapper is silently skipped.
     */
    private var workoutChartView: WorkoutChartView? = null
    private val workoutChart: ProgressLineChart
    /**
     * Empty placeholder until subscribeMetricParametersProvider swaps in the provider's model.
     */
    private var chartViewModel: DynamicChartViewModel = EmptyInWorkoutChartViewModel()
    /**
     * Starts true so the first duration update builds the wrapper; the data observer sets it
     * whenever the provider returns a view model not equal to the previous one.
     */
    private var reconfigureChartView = true

    init {
        val layoutId = if (isFloating) {
            R.layout.metric_workout_floating
        } else {
            R.layout.metric_workout
        }
        inflate(context, layoutId, this)

        workoutChart = findViewById(R.id.workout_chart)

        if(isPreQ()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Offsets are applied on every call, but the wrapper is rebuilt only when it is missing or
     * flagged; a duration of 1800 gives an x-axis maximum of 1800f, while 0 falls back to the view
     * model's xAxisMaximum.
     */
    private fun configureBurnRateChart(chartDuration: Int) {
        val context = context ?: return

        workoutChart.minOffset = 0f
        workoutChart.setExtraOffsets(4f, 0f, 4f, 0f)

        if (workoutChartView == null || reconfigureChartView) {
            val chartView = WorkoutChartView(workoutChart, context, chartViewModel)
            chartView.configureChart()
            chartView.configureAxes()
            chartView.hideYAxis()
            chartView.hideXAxis()
            chartView.setXAxisMaximum(if (chartDuration == 0) {
                chartViewModel.xAxisMaximum
            } else {
                chartDuration.toFloat()
            })
            chartView.expectedLineColor = ContextCompat.getColor(context, R.color.black_0)

            workoutChartView = chartView
        }

        // Posting runs the redraw later on the chart's message queue, after the wrapper assignment
        // above.
        workoutChart.post {
            redrawChartData()
        }
    }

    private fun drawChartData() =
        chartViewModel.actualEntries?.let { actualEntries ->
            workoutChartView?.drawLineData(
                chartViewModel.expectedEntries,
                actualEntries,
                true,
                chartViewModel.currentPoint
            )
        }

    /**
     * A provider value of 1200 gives 1200f; a null, zero or negative value falls back to the view
     * model's xAxisMaximum.
     */
    private fun getChartDuration() = metricParametersProvider?.getChartDurationValue()?.value?.takeIf {
        it > 0
    }?.toFloat() ?: chartViewModel.xAxisMaximum

    private fun redrawChartData() {
        chartViewModel.actualEntries?.run {
            // With zero or one actual entries nothing is updated or drawn, since a line needs two
            // points.
            if (size > 1) {
                workoutChartView?.updateDataset(this)
                drawChartData()
            }
        }
    }

    private fun updateGraph(elapsedWorkoutTime: Float, burnRate: Float, distance: Double?) {
        // The dataset is pushed to the wrapper only when the view model reports its entries
        // changed, but the draw below runs on every update.
        if (chartViewModel.getChangedAfterUpdatingEntries(elapsedWorkoutTime,
                distance, burnRate)
        ) {
            chartViewModel.actualEntries?.let {
                workoutChartView?.updateDataset(it, getChartDuration())
            }
        }

        drawChartData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the wrapper is released; the view model and the flag survive a reattach.
        workoutChartView = null
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: WorkoutMetricParamsProvider) {
        chartViewModel = metricParametersProvider.getChartViewModel()
        metricParametersProvider.getWorkoutData().observe(this) { data ->
            val tmpViewModel = chartViewModel
            // The view model is re-read before the null check, so a swap is recorded even for a
            // null emission.
            chartViewModel = metricParametersProvider.getChartViewModel()
            reconfigureChartView = tmpViewModel != chartViewModel
            data ?: return@observe

            updateGraph(
                elapsedWorkoutTime = data.elapsedTime.toFloat(),
                burnRate = data.burnRate.toFloat(),
                distance = data.distanceInMiles
            )
        }
        // Null durations are ignored; each non-null value reconfigures and redraws the chart.
        metricParametersProvider.getChartDurationValue().observe(this) { chartDuration ->
            chartDuration ?: return@observe
            configureBurnRateChart(chartDuration)
        }
    }
}
