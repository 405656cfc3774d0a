/*
 * Lets a screen be told to turn layout resizing on or off.
 */
package com.quamelia.evritix.ui.view.activity

interface ResizeMode {
    fun setResizeScreenMode(shouldResize: Boolean): Unit
}
