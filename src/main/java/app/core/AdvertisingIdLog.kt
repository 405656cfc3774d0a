/*
 * Builds a log line pairing an advertising ID with its limit-ad-tracking flag.
 */
package app.core

internal class AdvertisingIdLog(
    private val advertisingId: String,
    private val limitAdTracking: Boolean
) : Function0<String> {
    override fun invoke() = "Setting Google Advertising ID: $advertisingId and limit-ad-tracking: $limitAdTracking"
}
