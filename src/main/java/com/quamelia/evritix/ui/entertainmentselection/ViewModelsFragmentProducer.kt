/*
 * Returns the fragment it was given, as a no-argument function.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment>{
    /**
     * Same instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
