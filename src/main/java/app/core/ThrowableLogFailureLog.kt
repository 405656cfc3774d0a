/*
 * Fixed log message for a failure while logging a throwable.
 */
package app.core

internal object ThrowableLogFailureLog : Function0<String> {
    override fun invoke() = "Failed to log throwable."
}
