/*
 * Builds a failure log line naming the subscription group the user was not removed from.
 */
package app.core

internal class SubscriptionGroupRemovalFailureLog(private val groupId: String) : Function0<String> {
    override fun invoke() = "Failed to remove user from subscription group $groupId"
}
