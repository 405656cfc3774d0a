/*
 * Drives the weights workout video through a WorkoutExoPlayer and reports its progress as Rx
 * events. configureVideoPlayer attaches the player to a StyledPlayerView and registers this object
 * as the VIDEO audio stream, so AudioPlaybackManager can set its volume. One listener turns
 * ExoPlayer callbacks into PlayerState values on playerStateSubject, and timed player messages
 * push clock positions to playerPositionSubject. The listener stores the last playback error, and
 * networkConnectedResumeVideo reads it to decide whether to retry. clear removes the listener and
 * releases the player.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioStream
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.managers.BaseExoPlayer
import com.quamelia.evritix.managers.WorkoutExoPlayer
import com.quamelia.evritix.util.runOnUiThread
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class WeightsWorkoutVideoUseCases(
    private val appContext: Context,
    private val audioPlaybackManager: AudioPlaybackManager,
    private val workoutExoPlayer: WorkoutExoPlayer = WorkoutExoPlayer(appContext, audioPlaybackManager)
) : AudioStream {

    /**
     * Built once, on the first prepare, and kept so that clear can remove the same instance from
     * the player.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Receives one millisecond position per timed message set up by configureWorkoutClockEvents.
     */
    val playerPositionSubject = PublishSubject.create<Long>()
    val playerStateSubject = PublishSubject.create<PlayerState>()

    /**
     * Written for every player error and read by networkConnectedResumeVideo; reset after a retry
     * and in clear.
     */
    private var lastPlayerError: PlaybackException? = null

    enum class PlayerState {
        PREPARING,
        IDLE,
        BUFFERING,
        PLAYING,
        PAUSED,
        ENDED,
        ERROR
    }

    val videoDuration: Long
        get() = workoutExoPlayer.contentDuration

    /**
     * Falls back to 0 when the player reports no position.
     */
    val videoPosition: Int
        get() = workoutExoPlayer.currentPosition?.toInt() ?: 0

    private fun createPlayerListener(player: ExoPlayer) = object : Player.Listener {

        // ENDED is reported whatever playWhenReady is. When playWhenReady is false, every other
        // state maps to PAUSED, so buffering while paused shows as PAUSED. When it is true, READY
        // maps to PLAYING, BUFFERING to BUFFERING and IDLE to IDLE.
        private fun checkOnPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playWhenReady && playbackState == Player.STATE_READY) {
                Timber.d("Duration: " + player.duration)
                playerStateSubject.onNext(PlayerState.PLAYING)
            } else if (playbackState == Player.STATE_ENDED) {
                playerStateSubject.onNext(PlayerState.ENDED)
            } else if (playWhenReady && playbackState == Player.STATE_BUFFERING) {
                playerStateSubject.onNext(PlayerState.BUFFERING)
            } else if (playWhenReady) {
                playerStateSubject.onNext(PlayerState.IDLE)
            } else {
                playerStateSubject.onNext(PlayerState.PAUSED)
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            // Each callback carries only one of the two inputs, so the other is read live from the
            // player to judge the current pair.
            checkOnPlayerStateChanged(playWhenReady, player.playbackState)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            checkOnPlayerStateChanged(player.playWhenReady, playbackState)
        }

        override fun onPlayerError(error: PlaybackException) {
            // regardless what error we have to save it, not only networkError

            lastPlayerError = error

            Timber.e(error, "Video Player----Error at position $videoPosition")

            // Only HTTP data source failures are sent to subscribers as ERROR; other errors are
            // logged and stored, nothing more.
            if (error.cause is HttpDataSourceException) {
                playerStateSubject.onNext(PlayerState.ERROR)
            }
        }
    }

    private fun prepareCommonPlayer(playerView: StyledPlayerView?, repeat: Boolean) {
        // A null view does nothing, not even the audio stream registration. The first call
        // prepares the player, and later calls only attach the existing player to the given view.
        playerView?.let {
            audioPlaybackManager.addStream(AudioChannel.VIDEO, this)
            if (!workoutExoPlayer.isInitialized) {
                preparePlayer(it, repeat)
            } else {
                updateConfiguration(it, repeat)
            }
        }
    }

    private fun preparePlayer(playerView: StyledPlayerView, repeat: Boolean) {
        workoutExoPlayer.prepare { player ->
            prepareSurface(playerView, player, repeat)
            if (playerListener == null) {
                playerListener = createPlayerListener(player)
            }
            playerListener?.let { player.addListener(it) }
        }
    }

    private fun prepareSurface(playerView: StyledPlayerView, exoPlayer: ExoPlayer, repeat: Boolean) {
        playerView.player = exoPlayer
        // The repeat mode is set on the player itself, so it stays in effect after the player
        // moves to another view.
        playerView.player?.repeatMode = if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        playerView.refreshSurface()
        playerView.useController = false
    }

    private fun setVideoPlayerVolume(soundVolume: Float) {
        workoutExoPlayer.volume = soundVolume
    }

    private fun updateConfiguration(playerView: StyledPlayerView, repeat: Boolean) {
        workoutExoPlayer.onUpdateConfiguration { player ->
            prepareSurface(playerView, player, repeat)
        }
    }

    override fun setVolume(volume: Float) {
        val soundVolume = when {
            // Clamps to the 0 to 1 range, so 1.5 becomes 1 and -0.2 becomes 0.
            volume < 0f -> {
                Timber.d("Warning: WorkoutWeightsPresenter.setVolume below 0, volume limited to 0")
                0f
            }
            volume > 1f -> {
                Timber.d("Warning: WorkoutWeightsPresenter.setVolume above 1, volume limited to 1")
                1f
            }
            else -> volume
        }
        setVideoPlayerVolume(soundVolume)
    }

    fun clear() {
        // The listener is removed through prepare's callback, which supplies the player instance,
        // and this happens before release.
        playerListener?.let { listener -> workoutExoPlayer.prepare { it.removeListener(listener) } }
        workoutExoPlayer.release()

        playerListener = null
        lastPlayerError = null
    }

    fun configureVideoPlayer(playerView: StyledPlayerView, repeat: Boolean = false) {
        prepareCommonPlayer(playerView, repeat)
    }

    fun configureWorkoutClockEvents(totalMillis: Long, interval: Long = 1000) {
        // Positions are inclusive of 0 and step by interval up to totalMillis. For 3500 and 1000,
        // messages fire at 0, 1000, 2000 and 3000, and each one emits the time it captured.
        for (time in 0..totalMillis step interval) {
            createTimedMessage({ _, _ ->
                playerPositionSubject.onNext(time)
            }, time)
        }
    }

    fun createTimedMessage(target: PlayerMessage.Target, positionMs: Long) {
        workoutExoPlayer.createTimedMessage(target, positionMs)
    }

    fun networkConnectedResumeVideo(forceRetry: Boolean): Boolean {
        // Returns true only when a retry was issued, either because forceRetry was set or because
        // the stored error came from an HTTP data source.
        var isPlayerError = forceRetry

        if (forceRetry) {
            Timber.i("networkConnectedResumeVideo forceRetry")
        } else {
            Timber.i("networkConnectedResumeVideo from ${lastPlayerError?.cause}")
        }

        if (lastPlayerError?.cause is HttpDataSourceException) {
            isPlayerError = true
        }

        if (isPlayerError) {
            workoutExoPlayer.retry()
            // Cleared so that a later call without a new error does not retry again.
            lastPlayerError = null
        }

        return isPlayerError
    }

    fun pauseVideo() {
        // The playWhenReady change is posted through runOnUiThread.
        runOnUiThread {
            workoutExoPlayer.playWhenReady = false
        }
    }

    fun playWorkoutVideo(videoWorkoutCookie: String?, videoWorkoutUrl: String?) {
        try {
            // The cookie goes to the HLS source factory. Any exception thrown while building or
            // starting the source is only logged, and playback does not start.
            val mediaSource = BaseExoPlayer.createHlsMediaSourceFactory(appContext, videoWorkoutCookie).createMediaSource(MediaItem.fromUri(Uri.parse(videoWorkoutUrl)))
            workoutExoPlayer.playMediaSource(mediaSource)
        } catch (e: Exception) {
            Timber.e("Unable to parse video workout url")
        }
    }

    fun resumeVideo() {
        runOnUiThread {
            workoutExoPlayer.playWhenReady = true
        }
    }

    fun seekVideo(positionMillis: Int) {
        Timber.d("seekVideo - $videoPosition to $positionMillis")
        workoutExoPlayer.seekTo(positionMillis.toLong())
    }

    fun stopVideo() {
        runOnUiThread {
            workoutExoPlayer.stop()
        }
    }
}

/**
 * Hides and shows the view's video surface, so the surface is created again for the player just
 * attached, as when the same player moves from one view to another.
 */
private fun StyledPlayerView.refreshSurface() {
    // Nothing happens when the view has no video surface.
    videoSurfaceView?.let { surface ->
        surface.visibility = View.GONE
        surface.visibility = View.VISIBLE
    }
}
