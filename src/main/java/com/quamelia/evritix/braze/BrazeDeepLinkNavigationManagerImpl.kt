/*
 * Turns incoming deep link URIs into navigation events for the profile, journal and workouts tabs.
 * processNavigationPoint normalizes the URI and picks a tab handler by its host. Each handler
 * matches path segment counts and names, or query parameters, before calling navigate. navigate
 * stores the event in a private LiveData, and navigationEvents passes it on only after
 * enableDeepLinkProcessing has set the enabled flag. Unknown hosts, segments or segment counts
 * produce no event.
 */
package com.quamelia.evritix.braze

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.braze.utils.DeepLinkUriNormalizer
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.sort.SortKey
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import java.util.HashMap

class BrazeDeepLinkNavigationManagerImpl(
    private val deepLinkUriNormalizer: DeepLinkUriNormalizer,
) : BrazeDeepLinkNavigationManager {

    private val _navigationEvents = MutableLiveData<Event<DeepLinkNavigationEvent>>()
    private val _deepLinkNavigationEnabled = MutableLiveData<Boolean>()
    /**
     * The combiner yields the stored event only when one exists and the flag is true; before
     * enabling, or with no event yet, it yields null.
     */
    override val navigationEvents: LiveData<Event<DeepLinkNavigationEvent>> =
        CombineLiveData(_navigationEvents, _deepLinkNavigationEnabled) { event, enabled ->
            if (event != null && enabled == true) event else null
        }

    /**
     * Every handler goes through here, so all destinations are subject to the enabled gate above.
     */
    private fun navigate(destination: DeepLinkNavigationEvent) {
        _navigationEvents.sendEvent(destination)
    }

    /**
     * A null URI, or a normalized URI without a host, is ignored; the host acts as the tab name,
     * so the first path segment after it is index 0.
     */
    override fun processNavigationPoint(uri: Uri?) {
        val rawUri = uri ?: return
        val localUri = deepLinkUriNormalizer.normalizeUri(rawUri)
        val firstTabSegment = localUri.host ?: return
        when (firstTabSegment) {
            WORKOUT -> processWorkoutsTab(localUri)
            JOURNAL -> processJournalTab(localUri)
            PROFILE -> processProfileTab(localUri)
        }
    }

    /**
     * Nothing in this class sets the flag back to false, so once enabled the gate stays open.
     */
    override fun enableDeepLinkProcessing() {
        _deepLinkNavigationEnabled.postValueIfChanged(true)
    }

    /**
     * Zero segments and more than two segments are ignored for the profile tab.
     */
    private fun processProfileTab(localUri: Uri) {
        when (localUri.pathSegments.size) {
            UNKNOWN_ENDPOINT -> {}
            ONE_SEGMENT -> processProfileOneSegment(localUri.pathSegments.getOrNull(SEGMENT_ONE))
            TWO_SEGMENT -> processProfileTwoSegments(
                localUri.pathSegments.getOrNull(SEGMENT_ONE),
                localUri.pathSegments.getOrNull(SEGMENT_TWO),
            )

            else -> {}
        }
    }

    /**
     * Shared by the profile and journal handlers, so any of these four segments works under either
     * host; for example, a journal link with segment subscription yields SubscriptionEvent.
     */
    private fun processProfileOneSegment(segment: String?) {
        segment ?: return
        when (segment) {
            // Path: /deep_link/profile/apps_and_services
            APPS_AND_SERVICES -> navigate(DeepLinkNavigationEvent.ProfileTab.AppsAndServicesEvent)
            // Path: /deep_link/profile/subscription
            SUBSCRIPTION -> navigate(DeepLinkNavigationEvent.ProfileTab.SubscriptionEvent)
            // Path: /deep_link/profile/feedback_support
            FEEDBACK_SUPPORT -> navigate(DeepLinkNavigationEvent.ProfileTab.FeedbackSupportEvent)
            // Path: /deep_link/journal/past_workouts
            PAST_WORKOUTS -> navigate(DeepLinkNavigationEvent.JournalTab.PastWorkoutsEvent)
        }
    }

    /**
     * Only the exact pair apps_and_services then apple_health matches; any other pair is dropped.
     */
    private fun processProfileTwoSegments(segmentOne: String?, segmentTwo: String?) {
        // Path: /deep_link/profile/apps_and_services/apple_health
        if (segmentOne == APPS_AND_SERVICES && segmentTwo == APPLE_HEALTH) {
            navigate(DeepLinkNavigationEvent.ProfileTab.AppleHealthEvent)
        }
    }

    /**
     * A bare journal host opens the journal itself, one segment reuses the shared segment handler,
     * and deeper paths do nothing.
     */
    private fun processJournalTab(localUri: Uri) {
        // Path: /deep_link/journal
        when (localUri.pathSegments.size) {
            UNKNOWN_ENDPOINT -> navigate(DeepLinkNavigationEvent.JournalTab.JournalEvent)
            ONE_SEGMENT -> processProfileOneSegment(localUri.pathSegments.getOrNull(SEGMENT_ONE))
        }
    }

    /**
     * Any query parameter, even an unrecognized one, selects the tab-navigation branch, and the
     * path is then ignored; without queries, only a single path segment, taken as the workout id,
     * navigates.
     */
    private fun processWorkoutsTab(localUri: Uri) {
        // Path: workouts/:workout_id
            if (localUri.queryParameterNames.isEmpty()) {
                if (localUri.pathSegments.size == SINGLE_ID_PATH_SIZE) {
                    localUri.pathSegments.firstOrNull()?.let(DeepLinkNavigationEvent.WorkoutTab::SpecificWorkout)?.let(::navigate)
                }
            } else {
                // Path: /deep_link/workouts?tab=ALL&modality=INDOOR_CYCLING&duration=less_than_10_min&music=movies&body_part=fullbody&type=dance&sort=recommended,recent
                val tabName = localUri.getQueryParameter(CONTENT_TAB)
                    ?.uppercase()
                    .let { WorkoutSubnavigationMenu.safeValueOrDefault(it) }

                val modalityName = localUri.getQueryParameter(MODALITY)
                    ?.uppercase()
                    .let { MipModality.safeValueOf(it) }

                // Each FilterKey is looked up under its lowercased enum name, so a constant named
                // BODY_PART would read body_part; absent parameters are left out of the map.
                val filters = HashMap<FilterKey, String>().apply {
                    FilterKey.values()
                        .forEach { filterKey ->
                            localUri.getQueryParameter(filterKey.name.lowercase())
                                ?.let { put(filterKey, it) }
                        }
                }
                // Unlike tab and modality, the sort value is passed without uppercasing.
                val sorting = SortKey.safeValueOf(localUri.getQueryParameter(SORTING))
                navigate(
                    DeepLinkNavigationEvent.WorkoutTab.TabsNavigation(
                        contentTabName = tabName,
                        modalityName = modalityName,
                        filters = filters,
                        sorting = sorting,
                    ),
                )
            }
    }

    companion object {
        /**
         * The counts are compared with pathSegments.size, while SEGMENT_ONE and SEGMENT_TWO are
         * zero-based indices into pathSegments.
         */
        private const val UNKNOWN_ENDPOINT = 0
        private const val ONE_SEGMENT = 1
        private const val TWO_SEGMENT = 2
        private const val SEGMENT_ONE = 0
        private const val SEGMENT_TWO = 1
        private const val SINGLE_ID_PATH_SIZE = 1

        /**
         * Hosts and segments are compared with plain string equality, so matching is
         * case-sensitive.
         */
        const val PROFILE = "profile"
        const val JOURNAL = "journal"
        const val APPLE_HEALTH = "apple_health"
        const val APPS_AND_SERVICES = "apps_and_services"
        const val SUBSCRIPTION = "subscription"
        const val FEEDBACK_SUPPORT = "feedback_support"
        const val PAST_WORKOUTS = "past_workouts"
        const val WORKOUT = "workouts"

        const val CONTENT_TAB = "tab"
        const val MODALITY = "modality"
        const val SORTING = "sort"
    }
}
