/*
 * Forwards each request for a store owner to the wrapped function.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer : Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    /**
     * Nothing is cached, so the wrapped function runs on every call.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
