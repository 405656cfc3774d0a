/*
 * Passes every request straight through to ownerProducer, so repeated calls run the producer again
 * each time.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
