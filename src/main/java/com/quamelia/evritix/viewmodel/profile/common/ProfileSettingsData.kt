/*
 * Holds the time format and three boolean flags, all read-only. As a plain class, its instances
 * compare by identity.
 */
package com.quamelia.evritix.viewmodel.profile.common

import com.quamelia.evritix.data.enums.TimeFormat

class ProfileSettingsData(
    val timeFormat: TimeFormat,
    val isConsoleSimulated: Boolean,
    val hasLockScreen: Boolean,
    val isWeightsModalityEnabled: Boolean
)
