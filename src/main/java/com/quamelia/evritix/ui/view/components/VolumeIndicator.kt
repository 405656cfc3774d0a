/*
 * Keeps a volume icon in step with the system volume. A settings content observer emits volume
 * levels, which are normalized, passed to VolumeViewModel and turned into an icon for the weakly
 * held ImageView. setup registers observation and refreshes the model. tearDown clears the
 * subscriptions and unregisters, so a later setup creates a fresh observer.
 */
package com.quamelia.evritix.ui.view.components

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView

import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.viewmodel.VolumeViewModel

import java.lang.ref.WeakReference

class VolumeIndicator(val context: Context,
                      val volumeIcon: WeakReference<ImageView>? = null) {

    var compositeDisposable = CompositeDisposable()
    private var observer: SettingsContentObserver? = null
    /**
     * Declared after compositeDisposable and observer because its initializer calls
     * configureAudioStateChangedObserver, which uses both. Moving it above them would touch them
     * before they are initialized.
     */
    var volumeViewModel = VolumeViewModel(
            VolumeViewModel.normalizedVolumeToProgress(configureAudioStateChangedObserver()))

    init {
        volumeIcon?.get()?.setImageResource(volumeViewModel.volumeIcon)
    }

    private fun configureAudioStateChangedObserver(): Float {
        // The observer and its subscription are created once. Later calls reuse them until
        // tearDown sets the observer back to null.
        if (observer == null) {
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            observer = SettingsContentObserver(context, Handler(looper))
            observer?.volumeChanged?.apply {
                subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            updateVolumeIcon(it)
                        }
                        .subscribe().addTo(compositeDisposable)
            }
        }
        val volume = observer?.volume ?: 0f
        observer?.also {
            context.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI, true, it)
        }
        return volume
    }

    fun setup() {
        val currentVolume = configureAudioStateChangedObserver()
        volumeViewModel.updateVolume(currentVolume)
    }

    fun tearDown() {
        compositeDisposable.clear()
        observer?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        observer = null
    }

    fun updateVolumeIcon(volumeLevel: Int) {
        // Without an observer, as after tearDown, the volume counts as 0. The icon update is
        // skipped once the ImageView has been collected.
        val normalizedVolume = observer?.convertVolumeToNormalizedVolume(volumeLevel) ?: 0f
        volumeViewModel.updateVolume(normalizedVolume)
        volumeIcon?.get()?.setImageResource(volumeViewModel.volumeIcon)
    }
}
