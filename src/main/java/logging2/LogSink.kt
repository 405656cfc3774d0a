/*
 * A log destination that takes tagged messages per level, with an optional Throwable for error and
 * warn.
 */
package logging2

interface LogSink : LogLevelChecks {
    fun debug(tag: String, msg: String)

    fun error(tag: String, msg: String, t: Throwable?)

    fun verbose(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun warn(tag: String, msg: String, t: Throwable?)
}
