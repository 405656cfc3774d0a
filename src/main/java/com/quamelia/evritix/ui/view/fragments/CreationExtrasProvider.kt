/*
 * Supplies CreationExtras for a lazily created ViewModel. It prefers the caller's producer and
 * otherwise falls back to the owner's defaults.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProductionResult = extrasProducer?.invoke()
        // A null producer, or one that returns null, falls through to the owner.
        if (extrasProductionResult != null) {
            return extrasProductionResult
        }
        val owner = ownerDelegate.value
        // Owners without a default factory yield CreationExtras.Empty. The lazy owner is read only
        // on this fallback path.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
