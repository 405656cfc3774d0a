/*
 * Supplies the ViewModelProvider.Factory used to create a ViewModel, choosing between the owner's
 * default factory and the fragment's.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProvider2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy delegate resolves the owner on this call if nothing has read it yet.
        val owner = ownerDelegate.value
        // Fall back to the fragment's own factory when the owner provides none
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
