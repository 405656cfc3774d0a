/*
 * Lists body regions, each with a sort position from 1 to 3 and a string resource id for its
 * title.
 */
package com.quamelia.evritix.data

import androidx.annotation.StringRes
import com.quamelia.evritix.R

enum class BodyRegion(
    val order: Int,
    @StringRes val title: Int,
) {
    UPPER_BODY(1, R.string.body_region_upper),
    CORE(2, R.string.body_region_core),
    LOWER_BODY(3, R.string.body_region_lower),
    ;
}
