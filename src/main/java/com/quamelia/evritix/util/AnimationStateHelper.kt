/*
 * Counts paired acquire and release calls; any positive count means animations are still running.
 */
package com.quamelia.evritix.util

class AnimationStateHelper {
    private var runningAnimationsCounter: Int = 0

    val hasRunningAnimations: Boolean
        get() = runningAnimationsCounter > 0

    fun acquire() {
        runningAnimationsCounter++
    }

    fun release() {
        runningAnimationsCounter--
    }
}
