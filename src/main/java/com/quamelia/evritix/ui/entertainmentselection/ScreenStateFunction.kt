package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.viewmodel.ScreenState
import kotlin.jvm.internal.FunctionReferenceImpl

// forwards screen state changes to the fragment
private class ScreenStateFunction(fragment: EntertainmentSelectionFragment) :
    Function1<ScreenState, Unit>, FunctionReferenceImpl(1, fragment, EntertainmentSelectionFragment::class.java, "onScreenStateChanged", "onScreenStateChanged(Lcom/quamelia/evritix/viewmodel/ScreenState;)V", 0) {
    /**
     * The receiver is the fragment bound at construction; the cast throws ClassCastException if
     * that reference is ever rebound to another type.
     */
    override fun invoke(p1: ScreenState) = (this.receiver as EntertainmentSelectionFragment).onScreenStateChanged(p1)
}
