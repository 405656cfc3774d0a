package com.quamelia.evritix.data

import com.quamelia.evritix.managers.SubscriptionAction

/**
 * The required flag comes paired with the action to take.
 */
data class SubscriptionActionResponse(

        val action: SubscriptionAction,
        val required: Boolean,
        val userID: String?
)
