/*
 * Wraps a fragment as a no-argument function returning it.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same instance every call.
     */
    override fun invoke(): Fragment = fragment
}
