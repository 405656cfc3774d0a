/*
 * Level checks that answer every level query with the one flag given at construction, so a single
 * Boolean turns all levels on or off together.
 */
package logging2

class FlagLogFilter(private val enabled: Boolean) : LogLevelChecks {
    override fun isDebugEnabled(): Boolean = enabled

    override fun isVerboseEnabled(): Boolean = enabled

    override fun isErrorEnabled(): Boolean = enabled

    override fun isInfoEnabled(): Boolean = enabled

    override fun isWarnEnabled(): Boolean = enabled
}
