package logging

import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.log.model.LogEvent
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.context.UserInfo
import com.datadog.android.core.feature.event.ThreadDump

/**
 * A factory to generate [LogEvent] objects.
 */
interface LogEventFactory {

    /**
     * Generates a [LogEvent] object.
     *
     * @param level The level that should be used for the [LogEvent] object.
     * @param message The message that should be logged.
     * @param throwable A [Throwable] to be logged with the message.
     * @param attributes The attributes related to the [LogEvent].
     * @param tags The tags to attach to the [LogEvent].
     * @param timestamp The timestamp to assign to the log.
     * @param threadName The name of the thread where the method is called on.
     * @param datadogContext The current SDK context.
     * @param attachNetworkInfo A flag defining if network information should be attached to the log.
     * @param loggerName The logger name
     * @param bundleWithTraces A flag defining if traces should attached to the log.
     * @param bundleWithRum A flag defining if RUM information should be attached to the log.
     * @param userInfo The current user information.
     * @param networkInfo The current network information.
     * @param threads The threads to attach to the log.
     */
    @Suppress("LongParameterList")
    fun generateLog(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
        tags: Set<String>,
        timestamp: Long,
        threadName: String,
        datadogContext: DatadogContext,
        attachNetworkInfo: Boolean,
        loggerName: String,
        bundleWithTraces: Boolean = true,
        bundleWithRum: Boolean = true,
        userInfo: UserInfo? = null,
        networkInfo: NetworkInfo? = null,
        threads: List<ThreadDump> = emptyList()
    ): LogEvent?
}
