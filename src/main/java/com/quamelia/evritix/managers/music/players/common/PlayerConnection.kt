/*
 * Sealed base of the per-player connections, each reporting whether it is connected.
 */
package com.quamelia.evritix.managers.music.players.common

sealed class PlayerConnection {
    abstract val isConnected: Boolean
}
