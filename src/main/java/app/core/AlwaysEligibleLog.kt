/*
 * Builds a log line saying a triggered action is always eligible by configuration.
 */
package app.core

internal class AlwaysEligibleLog(private val action: TriggeredAction) : Function0<String> {
    override fun invoke() =
        "Triggered action id ${action.id} always eligible via configuration. Returning true for eligibility status"
}
