/*
 * Turns a fragment into its view binding by inflating the tachometer bike layout with the
 * fragment's own layout inflater.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quamelia.evritix.databinding.FragmentTachometerBikeBinding

class CBikeWorkoutBindingInflater : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentTachometerBikeBinding.inflate(fragment.layoutInflater)
    }
}
