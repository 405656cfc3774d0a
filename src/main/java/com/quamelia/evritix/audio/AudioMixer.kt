/*
 * Declares per-channel volume get and set, plus playing a sample sound on a chosen channel.
 */
package com.quamelia.evritix.audio

import com.quamelia.evritix.data.enums.AudioChannel

interface AudioMixer {
    fun getVolume(channel: AudioChannel): Float
    fun setVolume(channel: AudioChannel, volume: Float)
    fun playSampleSound(channel: AudioChannel)
}
