/*
 * Fixed log message used for an error-handling test in-app message push.
 */
package app.core

internal object ErrorHandlingTestLog : Function0<String> {
    override fun invoke() = "Error handling test in-app message push"
}
