/*
 * Extends a workout card with its position, category title, and description and tooltip flags. It
 * makes equality and hashing cover those added fields as well as the base card's, so two cards
 * match only when both the inherited and the added values match.
 */
package com.quamelia.evritix.adapter.workouts.recommendations

import android.net.Uri

import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.data.EffortZoneInterval
import com.quamelia.evritix.data.JrnyContentData

class UiRecommendationCard(
    val index: Int,
    val categoryTitle: String,
    val noDescription: Boolean,
    val hasTooltip: Boolean,
    jrnyId: String,
    title: String,
    description: String,
    descriptionLabel: Int?,
    duration: String,
    durationLabel: Int?,
    imageUri: Uri,
    effortZones: List<EffortZoneInterval>,
    jrnyContentData: JrnyContentData,
    isNew: Boolean,
    isFavorited: Boolean,
    hideFavoriteButton: Boolean,
    isWatched: Boolean,
    membershipLabel: Int?,
    hideBrickyard: Boolean
) : UiWorkoutCard(
    jrnyId, title, description, descriptionLabel, duration, durationLabel, imageUri, effortZones,
    jrnyContentData, isNew, isFavorited, hideFavoriteButton, isWatched, membershipLabel, hideBrickyard
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a plain UiWorkoutCard or any other subclass
        // never equals this card.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as UiRecommendationCard

        if (index != other.index) return false
        if (categoryTitle != other.categoryTitle) return false
        if (noDescription != other.noDescription) return false
        if (hasTooltip != other.hasTooltip) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash so cards that are equal always hash alike, then folds in each
        // added field with the multiplier 31.
        var result = super.hashCode()
        result = 31 * result + index.hashCode()
        result = 31 * result + categoryTitle.hashCode()
        result = 31 * result + noDescription.hashCode()
        result = 31 * result + hasTooltip.hashCode()
        return result
    }
}
