/*
 * Fixed log message for receiving a MITE value and starting a subscription.
 */
package app.core

internal object MiteSubscriptionLog : Function0<String> {
    override fun invoke() = "Received MITE value. Starting/resuming a new subscription"
}
