/*
 * Audio mixer channels, each pairing a mixer index from 0 to 5 with a string key.
 */
package com.quamelia.evritix.data.enums

enum class AudioChannel(val mixerIndex:Int, val resKey: String) {

    MASTER(0, "master"),
    SOUND_EFFECTS(1, "VOL_SOUND_EFFECTS"),
    HAL_SPEECH(2, "VOL_HAL_SPEECH"),
    EVRITIX_RADIO(3, "VOL_EVRITIX_RADIO"),
    VIDEO(4, "VOL_VIDEO"),
    MIP_APP(5, "VOL_MIP_APP")
}
