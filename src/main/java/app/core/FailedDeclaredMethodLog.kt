/*
 * Fixed log message for a failed getDeclaredMethodQuietly call.
 */
package app.core

internal object FailedDeclaredMethodLog : Function0<String> {
    override fun invoke() = "Failed getDeclaredMethodQuietly"
}
