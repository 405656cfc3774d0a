/*
 * Writes a summary through the app's repository and points the SBC treadmill workout manager at
 * its id. After posting, the manager must hold a details view model for that same summary.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.provided
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutManagerTest {

    /** The summary made ready for posting at a workout's end is the one the workout summary screen shows. */
    @Test
    fun thePostedSummaryIsTheSummaryScreensSummary() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val manager = app.provided<SbcTreadmillWorkoutManager>("providesSbcTreadmillWorkoutManagerProvider")
        val summary = WorkoutSummary(userId = "ann@example.com")
        app.provided<WorkoutSummaryRepository>("providesWorkoutSummaryRepositoryProvider").writeWorkoutSummaryFile(summary)
        manager.workoutSummaryId = summary.summaryId

        manager.getAndPostWorkoutSummary(emptyList())

        // Polls every 100 ms, at most 50 times, about 5 s, because the view model is set after the
        // posting call returns.
        for (i in 0 until 50) if (manager.workoutSummaryDetailsViewModel == null) Thread.sleep(100)
        assertEquals(summary.summaryId, manager.workoutSummaryDetailsViewModel?.workoutSummary?.summaryId)
    }
}
