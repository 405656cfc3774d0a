/*
 * Device facts for analytics: serial numbers, screen orientation and side lengths, background
 * state and phone form factor.
 */
package analytics.config

import jrny.analytics.JrnyAnalyticsConstant

interface DeviceState {
    val baseSerialNumber: String

    val consoleSerialNumber: String

    val orientation: JrnyAnalyticsConstant.ScreenOrientation

    val screenBigSide: Int

    val screenSmallSide: Int

    val isBackgrounded: Boolean

    val isPhone: Boolean
}
