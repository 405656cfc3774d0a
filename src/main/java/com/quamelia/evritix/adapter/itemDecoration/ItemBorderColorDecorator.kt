/*
 * getItemOffsets reserves space only when hasGap is set, and onDraw paints filled rectangles with
 * the one paint for every attached child. Both use the same row tests, so with hasGap each
 * horizontal bar lands in a gap reserved for it. Rows and columns come from the adapter position,
 * one item per cell, filled row by row. Vertical borders get no reserved space in either mode and
 * are painted over the cell's own right or left spacing pixels.
 */
package com.quamelia.evritix.adapter.itemDecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws border lines of the given spacing width and color around the cells of a grid of spanCount
 * columns: between rows (addBottomBorder), between columns (addRightBorder), above the first row
 * (addTopBorder or startingItemTopBorder), below the last row (endingItemBottomBorder or
 * showLastSeparator) and at the outer sides unless removeEdge. removeTopBottomBars drops the lines
 * above the first and below the last row. With hasGap the cells are pushed apart so the lines
 * lie in the gaps; otherwise they are drawn over the cells' edges.
 */
class ItemBorderColorDecorator(
    private val spanCount: Int,
    private val spacing: Int,
    private val addBottomBorder: Boolean = true,
    private val addRightBorder: Boolean = true,
    addTopBorder: Boolean = false,
    removeTopBottomBars: Boolean = false,
    private val removeEdge: Boolean = true,
    showLastSeparator: Boolean = false,
    startingItemTopBorder: Boolean = false,
    endingItemBottomBorder: Boolean = false,
    private val hasGap: Boolean = false,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * removeTopBottomBars overrides both flags that ask for a top bar, and addTopBorder and
     * startingItemTopBorder act the same; bottomBar works likewise.
     */
    private val topBar = (addTopBorder || startingItemTopBorder) && !removeTopBottomBars
    private val bottomBar = (endingItemBottomBorder || showLastSeparator) && !removeTopBottomBars

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * Index of the last row: 7 items in 3 columns give (7 - 1) / 3 = 2.
     */
    private fun lastRow(state: RecyclerView.State) = (state.itemCount - 1) / spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasGap) return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val row = position / spanCount
        outRect.top = if (row == 0 && topBar) spacing else 0
        // && binds tighter than ||, so inner rows get a bottom gap when addBottomBorder is set and
        // the last row only when bottomBar is.
        outRect.bottom = if (row < lastRow(state) && addBottomBorder || row == lastRow(state) && bottomBar) spacing else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastRow = lastRow(state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val row = position / spanCount
            val column = position % spanCount
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            val top = child.top.toFloat()
            val bottom = child.bottom.toFloat()
            if (row == 0 && topBar) {
                // With hasGap the bar fills the reserved band above the cell; without it, the bar
                // covers the cell's first spacing pixels.
                c.drawRect(left, top - if (hasGap) spacing else 0, right, top + if (hasGap) 0 else spacing, paint)
            }
            if (row < lastRow && addBottomBorder || row == lastRow && bottomBar) {
                c.drawRect(left, bottom - if (hasGap) 0 else spacing, right, bottom + if (hasGap) spacing else 0, paint)
            }
            // The final item also counts as a last column: with 7 items in 3 columns, item 6 sits
            // alone in column 0 and gets no right border when removeEdge is set.
            val lastColumn = column == spanCount - 1 || position == state.itemCount - 1
            if (addRightBorder && (!lastColumn || !removeEdge)) {
                c.drawRect(right - spacing, top, right, bottom, paint)
            }
            // The outer left line is drawn only when edges are kept, and only for the first
            // column.
            if (column == 0 && !removeEdge) {
                c.drawRect(left, top, left + spacing, bottom, paint)
            }
        }
    }
}
