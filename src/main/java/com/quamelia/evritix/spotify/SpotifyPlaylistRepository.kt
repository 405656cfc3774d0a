/*
 * Fetches featured playlists and user playlists a page at a time, by offset and page size.
 */
package com.quamelia.evritix.spotify

import com.quamelia.evritix.spotify.model.SpotifyPlaylist
import io.reactivex.Single

interface SpotifyPlaylistRepository {
    fun getFeaturedPlaylists(offset: Int, limit: Int): Single<List<SpotifyPlaylist>>
    fun getPlaylists(offset: Int, limit: Int): Single<List<SpotifyPlaylist>>
}
