/*
 * Wraps a receiver as a one-argument function object to use where an (ImageProxy) -> Any? callback
 * is expected. Each frame goes to setPendingImageProxy.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import androidx.camera.core.ImageProxy

import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeightsWorkoutStartAnalyzerReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, CameraPreviewViewModel::class.java, "setPendingImageProxy", "setPendingImageProxy(Landroidx/camera/core/ImageProxy;)V", 0),
    Function1<ImageProxy, Any?> {
    /**
     * The receiver must be a CameraPreviewViewModel, or the cast throws.
     */
    override operator fun invoke(imageProxy: ImageProxy) {
        (this.receiver as CameraPreviewViewModel).setPendingImageProxy(imageProxy)
    }

}
