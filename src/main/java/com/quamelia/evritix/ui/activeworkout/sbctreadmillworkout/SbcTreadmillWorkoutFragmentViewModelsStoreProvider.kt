/*
 * Gives the ViewModelStore of a lazily resolved owner, where the first call forces the lazy owner
 * and later calls reuse it.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SbcTreadmillWorkoutFragmentViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
