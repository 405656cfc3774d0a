/*
 * Builds the tachometer layout's binding for whatever fragment is passed in and returns it as a
 * plain ViewBinding.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quamelia.evritix.databinding.FragmentTachometerBinding

class SbcTreadmillWorkoutFragmentDataBindingInflater : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        // The one-argument inflate leaves the new view without a parent.
        return FragmentTachometerBinding.inflate(fragment.layoutInflater)
    }
}
