/*
 * Per-frame progress callback that grows a metric holder toward the current width of
 * binding.viewGarden.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class AddWidthUpdater(
    private val binding: ViewFloatingMetricsBarBinding,
    private val barView: FloatingMetricsBarView,
    private val holder: FloatingMetricsBarView.MetricsHolderView
) : (@ParameterName("progress") Float) -> Unit {
    override fun invoke(progress: Float) {
        // Width scales linearly with progress: a 300 px viewGarden at progress 0.5 gives 150 px,
        // and toInt truncates any fraction.
        val newWidth = (binding.viewGarden.width * progress).toInt()
        barView.updateWidth(holder, newWidth)
    }
}
