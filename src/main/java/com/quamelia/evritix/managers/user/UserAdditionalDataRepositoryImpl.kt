/*
 * Wraps ApiWrapper calls so that each read or save of subscription, fitness goals and product
 * selections also writes a derived copy into UserProfileStore. Reads do the write inside map, so
 * the store changes only when the API emits successfully. Saves write to the store before the API
 * Completable is returned, so the write happens even if that Completable is never subscribed or
 * fails. The analytics getters reuse the reads on the io scheduler and replace any error with a
 * fallback value.
 */
package com.quamelia.evritix.managers.user

import analytics.user.UserProductsSelection
import analytics2.UserProfileStore
import com.quamelia.evritix.analytics.util.toAnalytics
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.UserProductsResponse
import com.quamelia.evritix.data.FitnessGoal
import com.quamelia.evritix.data.ProductSelectionList
import com.quamelia.evritix.data.Subscription
import com.quamelia.evritix.data.SubscriptionSource
import io.reactivex.Completable
import io.reactivex.Single
import jrny.analytics.impl.amplitude.AmplitudeConstants
import io.reactivex.schedulers.Schedulers

class UserAdditionalDataRepositoryImpl(
    private val apiWrapper: ApiWrapper,
    private val userPropertiesStorage: UserProfileStore
) : UserAdditionalDataRepository {

    override fun getSubscription(): Single<Subscription> =
        apiWrapper.getSubscription().map {
            userPropertiesStorage.setSubscriptionSource(it.getSubscriptionSource())
            it
        }

    override fun saveFitnessGoals(fitnessGoals: List<String>): Completable {
        // Runs at call time, ahead of the network request, so the store can hold goals the server
        // never accepted.
        userPropertiesStorage.setUserGoals(fitnessGoals)
        return apiWrapper.saveFitnessGoals(fitnessGoals)
    }

    override fun getUserFitnessGoals(): Single<List<FitnessGoal>> =
        apiWrapper.getUserFitnessGoals().map {
            userPropertiesStorage.setUserGoals(it.getUserGoals())
            it
        }


    override fun saveUserProductSelections(productLists: List<ProductSelectionList>): Completable {
        userPropertiesStorage.setUserGymList(productLists.getUserGymList())
        return apiWrapper.saveUserProductSelections(productLists)
    }


    override fun getUserProductSelections(): Single<UserProductsResponse> =
        apiWrapper.getUserProductSelections().map {
            userPropertiesStorage.setUserGymList(it.productSelections.getUserGymList())
            it
        }

    /**
     * On any error this falls back to SUITE_BILLING converted for analytics. The store write in
     * getSubscription is skipped in that case.
     */
    override fun getAnalyticsSubscriptionSource(): Single<AmplitudeConstants.SubscriptionSource> =
        getSubscription()
            .subscribeOn(Schedulers.io())
            .map { it.getSubscriptionSource() }
            .onErrorReturn { SubscriptionSource.SUITE_BILLING.toAnalytics() }

    /**
     * An error yields an empty list rather than failing the stream.
     */
    override fun getAnalyticsUserFitnessGoals(): Single<List<String>> =
        getUserFitnessGoals()
            .subscribeOn(Schedulers.io())
            .map { it.getUserGoals() }
            .onErrorReturn { emptyList() }

    override fun getAnalyticsUserHomeGym(): Single<UserProductsSelection> =
        getUserProductSelections()
            .subscribeOn(Schedulers.io())
            .map { it.productSelections.getUserGymList() }
            .onErrorReturn { UserProductsSelection() }

    private fun Subscription.getSubscriptionSource() = source().toAnalytics()

    private fun List<FitnessGoal>.getUserGoals() = map { it.longDescription }

    /**
     * Example: two selections with modalities A and null, whose supportedProducts are [p1, p2] and
     * null, give modalities [A] and products [p1, p2]. Null modalities and null product lists are
     * dropped, not kept as empty entries.
     */
    private fun List<ProductSelectionList>.getUserGymList(): UserProductsSelection {
        val modalities = mapNotNull { it.modality }
        val products = this.mapNotNull { productSelection ->
            productSelection.supportedProducts()
                ?.map { it.name }
        }.flatten()
        return UserProductsSelection(
            modalities,
            products
        )
    }
}
