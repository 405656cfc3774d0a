package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.viewmodel.FilterEtwViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// forwards screen content changes to the fragment
private class ScreenContentFunction(fragment: EntertainmentSelectionFragment) :
    Function1<FilterEtwViewModel.ScreenContent, Unit>, FunctionReferenceImpl(1, fragment, EntertainmentSelectionFragment::class.java, "onScreenContentChanged", "onScreenContentChanged(Lcom/quamelia/evritix/viewmodel/FilterEtwViewModel\$ScreenContent;)V", 0) {
    /**
     * Delegates to the bound fragment; the receiver cast fails with ClassCastException if a
     * different object was passed as the bound receiver.
     */
    override fun invoke(p1: FilterEtwViewModel.ScreenContent) = (this.receiver as EntertainmentSelectionFragment).onScreenContentChanged(p1)
}
