/*
 * A deferred action that holds a song and reconfigures the fragment's radio player for it when
 * invoked.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.managers.music.data.Song

class CurrentTrackUpdate(
    private val fragment: ExploreTheWorldVideoFragment,
    private val newSong: Song
) :
    () -> Unit {
    override fun invoke() {
        fragment.configureRadioPlayer(newSong)
    }
}
