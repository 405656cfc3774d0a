/*
 * Wraps requireActivity as a no-argument function for callers that expect one.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.FragmentActivity

// gets the host activity
private class CreateActivityFunction(private val fragment: EntertainmentSelectionFragment) : Function0<FragmentActivity> {
    /**
     * Throws IllegalStateException while the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity()
}
