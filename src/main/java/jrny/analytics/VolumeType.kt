package jrny.analytics

/**
 * Volume types.
 */
enum class VolumeType(val value: String) {
    /**
     * MAX_VOICE sends "MAXVolume"; values use PascalCase, not the constant names.
     */
    MASTER("MasterVolume"),
    MAX_VOICE("MAXVolume"),
    EVRITIX_RADIO("EvritixRadioVolume"),
    VIDEO_VOLUME("VideoVolume"),
    TONES_VOLUME("TonesVolume")
}
