/*
 * Contract for guest-mode workout contents: listing them per product, looking one up by id, and
 * clearing them.
 */
package com.quamelia.evritix.managers.content.workouts

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ProductId

interface GuestWorkoutContentsRepository {
    fun getContentById(contentId: String?): JrnyContentData?
    fun getGuestWorkoutContents(activeProductId: ProductId): List<JrnyContentData>
    fun clearContentData()
}
