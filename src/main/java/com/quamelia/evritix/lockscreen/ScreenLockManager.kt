/*
 * Contract for reading, observing and toggling the lock screen state, and for recording that its
 * introduction was seen.
 */
package com.quamelia.evritix.lockscreen

import androidx.lifecycle.LiveData

interface ScreenLockManager {
    fun hasLockScreen(): Boolean
    fun isLockScreenIntroducedToUser(): Boolean
    fun isScreenLockEnabled(): Boolean
    val isScreenLockEnabledData: LiveData<Boolean>
    fun markLockScreenAsSeen()
    fun reload()
    fun toggleLockScreen()
}
