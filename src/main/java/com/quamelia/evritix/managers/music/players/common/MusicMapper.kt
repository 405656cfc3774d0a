/*
 * Maps Feed.fm SDK objects (Play, Station, State) and the app's own models into Song, MusicService
 * and MusicPlaylist values, reading display strings and default drawables through the held
 * Context. Station artwork comes from the station's options map and falls back to a bundled cover.
 * Playlist and service conversions key on the name, which becomes the playlist id.
 */
package com.quamelia.evritix.managers.music.players.common

import android.content.Context
import android.net.Uri
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.MusicService
import com.quamelia.evritix.managers.music.data.MusicServiceType
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.util.ImageData
import com.quamelia.evritix.util.ImageResId
import com.quamelia.evritix.util.ImageUri
import fm.feed.android.playersdk.State
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station

class MusicMapper(val context: Context) {

    companion object {
        /**
         * Key looked up in a station's options map for its artwork URL.
         */
        private const val STATION_OPTION_BG_IMAGE = "background_image_url"

        /**
         * A present option value is parsed as a string URI; with no options or no such key the
         * default large cover drawable is returned.
         */
        private fun getStationImageUrl(station: Station): ImageData {
            station.options?.get(STATION_OPTION_BG_IMAGE)?.let {
                val imageUrl = Uri.parse(it as String)
                return ImageUri(imageUrl)
            }
            return ImageResId(ResourceIds.drawable.ic_default_cover_large)
        }
    }

    /**
     * Callers may pass another drawable to reuse the same Spotify entry with a different icon
     * size.
     */
    fun buildMusicServiceForSpotify(iconResId: Int = ResourceIds.drawable.ic_music_apps_spotify_small): MusicService {

        return MusicService(
            name = context.getString(ResourceIds.string.spotify),
            iconUri = ImageResId(iconResId),
            serviceType = MusicServiceType.SPOTIFY
        )
    }

    /**
     * A null play gives null rather than a placeholder song; a null image falls back to the
     * Feed.fm default artwork and a null artist name becomes an empty string.
     */
    fun convertPlayToSong(play: Play?,image: ImageData?): Song? {
        return play?.let {
            Song(
                songName = getSongName(it),
                artist = it.audioFile.artist.name ?: "",
                image = image ?: ImageResId(ResourceIds.drawable.ic_feedfm_default_large)
            )
        }
    }

    /**
     * Builds an error song with the generic error title and a state-specific message, passed
     * positionally with no image; any state other than the three listed yields an empty message.
     */
    fun convertStateToSongInfo(state: State): Song {
        val title = context.getString(ResourceIds.string.generic_error_title)
        val message: String = when (state) {
            State.UNINITIALIZED -> context.getString(ResourceIds.string.feedfm_state_error_uninitialized)
            State.UNAVAILABLE -> context.getString(ResourceIds.string.feedfm_state_error_unavailable)
            State.AVAILABLE_OFFLINE_ONLY -> context.getString(ResourceIds.string.feedfm_state_error_offline_only)
            else -> ""
        }
        return Song(title, message, null)
    }

    /**
     * For example, track "Song A" on release "Album B" gives "Song A - Album B".
     */
    private fun getSongName(play: Play) =
        play.audioFile.track.title + " - " + play.audioFile.release.title

    /**
     * The service type is always FEED_FM, whatever the playlist.
     */
    fun convertFeedFMPlaylistToService(playlist: MusicPlaylist) = MusicService(
        name = playlist.name,
        iconUri = playlist.iconUri,
        serviceType = MusicServiceType.FEED_FM
    )

    /**
     * The name doubles as id, so two services with the same name become playlists with the same
     * id.
     */
    fun convertFeedFMServiceToPlaylist(service: MusicService) = MusicPlaylist(
        id = service.name,
        name = service.name,
        iconUri = service.iconUri
    )

    fun convertFeedFMStationToService(station: Station): MusicService {
        return MusicService(
            name = station.name,
            iconUri = getStationImageUrl(station),
            serviceType = MusicServiceType.FEED_FM
        )
    }

    /**
     * Like convertFeedFMStationToService, but the station name also serves as the playlist id.
     */
    fun convertFeedFMStationToPlaylist(station: Station): MusicPlaylist {
        return MusicPlaylist(
            id = station.name,
            name = station.name,
            iconUri = getStationImageUrl(station)
        )
    }


}
