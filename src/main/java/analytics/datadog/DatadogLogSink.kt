/*
 * Adapts a Datadog Logger to the DatadogLogger interface. Event messages are prefixed with the
 * quality event value and logged at the caching manager's minimum priority, which is read again on
 * each call. Other messages pass straight to the logger, either at the caller's priority or at
 * debug level.
 */
package analytics.datadog

import app.datadog.DatadogCachingManager
import com.datadog.android.log.Logger
import jrny.analytics.JrnyAnalyticsConstant
import analytics.logging.DatadogLogger

class DatadogLogSink(logger: Logger, datadogCachingManager: DatadogCachingManager) : DatadogLogger {
    private val logger: Logger = logger
    private val cachingManager: DatadogCachingManager = datadogCachingManager

    override fun logWithPriority(
        priority: Int,
        message: String,
        throwable: Throwable?,
        properties: Map<String, Any?>,
    ) {
        logger.log(priority, message, throwable, properties)
    }

    override fun logEvent(
        message: String,
        properties: Map<String, Any?>,
    ) {
        val priority = cachingManager.minLogPriority
        val logMessage = JrnyAnalyticsConstant.DatadogEvent.JRNY_QUALITY.value + ". $message"
        logWithPriority(priority, logMessage, null, properties)
    }

    override fun logDebug(message: String) {
        logger.d(message)
    }
}
