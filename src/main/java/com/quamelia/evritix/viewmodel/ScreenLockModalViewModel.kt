/*
 * Drives the screen lock modal: it exposes the manager's lock-enabled state as LiveData and logs a
 * show event to legacy analytics only when opened from the profile. Both buttons mark the prompt
 * as seen. Accept also toggles the lock, so whether the lock turns on or off depends on its state
 * at that moment.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ScreenLockModalViewModel @Inject constructor(
    private val screenLockManager: ScreenLockManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr
): ViewModel() {

    val isScreenLockEnabled: LiveData<Boolean> = screenLockManager.isScreenLockEnabledData

    private fun trackShowEvent() {
        legacyAnalyticsMgr.trackStateCommon(StateType.ProfileScreenLockSetting, Screen.ProfileScreenLockSetting)
    }

    fun initData(isProfile: Boolean) {
        if (isProfile) trackShowEvent()
    }

    fun accept() {
        screenLockManager.markLockScreenAsSeen()
        screenLockManager.toggleLockScreen()
    }

    fun dismiss() {
        screenLockManager.markLockScreenAsSeen()
    }

}
