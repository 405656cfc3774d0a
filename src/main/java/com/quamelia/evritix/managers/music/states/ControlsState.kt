package com.quamelia.evritix.managers.music.states

/**
 * Immutable snapshot of which controls are enabled and the like/dislike marks; every flag defaults
 * to false.
 */
data class ControlsState(
    val shuffleEnabled: Boolean = false,
    val nextEnabled: Boolean = false,
    val previousEnabled: Boolean = false,
    val isLiked: Boolean = false,
    val isDisliked: Boolean = false
)
