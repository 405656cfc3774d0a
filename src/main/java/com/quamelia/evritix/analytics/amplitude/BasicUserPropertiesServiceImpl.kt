/*
 * Loads basic analytics user properties for the active user and caches them in the profile store,
 * fetching only when the store does not match that user. A session listener registered at
 * construction clears the store when the email changes. The same listener starts a
 * subscription-source request when a non-null subscription status arrives. Signed-out users and
 * failures get empty properties.
 */
package com.quamelia.evritix.analytics.amplitude

import analytics.user.BasicUserProperties

import analytics2.UserProfileStore

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers

import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore

import jrny.analytics.amplitude.BasicUserPropertiesService

class BasicUserPropertiesServiceImpl(
    private val userAdditionalDataRepository: UserAdditionalDataRepository,
    private val sessionStore: SessionStore,
    private val userPropertiesStorage: UserProfileStore
) : BasicUserPropertiesService {

    /**
     * Keeps the request started on a status change, so an email change can dispose it.
     */
    private var subscriptionSourceDisposable: Disposable? = null

    init {
        sessionStore.addSessionDataChangeListener(object : SessionDataChangedListenerAdapter() {
            override fun onSubscriptionStatusChanged(subscriptionStatus: SubscriptionStatus?) {
                if (subscriptionStatus != null) {
                    subscriptionSourceDisposable =
                        userAdditionalDataRepository.getAnalyticsSubscriptionSource()
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                }
            }

            override fun onUserEmailChanged(email: String?) {
                subscriptionSourceDisposable?.dispose()
                subscriptionSourceDisposable = null
                userPropertiesStorage.clear()
            }
        })
    }

    override fun fetchBasicUserProperties(): Completable {
        // A match means the cache already belongs to this user, so the Completable completes at
        // once without calling the repository.
        return if (userPropertiesStorage.matchesUserId(sessionStore.activeUserId)) {
            Completable.complete()
        } else {
            getBasicUserProperties(sessionStore.activeUserId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { userPropertiesStorage.setProperties(it) }
                .doOnError { userPropertiesStorage.setProperties(BasicUserProperties()) }
                .ignoreElement()
        }
    }

    private fun getBasicUserProperties(activeUserId: String?): Single<BasicUserProperties> {
        return if (sessionStore.isUserSignedIn) {
            val subscriptionSource = userAdditionalDataRepository.getAnalyticsSubscriptionSource()
            val userFitnessGoals = userAdditionalDataRepository.getAnalyticsUserFitnessGoals()
            val userHomeGym = userAdditionalDataRepository.getAnalyticsUserHomeGym()

            // zip emits only after all three Singles succeed. If any one fails, onErrorReturn
            // turns the whole result into empty properties.
            Single.zip(
                subscriptionSource,
                userFitnessGoals,
                userHomeGym,
                { source, goals, products ->
                    BasicUserProperties(activeUserId, source, goals, products)
                })
                .onErrorReturn { BasicUserProperties() }
        } else {
            Single.just(BasicUserProperties())
        }
    }
}
