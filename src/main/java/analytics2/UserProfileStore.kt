package analytics2

import analytics.user.BasicUserProperties
import analytics.user.UserProductsSelection
import jrny.analytics.impl.amplitude.AmplitudeConstants

/**
 * Class responsible for holding the user profile data to be supplied to AmplitudeAnalytics
 */
interface UserProfileStore {

    /**
     * Resets all stored profile values to their defaults.
     */
    fun clear()

    fun setSubscriptionSource(subscriptionSource: AmplitudeConstants.SubscriptionSource)

    fun setUserGymList(userGymList: UserProductsSelection)

    fun setUserGoals(userGoals: List<String>)

    /**
     * True when the stored user id equals the given one; two nulls also match.
     */
    fun matchesUserId(userId: String?): Boolean

    fun getProperties(): BasicUserProperties

    /**
     * Replaces every stored value at once.
     */
    fun setProperties(properties: BasicUserProperties)
}
