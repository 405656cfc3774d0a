/*
 * A constraint layout that inflates the workout controls layout into itself and exposes its stop
 * button, play/pause button and instruction text. show and hide toggle the overlay's visibility
 * and pick the play or pause icon. setupAlignPlayPauseToCenterOf keeps the play/pause button
 * centered over another view by rewriting the button's margins after each layout of that view.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.R

public class WorkoutControlsOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Looked up on first access, which finds the view because the init block has already inflated
     * the layout into this view.
     */
    public val stopButton: Button by lazy { findViewById(R.id.stop_workout_button) }

    public val playPauseButton: ImageView by lazy { findViewById(R.id.play_pause_button) }

    public val instructionsText: TextView by lazy { findViewById(R.id.instruction_text) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_workout_controls_overlay, this, true)
    }

    /**
     * Each call adds a new listener that is never removed.
     */
    public fun setupAlignPlayPauseToCenterOf(alignView: View) {
        alignView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val location = IntArray(2)
            val parentLocation = IntArray(2)

            alignView.getLocationInWindow(location)
            this.getLocationInWindow(parentLocation)

            // Example: align view at window (0, 300) sized 200x200, button 60x60, overlay at
            // window y 100: left = 0 + 70 = 70, top = 300 + 70 - 100 = 270.
            val leftPosition = location[0] + (alignView.width - playPauseButton.width) / 2
            val topPosition = (location[1] + (alignView.height - playPauseButton.height) / 2) - parentLocation[1]

            // Prevent unnecessary layout updates
            if (leftPosition == ((playPauseButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) &&
                topPosition == ((playPauseButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            ) {
                // Reassigning layoutParams requests another layout, so matching margins return
                // early.
                return@addOnLayoutChangeListener
            }

            playPauseButton.run {
                val lp = (this.layoutParams as ViewGroup.MarginLayoutParams)
                lp.leftMargin = leftPosition
                lp.topMargin = topPosition
                this.layoutParams = lp
            }
        }
    }

    /**
     * A paused workout shows the play icon. The stop button stays gone unless requested.
     */
    public fun show(isWorkoutPaused: Boolean, showStopButton: Boolean = false) {
        val buttonDrawableId = if (isWorkoutPaused) {
            R.drawable.ic_play_large
        } else {
            R.drawable.ic_pause_large
        }

        stopButton.visibility = if (showStopButton) View.VISIBLE else View.GONE

        playPauseButton.setImageResource(buttonDrawableId)

        this.visibility = View.VISIBLE
    }

    public fun hide(isWorkoutRunning: Boolean) {
        val buttonDrawableId = if (isWorkoutRunning) {
            R.drawable.ic_pause_large
        } else {
            R.drawable.ic_play_large
        }

        playPauseButton.setImageResource(buttonDrawableId)

        // INVISIBLE keeps the overlay's layout space, unlike GONE.
        this.visibility = View.INVISIBLE
    }
}
