/*
 * Adds ETW workout behaviour to an active-workout presenter and view. Attaching points the music
 * and console notifications at the player activity, starts a system-volume observer and subscribes
 * to coaching audio events; detaching points them back at the home activity. System volume changes
 * go from SettingsContentObserver through updateMasterVolume on an io thread, and only the latest
 * value reaches the main thread. The view gets setMasterVolume only when it answers NotifyUpdate.
 * Both subscriptions share compositeDisposable, so clearing it ends coaching handling as well as
 * volume handling.
 */
package com.quamelia.evritix.ui.activeworkout

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.data.JrnyContent
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.runsocial.VolumeChannel
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

interface ETWWorkoutMixin {
    interface View : BaseActiveWorkoutContract.View {

        fun setMasterVolume(level: Float)

        fun updateMasterVolume(
            level: Float,
            minimumSystemLevelVolumeChange: Float,
            levelRaw: Int
        ): UpdateVolumeStatus
    }

    interface Presenter : BaseActiveWorkoutContract.Presenter {
        /**
         * Falls back to an empty string when there are no current user details or no first name.
         */
        val userName: String
            get() = sessionStore.currentUserDetails?.firstName ?: ""
        var etwWorkoutView: View?
        var systemVolumeObserver: SettingsContentObserver?
        val compositeDisposable: CompositeDisposable
        val hasAutoAdjustOption: Boolean
            get() = jrnyContentData?.hasAutoAdjustOption ?: false

        /**
         * The audio observer must be configured before the coaching observer, because configuring
         * it first clears compositeDisposable and would drop an earlier coaching subscription.
         */
        fun attachEtWView(view: View, afterRotation: Boolean) {
            musicManager.setMusicNotificationIntent(RunSocialPlayerMIPActivity::class.java)
            connectionManager.setJrnyConsoleNotificationIntent(RunSocialPlayerMIPActivity::class.java)
            super.attachActiveWorkoutView(view, afterRotation)
            etwWorkoutView = view
            configureAudioStateChangedObserver()
            configureCoachingStateChangeObserver()
        }

        /**
         * On an orientation change the observer and subscriptions stay alive for the next attach;
         * any other detach unregisters and disposes them.
         */
        override fun detachActiveWorkoutView(isOrientationChanging: Boolean) {
            super.detachActiveWorkoutView(isOrientationChanging)
            etwWorkoutView = null
            musicManager.setMusicNotificationIntent(HomeActivity::class.java)
            connectionManager.setJrnyConsoleNotificationIntent(HomeActivity::class.java)
            if (!isOrientationChanging) {
                cleanupAudioStateChangedObserver()
            }
        }

        /**
         * Builds one VolumeChannel per entry, in input order, so an empty list gives an empty
         * result. Names are resolved from string resources and uppercased, volumes are read live
         * from the playback manager, and the final flag is true only for EVRITIX_RADIO.
         */
        fun getVolumeChannels(volumeDataList: List<VolumeData>): List<VolumeChannel> {
            val channels = mutableListOf<VolumeChannel>()
            volumeDataList.forEach {
                channels.add(
                    VolumeChannel(
                        it.audioChannel.mixerIndex,
                        context.resources.getString(it.name).uppercase(),
                        it.isMaster,
                        audioPlaybackManager.getVolume(it.audioChannel),
                        it.audioChannel == AudioChannel.EVRITIX_RADIO
                    )
                )
            }
            return channels
        }

        fun playVolumeChangedSample(channelId: Int) {
            // Channel ids are matched against mixerIndex; an id with no matching AudioChannel
            // plays nothing.
            AudioChannel.values()
                .find { it.mixerIndex == channelId }
                ?.let { audioChannel ->
                    audioPlaybackManager.playSampleSound(audioChannel)
                }
        }

        fun setETWRoute(etwViewModel: VideoViewModel) {
            workoutManager.etwVideoViewModel = etwViewModel
            // Content with no content type enum is not registered as a content type.
            etwViewModel.jrnyContent?.let { content ->
                addContentTypesForWorkout(content)
            }
        }

        fun updateVolume(channelId: Int, level: Float) {
            // As with samples, an unknown channel id is ignored and no volume changes.
            AudioChannel.values()
                .find { it.mixerIndex == channelId }
                ?.let { audioChannel ->
                    audioPlaybackManager.setVolume(audioChannel, level)
                }
        }

        private fun addContentTypesForWorkout(jrnyContent: JrnyContent) {
            jrnyContent.contentTypeEnum?.let { type ->
                Timber.d("adding content pair: ${jrnyContent.id}, $type")
                addContentType(Pair(jrnyContent.id, type))
            }
        }

        /**
         * True if any one of the three conditions holds, so content with the auto-adjust option
         * counts even when the manager reports neither manual nor distance.
         */
        val isWorkoutManualOrDistanceBased: Boolean
            get() = hasAutoAdjustOption ||
                    workoutManager.isWorkoutManual ||
                    workoutManager.isDistanceWorkout

        val isVariableLength: Boolean
            get() = hasAutoAdjustOption || workoutManager.isVariableLength

        val isAdaptive: Boolean get() = workoutManager.isAdaptive

        private fun cleanupAudioStateChangedObserver() {
            // Clearing also disposes the coaching subscription, which triggers its doFinally.
            compositeDisposable.clear()
            systemVolumeObserver?.let {
                context.contentResolver.unregisterContentObserver(it)
                systemVolumeObserver = null
            }
        }

        private fun configureAudioStateChangedObserver() {
            // Cleaning up first means a repeated attach replaces the observer instead of leaving
            // two registered.
            cleanupAudioStateChangedObserver()
            systemVolumeObserver = SettingsContentObserver(
                context,
                Handler(Looper.myLooper() ?: Looper.getMainLooper())
            ).also {
                // If volumeChanged is null, nothing is subscribed or registered, but the observer
                // is still kept in systemVolumeObserver.
                it.volumeChanged?.let { volumeFlowable ->
                    compositeDisposable.add(
                        volumeFlowable
                            .subscribeOn(Schedulers.io())
                            .map { uVolume -> updateMasterVolume(uVolume) }
                            .toFlowable(BackpressureStrategy.LATEST)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = { updateState ->
                                when (updateState) {
                                    is UpdateVolumeStatus.NotifyUpdate -> {
                                        etwWorkoutView?.setMasterVolume(updateState.level)
                                    }
                                    else -> {
                                        // no need to act upon this update, do nothing
                                    }
                                }
                            })
                    )
                    // Registers for all of Settings.System, with descendants included.
                    context.contentResolver.registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        it
                    )
                }
            }
        }

        private fun updateMasterVolume(uVolume: Int): UpdateVolumeStatus {
            // Example: maxVolume 15 and uVolume 6 give level 0.4 and a one-step delta of about
            // 0.0667. Without an observer or maxVolume the divisor is 1, so the raw value is
            // passed as the level.
            val maxVol = systemVolumeObserver?.maxVolume?.toFloat() ?: 1f
            val newVolRelative = uVolume / maxVol
            val deltaRelative = 1 / maxVol
            // Returns NotReady when no view is attached.
            return etwWorkoutView?.updateMasterVolume(newVolRelative, deltaRelative, uVolume)
                ?: UpdateVolumeStatus.NotReady
        }

        private fun configureCoachingStateChangeObserver() {
            // Nothing is subscribed when there is no coaching engine or it exposes no audio
            // events.
            workoutManager.coachingEngine?.let { engine ->
                engine.audioEvents?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doFinally {
                        halManager.stopAnimatingCoachingAudio()
                        audioPlaybackManager.unduckAudio()
                    }
                    ?.subscribeBy(
                        onNext = {
                            if (it.isPlaying) {
                                // Ducking happens only while coaching audio plays; the stop path
                                // below reverses it.
                                audioPlaybackManager.artificiallyDuckAudio()
                            } else {
                                halManager.stopAnimatingCoachingAudio()
                                audioPlaybackManager.unduckAudio()
                            }
                        })
                    ?.addTo(compositeDisposable)
            }
        }

    }

    /**
     * NotifyUpdate carries the level the view should show, and only that case leads to
     * setMasterVolume. NoUpdateNeeded and NotReady are both ignored, NotReady being produced when
     * no view is attached.
     */
    sealed class UpdateVolumeStatus {
        data class NotifyUpdate(val level: Float) : UpdateVolumeStatus()
        object NoUpdateNeeded : UpdateVolumeStatus()
        object NotReady : UpdateVolumeStatus()
    }
}
