package com.quamelia.evritix.managers

import com.quamelia.evritix.settings.DeviceSettings
import com.quamelia.evritix.settings.UserSettings

/**
 * Hands out the injected settings objects unchanged; each getter returns the same instance every
 * time.
 */
class SettingsManager(
    // Read as properties and through the getters below; the JVM names keep the two apart.
    @get:JvmName("deviceSettingsProperty") val deviceSettings: DeviceSettings,
    @get:JvmName("userSettingsProperty") val userSettings: UserSettings
) {
    fun getDeviceSettings(): DeviceSettings = deviceSettings

    fun getUserSettings(): UserSettings = userSettings
}
