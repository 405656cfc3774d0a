/*
 * Links a jrnyId to a vayKey with positioning, form and starting-guidance feedback lists.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills name from jrnyId and key from vayKey.
 */
data class VayMappingConfig(
        @SerializedName("jrnyId")
        val name: String,

        @SerializedName("vayKey")
        val key: Int,

        @SerializedName("positioningFeedback")
        val positioningFeedbacks: List<Feedback>,

        @SerializedName("formFeedback")
        val formFeedbacks: List<Feedback>,

        val startingGuidance: List<FeedbackMessage>
)
