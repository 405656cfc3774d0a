/*
 * Applies an SRC_IN color tint to a Drawable, using the PorterDuff overload when isPreQ() is true,
 * since BlendModeColorFilter needs API 29.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import com.quamelia.evritix.util.extensions.isPreQ

internal fun Drawable.setColorFilterSrcIn(color: Int) {
    if (isPreQ()) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    } else {
        setColorFilter(BlendModeColorFilter(color, BlendMode.SRC_IN))
    }
}
