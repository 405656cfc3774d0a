/*
 * Defines the app-facing contract for choosing among music services and controlling playback,
 * extending MusicPlayerState. Available and selected services are exposed as LiveData for
 * lifecycle-aware observation, and playback can be blocked and later unblocked.
 */
package com.quamelia.evritix.managers.music

import androidx.lifecycle.LiveData

import com.quamelia.evritix.managers.music.data.MusicService
import com.quamelia.evritix.managers.music.players.common.MusicPlayer
import com.quamelia.evritix.managers.music.players.common.MusicPlayerState
import com.quamelia.evritix.managers.music.players.common.PlayerConnection

interface MusicManager : MusicPlayerState {

    //region Public Functions
    fun initProviders(alwaysUpdateServices: Boolean = true)
    val musicServices: LiveData<List<MusicService>>
    val selectedService: LiveData<MusicService?>
    fun changeService(musicService: MusicService, autoPlay: Boolean = true)
    fun configureMusicServiceForWorkout()
    val musicPlayer: MusicPlayer?
    fun getPlayerConnection(musicService: MusicService): PlayerConnection
    fun clearCache()
    fun setMusicNotificationIntent(targetActivity: Class<*>)
    fun isBlocked() : Boolean
    fun blockAndPause()
    /**
     * A plain call passes false for both shouldPlay and shouldFadeout.
     */
    fun unblock(shouldPlay: Boolean = false, shouldFadeout: Boolean = false)
    //endregion
}
