/*
 * Chooses creation extras for view models owned by a lazily resolved store owner.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ownerDelegate is read only when no producer is given, so the owner can stay unresolved.
 */
class ViewModelsExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    /**
     * A given producer wins; otherwise the owner decides, and owners without the default-factory
     * interface get CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // For example, a Fragment owner implements that interface, so its own default
                // extras are returned.
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
}
