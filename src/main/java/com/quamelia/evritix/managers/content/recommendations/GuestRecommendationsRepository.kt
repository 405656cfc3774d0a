/*
 * Looks up and publishes guest mode content for the active product: a single item by id, a preview
 * item by category, or a refresh of the recommendations.
 */
package com.quamelia.evritix.managers.content.recommendations

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.common.JrnyContentCategory

interface GuestRecommendationsRepository {
    fun getContentById(activeProductId: ProductId, contentId: String?): JrnyContentData?
    fun getGuestPreviewContent(activeProductId: ProductId, jrnyContentCategory: JrnyContentCategory): JrnyContentData?
    fun refreshGuestRecommendations(activeProductId: ProductId)
}
