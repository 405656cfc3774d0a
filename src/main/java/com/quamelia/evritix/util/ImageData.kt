/*
 * Models an image as either an app drawable or a URI, parcelable so it can travel in bundles, and
 * shows it in an ImageView through one load call.
 */
package com.quamelia.evritix.util

import android.net.Uri
import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import kotlinx.parcelize.Parcelize

/**
 * An image shown for music and stations: a drawable of the app or a picture at a URL.
 */
sealed class ImageData : Parcelable

@Parcelize
data class ImageResId(@DrawableRes val resId: Int) : ImageData()

@Parcelize
data class ImageUri(val uri: Uri) : ImageData()

/**
 * Shows the image; a URL is loaded with placeholder shown until it arrives (and kept if it fails),
 * and no image shows the placeholder.
 */
fun ImageView.load(image: ImageData?, @DrawableRes placeholder: Int) {
    when (image) {
        is ImageResId -> setImageResource(image.resId)
        is ImageUri -> Glide.with(this).load(image.uri).placeholder(placeholder).error(placeholder).into(this)
        // Null shows the placeholder directly, without starting a Glide request.
        null -> setImageResource(placeholder)
    }
}
