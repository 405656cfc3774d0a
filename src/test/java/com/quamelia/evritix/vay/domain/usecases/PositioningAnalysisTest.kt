/*
 * Checks that a weights positioning run, fed by real CameraX analysis frames, reports POSITIONING
 * and then EXERCISING on the analyzer's sessionStateChangeSubject. The test starts a PoseServer,
 * points the evritix.vay.url system property at its port, and saves an app config holding the
 * encrypted pose key. Only then does it obtain the analyzer, subscribe to its states and start
 * positioning. Next it binds capture and analysis use cases to a resumed lifecycle owner and polls
 * until EXERCISING appears. The finally block undoes every step even when the assertion fails.
 */
package com.quamelia.evritix.vay.domain.usecases

import ai.vay.client.api.SessionState
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.camera.CameraUseCases
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.VayConfig
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.host.FrontCamera
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.util.ConfigUtil
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import poseserver.PoseServer

/**
 * Weights workout, the positioning step: the app's analyzer (AnalyzerUseCases, VayRepositoryImpl,
 * the Vay streaming client) streams the camera's frames to the pose server stand-in, and the
 * session goes from positioning to exercising, the state the positioning screen takes as "in
 * position". The frames come from the camera stand-in (host/FrontCamera) through CameraX's analysis
 * use case.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FrontCamera.Session::class, FrontCamera.Reader::class, FrontCamera.ReaderImage::class])
class PositioningAnalysisTest {

    @Test
    fun positioningReachesExercisingOnThePoseServer() {
        val server = PoseServer.start()
        // Set before the analyzer is provided or started. It is cleared in finally so later tests
        // never see the port of a server that has already shut down.
        System.setProperty("evritix.vay.url", "rpc://127.0.0.1:${server.port}")
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // The backend's config: the pose API key, kept encrypted as the app reads it.
        app.provided<AppConfigStorage>("providesAppConfigStorageProvider").saveAppConfig(AppConfig().apply {
            // The same region string goes both into defaultRegion and into ConfigUtil.encrypt for
            // the key, so change them together.
            cognitoConfig = CognitoConfig(defaultRegion = "us-west-2")
            vay = VayConfig(apiKey = ConfigUtil.encrypt("pose-key", "us-west-2"))
        })
        val analyzer = app.provided<AnalyzerUseCases>("providesAnalyzerUseCasesProvider")
        val camera = app.viewModel<CameraPreviewViewModel>()
        val cameras = ProcessCameraProvider.getInstance(app).get()
        // The subscriber can add states from a background thread while the test thread reads the
        // list in the polling loop, so access has to be synchronized.
        val states = Collections.synchronizedList(mutableListOf<SessionState>())
        // Subscribing before startPositioningAnalysis makes sure POSITIONING, the first state, is
        // not emitted before anyone is listening.
        val subscription = analyzer.sessionStateChangeSubject.subscribe { states.add(it.state) }
        try {
            analyzer.startPositioningAnalysis(WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING)
            // The form-coach camera's analysis use case, bound to the front camera as HPECameraView binds it.
            val owner = object : LifecycleOwner {
                // createUnsafe skips the main-thread checks of LifecycleRegistry. Starting in
                // RESUMED makes bindToLifecycle open the camera straight away.
                val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
                override val lifecycle: Lifecycle get() = registry
            }
            cameras.bindToLifecycle(owner, CameraUseCases.createImageCapture(),
                CameraUseCases.createImageAnalysis(camera::setPendingImageProxy))
            // Polls for at most 100 rounds of 100 ms, about 10 seconds. Each round drains the main
            // looper so posted work runs under Robolectric, then sleeps so background streaming
            // can progress. The loop ends early once EXERCISING has been recorded.
            for (i in 0 until 100) {
                if (SessionState.EXERCISING in states) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            // take(2) lets later states follow without failing the test. A timeout with no
            // EXERCISING fails here.
            assertEquals(listOf(SessionState.POSITIONING, SessionState.EXERCISING), states.take(2))
        } finally {
            // The camera is unbound first so no more frames reach the analyzer. Only then are the
            // subscription, the analyzer and the server shut down.
            cameras.unbindAll()
            subscription.dispose()
            analyzer.stopAnalyzer()
            server.shutdownNow()
            System.clearProperty("evritix.vay.url")
        }
    }
}
