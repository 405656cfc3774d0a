package com.quamelia.evritix.ui.activeworkout.weightsworkout

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.FeedbackMessage
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class WeightsWorkoutAudioUseCases(private val audioPlaybackManager: AudioPlaybackManager, private val voiceSupportManager: VoiceSupportManager, private val workoutManager: WeightsWorkoutManager, private val musicManager: MusicManager, private val accessManager: AccessManager) {

    private var isRepFeedbackPlaying = false

    private var ttsCallbackDisposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Play audio when initial offscreen positioning is corrected
     */
    fun onInitialPositioningCorrected(ttsPrompt: String) {
        // Any prompt still speaking or queued is cut off so the found prompt is not spoken over or
        // after it.
        cancelTextToSpeech()
        playEarconAndTts(AudioSample.FOUND, ttsPrompt)
    }

    /**
     * Play audio when the positioning/setup screen is navigated to and user is offscreen
     */
    fun onInitialPositioningGuidance(ttsPrompt: String, callback: () -> Unit) {
        playEarconAndTts(AudioSample.LOOKING, ttsPrompt, callback)
    }

    /**
     * Play audio when active user position is corrected
     */
    fun onActivePositioningCorrected() {
        playEarcon(AudioSample.FOUND)
    }

    /**
     * Play audio when active positioning is looking for the user
     */
    fun onActivePositioningStateLooking() {
        playEarcon(AudioSample.LOOKING)
    }

    /**
     * Play repetition chimes for each successful repetition
     */
    fun onAnalyzerRepetition(count: Int) {
        // no chime for duration based intervals or while rep feedback is playing
        if (count > 0 && workoutManager.currentInterval?.isDurationBasedInterval != true &&
            !isRepFeedbackPlaying) {
            playEarcon(AudioSample.REPETITION)
        }
    }

    /**
     * stops text to speech playback and plays end of round chime
     */
    fun onEndOfRound() {
        // Stops pending feedback speech so the end-of-round chime is not talked over.
        cancelTextToSpeech()
        playEarcon(AudioSample.END_OF_ROUND)
    }

    /**
     * Play audio for skeleton feedback messages
     */
    fun onInitialUserPositioningFeedback(feedback: String, callback: () -> Unit) {
        playProactiveNotification(feedback, callback)
    }

    /**
     * Play AI feedback audio
     */
    fun onRepFeedback(feedback: FeedbackMessage, callback: (() -> Unit)? = null) {
        // Only one rep feedback prompt at a time; a second message arriving while one plays is
        // dropped, not queued.
        if (!isRepFeedbackPlaying) {
            // Set before playback starts so repetition chimes are suppressed from the earcon
            // onward.
            isRepFeedbackPlaying = true
            playProactiveNotification(feedback.displayText) {
                isRepFeedbackPlaying = false
                callback?.invoke()
            }
        }
    }

    /**
     * Get tts state subject reference
     */
    fun getTtsStateSubject(): Observable<TtsState> {
        return voiceSupportManager.ttsState
    }

    /**
     * Returns a volume view model for the current master volume
     */
    fun onNavigateToNextScreen(): VolumeViewModel {
        // The master volume is normalized and converted to a progress value for the view model.
        val initialPlayerVolume =
            VolumeViewModel.normalizedVolumeToProgress(audioPlaybackManager.getVolume(AudioChannel.MASTER))
        return VolumeViewModel(initialPlayerVolume)
    }

    /**
     * Configure music player
     */
    fun configureMusicPlayer() {
        // Music is stopped when access is missing, music is blocked, or the content has its own
        // music or is educational; providers are still initialized afterwards.
        if (!isMusicAllowed()) {
            musicManager.musicPlayer?.stop(false)
        }
        musicManager.initProviders()
    }

    /**
     * Clears all active audio playback and resources
     */
    fun clear() {
        cancelTextToSpeech()
        // The video stream is disabled and duck mode re-enabled after speech is cancelled, undoing
        // the workout audio setup.
        audioPlaybackManager.disableStream(AudioChannel.VIDEO)
        audioPlaybackManager.enableDuckMode()
    }

    /**
     * Disable audio ducking
     */
    fun disableDuckMode() {
        audioPlaybackManager.disableDuckMode()
    }

    /**
     * Cancels pending earcons and tts callbacks and stops text to speech
     */
    fun cancelTextToSpeech() {
        // Clearing the composite drops pending earcons, so their completion lambdas never start
        // the queued TTS prompt.
        compositeDisposable.clear()
        ttsCallbackDisposable?.dispose()
        audioPlaybackManager.clearStreamListeners(AudioChannel.SOUND_EFFECTS)
        audioPlaybackManager.clearStreamListeners(AudioChannel.HAL_SPEECH)
        voiceSupportManager.stopTextToSpeech()
        // Reset here because disposing the TTS listener means the rep feedback completion never
        // runs to clear the flag, which would otherwise block all later rep feedback and chimes.
        isRepFeedbackPlaying = false
    }

    /**
     * Returns true only when the user has music access, music is not blocked and the workout
     * content neither has music nor is educational; null content does not block music.
     */
    fun isMusicAllowed(): Boolean {
        return accessManager.hasMusicAccess && !musicManager.isBlocked() &&
                !(workoutManager.workoutContent?.hasMusic == true ||
                        workoutManager.workoutContent?.isEducational == true)
    }

    /**
     * Plays [sample] on [channel] and invokes [onComplete] when playback completes.
     */
    private fun playEarcon(
        sample: AudioSample,
        channel: AudioChannel = AudioChannel.SOUND_EFFECTS,
        onComplete: (() -> Unit)? = null,
    ) {
        // Playback is started on the main thread while completion handlers run on an io thread, so
        // onComplete and the TTS it triggers are not on the UI thread.
        val disposable = audioPlaybackManager.playAudioCompletable(sample, channel)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = { onComplete?.invoke() }, onComplete = { onComplete?.invoke() })
        disposable.addTo(compositeDisposable)
    }


    /**
     * plays earcon follows with tts prompt, callback is called on tts finish
     */
    private fun playEarconAndTts(sample: AudioSample, ttsPrompt: String, onComplete: (() -> Unit)? = null) {
        // The earcon plays on the speech channel, not sound effects, so the tone and the prompt
        // that follows share one stream.
        playEarcon(sample, AudioChannel.HAL_SPEECH) { playTextToSpeech(ttsPrompt, onComplete) }
    }

    /**
     * plays proactive notification tone follows with tts prompt, callback is called on tts finish
     */
    private fun playProactiveNotification(ttsPrompt: String, callback: (() -> Unit)? = null) {
        playEarconAndTts(AudioSample.PROACTIVE_NOTIFICATION, ttsPrompt, callback)
    }

    /**
     * Speaks [ttsPrompt]; [callback] is called once tts stops or fails
     */
    private fun playTextToSpeech(ttsPrompt: String, callback: (() -> Unit)? = null) {
        if(callback != null){
            // The TTS state listener is subscribed before playTextAsSpeech so a STOPPED emitted by
            // this prompt is not missed; the callback fires once on STOPPED or error, then the
            // subscription disposes itself.
            ttsCallbackDisposable?.addTo(compositeDisposable)
            var disposable: Disposable? = null
            disposable = getTtsStateSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        callback.invoke()
                        disposable?.dispose()
                    },
                    onNext = { ttsState ->
                        if (ttsState == TtsState.STOPPED) {
                            callback.invoke()
                            disposable?.dispose()
                        }
                    }
                )
            ttsCallbackDisposable = disposable
        }
        voiceSupportManager.playTextAsSpeech(ttsPrompt)
    }
}
