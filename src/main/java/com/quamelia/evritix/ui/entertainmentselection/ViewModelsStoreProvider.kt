/*
 * Supplies the view model store belonging to a lazily resolved owner.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner once; later calls reuse the cached owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
