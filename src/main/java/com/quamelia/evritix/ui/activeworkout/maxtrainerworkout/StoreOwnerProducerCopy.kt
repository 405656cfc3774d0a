/*
 * Narrows the producer's untyped result to ViewModelStoreOwner. Anything else, null included,
 * fails the cast with an exception.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducerCopy(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
