/*
 * Uses the application's own providers to check a guest on NLS_COACH_CONSOLE. Refreshing guest
 * recommendations must publish a DataReady state holding a single, empty recommendations group,
 * and the guest workout contents must be an empty list. The subject is subscribed to before the
 * refresh and its last value read straight after, so the refresh must publish before it returns.
 */
package com.quamelia.evritix.managers.content

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository
import com.quamelia.evritix.provided
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A guest on a strength console, which has no canned guest file: the home and library show no guest content. */
@RunWith(RobolectricTestRunner::class)
class GuestContentTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    @Test
    fun aGuestOnAStrengthConsoleGetsNoCannedContent() {
        val states = app.provided<RecommendationsStateStore>("providesRecommendationsStateStoreProvider")
            .recommendationsStateSubject.test()
        app.provided<GuestRecommendationsRepository>("providesGuestRecommendationsRepositoryProvider")
            .refreshGuestRecommendations(ProductId.NLS_COACH_CONSOLE)
        // The cast fails if the refresh ended in any state other than DataReady.
        val ready = states.values().last() as RecommendationsState.DataReady
        assertTrue(ready.recommendations!!.single().recommendations.isEmpty())

        assertEquals(emptyList<Any>(), app.provided<GuestWorkoutContentsRepository>("providesGuestWorkoutContentsRepositoryProvider")
            .getGuestWorkoutContents(ProductId.NLS_COACH_CONSOLE))
    }
}
