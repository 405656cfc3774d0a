package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Explicit extras always win; the owner is consulted only when no producer was given or it
 * returned null.
 */
class SbcTreadmillWorkoutFragmentViewModelsExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    // Falls back to the owner's default extras, or to empty extras when the owner has none
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        owner as? HasDefaultViewModelProviderFactory
    }?.defaultViewModelCreationExtras ?: CreationExtras.Empty

}
