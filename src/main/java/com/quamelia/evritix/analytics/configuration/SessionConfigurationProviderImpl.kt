/*
 * Exposes the current profile and subscription state to analytics, reading the session store and
 * access data on every property access instead of holding copies. Profile fields come from the
 * stored user details and are all null when none are present, while the two subscription enums are
 * translated case by case into the analytics library's enums.
 */
package com.quamelia.evritix.analytics.configuration

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.service.user.SessionStore
import analytics.config.ProfileState
import jrny.analytics.JrnyAnalyticsConstant

class SessionConfigurationProviderImpl(
    private val sessionStore: SessionStore,
    private val accessData: AccessData,
) : ProfileState {
    override val isGuestSession: Boolean
        get() = sessionStore.isGuestSession

    override val isUserSignedIn: Boolean
        get() = sessionStore.isUserSignedIn

    /**
     * Not part of ProfileState; each profile getter below reads through it, so every such read
     * asks the session store again.
     */
    val userDetails: UserDetails?
        get() = sessionStore.currentUserDetails

    override val profileAge: Int?
        get() = userDetails?.age

    override val profileGender: String?
        get() = userDetails?.gender

    /**
     * Passed through as stored, with no conversion based on isMetric; profileWeight below works
     * the same way.
     */
    override val profileHeight: Double?
        get() = userDetails?.heightInInches

    override val isMetric: Boolean?
        get() = userDetails?.metricUnits

    override val profileUUID: String?
        get() = sessionStore.activeUserId

    override val profileWeight: Double?
        get() = userDetails?.weightInPounds

    override val subscriptionAction: JrnyAnalyticsConstant.SubscriptionAction get() {
        return accessData.subscriptionAction.let {
            when (it) {
                SubscriptionAction.NONE -> JrnyAnalyticsConstant.SubscriptionAction.NONE
                SubscriptionAction.SIGNUP -> JrnyAnalyticsConstant.SubscriptionAction.SIGNUP
                SubscriptionAction.UPGRADE ->
                    JrnyAnalyticsConstant.SubscriptionAction.UPGRADE
                SubscriptionAction.DOWNGRADE ->
                    JrnyAnalyticsConstant.SubscriptionAction.DOWNGRADE
                // Guest maps to NONE, so analytics cannot tell a guest from a user with no
                // subscription action.
                SubscriptionAction.GUEST -> JrnyAnalyticsConstant.SubscriptionAction.NONE
            }
        }
    }

    override val subscriptionStatus: JrnyAnalyticsConstant.SubscriptionStatus? get() {
        return sessionStore.subscriptionStatus.let {
            when (it) {
                SubscriptionStatus.NO_SUBSCRIPTION -> JrnyAnalyticsConstant.SubscriptionStatus.NO_SUBSCRIPTION
                SubscriptionStatus.ACTIVE -> JrnyAnalyticsConstant.SubscriptionStatus.ACTIVE
                SubscriptionStatus.EXPIRED -> JrnyAnalyticsConstant.SubscriptionStatus.EXPIRED
                SubscriptionStatus.PENDING -> JrnyAnalyticsConstant.SubscriptionStatus.PENDING
                // An absent status stays null rather than becoming NO_SUBSCRIPTION.
                null -> null
            }
        }
    }
}
