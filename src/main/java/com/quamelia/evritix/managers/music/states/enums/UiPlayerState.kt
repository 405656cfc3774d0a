/*
 * Panels the UI can show; isPlayer is true for the two player views.
 */
package com.quamelia.evritix.managers.music.states.enums

enum class UiPlayerState(val isPlayer: Boolean) {
    SHOW_RADIO_PLAYER(true),
    SHOW_SPOTIFY_PLAYER(true),

    SHOW_PLAYLIST(false),
    SHOW_SERVICES(false),
}
