/*
 * Wraps an owner producer, calling it on every invocation without caching the result.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
