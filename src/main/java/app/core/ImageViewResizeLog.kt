/*
 * Builds a log line for not resizing an ImageView that has a zero dimension.
 */
package app.core

import android.widget.ImageView

internal class ImageViewResizeLog(private val view: ImageView) : Function0<String> {
    override fun invoke() = "ImageView dimensions cannot be 0. Not resizing ImageView $view"
}
