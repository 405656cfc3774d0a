/*
 * Lets the workout-details screen go back to past workouts with an optional historyId, handing the
 * work to NavigationJournalDirections.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationJournalDirections

class WorkoutHistoryDetailsFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun openPastWorkouts(historyId: String? = null):
                NavDirections = NavigationJournalDirections.openPastWorkouts(historyId)
    }
}
