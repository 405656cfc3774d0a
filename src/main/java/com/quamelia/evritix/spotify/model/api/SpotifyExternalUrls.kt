package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * Known external URLs of a Spotify object; "spotify" is its Spotify web URL.
 */
data class SpotifyExternalUrls(
    @SerializedName("spotify")
    val spotify: String?
)
