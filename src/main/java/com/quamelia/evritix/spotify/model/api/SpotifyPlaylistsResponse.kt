package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * One page of playlists: the items from offset, up to limit, of total.
 */
data class SpotifyPlaylistsResponse(
    @SerializedName("items")
    val items: List<SpotifyApiPlaylist>?,

    @SerializedName("limit")
    val limit: Int?,

    @SerializedName("offset")
    val offset: Int?,

    @SerializedName("total")
    val total: Int?,

    @SerializedName("next")
    val next: String?
)
