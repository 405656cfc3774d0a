package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * Image object: the cover art of an album or playlist; the size may be unknown.
 */
data class SpotifyImage(
    @SerializedName("url")
    val url: String?,

    @SerializedName("height")
    val height: Int?,

    @SerializedName("width")
    val width: Int?
)
