/*
 * A label for a preview's x-axis, given as a string resource: distances carry their own label,
 * while time always uses one fixed string.
 */
package com.quamelia.evritix.ui.model.preview

import androidx.annotation.StringRes
import com.quamelia.evritix.R

sealed class XType(@StringRes open val label: Int) {

    data class XDistance(@StringRes override val label: Int) : XType(label)
    data object XTime : XType(R.string.preview_overview_min_zero)
}
