/*
 * Returns the ViewModelStore of the owner held in the Lazy. The owner is resolved when first read,
 * not at construction.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreFromDelegate(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
