/*
 * Playback phases; PAUSED is the starting state and the state after clearing.
 */
package com.quamelia.evritix.managers.music.states.enums

enum class PlaybackState {
    LOADING,
    PLAYING,
    PAUSED
}
