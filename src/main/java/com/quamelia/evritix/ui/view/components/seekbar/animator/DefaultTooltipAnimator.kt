/*
 * Fades a seek-bar timestamp tooltip in and out, and keeps it horizontally over the time bar's
 * current progress point, clamped inside its parent's bounds. Both show and hide first cancel any
 * running property animation on the tooltip, so a fast show after hide, or the reverse, replaces
 * the earlier fade instead of fighting it. Hide waits a second before fading. Move only sets the X
 * position and does not touch opacity.
 */
package com.quamelia.evritix.ui.view.components.seekbar.animator

import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.components.seekbar.VideoPlayerProgressView
import com.quamelia.evritix.ui.view.components.seekbar.VideoTimebar
import com.quamelia.evritix.ui.view.components.seekbar.VideoTimestamp

class DefaultTooltipAnimator(
    private val showDurationMs: Long = DEFAULT_SHOW_TOOLTIP_DURATION_MS,
    private val hideDurationMs: Long = DEFAULT_HIDE_TOOLTIP_DURATION_MS
) : VideoPlayerProgressView.TooltipAnimator {
    /**
     * One accelerating interpolator is shared by both fades, so each fade starts slowly and speeds
     * up.
     */
    private val interpolator = AccelerateInterpolator()

    override fun hide(tooltip: VideoTimestamp) {
        tooltip.cancelPendingAnimation()
        // The tooltip is made visible at full opacity before the fade, so a hide that interrupts a
        // half-finished show still fades from opaque.
        tooltip.show()
        tooltip.alpha = 1f
        tooltip.animate().setDuration(hideDurationMs).setStartDelay(HIDE_TOOLTIP_ANIMATION_DELAY_MS)
            .setInterpolator(interpolator).alpha(0f).withEndAction {
                // Restore full opacity once the tooltip has faded out and is hidden.
                tooltip.alpha = 1f
                tooltip.hide()
            }
    }

    override fun move(tooltip: VideoTimestamp, timeBar: VideoTimebar) {
        // With a zero duration the tooltip is left where it is.
        if (timeBar.duration == 0L) return
        val parent = tooltip.parent as ViewGroup
        val marginParams = tooltip.layoutParams as ViewGroup.MarginLayoutParams

        // The left bound is the tooltip's layout left. Setting x only moves it by translation and
        // leaves left unchanged.
        val min = tooltip.left
        val max = parent.width - parent.paddingRight - marginParams.rightMargin
        val posX = timeBar.getCurrentProgressXOffset() - tooltip.width / 2F
        var tooltipX: Int
        // Example with min 16, max 984 and width 100: offset 50 gives posX 0, which is clamped to
        // 16. Offset 960 gives posX 910, and since 910+100 exceeds 984, X becomes 884.
        if (posX >= min && posX + tooltip.width <= max) {
            tooltipX = posX.toInt()
        } else if (posX < min) {
            tooltipX = min
        } else {
            tooltipX = max - tooltip.width
        }
        tooltip.x = tooltipX.toFloat()
    }

    override fun show(tooltip: VideoTimestamp) {
        tooltip.cancelPendingAnimation()
        tooltip.alpha = 0f
        tooltip.show()
        tooltip.animate().setStartDelay(SHOW_TOOLTIP_ANIMATION_DELAY_MS)
            .setInterpolator(interpolator)
            .setDuration(showDurationMs)
            .alpha(1f)
    }

    private fun TextView.cancelPendingAnimation() = animate().cancel()

    companion object {
        private const val DEFAULT_SHOW_TOOLTIP_DURATION_MS = 100L
        private const val DEFAULT_HIDE_TOOLTIP_DURATION_MS = 250L
        private const val SHOW_TOOLTIP_ANIMATION_DELAY_MS = 100L
        private const val HIDE_TOOLTIP_ANIMATION_DELAY_MS = 1000L
    }
}
