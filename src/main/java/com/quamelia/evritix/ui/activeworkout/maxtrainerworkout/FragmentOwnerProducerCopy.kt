/*
 * Hands back the fragment passed in at construction, unchanged, on each call.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import androidx.fragment.app.Fragment

class FragmentOwnerProducerCopy(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
