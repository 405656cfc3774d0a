/*
 * Checks that WorkoutTracker counts a frame interval as completed exactly once, even while frame
 * time keeps advancing past its end frame.
 */
package app.workout.interval

import app.workout.program.FrameInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Test

/** A video (frame) interval played through the tracker as a workout feeds it, one update per tick. */
class WorkoutTrackerTest {

    @Test
    fun frameIntervalCompletesOnceUnderFrequentUpdates() {
        // frames 0 to 60 at the interval's 60 fps: one second of video
        val interval = Interval(1, NoOpControlProvider)
        interval.addSubInterval(FrameInterval(1, IntervalState.NLS_INTERVAL_STATE_SPRINT, 0, 60, listOf()).toSubInterval(1))
        val tracker = WorkoutTracker()
        tracker.load(listOf(interval), false)
        tracker.startFirstInterval(false)

        // an update every 10 ms (0.6 frames each) for two seconds
        for (tick in 1..200) {
            // setFrameTime comes before update on each tick, so every update sees that tick's
            // frame time; the 200 ticks end at 2000 ms, a full second past the interval's end.
            tracker.setFrameTime((tick * 10).milliseconds)
            tracker.update((tick * 10).milliseconds, 5f, tick * 0.01f, 0f, false)
        }
        assertEquals(1, tracker.getIntervalsCompletedCount())
    }
}
