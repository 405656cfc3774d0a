/*
 * Builds a failure log line naming the dynamic receiver that did not register.
 */
package app.core

internal class DynamicReceiverFailureLog(private val receiver: DynamicReceiver) : Function0<String> {
    override fun invoke() = "Failed to register dynamic receiver for ${receiver.receiverName}"
}
