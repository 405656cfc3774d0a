/*
 * Offers a navigation action to past workouts, forwarding an optional historyId, null by default,
 * to the journal graph's directions.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationJournalDirections

class JournalOverviewFragmentDirections private constructor() {
    companion object {
        fun openPastWorkouts(historyId : String? = null) : NavDirections =
            NavigationJournalDirections.openPastWorkouts(historyId)
    }
}
