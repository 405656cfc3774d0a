/*
 * Exposes the current AM/PM or 24-hour time format, with ways to reapply, set or flip it.
 */
package com.quamelia.evritix.managers.settings

import com.quamelia.evritix.data.enums.TimeFormat

interface TimeSettingsService {
    val timeFormat: TimeFormat

    fun reloadUserTimeSettings()

    fun setTimeFormat(format: TimeFormat)

    fun toggleTimeFormat(): TimeFormat
}
