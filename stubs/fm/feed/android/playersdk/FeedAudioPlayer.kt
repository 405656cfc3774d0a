// Stand-in for the Feed.fm player SDK (not served by Maven Central): the radio player: its stations,
// the active station, the current play and its like state, volume and playback state. It plays the
// active station's audio files one after another on the device's MediaPlayer and reports each play,
// its progress (every half second) and whether it may be skipped to its play listeners, and
// playing and paused to its state listeners.
package fm.feed.android.playersdk

import android.app.PendingIntent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import fm.feed.android.playersdk.models.AudioFile
import fm.feed.android.playersdk.models.NotificationStyle
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station
import java.util.UUID

class FeedAudioPlayer internal constructor(private val audio: Map<Station, List<Pair<AudioFile, String>>>) {
    val stationList: List<Station> = audio.keys.toList()
    var currentPlay: Play? = null
        private set
    var activeStation: Station? = null
        private set
    var state: State = State.UNINITIALIZED
        private set
    var volume: Float = 1f
        set(value) {
            field = value
            player?.setVolume(value, value)
        }
    var pendingIntent: PendingIntent? = null
    private var style: NotificationStyle? = null
    private val stateListeners = mutableListOf<StateListener>()
    private val playListeners = mutableListOf<PlayListener>()
    private val likeStatusChangeListeners = mutableListOf<LikeStatusChangeListener>()
    private var player: MediaPlayer? = null
    private var nextIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private val progress = object : Runnable {
        override fun run() {
            val play = currentPlay ?: return
            player?.let { playListeners.toList().forEach { l -> l.onProgressUpdate(play, it.currentPosition / 1000f, it.duration / 1000f) } }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /**
     * In this stub any current play may be skipped; Feed.fm's player also limits skips as its
     * service allows.
     */
    fun canSkip(): Boolean = currentPlay != null

    fun addStateListener(listener: StateListener) {
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: StateListener) {
        stateListeners.remove(listener)
    }

    fun addPlayListener(listener: PlayListener) {
        playListeners.add(listener)
    }

    fun removePlayListener(listener: PlayListener) {
        playListeners.remove(listener)
    }

    fun addLikeStatusChangeListener(listener: LikeStatusChangeListener) {
        likeStatusChangeListeners.add(listener)
    }

    /**
     * The style is only stored here: this stub shows no notification, and pendingIntent is never
     * used either.
     */
    fun setNotificationStyle(style: NotificationStyle) {
        this.style = style
    }

    /** The station's plays start from its first audio file at the next play(). */
    fun setActiveStation(station: Station) {
        endPlay()
        activeStation = station
        nextIndex = 0
        if (state == State.PLAYING) changeState(State.PAUSED)
    }

    fun play() {
        if (currentPlay == null) startNextPlay() else player?.start()
        if (currentPlay == null) return
        changeState(State.PLAYING)
        handler.removeCallbacks(progress)
        handler.post(progress)
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
        handler.removeCallbacks(progress)
        changeState(State.PAUSED)
    }

    fun stop() {
        endPlay()
        changeState(State.PAUSED)
    }

    /** Ends the current play; the next audio file of the station plays if the player was playing. */
    fun skip() {
        if (!canSkip()) return
        endPlay()
        if (state == State.PLAYING) play()
    }

    fun setLikeState(likeState: Play.LikeState) {
        currentPlay?.let { play ->
            play.likeState = likeState
            likeStatusChangeListeners.forEach { it.onLikeStatusChanged(play.audioFile) }
        }
    }

    fun destroyInstance() {
        stop()
        stateListeners.clear()
        playListeners.clear()
        likeStatusChangeListeners.clear()
        state = State.UNINITIALIZED
    }

    private fun startNextPlay() {
        val station = activeStation ?: stationList.firstOrNull()?.also { activeStation = it } ?: return
        val files = audio[station].orEmpty().ifEmpty { return }
        val (file, path) = files[nextIndex % files.size]
        nextIndex++
        val next = Play(UUID.randomUUID().toString(), file, station)
        player = MediaPlayer().apply {
            setVolume(volume, volume)
            setDataSource(path)
            setOnCompletionListener { endPlay(); this@FeedAudioPlayer.play() }
            prepare()
            start()
        }
        currentPlay = next
        playListeners.toList().forEach {
            it.onPlayStarted(next)
            it.onSkipStatusChanged(canSkip())
        }
    }

    private fun endPlay() {
        handler.removeCallbacks(progress)
        player?.release()
        player = null
        currentPlay = null
    }

    private fun changeState(newState: State) {
        if (state != newState) {
            state = newState
            stateListeners.toList().forEach { it.onStateChanged(newState) }
        }
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 500L
        private var audioFocusDisabled = false
        private var cachingDisabled = false

        /**
         * Both flags are only stored: this stub never requests audio focus and caches nothing, so
         * neither setting changes playback.
         */
        @JvmStatic
        fun setDisableAudioFocus(disabled: Boolean) {
            audioFocusDisabled = disabled
        }

        @JvmStatic
        fun setCachingDisabled(disabled: Boolean) {
            cachingDisabled = disabled
        }
    }
}
