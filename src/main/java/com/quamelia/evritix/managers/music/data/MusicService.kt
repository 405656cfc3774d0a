/*
 * A service's name doubles as its MusicSource id, so same-named services share one id.
 */
package com.quamelia.evritix.managers.music.data

import com.quamelia.evritix.util.ImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicService(
    val serviceType: MusicServiceType,
    override val name: String,
    override val iconUri: ImageData?,
) : MusicSource(name)
