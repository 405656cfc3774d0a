/*
 * One-shot layout listener that derives barView.maxCellWidth from the configured bar width and
 * maxCells.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import kotlin.math.min

internal class MaxCellWidthLayoutListener(
    private val config: FloatingMetricsBarConfig,
    private val barView: FloatingMetricsBarView,
    private val maxCells: Int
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

        // The room for metrics is the config width minus every part of the bar except the metrics
        // container.
        val maxWidth = (config.maxWidth - barView.width + barView.binding.metricsContainer.width)
        // For example, maxWidth 600, 3 cells and margins of 8 and 8 give 184, then capped by
        // configMaxCellWidth; maxCells must be positive, since integer division by zero throws.
        val cellWidth =
            maxWidth / maxCells -
                    barView.metricContainerStartMarginPixels -
                    barView.metricContainerEndMarginPixels
        barView.maxCellWidth = min(cellWidth, barView.configMaxCellWidth)
    }
}
