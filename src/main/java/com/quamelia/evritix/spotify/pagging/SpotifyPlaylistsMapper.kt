/*
 * Contract for converting Spotify playlist entities into the app's MusicPlaylist items.
 */
package com.quamelia.evritix.spotify.pagging

import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.spotify.model.SpotifyPlaylist

interface SpotifyPlaylistsMapper {
    fun map(playlists: List<SpotifyPlaylist>): List<MusicPlaylist>
}
