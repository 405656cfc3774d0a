/*
 * Backs the right drawer's volume controls: it reads and sets per-channel volume through
 * AudioPlaybackManager and plays a sample sound when the adapter reports a touch. On creation it
 * registers a SettingsContentObserver for system settings and turns each volumeChanged emission
 * into an Event on updateMasterVolume, delivered on the main thread. Both the subscription and the
 * observer registration are removed in onCleared.
 */
package com.quamelia.evritix.viewmodel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.RightDrawerVolumeAdapter
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@HiltViewModel
class RightDrawerVolumeViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val audioPlaybackManager: AudioPlaybackManager,
    val volumeMixManager: VolumeMixManager,
    private val interactionListenerManager: InteractionListenerManager
) : ViewModel(), UserInteractionConfigurator, RightDrawerVolumeAdapter.OnVolumeInteractionListener {

    /**
     * Owns the volumeChanged subscription so cleanup can dispose it in one call.
     */
    private val compositeDisposable = CompositeDisposable()

    private var observerSystemVolumeSettings: SettingsContentObserver? = null

    private val _updateMasterVolume = MutableLiveData<Event<Unit>>()
    val updateMasterVolume: LiveData<Event<Unit>> = _updateMasterVolume

    init {
        configureAudioStateChangedObserver()
    }

    /**
     * Disposes the subscription before unregistering, and sets the field to null so that a
     * repeated call leaves the resolver untouched.
     */
    private fun cleanupAudioStateChangedObserver() {
        compositeDisposable.clear()

        observerSystemVolumeSettings?.let {
            appContext.contentResolver.unregisterContentObserver(it)
            observerSystemVolumeSettings = null
        }
    }

    private fun configureAudioStateChangedObserver() {
        // Removes any earlier registration first, so calling this again never leaves two observers
        // registered.
        cleanupAudioStateChangedObserver()
        // The observer's Handler uses the calling thread's looper, or the main looper if that
        // thread has none.
        observerSystemVolumeSettings = SettingsContentObserver(appContext, Handler(Looper.myLooper()
            ?: Looper.getMainLooper()))
        observerSystemVolumeSettings?.let {
            val disposable = it.volumeChanged
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // One Event is sent per emission; its payload is Unit because only the fact of
                    // a change is passed on.
                    _updateMasterVolume.sendEvent(Unit)
                }
                .subscribe()
            disposable.addTo(compositeDisposable)
            // Passing true for notifyForDescendants also delivers changes to URIs below
            // Settings.System.CONTENT_URI.
            appContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI, true, it)
        }
    }

    /**
     * Supplies this view model's InteractionListenerManager to the two-argument form; view may be
     * null.
     */
    fun configureUserInteractionListener(view: BaseView? = null) {
        configureUserInteractionListener(view, interactionListenerManager)
    }

    override fun getVolumeLevel(audioChannel: AudioChannel) = audioPlaybackManager.getVolume(audioChannel)

    fun getVolumeMixConfig() = volumeMixManager.volumeMixConfig

    override fun onCleared() {
        super.onCleared()
        cleanupAudioStateChangedObserver()
    }

    /**
     * A null volumeData is ignored; otherwise the entry's audio channel plays its sample.
     */
    override fun onPlaySampleSound(volumeData: VolumeData?) {
        volumeData?.let { audioPlaybackManager.playSampleSound(it.audioChannel) }
    }

    /**
     * A null volumeData is ignored; otherwise the level is set on the entry's audio channel.
     */
    override fun onVolumeChanged(volumeData: VolumeData?, level: Float) {
        volumeData?.let { audioPlaybackManager.setVolume(it.audioChannel, level) }
    }
}
