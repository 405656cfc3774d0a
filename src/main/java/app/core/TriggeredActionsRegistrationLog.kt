/*
 * Builds a log line with the number of triggered actions being registered.
 */
package app.core

internal class TriggeredActionsRegistrationLog(private val actions: List<*>) : Function0<String> {
    override fun invoke() = "Registering ${actions.size} new triggered actions."
}
