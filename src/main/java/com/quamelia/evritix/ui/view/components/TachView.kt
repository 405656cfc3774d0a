package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The tachometer's dial: a track of 270 degrees, open at the bottom, filled up to [progress]
 * (0 to 1).
 */
open class TachView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    companion object {
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    protected val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
        strokeWidth = 12f * resources.displayMetrics.density
    }
    protected val fillPaint = Paint(trackPaint).apply { color = Color.WHITE }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = trackPaint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * progress, false, fillPaint)
    }
}
