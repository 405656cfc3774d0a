package com.quamelia.evritix.ui.view.components

import android.view.View
import android.view.ViewGroup

/**
 * Throws ClassCastException if the view's parent does not use MarginLayoutParams; the margin is
 * rounded, e.g. 12.5f gives 13.
 */
fun setEndMargin(view: View, endMargin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        params.topMargin,
        Math.round(endMargin),
        params.bottomMargin
    )
    // Reassigning layoutParams makes the view request a new layout.
    view.layoutParams = params
}

/**
 * Sets the left margin, so in right-to-left layouts this is the physical left, not the start.
 */
fun setStartMargin(view: View, startMargin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        Math.round(startMargin),
        params.topMargin,
        params.rightMargin,
        params.bottomMargin
    )
    view.layoutParams = params
}
