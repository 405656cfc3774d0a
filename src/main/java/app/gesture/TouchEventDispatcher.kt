/*
 * Feeds every touch event to a gesture detector built on the given listener, and also hands each
 * ACTION_UP event straight to that same listener.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesListener

class TouchEventDispatcher(
    private val gestureListener: GesturesListener,
    private val defaultGesturesDetector: GestureDetectorCompat
) {
    constructor(context: Context, gestureListener: GesturesListener) :
            this(
                gestureListener,
                GestureDetectorCompat(context, gestureListener)
            )

    fun dispatchTouchEvent(event: MotionEvent) {
        defaultGesturesDetector.onTouchEvent(event)

        // Masking strips the pointer-index bits from the action before the comparison.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            gestureListener.p(event)
        }
    }
}
