/*
 * A callback interface with one method, called when a resistance item is clicked.
 */
package com.quamelia.evritix.util

interface OnResistanceClickedListener {
    fun onResistanceClicked()
}
