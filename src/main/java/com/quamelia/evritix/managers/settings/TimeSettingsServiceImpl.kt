/*
 * The format comes from user settings only when buildFeatureCapabilities.usesJrnyLauncher is true;
 * otherwise it is always AM_PM. Saving on such builds always stores AM_PM. setTimeFormat
 * broadcasts the format's configAction and then saves it. toggleTimeFormat only saves and sends no
 * broadcast.
 */
package com.quamelia.evritix.managers.settings

import android.content.Context
import android.content.Intent
import com.quamelia.evritix.data.enums.TimeFormat
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.util.BuildUtils

class TimeSettingsServiceImpl(
    private val context: Context,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : TimeSettingsService {

    override val timeFormat: TimeFormat
        get() = if (buildUtils.buildFeatureCapabilities.usesJrnyLauncher) {
            settingsManager.userSettings.timeFormat
        } else {
            TimeFormat.AM_PM
        }

    /**
     * Broadcasts the current format again and saves it back unchanged.
     */
    override fun reloadUserTimeSettings() = setTimeFormat(timeFormat)

    override fun setTimeFormat(format: TimeFormat) {
        sendBroadcast(format.configAction)
        saveTimeFormat(format)
    }

    override fun toggleTimeFormat(): TimeFormat {
        // Exhaustive over both values; for example, a current HOURS_24 returns AM_PM.
        val newFormat = when (timeFormat) {
            TimeFormat.AM_PM -> TimeFormat.HOURS_24
            TimeFormat.HOURS_24 -> TimeFormat.AM_PM
        }

        saveTimeFormat(newFormat)
        return newFormat
    }

    private fun saveTimeFormat(timeFormat: TimeFormat) {
        if (buildUtils.buildFeatureCapabilities.usesJrnyLauncher) {
            settingsManager.userSettings.saveAmPmTimeFormat(timeFormat)
        } else {
            settingsManager.userSettings.saveAmPmTimeFormat(TimeFormat.AM_PM)
        }
    }

    /**
     * Sends an implicit broadcast that carries only the action, with no extras.
     */
    private fun sendBroadcast(action: String) = context.sendBroadcast(Intent(action))
}
