/*
 * Card view that shows a CameraX preview under a pose overlay, hands each analysis frame to an
 * optional callback and fits its guide to the frame's aspect ratio. startCameraPreview requests
 * the camera provider once. When that future completes on the main executor, the image capture,
 * preview and analysis use cases are bound to the view tree's lifecycle owner. Each analysed frame
 * syncs the overlay, goes to the callback, then posts an aspect-ratio update to the UI thread.
 * Detaching cancels the pending future and clears the callback.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import ai.vay.client.model.human.BodyPointType

import android.content.Context
import android.util.AttributeSet

import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner

import app.camera.CameraUseCases
import pose.BodyPoint

import com.google.common.util.concurrent.ListenableFuture
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewCameraPreviewBinding
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.runOnUiThread

import timber.log.Timber

class HPECameraView constructor(
	context: Context,
	attrs: AttributeSet? = null

) : CardView(context, attrs) {
	/**
	 * Non-null means a preview request has been made; startCameraPreview ignores further calls
	 * until onDetachedFromWindow clears it.
	 */
	private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
	private var onImageAvailable: ((ImageProxy) -> Unit)? = null
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ViewCameraPreviewBinding.inflate(inflater, this, true)
	}

	/**
	 * True gives rounded corners from weights_pip_radius with corner-overlap prevention off; false
	 * gives square corners with prevention on.
	 */
	var shouldTrim = false
		set(value) {
			field = value

			binding.cameraDimenGuide.shouldTrim = field
			binding.cameraContainer.apply {
				radius = if (field) resources.getDimension(R.dimen.weights_pip_radius) else 0f
				setPreventCornerOverlap(field.not())
			}
		}

	/**
	 * The overlay's circles are switched together with the thin line, so both always share one
	 * value.
	 */
	var useThinLine = false
		set(value) {
			field = value

			binding.cameraOverlay.useThinLine = field
			binding.cameraOverlay.setShouldShowCircles(field)
		}

	var showOverlay = true
		set(value) {
			field = value
			binding.cameraOverlay.isVisible = field
		}

	init {
		// The attribute defaults are the current field values (false, false, true), so unset
		// attributes keep them; each assignment still runs its setter.
		if (attrs != null) {
			context.obtainStyledAttributes(attrs, R.styleable.HPECameraView).apply {
				useThinLine = getBoolean(R.styleable.HPECameraView_useThinLine, useThinLine)
				shouldTrim = getBoolean(R.styleable.HPECameraView_shouldTrim, shouldTrim)
				showOverlay = getBoolean(R.styleable.HPECameraView_showOverlay, showOverlay)
				recycle()
			}
		}
	}

	private fun bindFormCoachCamera(cameraProvider: ProcessCameraProvider) {
		try {
			// With no lifecycle owner found, nothing is bound and no error is raised.
			findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
				cameraProvider.unbindAll()
				val preview = CameraUseCases.createPreview(binding.cameraPreview)

				val analyzer = CameraUseCases.createImageAnalysis(::onImageReadyForAnalysis)

				cameraProvider.bindToLifecycle(
					lifecycleOwner,
					CameraUseCases.createImageCapture(), preview, analyzer
				)
			}
		} catch (e: IllegalArgumentException) {
			Timber.d("Camera: ${e.message}")
		} catch (e: IllegalStateException) {
			Timber.d("Camera: ${e.message}")
		}
	}

	private fun configureCamera(cameraProvider: ProcessCameraProvider) = Runnable {
		bindFormCoachCamera(cameraProvider)
	}

	/**
	 * The overlay sync and the callback run on the thread that delivers the frame; only the layout
	 * change goes through runOnUiThread.
	 */
	private fun onImageReadyForAnalysis(imageProxy: ImageProxy) {
		CameraUseCases.syncOverlayWithImage(imageProxy, binding.cameraOverlay)
		onImageAvailable?.invoke(imageProxy)
		runOnUiThread {
			try {
				updateContainerAspectRatio(
					imageWidth = binding.cameraOverlay.imageWidth,
					imageHeight = binding.cameraOverlay.imageHeight
				)
			} catch (e: IllegalStateException) {
				Timber.d("IllegalStateException in $tag: ${e.localizedMessage}")
			}
		}
	}

	private fun updateContainerAspectRatio(imageWidth: Int, imageHeight: Int) {
		// Zero width or height is skipped so the division never uses zero; for example, 480 by 640
		// gives 0.75.
		if (imageWidth != 0 && imageHeight != 0) {
			binding.cameraDimenGuide.aspectRatio = imageWidth.toDouble() / imageHeight
		}
	}

	fun mapBodyPoints(points: Map<BodyPointType, BodyPoint>) {
		binding.cameraOverlay.drawPose(points)
	}

	override fun onDetachedFromWindow() {
		// Cancelling a pending request makes the listener see isCancelled and skip binding.
		cameraProviderFuture?.cancel(true)
		cameraProviderFuture = null
		onImageAvailable = null
		super.onDetachedFromWindow()
	}

	fun startCameraPreview(onImageAvailable: ((ImageProxy) -> Unit)? = null) {
		if (cameraProviderFuture == null) {
			this.onImageAvailable = onImageAvailable
			context?.let {
				cameraProviderFuture = ProcessCameraProvider.getInstance(it)
				// future.get() runs inside the listener, so the provider is read only once it is
				// ready.
				cameraProviderFuture?.let { future ->
					future.addListener(
						Runnable {
							// This guard stops a future cancelled by onDetachedFromWindow from
							// ever binding the camera.
							if (!future.isCancelled) configureCamera(future.get()).run()
						},
						ContextCompat.getMainExecutor(it)
					)
				}
			}
		}
	}

}
