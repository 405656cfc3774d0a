package com.quamelia.evritix.util

import android.view.MotionEvent
import android.view.View
import com.quamelia.evritix.ui.view.activity.BaseActivity

class DialogFragmentOnTouchListener(val baseActivity: BaseActivity?) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        // Notify the activity of the interaction; the event itself is not consumed
        view?.performClick()
        baseActivity?.onInteraction()
        // Returning false lets the touch continue to normal handling.
        return false
    }
}
