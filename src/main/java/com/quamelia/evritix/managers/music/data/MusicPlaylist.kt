/*
 * Playlist source: its id passes to MusicSource, while name and icon override the base defaults.
 */
package com.quamelia.evritix.managers.music.data

import com.quamelia.evritix.util.ImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicPlaylist(
    override val id: String,
    override val name: String,
    override val iconUri: ImageData?,
) : MusicSource(id)
