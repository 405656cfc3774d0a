/*
 * Builds a log message naming the campaign id whose push delivery is being logged.
 */
package app.core

internal class PushDeliveryLog(private val campaignId: String) : Function0<String> {

    override fun invoke(): String = "Logging push delivery event for campaign id: $campaignId"
}
