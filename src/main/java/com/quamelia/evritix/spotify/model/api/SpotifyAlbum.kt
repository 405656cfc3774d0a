package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * Album object (simplified)
 * The album object included in the response.
 */
data class SpotifyAlbum(
    @SerializedName("album_type")
    val albumType: String?,

    @SerializedName("artists")
    val artists: List<SpotifyArtist>?,

    @SerializedName("available_markets")
    val markets: List<String>?,

    @SerializedName("images")
    val images: List<SpotifyImage>?,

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
