/*
 * Text helpers that raise registered-trademark signs with a top-aligned superscript span, apply a
 * typeface style to appended text, fill a string template with a pluralized seconds phrase and
 * supply a fallback for null values.
 */
package com.quamelia.evritix.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.quamelia.evritix.R

fun String.alignToTopTrademarkSymbol() : SpannableStringBuilder {
    val source = this
    with(SpannableStringBuilder(source)) {
        tailrec fun alignSymbol(index: Int) {
            val detectedIndex = source.indexOf('®', index, false)
            // Only positions above 0 pass, so a sign at the very start is left unstyled; the
            // search ends when none is found.
            if (detectedIndex > 0) {
                setSpan(
                    TopAlignSuperscriptSpan(0.35f),
                    detectedIndex,
                    detectedIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                alignSymbol(detectedIndex + 1)
            }
        }
        alignSymbol(0)
        return this
    }
}

fun SpannableStringBuilder.font(
    typeface: Typeface? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // Only the typeface's style flags, such as bold or italic, go into the span, not the font
    // family.
    val typefaceSpan = StyleSpan((typeface ?: Typeface.DEFAULT).style)
    val startIndex = length
    builderAction()
    // The span covers exactly what builderAction appended, and INCLUSIVE_EXCLUSIVE also styles
    // text later inserted at its start.
    setSpan(typefaceSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun Context.getStringWithSecondsArg(
    @StringRes templateId: Int,
    amount: Int
): String {
    // amount both picks the plural form and fills its placeholder, e.g. 1 gives the singular
    // phrase.
    val secondsString = resources.getQuantityString(R.plurals.seconds, amount, amount)
    return getString(templateId, secondsString)
}

/**
 * e.g. null orDefault 5 gives 5, while 3 orDefault 5 gives 3.
 */
infix fun <T> T?.orDefault(noValue: T): T
    = this ?: noValue
