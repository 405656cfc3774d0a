/*
 * Sends token requests to the Spotify token endpoint through SpotifyAuthApi, reading the endpoint
 * URL and client ID from SpotifyConfigRepository on each call. The two methods return the same
 * response type and differ in the grant type and the credential they send.
 */
package com.quamelia.evritix.spotify.impl

import com.quamelia.evritix.api.SpotifyAuthApi
import com.quamelia.evritix.spotify.SpotifyAuthRepository
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.model.api.SpotifyExchangeCodeResponse

import io.reactivex.Single

internal class SpotifyAuthRepositoryImpl(
    private val spotifyApi: SpotifyAuthApi,
    private val spotifyConfigRepository: SpotifyConfigRepository
) : SpotifyAuthRepository {

    /**
     * The redirect URI must equal the one used when the code was requested, and the verifier must
     * be the one whose challenge was sent at that time.
     */
    override fun exchangeCodeToToken(
        authCode: String,
        codeVerifier: String
    ): Single<SpotifyExchangeCodeResponse> =
        spotifyApi.exchangeCode(
            url = spotifyConfigRepository.tokenExchangeUrl,
            clientId = spotifyConfigRepository.clientId,
            grantType = "authorization_code",
            authCode = authCode,
            redirectUri = "jrny://callback",
            codeVerifier = codeVerifier
        )

    /**
     * A null refreshToken is passed on to the API unchanged.
     */
    override fun refreshToken(refreshToken: String?): Single<SpotifyExchangeCodeResponse> =
        spotifyApi.refreshToken(
            url = spotifyConfigRepository.tokenExchangeUrl,
            clientId = spotifyConfigRepository.clientId,
            grantType = "refresh_token",
            refreshToken = refreshToken
        )
}
