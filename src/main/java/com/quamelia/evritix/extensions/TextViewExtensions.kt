package com.quamelia.evritix.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Returns the current text displayed by the [TextView] as a [String].
 *
 * @return The text displayed by the [TextView], or an empty string if the [TextView] is null.
 */
fun TextView?.getDisplayText(): String {
    return this?.text?.toString() ?: ""
}

/**
 * Removes the underline from any clickable URLSpans in the [TextView].
 *
 * This extension function iterates over all URL spans in the [TextView]'s text and removes
 * their underlining by overriding the [URLSpan.updateDrawState] method. The modified spans are then
 * reapplied to the [TextView].
 *
 * Usage:
 * ```
 * textView.removeLinksUnderline()
 * ```
 */
fun TextView.removeLinksUnderline() {
    // The text is copied into a new SpannableString so spans can be replaced even when the current
    // text is not a Spannable; the copy is written back at the end.
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(
            object : URLSpan(span.url) {
                // Calling super first keeps the link colour from the theme, then only the
                // underline is turned off.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            0
        )
    }
    // Without this assignment the replaced spans would stay on the copy and the shown text would
    // keep its underlines.
    text = spannable
}

/**
 * Sets the given [Spannable] as the text of the [TextView] and makes its spans clickable.
 *
 * @param spannable The [Spannable] to set as the text.
 */
fun TextView.setTextWithClickableSpan(spannable: Spannable) {
    text = spannable
    // LinkMovementMethod is what routes touches to ClickableSpans; setting the text alone leaves
    // links inert.
    movementMethod = LinkMovementMethod.getInstance()
    isClickable = true
    isFocusable = true
}
