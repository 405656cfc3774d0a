package com.quamelia.evritix.util

/**
 * Implementations receive the id of the spoken item that just finished.
 */
interface UtteranceDoneListener {
    /** Callback for when the tts has finished speaking an item. */
    fun onDone(utteranceId: String)
}
