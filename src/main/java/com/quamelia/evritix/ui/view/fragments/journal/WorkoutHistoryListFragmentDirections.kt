/*
 * Gives this list fragment a navigation action to past workouts, passed through to the journal
 * graph, with an optional history id.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationJournalDirections

class WorkoutHistoryListFragmentDirections private constructor() {
    companion object {
        fun openPastWorkouts(historyId: String? = null): NavDirections {
            return NavigationJournalDirections.openPastWorkouts(historyId)
        }
    }
}
