/*
 * Runs when an add animation ends: it swaps the views in binding.viewGarden for the real metric
 * view inside its holder, then refreshes the info panel width, fades the view in and signals
 * completion.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import android.view.ViewGroup
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class AddCompletionAction(
    private val binding: ViewFloatingMetricsBarBinding,
    private val holder: FloatingMetricsBarView.MetricsHolderView,
    private val metricsView: View?,
    private val metricsViewParams: ViewGroup.LayoutParams,
    private val barView: FloatingMetricsBarView
) : () -> Unit {
    override fun invoke() {
        binding.viewGarden.removeAllViews()
        // With a null metricsView the holder stays empty and nothing fades in, but
        // onOperationCompleted is still called.
        metricsView?.let { holder.addView(it, metricsViewParams) }
        barView.updateInfoPanelWidth()
        metricsView?.let {
            barView.fadeIn(it)
        }
        barView.onOperationCompleted()
    }
}
