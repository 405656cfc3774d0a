/*
 * A back callback, enabled from construction, whose handler does nothing, so any back press that
 * reaches it is consumed.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.activity.OnBackPressedCallback

class WeightsWorkoutBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = Unit
}
