/*
 * Gives access to the observable PlayerState a player publishes.
 */
package com.quamelia.evritix.managers.music.players.common

import com.quamelia.evritix.managers.music.states.PlayerState

interface MusicPlayerState {
    val playerState: PlayerState
}
