/*
 * Progress callback that narrows the info panel by collapseWidth over the course of the animation.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class StartStateWidthUpdater(
    private val initialWidth: Int,
    private val collapseWidth: Int,
    private val barView: FloatingMetricsBarView,
    private val binding: ViewFloatingMetricsBarBinding
) : (@ParameterName("progress") Float) -> Unit {
    override fun invoke(progress: Float) {
        // E.g. initialWidth 500 and collapseWidth 200 at progress 0.5 give 400; at progress 1 the
        // panel is 300 wide.
        val newWidth = initialWidth.toFloat() - (collapseWidth * progress)
        barView.updateWidth(binding.infoPanel, newWidth.toInt())
    }
}
