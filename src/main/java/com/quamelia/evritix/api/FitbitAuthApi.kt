/*
 * Declares Retrofit calls for Fitbit's OAuth token endpoints: exchanging an authorization code,
 * refreshing a token, introspecting one and revoking one. Every method takes its full target
 * address through @Url and sends form-encoded fields. The companion holds the endpoint addresses.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.fitbit.model.api.FitbitExchangeCodeResponse
import com.quamelia.evritix.fitbit.model.api.FitbitRetrieveTokenStateResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface FitbitAuthApi {
    /**
     * The code_verifier field is the PKCE verifier that must match the challenge sent with the
     * earlier authorization request, or the exchange is rejected.
     */
    @FormUrlEncoded
    @POST
    fun exchangeCode(@Url url: String?, @Field("code") code: String?, @Field("grant_type") grantType: String?, @Field("client_id") clientId: String?, @Field("redirect_uri") redirectUri: String?, @Field("code_verifier") codeVerifier: String?): Single<FitbitExchangeCodeResponse>

    /**
     * Trades a refresh token for a new token pair. It returns the same response type as
     * exchangeCode.
     */
    @FormUrlEncoded
    @POST
    fun refreshToken(@Url url: String?, @Field("grant_type") grantType: String?, @Field("refresh_token") refreshToken: String?): Single<FitbitExchangeCodeResponse>

    /**
     * Sends the token to the introspection endpoint with a caller-built Authorization header. The
     * response reports the token's state.
     */
    @FormUrlEncoded
    @POST
    fun retrieveTokenState(@Header("Authorization") header: String?, @Url url: String?, @Field("token") token: String?): Single<FitbitRetrieveTokenStateResponse>

    /**
     * Completes with no body on success. Failures arrive through the Completable's error path.
     */
    @FormUrlEncoded
    @POST
    fun revokeToken(@Header("Authorization") header: String?, @Url url: String?, @Field("token") token: String?, @Field("client_id") clientId: String?): Completable

    companion object {
        const val BASE_URL = "https://www.fitbit.com/"
        const val RETRIEVE_TOKEN_STATE_URL = "https://api.fitbit.com/1.1/oauth2/introspect"
        const val AUTH_HEADER = "Authorization"
        const val API_URL = "https://api.fitbit.com"
        const val FALLBACK_EXCHANGE_TOKEN_URL = "https://api.fitbit.com/oauth2/token"
        const val REVOKE_TOKEN_URL = "https://api.fitbit.com/oauth2/revoke"
    }
}
