/*
 * Describes a playlist by id, name, URI and a list of image URLs.
 */
package com.quamelia.evritix.spotify.model

data class SpotifyPlaylist(
    val id: String,
    val name: String,
    val playlistUri: String,
    val imagesUrl: List<String>
)
