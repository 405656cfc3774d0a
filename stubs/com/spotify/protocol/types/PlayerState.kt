// Stand-in for the Spotify App Remote SDK's player state (see SpotifyAppRemote.kt).
package com.spotify.protocol.types

class PlayerState(val isPaused: Boolean)
