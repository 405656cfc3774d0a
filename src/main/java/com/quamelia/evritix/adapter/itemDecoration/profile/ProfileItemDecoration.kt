package com.quamelia.evritix.adapter.itemDecoration.profile

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Splits spacing between two columns: the first column gets right spacing, the others left.
 */
class ProfileItemDecoration(private val spacing: Int, val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A single column gets no horizontal offsets at all.
        if (columns == 1) {
            return
        }

        // A view without an adapter position reports -1, which does not divide evenly and so takes
        // the left spacing.
        if (parent.getChildAdapterPosition(view) % columns == 0) {
            outRect.left = 0
            outRect.right = spacing
        } else {
            outRect.left = spacing
            outRect.right = 0
        }
    }
}
