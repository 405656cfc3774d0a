/*
 * Supplies the host activity's default view model factory for activity-scoped view models.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws when the fragment is detached.
     */
    override fun invoke() : ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
