/*
 * Fixed log message for disabling SDK debugging once its expiry time has passed.
 */
package app.core

internal object SdkDebuggerExpiredLog : Function0<String> {
    override fun invoke() = "SDK Debugger expiration time is in the past. Disabling SDK debugging."
}
