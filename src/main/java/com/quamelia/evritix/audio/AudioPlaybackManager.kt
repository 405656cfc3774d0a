/*
 * Routes volume changes and sample playback to one audio stream per channel. The streams sit in a
 * mutable map that addStream and disableStream can refill or clear at runtime. Each volume lives
 * in two places: the level stored in user settings and the stream's current level. Screen-off
 * events zero the streams without touching settings, and any other screen state copies the stored
 * levels back. Samples play only on channels whose stream is a SamplePlaybackStream; a completion
 * listener is registered first and, in duck mode, audio focus is held until the sample ends.
 */
package com.quamelia.evritix.audio

import android.content.Context
import com.quamelia.evritix.data.SbcScreenState
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.util.BuildUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * This class manages all the audio channels by keeping a map of which stream can be using each channel.
 */
class AudioPlaybackManager(
    private val context: Context,
    private val settingsManager: SettingsManager,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val coachingEngine: CoachingEngine,
    buildUtils: BuildUtils
) : AudioMixer {
    /**
     * Callbacks a SamplePlaybackStream invokes around a sample; the listeners built here use
     * onAudioComplete to detach themselves.
     */
    interface AudioListener {
        fun onAudioStarted()
        fun onAudioComplete(audioSource: AudioSource)
    }

    interface WaveformListener {
        fun onWaveformAvailable(bytes: ByteArray)
    }

    /**
     * Read by the two-argument playAudioSample to decide whether to request audio focus; the
     * three-argument overload can only turn it off.
     */
    private var duckModeEnabled: Boolean = false

    companion object {
        /**
         * Video stream volume that duckVideoVolume applies when no level is given; it is never
         * saved to settings.
         */
        const val DEFAULT_DUCK_VOLUME = 0.25f
    }

    /**
     * VIDEO and EVRITIX_RADIO start with no stream and are filled by addStream; every lookup
     * tolerates a null entry, so calls on a channel without a stream do nothing.
     */
    private val audioStreams = mapOf<AudioChannel, AudioStream?>(
        AudioChannel.MASTER to SystemAudioStream(context),
        AudioChannel.SOUND_EFFECTS to SamplePlaybackStream(context, AudioSample.SAMPLE_TONES_MIXER, buildUtils.isUsbConnectionTypeBuild),
        AudioChannel.HAL_SPEECH to HalPlaybackStream(context, buildUtils.isUsbConnectionTypeBuild, ::setCoachingVolume),
        AudioChannel.EVRITIX_RADIO to null,
        AudioChannel.VIDEO to null,
        AudioChannel.MIP_APP to SamplePlaybackStream(context, AudioSample.MIP_APP, buildUtils.isUsbConnectionTypeBuild)
    ).toMutableMap()

    /**
     * Subscribes to screen state, then applies the stored volume to each stream present at
     * construction.
     */
    init {
        observerScreenOffEvents()
        reloadSettings()
    }

    /**
     * Duck mode can only be cleared here, never set: if it is on and shouldDuck is null or false
     * it turns off, and if it is off it stays off whatever shouldDuck is.
     */
    fun playAudioSample(sample: AudioSample, channel: AudioChannel, shouldDuck: Boolean?){
       if(duckModeEnabled) duckModeEnabled = shouldDuck ?: false
       playAudioSample(sample, channel)
    }

    /**
     * Changes only the live stream volume, so reloadSettings or unduckVideoVolume later puts the
     * stored level back; does nothing while VIDEO has no stream.
     */
    fun duckVideoVolume(duckedVolume: Float = DEFAULT_DUCK_VOLUME) {
        audioStreams[AudioChannel.VIDEO]?.setVolume(duckedVolume)
    }

    /**
     * HalPlaybackStream extends SamplePlaybackStream, so the cast succeeds for the stream built
     * here; any other stream, or none, counts as not playing.
     */
    private fun isHalPlaying(): Boolean{
        return (audioStreams[AudioChannel.HAL_SPEECH] as? SamplePlaybackStream)?.exoPlayer?.isPlaying ?: false
    }

    /**
     * Volume 0 is applied without saving, so the stored levels survive and reloadSettings can
     * restore them.
     */
    private fun mute() {
        for (channel in AudioChannel.values()) {
            setVolume(channel, 0f, false)
            stopPlaying(channel)
        }
    }

    /**
     * Events are handled on the main thread: OFF silences and stops every channel, and any other
     * state restores the stored volumes.
     */
    private fun observerScreenOffEvents() {
        launcherBroadcastManager.screenStateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it == SbcScreenState.OFF) {
                    mute()
                } else {
                    reloadSettings()
                }
            }
            .subscribe()
    }

    private fun saveVolumeSettings(channel: AudioChannel, volume: Float) {
        settingsManager.userSettings.saveVolumeLevel(channel, volume)
    }

    private fun setCoachingVolume(volume: Float) {
        coachingEngine.setVolume(volume)
    }

    /**
     * Applies the volume to every stream except MASTER's but saves it for every channel, MASTER
     * included. For example, 0.4 leaves the system volume as it is while MASTER's stored level
     * becomes 0.4, so the next reloadSettings applies 0.4 to the system stream too.
     */
    private fun updateVolumeWhenMipAppChanged(volume: Float) {
        audioStreams.forEach {
            if (it.key != AudioChannel.MASTER) {
                it.value?.setVolume(volume)
            }
            saveVolumeSettings(it.key, volume)
        }
    }

    /**
     * Replaces any stream already on the channel; the new stream gets no volume from here until
     * setVolume or reloadSettings runs.
     */
    fun addStream(channel: AudioChannel, stream: AudioStream) {
        Timber.d("Adding Stream to ${channel.mixerIndex}")
        audioStreams[channel] = stream
    }

    fun artificiallyDuckAudio(){
        (audioStreams[AudioChannel.HAL_SPEECH] as? SamplePlaybackStream)?.requestAudioFocus()
    }

    fun clearStreamListeners(channel: AudioChannel) {
        (audioStreams[channel] as? SamplePlaybackStream)?.releaseAudioFocus()
        (audioStreams[channel] as? SamplePlaybackStream)?.clearAudioListeners()
    }

    fun disableDuckMode(){
        duckModeEnabled = false
    }

    /**
     * After this, every call on the channel is a no-op until addStream sets a stream again; the
     * stored volume is kept.
     */
    fun disableStream(channel: AudioChannel) {
        Timber.d("Disabling Stream on ${channel.mixerIndex}")
        audioStreams[channel] = null
    }

    fun enableDuckMode(){
        duckModeEnabled = true
    }

    fun enableVisualizer(waveformListener: WaveformListener?, channel: AudioChannel) {
        waveformListener?.let {
            (audioStreams[channel] as? SamplePlaybackStream)?.initVisualizer(waveformListener)
        }
    }

    fun getStoredVolume(channel: AudioChannel): Float {
        return settingsManager.userSettings.getVolumeLevel(channel)
    }

    /**
     * Only the system stream reports its live volume; other channels answer with the stored level,
     * so a channel zeroed by screen-off or ducking still reports its saved value.
     */
    override fun getVolume(channel: AudioChannel): Float {
        val audioStream = audioStreams[channel]
        return if(audioStream is SystemAudioStream){
            audioStream.volume
        }
        else {
            getStoredVolume(channel)
        }
    }

    /**
     * Completes when the stream reports the sample finished; if the channel holds no
     * SamplePlaybackStream, nothing is played and the Completable never terminates. Neither duck
     * mode nor the sound-effects check applies here.
     */
    fun playAudioCompletable(sample: AudioSample, channel: AudioChannel) : Completable {
        return Completable.create { emitter ->
            val audioListener = object: AudioListener {
                override fun onAudioStarted() {

                }

                // The listener removes itself before completing so it does not stay registered on
                // the stream.
                override fun onAudioComplete(audioSource: AudioSource) {
                    (audioStreams[channel] as? SamplePlaybackStream)?.removeAudioListener(this)
                    emitter.onComplete()
                }
            }
            (audioStreams[channel] as? SamplePlaybackStream)?.setAudioListener(audioListener)
            (audioStreams[channel] as? SamplePlaybackStream)?.playAudioSample(sample, context)
        }

    }

    /**
     * Sound effects are dropped, not queued, while the speech stream is playing.
     */
    fun playAudioSample(sample: AudioSample, channel: AudioChannel){
        if(channel == AudioChannel.SOUND_EFFECTS && isHalPlaying()){
            Timber.w("$sample not played because Hal talking")
            return
        }
        var focusRequested = false
        val audioListener = object: AudioListener {
            override fun onAudioStarted() {

            }

            override fun onAudioComplete(audioSource: AudioSource) {
                (audioStreams[channel] as? SamplePlaybackStream)?.removeAudioListener(this)
                // Focus is released whenever it was requested at start, even if duck mode
                // has been turned off since.
                if(focusRequested) {
                    (audioStreams[channel] as? SamplePlaybackStream)?.releaseAudioFocus()
                }
            }

        }
        (audioStreams[channel] as? SamplePlaybackStream)?.setAudioListener(audioListener)
        // getVolume returns the stored level for non-system channels. So after screen-off muting,
        // a channel stored at 0.5 still counts as audible and focus is requested, while a stored 0
        // skips focus.
        val isAudible = getVolume(channel) > 0f
        if(duckModeEnabled && isAudible) {
            focusRequested = true
            (audioStreams[channel] as? SamplePlaybackStream)?.requestAudioFocus()
        }
        (audioStreams[channel] as? SamplePlaybackStream)?.playAudioSample(sample, context)
    }

    fun playAudioSampleFromUrl(sampleUrl: String, channel: AudioChannel) {
        if (channel == AudioChannel.SOUND_EFFECTS && isHalPlaying()) {
            Timber.w("$sampleUrl not played because Hal talking")
            return
        }
        Timber.d("Playing sample $sampleUrl on $channel.mixerIndex")
        (audioStreams[channel] as? SamplePlaybackStream)?.playAudioFromUrl(sampleUrl)
    }

    override fun playSampleSound(channel: AudioChannel) {
        (audioStreams[channel] as? SamplePlaybackStream)?.playSampleIfAvailable(context)
    }

    /**
     * Channels without a stream are skipped; the HAL_SPEECH level also reaches the coaching engine
     * through the stream's callback.
     */
    fun reloadSettings() {
        audioStreams.forEach { entry ->
            val storedVolume = settingsManager.userSettings.getVolumeLevel(entry.key)
            entry.value?.setVolume(storedVolume)
        }
    }

    /**
     * A null listener leaves any current listener in place.
     */
    fun setStreamListener(audioListener: AudioListener?, channel: AudioChannel) {
        audioListener?.let {
            (audioStreams[channel] as? SamplePlaybackStream)?.setAudioListener(audioListener)
        }
    }

    /**
     * The public path always saves; only mute uses the unsaved variant.
     */
    override fun setVolume(channel: AudioChannel, volume: Float) {
        setVolume(channel, volume, true)
    }

    fun stopHalSpeaking(){
        (audioStreams[AudioChannel.HAL_SPEECH] as? SamplePlaybackStream)?.stopAudio()
    }

    fun stopPlaying(channel: AudioChannel) {
        (audioStreams[channel] as? SamplePlaybackStream)?.stopAudio()
    }

    fun unduckAudio(){
        (audioStreams[AudioChannel.HAL_SPEECH] as? SamplePlaybackStream)?.releaseAudioFocus()
    }

    /**
     * Restores the saved VIDEO level, undoing duckVideoVolume.
     */
    fun unduckVideoVolume() {
        audioStreams[AudioChannel.VIDEO]?.setVolume(getStoredVolume(AudioChannel.VIDEO))
    }

    private fun setVolume(channel: AudioChannel, volume: Float, saveToSettings: Boolean) {
        val audioStream = audioStreams[channel]
        if (saveToSettings) {
            // For MIP_APP the volume also goes to every non-MASTER stream, so the line below sets
            // the MIP_APP stream a second time to the same value.
            if (channel == AudioChannel.MIP_APP) {
                updateVolumeWhenMipAppChanged(volume)
            } else {
                saveVolumeSettings(channel, volume)
            }
        }
        audioStream?.setVolume(volume)
    }

}
