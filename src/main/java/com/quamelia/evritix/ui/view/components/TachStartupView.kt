package com.quamelia.evritix.ui.view.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * The dial shown as the tachometer starts: [runStartupAnimation] sweeps it up to full and back to
 * empty once, then it stays empty.
 */
class TachStartupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TachView(context, attrs) {

    private val sweep = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
        duration = 1200L
        addUpdateListener { progress = it.animatedValue as Float }
    }

    fun runStartupAnimation() {
        sweep.start()
    }

    override fun onDetachedFromWindow() {
        sweep.cancel()
        super.onDetachedFromWindow()
    }
}
