package app.camera

import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat

import com.quamelia.library.vay.presentation.views.CameraOverlayView

import java.util.concurrent.Executors

/**
 * The CameraX use cases of the form-coach camera: a preview drawn into the view's texture, the
 * frame analysis that feeds the pose analyser, and a still capture.
 */
object CameraUseCases {
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    /** Without an available texture the camera is told that no preview surface will come. */
    fun createPreview(view: View): Preview = Preview.Builder().build().also { preview ->
        preview.setSurfaceProvider(ContextCompat.getMainExecutor(view.context)) { request ->
            val texture = (view as? TextureView)?.surfaceTexture
            if (texture == null) {
                request.willNotProvideSurface()
            } else {
                texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                val surface = Surface(texture)
                request.provideSurface(surface, analysisExecutor) { surface.release() }
            }
        }
    }

    /** Only the latest frame is kept, so a slow analyser never falls behind the camera. */
    fun createImageAnalysis(onImage: (ImageProxy) -> Unit): ImageAnalysis =
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(analysisExecutor) { image -> onImage(image) } }

    fun createImageCapture(): ImageCapture = ImageCapture.Builder().build()

    /** The overlay draws in the upright frame's size: a frame turned by 90 or 270 degrees swaps its sides. */
    fun syncOverlayWithImage(image: ImageProxy, overlay: CameraOverlayView) {
        val upright = image.imageInfo.rotationDegrees % 180 == 0
        overlay.setImageSourceInfo(
            if (upright) image.width else image.height,
            if (upright) image.height else image.width
        )
    }
}
