/*
 * Filters touches only at press time; once a press is accepted, the following moves and release
 * get standard seek bar handling.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar that only accepts a press within an enlarged area around its thumb. */
class VideoPlayerSeekBar(context: Context, attributes: AttributeSet) : AppCompatSeekBar(context, attributes) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Pixels added on each side of the thumb bounds; a thumb spanning x 100 to 140 accepts
        // presses from 50 to 190.
        val touchArea = 50
        return if (event?.action == MotionEvent.ACTION_DOWN) {
            val bounds = thumb.bounds
            val padded = Rect(bounds.left - touchArea,
                    bounds.top - touchArea,
                    bounds.right + touchArea,
                    bounds.bottom + touchArea)
            // Returning false on a press declines the whole gesture, so its later events are not
            // delivered to this view.
            if (padded.contains(event.x.toInt(), event.y.toInt()))
                super.onTouchEvent(event)
            else
                false
        } else {
            super.onTouchEvent(event)
        }
    }
}
