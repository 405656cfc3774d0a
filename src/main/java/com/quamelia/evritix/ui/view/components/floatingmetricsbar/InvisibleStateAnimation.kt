/*
 * Animates the bar into its stopped state: the info text is hidden and the start button shrinks
 * from widthChange to zero. In landscape the listener then gets onCollapsed, and its callback
 * hides the metrics and shows the info panel with the stop headline. The settings button is
 * disabled after onCollapsed is called.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding
import com.quamelia.evritix.util.handleIn

internal class InvisibleStateAnimation(
    private val binding: ViewFloatingMetricsBarBinding,
    private val barView: FloatingMetricsBarView,
    private val widthChange: Int
) : () -> Unit {
    override fun invoke() {
        // Hide info text
        binding.infoText.visibility = View.INVISIBLE

        barView.animateChanges({
            val newWidth = widthChange.toFloat() * (1 - it)
            barView.updateWidth(binding.startBtn, newWidth.toInt())
        }) {
            // In portrait nothing else runs, so the metrics stay shown and the settings button
            // stays enabled.
            if (barView.isLandscape().not()) return@animateChanges

            barView.onBarWidthChangedListener?.onCollapsed(widthChange) {
                // Hide metrics
                binding.metricsContainer.visibility = View.INVISIBLE

                binding.infoPanel.visibility = View.VISIBLE
                binding.infoText.visibility = View.VISIBLE
                binding.infoText.setMessages(
                    listOf(barView.resources.getString(R.string.eStop_headline))
                )
            }

            binding.settingsBtn.isEnabled = false
        }.handleIn(barView.animationRegistry)
    }
}
