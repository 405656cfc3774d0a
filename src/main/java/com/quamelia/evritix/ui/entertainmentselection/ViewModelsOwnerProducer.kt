/*
 * Wraps another owner function, delegating each call to it.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer : Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner>{
    /**
     * No caching: the inner function runs on every invoke.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
