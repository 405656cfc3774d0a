/*
 * Builds a message about an outbound confirmation ignored because the cache was not locked.
 */
package app.core

internal class OutboundConfirmFailureLog(
    private val outboundObject: Any?,
    private val success: Boolean
) : Function0<String> {

    override fun invoke(): String = "Tried to confirm outboundObject [$outboundObject] with success " +
        "[$success], but the cache wasn't locked, so not doing anything."
}
