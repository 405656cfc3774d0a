/*
 * Declares the recommendation operations: validating whether to refresh, starting a refresh,
 * handling the offline state, clearing data, scheduling a refresh on the next check, and looking
 * up cached content by id.
 */
package com.quamelia.evritix.managers.content.recommendations

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.common.ParamsValidationResult

interface RecommendationsRepository {

    fun clearRecommendedData()
    fun getContentById(contentId: String?): JrnyContentData?
    fun proceedOfflineNetworkState()
    fun refreshRecommendations(
        activeUserId: String?,
        activeModality: MipModality,
        compatibleProductIdsByModality: List<ProductId>
    )

    fun updateRecommendedOnNextCheck()
    /**
     * Returns the reason a refresh is needed, or NO_REFRESH, GUEST and similar results when it is
     * not.
     */
    fun validateRecommendationParameters(
        isGuest: Boolean,
        activeUserId: String?,
        activeModality: MipModality?,
        activeProductId: ProductId?,
        compatibleProductIdsByModality: List<ProductId>,
        forceRefresh: Boolean
    ): ParamsValidationResult
}
