package com.quamelia.evritix.ui.view.fragments.videoplayer

/**
 * Where the player screen goes when it closes.
 */
enum class NavigateState {
    VIDEO_GALLERY,
    WORKOUT_COMPLETE
}
