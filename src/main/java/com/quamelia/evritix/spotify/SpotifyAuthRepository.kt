/*
 * Declares the network calls that turn an authorization code or a refresh token into tokens, plus
 * the fixed values of the authorization request.
 */
package com.quamelia.evritix.spotify

import com.quamelia.evritix.spotify.model.api.SpotifyExchangeCodeResponse
import io.reactivex.Single

interface SpotifyAuthRepository {

    /**
     * codeVerifier is the PKCE secret whose S256 hash, per CODE_CHALLENGE_METHOD, was sent earlier
     * as the code challenge.
     */
    fun exchangeCodeToToken(authCode: String, codeVerifier: String): Single<SpotifyExchangeCodeResponse>

    fun refreshToken(refreshToken: String?): Single<SpotifyExchangeCodeResponse>

    companion object {
        const val GRANT_TYPE_AUTH_CODE = "authorization_code"
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val CODE_CHALLENGE_METHOD = "S256"
        const val RESPONSE_TYPE = "code"
        const val REQUEST_CODE_URL = "https://accounts.spotify.com/authorize"
        const val REDIRECT_URI = "jrny://callback"

        // Permissions requested at sign-in.
        val AUTH_SCOPES = arrayOf(
            "streaming",
            "app-remote-control",
            "user-read-playback-state",
            "user-modify-playback-state",
            "user-read-currently-playing"
        )
    }
}
