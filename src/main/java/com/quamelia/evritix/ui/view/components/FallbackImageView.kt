/*
 * Loads a remote image into this view through Glide, either circle-cropped or as is. A local
 * drawable or color is shown when the URL is blank or the load fails. Each load is cached under a
 * caller-supplied key, and the optional listener is told whether the load succeeded or failed. The
 * two loaders differ in when the fallback is applied: the circle loader sets it only for a blank
 * URL, while the plain loader sets it before every load attempt.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.quamelia.evritix.R

/**
 * ImageView that shows a local resource as fallback when no image can be loaded
 */
class FallbackImageView(
    context: Context,
    attributes: AttributeSet
) : androidx.appcompat.widget.AppCompatImageView(context, attributes) {
    /**
     * Receives the Glide outcome of either load method; this does not replace the fallback image.
     */
    interface FallbackImageViewListener {
        fun onResourceReady()

        fun onLoadFailed()
    }
    var listener: FallbackImageViewListener? = null

    /**
     * A blank or null URL shows errorResourceId at once, with no Glide request. A null context or
     * cacheKey does nothing, so the previous image stays in place.
     */
    fun loadCircleImageFromURL(
        url: String?,
        context: Context?,
        cacheKey: String?,
        @DrawableRes
        errorResourceId: Int = R.drawable.ic_no_photo
    ) {
        if (url.isNullOrBlank()) {
            setImageResource(errorResourceId)
        } else {
            context?.let { context ->
                cacheKey?.let { key ->
                    val requestOptions = RequestOptions()
                        .error(errorResourceId)
                        .fallback(errorResourceId)
                        .signature(ObjectKey(key))
                        .circleCrop()

                    // The request is bound to the application context rather than an activity. The
                    // ObjectKey signature makes the same URL with a different cacheKey a separate
                    // cache entry.
                    Glide.with(context.applicationContext).load(url).apply(requestOptions)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener?.onLoadFailed()
                                // Returning false lets Glide go on and apply the error drawable to
                                // this view after the listener is notified.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener?.onResourceReady()
                                // Returning false lets Glide still set the loaded drawable on this
                                // view.
                                return false
                            }
                        })
                        .into(this)
                }
            }
        }
    }

    /**
     * Shows a plain (not circle-cropped) image and has no error parameter. The fallback is always
     * medium_blue.
     */
    fun loadImageFromURL(
        url: String?,
        context: Context?,
        cacheKey: String?
    ) {
        val errorResourceId = R.color.medium_blue
        // The fallback is shown first, so the view is never left with an older image while
        // loading, or when the URL, context or cacheKey is missing.
        setImageResource(errorResourceId)

        if (!url.isNullOrBlank()) {
            context?.let { context ->
                cacheKey?.let { key ->
                    val requestOptions = RequestOptions()
                        .error(errorResourceId)
                        .fallback(errorResourceId)
                        .signature(ObjectKey(key))
                    Glide.with(context.applicationContext).load(url).apply(requestOptions)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener?.onLoadFailed()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                listener?.onResourceReady()
                                return false
                            }
                        })
                        .into(this)
                }
            }
        }
    }
}
