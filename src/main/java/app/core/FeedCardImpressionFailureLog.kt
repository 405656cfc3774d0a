/*
 * Builds a log message naming the card id whose feed impression failed.
 */
package app.core

internal class FeedCardImpressionFailureLog(private val cardId: String) : Function0<String> {

    override fun invoke(): String = "Failed to log feed card impression. Card id: $cardId"
}
