package com.quamelia.evritix.spotify.model.api

import com.google.gson.annotations.SerializedName

/**
 * The token endpoint's answer to a code exchange or a refresh.
 */
data class SpotifyExchangeCodeResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("scope")
    val scope: String?,

    @SerializedName("expires_in")
    val expiresInSeconds: Long,

    @SerializedName("refresh_token")
    val refreshToken: String
)
