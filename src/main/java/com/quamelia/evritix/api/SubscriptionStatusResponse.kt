/*
 * Response body wrapping one SubscriptionStatus under subscriptionStatus.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.managers.SubscriptionStatus

data class SubscriptionStatusResponse(val subscriptionStatus: SubscriptionStatus)
