/*
 * Lists the tilt directions and maps each to the training SDK's LeaningAngle, with CENTER becoming
 * NEUTRAL.
 */
package com.quamelia.evritix.ui.activeworkout

import com.vi.training.sdk.stats.LeaningAngle

enum class TiltDirection {
    LEFT,
    RIGHT,
    CENTER;

    fun toViLeaningAngle(): LeaningAngle {
        return when (this) {
            LEFT -> LeaningAngle.LEFT
            RIGHT -> LeaningAngle.RIGHT
            CENTER -> LeaningAngle.NEUTRAL
        }
    }
}
