/*
 * Inflates the tachometer binding with the given fragment's layout inflater and returns it as a
 * plain ViewBinding. No parent view is passed, so the root is not attached.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.quamelia.evritix.databinding.FragmentTachometerBinding

class TachometerBindingInflater : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentTachometerBinding.inflate(fragment.layoutInflater)
    }
}
