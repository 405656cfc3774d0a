/*
 * Runs the weights workout against the backend, signed in, with FrontCamera's session and reader
 * shadows and native graphics so camera frames can be produced. Video position is pushed into
 * WeightsWorkoutVideoUseCases' playerPositionSubject. settle repeats each push until the manager
 * and view models have caught up, since they react asynchronously. The two camera tests start a
 * PoseServer and point the app at it through a system property. They unbind the cameras, stop the
 * analyzer, shut the server and clear the property in finally, even when a wait fails.
 */
package com.quamelia.evritix.managers.workouts

import ai.vay.client.api.SessionState
import android.app.Activity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.camera.CameraUseCases
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.await
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.host.FrontCamera
import com.quamelia.evritix.host.ManifestProviders
import com.quamelia.evritix.provided
import com.quamelia.evritix.settle
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutConfiguration
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import poseserver.PoseServer

/**
 * Dumbbell Basics, the weights workout as the backend replacement serves it, run by the app with no
 * machine: the workout engine follows the video's position through the served intervals.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FrontCamera.Session::class, FrontCamera.Reader::class, FrontCamera.ReaderImage::class])
class WeightsWorkoutTest : SignedInOnBackend() {
    /**
     * Getters, so each use asks the graph by provider name again rather than keeping a reference
     * of its own.
     */
    private val manager get() = app.provided<WeightsWorkoutManager>("providesWeightsWorkoutManagerProvider")
    private val video get() = app.provided<WeightsWorkoutVideoUseCases>("providesWeightsWorkoutVideoUseCasesProvider")

    /** Dumbbell Basics' config, as the start flow fetches it for the workout screen. */
    private fun served(): WeightsWorkoutConfiguration {
        // Fetches the config through the app's API wrapper and waits for the call to end; single
        // fails unless exactly one config came back.
        val call = app.provided<ApiWrapper>("providesApiManagerProvider")
            .getWorkoutConfig("weights-video-basics", MipModality.WEIGHTS, null).test()
        settle { call.isTerminated }
        // Only the program config is filled in; the other constructor arguments are null.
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
        // Round and round count are joined as the bar would show them: round 1 of 5.
        assertEquals("1/5", "${manager.currentInterval?.round}/${manager.getNumberOfRounds()}")
        // 4:40: the second round's curls, from 4:20.
        settle { video.playerPositionSubject.onNext(280_000); metrics.time.value == "0:10" }
        assertEquals("2/5", "${manager.currentInterval?.round}/${manager.getNumberOfRounds()}")
        assertEquals(MipModality.WEIGHTS, workout.programConfig?.programId?.modality)
    }

    /**
     * With the camera on, the pose server's repetitions are counted into the exercise the video is
     * at, and the metric bar shows the count: the workout screen's view model starts each
     * interval's analysis while the app is in the foreground.
     */
    @Test
    fun thePoseServersRepetitionsAreCountedOnTheMetricBar() {
        val server = PoseServer.start()
        // The server chooses its port, so the URL is built from server.port and set before the
        // analyzer is taken from the graph.
        System.setProperty("evritix.vay.url", "rpc://127.0.0.1:${server.port}")
        val analyzer = app.provided<AnalyzerUseCases>("providesAnalyzerUseCasesProvider")
        // get blocks until the CameraX provider is ready.
        val cameras = ProcessCameraProvider.getInstance(app).get()
        try {
            // The app's screen is up, in a process started as a device starts it.
            ManifestProviders.create(app)
            Robolectric.buildActivity(Activity::class.java).setup()
            val workout = app.viewModel<WeightsWorkoutViewModel>()
            // Configuring the analyzer is asynchronous; the workout steps below wait until it
            // reports configured.
            settle { analyzer.isConfigured() }
            // As the container does once the person is in position, then the workout screen.
            workout.weightsWorkoutConfigurationData = served()
            workout.enableAnalyzer()
            workout.configureWorkout()
            workout.prepareAnalyzerForWorkout()
            val metrics = app.viewModel<WeightsWorkoutMetricViewModel>()
            val camera = app.viewModel<CameraPreviewViewModel>()
            // A lifecycle held at RESUMED lets CameraX run its use cases without an activity;
            // createUnsafe skips the main-thread checks.
            val owner = object : LifecycleOwner {
                val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                override val lifecycle: Lifecycle get() = registry
            }
            // Each analysed frame is handed to the camera view model through setPendingImageProxy.
            cameras.bindToLifecycle(owner, CameraUseCases.createImageCapture(), CameraUseCases.createImageAnalysis(camera::setPendingImageProxy))
            // Subscribed before the video moves, so no session state change is missed.
            val states = analyzer.sessionStateChangeSubject.test()

            // The warm-up, then 0:31, positioning for the curls: the analysis of the curls starts.
            settle { video.playerPositionSubject.onNext(0); manager.currentInterval != null }
            video.playerPositionSubject.onNext(31_000)
            settle { states.values().any { it.state == SessionState.EXERCISING } }
            // 0:41, the curls: each second of video takes the count.
            settle { video.playerPositionSubject.onNext(41_000); (manager.currentInterval?.repsActual ?: 0) > 0 }
            // The bar's text must hold a count of 1 or more and a target of 10.
            settle { metrics.repsCountActual.value.orEmpty().matches(Regex("weights_metric_bar_reps_count [1-9][0-9]* 10")) }
        } finally {
            cameras.unbindAll()
            analyzer.stopAnalyzer()
            server.shutdownNow()
            System.clearProperty("evritix.vay.url")
        }
    }

    /**
     * The positioning screen, closed as the app goes to the background and begun again as it comes
     * back, still follows the routine: the person in position brings up the large card.
     */
    @Test
    fun positioningGoesOnWhenTheAppComesBack() {
        val server = PoseServer.start()
        System.setProperty("evritix.vay.url", "rpc://127.0.0.1:${server.port}")
        val analyzer = app.provided<AnalyzerUseCases>("providesAnalyzerUseCasesProvider")
        val positioning = app.viewModel<WeightsWorkoutPositioningViewModel>()
        try {
            // configure may return null; otherwise its result is awaited before positioning
            // begins.
            analyzer.configure()?.await()
            positioning.beginInitialPositioningRoutine()
            // Closing and beginning again is what going to the background and coming back does to
            // the screen.
            positioning.close()
            positioning.beginInitialPositioningRoutine()
            // The positioning use case reports the person in position, which must still reach the
            // view model begun the second time.
            app.provided<InitialPositioningUseCases>("providesPositioningUseCasesProvider").onInPosition()
            settle { positioning.getShowLargePositioningCard().value == true }
        } finally {
            positioning.close()
            server.shutdownNow()
            System.clearProperty("evritix.vay.url")
        }
    }
}
