/*
 * Gives the ViewModelProvider.Factory for a fragment's view models. On invoke it uses the owner's
 * default factory if the owner has one, and otherwise the fragment's.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class WeightsWorkoutViewModelFactoryLambda(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory, Lambda<ViewModelProvider.Factory>(0) {
        /**
         * Reading ownerDelegate.value here resolves the lazy owner on the first call.
         */
        override fun invoke(): ViewModelProvider.Factory = (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.thisViewModels.defaultViewModelProviderFactory
}
