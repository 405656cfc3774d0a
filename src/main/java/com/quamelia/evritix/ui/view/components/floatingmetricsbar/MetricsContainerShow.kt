/*
 * Completion callback that makes the metrics container visible again, with no fade, leaving its
 * alpha as it is.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class MetricsContainerShow(
    private val binding: ViewFloatingMetricsBarBinding
) : () -> Unit {
    override fun invoke() {
        binding.metricsContainer.visibility = View.VISIBLE
    }
}
