package com.quamelia.evritix.ui.view.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * The dial shown as the tachometer starts: it sweeps up to full and back to empty once when it is
 * attached, then stays empty.
 */
class TachStartupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TachView(context, attrs) {

    private val sweep = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
        duration = 1200L
        addUpdateListener { progress = it.animatedValue as Float }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sweep.start()
    }

    override fun onDetachedFromWindow() {
        sweep.cancel()
        super.onDetachedFromWindow()
    }
}
