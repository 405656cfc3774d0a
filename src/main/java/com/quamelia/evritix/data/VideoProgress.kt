package com.quamelia.evritix.data

/**
 * Video playback progress, in seconds
 */
data class VideoProgress(
        val progressSeconds: Int,
        val totalSeconds: Int
)
