package com.quamelia.evritix.managers

/**
 * Volume is a float level.
 */
interface VolumeController {

    var volume: Float
}
