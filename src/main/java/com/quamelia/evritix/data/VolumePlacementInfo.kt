/*
 * Groups a volume button's screen rectangle with the placement info for its bar.
 */
package com.quamelia.evritix.data

import android.graphics.Rect

data class VolumePlacementInfo(
    val volumeButtonRect: Rect,
    val barPlacementInfo: BarPlacementInfo
)
