/*
 * User profile and subscription state for analytics. Age, gender, height, weight, UUID,
 * subscription status and metric preference are nullable. Sign-in, guest session and subscription
 * action are always non-null.
 */
package analytics.config

import jrny.analytics.JrnyAnalyticsConstant

interface ProfileState {
    val profileAge: Int?

    val profileGender: String?

    val profileHeight: Double?

    val profileUUID: String?

    val profileWeight: Double?

    val subscriptionAction: JrnyAnalyticsConstant.SubscriptionAction

    val subscriptionStatus: JrnyAnalyticsConstant.SubscriptionStatus?

    val isGuestSession: Boolean

    val isMetric: Boolean?

    val isUserSignedIn: Boolean
}
