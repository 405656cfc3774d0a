package com.quamelia.evritix.ui.view.fragments.videoplayer

/**
 * The state of the video that the player screen shows.
 */
sealed class VideoState {
    /** The player is being set up. */
    object Configuration : VideoState()

    /** The video is buffering; an adaptive video also waits for the machine while it loads. */
    data class Loading(val isAdaptive: Boolean = false) : VideoState()

    /** The video is ready to play. */
    object Prepared : VideoState()

    data class Resumed(val isEduVideo: Boolean) : VideoState()

    data class Paused(val isEduVideo: Boolean) : VideoState()
}
