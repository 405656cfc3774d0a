/*
 * Animates the bar into its completed state as a chain of animations, each registered in
 * barView.animationRegistry. The info text is hidden while the start button shrinks from
 * initialWidth to zero. Only in landscape does the listener then get onCollapsed. Its callback
 * grows the info panel, sets the upper-cased completion message and fades the text in once that
 * growth ends.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding
import com.quamelia.evritix.util.handleIn
import java.util.Locale

internal class CompletedStateAnimation(
    private val binding: ViewFloatingMetricsBarBinding,
    private val barView: FloatingMetricsBarView,
    private val initialWidth: Int
) : () -> Unit {
    override fun invoke() {
        binding.infoText.visibility = View.INVISIBLE
        barView.animateChanges({
            // Progress 0 keeps initialWidth and progress 1 reaches zero; e.g. 120 px at 0.25 gives
            // 90.
            val newWidth = initialWidth.toFloat() * (1 - it)
            barView.updateWidth(binding.startBtn, newWidth.toInt())
        }) {
            // In portrait the chain stops here, leaving the button collapsed and the info text
            // invisible.
            if (barView.isLandscape().not()) return@animateChanges

            barView.onBarWidthChangedListener?.onCollapsed(initialWidth) {
                // Animate infoPanel with metrics behind it
                binding.metricsContainer.visibility = View.INVISIBLE
                binding.metricsContainer.alpha = 1F
                val startWidth = binding.metricsContainer.width
                // Extra width is the smaller of configMaxWidth and the container's share of
                // config.maxWidth, minus the current width; e.g. maxWidth 1000, bar 800, container
                // 300 and configMaxWidth 400 give min(400, 500) - 300 = 100.
                val targetWidth = minOf(
                    barView.configMaxWidth,
                    barView.config.maxWidth - barView.width + startWidth
                ) - startWidth

                val infoPanelWidth = targetWidth + barView.infoPanelWrapperHorizontalMargin
                barView.onBarWidthChangedListener?.beforeExpanded(infoPanelWidth)

                binding.infoPanel.visibility = View.VISIBLE
                barView.updateWidth(binding.infoPanel, startWidth)
                binding.infoText.setMessages(
                    listOf(
                        barView.resources
                            .getString(R.string.workout_complete)
                            .uppercase(Locale.getDefault())
                    )
                )
                barView.animateChanges({
                    val newWidth = startWidth + (infoPanelWidth * it).toInt()
                    barView.updateWidth(binding.infoPanel, newWidth)
                }) {
                    binding.infoText.visibility = View.VISIBLE
                    barView.fadeIn(binding.infoText)
                }.handleIn(barView.animationRegistry)
            }
        }.handleIn(barView.animationRegistry)
    }
}
