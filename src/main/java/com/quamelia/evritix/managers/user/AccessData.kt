/*
 * Read-only view of the user's access: the current level, an observable stream of it, membership
 * flags and the subscription action.
 */
package com.quamelia.evritix.managers.user

import androidx.lifecycle.LiveData
import com.quamelia.evritix.managers.SubscriptionAction

interface AccessData {
    val accessState: AccessState
    val accessStateData: LiveData<AccessState>
    val hasMembership: Boolean
    val hasMusicAccess: Boolean
    val hasNotMembership: Boolean
    val subscriptionAction: SubscriptionAction
}
