/*
 * Adapts an owner producer to this function type and calls it anew on each invocation, with no
 * caching.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
