/*
 * Applies a ControlsState to the fragment's radio player bridge when invoked: it shows the skip
 * button, then sets the like and dislike flags so that at most one is on.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.managers.music.states.ControlsState

class ControlsStateUpdate(
    private val fragment: ExploreTheWorldVideoFragment,
    private val state: ControlsState
) :
    () -> Unit {
    override fun invoke() {
        // With no bridge, the call returns before changing anything.
        val bridge = fragment.mBridge ?: return

        // Show the radio player's skip button
        bridge.setRadioPlayerSkipButtonVisible(true)

        // Update like/dislike states
        if (state.isLiked) {
            // isLiked is tested first, so a state with both flags set shows as liked only.
            bridge.setRadioPlayerLiked(true)
            bridge.setRadioPlayerDisliked(false)
        } else if (state.isDisliked) {
            bridge.setRadioPlayerLiked(false)
            bridge.setRadioPlayerDisliked(true)
        } else {
            // Neither liked nor disliked
            bridge.setRadioPlayerLiked(false)
            bridge.setRadioPlayerDisliked(false)
        }
    }
}
