/*
 * Shows SbcTreadmillWorkoutFragment inside a HomeActivity and checks how the screen, its presenter
 * and the workout manager fit together. The presenter must hold the screen as its view, and the
 * workout must begin in the pre-workout state. The stop button must clear the HAL manager's
 * permissions handler, and the metric bar must follow the connected machine. On a connected
 * treadmill, the play/pause button must pause and then resume the workout while its elapsed time
 * keeps rising.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.connectMachineForWorkout
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.metrics.SpeedMetricView
import com.quamelia.evritix.waitFor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SbcTreadmillWorkoutFragmentTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own activity.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** The treadmill workout screen, shown in HomeActivity. */
    private fun showScreen() = SbcTreadmillWorkoutFragment().also { screen ->
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling after commitNow lets the main-thread work queued by the commit finish before a
        // test reads the screen's views or presenter.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The treadmill workout screen hands itself to its presenter and readies the workout (pre-workout state), which then starts. */
    @Test
    fun theWorkoutScreenIsThePresentersView() {
        val screen = showScreen()

        // view is read through the SbcTreadmillWorkoutPresenter type, so the cast also fails the
        // test if the presenter is of another kind.
        assertSame(screen, (screen.presenter as SbcTreadmillWorkoutPresenter).view)
        assertEquals(MipWorkoutState.PRE_WORKOUT, screen.presenter.workoutManager.mipWorkoutStateObservable.value)
    }

    /** The stop button of the workout controls overlay stops the workout, which lets go of the screen's HAL. */
    @Test
    fun theStopButtonStopsTheWorkout() {
        val screen = showScreen()

        // Before the click the handler is the hosting activity, so the null afterwards must come
        // from the stop.
        assertSame(home, screen.presenter.halManager.permissionsHandler)

        screen.requireView().findViewById<android.view.View>(R.id.stop_workout_button).performClick()

        assertNull(screen.presenter.halManager.permissionsHandler)
    }

    /** On a treadmill, the workout screen's metric bar holds the workout's metric tiles (speed among them). */
    @Test
    fun theMetricBarShowsTheTreadmillMetrics() {
        // The machine is set before showScreen, so the screen is created while a treadmill is
        // connected.
        home.machineConnectionManager.connectedMachine =
            ConsoleData(MipModality.TREADMILL, ProductId.EVRITIX_GENERIC_FTMS_TREADMILL)
        val screen = showScreen()

        val bar = screen.requireView().findViewById<MetricBarContainer>(R.id.modular_tach_metric_bar)
        // The tile is looked up by its MetricType tag.
        assertTrue(bar.findViewWithTag<android.view.View>(MetricType.SPEED) is SpeedMetricView)
    }

    /**
     * On the connected treadmill, the play/pause button pauses the running workout and, tapped again,
     * resumes it on the machine (its start-or-resume, confirmed by its status): the time goes on.
     */
    @Test
    fun thePlayPauseButtonResumesAPausedWorkout() {
        val (_, machine) = (RuntimeEnvironment.getApplication() as AppApplication).connectMachineForWorkout()
        val screen = showScreen()
        val workout = screen.presenter.workoutManager
        screen.presenter.startWorkout()
        // An elapsed time above 0 shows that the clock is ticking before the pause is tried.
        waitFor(15) { workout.mipWorkoutStateObservable.value == MipWorkoutState.RUNNING_WORKOUT && workout.currentElapsedTime > 0 }

        val playPause = screen.requireView().findViewById<android.view.View>(R.id.play_pause_button)
        playPause.performClick()
        waitFor(10) { workout.mipWorkoutStateObservable.value == MipWorkoutState.PAUSED_WORKOUT }
        // pausedAt is read only after the pause takes hold, so the resume check needs the time to
        // move past it.
        val pausedAt = workout.currentElapsedTime
        playPause.performClick()
        waitFor(10) { workout.mipWorkoutStateObservable.value == MipWorkoutState.RUNNING_WORKOUT && workout.currentElapsedTime > pausedAt }

        // This ends the connection opened for this test, waiting up to 10 s.
        machine.disconnectConsole().blockingAwait(10, TimeUnit.SECONDS)
    }
}
