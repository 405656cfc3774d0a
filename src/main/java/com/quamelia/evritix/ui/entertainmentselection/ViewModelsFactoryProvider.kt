/*
 * Selects the view model factory from the store owner, or from the fragment when the owner offers
 * none.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy resolves the owner on the first invoke and reuses it afterwards.
 */
class ViewModelsFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Only owners with the default-factory interface supply their own factory; all others use the
     * fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if(owner is HasDefaultViewModelProviderFactory && owner.defaultViewModelProviderFactory != null)
            // Example: a parent fragment owner yields the parent's default factory.
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
