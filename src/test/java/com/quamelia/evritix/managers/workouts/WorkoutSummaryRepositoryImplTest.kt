/*
 * Builds the repository directly over a SharedFileManager and Schedulers.trampoline, so its
 * scheduled work runs on the test thread and each call's effect shows at once. One test walks
 * summaries through writing, status change, the per-user sync lookup, cleanup and a delete held
 * back by the lock.
 */
package com.quamelia.evritix.managers.workouts

import android.app.Application
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.managers.SharedFileManager
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A finished workout waits in the offline store until it is posted (AppModule.providesWorkoutSummaryRepository). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutSummaryRepositoryImplTest {
    private val files = SharedFileManager()
    private val store = WorkoutSummaryRepositoryImpl(RuntimeEnvironment.getApplication(), files, Schedulers.trampoline())

    @Test
    fun finishedWorkoutWaitsForSyncUntilDeleted() {
        val started = WorkoutSummary(userId = "a@example.com").also(store::writeWorkoutSummaryFile)
        // Two summaries for the same user; only the second is marked completed, so it is the one
        // waiting for sync.
        val finished = WorkoutSummary(userId = "a@example.com").also(store::writeWorkoutSummaryFile)
        store.updateWorkoutSummaryStatus(finished.summaryId, WorkoutSummaryStatus.WORKOUT_COMPLETED)

        assertEquals(finished.summaryId, store.getFirstWorkoutSummaryForUserToSync("a@example.com")?.summaryId)
        // A user with nothing written has nothing to sync.
        assertNull(store.getFirstWorkoutSummaryForUserToSync("b@example.com"))

        // a workout that never got past its start is dropped, the finished one stays
        store.cleanUpObsoleteSummaries()
        assertNull(store.getWorkoutSummaryById(started.summaryId))
        assertEquals(WorkoutSummaryStatus.WORKOUT_COMPLETED, store.getWorkoutSummaryStatusById(finished.summaryId))

        // posted while the files are locked: deleted once they are unlocked
        store.lockAndGetWorkoutFiles()
        // While the files are locked the delete is held back and the summary can still be read;
        // unlocking carries out the held delete, leaving nothing to sync.
        store.deleteWorkoutSummaryFile("a@example.com", finished.summaryId)
        assertEquals(finished.summaryId, store.getWorkoutSummaryById(finished.summaryId)?.summaryId)
        store.unlockWorkoutFiles()
        assertNull(store.getFirstWorkoutSummaryForUserToSync("a@example.com"))
    }
}
