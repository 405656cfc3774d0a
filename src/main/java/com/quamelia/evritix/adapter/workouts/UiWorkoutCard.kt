/*
 * Holds the display data for one workout card, with value equality over all fifteen constructor
 * properties. Equality and hashing compare every field, so the cards adapter's content check can
 * tell a card whose favourite, watched or label state changed from an unchanged one. createPayload
 * wraps the card with its section and row position so a single card can be updated on its own.
 */
package com.quamelia.evritix.adapter.workouts

import android.net.Uri
import androidx.annotation.StringRes
import com.quamelia.evritix.data.EffortZoneInterval
import com.quamelia.evritix.data.JrnyContentData

/**
 * Declared open, so subclasses inherit the hand-written equality below.
 */
open class UiWorkoutCard(
    val jrnyId: String,
    val title: String,
    val description: String,
    @StringRes val descriptionLabel: Int?,
    val duration: String,
    @StringRes val durationLabel: Int?,
    val imageUri: Uri,
    val effortZones: List<EffortZoneInterval>,
    val jrnyContentData: JrnyContentData,
    val isNew: Boolean,
    val isFavorited: Boolean,
    val hideFavoriteButton: Boolean,
    val isWatched: Boolean,
    @StringRes val membershipLabel: Int?,
    val hideBrickyard: Boolean
) {
    /**
     * The payload holds this card itself. Indexes are zero-based, so createPayload(2, 5) targets
     * the sixth card of the third section.
     */
    fun createPayload(sectionIndex: Int, programsIndex: Int) = Payload(sectionIndex, programsIndex, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass never equals a plain UiWorkoutCard
        // even with identical fields. A null other gives a null class and returns false.
        if (javaClass != other?.javaClass) return false

        other as UiWorkoutCard

        if (jrnyId != other.jrnyId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (descriptionLabel != other.descriptionLabel) return false
        if (duration != other.duration) return false
        if (durationLabel != other.durationLabel) return false
        if (imageUri != other.imageUri) return false
        if (effortZones != other.effortZones) return false
        if (jrnyContentData != other.jrnyContentData) return false
        if (isNew != other.isNew) return false
        if (isFavorited != other.isFavorited) return false
        if (hideFavoriteButton != other.hideFavoriteButton) return false
        if (isWatched != other.isWatched) return false
        if (membershipLabel != other.membershipLabel) return false
        return hideBrickyard == other.hideBrickyard
    }

    /**
     * Combines the fields equals compares, in the same order, with the multiply-by-31 scheme, so
     * equal cards always hash equally.
     */
    override fun hashCode(): Int {
        var result = jrnyId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // A null string resource id contributes 0, just as an id of 0 would. equals still tells
        // the two apart.
        result = 31 * result + (descriptionLabel ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (durationLabel ?: 0)
        result = 31 * result + imageUri.hashCode()
        result = 31 * result + effortZones.hashCode()
        result = 31 * result + jrnyContentData.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isFavorited.hashCode()
        result = 31 * result + hideFavoriteButton.hashCode()
        result = 31 * result + isWatched.hashCode()
        result = 31 * result + (membershipLabel ?: 0)
        result = 31 * result + hideBrickyard.hashCode()
        return result
    }
}
