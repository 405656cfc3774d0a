/*
 * Image view that sets its srcCompat resource again whenever its measured size changes, so the
 * drawable is rebuilt for the new bounds.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.R as AppCompatR

class InvalidateOnResizeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var lastWidth = 0
    private var lastHeight = 0

    private var resourceId = 0

    init {
        val arr = context.obtainStyledAttributes(attrs, AppCompatR.styleable.AppCompatImageView)
        // 0 means no srcCompat was given, and then the listener never sets an image.
        resourceId = arr.getResourceId(AppCompatR.styleable.AppCompatImageView_srcCompat, 0)
        arr.recycle()

        addOnLayoutChangeListener { view: View, _, _, _, _, _, _, _, _ ->
            if (lastHeight != view.height || lastWidth != view.width) {
                if (resourceId != 0) setImageResource(resourceId)
                lastWidth = view.width
                lastHeight = view.height
            }
        }
    }
}
