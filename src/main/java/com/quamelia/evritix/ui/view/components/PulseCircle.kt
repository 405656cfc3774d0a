package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R

/**
 * One ring of Hal's pulse: a circle outline centred in the view, whose radius and alpha the pulse
 * animators set frame by frame.
 */
class PulseCircle(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.hal_ring_stroke_width)
        color = ContextCompat.getColor(context, R.color.white)
    }

    private var radius = 0f

    fun updateRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    /** Alpha from 0 (transparent) to 255 (opaque). */
    fun updateAlpha(alpha: Int) {
        paint.alpha = alpha.coerceIn(0, 255)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is drawn inside the radius, so a ring as wide as the view is not clipped.
        val drawRadius = radius - paint.strokeWidth / 2
        if (drawRadius > 0) {
            canvas.drawCircle(width / 2f, height / 2f, drawRadius, paint)
        }
    }
}
