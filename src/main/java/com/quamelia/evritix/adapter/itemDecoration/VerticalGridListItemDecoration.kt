/*
 * Each row carries the gap above it, so rows end up exactly spacing apart. Example with spacing
 * 16, spanCount 2 and 5 items: lastRow is (5 - 1) / 2 = 2. Row 0 gets top 16 only with
 * includeEdge, rows 1 and 2 get 16, and row 2 also gets 16 below with includeEdge.
 */
package com.quamelia.evritix.adapter.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing between the rows of a list or grid of spanCount columns; with includeEdge the
 * first row also gets spacing above and the last row below.
 */
class VerticalGridListItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val row = position / spanCount
        val lastRow = (state.itemCount - 1) / spanCount
        outRect.top = if (row > 0 || includeEdge) spacing else 0
        outRect.bottom = if (row == lastRow && includeEdge) spacing else 0
    }
}
