/*
 * Builds a shareable image of a workout view with a footer at the bottom. generateBottomView
 * inflates the footer and fills in its icon and the caller's text. loadBitmapFromView draws the
 * workout view onto a bitmap 10% taller than the view. It then draws the measured footer flush
 * with the bitmap's bottom edge, so the footer covers the extra strip.
 */
package com.quamelia.evritix.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R

object ShareUtil {
    fun generateBottomView(context: Context, text:String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.share_bottom_layout,null)

        view.findViewById<ImageView>(R.id.ic_launcher).setImageResource(R.drawable.jrny_sharing_icon)
        view.findViewById<TextView>(R.id.message).text=text;
        return view
    }

    fun loadBitmapFromView(workoutView: View, bottomBar: View, context: Context?): Bitmap {
        val _percentageOfViewHeight = 0.1
        // Extra height for the footer, e.g. a 1000 px tall view gets a 100 px strip.
        val percentage = (_percentageOfViewHeight * workoutView.height).toInt()
        val bitmap: Bitmap
        bitmap = Bitmap.createBitmap(
                workoutView.width,
                workoutView.height + percentage,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        if (context!=null)
            // With no context the background stays transparent behind the drawn view.
            canvas.drawColor(ContextCompat.getColor(context,R.color.background))
        workoutView.layout(0, 0, workoutView.width, workoutView.height)
        workoutView.draw(canvas)

        bottomBar.isDrawingCacheEnabled=true

        // The footer's width is forced to the workout view's width, and its height is whatever it
        // measures to.
        bottomBar.measure(
                View.MeasureSpec.makeMeasureSpec(workoutView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bottomBar.layout(0, 0, bottomBar.measuredWidth, bottomBar.measuredHeight)

        // Create a bitmap using the drawing cache
        bottomBar.buildDrawingCache(true)
        val cacheBitmap: Bitmap = bottomBar.drawingCache

        // Copy the drawing cache bitmap to a new bitmap
        val viewBitmap = Bitmap.createBitmap(cacheBitmap)

        // Same size as the first bitmap, which is drawn onto it unchanged as the base layer.
        val combineBitmap = Bitmap.createBitmap(canvas.width, canvas.height,Bitmap.Config.ARGB_8888)

        val finalCanvas = Canvas(combineBitmap)
        finalCanvas.drawBitmap(bitmap,0f,0f,null)
        // The footer's bottom lines up with the image's bottom; a footer taller than the strip
        // overlaps the workout image.
        finalCanvas.drawBitmap(viewBitmap,0f,(bitmap.height-viewBitmap.height).toFloat(),null)

        return combineBitmap
    }
}
