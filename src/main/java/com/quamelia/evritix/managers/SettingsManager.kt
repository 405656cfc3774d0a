package com.quamelia.evritix.managers

import com.quamelia.evritix.settings.DeviceSettings
import com.quamelia.evritix.settings.UserSettings

/**
 * Hands out the injected settings objects unchanged; each getter returns the same instance every
 * time.
 */
class SettingsManager(
    private val deviceSettings: DeviceSettings,
    private val userSettings: UserSettings
) {
    fun getDeviceSettings(): DeviceSettings = deviceSettings

    fun getUserSettings(): UserSettings = userSettings
}
