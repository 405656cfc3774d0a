/*
 * Shared atomic slots: an optional factory that starts null, and the read-only sink list, replaced
 * whole via set.
 */
package logging2

import java.util.concurrent.atomic.AtomicReference

val factory = AtomicReference<LogFactory?>(null)
val loggers = AtomicReference<List<LogSink>>(listOf(PlatformLogger(FlagLogFilter(true))))
