/*
 * Holds display strings for elapsed time and duration, plus a percent-elapsed float.
 */
package com.quamelia.evritix.viewmodel.videoplayer

data class RadioProgress
    (
    val elapsed: String,
    val duration: String,
    val percentElapsed: Float
)
