/*
 * Supplies the view model store of a lazily resolved owner.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The first call resolves the owner; later calls reuse it through Lazy.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
