package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar that can report touches to a listener instead of shielding them from its parent.
 */
class TouchInterceptableSeekbar : AppCompatSeekBar {

    var interceptedTouchListener: InterceptedTouchListener? = null

    var interceptTouch: Boolean = false

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = android.R.attr.seekBarStyle)
            : super(context, attrs, defStyleAttr)

    /**
     * While [interceptTouch] is set, every touch is reported to [interceptedTouchListener].
     * Otherwise the parent is kept from intercepting events between press and release.
     * The event is always passed on to the SeekBar and reported as consumed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (interceptTouch) {
            interceptedTouchListener?.onSeekbarTouchIntercepted()
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            // Keeps a scrolling parent from taking over the drag once the press lands here.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event?.action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false)
        }

        super.onTouchEvent(event)
        // Returned even while touches are intercepted, so the event never falls through to views
        // behind.
        return true
    }

    interface InterceptedTouchListener {
        fun onSeekbarTouchIntercepted()
    }
}
