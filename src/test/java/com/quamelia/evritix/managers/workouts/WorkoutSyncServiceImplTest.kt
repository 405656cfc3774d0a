/*
 * Sets the session's user and queues two completed summaries for that user in the app's
 * repository. It then runs a single syncAll and waits until no summary for that user is left to
 * sync.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.settle
import com.quamelia.evritix.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The offline store's queue of finished workouts, synced by the app's own sync service (AppModule.providesLocalWorkoutSyncService). */
@RunWith(RobolectricTestRunner::class)
class WorkoutSyncServiceImplTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    /** Workouts under a minute are dropped, not posted; one sync goes on through the whole queue. */
    @Test
    fun oneSyncDropsEveryQueuedWorkoutTooShortToKeep() {
        app.provided<SessionStore>("providesUserSessionManagerProvider").onUserEmailChanged("ann@example.com")
        val store: WorkoutSummaryRepository = app.provided("providesWorkoutSummaryRepositoryProvider")
        // Both come from the default constructor and stand as the short workouts the sync drops
        // rather than posts.
        val queued = List(2) { WorkoutSummary(userId = "ann@example.com").also(store::writeWorkoutSummaryFile) }
        queued.forEach { store.updateWorkoutSummaryStatus(it.summaryId, WorkoutSummaryStatus.WORKOUT_COMPLETED) }
        // The status changes must be visible for both summaries before syncing starts.
        settle { queued.all { store.getWorkoutSummaryStatusById(it.summaryId) == WorkoutSummaryStatus.WORKOUT_COMPLETED } }

        // One call only; the wait below passes only if this sync went through both queued
        // summaries, not just the first.
        app.provided<SyncWorkoutsService>("providesLocalWorkoutSyncServiceProvider").syncAll()

        waitFor(10) { store.getFirstWorkoutSummaryForUserToSync("ann@example.com") == null }
    }
}
