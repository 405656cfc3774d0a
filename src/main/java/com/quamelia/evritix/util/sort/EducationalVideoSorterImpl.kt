/*
 * Sorts actions by the position of a fixed id inside each action id. Non-matching actions keep
 * their order behind the matching ones.
 */
package com.quamelia.evritix.util.sort

import com.quamelia.evritix.data.HalAction

class EducationalVideoSorterImpl : EducationalVideoSorter {

    override fun sortGettingStartedFirst(actions: List<HalAction>): List<HalAction> {
        // Inverted index: matches at position 0 get -1, non-matches get 0, so matches sort first
        val idExtractor = { action: HalAction ->
            action.id.indexOf(GETTING_STARTED_VIDEO_ID, ignoreCase = true).inv()
        }
        // Each key is never above zero, so the subtraction cannot overflow. An id containing the
        // constant at index 3 maps to -4. sortedWith is stable.
        return actions.sortedWith(Comparator { o1, o2 ->
            idExtractor(o1) - idExtractor(o2)
        })
    }

    companion object {
        private const val GETTING_STARTED_VIDEO_ID = "ACTION_GETTING_STARTED_VIDEO_EDU_LEAN_BIKE"
    }
}
