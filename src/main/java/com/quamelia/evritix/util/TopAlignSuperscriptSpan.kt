/*
 * Halves the text size, then lifts the baseline by (1 - shiftPercentage) × (original ascent -
 * reduced ascent). At 0 the small text's top meets the full text's top, and at 1 there is no
 * shift.
 */
package com.quamelia.evritix.util

import android.text.TextPaint
import android.text.style.SuperscriptSpan

/**
 * Raises superscript text and top align
 */
class TopAlignSuperscriptSpan(
    val shiftPercentage: Float
) : SuperscriptSpan() {
    private var fontScale = 2

    override fun updateDrawState(tp: TextPaint) {
        val originalAscent = tp.ascent()
        tp.textSize = tp.textSize / fontScale
        val reducedAscent = tp.fontMetrics.ascent
        tp.baselineShift += (
                originalAscent - ( originalAscent * shiftPercentage)
                        - (reducedAscent - (shiftPercentage * reducedAscent))
                ).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        // Measuring applies the same shift, so layout matches drawing.
        updateDrawState(tp)
    }
}
