/*
 * Enumerates two connection states: a setup that is not configured, and one that is ready to
 * start.
 */
package com.quamelia.evritix.spotify.model

enum class SpotifyConnectionState {
    NOT_CONFIGURED,
    READY_TO_START
}
