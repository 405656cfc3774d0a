/*
 * RecyclerView calls getItemOffsets for each child. The spacing is cut so that every column's left
 * plus right offset is equal and neighbouring offsets add up to spacing.
 */
package com.quamelia.evritix.adapter.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing between the columns of a grid of spanCount columns, shared so that every
 * column keeps the same width; with includeEdge the outer columns also get spacing at the sides.
 */
class HorizontalGridListItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: the columns get left 30, 20, 10 and right
            // 10, 20, 30, so every gap is 30 and each column loses 40.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // The same example without edges gives left 0, 10, 20 and right 20, 10, 0, so each
            // column loses 20 and the outer sides get nothing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
    }
}
