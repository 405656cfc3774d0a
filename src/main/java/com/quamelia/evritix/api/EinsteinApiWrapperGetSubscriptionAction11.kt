/*
 * Builds a new SubscriptionActionResponse that keeps the incoming action and required values but
 * takes its third constructor argument from the userID given at construction, whatever the
 * incoming response held there.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.SubscriptionActionResponse

internal class EinsteinApiWrapperGetSubscriptionAction11(private val userID: String) : (SubscriptionActionResponse) -> SubscriptionActionResponse {
    override fun invoke(response: SubscriptionActionResponse): SubscriptionActionResponse {
        return SubscriptionActionResponse(response.action, response.required, userID)
    }
}
