/*
 * One-shot layout listener that puts the bar in its initial layout. The info panel is shown at
 * configMaxWidth plus its wrapper margin while the metrics container is hidden. The panel messages
 * are then refreshed, and the bar itself is made visible.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class InitialStateLayoutListener(
    private val binding: ViewFloatingMetricsBarBinding,
    private val barView: FloatingMetricsBarView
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

        binding.infoPanel.visibility = View.VISIBLE
        binding.metricsContainer.visibility = View.INVISIBLE
        barView.updateWidth(
            binding.infoPanel, barView.configMaxWidth + barView.infoPanelWrapperHorizontalMargin
        )
        barView.updateInfoPanelMessages()
        // Visibility is set last, so the bar appears only after the panel has been sized and
        // filled.
        barView.visibility = View.VISIBLE
    }
}
