/*
 * Playback-control contract each player implements, inheriting its analytics hooks; selectPlaylist
 * starts playing unless autoPlay is false.
 */
package com.quamelia.evritix.managers.music.players.common

import com.quamelia.evritix.managers.music.data.MusicPlaylist

interface MusicPlayer : MusicPlayerAnalytics {
    fun selectPlaylist(musicPlaylist: MusicPlaylist, autoPlay: Boolean = true)
    fun shuffleTracks()
    fun prevPlaylist()
    fun nextPlaylist()
    fun previousTrack()
    fun nextTrack()
    fun play()
    fun pause()
    fun stop(fadeout: Boolean)
    fun likeTrack(isSelect: Boolean)
    fun dislikeTrack(isSelect: Boolean)
}
