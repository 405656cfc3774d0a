/*
 * Ignores the Boolean it receives and always calls hide(false) on the first human position view.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import com.quamelia.evritix.databinding.FragmentTachometerBinding
import com.quamelia.evritix.extensions.hide

class HumanFormSwapCallback(
    private val binding: FragmentTachometerBinding,
    private val currentHumanFormImage: Int
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        binding.humanPosition1.hide(false)
        binding.humanPosition2.let {
            // If context is null, the drawable is null and the image is cleared.
            it.setImageDrawable(it.context?.getDrawable(currentHumanFormImage))
            // Alpha 1f leaves the new figure fully opaque whatever its earlier alpha was.
            it.alpha = 1f
        }
    }
}
