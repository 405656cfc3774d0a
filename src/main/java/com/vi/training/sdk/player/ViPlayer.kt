/*
 * Volume is a Float; stop takes no arguments and returns nothing.
 */
package com.vi.training.sdk.player

/**
 * The audio player of a piece of coaching content.
 */
interface ViPlayer {
    fun setVolume(volume: Float)

    fun stop()
}
