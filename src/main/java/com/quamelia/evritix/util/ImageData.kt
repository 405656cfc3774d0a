package com.quamelia.evritix.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * An image shown for music and stations: a drawable of the app or a picture at a URL.
 */
sealed class ImageData

data class ImageResId(@DrawableRes val resId: Int) : ImageData()

data class ImageUri(val uri: String) : ImageData()

/**
 * Shows the image; a URL is loaded with placeholder shown until it arrives (and kept if it fails),
 * and no image shows the placeholder.
 */
fun ImageView.load(image: ImageData?, @DrawableRes placeholder: Int) {
    when (image) {
        is ImageResId -> setImageResource(image.resId)
        is ImageUri -> Glide.with(this).load(image.uri).placeholder(placeholder).error(placeholder).into(this)
        null -> setImageResource(placeholder)
    }
}
