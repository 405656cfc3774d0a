/*
 * Draws pose graphics over a camera preview by mapping image coordinates onto the view. Callers
 * set the image size, then add graphics or replace them with drawPose. They may do this from any
 * thread, since the list is locked and redraws are posted. onDraw recomputes the scale and offsets
 * that Graphic.translateX and translateY read.
 */
package com.quamelia.library.vay.presentation.views

import pose.BodyPoint
import ai.vay.client.model.human.BodyPointType
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view laid over the camera preview that draws its graphics (such as the detected pose) with
 * image coordinates scaled to fill the view.
 */
class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var useThinLine = false
    private var showCircles = true
    val shouldShowCircles: Boolean
        get() = showCircles

    /** The size of the camera images the graphics' coordinates refer to. */
    var imageWidth = 0
        private set
    var imageHeight = 0
        private set

    private val graphics = mutableListOf<Graphic>()
    /**
     * Written in onDraw just before the graphics draw, so they always match the current view and
     * image size.
     */
    private var scale = 1f
    private var offsetX = 0f
    private var offsetY = 0f

    fun setShouldShowCircles(show: Boolean) {
        showCircles = show
        postInvalidate()
    }

    fun setImageSourceInfo(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(graphics) { graphics.add(graphic) }
        postInvalidate()
    }

    fun clear() {
        synchronized(graphics) { graphics.clear() }
        postInvalidate()
    }

    /** Replaces what the overlay shows with the given pose. */
    fun drawPose(points: Map<BodyPointType, BodyPoint>) {
        // Clearing and adding happen under one lock, so onDraw never sees the overlay empty
        // between them.
        synchronized(graphics) {
            graphics.clear()
            graphics.add(PoseOverlayGraphic(this, points, showPointConfidence = false))
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until setImageSourceInfo gives a positive size, scale stays 1 and the offsets stay 0, so
        // graphics draw in raw image coordinates.
        if (imageWidth > 0 && imageHeight > 0) {
            // Fills the view like a center-cropped preview: the larger scale wins and the overflow
            // is split evenly on both sides.
            scale = maxOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
            // Take a 480x640 image in a 1080x1920 view. The scales are 2.25 and 3, so scale is 3
            // and the image covers 1440x1920. offsetX is (1080 - 1440) / 2 = -180, and offsetY is
            // 0.
            offsetX = (width - imageWidth * scale) / 2
            offsetY = (height - imageHeight * scale) / 2
        }
        // Graphics draw under the lock, so add, clear and drawPose on other threads wait for the
        // frame to finish.
        synchronized(graphics) { graphics.forEach { it.draw(canvas) } }
    }

    /** One drawing on the overlay, in image coordinates. */
    abstract class Graphic(private val overlay: CameraOverlayView) {
        abstract fun draw(canvas: Canvas)

        /**
         * Maps an image x to view pixels with the scale and offset from the latest onDraw.
         */
        fun translateX(x: Float): Float = x * overlay.scale + overlay.offsetX

        fun translateY(y: Float): Float = y * overlay.scale + overlay.offsetY
    }
}
