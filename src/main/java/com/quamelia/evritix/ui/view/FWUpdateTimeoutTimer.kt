/*
 * Lets a firmware update flow start and stop its timeout timer.
 */
package com.quamelia.evritix.ui.view

interface FWUpdateTimeoutTimer {
    fun startTimer()
    fun stopTimer()
}
