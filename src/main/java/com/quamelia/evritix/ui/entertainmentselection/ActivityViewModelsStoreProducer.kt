/*
 * Supplies the host activity's view model store, so view models are kept there rather than in the
 * fragment's store.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore>{
    /**
     * Throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
