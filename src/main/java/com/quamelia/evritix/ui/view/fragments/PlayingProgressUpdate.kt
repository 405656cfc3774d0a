/*
 * Passes the elapsed time and duration from a PlaybackProgress to the fragment's onProgressUpdate
 * when invoked.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.managers.music.data.PlaybackProgress

class PlayingProgressUpdate(
    private val playBackProgress: PlaybackProgress?,
    private val fragment: ExploreTheWorldVideoFragment
) : () -> Unit {
    override fun invoke() {
        // A null progress makes the whole call do nothing.
        playBackProgress?.let {
            fragment.onProgressUpdate(
                playBackProgress.elapsedTime,
                playBackProgress.duration
            )
        }
    }
}
