/*
 * Casts the producer's result to ViewModelStoreOwner, so a null or non-owner result throws.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider2(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
