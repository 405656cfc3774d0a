package com.quamelia.evritix.data.enums

/**
 * State of TTS service
 */
enum class TtsState {
    /**
     * TTS has just been started
     */
    STARTED,
    /**
     * TTS has been paused
     */
    PAUSED,
    /**
     * TTS has been stopped
     */
    STOPPED
}
