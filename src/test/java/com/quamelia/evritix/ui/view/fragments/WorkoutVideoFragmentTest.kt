/*
 * Plays a video workout on a treadmill connected by connectMachineForWorkout, with a local
 * Backend, started once per class, serving the media stream. The fragment is added to a
 * HomeActivity and its tachometer child is found. The test then waits on that child's presenter
 * until the workout manager reports a running workout, and finally disconnects the machine's
 * console.
 */
package com.quamelia.evritix.ui.view.fragments

import backend.Backend
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.connectMachineForWorkout
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.item
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.WorkoutVideoTachometerFragment
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.waitFor
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutVideoFragmentTest {
    companion object {
        private lateinit var server: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = Backend(File("stubs/backend")).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.close()
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication

    /** A video workout on the connected treadmill: once the workout is readied, the screen starts it on the machine, whose data then moves the time. */
    @Test
    fun theVideoWorkoutStartsOnTheTreadmill() {
        val (treadmill, machine) = app.connectMachineForWorkout()

        // The content URL points at the stubbed backend's HLS playlist, so playback needs no
        // outside network.
        val video = item("Harbor Loop Tempo", "VIDEO_TRAINER_TREAD", 1200).apply { content.contentUrl = server.url + "/media/tread-video-harbor.m3u8" }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screen = WorkoutVideoFragment.newInstance("media-session=1", HashMap(), video, treadmill.productId)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // single() throws unless the commitNow above attached exactly one tachometer fragment.
        val metrics = screen.childFragmentManager.fragments.filterIsInstance<WorkoutVideoTachometerFragment>().single()

        waitFor(15) { metrics.presenter.workoutManager.mipWorkoutStateObservable.value == MipWorkoutState.RUNNING_WORKOUT }
        // Disconnecting ends the connection before the test finishes; blockingAwait gives up after
        // 10 s.
        machine.disconnectConsole().blockingAwait(10, TimeUnit.SECONDS)
    }
}
