package com.quamelia.evritix.ui.entertainmentselection

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.FunctionReferenceImpl

// gets the host activity
private class CreateActivityFunction(fragment: EntertainmentSelectionFragment) :
    Function0<FragmentActivity>, FunctionReferenceImpl(0, fragment, EntertainmentSelectionFragment::class.java, "requireActivity", "requireActivity()Landroidx/fragment/app/FragmentActivity;", 0) {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only while attached.
     */
    override fun invoke() = (this.receiver as EntertainmentSelectionFragment).requireActivity()
}
