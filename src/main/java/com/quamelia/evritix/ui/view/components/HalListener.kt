/*
 * Callback through which Hal reports its Lottie view's animation completing.
 */
package com.quamelia.evritix.ui.view.components

interface HalListener {
    fun onAnimationComplete()
}
