/*
 * Restyles a bar button as filled or outlined, optionally replaces the start button's text, and
 * then fades the given view in over duration.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R

/**
 * textId is 0 if there is none.
 */
internal class UpdateTextAction(
    private val textView: TextView,
    private val filled: Boolean,
    private val barView: FloatingMetricsBarView,
    private val textId: Int,
    private val duration: Long
) : () -> Unit {
    override fun invoke() {
        // isActivated mirrors filled, so drawables that depend on the activated state follow it.
        textView.isActivated = filled
        // When filled, the foreground is cleared and only the start button gets the primary text
        // colour; otherwise the start button gets the outline foreground and white text.
        if (filled) {
            textView.foreground = null
            if (textView == barView.binding.startBtn) {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.primary_text))
            }
        } else {
            barView.binding.startBtn.foreground =
                ContextCompat.getDrawable(textView.context, R.drawable.outline_button)
            barView.binding.startBtn.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        }
        // A textId of 0 keeps the current text.
        if (textId != 0) {
            barView.binding.startBtn.setText(textId)
        }
        barView.fadeIn(textView, duration)
    }
}
