/*
 * Builds LogEvents from a random session number and a device id kept in private shared
 * preferences.
 */
package unnamed

import android.content.Context
import fm.feed.android.playersdk.logs.LogEvents
import java.util.UUID
import kotlin.random.Random

object LogEventsProvider {
    fun createLogEvents(context: Context): LogEvents {
        val deviceId = getDeviceId(context)
        return LogEvents(generateSessionId(), deviceId)
    }

    /**
     * The upper bound is excluded, so ids run from 1000 to 9998 and always have four digits.
     */
    private fun generateSessionId(): String = Random.nextInt(1000, 9999).toString()

    private fun getDeviceId(context: Context): String {
        val preferences = context.getSharedPreferences(
            LogEventsProvider::class.java.simpleName,
            Context.MODE_PRIVATE
        )

        // The first call stores a new UUID, and later calls reuse it until the preferences are
        // cleared.
        return preferences.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }

    private const val KEY_DEVICE_ID = "device_id"
}
