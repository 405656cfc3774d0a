/*
 * Builds a failure log line naming the push subscription type that could not be set.
 */
package app.core

import com.braze.enums.NotificationSubscriptionType

internal class PushSubscriptionFailureLog(private val subscriptionType: NotificationSubscriptionType) :
    Function0<String> {
    override fun invoke() = "Failed to set push notification subscription to: $subscriptionType"
}
