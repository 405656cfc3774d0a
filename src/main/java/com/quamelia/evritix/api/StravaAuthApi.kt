/*
 * Retrofit calls for Strava's OAuth token flow: exchanging an authorization code, refreshing a
 * token and revoking a token. Each is sent as a form-encoded POST.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.strava.model.StravaExchangeCodeResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface StravaAuthApi {

    companion object {
        const val BASE_URL = "https://www.strava.com/"

        const val RETRIEVE_TOKEN_STATE_URL = "https://www.strava.com/api/v3/introspect"
        const val FALLBACK_EXCHANGE_TOKEN_URL = "https://www.strava.com/api/v3/oauth/token"
        const val REVOKE_TOKEN_URL = "https://www.strava.com/api/v3/oauth/deauthorize"
        const val AUTH_HEADER = "Authorization"
        const val API_URL = "https://www.strava.com/api/v3"
    }

    /**
     * Sends the PKCE code_verifier together with the client id, secret and redirect URI; the
     * response type is the same one refreshToken returns.
     */
    @FormUrlEncoded
    @POST
    fun exchangeCode(
        @Url url: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String
    ): Single<StravaExchangeCodeResponse>

    /**
     * Sends only the grant type and refresh token, with no client credentials in the form.
     */
    @FormUrlEncoded
    @POST
    fun refreshToken(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Single<StravaExchangeCodeResponse>

    @FormUrlEncoded
    @POST
    fun revokeToken(@Url url: String, @Field("access_token") token: String?): Completable

}
