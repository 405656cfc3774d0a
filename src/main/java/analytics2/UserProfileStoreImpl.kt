/*
 * Keeps one BasicUserProperties value for the current user profile and replaces it whole on every
 * change. Each setter builds a copy with one field changed, so a value returned earlier by
 * getProperties keeps its old contents; clear resets to defaults through setProperties.
 */
package analytics2

import analytics.user.BasicUserProperties
import analytics.user.UserProductsSelection
import jrny.analytics.impl.amplitude.AmplitudeConstants

/**
 * Implementation to hold values for user profile so they can be supplied to AmplitudeAnalytics
 */
class UserProfileStoreImpl : UserProfileStore {

    private var properties = BasicUserProperties()

    override fun clear() {
        setProperties(BasicUserProperties())
    }

    override fun setSubscriptionSource(subscriptionSource: AmplitudeConstants.SubscriptionSource) {
        properties = properties.copy(subscriptionSource = subscriptionSource)
    }

    override fun setProperties(properties: BasicUserProperties) {
        this.properties = properties
    }

    override fun setUserGymList(userGymList: UserProductsSelection) {
        properties = properties.copy(userProductsSelection = userGymList)
    }

    override fun setUserGoals(userGoals: List<String>) {
        properties = properties.copy(fitnessGoals = userGoals)
    }

    /**
     * Uses ==, so a null argument matches only a stored null userId.
     */
    override fun matchesUserId(userId: String?): Boolean {
        return properties.userId == userId
    }

    override fun getProperties(): BasicUserProperties {
        return properties
    }
}
