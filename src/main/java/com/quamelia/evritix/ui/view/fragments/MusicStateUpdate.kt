/*
 * Forwards a music PlaybackState to the radio player bridge after converting it with the
 * fragment's convertPlayerState.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.managers.music.states.enums.PlaybackState

class MusicStateUpdate(
    private val fragment: ExploreTheWorldVideoFragment,
    private val playbackState: PlaybackState
) :
    () -> Unit {
    override fun invoke() {
        // When mBridge is null, the safe call skips both the conversion and the update.
        fragment.mBridge?.setRadioPlayerPlaybackState(fragment.convertPlayerState(playbackState))
    }
}
