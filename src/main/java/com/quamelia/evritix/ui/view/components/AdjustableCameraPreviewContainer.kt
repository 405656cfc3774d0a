/*
 * Sizes a plain view to a fixed width-to-height ratio inside the space its parent offers. When
 * trimming is on, onMeasure keeps the largest rectangle of aspectRatio that fits both offered
 * sizes; otherwise it measures normally. Changing either setting requests a new layout.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View

internal class AdjustableCameraPreviewContainer : View {
    /**
     * The orientation is read once at construction, so it only picks the starting ratio.
     */
    private val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    private val RATIO_3_4 = 3.0 / 4.0
    private val RATIO_4_3 = 4.0 / 3.0

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    var aspectRatio: Double = if (isLandscape) RATIO_4_3 else RATIO_3_4
        set(value) {
            if (value != field) {
                field = value
                // A new layout is requested because the new ratio changes the size this view
                // reports.
                requestLayout()
            }
        }

    var shouldTrim: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shouldTrim) {
            var width = MeasureSpec.getSize(widthMeasureSpec).toDouble()
            var height = MeasureSpec.getSize(heightMeasureSpec).toDouble()
            val ratio = aspectRatio

            // Portrait example: 1080 by 1920 at 0.75 gives 1440, which is not above 1920, so
            // height becomes 1440; landscape 1920 by 1080 at 4/3 gives width 1080 × 4/3 = 1440.
            if (width / ratio > height) {
                width = height * ratio
            } else {
                height = width / ratio
            }
            // The spec sizes are used whatever their mode, and the doubles are truncated to whole
            // pixels.
            setMeasuredDimension(width.toInt(), height.toInt())
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
