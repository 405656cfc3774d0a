package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.viewmodel.ScreenState

// forwards screen state changes to the fragment
private class ScreenStateFunction(private val fragment: EntertainmentSelectionFragment) : Function1<ScreenState, Unit> {
    override fun invoke(screenState: ScreenState) = fragment.onScreenStateChanged(screenState)
}
