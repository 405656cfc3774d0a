/*
 * Supplies creation extras for view models shared with the host activity.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(private val extrasProducer : Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras>{
    /**
     * Activity defaults apply only when no producer is given; requireActivity throws while the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
