/*
 * Builds window parameters for an overlay anchored at the top-left corner, using the caller's
 * window type.
 */
package com.quamelia.evritix.service.overlay

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager

@SuppressLint("RtlHardcoded")
fun getTransparentOverlayParams(layoutType: Int): WindowManager.LayoutParams {
    val params = WindowManager.LayoutParams(5, 2500, layoutType, 40, -2).apply {
        gravity = Gravity.LEFT or Gravity.TOP
    }
    return params
}
