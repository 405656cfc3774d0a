package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import q.j_2

class InvalidateOnResizeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var lastWidth = 0
    private var lastHeight = 0

    private var resourceId = 0

    init {
        val arr = context.obtainStyledAttributes(attrs, j_2.P)
        resourceId = arr.getResourceId(j_2.Q, 0)
        arr.recycle()

        // Reapplies the image resource whenever the laid-out size changes, so the drawable is
        // reloaded for the new dimensions; a resource id of 0 means none was set and nothing is
        // reloaded.
        addOnLayoutChangeListener { view: View, _, _, _, _, _, _, _, _ ->
            if (lastHeight != view.height || lastWidth != view.width) {
                if (resourceId != 0) setImageResource(resourceId)
                lastWidth = view.width
                lastHeight = view.height
            }
        }
    }
}
