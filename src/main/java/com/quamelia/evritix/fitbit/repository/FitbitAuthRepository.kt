package com.quamelia.evritix.fitbit.repository

import com.quamelia.evritix.fitbit.model.api.FitbitExchangeCodeResponse
import com.quamelia.evritix.fitbit.model.api.FitbitRetrieveTokenStateResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * All calls return Rx types, so nothing runs until subscribed.
 */
interface FitbitAuthRepository {

    /**
     * @return a [Single] that exchanges the auth code for an access token
     */
    fun exchangeCodeToToken(authCode: String, codeVerifier: String): Single<FitbitExchangeCodeResponse>

    /**
     * Refreshes the auth data with a new access token.
     *
     * @param refreshToken the refresh token to use
     * @return a [Single] that obtains a new access token
     */
    fun refreshToken(refreshToken: String): Single<FitbitExchangeCodeResponse>

    /**
     * Retrieves the state data of a token
     *
     * @return a [Single] that encapsulates the response data for a state of a token
     */
    fun retrieveTokenState(token: String): Single<FitbitRetrieveTokenStateResponse>

    /**
     * Revokes the access token or refresh token.
     *
     * @return a [Completable]
     */
    fun revokeToken(token: String): Completable

    companion object {

        /**
         * Includes the trailing space, so the token is appended directly to form the Authorization
         * header value.
         */
        const val BEARER_HEADER = "Bearer "

        /** sign in URL, to obtain the auth code */
        const val REQUEST_CODE_URL = "https://www.fitbit.com/oauth2/authorize"

        /** fitbit callback URI authcode can be retrieved from  */
        const val REDIRECT_URI = "jrny://fitbit-auth-callback"

        /** the response type */
        const val RESPONSE_TYPE = "code"

        /** the code challenge method */
        const val CODE_CHALLENGE_METHOD = "S256"

        /** type for grant auth codes */
        const val GRANT_TYPE_AUTH_CODE = "authorization_code"

        /** type for grant for refreshing tokens */
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"

        /** the auth scopes needed */
        val AUTH_SCOPES = arrayOf("activity", "nutrition", "profile", "settings", "sleep", "weight", "heartrate", "location", "social")

        /**
         * Prompt shown to the user
         */
        const val PROMPT = "login consent"
    }
}
