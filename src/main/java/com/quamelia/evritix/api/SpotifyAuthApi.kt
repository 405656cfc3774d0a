/*
 * Retrofit posts each call form-encoded to the full URL passed at call time and parses the reply
 * into SpotifyExchangeCodeResponse, which the Single emits once.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.spotify.model.api.SpotifyExchangeCodeResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Spotify's token endpoint for a public PKCE client (no client secret).
 */
interface SpotifyAuthApi {

    @FormUrlEncoded
    @POST
    fun exchangeCode(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("code") authCode: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String
    ): Single<SpotifyExchangeCodeResponse>

    @FormUrlEncoded
    @POST
    fun refreshToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?
    ): Single<SpotifyExchangeCodeResponse>
}
