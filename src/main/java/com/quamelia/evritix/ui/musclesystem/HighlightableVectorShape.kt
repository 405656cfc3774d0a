/*
 * Parses the vector XML once, at construction, into an ordered list of layers, each holding raw
 * path data and a paint. onResize rebuilds every layer's path, scaled into the drawable bounds,
 * and draw paints the layers in document order, so later paths cover earlier ones. highlightLayers
 * only changes paint alpha, so the caller must invalidate to see the change. Until onResize runs,
 * the transformed paths are empty and nothing is drawn.
 */
package com.quamelia.evritix.ui.musclesystem

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.Shape
import android.util.Xml
import androidx.core.graphics.PathParser
import com.quamelia.evritix.R
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber
import java.util.ArrayList

/**
 * A Shape for use in a ShapeDrawable that parses and renders a vector drawable XML resource,
 * with named layers that can be highlighted or reset during runtime.
 *
 * Supported:
 *     - <vector> (sets the viewport dimensions from android:viewportWidth/Height)
 *     - <path> (Path data is parsed and names are used to match highlight groups.
 *               Alpha and color (solid) attrs supported)
 */
class HighlightableVectorShape(context: Context, id: Int) : Shape() {
    /**
     * Stays at zero size until a vector tag supplies the viewport attributes.
     */
    private val viewportRect: RectF = RectF()
    private val layers: MutableList<Layer> = ArrayList()

    override fun draw(canvas: Canvas, paint: Paint?) {
        for (layer in layers) {
            canvas.drawPath(layer.transformedPath, layer.paint)
        }
    }

    /**
     * Matching is by substring, so the name "UPPER_BACK" also highlights a layer named
     * "UPPER_BACK_LEFT". A layer that matches any name is highlighted, and every other layer is
     * reset. Each call therefore replaces the previous highlight set, and an empty list resets all
     * layers.
     */
    fun highlightLayers(layerNames: List<String>) {
        next@for (layer in layers) {
            for (name in layerNames) {
                if (layer.name.contains(name)) {
                    layer.highlight()
                    // Moves to the next layer so that a matched layer is not then reset.
                    continue@next
                }
            }
            layer.reset()
        }
    }

    override fun onResize(width: Float, height: Float) {

        // Scale each transformed path for the window size
        val windowRect = RectF(0f, 0f, width, height)
        val pathScaleMatrix = Matrix()
        // CENTER keeps the aspect ratio: a 100x200 viewport in a 300x300 window scales by 1.5 to
        // 150x300 and is offset 75 horizontally to center it.
        pathScaleMatrix.setRectToRect(viewportRect, windowRect, Matrix.ScaleToFit.CENTER)

        for (layer in layers) {
            layer.transform(pathScaleMatrix)
        }
    }

    inner class Layer(
        val name: String,
        val data: String?,
        val color: Int,
        val alpha: Float,
    ) {
        /**
         * Truncates the fraction, so a fillAlpha of 0.5 gives 127; highlight then raises the alpha
         * to 255.
         */
        private val initialAlpha: Int = (alpha * 255).toInt()
        val transformedPath: Path = Path()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = color
            it.alpha = initialAlpha
        }

        fun highlight() {
            paint.alpha = 255
        }

        fun reset() {
            paint.alpha = initialAlpha
        }

        /**
         * Re-parses the path data on every resize and writes the result into transformedPath,
         * replacing its contents, so repeated resizes do not compound the scale.
         */
        fun transform(matrix: Matrix) {
            val path = PathParser.createPathFromPathData(data)
            path.transform(matrix, transformedPath)
        }
    }

    init {
        val parser = context.resources.getXml(id)
        val attrs = Xml.asAttributeSet(parser)

        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {

                if (eventType == XmlPullParser.START_TAG) {

                    val tag = parser.name
                    // Resolves the styled attributes against the current tag's attributes; they
                    // are recycled once the tag has been handled.
                    val typedArray = context.obtainStyledAttributes(
                        attrs,
                        R.styleable.VectorShape
                    )

                    when (tag) {
                        TAG_VECTOR -> {
                            // Missing viewport attributes default to 0.
                            viewportRect.set(
                                0f, 0f,
                                typedArray.getFloat(R.styleable.VectorShape_android_viewportWidth, 0f),
                                typedArray.getFloat(R.styleable.VectorShape_android_viewportHeight, 0f)
                            )
                        }
                        TAG_PATH -> {
                            // A path without a name gets an empty name. It gets filter_blue as its
                            // color when no fill color is given, and full opacity when no fill
                            // alpha is given.
                            val layer = Layer(
                                typedArray.getString(R.styleable.VectorShape_android_name).orEmpty(),
                                typedArray.getString(R.styleable.VectorShape_android_pathData),
                                typedArray.getColor(R.styleable.VectorShape_android_fillColor, context.getColor(R.color.filter_blue)),
                                typedArray.getFloat(R.styleable.VectorShape_android_fillAlpha, 1f)
                            )
                            layers.add(layer)
                        }
                    }

                    typedArray.recycle()
                }
                eventType = parser.next()
            }
        } catch (e: Exception) {
            Timber.d("Error while trying to init VectorShape: ${e.message}")
        }
    }

    companion object {
        private const val TAG_VECTOR: String = "vector"
        private const val TAG_PATH: String = "path"
    }
}
