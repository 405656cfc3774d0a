/*
 * Builds a log line naming the outdated ID removed from the re-eligibility list.
 */
package app.core

internal class ReEligibilityDeletionLog(private val id: String) : Function0<String> {
    override fun invoke() = "Deleting outdated id $id from re-eligibility list."
}
