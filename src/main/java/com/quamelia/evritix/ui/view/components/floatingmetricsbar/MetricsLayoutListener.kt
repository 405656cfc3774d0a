/*
 * Rebuilds the metric cells once the bar has been laid out. It computes the slot left for metrics
 * and replaces every child of the metrics container with one MetricsHolderView per metric, each
 * wrapping a view from generateMetricsView. It then waits for the container's own next layout
 * before calling onLaidOut. Cell widths come from barView.maxCellWidth, so that value has to be
 * set before this runs.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding
import com.quamelia.evritix.metrics.MetricItemInfo
import kotlin.math.min

internal class MetricsLayoutListener(
    private val barView: FloatingMetricsBarView,
    private val binding: ViewFloatingMetricsBarBinding,
    private val metrics: List<MetricItemInfo>,
    private val onLaidOut: () -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Runs only once and then removes itself
        v.removeOnLayoutChangeListener(this)

        // The slot is the config width minus the bar's parts other than the info panel, capped at
        // configMaxWidth; e.g. maxWidth 900, bar 700 and panel 400 give min(600, configMaxWidth).
        val metricsSlot = min(
            barView.config.maxWidth - (binding.barContainer.width - binding.infoPanel.width),
            barView.configMaxWidth
        )
        binding.metricsContainer.removeAllViews()

        metrics.forEachIndexed { i, metric ->
            val width = if (i == barView.config.maxCells - 1) {
                // Only the cell at index maxCells - 1 is trimmed to what the slot has left; e.g.
                // slot 500, cell width 180 and i 2 give min(180, 140) = 140.
                min(barView.maxCellWidth, metricsSlot - i * barView.maxCellWidth)
            } else {
                barView.maxCellWidth
            }
            val holder = FloatingMetricsBarView.MetricsHolderView(barView.context)
            holder.addView(barView.generateMetricsView(metric.metricType, width))
            binding.metricsContainer.addView(holder)
        }

        // Run the completion action on the container's next layout
        binding.metricsContainer.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Runs only once and then removes itself
                v.removeOnLayoutChangeListener(this)
                onLaidOut()
            }
        })
    }
}
