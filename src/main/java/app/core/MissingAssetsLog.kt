/*
 * Builds a log line naming the action that has no local assets.
 */
package app.core

internal class MissingAssetsLog(private val action: TriggeredAction) : Function0<String> {
    override fun invoke() = "No local assets found for action id: ${action.id}"
}
