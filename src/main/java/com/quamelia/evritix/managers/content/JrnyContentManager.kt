package com.quamelia.evritix.managers.content

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.data.TabContentConfiguration
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import io.reactivex.Observable

/**
 * Also tracks completed and favorite content through the inherited managers.
 */
interface JrnyContentManager : CompletedManager, FavoritesManager {
    val isContentAvailable: Boolean
    /**
     * Emits recommendation states so the recommended tab can react to loading and results.
     */
    val recommendedStateObservable: Observable<RecommendationsState>

    /**
     * Returns the configuration for a single tab's category.
     */
    fun getTabContent(jrnyContentCategory: JrnyContentCategory): TabContentConfiguration
    /**
     * Content shown to guests before sign-in for the given category.
     */
    fun getGuestPreviewContent(jrnyContentCategory: JrnyContentCategory): JrnyContentData?

    /**
     * Lets the manager react to network changes.
     */
    fun updateJrnyContentManagerNetworkState(mipNetworkStatus: MipNetworkStatus)

    /**
     * Marks recommendations to be refetched the next time they are checked, not right away.
     */
    fun updateRecommendedOnNextCheck()
    /**
     * Refreshes content; forceRefresh bypasses any cached state.
     */
    fun refreshContent(forceRefresh: Boolean = false)

    /**
     * Updates data for ALL content/tabs
     */
    fun refreshAllContent(forceRefresh: Boolean = false)

    /**
     * Update tab content for recommended tab. Set forceRefresh to true if fetching brand-new data.
     * @param forceRefresh: should recommendations be refreshed regardless of cached state
     * @param clear: this will clear all recommendations
     */
    fun refreshRecommendations(forceRefresh: Boolean = false, clear: Boolean = false): Boolean

    /**
     * Clears all content data
     */
    fun clearAllData()

    /**
     * forceRecommendations asks for the item to be looked up in recommendations as well.
     */
    fun getContentById(contentId: String?, forceRecommendations: Boolean): JrnyContentData?

    /**
     * Refreshes content after a workout is uploaded
     */
    fun workoutUploadedRefresh()

    /**
     * Shared constants for content implementations.
     */
    companion object {
        // Server timeout in seconds, 60.
        const val SERVER_TIMEOUT_IN_SEC = 60L
    }
}
