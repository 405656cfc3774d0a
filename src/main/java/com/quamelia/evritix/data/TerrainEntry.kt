package com.quamelia.evritix.data

/**
 * Data class for a single frame's incline and road type data.
 */
data class TerrainEntry(val frameNum : Int?,
                        val angleOfIncline : Int?,
                        val roadType : Int?)
