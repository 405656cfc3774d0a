/*
 * Picks the view model factory for a lazily resolved store owner, falling back to the fragment's
 * own default.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment supplies the fallback; ownerDelegate is resolved on the first call and cached by
 * Lazy.
 */
class ViewModelsFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Owners that don't implement the default-factory interface take the fragment's factory
     * instead.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if(owner is HasDefaultViewModelProviderFactory && owner.defaultViewModelProviderFactory != null)
            // Example: an activity owner returns the activity's factory, not the fragment's.
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
