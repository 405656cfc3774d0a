package com.quamelia.evritix.data

import com.quamelia.evritix.managers.SubscriptionAction

/**
 * The required flag comes paired with the action to take. email is the signed-in user's, which
 * the app fills in from the access token.
 */
data class SubscriptionActionResponse(

        val action: SubscriptionAction,
        val required: Boolean,
        val userID: String?,
        val email: String? = null
)
