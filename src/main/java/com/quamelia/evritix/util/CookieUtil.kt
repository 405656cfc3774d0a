/*
 * Keeps a video player cookie and its expiry date in device settings and decides when a new cookie
 * is needed. setCookie saves both values, and the staleness check reads the stored date back; a
 * missing or empty date always counts as stale.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.data.EinsteinCookie
import com.quamelia.evritix.managers.SettingsManager
import java.util.Date
import org.joda.time.DateTime

object CookieUtil {

    private fun getCookieDate(settingsManager: SettingsManager): Date? {
        val dateStringFromSharedPreferences =
            settingsManager.deviceSettings.videoPlayerCookieDate

        if (dateStringFromSharedPreferences.isNotEmpty()) {
            // Moving the expiry back one day makes the cookie stale a day early; a stored expiry
            // on the 10th is treated as ending on the 9th.
            val dateSubtractedByADay = DateTime(
                FormattingUtil
                    .parseCookieStringToDate(dateStringFromSharedPreferences)
            )
                .minusDays(1)
                .toDate()

            return dateSubtractedByADay
        }

        return null
    }

    fun getCookie(settingsManager: SettingsManager): String {
        return settingsManager.deviceSettings.videoPlayerCookie
    }

    fun setCookie(settingsManager: SettingsManager, cookie: EinsteinCookie) {
        settingsManager.deviceSettings.saveVideoPlayerCookie(cookie.value)
        settingsManager.deviceSettings.saveVideoPlayerCookieDate(cookie.expirationDateTime)
    }

    fun theCookieIsStaleOrMissingAndYouNeedANewCookie(settingsManager: SettingsManager): Boolean {
        val dateFromSharedPreferences = getCookieDate(settingsManager)
        return if (dateFromSharedPreferences != null) {
            DateTime.now().isAfter(dateFromSharedPreferences.time)
        } else {
            true // can't find the date, need new cookie
        }
    }
}
