package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * Artist object (simplified), as listed in an album.
 */
data class SpotifyArtist(
    @SerializedName("external_urls")
    val externalUrls: SpotifyExternalUrls?,

    @SerializedName("href")
    val href: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("uri")
    val uri: String?
)
