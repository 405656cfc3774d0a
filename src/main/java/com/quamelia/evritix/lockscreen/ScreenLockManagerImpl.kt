/*
 * Derives whether the lock screen is on from the stored device setting, the remote SBC flag, the
 * build capability and whether the wired product is a treadmill. The result is cached in a field
 * and mirrored into LiveData. toggleLockScreen and reload recompute it from current inputs, and
 * AppConfigManager calls reload after a fresh remote config arrives.
 */
package com.quamelia.evritix.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.util.BuildUtils

class ScreenLockManagerImpl(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : ScreenLockManager {

    /**
     * Computed once at construction. It must stay declared before the LiveData below, which reads
     * it during its own initialization.
     */
    private var isScreenLockEnabled = getLockScreenState()

    private fun getLockScreenState() =
        (settingsManager.deviceSettings.isLockScreenEnabled() || firebaseConfigRepository.isSBCLockScreenEnabled) && hasLockScreen()

    /**
     * A missing wired product id gives a null modality and so false.
     */
    private fun isTreadmill() = when (settingsManager.deviceSettings.getWiredProductId()?.getModality()) {
        MipModality.TREADMILL -> true
        else -> false
    }

    private fun setScreenLockEnabled(value: Boolean) {
        isScreenLockEnabled = value
        // postValue delivers to observers later on the main thread, so observers can briefly lag
        // the field, which changes at once.
        _isScreenLockEnabledData.postValue(value)
    }

    private val _isScreenLockEnabledData =
        MutableLiveData(isScreenLockEnabled())
    override val isScreenLockEnabledData: LiveData<Boolean>
        get() = _isScreenLockEnabledData

    override fun hasLockScreen(): Boolean =
        buildUtils.getBuildFeatureCapabilities().supportsJrnyLockScreen &&
                (isTreadmill() || firebaseConfigRepository.isSBCLockScreenEnabled)

    override fun isLockScreenIntroducedToUser(): Boolean =
        settingsManager.userSettings.isLockScreenIntroducedToUser() || firebaseConfigRepository.isSBCLockScreenEnabled

    override fun isScreenLockEnabled(): Boolean = isScreenLockEnabled

    override fun markLockScreenAsSeen() {
        settingsManager.userSettings.markLockScreenAsSeen()
    }

    /**
     * Example: with the SBC flag on, flipping the stored setting from true to false still leaves
     * the derived state true, because the OR keeps it enabled.
     */
    override fun toggleLockScreen() {
        settingsManager.deviceSettings.setLockScreenEnabled(
            !settingsManager.deviceSettings.isLockScreenEnabled())
        setScreenLockEnabled(getLockScreenState())
    }

    override fun reload() {
        setScreenLockEnabled(getLockScreenState())
    }
}
