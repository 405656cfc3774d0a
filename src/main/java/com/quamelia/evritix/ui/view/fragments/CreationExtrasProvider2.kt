/*
 * Resolves CreationExtras for a ViewModel. The caller's producer comes first, then the owner's
 * default extras, then an empty set.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProductionResult = extrasProducer?.invoke()
        // The lazy owner is not read when the producer returns a non-null value.
        if (extrasProductionResult != null) {
            return extrasProductionResult
        }
        val owner = ownerDelegate.value
        // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else
            CreationExtras.Empty
    }
}
