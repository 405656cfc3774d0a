package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The tachometer's outer ring: a thin arc of 270 degrees, open at the bottom. */
class TachOuterRing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, TachView.START_ANGLE, TachView.SWEEP_ANGLE, false, paint)
    }
}
