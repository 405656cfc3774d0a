/*
 * Contract for reading and saving a user's subscription, fitness goals and product selections
 * through reactive types. Saves complete without a value, while reads emit the API models.
 */
package com.quamelia.evritix.managers.user

import analytics.user.UserProductsSelection
import com.quamelia.evritix.api.UserProductsResponse
import com.quamelia.evritix.data.FitnessGoal
import com.quamelia.evritix.data.ProductSelectionList
import com.quamelia.evritix.data.Subscription
import io.reactivex.Completable
import io.reactivex.Single
import jrny.analytics.impl.amplitude.AmplitudeConstants

interface UserAdditionalDataRepository {

    fun getSubscription(): Single<Subscription>

    fun saveFitnessGoals(fitnessGoals: List<String>): Completable

    fun getUserFitnessGoals(): Single<List<FitnessGoal>>

    fun saveUserProductSelections(productLists: List<ProductSelectionList>): Completable

    fun getUserProductSelections(): Single<UserProductsResponse>

    /**
     * These three analytics getters emit values shaped for analytics reporting instead of the API
     * models returned by the other getters.
     */
    fun getAnalyticsSubscriptionSource(): Single<AmplitudeConstants.SubscriptionSource>

    fun getAnalyticsUserFitnessGoals(): Single<List<String>>

    fun getAnalyticsUserHomeGym(): Single<UserProductsSelection>
}
