/*
 * Moves a window view to follow the latest destination point, updating its layout every 20 ms on
 * the main looper. start posts the repeating callback, updateDestPoint changes its target and stop
 * removes it; an IllegalArgumentException from the window manager also stops it.
 */
package com.quamelia.evritix.util

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import timber.log.Timber

/**
 * Repeatedly moves a window view so that it follows the current destination point
 * */
class Dragger(
    private val windowManager: WindowManager,
    private val barLayoutParams: WindowManager.LayoutParams,
    private val windowTopInset: Int,
    private val view: View,
    private val touchPoint: Point,
    startPoint: Point
) {

    private val handler = Handler(Looper.getMainLooper())

    private var currentPoint: Point = startPoint
    private lateinit var callback: Runnable

    init {
        callback = Runnable {
            // Point (300, 500), touch point (20, 30) and inset 50 give x 280 and y 420.
            barLayoutParams.x = currentPoint.x - touchPoint.x
            barLayoutParams.y = currentPoint.y - touchPoint.y - windowTopInset

            try {
                windowManager.updateViewLayout(view, barLayoutParams)
                handler.postDelayed(callback, 20)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                stop()
            }
        }
    }

    fun start() {
        handler.post(callback)
    }

    fun stop() {
        handler.removeCallbacks(callback)
    }

    fun updateDestPoint(point: Point) {
        currentPoint = point
    }
}
