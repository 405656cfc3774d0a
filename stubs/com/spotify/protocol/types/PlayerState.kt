// Stand-in for the Spotify App Remote SDK's player state (see SpotifyAppRemote.kt): the track
// playing, whether playback is paused and how far into the track it is (ms).
package com.spotify.protocol.types

class PlayerState(val track: Track?, val isPaused: Boolean, val playbackPosition: Long)
