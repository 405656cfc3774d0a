/*
 * Every play path goes through play(), which creates the single ExoPlayer on first use, records
 * the sound as currentSource, loads it as the only media item and starts it. The player listener
 * turns the start and end of playback into calls on every registered listener. Only a sound that
 * ends by itself, with currentSource still set, is reported as complete. The volume is kept in a
 * field so that a player created later starts at the last level. play() never touches audio focus;
 * requestAudioFocus and releaseAudioFocus are called separately.
 */
package com.quamelia.evritix.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.data.enums.getResourceId
import timber.log.Timber

/**
 * One audio channel that plays short samples: the app's raw sounds (picked for a wired or a
 * wireless connection), a sound at a URL, or the channel's own sample that lets the user hear its
 * volume. Listeners hear when a sound starts and which source finished. Focus is requested only
 * on demand, so other audio is ducked while this channel talks.
 */
open class SamplePlaybackStream(
    private val context: Context,
    private val volumeSample: AudioSample,
    private val isWiredConnection: Boolean
) : AudioStream {

    var exoPlayer: ExoPlayer? = null
        private set

    /**
     * Last level given to setVolume, applied to a player created afterwards.
     */
    private var volume = 1f
    private var currentSource: AudioSource? = null
    private var visualizer: Visualizer? = null
    private var focusRequest: AudioFocusRequest? = null
    /**
     * A set, so adding a listener that is already present has no effect.
     */
    private val audioListeners = mutableSetOf<AudioPlaybackManager.AudioListener>()

    private val audioManager: AudioManager
        get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Listeners are iterated over a copy, so a callback may add or remove listeners.
            // isPlaying also turns true again after buffering or a resume, so onAudioStarted can
            // arrive more than once for one sound.
            if (isPlaying) audioListeners.toList().forEach { it.onAudioStarted() }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                currentSource?.let { source ->
                    currentSource = null
                    audioListeners.toList().forEach { it.onAudioComplete(source) }
                }
            }
        }
    }

    fun isPlaying(): Boolean = exoPlayer?.isPlaying ?: false

    open fun playAudioSample(sample: AudioSample, context: Context) {
        // The raw resource variant is picked by the wired flag given at construction.
        play(RawResourceDataSource.buildRawResourceUri(sample.getResourceId(isWiredConnection)), AudioSource.LocalHalSample(sample))
    }

    /**
     * Plays the channel's own sample, e.g. while the user moves its volume slider.
     */
    open fun playSampleIfAvailable(context: Context) {
        play(RawResourceDataSource.buildRawResourceUri(volumeSample.getResourceId(isWiredConnection)), AudioSource.VolumeChannelSample)
    }

    fun playAudioFromUrl(url: String) {
        // Load errors for the URL happen inside the player after play() returns, so play()'s
        // runCatching does not see them.
        play(Uri.parse(url), AudioSource.Remote(url))
    }

    override fun setVolume(newVolume: Float) {
        volume = newVolume
        exoPlayer?.volume = newVolume
    }

    fun stopAudio() {
        exoPlayer?.runCatching { stop() }?.onFailure { Timber.e(it, "Error SamplePlaybackStream.stopAudio") }
        // Cleared whether or not stop() failed, so a stopped sound produces no onAudioComplete.
        currentSource = null
    }

    fun setAudioListener(audioListener: AudioPlaybackManager.AudioListener) {
        audioListeners.add(audioListener)
    }

    fun removeAudioListener(audioListener: AudioPlaybackManager.AudioListener) {
        audioListeners.remove(audioListener)
    }

    fun clearAudioListeners() {
        audioListeners.clear()
    }

    /**
     * Asks for transient focus that lets other apps keep playing at a lower volume.
     */
    fun requestAudioFocus() {
        // Built once and kept, because abandonAudioFocusRequest must get the same request object
        // that was passed to requestAudioFocus.
        val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
            .also { focusRequest = it }
        // Playback does not depend on the returned result.
        audioManager.requestAudioFocus(request)
    }

    fun releaseAudioFocus() {
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    }

    /**
     * Hands each captured waveform of this channel's audio session to the listener. Where the
     * device has no visualizer the call only logs.
     */
    fun initVisualizer(waveformListener: AudioPlaybackManager.WaveformListener) {
        // The visualizer attaches to the player's audio session, so asking for it creates the
        // player if needed.
        val sessionId = getOrCreatePlayer().audioSessionId
        runCatching {
            visualizer?.release()
            visualizer = Visualizer(sessionId).apply {
                captureSize = Visualizer.getCaptureSizeRange()[1]
                setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                    override fun onWaveFormDataCapture(visualizer: Visualizer, waveform: ByteArray, samplingRate: Int) {
                        waveformListener.onWaveformAvailable(waveform)
                    }

                    override fun onFftDataCapture(visualizer: Visualizer, fft: ByteArray, samplingRate: Int) = Unit
                }, Visualizer.getMaxCaptureRate() / 2, true, false)
                // Enabled last, since the capture size can only be changed while the visualizer is
                // disabled.
                enabled = true
            }
        }.onFailure { Timber.e(it, "Error SamplePlaybackStream.initVisualizer") }
    }

    private fun getOrCreatePlayer(): ExoPlayer =
        exoPlayer ?: ExoPlayer.Builder(context).build().also {
            it.addListener(playerListener)
            it.volume = volume
            exoPlayer = it
        }

    private fun play(uri: Uri, source: AudioSource) {
        runCatching {
            val player = getOrCreatePlayer()
            // Set before the new item is loaded, so this sound's end event reports this source;
            // setMediaItem replaces whatever was loaded.
            currentSource = source
            player.setMediaItem(MediaItem.fromUri(uri))
            player.prepare()
            player.play()
        }.onFailure { Timber.e(it, "Error SamplePlaybackStream.playAudio") }
    }
}
