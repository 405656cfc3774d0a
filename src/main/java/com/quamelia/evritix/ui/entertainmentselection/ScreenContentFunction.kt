/*
 * Routes each screen content value from the filter view model to the fragment's handler.
 */
package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.viewmodel.FilterEtwViewModel

// forwards screen content changes to the fragment
private class ScreenContentFunction(private val fragment: EntertainmentSelectionFragment) : Function1<FilterEtwViewModel.ScreenContent, Unit> {
    /**
     * Keeps a reference to the fragment for as long as this callback is held.
     */
    override fun invoke(screenContent: FilterEtwViewModel.ScreenContent) = fragment.onScreenContentChanged(screenContent)
}
