// Stand-in for the Feed.fm player SDK (not served by Maven Central): the radio player: its stations,
// the active station, the current play and its like state, volume and playback state, reported to
// its listeners. It plays no audio.
package fm.feed.android.playersdk

import android.app.PendingIntent
import fm.feed.android.playersdk.models.NotificationStyle
import fm.feed.android.playersdk.models.Play
import fm.feed.android.playersdk.models.Station

class FeedAudioPlayer(val stationList: List<Station>) {
    var currentPlay: Play? = null
        private set
    var activeStation: Station? = null
        private set
    var state: State = State.UNINITIALIZED
        private set
    var volume: Float = 1f
    var pendingIntent: PendingIntent? = null
    private var style: NotificationStyle? = null
    private val stateListeners = mutableListOf<StateListener>()
    private val likeStatusChangeListeners = mutableListOf<LikeStatusChangeListener>()

    fun canSkip(): Boolean = currentPlay != null

    fun addStateListener(listener: StateListener) {
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: StateListener) {
        stateListeners.remove(listener)
    }

    fun addLikeStatusChangeListener(listener: LikeStatusChangeListener) {
        likeStatusChangeListeners.add(listener)
    }

    fun setNotificationStyle(style: NotificationStyle) {
        this.style = style
    }

    fun setActiveStation(station: Station) {
        activeStation = station
        currentPlay = null
    }

    fun play() = changeState(State.PLAYING)

    fun pause() = changeState(State.PAUSED)

    fun stop() {
        currentPlay = null
        changeState(State.PAUSED)
    }

    fun skip() {
        currentPlay = null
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
        likeStatusChangeListeners.clear()
        state = State.UNINITIALIZED
    }

    private fun changeState(newState: State) {
        if (state != newState) {
            state = newState
            stateListeners.toList().forEach { it.onStateChanged(newState) }
        }
    }

    companion object {
        private var audioFocusDisabled = false
        private var cachingDisabled = false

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
