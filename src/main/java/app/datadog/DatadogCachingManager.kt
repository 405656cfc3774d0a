/*
 * Caches prioritized log messages for later sending to Datadog and tracks a minimum priority.
 */
package app.datadog

import android.content.Context

interface DatadogCachingManager {
    fun saveLogToCache(priority: Int, context: Context, message: String)

    fun sendCachedLogsToDataDog(context: Context)

    val minLogPriority: Int

    fun updateMinLogPriority(minLogLevel: String)
}
