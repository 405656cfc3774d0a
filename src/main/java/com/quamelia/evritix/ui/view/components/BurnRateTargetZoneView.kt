/*
 * Draws a tinted image that can be clipped to a rectangle given in global coordinates. On each
 * draw, onDraw converts that rectangle into the view's local coordinates before drawing. setColor
 * and setColorRes change the tint and redraw.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class BurnRateTargetZoneView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    attrsRes: Int = 0
) :
    AppCompatImageView(context, attributeSet, attrsRes) {

    private var globalClipRect: Rect? = null
    private var locaClipRect = Rect()
    private val globalViewRect = Rect()
    private val localRect = Rect()

    /**
     * The offset is global visible left/top minus local visible left/top. For example, with global
     * left 100 and local left 0, dX is 100, so a global clip left of 150 becomes local 50. With no
     * clip rect set, drawing is unclipped.
     */
    override fun onDraw(canvas: Canvas) {
        globalClipRect?.apply {
            getGlobalVisibleRect(globalViewRect)
            getLocalVisibleRect(localRect)
            val dX = globalViewRect.left - localRect.left
            val dY = globalViewRect.top - localRect.top
            locaClipRect.left = left - dX
            locaClipRect.top = top - dY
            locaClipRect.right = right - dX
            locaClipRect.bottom = bottom - dY
            canvas.clipRect(locaClipRect)
        }
        super.onDraw(canvas)
    }

    /**
     * Keeps the caller's Rect object itself, so later changes to it take effect on the next draw.
     */
    fun setClipRect(rect: Rect) {
        globalClipRect = rect
        invalidate()
    }

    fun setColor(color: Int) {
        imageTintList = ColorStateList.valueOf(color)
        invalidate()
    }

    fun setColorRes(@ColorRes colorId: Int) {
        setColor(ContextCompat.getColor(context, colorId))
    }
}
