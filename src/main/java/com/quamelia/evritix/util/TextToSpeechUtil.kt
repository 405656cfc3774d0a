/*
 * Adapts the platform's utterance progress listener to a single done callback, doing nothing when
 * the receiver is null. Start and error events are dropped.
 */
package com.quamelia.evritix.util

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

fun TextToSpeech?.setOnUtteranceDoneListener(callback: UtteranceDoneListener) {
    this?.setOnUtteranceProgressListener(
        object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {

            }

            override fun onDone(utteranceId: String) {
                callback.onDone(utteranceId)
            }

            override fun onError(utteranceId: String) {

            }
        }
    )
}
