package com.quamelia.evritix.fitbit.model.api

import com.google.gson.annotations.SerializedName

/**
 * Response model object returned when using [com.quamelia.evritix.fitbit.repository.FitbitAuthRepository.retrieveTokenState]
 */
data class FitbitRetrieveTokenStateResponse(
        /** true if the token is active or false if not */
        @SerializedName("active") val active: Boolean,
        /**
         * The scopes associated with the access token encoded as a single string and delimited by
         * spaces.
         */
        @SerializedName("scope") val scope: String,
        /** The application ID for which the token was issued */
        @SerializedName("client_id") val clientId: String,
        /** The encoded ID of the user */
        @SerializedName("user_id") val userId: String,
        /** The type of this token */
        @SerializedName("token_type") val tokenType: String,
        /** A timestamp which defines the absolute expiration time of the token */
        @SerializedName("exp") val exp: String,
        /** A timestamp which represents the creation time of the token */
        @SerializedName("iat") val iat: String)
