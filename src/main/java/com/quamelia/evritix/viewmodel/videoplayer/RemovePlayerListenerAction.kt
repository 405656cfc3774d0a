/*
 * Callback that detaches one fixed Player.Listener from whichever ExoPlayer it is invoked with.
 */
package com.quamelia.evritix.viewmodel.videoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

internal class RemovePlayerListenerAction(private val listener: Player.Listener) : (ExoPlayer) -> Unit {
    override fun invoke(player: ExoPlayer) {
        player.removeListener(listener)
    }
}
