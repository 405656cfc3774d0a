package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * The featured playlists: a message and one page of playlists.
 */
data class SpotifyFeaturedPlaylistsResponse(
    @SerializedName("message")
    val message: String?,

    @SerializedName("playlists")
    val playlists: SpotifyPlaylistsResponse?
)
