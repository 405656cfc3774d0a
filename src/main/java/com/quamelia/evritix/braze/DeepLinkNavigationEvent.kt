/*
 * Describes where a deep link should take the app, grouped by tab. Profile and journal
 * destinations are parameterless singletons and Serializable. Workout destinations carry data
 * instead: a workout id, or the content tab, modality, filters and sort parsed from the link's
 * query string. The workout types do not implement Serializable.
 */
package com.quamelia.evritix.braze

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.sort.SortKey
import java.io.Serializable

sealed class DeepLinkNavigationEvent {

    sealed class ProfileTab : DeepLinkNavigationEvent(), Serializable {
        object AppleHealthEvent : ProfileTab()
        object AppsAndServicesEvent : ProfileTab()
        object SubscriptionEvent : ProfileTab()
        object FeedbackSupportEvent : ProfileTab()
    }

    sealed class JournalTab : DeepLinkNavigationEvent(), Serializable {
        object JournalEvent : JournalTab()
        object PastWorkoutsEvent : JournalTab()
    }

    sealed class WorkoutTab : DeepLinkNavigationEvent() {
        class SpecificWorkout(val workoutID: String) : WorkoutTab()
        class TabsNavigation(
            val contentTabName: WorkoutSubnavigationMenu?,
            val modalityName: MipModality?,
            val filters: Map<FilterKey, String>,
            val sorting: SortKey?,
        ) : WorkoutTab()
    }
}
