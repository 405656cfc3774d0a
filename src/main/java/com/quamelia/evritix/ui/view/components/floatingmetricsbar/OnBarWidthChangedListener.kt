package com.quamelia.evritix.ui.view.components.floatingmetricsbar

/**
 * Listener for the width changes of the bar.
 */
interface OnBarWidthChangedListener {
    /**
     * The completeCallback defaults to doing nothing, so callers may leave it out.
     */
    fun beforeExpanded(widthChangePixels: Int, completeCallback: () -> Unit = {})
    fun beforeCollapse(widthChangePixels: Int)
    fun onCollapsed(widthChangePixels: Int, completeCallback: () -> Unit = {})
    fun orientationChanged(isPortrait: Boolean, widthChangePixels: Int)
}
