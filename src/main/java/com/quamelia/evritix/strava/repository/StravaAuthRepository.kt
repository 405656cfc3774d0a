/*
 * Declares the token lifecycle calls and the fixed OAuth parameters used to start authorization.
 * The auth code from REQUEST_CODE_URL is exchanged once, kept fresh through refreshToken, and
 * dropped through revokeToken.
 */
package com.quamelia.evritix.strava.repository

import com.quamelia.evritix.strava.model.StravaExchangeCodeResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Repository which exchange 'code' for Strava access token.
 */
interface StravaAuthRepository {

    /**
     * Exchanges authorization 'code' to the Strava access token.
     */
    fun exchangeCodeToToken(authCode: String, codeVerifier: String): Single<StravaExchangeCodeResponse>

    /**
     * Returns the same response shape as the code exchange, so a refreshed token converts through
     * the same path.
     */
    fun refreshToken(refreshToken: String): Single<StravaExchangeCodeResponse>

    fun revokeToken(token: String): Completable

    companion object {
        const val REQUEST_CODE_URL = "https://www.strava.com/oauth/mobile/authorize"

        const val GRANT_TYPE_AUTH_CODE = "authorization_code"
        const val RESPONSE_TYPE = "code"
        const val APPROVAL_PROMPT = "auto"
        const val PROMPT = "login"

        /**
         * Standard OAuth PKCE method name; the matching verifier is sent later as codeVerifier in
         * the exchange.
         */
        const val CODE_CHALLENGE_METHOD = "S256"

        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"

        /**
         * The trailing space is kept so a token can be appended directly.
         */
        const val BEARER_HEADER = "Bearer "

        const val REDIRECT_URI = "app://oauth-callback.example"

        val AUTH_SCOPES = arrayOf("activity:read_all")
    }
}
