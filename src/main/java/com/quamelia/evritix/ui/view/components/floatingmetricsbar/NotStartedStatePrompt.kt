/*
 * Shows the not-started prompt: the info text gets the workout name followed by the press-start
 * message, the start button is made visible and faded in, and the settings button is enabled.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding

internal class NotStartedStatePrompt(
    private val binding: ViewFloatingMetricsBarBinding,
    private val barView: FloatingMetricsBarView
) : () -> Unit {
    override fun invoke() {
        binding.infoText.setMessages(
            listOf(
                barView.config.workoutName,
                barView.resources.getString(R.string.press_start_prompt)
            )
        )
        binding.startBtn.visibility = View.VISIBLE
        barView.fadeIn(binding.startBtn)

        binding.settingsBtn.isEnabled = true
    }
}
