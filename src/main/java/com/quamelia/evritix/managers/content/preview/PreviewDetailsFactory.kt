/*
 * Builds the ordered list of preview detail models for a piece of content, either for a chosen
 * difficulty or for an entertainment card.
 */
package com.quamelia.evritix.managers.content.preview

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

interface PreviewDetailsFactory {
    fun createPreviewDetails(content: JrnyContentData, difficulty: Difficulty): List<WorkoutPreviewDetail>

    fun createEtwEntertainmentDetails(content: JrnyContentData): List<WorkoutPreviewDetail>
}
