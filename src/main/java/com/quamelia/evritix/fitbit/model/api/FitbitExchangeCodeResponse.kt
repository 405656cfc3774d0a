package com.quamelia.evritix.fitbit.model.api

import com.google.gson.annotations.SerializedName

/**
 * Response returned by Fitbit server when obtaining or refreshing an access token.
 */
class FitbitExchangeCodeResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("expires_in") val expiresInSeconds: Int,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("token_type") val tokenType: String,
        @SerializedName("user_id") val userId: String)
