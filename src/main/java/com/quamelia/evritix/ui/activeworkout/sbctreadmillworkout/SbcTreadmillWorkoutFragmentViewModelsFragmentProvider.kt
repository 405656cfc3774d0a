/*
 * Hands back the fragment it was built with on every call, acting as a fragment producer.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import androidx.fragment.app.Fragment

class SbcTreadmillWorkoutFragmentViewModelsFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
