/*
 * Ties a fragment's cached binding to its view lifecycle, so each new view gets a fresh binding
 * after the old view is destroyed.
 */
package com.quamelia.evritix.util.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<TFragment : Fragment, TBinding : ViewBinding>(
    bindingFactory: (TFragment) -> TBinding
) : BindingProperty<TFragment, TBinding>(bindingFactory) {

    override fun getLifecycleOwner(lifecycleProvider: TFragment): LifecycleOwner {
        return lifecycleProvider.viewLifecycleOwner
    }
}
