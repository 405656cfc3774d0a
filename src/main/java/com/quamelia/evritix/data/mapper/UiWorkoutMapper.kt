/*
 * Builds cards from content data: one overload makes plain workout cards, the other makes
 * recommendation cards that also take an index, a category title and description and tooltip
 * flags.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.data.JrnyContentData

interface UiWorkoutMapper {
    fun map(input: JrnyContentData): UiWorkoutCard
    fun map(
        input: JrnyContentData,
        index: Int,
        title: String,
        noDescription: Boolean,
        hasTooltip: Boolean,
    ): UiRecommendationCard
}
