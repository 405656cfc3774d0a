/*
 * When invoked with a Boolean, calls the project's show extension on the touch view inside the
 * pause overlay binding.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import com.quamelia.evritix.databinding.ViewWeightsPauseOverlayBinding
import com.quamelia.evritix.extensions.show

class WeightsPauseOverlayShower(
    private val binding: ViewWeightsPauseOverlayBinding
) : (Boolean) -> Unit {
    override fun invoke(isWorkoutEnded: Boolean) {
        binding.apply {
            weightsPauseOverlayTouchView.show()
        }
    }
}
