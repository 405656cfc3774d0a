/*
 * A callback interface with one method, called when a settings item is clicked.
 */
package com.quamelia.evritix.util

interface OnSettingsClickedListener {
    fun onSettingsClicked()
}
