package com.quamelia.evritix.ui.view.activity

import android.view.View
import com.quamelia.evritix.extensions.animateAlpha
import com.quamelia.evritix.extensions.isVisible
import com.quamelia.evritix.util.AnimationCompleteListener

fun setFadeVisible(view: View, visible: Boolean) {

    // No change when the view already has the requested visibility.
    if (view.isVisible == visible) return

    // The first call on a view sets visibility without animation and marks the view via its tag;
    // later calls fade.
    if (view.tag == null) {
        view.tag = true
        view.visibility = if (visible) View.VISIBLE else View.GONE
    } else {
        // A running fade is cancelled so its completion cannot override the new state.
        view.animate().cancel()
        if (visible) {
            view.visibility = View.VISIBLE
            view.alpha = 0f
            view.animateAlpha(1f, 500L, AnimationCompleteListener { view.alpha = 1f })
        } else {
            view.animateAlpha(0f, 500L, AnimationCompleteListener {
                // Alpha is reset to 1 after hiding so a later plain visibility change shows the
                // view opaque.
                view.alpha = 1f
                view.visibility = View.GONE
            })
        }
    }
}
