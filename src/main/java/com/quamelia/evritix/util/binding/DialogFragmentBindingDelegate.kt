/*
 * Ties a dialog fragment's cached binding to its view lifecycle by default, or to the fragment's
 * own lifecycle when the flag is false.
 */
package com.quamelia.evritix.util.binding

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class DialogFragmentBindingDelegate<TDialog : DialogFragment, TBinding : ViewBinding>(
    bindingFactory: (TDialog) -> TBinding,
    private val isViewLifecycleAware: Boolean = true
) : BindingProperty<TDialog, TBinding>(bindingFactory) {

    override fun getLifecycleOwner(lifecycleProvider: TDialog): LifecycleOwner {
        // viewLifecycleOwner throws while no view exists.
        return if (isViewLifecycleAware) lifecycleProvider.viewLifecycleOwner
        else lifecycleProvider
    }
}
