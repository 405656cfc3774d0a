/*
 * Shows the selected playlist's name as the radio player station.
 */
package com.quamelia.evritix.ui.view.fragments

import com.quamelia.evritix.managers.music.data.MusicPlaylist

class SelectedPlaylistUpdate(
    private val fragment: ExploreTheWorldVideoFragment,
    private val station: MusicPlaylist?
) : () -> Unit {
    override fun invoke() {
        // A null playlist sends an empty name, and a null bridge skips the update.
        fragment.mBridge?.setRadioPlayerStation(station?.name ?: "")
    }
}
