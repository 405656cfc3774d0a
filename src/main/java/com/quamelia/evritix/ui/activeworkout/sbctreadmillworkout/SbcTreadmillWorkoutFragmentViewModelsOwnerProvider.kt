/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting each result, and a
 * non-owner result throws ClassCastException.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.lifecycle.ViewModelStoreOwner

class SbcTreadmillWorkoutFragmentViewModelsOwnerProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
