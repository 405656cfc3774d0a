/*
 * Reports changes to the music stream volume. Any change under Settings.System wakes an observer
 * on the main looper, which re-reads the volume and calls back only if it differs from the last
 * stored value. startMonitoring and stopMonitoring register and unregister that observer.
 */
package fm.feed.android.playersdk.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.Log

class VolumeMonitor(private val context: Context, private val callback: VolumeChangeListener) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * -1 is replaced in init by the real level, so the first report compares against the starting
     * volume.
     */
    private var previousVolume = -1

    private val volumeObserver = object : ContentObserver(Handler(context.mainLooper)) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            checkVolumeChange()
        }
    }

    init {
        previousVolume = getCurrentVolume()
    }

    private fun checkVolumeChange() {
        val currentVolume = getCurrentVolume()
        // Unrelated settings changes also wake the observer; this filters them. Volume 5 becoming
        // 7 reports (5, 7) and stores 7, and a later notification still at 7 reports nothing.
        if (currentVolume != previousVolume) {
            Log.i("VolumeMonitor", "Volume changed from $previousVolume to $currentVolume")
            callback.onVolumeChanged(previousVolume, currentVolume)
            previousVolume = currentVolume
        }
    }
    private fun getCurrentVolume(): Int {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    fun startMonitoring() {
        // true also delivers changes to descendant URIs of the settings table.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver
        )
    }

    fun stopMonitoring() {
        context.contentResolver.unregisterContentObserver(volumeObserver)
    }

    interface VolumeChangeListener {
        fun onVolumeChanged(oldVolume: Int, newVolume: Int)
    }
}
