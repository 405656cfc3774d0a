/*
 * Holds an audio channel and an int name. isMaster is fixed at construction.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.AudioChannel

data class VolumeData(
    var audioChannel: AudioChannel,
    var name: Int
) {
    val isMaster : Boolean = audioChannel == AudioChannel.MASTER
}
