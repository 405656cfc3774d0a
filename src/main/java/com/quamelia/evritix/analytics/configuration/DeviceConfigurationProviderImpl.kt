/*
 * Reports device facts for analytics by reading Android resources, display metrics, stored device
 * settings and an app-wide background flag. Each getter reads its source again, so values follow
 * rotation and settings changes without caching.
 */
package com.quamelia.evritix.analytics.configuration

import analytics.config.DeviceState
import android.content.Context
import android.content.res.Configuration
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.SettingsManager
import jrny.analytics.JrnyAnalyticsConstant.ScreenOrientation
import kotlin.math.max
import kotlin.math.min

class DeviceConfigurationProviderImpl(
    private val context: Context,
    private val settingsManager: SettingsManager,
) : DeviceState {

    /**
     * The settings pair holds the console serial first and the base serial second; a null entry
     * becomes an empty string.
     */
    override val consoleSerialNumber: String
        get() = settingsManager.deviceSettings.sbcConsoleAndBaseSerialNumbers.first.orEmpty()

    override val baseSerialNumber: String
        get() = settingsManager.deviceSettings.sbcConsoleAndBaseSerialNumbers.second.orEmpty()

    override val orientation: ScreenOrientation
        get() {
            // Any configuration value other than landscape or portrait, such as undefined, maps to
            // UNDEFINED.
            return when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
                Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
                else -> ScreenOrientation.UNDEFINED
            }
        }

    /**
     * Longer side in density-independent pixels, truncated: 2560 by 1600 pixels at density 2.0
     * gives 1280 here, and screenSmallSide gives 800.
     */
    override val screenBigSide: Int
        get() {
            val displayMetrics = context.resources.displayMetrics
            return (
                max(
                    displayMetrics.heightPixels,
                    displayMetrics.widthPixels
                ) / displayMetrics.density
                ).toInt()
        }

    override val screenSmallSide: Int
        get() {
            val displayMetrics = context.resources.displayMetrics
            return (
                min(
                    displayMetrics.heightPixels,
                    displayMetrics.widthPixels
                ) / displayMetrics.density
                ).toInt()
        }

    override val isBackgrounded: Boolean
        get() = AppApplication.isBackgrounded

    override val isPhone: Boolean
        get() = context.resources.getBoolean(R.bool.isPhoneLayout)
}
