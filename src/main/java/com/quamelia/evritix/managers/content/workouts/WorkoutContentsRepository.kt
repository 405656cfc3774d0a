/*
 * Contract for workout content. It covers validating and refreshing content for a user and
 * compatible products, lookup by id, raw access, an availability check, clearing, and proceeding
 * in an offline network state.
 */
package com.quamelia.evritix.managers.content.workouts

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.common.ParamsValidationResult

interface WorkoutContentsRepository {
    fun getContentById(contentId: String?): JrnyContentData?
    fun refreshContent(activeUserId: String?, compatibleProductIds: List<ProductId>, forceRefresh: Boolean)
    fun getRawContent(): List<JrnyContentData>
    fun validateWorkoutParameters(activeUserId: String?, compatibleProductIds: List<ProductId>, forceRefresh: Boolean): ParamsValidationResult
    fun contentAvailable(): Boolean
    fun clearContentData()
    fun proceedOfflineNetworkState()
}
