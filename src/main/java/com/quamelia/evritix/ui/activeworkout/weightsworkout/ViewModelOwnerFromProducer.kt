/*
 * Adapts ownerProducer into a ViewModelStoreOwner function, forwarding every call without caching
 * the result itself.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerFromProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
