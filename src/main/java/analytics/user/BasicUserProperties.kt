/*
 * Holds one user's analytics properties; every field has a default, so an instance can be built
 * with no arguments.
 */
package analytics.user

import jrny.analytics.impl.amplitude.AmplitudeConstants

data class BasicUserProperties(
    val userId: String? = null,
    val subscriptionSource: AmplitudeConstants.SubscriptionSource? = null,

    val fitnessGoals: List<String> = emptyList(),
    val userProductsSelection: UserProductsSelection = UserProductsSelection(),
)
