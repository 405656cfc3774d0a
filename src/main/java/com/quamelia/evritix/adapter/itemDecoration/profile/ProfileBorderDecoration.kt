/*
 * Draws grid border lines over the cells of a RecyclerView laid out in a fixed number of columns,
 * using one stroke paint built from the given color and width. onDraw walks the currently attached
 * children in index order and treats each index as a grid position. From that position it chooses
 * among three line helpers: a right-edge vertical separator, a top line for the first row, and a
 * bottom line for every row but the last.
 */
package com.quamelia.evritix.adapter.itemDecoration.profile

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProfileBorderDecoration(private val size: Int, val color: Int, val columns: Int) : RecyclerView.ItemDecoration() {

    // Handles creation of drawing paint
    private val paint: Paint by lazy {
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.color = color
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = size.toFloat()
        strokePaint
    }

    /**
     * The line is inset by size from the decorated bottom, so the centred stroke of width size
     * lies inside the cell rather than past its edge.
     */
    private fun drawBottomLine(c: Canvas, layoutManager: RecyclerView.LayoutManager, child: View) {
        c.drawLine(
            layoutManager.getDecoratedLeft(child).toFloat(),
            layoutManager.getDecoratedBottom(child).toFloat() - size,
            layoutManager.getDecoratedRight(child).toFloat(),
            layoutManager.getDecoratedBottom(child).toFloat() - size,
            paint
        )
    }

    /**
     * This mirrors drawBottomLine, inset by size below the decorated top.
     */
    private fun drawTopLine(c: Canvas, layoutManager: RecyclerView.LayoutManager, child: View) {
        c.drawLine(
            layoutManager.getDecoratedLeft(child).toFloat(),
            layoutManager.getDecoratedTop(child).toFloat() + size,
            layoutManager.getDecoratedRight(child).toFloat(),
            layoutManager.getDecoratedTop(child).toFloat() + size,
            paint
        )

    }

    /**
     * The separator runs along the cell's right edge and is shortened by half the stroke width at
     * each end.
     */
    private fun drawVerticalLine(c: Canvas, layoutManager: RecyclerView.LayoutManager, child: View) {
        c.drawLine(
            layoutManager.getDecoratedRight(child).toFloat(),
            layoutManager.getDecoratedTop(child).toFloat() + (size / 2),
            layoutManager.getDecoratedRight(child).toFloat(),
            layoutManager.getDecoratedBottom(child).toFloat() - (size / 2),
            paint
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        val childCount = parent.childCount
        // This counts the children in the last row. With columns 3, 7 children give 7 % 3 = 1 and
        // 6 children give 3, so bottom lines go to indices below 6 and 3 respectively. columns
        // must be non-zero, because it is the modulus.
        val lastRowItemsCount: Int = if (childCount % columns == 0) {
            columns
        } else {
            childCount % columns
        }

        // When there is no layout manager, nothing is drawn.
        layoutManager?.let {
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)

                if ((i + 1) % columns != 0) { // Draw vertical line for all except last item by row
                    drawVerticalLine(c, it, child)
                }
                if (i < columns) { // Draw top line for first row items
                    drawTopLine(c, it, child)
                }
                if (i < childCount - lastRowItemsCount) { // Draw bottom line for all except last row items
                    drawBottomLine(c, it, child)
                }
            }
        }
    }
}
