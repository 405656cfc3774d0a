/*
 * A back-press callback, enabled from creation, that swallows every press.
 */
package com.quamelia.evritix.util.lifecycle

import androidx.activity.OnBackPressedCallback

object BlockingBackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // do nothing
    }
}
