/*
 * Builds the navigation targets reachable from the past-workouts screen. Opening past workouts,
 * with an optional historyId, is handed to NavigationJournalDirections, while opening workout
 * details is an action with no arguments.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationJournalDirections
import com.quamelia.evritix.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class JournalPastWorkoutsFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun openPastWorkouts(historyId: String? = null):
                NavDirections = NavigationJournalDirections.openPastWorkouts(historyId)

        @JvmStatic
        fun openWorkoutDetails(): NavDirections = ActionOnlyNavDirections(R.id.openWorkoutDetails)
    }
}
