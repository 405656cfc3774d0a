/*
 * A clickable text span that runs the given callback on click. It draws the link without
 * underline, using linkColor when one is given and otherwise the paint's existing color.
 */
package com.quamelia.evritix.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(
    val onClickSpannable: () -> Unit,
    val linkColor: Int? = null) : ClickableSpan() {

    override fun onClick(widget: View) = onClickSpannable.invoke()


    override fun updateDrawState(ds: TextPaint) {
        linkColor?.let { ds.color = it }
        ds.isUnderlineText = false
    }

}
