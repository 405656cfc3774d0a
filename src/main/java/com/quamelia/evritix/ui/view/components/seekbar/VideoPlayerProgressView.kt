/*
 * A seek bar view that inflates a layout holding a VideoTimebar and a VideoTimestamp tooltip, and
 * passes duration, position, enabled state and buffering through to the timebar. While attached to
 * a window, an internal scrub listener on the timebar copies each scrub position back as the
 * progress. When the tooltip is enabled, that listener moves and relabels the tooltip through the
 * animator, shows it on scrub start and hides it on stop. It then forwards each event to the
 * caller's listener. Touch interception decides whether a gesture reaches the timebar at all.
 */
package com.quamelia.evritix.ui.view.components.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.quamelia.evritix.databinding.LayoutSeekbarBinding
import com.quamelia.evritix.ui.view.components.seekbar.animator.DefaultTooltipAnimator
import com.quamelia.evritix.util.binding.inflater

import kotlin.LazyThreadSafetyMode

class VideoPlayerProgressView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val tooltipAnimator = DefaultTooltipAnimator()
    /**
     * The first access inflates the layout and attaches it as a child of this view; the lazy is
     * unsynchronized, so it must first be touched on a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutSeekbarBinding.inflate(inflater, this, true)
    }
    private val timebarView by lazy {
        binding.seekbarTimebar
    }
    private val timestampView by lazy {
        binding.seekbarTimestamp
    }
    private var scrubListener: TimeBar.OnScrubListener? = null

    /**
     * The initializer does not run the setter, so the tooltip's visibility stays as the layout
     * defines it until this is assigned.
     */
    var isTimestampTooltipEnabled = false
        set(value) {
            timestampView.isVisible = value
            field = value
        }

    fun enableBuffering(playerView: PlayerView) {
        timebarView.enableBuffering(playerView)
    }

    fun getDuration() = timebarView.getDuration()
    fun setDuration(value: Long) = timebarView.setDuration(value)

    fun getProgress() = timebarView.getPosition()
    fun setProgress(value: Long) = timebarView.setPosition(value)

    fun isDraggingEnabled() = timebarView.isEnabled
    fun setDraggingEnabled(value: Boolean) {
        timebarView.isEnabled = value
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        timebarView.addListener(timeBarListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timebarView.removeListener(timeBarListener)
        // The caller's listener is dropped on detach, so after reattaching it must be set again
        // through setOnScrubListener.
        scrubListener = null
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A press that starts on the scrubber is left to the timebar instead of being intercepted
        return when (isDraggingEnabled()) {
            true -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning false lets the timebar receive the press; for example, with
                        // the scrubber at x=300 and a drag size of 24, a press at x=310 falls
                        // inside 276..324 and is not intercepted.
                        !timebarView.getScrubberRect().contains(event.x.toInt(), event.y.toInt())
                    }
                    else -> super.onTouchEvent(event)
                }
            }
            else -> true
        }
    }

    fun setOnScrubListener(listener: TimeBar.OnScrubListener) {
        scrubListener = listener
    }

    private val timeBarListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            // Mirroring the position keeps getProgress and the scrubber hit rectangle in step with
            // the drag.
            setProgress(position)
            if (isTimestampTooltipEnabled) {
                updateTimestampPosition(position)
                showTimestamp()
            }

            // The caller is notified last, so it sees the progress and tooltip already updated.
            scrubListener?.onScrubStart(timeBar, position)
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            setProgress(position)
            if (isTimestampTooltipEnabled) {
                updateTimestampPosition(position)
            }

            scrubListener?.onScrubMove(timeBar, position)
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            setProgress(position)
            if (isTimestampTooltipEnabled) {
                // On stop the tooltip is only hidden; its last position and text are left in
                // place.
                hideTimestamp()
            }

            scrubListener?.onScrubStop(timeBar, position, canceled)
        }

        private fun updateTimestampPosition(progress: Long) {
            // Moving comes before relabeling, and both follow setProgress, so the animator works
            // from the timebar's updated progress offset.
            tooltipAnimator.move(timestampView, timebarView)
            timestampView.displayProgress(progress)
        }

        private fun showTimestamp() {
            tooltipAnimator.show(binding.seekbarTimestamp)
        }

        private fun hideTimestamp() {
            tooltipAnimator.hide(binding.seekbarTimestamp)
        }
    }

    /**
     * Contract used by the scrub listener: move is called on each scrub start and move, show on
     * start and hide on stop.
     */
    interface TooltipAnimator {
        fun move(tooltip: VideoTimestamp, timeBar: VideoTimebar)
        fun show(tooltip: VideoTimestamp)
        fun hide(tooltip: VideoTimestamp)
    }
}
