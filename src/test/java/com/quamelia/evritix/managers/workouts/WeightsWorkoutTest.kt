package com.quamelia.evritix.managers.workouts

import backend.Backend
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.SignedUp
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.host.DefaultNetworkConnectivity
import com.quamelia.evritix.provided
import com.quamelia.evritix.settle
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutConfiguration
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.viewModel
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Dumbbell Basics, the weights workout as the backend replacement serves it, run by the app with no
 * machine: the workout engine follows the video's position through the served intervals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DefaultNetworkConnectivity::class])
class WeightsWorkoutTest {
    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend(File("stubs/backend")).start()
            System.setProperty("evritix.probe.host", "127.0.0.1")
            System.setProperty("evritix.probe.port", backend.port.toString())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty("evritix.probe.host")
            System.clearProperty("evritix.probe.port")
            backend.close()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private lateinit var person: SignedUp
    private val manager get() = app.provided<WeightsWorkoutManager>("providesWeightsWorkoutManagerProvider")
    private val video get() = app.provided<WeightsWorkoutVideoUseCases>("providesWeightsWorkoutVideoUseCasesProvider")

    @Before
    fun signUp() {
        person = SignedUp(app, backend)
    }

    @After
    fun stop() = person.close()

    /** Dumbbell Basics' config, as the start flow fetches it for the workout screen. */
    private fun served(): WeightsWorkoutConfiguration {
        val call = app.provided<ApiWrapper>("providesApiManagerProvider")
            .getWorkoutConfig("weights-video-basics", MipModality.WEIGHTS, null).test()
        settle { call.isTerminated }
        return WeightsWorkoutConfiguration(null, null, null, call.values().single().programConfig, null)
    }

    /**
     * The video's position moves the metric bar's time, the exercise and the round; the workout is
     * a weights program, by which its end opens the weights summary (WorkoutNpsViewModel).
     */
    @Test
    fun theTimeAndTheRoundMoveWithTheVideo() {
        val metrics = app.viewModel<WeightsWorkoutMetricViewModel>()
        val workout = served()
        manager.configureAndStartWorkout(workout)

        // 0:45 into the video: the first round's curls, from 0:40 for 30 s.
        settle { video.playerPositionSubject.onNext(45_000); metrics.time.value == "0:25" }
        assertEquals("Biceps Curl", manager.currentInterval?.exerciseDefinition?.name)
        assertEquals("1/5", "${manager.currentInterval?.round}/${manager.getNumberOfRounds()}")
        // 4:40: the second round's curls, from 4:20.
        settle { video.playerPositionSubject.onNext(280_000); metrics.time.value == "0:10" }
        assertEquals("2/5", "${manager.currentInterval?.round}/${manager.getNumberOfRounds()}")
        assertEquals(MipModality.WEIGHTS, workout.programConfig?.programId?.modality)
    }
}
