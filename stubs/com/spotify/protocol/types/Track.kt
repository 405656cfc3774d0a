// Stand-in for the Spotify App Remote SDK's track (see SpotifyAppRemote.kt): name, Spotify URI and
// duration (ms).
package com.spotify.protocol.types

class Track(val name: String, val uri: String, val duration: Long)
