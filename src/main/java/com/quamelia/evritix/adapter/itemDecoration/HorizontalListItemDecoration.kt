/*
 * Each item carries the gap on its left, so only the last one needs a right offset; a single item
 * gets edgeSpacing on both sides.
 */
package com.quamelia.evritix.adapter.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: itemSpacing between neighbouring items, edgeSpacing before the
 * first item and after the last one.
 */
class HorizontalListItemDecoration(
    private val itemSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        outRect.left = if (position == 0) edgeSpacing else itemSpacing
        // Example with three items, itemSpacing 8 and edgeSpacing 16: left offsets 16, 8, 8 and
        // right offsets 0, 0, 16.
        outRect.right = if (position == count - 1) edgeSpacing else 0
    }
}
