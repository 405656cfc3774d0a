/*
 * Builds a log message reporting the overriding minimum display interval being used.
 */
package app.core

internal class MinDisplayIntervalOverrideLog(private val overrideMinimumDisplayInterval: Int) : Function0<String> {

    override fun invoke(): String = "Using override minimum display interval: $overrideMinimumDisplayInterval"
}
