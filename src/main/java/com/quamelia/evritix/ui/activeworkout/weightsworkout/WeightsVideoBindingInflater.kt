/*
 * Builds the weights video workout view binding from the fragment's layoutInflater; the
 * one-argument inflate passes no parent, so the root view is not attached to anything.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.fragment.app.Fragment
import com.quamelia.evritix.databinding.FragmentWeightsVideoWorkoutBinding

class WeightsVideoBindingInflater : (Fragment) -> FragmentWeightsVideoWorkoutBinding {
    override fun invoke(fragment: Fragment): FragmentWeightsVideoWorkoutBinding {
        return FragmentWeightsVideoWorkoutBinding.inflate(fragment.layoutInflater)
    }
}
