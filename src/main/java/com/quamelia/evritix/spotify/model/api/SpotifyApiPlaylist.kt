package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * Playlist object (simplified), as listed by the playlist endpoints.
 */
data class SpotifyApiPlaylist(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("uri")
    val uri: String?,

    @SerializedName("images")
    val images: List<SpotifyImage>?,

    @SerializedName("external_urls")
    val externalUrls: SpotifyExternalUrls?,

    @SerializedName("href")
    val href: String?
)
