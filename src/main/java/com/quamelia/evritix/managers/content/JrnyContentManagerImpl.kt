/*
 * Coordinates workout content and recommendations for the current session, choosing between guest
 * and signed-in repositories from the session store. Refreshes come from outside calls and from
 * listeners registered at construction: access state changes and subscription status changes force
 * a recommendations refresh, and a switch to online refreshes workout content. The repositories
 * validate the parameters, and the ParamsValidationResult they return decides whether data is
 * cleared, recommendations are marked invalid, or a request is sent. Lookups search two
 * repositories in an order set by guest status and a flag, and completion or favorite changes are
 * written through both orders before the update notifier is told.
 */
package com.quamelia.evritix.managers.content

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.managers.content.common.ContentUpdateState
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.common.ParamsValidationResult
import com.quamelia.evritix.managers.content.data.TabContentConfiguration
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactory
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository
import com.quamelia.evritix.managers.content.recommendations.RecommendationsRepository
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsInvalidReasons
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import io.reactivex.Observable
import timber.log.Timber

class JrnyContentManagerImpl(
    private val sessionStore: SessionStore,
    private val recommendationRepository: RecommendationsRepository,
    private val guestRecommendationsRepository: GuestRecommendationsRepository,
    private val recommendationsStateStore: RecommendationsStateStore,
    private val workoutContentsRepository: WorkoutContentsRepository,
    private val guestWorkoutContentsRepository: GuestWorkoutContentsRepository,
    private val pickerBarDataStore: PickerBarDataStore,
    private val contentUpdateNotifier: ContentUpdateNotifier,
    private val tabContentConfiguratorFactory: TabContentConfiguratorFactory,
    accessManager: AccessManager,
    private val compatibleProductsProvider: CompatibleProductsProvider,
    networkStateManager: NetworkStateManager
) : JrnyContentManager {

    /**
     * Reacts only to ONLINE and calls refreshContent with its default argument; the other statuses
     * are ignored here.
     */
    private val networkStateListener = NetworkStateManager.OnNetworkConnectionChangedListener {
        if (it == MipNetworkStatus.ONLINE) {
            refreshContent()
        }
    }

    init {
        val accessStateData = accessManager.accessStateData
        // observeForever has no lifecycle owner, so this observer stays registered until removed,
        // and every access state change forces a recommendations refresh.
        accessStateData.observeForever { refreshRecommendations(true) }

        sessionStore.addSessionDataChangeListener(sessionDataChangedListener = object :
            SessionDataChangedListenerAdapter() {
            override fun onSubscriptionStatusChanged(currentStatus: SubscriptionStatus?) {
                refreshRecommendations(true)
            }
        })

        // Kotlin runs property initializers and init blocks in textual order, so
        // networkStateListener must stay declared above this block; moved below it, the listener
        // would still be null when registered.
        networkStateManager.addNetworkStateListeners(networkStateListener)
    }

    /**
     * Falls back to NLS_M8_CONSOLE when the picker bar has no active product; it is read only on
     * the guest paths (guest lookup, guest preview and the GUEST refresh branch).
     */
    private val activeProductOrM8: ProductId
        get() = pickerBarDataStore.activeProductId ?: ProductId.NLS_M8_CONSOLE

    private val isGuestUser: Boolean
        get() = sessionStore.isGuestSession

    /**
     * Guests ignore forceRecommendations and search guest recommendations and then guest workouts.
     * For signed-in users the flag sets which repository is tried first: true checks
     * recommendations before workouts, false does the reverse, and the second is used only when
     * the first returns null.
     */
    override fun getContentById(contentId: String?, forceRecommendations: Boolean): JrnyContentData? =
        when {
            isGuestUser -> {
                guestRecommendationsRepository.getContentById(activeProductOrM8, contentId)
                    ?: guestWorkoutContentsRepository.getContentById(contentId)
            }
            forceRecommendations -> {
                recommendationRepository.getContentById(contentId)
                    ?: workoutContentsRepository.getContentById(contentId)
            }
            else -> {
                workoutContentsRepository.getContentById(contentId)
                    ?: recommendationRepository.getContentById(contentId)
            }
        }

    override fun getGuestPreviewContent(jrnyContentCategory: JrnyContentCategory): JrnyContentData? =
        guestRecommendationsRepository.getGuestPreviewContent(activeProductOrM8, jrnyContentCategory)

    /**
     * Hands out the state store's subject as a plain Observable, so callers see every state pushed
     * through updateState.
     */
    override val recommendedStateObservable: Observable<RecommendationsState>
        get() = recommendationsStateStore.recommendationsStateSubject

    override fun getTabContent(jrnyContentCategory: JrnyContentCategory): TabContentConfiguration {
        return tabContentConfiguratorFactory.getTabContent(jrnyContentCategory)
    }

    /**
     * Checks only the signed-in workout repository; guest content does not count here.
     */
    override val isContentAvailable: Boolean
        get() = workoutContentsRepository.contentAvailable()

    override fun refreshAllContent(forceRefresh: Boolean) {
        // With no active user, nothing is refreshed and all cached data is cleared instead.
        when (sessionStore.activeUserId) {
            null -> {
                Timber.v("Warning: No valid User.")
                clearAllData()
            }
            else -> {
                refreshRecommendations(forceRefresh)
                refreshContent(forceRefresh)
            }
        }
    }

    override fun refreshContent(forceRefresh: Boolean) {
        val userId = sessionStore.activeUserId
        val productIds = compatibleProductsProvider.getCompatibleProductIds()

        // The repository decides from the user, compatible products and force flag whether a
        // request is needed.
        val result = workoutContentsRepository
            .validateWorkoutParameters(userId, productIds, forceRefresh)

        // This check and the one below are independent, so the data is cleared on NO_USER and a
        // request still follows if that result reports shouldMakeRequest.
        if (result == ParamsValidationResult.NO_USER) {
            clearAllData()
        }

        if (result.shouldMakeRequest) {
            workoutContentsRepository.refreshContent(userId, productIds, forceRefresh)
        }
    }

    override fun refreshRecommendations(forceRefresh: Boolean, clear: Boolean): Boolean {
        // Clearing happens before validation, so the recommendation data is gone even when no new
        // request follows.
        if (clear) {
            recommendationRepository.clearRecommendedData()
        }

        val activeProductId = pickerBarDataStore.activeProductId
        val activeModality = pickerBarDataStore.activeModality
        val activeUserId = sessionStore.activeUserId
        // Only compatible products of the active modality are passed on; for example, with
        // products of modalities A and B and A active, only the A products are used for validation
        // and for the request.
        val activeCompatibleProducts = compatibleProductsProvider
            .getCompatibleProductIds().filter { it.modality == activeModality }

        val result = recommendationRepository.validateRecommendationParameters(
            isGuest = isGuestUser,
            activeUserId = activeUserId,
            activeModality = activeModality,
            activeProductId = activeProductId,
            compatibleProductIdsByModality = activeCompatibleProducts,
            forceRefresh = forceRefresh
        )

        when (result) {
            // The signed-in recommendations are dropped before guest ones are loaded for the
            // active or fallback product.
            ParamsValidationResult.GUEST -> {
                recommendationRepository.clearRecommendedData()
                guestRecommendationsRepository.refreshGuestRecommendations(activeProductOrM8)
            }
            ParamsValidationResult.NO_USER, ParamsValidationResult.NO_ACTIVE_PRODUCT -> clearAllData()
            // The state is marked invalid before the request below, so observers can drop stale
            // recommendations while new ones load.
            ParamsValidationResult.USER_REFRESH, ParamsValidationResult.PRODUCT_REFRESH ->
                recommendationsStateStore.updateState(
                    RecommendationsState.InvalidState(RecommendationsInvalidReasons.PRODUCT_OR_USER_CHANGED)
                )
            else -> {}
        }

        // Returns true only when a request was actually issued, whatever branch ran above.
        if (result.shouldMakeRequest) {
            recommendationRepository.refreshRecommendations(
                activeUserId = activeUserId,
                activeModality = activeModality,
                compatibleProductIdsByModality = activeCompatibleProducts
            )
            return true
        }

        return false
    }

    override fun updateRecommendedOnNextCheck() = recommendationRepository.updateRecommendedOnNextCheck()

    override fun workoutUploadedRefresh() {
        // Only recommendations are refreshed here, forced; workout content is left as it is.
        Timber.v("workoutCompleted - refreshContent")
        refreshRecommendations(true)
    }

    override fun updateCompleted(id: String?, completed: Boolean) {
        // A null id returns at once and nothing is notified.
        id ?: return
        // Both lookup orders are used so that when the id exists in both the workout and
        // recommendation repositories, each copy is updated; when only one holds it, that item is
        // set twice.
        getContentById(id, false)?.setCompleted(completed)
        getContentById(id, true)?.setCompleted(completed)
        contentUpdateNotifier.onNext(ContentUpdateState(id))
    }

    override fun updateFavorited(id: String?, favorited: Boolean) {
        // Same pattern as updateCompleted: null id returns early, both lookup orders are updated,
        // then listeners are told about the id.
        id ?: return
        getContentById(id, false)?.setFavorited(favorited)
        getContentById(id, true)?.setFavorited(favorited)
        contentUpdateNotifier.onNext(ContentUpdateState(id))
    }

    override fun updateJrnyContentManagerNetworkState(mipNetworkStatus: MipNetworkStatus) {
        // Online forces a recommendations refresh but refreshes workout content without forcing;
        // any other status puts only the signed-in repositories into their offline handling.
        when (mipNetworkStatus) {
            MipNetworkStatus.ONLINE -> {
                Timber.v("JrnyContentManager Online")
                refreshRecommendations(true)
                refreshContent(false)
            }
            else -> {
                Timber.v("JrnyContentManager Offline")
                workoutContentsRepository.proceedOfflineNetworkState()
                recommendationRepository.proceedOfflineNetworkState()
            }
        }
    }

    override fun clearAllData() {
        // Guest recommendations and the recommendations state store are not cleared here.
        workoutContentsRepository.clearContentData()
        guestWorkoutContentsRepository.clearContentData()
        recommendationRepository.clearRecommendedData()
    }
}
