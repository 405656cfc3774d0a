/*
 * Paints its text a quarter turn counterclockwise: it measures the TextView with the two measure
 * specs exchanged, then swaps the measured results back, so a label 120 wide and 20 tall becomes a
 * view 20 wide and 120 tall.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView read from bottom to top, as the label of a chart's vertical axis: it measures with
 * width and height swapped and draws its text turned by -90 degrees.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    /**
     * Moving the origin down by the height and then rotating by -90 degrees turns the canvas's x
     * axis upward, so the text reads from bottom to top.
     */
    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
