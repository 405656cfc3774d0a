/*
 * Connects the application to the console machine at the console address and shows
 * CBikeWorkoutFragment in HomeActivity. It then starts the presenter's workout and polls the
 * workout manager until the workout has run past 8 s and its distance grows. The last stream
 * sample must carry a cadence of 80 and a power of 100, each within 0.5, and the console is
 * disconnected at the end.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.connectMachineForWorkout
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.host.FtmsTreadmillStandIn
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.waitFor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CBikeWorkoutFragmentTest {

    /**
     * On the connected console bike (the C6), whose system info (none over FTMS) answers as connectMachine
     * waits for it, the workout screen's workout runs on the bike's data: the time goes on past the 5 s
     * that the engine allows without pedalling, with the rider's cadence, the power of the resistance
     * level and a distance that grows.
     */
    @Test
    fun aWorkoutOnTheConsoleBikeRunsOnItsData() {
        val (bike, machine) = (RuntimeEnvironment.getApplication() as AppApplication)
            .connectMachineForWorkout(FtmsTreadmillStandIn.CONSOLE_ADDRESS)
        assertEquals(ProductId.NLS_C6_CONSOLE, bike.productId)
        // The 5 s timeout turns a system-info answer that never comes into a failure instead of a
        // hang.
        assertEquals("0.0.0", machine.getConsoleSystemInfo().timeout(5, TimeUnit.SECONDS).blockingGet().firmwareVersion)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screen = CBikeWorkoutFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling runs the main-thread work queued by the commit before the presenter is read.
        shadowOf(Looper.getMainLooper()).idle()
        val workout = screen.presenter.workoutManager
        screen.presenter.startWorkout()

        waitFor(20) { workout.mipWorkoutStateObservable.value == MipWorkoutState.RUNNING_WORKOUT && workout.currentElapsedTime >= 8 }
        val first = workout.lastStreamData!!
        // first is kept so this wait can require a later sample with a greater distance.
        waitFor(10) { workout.lastStreamData!!.distance > first.distance }
        val stream = workout.lastStreamData!!
        assertEquals(80.0, stream.rpm, 0.5)
        assertEquals(100.0, stream.power, 0.5)

        // This ends the connection opened for this test, waiting up to 10 s.
        machine.disconnectConsole().blockingAwait(10, TimeUnit.SECONDS)
    }
}
