/*
 * Draws a purple max-burn-rate marker through NautilusStyleKit inside a square as tall as the
 * view, then rotates the whole view to the angle TachometerUtil gives for the highest burn rate
 * seen. setMaxBurnRate moves the marker only when a new value clearly beats the stored maximum, so
 * the marker never moves back down. Each move is a 50 ms linear rotation from the old angle to the
 * new one, held in place by fillAfter. The starting maximum comes from the maxBurnRate XML
 * attribute, or 0 if it is unset.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.paintcode.NautilusStyleKit
import com.quamelia.evritix.util.TachometerUtil

class MaxIndicatorView : View {

    private var degree = 0F
    private val degreesPerValue = 5.6f

    /**
     * -1 is replaced in every constructor by init.
     */
    private var maxBurnRate = -1F
    private var boundsRect: RectF? = null
    private var arrowSize: PointF? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun animateBurnRate(maxBurnRate: Float, tachometerVersion: TachometerVersion) {
        // Clearing the previous animation lets the new rotation start cleanly from the stored
        // maximum's angle.
        clearAnimation()
        // The old angle must be computed before the field is overwritten on the next line.
        val prevPos = TachometerUtil.getRotationDegree(this.maxBurnRate, tachometerVersion)
        val newPos = TachometerUtil.getRotationDegree(maxBurnRate, tachometerVersion)
        this.maxBurnRate = maxBurnRate
        val anim =
            RotateAnimation(prevPos, newPos, width / 2F, height / 2F).also {
                it.duration = 50
                it.fillAfter = true
                it.interpolator = LinearInterpolator()
            }

        startAnimation(anim)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.MaxIndicatorView, defStyle, 0
        )

        maxBurnRate = typedArray.getFloat(
            R.styleable.MaxIndicatorView_maxBurnRate,
            0F
        )

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // The bounds are built once, on the first draw, from the height at that moment, and are
        // not rebuilt on later size changes.
        if (boundsRect == null) {
            boundsRect = RectF(0f, 0f, height.toFloat(), height.toFloat())
        }

        // The arrow dimensions are read from resources once and then reused on every draw.
        if (arrowSize == null) {
            arrowSize = PointF(
                resources.getDimension(R.dimen.max_indicator_arrow_width),
                resources.getDimension(R.dimen.max_indicator_arrow_height)
            )
        }

        NautilusStyleKit.drawMaxIndicator(
            canvas,
            boundsRect,
            ContextCompat.getColor(context, R.color.purple),
            boundsRect,
            5F,
            arrowSize
        )

        canvas.restore()
    }

    fun setMaxBurnRate(burnRate: Float, tachometerVersion: TachometerVersion) {
        // For example, with a stored max of 10, a value of 10.1 is ignored and 10.2 animates;
        // lower values never rotate the marker back.
        if (maxBurnRate < burnRate - 0.15f) {
            // animate only when the new value exceeds the current maximum by more than 0.15
            animateBurnRate(burnRate, tachometerVersion)
        }
    }
}
