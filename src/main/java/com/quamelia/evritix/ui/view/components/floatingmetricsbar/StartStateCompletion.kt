/*
 * Ends the start transition: the info panel is hidden with its alpha reset to 1, the listener is
 * told the bar collapsed by collapseWidth, and the metrics container is shown and faded in.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class StartStateCompletion(
    private val binding: ViewFloatingMetricsBarBinding,
    private val barView: FloatingMetricsBarView,
    private val collapseWidth: Int
) : () -> Unit {
    override fun invoke() {
        binding.infoPanel.alpha = 1F
        binding.infoPanel.visibility = View.GONE
        barView.onBarWidthChangedListener?.onCollapsed(collapseWidth)
        binding.metricsContainer.visibility = View.VISIBLE
        barView.fadeIn(binding.metricsContainer)
    }
}
