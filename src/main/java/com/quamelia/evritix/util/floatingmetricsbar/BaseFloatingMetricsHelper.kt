/*
 * Builds the window parameters and screen geometry that floating overlay helpers share. The
 * default parameters describe a non-focusable, translucent application overlay anchored at the
 * top-left with window animations off, and subclasses may override them. The available screen area
 * is the display bounds shrunk by the system bar insets, and both values fall back to a default
 * when reading the current window metrics throws.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.graphics.Insets
import android.graphics.PixelFormat
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

open class BaseFloatingMetricsHelper {

    companion object {
        const val ANCHOR_LIMIT = 40
    }

    protected open fun createDefaultLayoutParams() =
        WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            windowAnimations = 0
            // START or TOP makes the x and y offsets in these params count from the top-left
            // corner.
            gravity = Gravity.START or Gravity.TOP
        }

    protected fun getScreenAvailableArea(windowManager: WindowManager): Rect {
        val systemInsets = getWindowInsets(windowManager)

        val screenAvailableBounds: Rect = runCatching {
            windowManager.currentWindowMetrics.bounds
        }.getOrElse {
            DisplayMetrics().apply {
                windowManager.defaultDisplay.getRealMetrics(this)
            }.let {
                Rect(0, 0, it.widthPixels, it.heightPixels)
            }
        }

        // Each edge is moved inward by its inset, e.g. bounds 0,0,1080,2400 with top 63 and bottom
        // 126 give 0,63,1080,2274.
        return Rect(
            screenAvailableBounds.left + systemInsets.left,
            screenAvailableBounds.top + systemInsets.top,
            screenAvailableBounds.right - systemInsets.right,
            screenAvailableBounds.bottom - systemInsets.bottom
        )
    }

    protected fun getWindowInsets(windowManager: WindowManager) =
        runCatching {
            windowManager.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        }.getOrDefault(Insets.NONE)
}
