package com.quamelia.evritix.managers.music.players.common

/**
 * Gives access to the connection a player uses.
 */
interface PlayerConnectable {
    val playerConnection: PlayerConnection
}
