/*
 * Converts Spotify playlists one-to-one into MusicPlaylist items, carrying over URI and name, and
 * sets the active and playing flags through two overridable hooks.
 */
package com.quamelia.evritix.spotify.pagging

import android.net.Uri
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.MusicSource
import com.quamelia.evritix.spotify.model.SpotifyPlaylist
import com.quamelia.evritix.util.ImageUri

open class SpotifyPlaylistsMapperImpl : SpotifyPlaylistsMapper {

    override fun map(playlists: List<SpotifyPlaylist>): List<MusicPlaylist> {
        return playlists.map { playlist ->
            MusicPlaylist(playlist.playlistUri,
                playlist.name,
                playlist.imagesUrl.firstOrNull()?.let {
                    Uri.parse(
                        it
                    )
                }?.let {
                    ImageUri(it)
                }).apply {
                isActive = isActive(playlist)
                isPlaying = isPreview(playlist)
            }
        }
    }

    /**
     * Both hooks return false here; subclasses override them to mark playlists as active or
     * playing.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun isActive(playlist: SpotifyPlaylist): Boolean {
        return false
    }

    @Suppress("UNUSED_PARAMETER")
    open fun isPreview(playlist: SpotifyPlaylist): Boolean {
        return false
    }
}
