/*
 * Draws the typed code as a row of fixed-width cells instead of the normal EditText text. The
 * number of cells comes from android:maxLength. onSizeChanged computes each cell's rectangle and
 * text baseline, and onDraw paints each cell's drawable and its centered character from that data,
 * so a size pass must happen before characters are drawn. The focus, error and fill state of each
 * cell picks the drawable's state. Listeners get the text on every change, and again once it fills
 * every cell.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.util.ConversionUtil

class InputCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        private const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"

        /**
         * Cell count used when the layout gives no android:maxLength attribute.
         */
        private const val DEFAULT_MAX_CHAR_NUMBER = 4
        /**
         * Both defaults are in dp and are turned into pixels in init before styled attributes may
         * replace them.
         */
        private const val DEFAULT_CELL_SPACE = 16F
        private const val DEFAULT_TEXT_BOTTOM_PADDING = 8F
    }

    private var cellSpace = DEFAULT_CELL_SPACE
    private var charNumber = DEFAULT_MAX_CHAR_NUMBER
    /**
     * Bounds of "|" measured in init; its height sets how far each cell rises above the bottom
     * edge.
     */
    private var textHeight = Rect()
    private var textBottomPadding = DEFAULT_TEXT_BOTTOM_PADDING

    /**
     * One rectangle per cell, indexed by character position and rebuilt on every size change.
     */
    private val coordinatesLine = mutableListOf<RectF>()
    private var cellBackground: Drawable? = null

    private var charPaint: Paint? = null
    /**
     * Filled in onSizeChanged; drawText reads it only for cells that hold a character.
     */
    private lateinit var charBottomPosition: FloatArray
    private var currentCharSize = 0f
    private var hasError = false
    private var lambdaCodeEditTextInputListener: ((String) -> Unit)? = null
    private var lambdaSymbolEditTextInputListener: ((String) -> Unit)? = null

    /**
     * Returning false from onCreateActionMode stops the selection menu from starting, so copy, cut
     * and paste are never offered.
     */
    private fun disableCopyPaste() {
        super.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onActionItemClicked(
                mode: ActionMode,
                item: MenuItem,
            ) = false

            override fun onCreateActionMode(
                mode: ActionMode,
                menu: Menu,
            ) = false

            override fun onPrepareActionMode(
                mode: ActionMode,
                menu: Menu,
            ) = false

            override fun onDestroyActionMode(mode: ActionMode) {}
        })
    }

    /**
     * With text "12" and four cells, cells 0 and 1 have text, cell 2 is the next one to fill, and
     * cell 3 is neither.
     */
    private fun drawCellBackground(charPosition: Int, textLength: Int, canvas: Canvas) {
        cellBackground?.let {
            val hasText = charPosition < textLength
            val isNext = charPosition == textLength
            updateDrawableState(hasText, isNext)

            val coordinates = coordinatesLine[charPosition]
            it.setBounds(
                coordinates.left.toInt(),
                coordinates.top.toInt(),
                coordinates.right.toInt(),
                coordinates.bottom.toInt()
            )
            it.draw(canvas)
        }
    }

    /**
     * start is the cell's center, and x moves left by half the glyph width; for example, left 0,
     * size 40 and glyph width 10 give x = 15.
     */
    private fun drawText(charPosition: Int, textLength: Int, textWidths: FloatArray, canvas: Canvas) {
        var start = coordinatesLine[charPosition].left
        start += currentCharSize / 2

        if (textLength > charPosition) {
            val length = text ?: ""
            val offset = charPosition + 1
            val x = start - textWidths[charPosition] / 2
            val y = charBottomPosition[charPosition]
            // Draws only the single character in the range [charPosition, charPosition + 1), using
            // the view's paint if charPaint is null.
            canvas.drawText(length, charPosition, offset, x, y, charPaint ?: paint)
        }
    }

    /**
     * An error overrides every other state. When the view is focused, the next cell also gets
     * selected and a filled cell also gets checked, and each later assignment replaces the earlier
     * one. A negative focused entry matches selector items meant for the unfocused view.
     */
    private fun updateDrawableState(hasText: Boolean, isNext: Boolean) {
        cellBackground?.let {
            if (hasError) {
                it.state = intArrayOf(android.R.attr.state_active)
                return@let
            }
            when {
                isFocused -> {
                    it.state = intArrayOf(android.R.attr.state_focused)
                    if (isNext) {
                        it.state = intArrayOf(android.R.attr.state_focused, android.R.attr.state_selected)
                    } else if (hasText) {
                        it.state = intArrayOf(android.R.attr.state_focused, android.R.attr.state_checked)
                    }
                }
                hasText -> it.state = intArrayOf(-android.R.attr.state_focused, android.R.attr.state_checked)
                else -> it.state = intArrayOf(-android.R.attr.state_focused)
            }
        }
    }

    fun onCodeEntered(listener: (String) -> Unit) {
        lambdaCodeEditTextInputListener = listener
    }

    /**
     * super.onDraw is not called, so the standard text and cursor never appear; glyph widths are
     * measured once per frame for all typed characters.
     */
    override fun onDraw(canvas: Canvas) {
        val textLength = text?.length ?: 0
        val textWidths = FloatArray(textLength)
        paint.getTextWidths(text, 0, textLength, textWidths)

        // Characters beyond charNumber are never drawn.
        for (i in 0 until charNumber) {
            drawCellBackground(i, textLength, canvas)
            drawText(i, textLength, textWidths, canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // With width 400, no padding, 4 cells and spacing 16, each cell is (400 - 48) / 4 = 88.
        // With a negative spacing the integer division 400 / 7 gives 57.
        val paddingHorizontalAll = (width - ViewCompat.getPaddingEnd(this) - ViewCompat.getPaddingStart(this))
        // A negative spacing makes the gaps as wide as the cells
        currentCharSize = if (cellSpace < 0) {
            (paddingHorizontalAll / (charNumber * 2 - 1)).toFloat()
        } else {
            (paddingHorizontalAll - cellSpace * (charNumber - 1)) / charNumber
        }
        charBottomPosition = FloatArray(charNumber)
        var start = ViewCompat.getPaddingStart(this).toFloat()
        val bottom = height - paddingBottom

        coordinatesLine.clear()
        for (i in 0 until charNumber) {
            // Each rectangle starts with zero height at the bottom edge and is raised only when a
            // cell drawable exists.
            coordinatesLine.add(RectF(start, bottom.toFloat(), start + currentCharSize, bottom.toFloat()))
            cellBackground?.let {
                coordinatesLine[i].top -= textHeight.height() + textBottomPadding * 2
            }
            // The step is truncated to whole pixels, for example 88 + 16 = 104, so each cell
            // starts on an integer offset.
            start += if (cellSpace < 0) {
                (currentCharSize * 2).toInt().toFloat()
            } else {
                (currentCharSize + cellSpace).toInt().toFloat()
            }
            // The text baseline sits textBottomPadding above the cell's bottom edge.
            charBottomPosition[i] = coordinatesLine[i].bottom - textBottomPadding
        }
    }

    fun onSymbolEntered(listener: (String) -> Unit) {
        lambdaSymbolEditTextInputListener = listener
    }

    /**
     * The symbol listener gets the whole text on every change. The code listener fires only when
     * the length equals exactly charNumber.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        lambdaSymbolEditTextInputListener?.invoke(text.toString())
        if (text.length == charNumber) {
            lambdaCodeEditTextInputListener?.invoke(text.toString())
        }
    }

    fun setError(hasError: Boolean) {
        this.hasError = hasError
        // Redraws so every cell picks up the new state.
        invalidate()
    }

    init {
        // Converted first, so any dimension set in XML, which getDimension returns in pixels,
        // replaces them.
        cellSpace = ConversionUtil.convertDpToPixels(cellSpace, resources)
        textBottomPadding = ConversionUtil.convertDpToPixels(textBottomPadding, resources)

        context.obtainStyledAttributes(attrs, R.styleable.InputCodeEditText, 0, 0).apply {
            cellSpace = getDimension(R.styleable.InputCodeEditText_characterSpacing, cellSpace)
            cellBackground = getDrawable(R.styleable.InputCodeEditText_backgroundDrawable)
            textBottomPadding = getDimension(R.styleable.InputCodeEditText_cellBottomPadding, textBottomPadding)
            recycle()
        }

        // A copy of the view's paint that takes the default text color and the font.
        charPaint = Paint(paint).apply {
            color = textColors.defaultColor
            typeface = ResourcesCompat.getFont(context, R.font.lato_light)
        }


        disableCopyPaste()

        attrs?.let {
            charNumber = it.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", DEFAULT_MAX_CHAR_NUMBER)
        }
        // Measured with the view's paint, not charPaint.
        paint.getTextBounds("|", 0, 1, textHeight)
    }
}
