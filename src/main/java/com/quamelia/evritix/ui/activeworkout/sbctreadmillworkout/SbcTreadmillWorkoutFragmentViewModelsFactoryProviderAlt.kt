/*
 * Supplies the ViewModel factory for a ViewModel whose store owner is resolved lazily, one of the
 * producers handed to ViewModel creation.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The first invoke forces the lazy owner, later calls reuse it, and an owner without a default
 * factory falls back to this fragment.
 */
class SbcTreadmillWorkoutFragmentViewModelsFactoryProviderAlt(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory, otherwise the fragment's
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        owner as? HasDefaultViewModelProviderFactory
    }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
