/*
 * Gson maps the token endpoint's JSON onto this class. Both code exchange and refresh produce it.
 */
package com.quamelia.evritix.strava.model

import com.google.gson.annotations.SerializedName

class StravaExchangeCodeResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresInSeconds: Int,
    @SerializedName("expires_at") val expiresAtSeconds: Int,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("athlete") val athlete: StravaAthlete
)
