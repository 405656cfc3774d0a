/*
 * Wraps a FeedAudioPlayer for radio playback and relays the player's callbacks to a
 * RadioPlayListener. It registers itself as the player's PlayListener on construction and
 * unregisters in release. Until release is called, a second helper built on the same player would
 * relay events too. Skips and station changes also report skip availability themselves, besides
 * what the player sends through onSkipStatusChanged.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.managers.music.players.radio.RadioPlayListener
import fm.feed.android.playersdk.FeedAudioPlayer
import fm.feed.android.playersdk.PlayListener
import fm.feed.android.playersdk.State
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station

/**
 * RadioManager's controls on one Feed.fm player: playback, skip, like and dislike, volume and the
 * station, with the changes they make and the player's plays, progress and skip status handed on
 * to the radio's play listener.
 */
class PlayerPlaybackHelper(
    private val feedPlayer: FeedAudioPlayer,
    private val radioPlayListener: RadioPlayListener,
) : PlayListener {

    init {
        feedPlayer.addPlayListener(this)
    }

    val volume: Float
        get() = feedPlayer.volume

    fun setVolume(volume: Float) {
        feedPlayer.volume = volume
    }

    val isPlaying: Boolean
        get() = feedPlayer.state == State.PLAYING

    fun play() = feedPlayer.play()

    fun pause() = feedPlayer.pause()

    fun stop() = feedPlayer.stop()

    fun skip() {
        // The switching flag brackets the skip. Before skip returns, the listener hears true, then
        // the new skip availability, then false.
        radioPlayListener.onTrackIsSwitching(true)
        feedPlayer.skip()
        radioPlayListener.onSkipAvailabilityChanged(feedPlayer.canSkip())
        radioPlayListener.onTrackIsSwitching(false)
    }

    /** Selecting likes the current song; deselecting takes the like back. */
    fun likeTrack(isSelect: Boolean) {
        // likeTrack(false) and dislikeTrack(false) both set NONE, so either one clears a like or a
        // dislike.
        feedPlayer.setLikeState(if (isSelect) Play.LikeState.LIKED else Play.LikeState.NONE)
    }

    /** A disliked song is skipped. */
    fun dislikeTrack(isSelect: Boolean) {
        feedPlayer.setLikeState(if (isSelect) Play.LikeState.DISLIKED else Play.LikeState.NONE)
        // Only a new dislike skips; clearing a dislike keeps the current song.
        if (isSelect) {
            skip()
        }
    }

    fun setStation(station: Station, autoPlay: Boolean) {
        feedPlayer.setActiveStation(station)
        // The listener learns the station and skip availability right after setActiveStation,
        // before any playback starts.
        radioPlayListener.onStationChanged(station)
        radioPlayListener.onSkipAvailabilityChanged(feedPlayer.canSkip())
        if (autoPlay) {
            play()
        }
    }

    override fun onPlayStarted(play: Play) = radioPlayListener.onPlayStarted(play, false)

    override fun onProgressUpdate(play: Play, elapsedTime: Float, duration: Float) =
        radioPlayListener.onProgressUpdate(play, elapsedTime, duration)

    override fun onSkipStatusChanged(status: Boolean) = radioPlayListener.onSkipAvailabilityChanged(status)

    /** Stops listening to the player; the player itself is released by its owner. */
    fun release() {
        // Without this call the player keeps a reference to this helper and keeps calling it.
        feedPlayer.removePlayListener(this)
    }
}
