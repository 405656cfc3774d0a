/*
 * Fixed log message for not force-closing a session while the SDK is disabled.
 */
package app.core

internal object SdkDisabledSessionLog : Function0<String> {
    override fun invoke() = "SDK is disabled. Not force closing session."
}
