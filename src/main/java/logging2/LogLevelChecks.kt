/*
 * Per-level on/off queries; LogConfig checks them before dispatch and when refreshing its flags.
 */
package logging2

interface LogLevelChecks {
    fun isDebugEnabled(): Boolean

    fun isVerboseEnabled(): Boolean

    fun isErrorEnabled(): Boolean

    fun isInfoEnabled(): Boolean

    fun isWarnEnabled(): Boolean
}
