/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed in, otherwise
 * defaults from the lazily resolved store owner.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerWithDelegateCopy(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * The owner Lazy is read only if extrasProducer is null. Owners lacking
     * HasDefaultViewModelProviderFactory give CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
}
