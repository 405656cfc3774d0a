/*
 * Function object that always returns the fragment given at construction.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
