/*
 * Lists the service kinds that a MusicService can carry in serviceType.
 */
package com.quamelia.evritix.managers.music.data

enum class MusicServiceType {
    FEED_FM,
    SPOTIFY,
}
