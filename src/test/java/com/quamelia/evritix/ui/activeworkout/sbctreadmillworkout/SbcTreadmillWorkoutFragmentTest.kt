package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import android.os.Looper
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.data.enums.MipWorkoutState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import com.quamelia.evritix.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SbcTreadmillWorkoutFragmentTest {

    /** The treadmill workout screen hands itself to its presenter and readies the workout (pre-workout state), which then starts. */
    @Test
    fun theWorkoutScreenIsThePresentersView() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screen = SbcTreadmillWorkoutFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(screen, (screen.presenter as SbcTreadmillWorkoutPresenter).view)
        assertEquals(MipWorkoutState.PRE_WORKOUT, screen.presenter.workoutManager.mipWorkoutStateObservable.value)
    }

    /** The stop button of the workout controls overlay stops the workout, which lets go of the screen's HAL. */
    @Test
    fun theStopButtonStopsTheWorkout() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screen = SbcTreadmillWorkoutFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(home, screen.presenter.halManager.permissionsHandler)

        screen.requireView().findViewById<android.view.View>(R.id.stop_workout_button).performClick()

        assertNull(screen.presenter.halManager.permissionsHandler)
    }
}
