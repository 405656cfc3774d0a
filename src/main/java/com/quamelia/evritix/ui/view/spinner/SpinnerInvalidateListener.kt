/*
 * Callback that counters use to join, leave and refresh a shared spinner overlay.
 */
package com.quamelia.evritix.ui.view.spinner

interface SpinnerInvalidateListener {
    fun invalidateSpinner()

    fun register(spinnerCounter: SpinnerCounter)

    fun unregister(spinnerCounter: SpinnerCounter)
}
