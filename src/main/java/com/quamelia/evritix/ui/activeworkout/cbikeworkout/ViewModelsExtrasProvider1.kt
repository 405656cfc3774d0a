/*
 * Supplies the CreationExtras for creating a ViewModel, computed again on every call. A missing
 * producer, or one that returns null, falls through to the owner, and reading the owner resolves
 * its lazy delegate.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider1(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Prefer the given producer, then the owner's default extras, else empty extras
        return extrasProducer?.invoke()
            ?: ownerDelegate
                .value
                .let { it as? HasDefaultViewModelProviderFactory }
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
