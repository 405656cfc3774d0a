/*
 * Combines the app's music, player and audio-stream roles into one Spotify player contract, and
 * adds explicit connect, status and disconnect.
 */
package com.quamelia.evritix.spotify

import com.quamelia.evritix.audio.AudioStream
import com.quamelia.evritix.managers.MusicController
import com.quamelia.evritix.managers.music.players.common.MusicPlayer
import com.quamelia.evritix.managers.music.players.common.MusicPlayerState
import com.quamelia.evritix.managers.music.players.common.PlayerConnectable
import io.reactivex.Completable

interface SpotifyPlayerManager : MusicController,
    PlayerConnectable,
    MusicPlayer,
    MusicPlayerState,
    AudioStream {
    /**
     * Completes once the player connection is up, or errors.
     */
    fun connectPlayer(): Completable
    fun isPlayerConnected(): Boolean
    fun disconnectPlayer()
}
