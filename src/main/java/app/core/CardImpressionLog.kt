/*
 * Builds a log line naming the card whose impression is being logged.
 */
package app.core

import com.braze.models.cards.Card

internal class CardImpressionLog(private val card: Card) : Function0<String> {
    override fun invoke() = "Logging impression event for card with id: ${card.id}"
}
