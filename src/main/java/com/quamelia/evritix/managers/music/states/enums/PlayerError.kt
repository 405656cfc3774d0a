/*
 * Player failures sent to the UI as one-shot events on the error stream.
 */
package com.quamelia.evritix.managers.music.states.enums

enum class PlayerError {
    RADIO_NOT_AVAILABLE,
    NO_MORE_SKIPS
}
