/*
 * A DefaultTimeBar that also stores the duration and position it is given, so they can be read
 * back. From those values it computes the scrubber's horizontal offset and a touch rectangle
 * around it, which the parent uses to decide whether a press reaches the bar. A self-reposting
 * runnable on the main looper copies the player's buffered position onto the bar until the view is
 * detached.
 */
package com.quamelia.evritix.ui.view.components.seekbar

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.quamelia.evritix.R

class VideoTimebar(
    context: Context,
    attrs: AttributeSet?
) : DefaultTimeBar(context, attrs) {

    private val dragSize = resources.getDimensionPixelSize(R.dimen.video_seekbar_thumb_drag_size)
    internal var duration = 0L
    private var progress = 0L


    // Periodically copies the player's buffered position onto the bar
    fun enableBuffering(playerView: PlayerView) {
        // Pending runnables are cleared first, so repeated calls do not start a second polling
        // loop.
        bufferingHandler.removeCallbacksAndMessages(null)
        bufferingHandler.post(object : Runnable {
            override fun run() {
                playerView.player?.let {
                    setBufferedPosition(it.bufferedPosition)
                }
                // It reposts even when the player is null, so polling continues until the handler
                // is cleared.
                bufferingHandler.postDelayed(this, BUFFERING_PROGRESS_UPDATE_INTERVAL_MS)
            }
        })
    }

    fun getDuration() = duration
    override fun setDuration(duration: Long) {
        super.setDuration(duration)
        this.duration = duration
    }

    fun getPosition() = progress
    override fun setPosition(position: Long) {
        super.setPosition(position)
        this.progress = position
    }

    fun getCurrentProgressXOffset(): Float {
        val leftOffset = left.toFloat()
        // Example: left=40, right=1040, progress=30000, duration=120000 gives 40 + 1000 × 0.25 =
        // 290; with duration 0 the float division yields NaN or infinity.
        return leftOffset + ((right - leftOffset) * (progress.toFloat() / duration))
    }

    fun getScrubberRect(): Rect {
        val currentProgressXOffset = getCurrentProgressXOffset()
        // The rectangle spans dragSize on each side of the offset and the bar's full height, so an
        // offset of 290 with a dragSize of 24 covers 266..314.
        return Rect(
            (currentProgressXOffset - dragSize).toInt(),
            top,
            (currentProgressXOffset + dragSize).toInt(),
            bottom
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bufferingHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val BUFFERING_PROGRESS_UPDATE_INTERVAL_MS = 200L

        /**
         * Shared by every instance, so removeCallbacksAndMessages(null) clears pending runnables
         * whichever timebar posted them.
         */
        internal val bufferingHandler = Handler(Looper.getMainLooper())
    }
}
