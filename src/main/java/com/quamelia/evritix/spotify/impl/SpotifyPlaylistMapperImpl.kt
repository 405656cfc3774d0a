/*
 * Converts a Spotify Web API playlist into the app's SpotifyPlaylist, returning null whenever
 * name, id or uri is missing. Image entries without a URL are dropped, and a missing image list
 * becomes an empty list.
 */
package com.quamelia.evritix.spotify.impl

import com.quamelia.evritix.spotify.SpotifyPlaylistMapper
import com.quamelia.evritix.spotify.model.SpotifyPlaylist
import com.quamelia.evritix.spotify.model.api.SpotifyApiPlaylist
import com.quamelia.evritix.spotify.model.api.SpotifyImage

class SpotifyPlaylistMapperImpl: SpotifyPlaylistMapper {
    override fun map(input: SpotifyApiPlaylist): SpotifyPlaylist? {

        val playlistName = input.name
        val playlistId = input.id
        val playlistUri = input.uri
        val playlistImages = input.images?.mapNotNull(SpotifyImage::url) ?: emptyList()

        return if (playlistName != null && playlistId != null && playlistUri != null) {
            SpotifyPlaylist(playlistId, playlistName, playlistUri, playlistImages)
        } else {
            null
        }
    }
}
