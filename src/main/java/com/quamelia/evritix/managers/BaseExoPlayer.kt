/*
 * Wraps at most one ExoPlayer. prepare builds a fresh player and hands it to a callback, the play
 * methods attach a source and prepare it, and release drops the player. Before prepare runs or
 * after release, each accessor returns a default and each command does nothing. The companion
 * builds data source factories for HLS streams sent with a cookie header and for local files.
 */
package com.quamelia.evritix.managers

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.util.Util
import timber.log.Timber

open class BaseExoPlayer(
    protected val context: Context,
) {
    protected var exoPlayer: ExoPlayer? = null

    val contentDuration get(): Long = exoPlayer?.duration ?: 0L
    val currentPosition get(): Long? = exoPlayer?.currentPosition
    var playWhenReady
        get() = exoPlayer?.playWhenReady ?: false
        set(value) {
            exoPlayer?.playWhenReady = value
        }
    val sessionId get() = exoPlayer?.audioSessionId ?: 0
    var volume
        get() = exoPlayer?.volume ?: 0f
        set(value) {
            exoPlayer?.volume = value
        }
    val isInitialized get() = exoPlayer != null
    val isPlaying get() = exoPlayer?.isPlaying ?: false

    /**
     * Releases any earlier player first, so repeated prepare calls leave only one live instance.
     */
    private fun prepareInstance(): ExoPlayer {
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(context).build()
        return exoPlayer!!
    }

    /**
     * Returns null and does nothing when no player exists. Autoplay is set before preparing so
     * playback can start as soon as the source is ready.
     */
    private fun setSourceAndPlay(autoPlay: Boolean = true, sourceSetter: (ExoPlayer) -> Unit) =
        exoPlayer?.run {
            playWhenReady = autoPlay
            sourceSetter.invoke(this)
            prepare()
        }

    /**
     * The true flag resets playback to the new item's default position.
     */
    fun playMediaItem(mediaItem: MediaItem, autoPlay: Boolean = true) =
        setSourceAndPlay(autoPlay) { it.setMediaItem(mediaItem, true) }

    fun playMediaSource(mediaSource: MediaSource, autoPlay: Boolean = true) =
        setSourceAndPlay(autoPlay) { it.setMediaSource(mediaSource, true) }

    /**
     * The default factory does not open the file; the player opens it when the source is prepared.
     */
    fun playUri(
        uri: Uri,
        autoPlay: Boolean = true,
        dataSourceFactory: DataSource.Factory = createLocalMediaSourceFactory(uri)
    ) = exoPlayer?.runCatching {
        // Errors while building the source are logged, not thrown. With no player, the whole call
        // returns null and nothing is logged.
        val mediaItem = MediaItem.fromUri(uri)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        playMediaSource(mediaSource, autoPlay)
    }?.onFailure {
        Timber.e(it, "Error SamplePlaybackStream.playAudio")
    }

    /**
     * The callback runs synchronously with the new player, before any source is attached.
     */
    open fun prepare(onPrepared: (ExoPlayer) -> Unit) = onPrepared.invoke(prepareInstance())

    fun release() {
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Prepares the current source again, for example after a playback error.
     */
    fun retry() {
        exoPlayer?.prepare()
    }

    fun seekTo(positionMs: Long) {
        exoPlayer?.seekTo(positionMs)
    }

    fun stop() {
        exoPlayer?.runCatching { stop() }?.onFailure {
            Timber.e(it, "Error SamplePlaybackStream.stopAudio")
        }
    }

    companion object {

        private const val EXO_USER_AGENT = "Exo2"

      /**
       * A null cookie still sends a Cookie header, with an empty value.
       */
      fun createHlsMediaSourceFactory(
            context: Context,
            cookie: String?
        ): HlsMediaSource.Factory =
            DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context,
                    EXO_USER_AGENT
                ))
                .setDefaultRequestProperties(mapOf("Cookie" to (cookie ?: "")))
                .let { HlsMediaSource.Factory(it) }

     /**
      * Each call to the factory returns a new, unopened FileDataSource that the player opens and closes.
      */
     fun createLocalMediaSourceFactory(uri: Uri): DataSource.Factory =
            DataSource.Factory { FileDataSource() }
    }
}
