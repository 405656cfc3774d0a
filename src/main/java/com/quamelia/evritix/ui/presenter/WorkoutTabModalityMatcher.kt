/*
 * Predicate that accepts a modality equal to the modalityName of the stored deep link event.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.braze.DeepLinkNavigationEvent
import com.quamelia.evritix.data.MipModality

internal class WorkoutTabModalityMatcher(
    private val event: DeepLinkNavigationEvent
) : (MipModality) -> Boolean {
    override fun invoke(modality: MipModality): Boolean {
        // The event must be a WorkoutTab.TabsNavigation; any other event type makes this cast
        // throw ClassCastException.
        return modality == (event as DeepLinkNavigationEvent.WorkoutTab.TabsNavigation).modalityName
    }
}
