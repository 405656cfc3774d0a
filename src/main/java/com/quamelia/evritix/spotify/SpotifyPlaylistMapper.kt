/*
 * Maps API playlist objects to app playlists; the nullable result lets a playlist map to nothing.
 */
package com.quamelia.evritix.spotify

import com.quamelia.evritix.data.mapper.Mapper
import com.quamelia.evritix.spotify.model.SpotifyPlaylist
import com.quamelia.evritix.spotify.model.api.SpotifyApiPlaylist

interface SpotifyPlaylistMapper : Mapper<SpotifyApiPlaylist, SpotifyPlaylist?>
