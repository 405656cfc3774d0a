/*
 * Removes one metric cell: the holder is emptied at once, then its width shrinks from initialWidth
 * to zero.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding
import com.quamelia.evritix.util.handleIn

internal class RemoveAnimationAction(
    private val holder: FloatingMetricsBarView.MetricsHolderView,
    private val barView: FloatingMetricsBarView,
    private val initialWidth: Int,
    private val binding: ViewFloatingMetricsBarBinding
) : () -> Unit {
    override fun invoke() {
        holder.removeAllViews()
        barView.animateChanges({
            val newWidth = (1 - it) * initialWidth
            barView.updateWidth(holder, newWidth.toInt())
        }) {
            // After the animation the holder is detached, the listener gets onCollapsed with
            // onOperationCompleted as its callback, and the info panel width is refreshed.
            binding.metricsContainer.removeView(holder)
            barView.onBarWidthChangedListener?.onCollapsed(
                initialWidth, barView::onOperationCompleted
            )
            barView.updateInfoPanelWidth()
        }.handleIn(barView.animationRegistry)
    }
}
