/*
 * Every item whose row index equals the last one gets the offset, so a short last row still gets
 * it: with 7 items in 3 columns, (7 - 1) / 3 = 2 and only item 6 is in row 2. columns must be
 * above zero, or the division throws.
 */
package com.quamelia.evritix.adapter.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds lastItemSpacing below the items of the last row of a grid of the given columns, so the end
 * of the list can scroll clear of what overlaps it.
 */
class VerticalRowItemDecoration(
    private val lastItemSpacing: Int,
    private val columns: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastRow = (state.itemCount - 1) / columns
        outRect.bottom = if (position / columns == lastRow) lastItemSpacing else 0
    }
}
