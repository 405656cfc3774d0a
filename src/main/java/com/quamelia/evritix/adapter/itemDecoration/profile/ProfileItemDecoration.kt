package com.quamelia.evritix.adapter.itemDecoration.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the cells of a grid of the given columns: the full padding at the outer edges of the grid,
 * half of it on each side of the lines between cells, so every gap is one padding wide.
 */
class ProfileItemDecoration(private val padding: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % columns
        val row = position / columns
        val lastRow = (state.itemCount - 1) / columns
        outRect.left = if (column == 0) padding else padding / 2
        outRect.right = if (column == columns - 1) padding else padding / 2
        outRect.top = if (row == 0) padding else padding / 2
        outRect.bottom = if (row == lastRow) padding else padding / 2
    }
}
