/*
 * Builds a log line with how many triggered actions a server response holds.
 */
package app.core

internal class TriggeredActionsCountLog(private val response: TriggeredActionsResponse) : Function0<String> {
    override fun invoke() = "Found ${response.triggeredActions.size} triggered actions in server response."
}
