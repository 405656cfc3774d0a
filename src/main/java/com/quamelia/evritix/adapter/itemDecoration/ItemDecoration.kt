/*
 * Both public constructors feed the private one. Their items argument becomes verticalSpacing, and
 * the second one also uses it as horizontalSpacing unless addHorizontalSpace is false.
 * getItemOffsets takes the heading out of position and count, finds the item's row and column and
 * how many rows and columns really exist, then shares horizontalSpacing between the columns.
 */
package com.quamelia.evritix.adapter.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of spanCount cells a row: verticalSpacing between rows, horizontalSpacing
 * between columns, and optionally above the first row, below the last row and at the outer sides.
 * With headingRow the first item is a full-width heading and the grid starts after it; with
 * orientationRotated the grid fills column by column (a horizontal GridLayoutManager).
 */
class ItemDecoration private constructor(
    private val spanCount: Int,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val headingRow: Boolean,
    private val topEdge: Boolean,
    private val bottomEdge: Boolean,
    private val sideEdge: Boolean,
    private val orientationRotated: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * includeEdge turns on the top, bottom and side edges together.
     */
    constructor(
        spanCount: Int,
        items: Int,
        horizontalSpacing: Int,
        headingRow: Boolean,
        includeEdge: Boolean,
        orientationRotated: Boolean
    ) : this(spanCount, items, horizontalSpacing, headingRow, includeEdge, includeEdge, includeEdge, orientationRotated)

    /**
     * isFirstRow and isLastRow set the top and bottom edges separately and default to includeEdge,
     * which alone controls the sides.
     */
    constructor(
        spanCount: Int,
        items: Int,
        headingRow: Boolean = false,
        includeEdge: Boolean = false,
        orientationRotated: Boolean = false,
        addHorizontalSpace: Boolean = true,
        isFirstRow: Boolean = includeEdge,
        isLastRow: Boolean = includeEdge
    ) : this(
        spanCount, items, if (addHorizontalSpace) items else 0, headingRow,
        isFirstRow, isLastRow, includeEdge, orientationRotated
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        var count = state.itemCount
        // The heading gets only verticalSpacing below it; the grid then counts from 0 after it.
        if (headingRow) {
            if (position == 0) {
                outRect.bottom = verticalSpacing
                return
            }
            position--
            count--
        }
        // Rows, or columns when rotated, rounded up: 7 items with spanCount 3 give 3.
        val lines = (count + spanCount - 1) / spanCount
        val row = if (orientationRotated) position % spanCount else position / spanCount
        val column = if (orientationRotated) position / spanCount else position % spanCount
        // A short grid spreads the spacing only over cells that exist, so 2 items with spanCount 3
        // share it over 2 columns. Rotated, 7 items with spanCount 3 put position 5 in row 2,
        // column 1.
        val rows = if (orientationRotated) minOf(count, spanCount) else lines
        val columns = if (orientationRotated) lines else minOf(count, spanCount)

        outRect.top = if (row > 0 || topEdge) verticalSpacing else 0
        outRect.bottom = if (row == rows - 1 && bottomEdge) verticalSpacing else 0
        if (sideEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / columns
            // With horizontalSpacing 24 over 2 columns, edges give left 24, 12 and right 12, 24;
            // without edges the offsets are left 0, 12 and right 12, 0.
            outRect.right = (column + 1) * horizontalSpacing / columns
        } else {
            outRect.left = column * horizontalSpacing / columns
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / columns
        }
    }
}
