/*
 * Builds a log line showing a received intent's action, which prints as null when absent.
 */
package app.core

import android.content.Intent

internal class FlushReceiverIntentLog(private val intent: Intent) : Function0<String> {
    override fun invoke() = "BrazeFlushPushDeliveryReceiver received intent: ${intent.action}"
}
