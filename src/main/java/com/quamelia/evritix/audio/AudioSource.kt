/*
 * Kinds of audio passed to onAudioComplete: a volume-channel sample, a local sample, or remote
 * audio by URL.
 */
package com.quamelia.evritix.audio

import com.quamelia.evritix.data.enums.AudioSample

sealed class AudioSource {
    object VolumeChannelSample: AudioSource()
    class LocalHalSample(val audioSample: AudioSample): AudioSource()
    class Remote(val url: String): AudioSource()
}
