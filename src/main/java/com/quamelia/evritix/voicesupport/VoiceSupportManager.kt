/*
 * Contract for speech playback: callers load or play synthesized text or bundled audio, control
 * playback and volume, read or save the voice config, and observe playback state through ttsState.
 */
package com.quamelia.evritix.voicesupport

import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.voicesupport.data.VoiceConfig
import io.reactivex.Observable

interface VoiceSupportManager {
    suspend fun asyncLoadTextAsSpeech(plainText: String): Boolean
    val ttsState: Observable<TtsState>
    fun getVoiceConfig(): VoiceConfig

    fun pauseTextToSpeech()
    fun playResId(resId: Int)
    fun playTextAsSpeech(plainText: String)
    fun prepareForNewSession()
    fun resumeTextToSpeech()
    fun saveVoiceConfig(voiceConfig: VoiceConfig)
    fun setVolume(volume: Float)
    fun stopTextToSpeech()
}
