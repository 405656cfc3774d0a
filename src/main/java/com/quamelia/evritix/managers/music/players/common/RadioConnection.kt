/*
 * Wraps RadioManager to report radio connectivity.
 */
package com.quamelia.evritix.managers.music.players.common

import com.quamelia.evritix.managers.music.players.radio.RadioManager

class RadioConnection(
    val radioManager: RadioManager
) : PlayerConnection() {

    /**
     * Connected means the Feed.fm data held by RadioManager is not stale.
     */
    override val isConnected: Boolean
        get() = !radioManager.isFeedFmStale()
}
