/*
 * Plays speech through one shared MediaPlayer, either from an audio file that the repository
 * synthesizes from text or from a packaged raw resource addressed by URI. Each play call first
 * stops and resets the player and cancels the previous job. It then launches a new coroutine only
 * if the stored volume is above zero. Player callbacks and caught play errors report progress on
 * ttsState.
 */
package com.quamelia.evritix.voicesupport

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.widget.Toast
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.settings.UserSettings
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.voicesupport.data.SynthesizeSpeechRequest
import com.quamelia.evritix.voicesupport.data.VoiceConfig
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class GeneralVoiceSupportManager(
    val context: Context,
    private val userSettings: UserSettings,
    private val appConfigStorage: AppConfigStorage,
    private val remoteVoiceSupportRepository: VoiceSupportRepository,
    private val buildUtils: BuildUtils
) : VoiceSupportManager {
    /**
     * Observers only receive states emitted after they subscribe. STARTED is pushed when the
     * player reports it is prepared, and STOPPED on completion or when a play attempt throws.
     */
    override val ttsState = PublishSubject.create<TtsState>()
    private var activeTtsJob: Job? = null
    /**
     * SupervisorJob keeps one failed play coroutine from cancelling the scope, so later play calls
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Starts at zero, so nothing plays until setVolume passes a positive value.
     */
    private var volume = 0f
    private val player = MediaPlayer().apply {
        setOnCompletionListener { ttsState.onNext(TtsState.STOPPED) }
        setOnPreparedListener { ttsState.onNext(TtsState.STARTED) }
    }

    private fun createVoiceConfig(supportedVoice: String, supportedProvider: String) = VoiceConfig(supportedVoice, supportedProvider)

    /**
     * Requests synthesis without playing anything; returns true when the repository yields a file
     * and false when it returns null.
     */
    override suspend fun asyncLoadTextAsSpeech(plainText: String): Boolean =
        remoteVoiceSupportRepository.synthesize(SynthesizeSpeechRequest(plainText, getVoiceConfig(), 10L)) != null

    /**
     * The user's saved config is returned only if its provider and voice match the app config's
     * ttsSettings, ignoring case. Otherwise a new config is built from the app config, with
     * missing fields as empty text. For example, app config P/V with saved p/v returns the saved
     * object, while saved p/W returns VoiceConfig(V, P).
     */
    override fun getVoiceConfig(): VoiceConfig {
        val storedVoiceConfig = appConfigStorage.appConfig?.ttsSettings
        val currentSupportedProvider = storedVoiceConfig?.provider.orEmpty()
        val currentSupportedVoice = storedVoiceConfig?.voice.orEmpty()
        val voiceSupportConfig = userSettings.voiceSupportConfig
        return if (voiceSupportConfig != null) {
            if (currentSupportedProvider.equals(voiceSupportConfig.provider, true) &&
                currentSupportedVoice.equals(voiceSupportConfig.voice, true)
            ) {
                voiceSupportConfig
            } else {
                createVoiceConfig(currentSupportedVoice, currentSupportedProvider)
            }
        } else {
            createVoiceConfig(currentSupportedVoice, currentSupportedProvider)
        }
    }

    override fun pauseTextToSpeech() {
        player.pause()
    }

    /**
     * Builds an android.resource URI from the package name and the id, then plays it like
     * synthesized audio.
     */
    override fun playResId(resId: Int) {
        stopTextToSpeech()
        if (volume > 0) {
            activeTtsJob =
                scope.launch {
                    val audioUri = Uri.parse("android.resource://${context.packageName}/$resId")
                    runCatching {
                        try {
                            // setDataSource is valid only on an idle player, which the reset in
                            // stopTextToSpeech provides; prepare blocks on this background
                            // dispatcher.
                            player.setDataSource(context, audioUri)
                            player.prepare()
                            player.start()
                        } catch (e: IllegalStateException) {
                            Timber.e(e, "Error playing resId")
                            ttsState.onNext(TtsState.STOPPED)
                        } catch (e: IllegalArgumentException) {
                            Timber.e(e, "Error playing resId")
                            ttsState.onNext(TtsState.STOPPED)
                        } catch (e: SecurityException) {
                            Timber.e(e, "Error playing resId")
                            ttsState.onNext(TtsState.STOPPED)
                        } catch (e: IOException) {
                            Timber.e(e, "Error playing resId")
                            ttsState.onNext(TtsState.STOPPED)
                        }
                    }
                }
        }
    }

    /**
     * Synthesizes plainText with the current voice config and plays the returned file. When no
     * file comes back, QA and development builds show the text in a toast instead.
     */
    override fun playTextAsSpeech(plainText: String) {
        stopTextToSpeech()
        if (volume > 0) {
            activeTtsJob =
                scope.launch {
                    val resultFile = remoteVoiceSupportRepository.synthesize(SynthesizeSpeechRequest(plainText, getVoiceConfig(), 2L))
                    if (resultFile == null) {
                        Timber.d("Missing mp3 for: $plainText")
                        // only show error messages if dev/qa flavors
                        if (buildUtils.isQAorDevelopmentBuild()) {
                            // Toasts must be shown on the main thread, and this code runs on
                            // Dispatchers.Default.
                            runOnUiThread {
                                Toast.makeText(context, plainText, Toast.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        runCatching {
                            try {
                                player.setDataSource(context, Uri.fromFile(resultFile))
                                player.prepare()
                                player.start()
                            } catch (e: IllegalStateException) {
                                Timber.e(e, "Error playing TTS")
                                ttsState.onNext(TtsState.STOPPED)
                            } catch (e: IllegalArgumentException) {
                                Timber.e(e, "Error playing TTS")
                                ttsState.onNext(TtsState.STOPPED)
                            } catch (e: SecurityException) {
                                Timber.e(e, "Error playing TTS")
                                ttsState.onNext(TtsState.STOPPED)
                            } catch (e: IOException) {
                                Timber.e(e, "Error playing TTS")
                                ttsState.onNext(TtsState.STOPPED)
                            }
                        }
                    }
                }
        }
    }

    override fun prepareForNewSession() {
        remoteVoiceSupportRepository.clearCloudfrontCookies()
    }

    override fun resumeTextToSpeech() {
        player.start()
    }

    override fun saveVoiceConfig(voiceConfig: VoiceConfig) {
        userSettings.saveVoiceSupportConfig(voiceConfig)
    }

    /**
     * Stored for the zero check in both play methods and applied equally to the left and right
     * channels.
     */
    override fun setVolume(volume: Float) {
        this.volume = volume
        player.setVolume(volume, volume)
    }

    /**
     * Stop then reset returns the player to the idle state so the next play can set a new data
     * source. Cancelling the job keeps a synthesis still in progress from starting playback
     * afterwards.
     */
    override fun stopTextToSpeech() {
        player.stop()
        player.reset()
        activeTtsJob?.cancel()
    }
}
