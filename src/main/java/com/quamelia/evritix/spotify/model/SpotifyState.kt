/*
 * Lists four integration states, from disabled through app missing and unauthorized to ready.
 */
package com.quamelia.evritix.spotify.model

enum class SpotifyState {
    INTEGRATION_DISABLED,
    SPOTIFY_APP_NOT_INSTALLED,
    UNAUTHORIZED,
    READY
}
