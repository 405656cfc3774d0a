package com.quamelia.evritix.vay.domain.usecases

import ai.vay.client.api.SessionState
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.data.VayConfig
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.util.ConfigUtil
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import poseserver.PoseServer

/**
 * Weights workout, the positioning step: the app's analyzer (AnalyzerUseCases, VayRepositoryImpl,
 * the Vay streaming client) streams the camera's frames to the pose server stand-in, and the
 * session goes from positioning to exercising, the state the positioning screen takes as "in
 * position". The frames are the test's own: Robolectric's camera gives CameraX no frames (host/FrontCamera).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PositioningAnalysisTest {

    @Test
    fun positioningReachesExercisingOnThePoseServer() {
        val server = PoseServer.start()
        System.setProperty("evritix.vay.url", "rpc://127.0.0.1:${server.port}")
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // The backend's config: the pose API key, kept encrypted as the app reads it.
        app.provided<AppConfigStorage>("providesAppConfigStorageProvider").saveAppConfig(AppConfig().apply {
            cognitoConfig = CognitoConfig(defaultRegion = "us-west-2")
            vay = VayConfig(apiKey = ConfigUtil.encrypt("pose-key", "us-west-2"))
        })
        val analyzer = app.provided<AnalyzerUseCases>("providesAnalyzerUseCasesProvider")
        val camera = app.viewModel<CameraPreviewViewModel>()
        val states = Collections.synchronizedList(mutableListOf<SessionState>())
        val subscription = analyzer.sessionStateChangeSubject.subscribe { states.add(it.state) }
        try {
            analyzer.startPositioningAnalysis(WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING)
            for (i in 0 until 100) {
                if (SessionState.EXERCISING in states) break
                camera.setPendingImageProxy(frame())
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            assertEquals(listOf(SessionState.POSITIONING, SessionState.EXERCISING), states.take(2))
        } finally {
            subscription.dispose()
            analyzer.stopAnalyzer()
            server.shutdownNow()
            System.clearProperty("evritix.vay.url")
        }
    }

    /** A 320x240 camera frame, as a JPEG image. */
    private fun frame(): ImageProxy {
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff808080.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }
        return object : ImageProxy {
            private var crop = Rect(0, 0, 320, 240)
            override fun close() {}
            override fun getCropRect() = crop
            override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, 320, 240) }
            override fun getFormat() = ImageFormat.JPEG
            override fun getHeight() = 240
            override fun getWidth() = 320
            override fun getPlanes() = arrayOf(plane)
            override fun getImageInfo(): ImageInfo =
                ImmutableImageInfo.create(TagBundle.emptyBundle(), System.currentTimeMillis(), 0, Matrix(), 0)
            override fun getImage(): Image? = null
        }
    }
}
