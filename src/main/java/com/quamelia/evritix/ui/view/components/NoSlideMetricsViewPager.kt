package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet

/**
 * The right drawer's metrics pager: no swiping, and as tall as its tallest page, so the drawer
 * can wrap it.
 */
class NoSlideMetricsViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NoSlideViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        val spec = if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
