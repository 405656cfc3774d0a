/*
 * Builds a log line naming the clicked button ID and its trigger ID.
 */
package app.core

internal class ButtonClickLog(
    private val buttonId: String,
    private val triggerId: String
) : Function0<String> {
    override fun invoke() = "Logged button click for button id: $buttonId and trigger id: $triggerId"
}
