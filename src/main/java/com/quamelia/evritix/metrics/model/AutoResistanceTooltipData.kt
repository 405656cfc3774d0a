package com.quamelia.evritix.metrics.model

import android.graphics.Rect

/**
 * Utility class, used to give data to the auto resistance tooltip animation.
 * @param enable Indicates if the auto resistance tooltip is enabled.
 * @param needToShowInstruction Indicate if the instruction text need to be shown.
 * @param rect Represents the view location and size data of the auto resistance button.
 */
data class AutoResistanceTooltipData(
    val enable: Boolean,
    val needToShowInstruction: Boolean,
    val rect: Rect?
)
