/*
 * Draws a gradient drawable clipped to the opaque parts of a mask drawable. Both are loaded from
 * resources and sized to this drawable's bounds on every draw. Nothing is drawn until both are
 * set, and each setter invalidates so the host redraws.
 */
package com.quamelia.evritix.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A gradient drawable cut to the shape of a mask drawable: only the gradient's pixels where the
 * mask is opaque are drawn.
 */
class MaskedGradient : Drawable() {

    private var mask: Drawable? = null
    private var gradient: Drawable? = null
    /**
     * SRC_IN keeps the gradient's pixels only where the layer below has alpha, scaled by that
     * alpha.
     */
    private val srcInPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }

    fun setMaskResource(context: Context, @DrawableRes maskId: Int) {
        mask = ContextCompat.getDrawable(context, maskId)
        invalidateSelf()
    }

    fun setGradient(context: Context, @DrawableRes gradientId: Int) {
        gradient = ContextCompat.getDrawable(context, gradientId)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val mask = mask ?: return
        val gradient = gradient ?: return
        val area = RectF(bounds)
        // The mask gets its own offscreen layer, so SRC_IN meets only the mask and not what the
        // canvas already held.
        val maskLayer = canvas.saveLayer(area, null)
        mask.bounds = bounds
        mask.draw(canvas)
        // When this inner layer is restored, the gradient is composited onto the mask layer with
        // srcInPaint. restoreToCount below pops both layers, inner first.
        canvas.saveLayer(area, srcInPaint)
        gradient.bounds = bounds
        gradient.draw(canvas)
        canvas.restoreToCount(maskLayer)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha goes to the mask; because SRC_IN takes the mask's alpha, this fades the whole
        // result. The color filter, by contrast, reaches only the gradient.
        mask?.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        gradient?.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
